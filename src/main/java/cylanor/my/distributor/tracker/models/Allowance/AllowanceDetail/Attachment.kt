/*
 * Models one file attached to an allowance record, read as an element of the attachments list in
 * Allowance_details.
 */
package cylanor.my.distributor.tracker.models.Allowance.AllowanceDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every value is a nullable string taken from its matching JSON key.
 */
data class Attachment(
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("appointment_id")
    @Expose
    val appointment_id: String?,
    @SerializedName("attachment")
    @Expose
    val attachment: String?,
    @SerializedName("type")
    @Expose
    val type: String?,
    @SerializedName("created")
    @Expose
    val created: String?,
    @SerializedName("updated")
    @Expose
    val updated: String?
)
