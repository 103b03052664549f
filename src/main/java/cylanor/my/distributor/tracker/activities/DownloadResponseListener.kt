/*
 * Reports the outcome of a download task to GetLeavesActivity through snackbars on its binding
 * root. A success offers a Share action over the downloaded URIs, and a failure is logged and then
 * shown with its message.
 */
package cylanor.my.distributor.tracker.activities

import android.net.Uri
import android.support.design.widget.Snackbar
import android.util.Log

import com.fenvezo.core.tasks.Response

class DownloadResponseListener(internal val activity: GetLeavesActivity) : Response.Listener<ArrayList<Uri>> {
    override fun onResponse(response: ArrayList<Uri>) {
        // The downloaded URIs go to ShareOnClickListener, so the Share action works on this exact
        // list.
        Snackbar.make(activity.getLeavesBinding.root, "Download Complete", Snackbar.LENGTH_INDEFINITE).setAction("Share", ShareOnClickListener(this, response)).show()
    }

    override fun onErrorResponse(e: Exception) {
        Log.e("GetLeavesActivity", "downloadFile", e)
        // An indefinite snackbar stays up until it is dismissed or replaced.
        Snackbar.make(activity.getLeavesBinding.root, "Download Failed due to " + e.localizedMessage, Snackbar.LENGTH_INDEFINITE).show()
    }
}
