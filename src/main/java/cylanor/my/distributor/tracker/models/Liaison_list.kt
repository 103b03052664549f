/*
 * Holds one liaison record that Gson reads from JSON and that Android can pass in a Parcel.
 * Sixteen properties take their JSON keys from @SerializedName, including a nested Attachment
 * list. The eight check-in and check-out status fields have no annotations, so Gson matches them
 * by their own names, or skips them when it is set to exclude fields without @Expose. Every
 * property is nullable, so a key missing from the JSON leaves its field null.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Liaison_list(
        @SerializedName("id")
        @Expose
        var id: String?,

        @SerializedName("description")
        @Expose
        var description: String?,

        @SerializedName("user_id")
        @Expose
        var user_id: String?,

        @SerializedName("email")
        @Expose
        var email: String?,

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

        @SerializedName("visit_type")
        @Expose
        var visit_type: String?,

        @SerializedName("meeting_time")
        @Expose
        var meeting_time: String?,

        @SerializedName("job_assigned_by")
        @Expose
        var job_assigned_by: String?,

        @SerializedName("created")
        @Expose
        var created: String?,

        @SerializedName("updated")
        @Expose
        var updated: String?,

        @SerializedName("attachments")
        @Expose
        var attachments: List<Attachment>?,

        val status_checkin_time: String?,
        val status_checkin_address: String?,
        val status_checkin_latitude: String?,
        val status_checkin_longitude: String?,
        val status_checkout_time: String?,
        val status_checkout_address: String?,
        val status_checkout_latitude: String?,
        val status_checkout_longitude: String?
        ) : Parcelable
