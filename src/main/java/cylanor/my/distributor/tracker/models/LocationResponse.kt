/*
 * Gson-mapped location response extending BaseResponse: an optional list of raw location points,
 * an optional distance total and attendance data. Every point field stays a string as received,
 * and LocationSum is the only part that converts a value into display text.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat
import java.util.ArrayList

data class LocationResponse(
    val data: ArrayList<LocationModel>?,
    val sum: LocationSum?,
    val attendance: Attendence?
) : BaseResponse() {
    /**
     * SerializedName maps the snake_case keys; other properties use JSON keys equal to their
     * names.
     */
    class LocationModel(
        val id: String?,
        val lat: String?,
        val lon: String?,
        val created: String?,
        val updated: String?,
        val location: String?,
        @SerializedName("employee_id")
        val employeeId: String?,
        @SerializedName("battry_percentage")
        val batteryStatus: String?,
        @SerializedName("gps_status")
        val gpsStatus: String?,
        @SerializedName("app_datetime")
        val appDateTime: String?,
        val speed: String?,
        val mobileStatus: String,
        val timeStatus: String,
        val accuracy: String
    )

    /**
     * Example: totalMeters "12340" gives 12.34, formatted as "12.34 kms"; a null value also yields
     * "-" because `!!` throws inside the try.
     */
    data class LocationSum(
        @SerializedName("total_meters")
        private val totalMeters: String?
    ) {
        // Metres as a kilometre string, or "-" when the value can't be parsed
        fun getKilometres(): String = try {
            (DecimalFormat("##.##").format(totalMeters!!.toDouble() / 1000)).toString() + " kms"
        } catch (e: Exception) {
            "-"
        }
    }
}
