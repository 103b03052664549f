/*
 * Gson fills appointmentList from the appointment_list key and leaves it null when the key is
 * absent.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TodayAppointment(
    @Expose
    @SerializedName("appointment_list")
    var appointmentList: List<AppointmentList>?
) : BaseResponse()
