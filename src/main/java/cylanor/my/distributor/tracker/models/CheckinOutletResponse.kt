/*
 * Outlet check-in response with an optional id, null when absent.
 */
package cylanor.my.distributor.tracker.models

data class CheckinOutletResponse(val id: String? = null): BaseResponse()
