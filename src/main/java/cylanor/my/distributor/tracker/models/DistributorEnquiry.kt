/*
 * Holds an enquiry response, mapping the JSON keys "message" and "data" to msg and model, and is
 * Parcelable through @Parcelize.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DistributorEnquiry(
    val success: String?,
    @SerializedName("message")
    val msg: String?,
    @SerializedName("data")
    val model: ArrayList<Model>?
) : Parcelable {
}
