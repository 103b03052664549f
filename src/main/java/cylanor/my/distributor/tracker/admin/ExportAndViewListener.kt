package cylanor.my.distributor.tracker.admin

import android.net.Uri
import android.support.design.widget.Snackbar
import android.util.Log
import android.widget.LinearLayout
import com.fenvezo.core.tasks.Response
import java.util.ArrayList
import cylanor.my.distributor.tracker.R

/**
 * Reports the outcome of the file download in a snackbar on the root layout.
 */
class ExportAndViewListener(val exportAndView: ExportAndView) : Response.Listener<java.util.ArrayList<Uri>> {
    override fun onErrorResponse(exception: Exception) {
        Log.e("ExportAndView", "downloadFile", exception)
        val root = exportAndView.findViewById<LinearLayout>(R.id.root)
        // LENGTH_INDEFINITE keeps the snackbar until it is dismissed or replaced, so the failure
        // reason stays readable.
        Snackbar.make(root, "Download Failed due to " + exception.localizedMessage, Snackbar.LENGTH_INDEFINITE).show()
    }

    override fun onResponse(uriList: ArrayList<Uri>) {
        val root = exportAndView.findViewById<LinearLayout>(R.id.root)
        // The Share action is given the list of downloaded file URIs.
        Snackbar.make(root, "Download Complete", Snackbar.LENGTH_INDEFINITE).setAction("Share", ExportAndViewResponseShareListener(this, uriList)).show()
    }
}
