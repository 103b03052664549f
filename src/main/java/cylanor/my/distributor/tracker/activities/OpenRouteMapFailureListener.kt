/*
 * Hides the given progress dialog when the task it is attached to fails, and ignores the
 * exception.
 */
package cylanor.my.distributor.tracker.activities

import android.app.ProgressDialog

import com.google.android.gms.tasks.OnFailureListener
import com.fenvezo.core.utils.LPLUtils

internal class OpenRouteMapFailureListener(private val progressDialog: ProgressDialog) : OnFailureListener {
    override fun onFailure(e: Exception) {
        LPLUtils.hideProgress(progressDialog)
    }

}
