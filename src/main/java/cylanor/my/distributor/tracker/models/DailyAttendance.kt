/*
 * Maps one attendance check-in record between JSON and Kotlin through Gson, each property bound to
 * its snake_case key.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable Strings, so absent keys stay null and coordinates and times remain
 * unparsed text.
 */
data class DailyAttendance (@Expose @SerializedName("user_id") var userId:String?,
                            @Expose @SerializedName("location") var location:String?,
                            @Expose @SerializedName("latitude") var latitude:String?,
                            @Expose @SerializedName("longitude") var longitude:String?,
                            @Expose @SerializedName("created") var created:String?,
                            @Expose @SerializedName("checkin_time") var checkinTime:String?,
                            @Expose @SerializedName("attendence_id") var attendenceId:String?):BaseResponse(){

}
