/*
 * Holds a set of dashboard counts and totals, each kept as a nullable string under a snake_case
 * property name.
 */
package cylanor.my.distributor.tracker.models

/**
 * Nothing here converts the values to numbers, so any reader must parse each one and handle null
 * or non-numeric text itself.
 */
data class AdminDashboardCompleteCount(
    val employees_count: String?,
    val sub_admin_count: String?,
    val today_total_allowance: String?,
    val today_total_route_plans: String?,
    val today_total_leaves: String?,
    val today_present_employees: String?,
    val today_target_count: String?,
    val today_quotation_count: String?,
    val today_daily_status_count: String?,
    val today_client_count: String?,
    val today_task_count: String?,
    val today_distributor_count: String?,
    val today_outlet_count: String?,
    val today_total_distributors_count: String?,
    val today_total_outlets_count: String?,
    val today_total_admin_route_plans: String?,
    val today_absent_list: String?,
    val today_overall_target_percentage: String?,
    val today_requested_order_count: String?
)
