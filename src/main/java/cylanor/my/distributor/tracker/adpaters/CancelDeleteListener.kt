package cylanor.my.distributor.tracker.adpaters

import android.view.View
import com.marcoscg.dialogsheet.DialogSheet

/**
 * Cancel button of the delete-task sheet: closes the sheet without deleting.
 */
internal class CancelDeleteListener(private val dialog: DialogSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
