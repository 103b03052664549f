/*
 * Wraps the current_address object of a JSON reply; it is null when that key is absent.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetLocationUpdate(
    @Expose
    @SerializedName("current_address") var current_address: Current_address?
)
