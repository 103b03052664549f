/*
 * Error handler for fetchTask: hides the progress dialog and logs the throwable under the
 * AddTaskActivity tag, without showing the user any message.
 */
package cylanor.my.distributor.tracker.admin

import android.app.ProgressDialog
import android.util.Log

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.functions.Consumer

internal class FetchTaskErrorConsumer(private val progressDialog: ProgressDialog) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        LPLUtils.hideProgress(progressDialog)
        Log.e("AddTaskActivity", "fetchTask: ", throwable)
    }

}
