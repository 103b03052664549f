/*
 * Extends BaseResponse with two optional GetDistributorModel lists, read from the data and
 * assigned_outlets keys.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AllOutletResponse(
    @SerializedName("data")
    val data: ArrayList<GetDistributorModel>? = null,
    @SerializedName("assigned_outlets")
    val assignedOutlets: ArrayList<GetDistributorModel>? = null

) : BaseResponse()
