/*
 * Parses the transportation_mode array into a list of mode strings, which stays null if the key is
 * missing.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TransportModesResponse(
    @SerializedName("transportation_mode")
    val transportationMode: ArrayList<String>?
) : BaseResponse()
