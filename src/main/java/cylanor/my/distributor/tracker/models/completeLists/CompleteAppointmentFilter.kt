/*
 * Response wrapper for an appointment list: the JSON key appointment_list fills data, next to
 * message, version and a string success flag.
 */
package cylanor.my.distributor.tracker.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompleteAppointmentFilter {
    @SerializedName("appointment_list")
    @Expose
    var data: List<Appointment_list>? = null
    @SerializedName("version")
    @Expose
    var version: Version? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("success")
    @Expose
    var success: String? = null

}
