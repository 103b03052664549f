/*
 * Holds the checkout location, coordinates, time and status under snake_case Gson keys. @Expose
 * includes each field when Gson is set to require it. Coordinates stay strings.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckOut(
    @Expose
    @SerializedName("checkout_location")
    var checkoutLocation: String?,
    @Expose
    @SerializedName("checkout_latitude")
    var checkoutLatitude: String?,
    @Expose
    @SerializedName("checkout_longitude")
    var checkoutLongitude: String?,
    @Expose
    @SerializedName("checkout_time")
    var checkoutTime: String?,
    @Expose
    @SerializedName("status")
    var status: String?
): BaseResponse()
