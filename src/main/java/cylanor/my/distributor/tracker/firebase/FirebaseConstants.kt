/*
 * Shared string constants giving one root name and three reference names used for Firebase paths.
 */
package cylanor.my.distributor.tracker.firebase

object FirebaseConstants {
    const val ROOT = "admins"
    const val REF_EMPLOYEES = "employees"
    const val REF_LIVE_LOCATION = "live_location"
    const val REF_LOCATION_HISTORY = "location_history"
}
