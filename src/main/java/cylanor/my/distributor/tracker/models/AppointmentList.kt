/*
 * Holds one appointment record as Gson reads it from JSON and as Android passes it between
 * components as a Parcelable, and turns its stored time and date strings into display text. Each
 * formatter parses the server's pattern and reformats it with a fresh SimpleDateFormat in the
 * default locale, and falls back to the raw string when parsing fails. The lateness check compares
 * checkinTime with nextTime, and getLateColor turns the result into a red or green color.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import android.support.v4.content.ContextCompat
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.utils.M

/**
 * Parcelize generates the parcel code for every constructor property, so Attachment must itself be
 * parcelable. Properties without Expose, such as email or the status_* fields, are skipped if the
 * Gson instance is built to honor only exposed fields.
 */
@Parcelize
data class AppointmentList(
        @Expose
        @SerializedName("id")
        var id: String?,
        @Expose
        @SerializedName("remarks")
        var remarks: String?,
        @Expose
        @SerializedName("meeting_time")
        var meetingTime: String?,
        @Expose
        @SerializedName("user_id")
        var userId: String?,
        @Expose
        @SerializedName("company_name")
        var companyName: String?,
        @Expose
        @SerializedName("concerned_person")
        var concernedPerson: String?,
        @Expose
        @SerializedName("company_address")
        var companyAddress: String?,
        @Expose
        @SerializedName("concerned_person_designation")
        var concernedPersonDesignation: String?,
        @Expose
        @SerializedName("company_visit")
        var companyVisit: String?,
        @Expose
        @SerializedName("status")
        var status: String?,
        @Expose
        @SerializedName("reason")
        var reason: String?,
        @Expose
        @SerializedName("package_amount")
        var packageAmount: String?,
        @Expose
        @SerializedName("created")
        var created: String?,
        @Expose
        @SerializedName("updated")
        var updated: String?,
        @Expose
        @SerializedName("next_date")
        var nextDate: String?,
        @Expose
        @SerializedName("next_time")
        var nextTime: String?,
        @Expose
        @SerializedName("phone")
        var phone: String?,
        val email: String?,
        @Expose
        @SerializedName("checkin_time")
        var checkinTime: String?,
        @Expose
        @SerializedName("checkin_address")
        var checkin_address: String?,
        @Expose
        @SerializedName("checkin_latitude")
        var checkin_latitude: String?,
        @Expose
        @SerializedName("checkin_longitude")
        var checkin_longitude: String?,
        @Expose
        @SerializedName("institute_type")
        var institute_type: String?,
        val status_checkin_time: String?,
        val status_checkin_address: String?,
        val status_checkin_latitude: String?,
        val status_checkin_longitude: String?,
        val status_checkout_time: String?,
        val status_checkout_address: String?,
        val status_checkout_latitude: String?,
        val status_checkout_longitude: String?,
        val checkout_time: String?,
        val checkout_address: String?,
        val checkout_latitude: String?,
        val checkout_longitude: String?,
        val product_id:String?,
        @SerializedName("product_name") val product_name: String?,
        val quantity: String?,
        val discount: String?,
        val payment_mode: String?,
        val payment_det: String?,
        @Expose
        @SerializedName("attachments")
        var attachments: List<Attachment>?
) : Parcelable{
    // Turns the stored "HH:mm:ss" next time into a 12-hour display, e.g. "14:05:00" becomes "2:05
    // PM". Gives null when nextTime is null, and returns the raw string when it cannot be parsed.
    fun getFormattedAppointmentTime(): String? {
        // "00:00:00" is treated as no time set
        if (nextTime == null || "00:00:00".equals(nextTime, ignoreCase = true)) return null
        // The input needs all three parts, so "14:05" throws ParseException and comes back as
        // "14:05" unchanged. The AM/PM marker follows the default locale.
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val appointmentTimeDate = SimpleDateFormat("h:mm a", Locale.getDefault())
        try {
            return appointmentTimeDate.format(sdf.parse(nextTime))
        } catch (e: ParseException) {
            e.printStackTrace()
            return nextTime
        }
    }

    // Whatever M.isDateNull rejects gives null. Otherwise "yyyy-MM-dd" becomes an abbreviated
    // month name, a two-digit day and the year. The month name follows the default locale, and
    // text that does not parse is returned as stored.
    fun getFormattedAppointmentDate(): String? {
        if (M.isDateNull(nextDate)) return null
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val appointmentTimeDate = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        try {
            return appointmentTimeDate.format(sdf.parse(nextDate))
        } catch (e: ParseException) {
            e.printStackTrace()
            return nextDate
        }
    }

    // Works like getFormattedAppointmentTime but on checkinTime: "00:00:00" or a null
    // checkinTime gives null, and unparseable text comes back unchanged.
    fun getFormattedCheckinTime(): String? {
        if (checkinTime == null || "00:00:00".equals(checkinTime, ignoreCase = true)) return null
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val appointmentTimeDate = SimpleDateFormat("h:mm a", Locale.getDefault())
        // Only the time of day is read, so the result is the same whatever date the parser
        // attaches.
        try {
            return appointmentTimeDate.format(sdf.parse(checkinTime))
        } catch (e: ParseException) {
            e.printStackTrace()
            return checkinTime
        }
    }

    // Unparseable times count as late
    private fun isLate(): Boolean {
        // Both strings are parsed with the same pattern onto the same base day, so only the time
        // of day is compared.
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        try {
            // A missing appointment or check-in time counts as late.
            if (nextTime == null || checkinTime == null) return true
            val appointmentTime = sdf.parse(nextTime)
            val checkInTime = sdf.parse(checkinTime)
            // The comparison is strict: appointment 10:00:00 with check-in 10:00:00 is on time,
            // and check-in 10:00:01 is late. Unlike the formatters, "00:00:00" is not special
            // here, so any later check-in against it is late.
            if (checkInTime.after(appointmentTime)) {
                return true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            return true
        }

        return false
    }

    // The color is read through App.instance, so that instance must be set before this is called.
    // The method gives red when isLate() is true and green otherwise.
    fun getLateColor(): Int {
        return when {
            isLate() -> ContextCompat.getColor(App.instance, R.color.red)
            else -> ContextCompat.getColor(App.instance, R.color.green)
        }
    }
}
