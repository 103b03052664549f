package cylanor.my.distributor.tracker.adpaters

import android.app.Dialog
import android.view.View

/**
 * Close icon of the delete popup: closes the popup without deleting.
 */
internal class CloseClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
