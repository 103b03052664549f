package cylanor.my.distributor.tracker.activities

import android.app.Dialog
import android.view.View

/**
 * Dismisses the dialog it was built with, whichever view was clicked.
 */
internal class AttachmentDismissListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
