/*
 * Handles a failed route plan request. It empties the route plan adapter, hides the progress
 * dialog, logs the throwable and shows a toast.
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

class ExportAndViewRoutePlanErrorConsumer(private val exportAndView: ExportAndView, private val progressDialog: ProgressDialog) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        exportAndView.routePlanAdapter?.setdata(ArrayList())
        LPLUtils.hideProgress(progressDialog)
        Log.e("ExportAndView", "onFailure: ", throwable)
        // Only a ConnectException counts as no connection. Other failures, such as a socket
        // timeout, show their own localized message.
        if (throwable is ConnectException)
            Toast.makeText(exportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
        else
            Toast.makeText(exportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
    }
}
