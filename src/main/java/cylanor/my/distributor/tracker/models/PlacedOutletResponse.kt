/*
 * Holds a Gson-mapped list of placed outlets, with remaining fields inherited from BaseResponse.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.SerializedName

data class PlacedOutletResponse(
    @SerializedName("data") val data: ArrayList<PlacedOutletModel>? = null
) : BaseResponse()
