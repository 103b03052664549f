/*
 * Hides the given progress dialog when a location task finishes, whether it succeeded or failed.
 * The location result itself is ignored.
 */
package cylanor.my.distributor.tracker.admin

import android.app.ProgressDialog
import android.location.Location

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.fenvezo.core.utils.LPLUtils

internal class ExportAndViewRouteMapCompleteListener<TResult>(private val progressDialog: ProgressDialog) : OnCompleteListener<Location> {

    override fun onComplete(task: Task<Location>) {
        LPLUtils.hideProgress(progressDialog)
    }

}
