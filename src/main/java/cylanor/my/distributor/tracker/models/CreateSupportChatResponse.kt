/*
 * Adds a nullable integer id to the fields inherited from BaseResponse.
 */
package cylanor.my.distributor.tracker.models

data class CreateSupportChatResponse(
    val id: Int?
): BaseResponse()
