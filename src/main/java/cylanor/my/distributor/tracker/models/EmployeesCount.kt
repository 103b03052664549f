/*
 * Carries a success flag and an employee count, both kept as strings.
 */
package cylanor.my.distributor.tracker.models

data class EmployeesCount(
        val success: String,
        val count: String
)
