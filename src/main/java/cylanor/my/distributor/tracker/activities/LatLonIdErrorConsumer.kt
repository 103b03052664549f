package cylanor.my.distributor.tracker.activities

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * Errors of the location permission request for tagging a location are only logged.
 */
object LatLonIdErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Log.e("RouteOutletListActivity", "mLatLonAddressListener: ", throwable)
    }
}
