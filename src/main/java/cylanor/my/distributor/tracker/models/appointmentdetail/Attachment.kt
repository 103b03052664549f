/*
 * Gson model for one attachment record in an appointment-detail response, with each property bound
 * to the JSON key named in its @SerializedName.
 */
package cylanor.my.distributor.tracker.models.appointmentdetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field, ids and timestamps included, is a nullable String, so callers must handle null;
 * created and updated stay unparsed text.
 */
data class Attachment(
        @SerializedName("id")
        @Expose
        var id: String?,
        @SerializedName("appointment_id")
        @Expose
        var appointmentId: String?,
        @SerializedName("attachment")
        @Expose
        var attachment: String?,
        @SerializedName("type")
        @Expose
        var type: String?,
        @SerializedName("created")
        @Expose
        var created: String?,
        @SerializedName("updated")
        @Expose
        var updated: String?

)
