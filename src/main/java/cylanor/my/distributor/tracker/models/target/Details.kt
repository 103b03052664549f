/*
 * Holds one stored target record as Gson reads it, adding the id, updated and
 * target_achieved_count fields to those AddTarget carries.
 */
package cylanor.my.distributor.tracker.models.target

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both target and targetAchievedCount are strings, so comparing progress against the target needs
 * parsing first, and a missing key leaves null.
 */
data class Details(
        @Expose
        @SerializedName("id")
        var id: String?,

        @Expose
        @SerializedName("admin_id")
        var adminId: String?,

        @Expose
        @SerializedName("employee_id")
        var employeeId: String?,

        @Expose
        @SerializedName("duration")
        var duration: String?,

        @Expose
        @SerializedName("target")
        var target: String?,

        @Expose
        @SerializedName("created")
        var created: String?,

        @Expose
        @SerializedName("updated")
        var updated: String?,

        @Expose
        @SerializedName("target_achieved_count")
        var targetAchievedCount: String?
)
