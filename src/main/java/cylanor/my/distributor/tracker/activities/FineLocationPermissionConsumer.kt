package cylanor.my.distributor.tracker.activities

import io.reactivex.functions.Consumer

/**
 * Tags an outlet with the device's location once location permission is granted; a denial does
 * nothing.
 */
class FineLocationPermissionConsumer(private val activity: OutletByDistributorActivity, private val id: String, private val type: String) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) {
            activity.getLocation(id, type)
        }
    }
}
