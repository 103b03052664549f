package cylanor.my.distributor.tracker.adpaters

import android.view.View
import com.marcoscg.dialogsheet.DialogSheet

/**
 * OK button of the not-done reason popup: closes the popup.
 */
internal class StatusPopupPositiveListener(private val dialog: DialogSheet) : DialogSheet.OnPositiveClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
