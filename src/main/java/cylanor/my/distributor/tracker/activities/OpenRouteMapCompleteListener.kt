/*
 * Hides the given progress dialog when a Location task finishes, whatever the outcome, because
 * onComplete runs for success, failure and cancellation alike.
 */
package cylanor.my.distributor.tracker.activities

import android.app.ProgressDialog
import android.location.Location

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.fenvezo.core.utils.LPLUtils

internal class OpenRouteMapCompleteListener(private val progressDialog: ProgressDialog) : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
        LPLUtils.hideProgress(progressDialog)
    }

}
