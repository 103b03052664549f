package cylanor.my.distributor.tracker.adpaters

import android.view.View
import com.marcoscg.dialogsheet.DialogSheet

/**
 * Cancel button of the not-done reason sheet: closes the sheet without sending.
 */
internal class ReasonCancelListener(private val dialog: DialogSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
