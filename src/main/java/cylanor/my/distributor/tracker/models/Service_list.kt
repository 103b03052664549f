/*
 * Describes one service-visit record: it is filled from JSON through Gson and passed between
 * Android components as a Parcelable. Every value is a nullable String, including coordinates,
 * times and dates, so callers parse them themselves. The status checkin and checkout values are
 * the only ones without Gson annotations. The attachments list is the only non-String value.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads every constructor property in declaration order, so adding or
 * reordering a property changes the parcel layout on both ends. Since there is no no-argument
 * constructor and no defaults, Gson typically allocates the object without running the
 * constructor, and any key missing from the JSON stays null. The eight status_ fields lack Expose,
 * so a Gson built with excludeFieldsWithoutExposeAnnotation skips them; otherwise they match JSON
 * keys by their own field names.
 */
@Parcelize
data class Service_list(
    @Expose
    @SerializedName("id")
    var id: String?,
    @Expose
    @SerializedName("user_id")
    var user_id: String?,
    @Expose
    @SerializedName("email")
    var email: String?,
    @Expose
    @SerializedName("company_name")
    var company_name: String?,
    @Expose
    @SerializedName("concerned_person")
    var concerned_person: String?,
    @Expose
    @SerializedName("company_address")
    var company_address: String?,
    @Expose
    @SerializedName("phone")
    var phone: String?,
    @Expose
    @SerializedName("concerned_person_designation")
    var concerned_person_designation: String?,
    @Expose
    @SerializedName("company_visit")
    var company_visit: String?,

    @Expose
    @SerializedName("visit_type")
    var visit_type: String?,
    @Expose
    @SerializedName("meeting_time")
    var meeting_time: String?,
    @Expose
    @SerializedName("warranty_type")
    var warranty_type: String?,
    @Expose
    @SerializedName("action")
    var action: String?,
    @Expose
    @SerializedName("complaint_status")
    var complaint_status: String?,
    @Expose
    @SerializedName("complaint_description")
    var complaint_description: String?,
    @Expose
    @SerializedName("brand")
    var brand: String?,
    @Expose
    @SerializedName("industry")
    var industry: String?,
    @Expose
    @SerializedName("status")
    var status: String?,
    @Expose
    @SerializedName("next_date")
    var next_date: String?,
    @Expose
    @SerializedName("next_time")
    var next_time: String?,
    @Expose
    @SerializedName("checkin_time")
    var checkin_time: String?,
    @Expose
    @SerializedName("checkin_address")
    var checkin_address: String?,
    @Expose
    @SerializedName("checkin_latitude")
    var checkin_latitude: String?,
    @Expose
    @SerializedName("checkin_longitude")
    var checkin_longitude: String?,
    @Expose
    @SerializedName("reason")
    var reason: String?,
    @Expose
    @SerializedName("detail")
    var detail: String?,
    @Expose
    @SerializedName("p_o_detail")
    var p_o_detail: String?,
    @Expose
    @SerializedName("material_delivered")
    var material_delivered: String?,
    @Expose
    @SerializedName("created")
    var created: String?,
    @Expose
    @SerializedName("updated")
    var updated: String?,
    @Expose
    @SerializedName("attachments")
    var attachments: List<Attachment>?,

    val status_checkin_time: String?,
    val status_checkin_address: String?,
    val status_checkin_latitude: String?,
    val status_checkin_longitude: String?,
    val status_checkout_time: String?,
    val status_checkout_address: String?,
    val status_checkout_latitude: String?,
    val status_checkout_longitude: String?

): Parcelable
