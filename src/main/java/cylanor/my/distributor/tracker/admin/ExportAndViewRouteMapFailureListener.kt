/*
 * Hides the given progress dialog when a task reports failure. The exception is neither inspected
 * nor shown.
 */
package cylanor.my.distributor.tracker.admin

import android.app.ProgressDialog

import com.google.android.gms.tasks.OnFailureListener
import com.fenvezo.core.utils.LPLUtils

internal class ExportAndViewRouteMapFailureListener(private val progressDialog: ProgressDialog) : OnFailureListener {

    override fun onFailure(e: Exception) {
        LPLUtils.hideProgress(progressDialog)
    }

}
