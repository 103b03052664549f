package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import kotlinx.android.parcel.Parcelize

/**
 * One distributor or outlet of the distributor/outlet lists; response tells which ("distributor" or
 * "outlets"). The fields follow the add_outlets / add_distributors form keys.
 */
@Parcelize
data class GetDistributorModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("response") val response: String? = null,
    @SerializedName("distributor_id") val distributorId: String? = null,
    @SerializedName("distributor_name") val distributorName: String? = null,
    @SerializedName("outlets_id") val outlets_id: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("concerned_person") val concernedPerson: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("whatsapp_number") val whatsapp_number: String? = null,
    @SerializedName("gst_number") val gst_number: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("street_address") val street_address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("pincode") val pincode: String? = null,
    @SerializedName("dealer_area") val dealer_area: String? = null,
    @SerializedName("dealer_category") val dealer_category: String? = null,
    @SerializedName("lat") val lattitude: String? = null,
    @SerializedName("lon") val longitude: String? = null,
    /** Metres from the user's position, when the list was asked with one. */
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("outlets_count") val outletsCount: String? = null,
    @SerializedName("is_pending") val is_pending: String? = null,
    @SerializedName("assigned_status") val assignedStatus: String? = null,
    @SerializedName("attachments") val attachments: ArrayList<AttachmentListAdapter.ResumeModel>? = null
) : Parcelable {

    /**
     * The name, as pickers show it.
     */
    override fun toString(): String {
        return name ?: ""
    }
}
