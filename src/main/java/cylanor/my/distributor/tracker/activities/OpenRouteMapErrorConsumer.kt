package cylanor.my.distributor.tracker.activities

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * Errors of the location permission request are only logged.
 */
object OpenRouteMapErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Log.e("GetAttendanceActivity", "openRouteMap: ", throwable)
    }
}
