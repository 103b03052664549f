/*
 * Gson maps a JSON reply holding a message, a success value and one nested allowance record into
 * this type.
 */
package cylanor.my.distributor.tracker.models.Allowance.AllowanceDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Allowance(
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("success")
    @Expose
    val success: String?,
    @SerializedName("allowance_details")
    @Expose
    val allowance_details: Allowance_details?
)
