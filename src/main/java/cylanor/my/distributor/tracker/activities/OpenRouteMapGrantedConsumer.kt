package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.widget.Toast
import com.fenvezo.core.utils.LPLUtils
import com.google.android.gms.location.LocationServices
import io.reactivex.functions.Consumer
import cylanor.my.distributor.tracker.R

/**
 * Receives the location permission result for an attendance point. When granted, the device's
 * last location is the start and the point's "lat,lng" the end of the route opened in the map app.
 */
class OpenRouteMapGrantedConsumer(private val activity: GetAttendanceActivity, private val apiLocation: String) : Consumer<Boolean> {
    @SuppressLint("MissingPermission")
    override fun accept(granted: Boolean) {
        if (granted) {
            val progressDialog = LPLUtils.showProgress(activity, activity.getString(R.string.fetching_location))
            activity.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
            activity.fusedLocationProviderClient.lastLocation
                    .addOnSuccessListener { location: Location? ->
                        LPLUtils.hideProgress(progressDialog)
                        // Without a last known location nothing opens.
                        if (location != null) {
                            val uri = "http://maps.google.com/maps?saddr=${location.latitude},${location.longitude}&daddr=$apiLocation"
                            try {
                                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    .addOnCompleteListener(OpenRouteMapCompleteListener(progressDialog))
                    .addOnFailureListener(OpenRouteMapFailureListener(progressDialog))
        } else {
            Toast.makeText(activity, "Location permission denied.", Toast.LENGTH_SHORT).show()
        }
    }
}
