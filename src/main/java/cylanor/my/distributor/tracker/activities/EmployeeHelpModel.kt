/*
 * One help-screen row: a numeric id, the title shown on top, and the desc text below it.
 */
package cylanor.my.distributor.tracker.activities

data class EmployeeHelpModel(
        val id: Int,
        val title: String,
        val desc: String
)
