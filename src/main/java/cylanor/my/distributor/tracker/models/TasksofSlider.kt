/*
 * Wraps a success string, a message and an optional SliderTaskData payload.
 */
package cylanor.my.distributor.tracker.models

data class TasksofSlider(
        val success: String?,
        val message: String?,
        val data: SliderTaskData?


)
