/*
 * Wraps a login reply: Gson fills details from the "details" key and version by its own field
 * name, on top of whatever BaseResponse holds.
 */
package cylanor.my.distributor.tracker.models.admin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.Details
import cylanor.my.distributor.tracker.models.NewUpdateModel

data class LoginEmployee(
    @field:Expose
    @SerializedName("details")
    val details: Details?,
    val version: NewUpdateModel?
) :BaseResponse()
