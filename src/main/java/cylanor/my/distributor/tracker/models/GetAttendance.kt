/*
 * Extends BaseResponse with one Attendence object read from the attendence key, null when that key
 * is absent.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetAttendance(
        @SerializedName("attendence")
        @Expose
        var attendence: Attendence?
) : BaseResponse()
