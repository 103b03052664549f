/*
 * Gson model for a check-in response that adds the "checkin_list" entries to BaseResponse.
 */
package cylanor.my.distributor.tracker.models.checkedin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.my.distributor.tracker.models.BaseResponse

/**
 * List elements are typed nullable, so consumers must skip null entries.
 */
data class CheckedIn(
        @SerializedName("checkin_list")
        @Expose
        var checkin_list: List<Checkin_list?>
) : BaseResponse()
