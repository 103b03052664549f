/*
 * Receives DownloadTask results for ExportActivity. On success it shows an indefinite Snackbar
 * whose Share action gets the downloaded file URIs; on failure it logs the exception.
 */
package cylanor.my.distributor.tracker.activities

import android.net.Uri
import android.support.design.widget.Snackbar
import android.util.Log

import com.fenvezo.core.tasks.Response

class ExportDownloadListener(private val activity: ExportActivity) : Response.Listener<ArrayList<Uri>> {
    override fun onResponse(uris: ArrayList<Uri>) {
        Snackbar.make(activity.binding.root, "Download Complete", Snackbar.LENGTH_INDEFINITE)
                .setAction("Share", ShareClickListener(uris))
                .show()
    }

    override fun onErrorResponse(e: Exception) {
        Log.e("ExportActivity", "downloadFile", e)
        // Stays on screen until dismissed; a null localizedMessage is shown as "null".
        Snackbar.make(activity.binding.root, "Download Failed due to " + e.localizedMessage,
                Snackbar.LENGTH_INDEFINITE).show()
    }
}
