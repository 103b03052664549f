package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.location.Location
import android.widget.Toast
import com.fenvezo.core.utils.LPLUtils
import com.google.android.gms.location.LocationServices
import io.reactivex.functions.Consumer
import cylanor.my.distributor.tracker.R

/**
 * Directions to an outlet: once location permission is granted, the device's last location
 * becomes the start and openInMap opens the route. A null last location opens nothing.
 */
class LatLonPermissionConsumer(private val activity: RouteOutletListActivity) : Consumer<Boolean> {
    @SuppressLint("MissingPermission")
    override fun accept(granted: Boolean) {
        if (granted) {
            val progressDialog = LPLUtils.showProgress(activity, activity.getString(R.string.fetching_location))
            activity.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
            activity.fusedLocationProviderClient?.lastLocation
                    ?.addOnSuccessListener { location: Location? ->
                        LPLUtils.hideProgress(progressDialog)
                        if (location != null) {
                            activity.myLatLon = "${location.latitude},${location.longitude}"
                            activity.openInMap()
                        }
                    }
                    ?.addOnCompleteListener(OpenRouteMapCompleteListener(progressDialog))
                    ?.addOnFailureListener(OpenRouteMapFailureListener(progressDialog))
        } else {
            Toast.makeText(activity, "Location permission denied.", Toast.LENGTH_SHORT).show()
        }
    }
}
