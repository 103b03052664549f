/*
 * BaseResponse whose data holds a PlacedOutletModel, or null when absent.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.SerializedName

data class OrderCheckInCheckoutResponse(
    @SerializedName("data") val data: PlacedOutletModel? = null
) : BaseResponse()
