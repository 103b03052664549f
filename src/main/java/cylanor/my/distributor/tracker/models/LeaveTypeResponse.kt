/*
 * Carries leave type names decoded from the "leave_types" array, alongside BaseResponse's fields.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class LeaveTypeResponse(
    @SerializedName("leave_types")
    val leaveTypes: ArrayList<String>?
) : BaseResponse()
