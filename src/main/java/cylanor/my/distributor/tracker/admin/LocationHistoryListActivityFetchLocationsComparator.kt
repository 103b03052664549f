package cylanor.my.distributor.tracker.admin

import cylanor.my.distributor.tracker.models.LocationResponse

/**
 * Orders the day's locations by the device time they were taken ("yyyy-MM-dd HH:mm:ss" sorts as
 * text), earliest first; entries without a time come first.
 */
class LocationHistoryListActivityFetchLocationsComparator : Comparator<LocationResponse.LocationModel> {
    override fun compare(first: LocationResponse.LocationModel, second: LocationResponse.LocationModel): Int {
        return compareValues(first.appDateTime, second.appDateTime)
    }
}
