/*
 * Dismisses its constructor's dialog on any click and does nothing else; the tapped view is
 * ignored.
 */
package cylanor.my.distributor.tracker.activities

import android.app.Dialog
import android.view.View

internal class ServiceTeamActivityOnOptionsItemSelectedListener2 internal constructor(private val dialog: Dialog) :
    View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
