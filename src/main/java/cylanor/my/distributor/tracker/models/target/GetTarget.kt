/*
 * Response wrapper that pairs the BaseResponse members with one Details record.
 */
package cylanor.my.distributor.tracker.models.target

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.my.distributor.tracker.models.BaseResponse

/**
 * details stays null if the JSON has no details key.
 */
data class GetTarget(
        @Expose
        @SerializedName("details")
        var details: Details?
) : BaseResponse()
