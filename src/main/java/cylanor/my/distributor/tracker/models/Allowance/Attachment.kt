/*
 * Describes one attachment record parsed from JSON, linked to an appointment by appointment_id,
 * with its timestamps kept as raw strings.
 */
package cylanor.my.distributor.tracker.models.Allowance

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * As a data class with vars, it gets equals and copy, and its fields can be reassigned.
 */
@Parcelize
data class Attachment(
    @SerializedName("id")
    @Expose
    var id: String?,

    @SerializedName("appointment_id")
    @Expose
    var appointment_id: String?,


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

):Parcelable
