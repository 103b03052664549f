package cylanor.my.distributor.tracker.admin

import android.view.View
import com.marcoscg.dialogsheet.DialogSheet

/**
 * OK button of the location history help sheet: closes the sheet.
 */
class LocationHistoryListActivityHelpOkListener(private val dialogSheet: DialogSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogSheet.dismiss()
    }
}
