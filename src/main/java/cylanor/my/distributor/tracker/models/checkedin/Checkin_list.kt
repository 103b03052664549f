/*
 * Holds one check-in record as Gson reads it from JSON. @SerializedName binds each property to its
 * snake_case key, and nested attachment objects are parsed into a list of Attachment.
 */
package cylanor.my.distributor.tracker.models.checkedin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.my.distributor.tracker.models.Attachment

data class Checkin_list(
    @SerializedName("id")
    @Expose
    var id: String?,
    @SerializedName("user_id")
    @Expose
    var user_id: String?,
    @SerializedName("company_name")
    @Expose
    var company_name: String?,
    @SerializedName("concerned_person")
    @Expose
    var concerned_person: String?,
    @SerializedName("company_address")
    @Expose
    var company_address: String?,
    @SerializedName("phone")
    @Expose
    var phone: String?,
    @SerializedName("concerned_person_designation")
    @Expose
    var concerned_person_designation: String?,
    @SerializedName("company_visit")
    @Expose
    var company_visit: String?,
    @SerializedName("status")
    @Expose
    var status: String?,
    @SerializedName("next_date")
    @Expose
    var next_date: String?,
    @SerializedName("next_time")
    @Expose
    var next_time: String?,
    @SerializedName("reason")
    @Expose
    var reason: String?,
    @SerializedName("package_amount")
    @Expose
    var package_amount: String?,
    @SerializedName("checkin_time")
    @Expose
    var checkin_time: String?,
    @SerializedName("checkin_address")
    @Expose
    var checkin_address: String?,
    @SerializedName("checkin_latitude")
    @Expose
    var checkin_latitude: String?,
    @SerializedName("checkin_longitude")
    @Expose
    var checkin_longitude: String?,
    @SerializedName("created")
    @Expose
    var created: String?,
    @SerializedName("updated")
    @Expose
    var updated: String?,
    @SerializedName("target_achieved_count")
    @Expose
    var target_achieved_count: String?,
    @SerializedName("attachments")
    @Expose
    var attachments: List<Attachment>?,
)
