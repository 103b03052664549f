package cylanor.my.distributor.tracker.admin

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
 * Receives the location permission result for an attendance row. When granted, the device's last
 * location is the start and the row's "lat,lng" the end of the route opened in the map app.
 */
class RouteMapConsumer(private val exportAndView: ExportAndView, private val apiLocation: String) : Consumer<Boolean> {
    @SuppressLint("MissingPermission")
    override fun accept(granted: Boolean) {
        if (granted) {
            val progressDialog = LPLUtils.showProgress(exportAndView, exportAndView.getString(R.string.fetching_location))
            exportAndView.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(exportAndView)
            exportAndView.fusedLocationProviderClient?.lastLocation
                    ?.addOnSuccessListener { location: Location? ->
                        LPLUtils.hideProgress(progressDialog)
                        // Without a last known location nothing opens.
                        if (location != null) {
                            val uri = "http://maps.google.com/maps?saddr=${location.latitude},${location.longitude}&daddr=$apiLocation"
                            try {
                                exportAndView.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    ?.addOnCompleteListener(ExportAndViewRouteMapCompleteListener<Location>(progressDialog))
                    ?.addOnFailureListener(ExportAndViewRouteMapFailureListener(progressDialog))
        } else {
            Toast.makeText(exportAndView, "Location permission denied.", Toast.LENGTH_SHORT).show()
        }
    }
}
