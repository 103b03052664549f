package cylanor.my.distributor.tracker.adpaters

import android.view.View
import com.marcoscg.dialogsheet.DialogSheet

/**
 * Cancel button of the edit-task sheet: closes the sheet and keeps the task as it was.
 */
internal class CancelEditListener(private val dialog: DialogSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
