package cylanor.my.distributor.tracker.utils

import com.google.android.gms.maps.model.LatLng

/**
 * Great-circle (haversine) distance on a sphere of the Earth's mean radius.
 */
object DistanceCalculator {
    private const val EARTH_RADIUS_METERS = 6371008.8

    fun greatCircleInMeters(from: LatLng, to: LatLng): Double {
        val dLat = Math.toRadians(to.latitude - from.latitude)
        val dLon = Math.toRadians(to.longitude - from.longitude)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(from.latitude)) * Math.cos(Math.toRadians(to.latitude)) *
                Math.sin(dLon / 2) * Math.sin(dLon / 2)
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(a))
    }
}
