/*
 * Reports the outcome of the client-list download on the activity's main_content layout. Success
 * shows an indefinite snackbar with a Share action for the downloaded file, while failure logs the
 * error and shows it. ClientListActivity creates one instance and passes it to DownloadTask.
 */
package cylanor.my.distributor.tracker.activities

import android.net.Uri
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.util.Log
import android.view.View

import com.fenvezo.core.tasks.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.utils.M

internal class ClientListActivityListener(private val activity: ClientListActivity) : Response.Listener<ArrayList<Uri>> {

    override fun onResponse(uris: ArrayList<Uri>) {
        Snackbar.make(activity.findViewById<CoordinatorLayout>(R.id.main_content), "Download Complete",
                Snackbar.LENGTH_INDEFINITE)
                .setAction("Share", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Share does nothing when the download produced no URIs; when there are
                        // several, only the first is shared.
                        if (uris.size > 0) {
                            M.shareFile(activity, uris[0])
                        }
                    }

                }).show()
    }

    override fun onErrorResponse(e: Exception) {
        Log.e("ClientListActivity", "downloadFile", e)
        Snackbar.make(activity.findViewById<CoordinatorLayout>(R.id.main_content),
                "Download Failed due to " + e.localizedMessage,
                Snackbar.LENGTH_INDEFINITE).show()

    }

}
