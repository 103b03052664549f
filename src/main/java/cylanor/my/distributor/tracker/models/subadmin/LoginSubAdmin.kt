/*
 * Holds a sub-admin login reply that Gson fills from its JSON keys.
 */
package cylanor.my.distributor.tracker.models.subadmin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import cylanor.my.distributor.tracker.models.Details
import cylanor.my.distributor.tracker.models.NewUpdateModel

/**
 * Unannotated version is matched by its property name, and dropped if Gson keeps only Expose
 * fields.
 */
data class LoginSubAdmin(
    @SerializedName("success")
    @Expose
    var success: String?,
    @SerializedName("message")
    @Expose
    var message: String?,
    @SerializedName("details")
    @Expose
    var details: Details?,

    val version: NewUpdateModel?
)
