/*
 * Click handler that closes the dialog given to it, whatever view was clicked.
 */
package cylanor.my.distributor.tracker.activities

import android.app.Dialog
import android.view.View

internal class OptionsDismissListenerOne(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
