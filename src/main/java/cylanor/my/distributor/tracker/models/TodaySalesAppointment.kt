/*
 * Uses the same appointment_list key as TodayAppointment, but each entry deserializes as
 * Sale_list.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class  TodaySalesAppointment (
    @Expose
    @SerializedName("appointment_list")
    var appointmentList: List<Sale_list>?
) : BaseResponse()
