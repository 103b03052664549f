/*
 * Receives the outcome of a file download that yields a list of Uris, and reports it on the
 * allowance screen through ExportResultConsumer's activity. On success, an indefinite Snackbar
 * offers a Share action built from those Uris. On failure, the error is logged and its localized
 * message is shown.
 */
package cylanor.my.distributor.tracker.activities

import android.net.Uri
import android.support.design.widget.Snackbar
import android.util.Log
import com.fenvezo.core.tasks.Response

class DownloadTaskListener(private val exportConsumer: ExportResultConsumer) : Response.Listener<ArrayList<Uri>> {

    override fun onResponse(uris: ArrayList<Uri>) {
        Snackbar.make(exportConsumer.activity.mainBinding.root, "Download Complete", Snackbar.LENGTH_INDEFINITE).setAction("Share", ShareClickListener(uris)).show()
    }

    override fun onErrorResponse(e: Exception) {
        Log.e(AllowanceMainActivity.TAG, "downloadFile", e)
        Snackbar.make(exportConsumer.activity.mainBinding.root, "Download Failed due to " + e.localizedMessage, Snackbar.LENGTH_INDEFINITE).show()
    }

}
