package cylanor.my.distributor.tracker.activities

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * Errors of the location permission request for directions are only logged.
 */
object LatLonErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Log.e("RouteOutletListActivity", "mLatLonListener: ", throwable)
    }
}
