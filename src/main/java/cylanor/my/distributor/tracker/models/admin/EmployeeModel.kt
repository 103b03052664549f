/*
 * Holds one employee record as Gson reads it from or writes it to JSON, with each property mapped
 * to a snake_case key. It is also Parcelable, so the whole record can be passed between Android
 * components. Every property is an immutable String, nullable except email, so counts, flags and
 * dates stay text and parsing falls to callers. Only id through faceValidation carry @Expose, so a
 * Gson set to require that annotation skips the rest. branch has no key and maps by its own name.
 */
package cylanor.my.distributor.tracker.models.admin

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR at compile time, so the lint check for a missing one is silenced
 * here.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class EmployeeModel(
    @field:Expose
    @SerializedName("id")
    val id: String?,
    @field:Expose
    @SerializedName("admin_id")
    val adminId: String?,
    @field:Expose
    @SerializedName("name")
    val name: String?,
    @field:Expose
    @SerializedName("email")
    val email: String,
    @field:Expose
    @SerializedName("password")
    val password: String?,
    @field:Expose
    @SerializedName("phone")
    val phone: String?,
    @field:Expose
    @SerializedName("image")
    val image: String?,
    @field:Expose
    @SerializedName("designation")
    val designation: String?,
    @field:Expose
    @SerializedName("address")
    val address: String?,
    @field:Expose
    @SerializedName("reg_id")
    val regId: String?,
    @field:Expose
    @SerializedName("device_type")
    val deviceType: String?,
    @field:Expose
    @SerializedName("created")
    val created: String?,
    @field:Expose
    @SerializedName("updated")
    val updated: String?,
    @field:Expose
    @SerializedName("sim_number")
    val simNumber: String?,
    @field:Expose
    @SerializedName("sim_number_validation")
    val simNumberValidation: String?,
    @field:Expose
    @SerializedName("iemi_number")
    val iemiNumber: String?,
    @field:Expose
    @SerializedName("iemi_number_validation")
    val iemiNumberValidation: String?,
    @field:Expose
    @SerializedName("face_validation")
    val faceValidation: String?,
    @SerializedName("login_status")
    val loginStatus: String?,
    @SerializedName("assigned_status")
    val assignedStatus: String?,
    @SerializedName("distributor_count")
    val distributorCount: String?,
    @SerializedName("outlet_count")
    val outletCount: String?,
    @SerializedName("required_routeplan")
    val requiredRoutePlan: String?,
    @SerializedName("outlet_selfie_validation")
    val outlet_selfie_validation: String?,
    @SerializedName("date_of_joining")
    val dateOfJoining: String? = null,

    val branch: String? = null

    ) : Parcelable {

    // A null name gives an empty string here rather than the text "null".
    override fun toString(): String {
        return name ?: ""
    }
}
