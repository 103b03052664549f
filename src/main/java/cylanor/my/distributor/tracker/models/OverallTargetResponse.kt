/*
 * Wraps a nullable OverallTargetModel as the data of a BaseResponse subclass.
 */
package cylanor.my.distributor.tracker.models

data class OverallTargetResponse(
    val data: OverallTargetModel?
) : BaseResponse()
