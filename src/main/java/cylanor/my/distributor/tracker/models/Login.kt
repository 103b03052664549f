/*
 * Login response extending BaseResponse, holding optional account details and version info.
 */
package cylanor.my.distributor.tracker.models

data class Login(
    val details: Details?,
    val version: NewUpdateModel?
) : BaseResponse()
