/*
 * Serializable holder for check-in, check-out, route-plan and attendance-id strings.
 */
package cylanor.my.distributor.tracker.models

import java.io.Serializable

data class CheckResponse(
        var check_in: String?,
        var check_out: String?,
        var route_plans: String?,
        var attendance_id: String?
) : Serializable
