package cylanor.my.distributor.tracker.vmClasses

/**
 * The attendance screen's side of MarkAttendanceVM: the map and location steps that need the
 * activity (and its permission checks).
 */
interface MarkAttendanceContract {
    fun initMap()

    fun createLocationRequest()

    fun onFindMeClick()
}
