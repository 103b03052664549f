/*
 * Receives the outcome of the download that the product list's export starts. A success shows an
 * indefinite "Download Complete" snackbar whose Share action gets ProductListActivityShareListener
 * with the downloaded uris; a failure is logged and its message shown in an indefinite snackbar.
 */
package cylanor.my.distributor.tracker.admin

import android.net.Uri
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.util.Log

import com.fenvezo.core.tasks.Response

import cylanor.my.distributor.tracker.R

class ProductListActivityListener internal constructor(
        internal val activity: ProductListActivity
): Response.Listener<ArrayList<Uri>> {

    override fun onResponse(uris: ArrayList<Uri>) {
        Snackbar.make(activity.findViewById<CoordinatorLayout>(R.id.main_content), "Download Complete", Snackbar.LENGTH_INDEFINITE)
                .setAction("Share", ProductListActivityShareListener(this, uris))
                .show()
    }

    override fun onErrorResponse(e: Exception) {
        Log.e("ProductListActivity", "downloadFile", e)
        Snackbar.make(activity.findViewById<CoordinatorLayout>(R.id.main_content), "Download Failed due to " + e.localizedMessage, Snackbar.LENGTH_INDEFINITE)
                .show()
    }
}
