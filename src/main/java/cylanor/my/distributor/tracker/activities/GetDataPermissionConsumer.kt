package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.LocationServices
import io.reactivex.functions.Consumer

/**
 * Once location permission is granted, reads the last location into lat/lon; the list then loads
 * from GetDataLocationCompleteListener whether or not a location came back. A denial loads
 * nothing.
 */
class GetDataPermissionConsumer(private val activity: RouteOutletListActivity) : Consumer<Boolean> {
    @SuppressLint("MissingPermission")
    override fun accept(granted: Boolean) {
        if (granted) {
            activity.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
            activity.fusedLocationProviderClient?.lastLocation
                    ?.addOnSuccessListener { location: Location? ->
                        if (location != null) {
                            activity.lat = location.latitude.toString()
                            activity.lon = location.longitude.toString()
                        }
                    }
                    ?.addOnCompleteListener(GetDataLocationCompleteListener(activity))
                    ?.addOnFailureListener(GetDataLocationFailureListener(activity))
        }
    }
}
