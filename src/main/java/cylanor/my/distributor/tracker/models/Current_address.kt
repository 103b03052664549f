/*
 * Holds one location record that Gson fills from JSON. Latitude, longitude, time and date all stay
 * nullable Strings, so callers must null-check them and parse them into numbers or dates
 * themselves.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Current_address(
    @Expose
    @SerializedName("id")
    var id: String?,
    @Expose
    @SerializedName("current_address")
    var current_address: String?,
    @Expose
    @SerializedName("current_latitude")
    var current_latitude: String?,
    @Expose
    @SerializedName("current_longitude")
    var current_longitude: String?,
    @Expose
    @SerializedName("current_time")
    var current_time: String?,
    @Expose
    @SerializedName("current_date")
    var current_date: String?
)
