/*
 * A single shared error handler that only logs the throwable under the ExportAndView tag and shows
 * nothing to the user.
 */
package cylanor.my.distributor.tracker.admin

import android.util.Log
import io.reactivex.functions.Consumer

object ExportAndViewOnCreateErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Log.e("ExportAndView", "onCreate: ", throwable)
    }
}
