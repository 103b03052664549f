/*
 * Error consumer that first hides the given progress dialog, then shows the throwable's localized
 * message in a snackbar on the given view, and finally logs the throwable under the
 * PlaceOrderActivity tag.
 */
package cylanor.my.distributor.tracker.activities

import android.app.ProgressDialog
import android.view.View

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.functions.Consumer

import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.SnackBarUtils

internal class OutletSubmitErrorConsumer(private val progressDialog: ProgressDialog, private val view: View) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LPLUtils.hideProgress(progressDialog)
        SnackBarUtils.show(view, e.localizedMessage)
        L.e("PlaceOrderActivity", "addDistributor: ", e)
    }
}
