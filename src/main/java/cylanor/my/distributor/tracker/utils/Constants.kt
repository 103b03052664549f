package cylanor.my.distributor.tracker.utils

object Constants {
    /**
     * Priority of the location requests: LocationRequest.PRIORITY_HIGH_ACCURACY.
     */
    const val LOCATION_ACCURACY = 100
}
