/*
 * Describes one appointment record decoded by Gson: sixteen properties, fifteen of them nullable
 * Strings and one a nullable list of Attachment objects read from the attachments array.
 */
package cylanor.my.distributor.tracker.models.appointmentdetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Values such as next_date, next_time, package_amount and target_achieved_count are kept as
 * Strings, so any arithmetic or date handling must parse them at the caller and cope with null or
 * unparsable text there. Every property is a var, so an instance can be changed after decoding.
 */
data class AppointmentDetails(
        @SerializedName("id")
        @Expose
        var id: String?,

        @SerializedName("user_id")
        @Expose
        var userId: String?,

        @SerializedName("company_name")
        @Expose
        var companyName: String?,

        @SerializedName("concerned_person")
        @Expose
        var concernedPerson: String?,

        @SerializedName("company_address")
        @Expose
        var companyAddress: String?,

        @SerializedName("concerned_person_designation")
        @Expose
        var concernedPersonDesignation: String?,

        @SerializedName("company_visit")
        @Expose
        var companyVisit: String?,

        @SerializedName("status")
        @Expose
        var status: String?,

        @SerializedName("next_date")
        @Expose
        var nextDate: String?,

        @SerializedName("next_time")
        @Expose
        var nextTime: String?,

        @SerializedName("reason")
        @Expose
        var reason: String?,

        @SerializedName("package_amount")
        @Expose
        var packageAmount: String?,

        @SerializedName("created")
        @Expose
        var created: String?,

        @SerializedName("updated")
        @Expose
        var updated: String?,

        @SerializedName("target_achieved_count")
        @Expose
        var targetAchievedCount: String?,

        @SerializedName("attachments")
        @Expose
        var attachments: List<Attachment>?
)
