/*
 * Logs any error from the leave-export request under the GetLeavesActivity tag and shows nothing
 * to the user.
 */
package cylanor.my.distributor.tracker.activities

import android.util.Log

import io.reactivex.functions.Consumer

object ExportErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Log.e("GetLeavesActivity", "onOptionsItemSelected: ", throwable)
    }
}
