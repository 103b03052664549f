/*
 * Holds one task row's ids, text, status, reason and created value, all nullable.
 */
package cylanor.my.distributor.tracker.models

data class SliderTaskData(
    val id: String?,
    val target_id: String?,
    val task: String?,
    val status: String?,
    val reason: String?,
    val created: String?
)
