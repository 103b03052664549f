/*
 * Failure listener for a location Task that dismisses the given progress dialog and logs the
 * exception under the activity's tag.
 */
package cylanor.my.distributor.tracker.activities

import android.app.ProgressDialog
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.fenvezo.core.utils.LPLUtils

class HideProgressOnFailure(private val progressDialog: ProgressDialog) : OnFailureListener {
    override fun onFailure(e: Exception) {
        LPLUtils.hideProgress(progressDialog)
        Log.e("RouteOutletListActivity", "onFailure: ", e)
    }

}
