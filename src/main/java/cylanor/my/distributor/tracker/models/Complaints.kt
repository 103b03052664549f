/*
 * Holds one complaint record that Gson fills from the JSON keys id and complaint.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Complaints(
    @Expose
    @SerializedName("id")
    var id:String?,
    @Expose
    @SerializedName("complaint")
    var complaint: String?
) {
    /**
     * Returns only the complaint text, or an empty string when it is null.
     */
    override fun toString(): String {
        return complaint ?: ""
    }
}
