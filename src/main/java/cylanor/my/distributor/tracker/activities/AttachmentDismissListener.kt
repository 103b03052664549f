/*
 * Closes the dialog it was built with whenever the view it is attached to is clicked.
 */
package cylanor.my.distributor.tracker.activities

import android.app.Dialog
import android.view.View

class AttachmentDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
