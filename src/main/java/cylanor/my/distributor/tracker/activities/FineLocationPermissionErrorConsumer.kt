package cylanor.my.distributor.tracker.activities

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * Errors of the location permission request for tagging a location are only logged.
 */
class FineLocationPermissionErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Log.e("OutletByDistributor", "getLocation: ", throwable)
    }
}
