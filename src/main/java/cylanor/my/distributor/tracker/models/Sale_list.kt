/*
 * Holds one sales visit record read from JSON by Gson, and passes it between Android components as
 * a Parcelable. The stored times ("HH:mm:ss") and dates ("yyyy-MM-dd") stay raw strings. The
 * computed getters below reformat them on each access and never write back. lateColor depends on
 * isLate, which compares the check-in time with the appointment time, and it reads colors through
 * App.instance, so that must be set before the getter is used.
 */
package cylanor.my.distributor.tracker.models

import android.annotation.SuppressLint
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

@SuppressLint("ParcelCreator")
@Parcelize
data class Sale_list(
        @Expose @SerializedName("id")
        var id: String?,
        @SerializedName("user_id")
        @Expose
        var user_id: String?,
        @SerializedName("email")
        @Expose
        var email: String?,
        @SerializedName("company_name")
        @Expose
        var company_name: String?,
        @SerializedName("concerned_person")
        @Expose
        var concerned_person: String?,
        @SerializedName("company_address")
        @Expose
        var company_address: String?,
        @SerializedName("phone")
        @Expose
        var phone: String?,
        @SerializedName("concerned_person_designation")
        @Expose
        var concerned_person_designation: String?,
        @SerializedName("company_visit")
        @Expose
        var company_visit: String?,
        @SerializedName("visit_type")
        @Expose
        var visit_type: String?,
        @SerializedName("meeting_time")
        @Expose
        var meeting_time: String?,
        @SerializedName("product")
        @Expose
        var product: String?,
        @SerializedName("brand")
        @Expose
        var brand: String?,
        @SerializedName("industry")
        @Expose
        var industry: String?,
        @SerializedName("status")
        @Expose
        var status: String?,
        @SerializedName("next_date")
        @Expose
        var next_date: String?,
        @SerializedName("next_time")
        @Expose
        var next_time: String?,
        @SerializedName("checkin_time")
        @Expose
        var checkin_time: String?,
        @SerializedName("checkin_address")
        @Expose
        var checkin_address: String?,
        @SerializedName("checkin_latitude")
        @Expose
        var checkin_latitude: String?,
        @SerializedName("checkin_longitude")
        @Expose
        var checkin_longitude: String?,
        @SerializedName("reason")
        @Expose
        var reason: String?,
        @SerializedName("detail")
        @Expose
        var detail: String?,
        @SerializedName("p_o_detail")
        @Expose
        var p_o_detail: String?,
        @SerializedName("material_delivered")
        @Expose
        var material_delivered: String?,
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
        val is_existing: String?,

        @SerializedName("created")
        @Expose
        var created: String?,
        @SerializedName("updated")
        @Expose
        var updated: String?,
        @SerializedName("attachments")
        @Expose
        var attachments: List<Attachment>?
) : Parcelable {

    // Appointment time for display, null when no time is set
    val formattedAppointmentTime: String?
        get() {
            // Midnight exactly is read as "no appointment time". A null next_time is also
            // read as no time.
            if (next_time == null || "00:00:00".equals(next_time, ignoreCase = true)) {
                return null
            }

            // Input
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            // Output
            val sdf2 = SimpleDateFormat("h:mm a", Locale.getDefault())

            // A fresh formatter pair is built on every call, so no formatter state is shared
            // between calls or threads, and the device's default locale decides the AM/PM text.
            return try {
                val d = sdf.parse(next_time)
                // For example "14:05:00" parses to that time of day and formats as "2:05 PM" in an
                // English locale.
                sdf2.format(d)
            } catch (e: ParseException) {
                e.printStackTrace()
                // On a parse failure the raw stored string is returned instead of null, so the
                // caller still gets some text to show.
                next_time
            }

        }

    // Appointment date for display, null when no date is set
    val formattedAppointmentDate: String?
        get() {
            // Only M.isDateNull decides whether there is a date here, unlike the time getters,
            // which test the string themselves.
            if (M.isDateNull(next_date)) {
                return null
            }

            // Input
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Output
            val sdf2 = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

            return try {
                val d = sdf.parse(next_date)
                // The month number becomes its short month name in the default locale, followed by
                // a two-digit day and the year.
                sdf2.format(d)
            } catch (e: ParseException) {
                e.printStackTrace()
                // This is the same fallback as in the time getters: unparseable input is returned
                // unchanged.
                next_date
            }

        }

    // Check-in time for display, null when no time is set
    val formattedCheckinTime: String?
        get() {
            // Same rule as for the appointment: "00:00:00" means no check-in time, and
            // a null checkin_time also means none.
            if (checkin_time == null || "00:00:00".equals(checkin_time, ignoreCase = true)) {
                return null
            }

            // Input
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            // Output
            val sdf2 = SimpleDateFormat("h:mm a", Locale.getDefault())

            return try {
                val d = sdf.parse(checkin_time)
                // This is the same conversion as for the appointment time, so "09:45:00" becomes
                // "9:45 AM".
                sdf2.format(d)
            } catch (e: ParseException) {
                e.printStackTrace()
                checkin_time
            }

        }

    // For comparing Check-in time from Appointment
    private val isLate: Boolean
        get() {
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            // Late is the default, so a missing time or an unparseable time both count as late,
            // which gives red.
            var late = true
            if (next_time == null || checkin_time == null) {
                return late
            }
            try {
                // Unlike the display getters, "00:00:00" gets no special meaning here: it parses
                // as midnight, so any later check-in counts as late.
                val appointment = sdf.parse(next_time)
                val checkIn = sdf.parse(checkin_time)
                // Both strings are parsed with the same time-only pattern onto the same day, so
                // only the time of day is compared. after() is strict, so a check-in of "09:30:00"
                // against an appointment of "09:30:00" is not late, while "09:31:00" is.
                late = checkIn.after(appointment)
            } catch (e: ParseException) {
                // if we are here means we were unable to parse date so, lets mark Check-in as LATE
                e.printStackTrace()
            }

            return late
        }

    // Red when the check-in was late, green otherwise
    val lateColor: Int
        get() = if (isLate) ContextCompat.getColor(App.instance, R.color.red) else ContextCompat.getColor(App.instance, R.color.green)

}
