/*
 * Wraps one AppointmentList under the JSON key appointment_details, alongside whatever
 * BaseResponse supplies.
 */
package cylanor.my.distributor.tracker.models.appointmentdetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.my.distributor.tracker.models.AppointmentList
import cylanor.my.distributor.tracker.models.BaseResponse

/**
 * The property is a nullable var, so a missing key leaves it null.
 */
data class AppointmentDetail(

        @SerializedName("appointment_details")
        @Expose
        var appointmentDetails: AppointmentList?

) : BaseResponse()
