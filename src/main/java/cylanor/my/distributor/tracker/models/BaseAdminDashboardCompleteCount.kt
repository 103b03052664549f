/*
 * Response wrapper whose success, message and count may each be null.
 */
package cylanor.my.distributor.tracker.models

data class BaseAdminDashboardCompleteCount(
    val success: String?,
    val message: String?,
    val count: AdminDashboardCompleteCount?,
)
