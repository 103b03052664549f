/*
 * Reply holding one task model plus BaseResponse's fields; data may be null.
 */
package cylanor.my.distributor.tracker.models

data class SingleTaskResponse(
    val data: TaskResponse.TaskData.TaskModel?
) : BaseResponse()
