/*
 * Extends BaseResponse with a list of Attendence records; the JSON key data fills the attendence
 * property.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetAttendanceExport(
        @SerializedName("data")
        @Expose
        var attendence: List<Attendence>?
) : BaseResponse()
