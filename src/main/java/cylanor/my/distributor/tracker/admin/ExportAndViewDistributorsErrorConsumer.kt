/*
 * Handles a failed distributor request. It hides the progress dialog, empties the leaves adapter
 * so no stale rows stay visible, logs the throwable and shows a toast.
 */
package cylanor.my.distributor.tracker.admin

import android.app.ProgressDialog
import android.util.Log
import android.widget.Toast
import com.fenvezo.core.utils.LPLUtils
import io.reactivex.functions.Consumer
import java.net.ConnectException
import java.util.ArrayList
import cylanor.my.distributor.tracker.R

class ExportAndViewDistributorsErrorConsumer(private val exportAndView: ExportAndView, private val progressDialog: ProgressDialog) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        LPLUtils.hideProgress(progressDialog)
        exportAndView.leavesAdapter?.setdata(ArrayList())

        Log.e("ExportAndView", "onFailure: ", throwable)
        // A ConnectException shows the no-internet string resource. Any other throwable shows its
        // localized message; the "" prefix turns a null message into the text "null".
        if (throwable is ConnectException)
            Toast.makeText(exportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
        else
            Toast.makeText(exportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
    }
}
