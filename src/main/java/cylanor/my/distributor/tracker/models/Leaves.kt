/*
 * Describes one leave record that Gson decodes from JSON and that, being Parcelable through
 * @Parcelize, can travel in a Bundle or Intent. The four formatted getters pass the raw date and
 * time strings to M on every read.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import cylanor.my.distributor.tracker.utils.M

/**
 * Parcelize writes only primary-constructor properties, so the computed getters below are not
 * stored and are recomputed after unparceling.
 */
@Parcelize
data class Leaves(
    @Expose
    @SerializedName("name")
    var name: String?,
    @Expose
    @SerializedName("id")
    var id: String?,
    @Expose
    @SerializedName("user_id")
    var user_id: String?,
    @Expose
    @SerializedName("Date_from")
    var date_from: String?,
    @Expose
    @SerializedName("date_to")
    var date_to: String?,
    @Expose
    @SerializedName("type_of_leave")
    var type_of_leave: String?,
    @Expose
    @SerializedName("official_work")
    var official_work: String?,
    @Expose
    @SerializedName("reason")
    var reason: String?,
    @Expose
    @SerializedName("created")
    var created: String?,
    @Expose
    @SerializedName("updated")
    var updated: String?,
    @Expose
    @SerializedName("leave_reason")
    var leave_reason: String?,
    @Expose
    @SerializedName("status")
    var status: String?,
    @SerializedName("time_from")
    val timeFrom: String,
    @SerializedName("time_to")
    val timeTo: String,
    @SerializedName("created_time")
    val createdTime: String
) : Parcelable {


    /**
     * These getters have no backing fields, so Gson neither reads nor writes them, and each call
     * reruns M on the current raw value.
     */
    val formattedDateFrom:String get() = M.getFormattedDate(date_from)
    val formattedDateTo:String get() = M.getFormattedDate(date_to)
    val formattedTimeFrom:String get() = M.getFormattedTime(timeFrom)
    val formattedTimeTo:String get() = M.getFormattedTime(timeTo)
}
