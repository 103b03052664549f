/*
 * Error consumer for an attachment upload that hides the given progress dialog, then logs the
 * throwable under the PlaceOrderActivity tag.
 */
package cylanor.my.distributor.tracker.activities

import android.app.ProgressDialog
import android.util.Log

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.functions.Consumer

internal class UploadAttachErrorConsumerOne(private val progressDialog: ProgressDialog) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LPLUtils.hideProgress(progressDialog)
        Log.e("PlaceOrderActivity", "upload attachment: ", e)
    }
}
