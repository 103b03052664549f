/*
 * Completion listener for a location Task that dismisses the given progress dialog once the task
 * finishes, whether it succeeded or failed.
 */
package cylanor.my.distributor.tracker.activities

import android.app.ProgressDialog
import android.location.Location
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.fenvezo.core.utils.LPLUtils

class HideProgressOnComplete(private val progressDialog: ProgressDialog) : OnCompleteListener<Location> {
    override fun onComplete(it: Task<Location>) {
        LPLUtils.hideProgress(progressDialog)
    }

}
