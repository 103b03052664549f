package cylanor.my.distributor.tracker.activities

import io.reactivex.functions.Consumer

/**
 * Tags an outlet with the device's location once location permission is granted; a denial does
 * nothing.
 */
class LatLonIdPermissionConsumer(private val activity: RouteOutletListActivity, private val id: String, private val address: String) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) {
            activity.getLocation(id, address)
        }
    }
}
