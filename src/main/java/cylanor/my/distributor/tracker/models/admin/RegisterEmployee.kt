/*
 * Holds the employee fields exchanged with the server as a Gson data class: eleven nullable String
 * properties, each tied to its JSON key by @SerializedName, where regId, deviceType and adminId
 * map to reg_id, device_type and admin_id.
 */
package cylanor.my.distributor.tracker.models.admin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null instead of failing, and
 * success is a String, so checks on it compare text.
 */
data class RegisterEmployee(
        @SerializedName("name")
        @Expose
        val name: String?,
        @SerializedName("email")
        @Expose
        val email: String?,
        @SerializedName("password")
        @Expose
        val password: String?,
        @SerializedName("phone")
        @Expose
        val phone: String?,
        @SerializedName("reg_id")
        @Expose
        val regId: String?,
        @SerializedName("device_type")
        @Expose
        val deviceType: String?,
        @SerializedName("designation")
        @Expose
        val designation: String?,
        @SerializedName("admin_id")
        @Expose
        val adminId: String?,
        @SerializedName("created")
        @Expose
        val created: String?,
        @SerializedName("message")
        @Expose
        val message: String?,
        @SerializedName("success")
        @Expose
        val success: String?
)
