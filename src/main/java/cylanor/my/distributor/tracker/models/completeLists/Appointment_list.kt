/*
 * Maps one appointment record from server JSON through Gson and derives display values from the
 * raw strings. The scheduled visit arrives as next_date and next_time. Check-in and check-out each
 * carry coordinates, an address and a time, and each appears twice: once plain and once with a
 * status_ prefix. The formatters turn dates and times into readable text and return the raw string
 * when parsing fails. lateColor reads isLate, which compares checkin_time against next_time. Month
 * names and AM/PM markers follow the device's default locale.
 */
package cylanor.my.distributor.tracker.models.completeLists

import android.support.v4.content.ContextCompat
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.Allowance.AllowanceDetail.Attachment
import cylanor.my.distributor.tracker.utils.M

class Appointment_list {
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("user_id")
    @Expose
    var user_id: String? = null
    @SerializedName("phone")
    @Expose
    var phone: String? = null
    @SerializedName("email")
    @Expose
    var email: String? = null
    @SerializedName("company_name")
    @Expose
    var company_name: String? = null
    @SerializedName("company_visit")
    @Expose
    var company_visit: String? = null
    @SerializedName("company_address")
    @Expose
    var company_address: String? = null
    @SerializedName("institute_type")
    @Expose
    var institute_type: String? = null
    @SerializedName("concerned_person_designation")
    @Expose
    var concerned_person_designation: String? = null
    @SerializedName("concerned_person")
    @Expose
    var concerned_person: String? = null
    @SerializedName("employee_name")
    @Expose
    var employee_name: String? = null
    @SerializedName("reason")
    @Expose
    var reason: String? = null
    @SerializedName("package_amount")
    @Expose
    var package_amount: String? = null
    /**
     * getFormattedAppointmentDate parses this as yyyy-MM-dd.
     */
    @SerializedName("next_date")
    @Expose
    var next_date: String? = null
    /**
     * Parsed as HH:mm:ss both for display and in isLate, where it is the deadline that
     * checkin_time is measured against.
     */
    @SerializedName("next_time")
    @Expose
    var next_time: String? = null
    @SerializedName("status")
    @Expose
    var status: String? = null
    /**
     * Typed Any? so Gson accepts whatever JSON type arrives: a string stays a String, a number
     * becomes a Double, and an object becomes a map, so readers must check the type before use.
     */
    @SerializedName("checkin_latitude")
    @Expose
    var checkin_latitude: Any? = null
    @SerializedName("checkin_longitude")
    @Expose
    var checkin_longitude: Any? = null
    @SerializedName("checkin_address")
    @Expose
    var checkin_address: Any? = null
    @SerializedName("checkin_time")
    @Expose
    var checkin_time: String? = null
    @SerializedName("remarks")
    @Expose
    var remarks: Any? = null
    @SerializedName("checkout_latitude")
    @Expose
    var checkout_latitude: String? = null
    @SerializedName("checkout_longitude")
    @Expose
    var checkout_longitude: String? = null
    @SerializedName("checkout_address")
    @Expose
    var checkout_address: Any? = null
    @SerializedName("checkout_time")
    @Expose
    var checkout_time: String? = null
    @SerializedName("status_checkin_latitude")
    @Expose
    var status_checkin_latitude: String? = null
    @SerializedName("status_checkin_longitude")
    @Expose
    var status_checkin_longitude: String? = null
    @SerializedName("status_checkin_address")
    @Expose
    var status_checkin_address: Any? = null
    @SerializedName("status_checkin_time")
    @Expose
    var status_checkin_time: String? = null
    @SerializedName("status_checkout_latitude")
    @Expose
    var status_checkout_latitude: String? = null
    @SerializedName("status_checkout_longitude")
    @Expose
    var status_checkout_longitude: String? = null
    @SerializedName("status_checkout_address")
    @Expose
    var status_checkout_address: Any? = null
    @SerializedName("status_checkout_time")
    @Expose
    var status_checkout_time: String? = null
    @SerializedName("created")
    @Expose
    var created: String? = null
    @SerializedName("updated")
    @Expose
    var updated: String? = null
    /**
     * Reuses the Attachment model from the allowance detail package; stays null, not empty, when
     * the key is absent.
     */
    @SerializedName("attachments")
    @Expose
    var attachments: List<Attachment>? = null

    /**
     * Returns null when M.isDateNull rejects next_date. Otherwise it reformats the value from
     * yyyy-MM-dd into an abbreviated month, a two-digit day and a four-digit year.
     */
    fun getFormattedAppointmentDate(): String? {
        return if (M.isDateNull(next_date)) {
            null
        } else {
            val format1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val format2 = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            var newDate: String? = null
            try {
                // DateFormat.parse(String) reads from the start of the text and may ignore
                // trailing characters, so a value with a time appended after the date still
                // parses.
                val date = format1.parse(next_date!!)
                newDate = format2.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                // On a parse failure the caller gets the unformatted server string rather than
                // null, so the display still shows something.
                newDate = next_date!!
            }

            newDate
        }
    }

    /**
     * For example, "14:05:00" becomes "2:05 PM" in an English locale, and an unparseable value is
     * returned as it came.
     */
    fun getFormattedAppointmentTime(): String? {
        // A null next_time or "00:00:00" means no time was set and yields null.
        return if (next_time == null || "00:00:00".equals(next_time, ignoreCase = true)) {
            null
        } else {
            // Both formatters are created on each call, so no SimpleDateFormat instance is shared
            // between calls.
            val format1 = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val format2 = SimpleDateFormat("h:mm a", Locale.getDefault())
            var newDate: String? = null
            try {
                val date = format1.parse(next_time!!)
                newDate = format2.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                newDate = next_time
            }

            newDate
        }
    }

    /**
     * Applies the same rules as getFormattedAppointmentTime to checkin_time: null or "00:00:00"
     * gives null, and an unparseable value is returned raw.
     */
    val formattedCheckinTime: String?
        get() {
            return if (checkin_time == null || "00:00:00".equals(checkin_time, ignoreCase = true)) {
                null
            } else {
                val format1 = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                val format2 = SimpleDateFormat("h:mm a", Locale.getDefault())
                var newDate: String? = null
                try {
                    val date = format1.parse(checkin_time!!)
                    newDate = format2.format(date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    newDate = checkin_time
                }

                newDate
            }
        }

    /**
     * Compares time of day only, since both values parse onto the same base day. A check-in
     * exactly at next_time is not late. If either value is null or fails to parse, the visit
     * counts as late.
     */
    private val isLate: Boolean
        get() {
            if (next_time == null || checkin_time == null) return true
            // Unlike the formatters, this check gives "00:00:00" no special meaning: a next_time
            // of "00:00:00" parses as midnight, so any later check-in counts as late.
            val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            return try {
                val d1: Date
                val d2: Date

                d1 = format.parse(next_time!!)
                d2 = format.parse(checkin_time!!)
                // With next_time "10:00:00", a checkin_time of "10:00:01" is late, while
                // "09:59:59" or "10:00:00" is not.
                d2.after(d1)
            } catch (e: ParseException) {
                e.printStackTrace()
                true
            }

        }

    /**
     * Red when isLate is true, green otherwise. The color is resolved through App.instance as the
     * Context, so that instance must be set before this property is read.
     */
    val lateColor: Int
        get() = if (isLate) ContextCompat
                .getColor(App.instance, R.color.red) else ContextCompat
                .getColor(App.instance, R.color.green)

}
