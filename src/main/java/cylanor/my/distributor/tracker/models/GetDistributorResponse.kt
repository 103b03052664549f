/*
 * Adds a nullable list of distributor models, read from the JSON key "data".
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.SerializedName

data class GetDistributorResponse(

    @SerializedName("data")
    val data: ArrayList<GetDistributorModel>? = null

) : BaseResponse()
