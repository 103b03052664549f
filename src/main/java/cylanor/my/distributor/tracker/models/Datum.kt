/*
 * Gson model of an entry with an id, a visit type and a tracker status type.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Datum (@Expose @SerializedName("id") var id: String?,
                  @Expose @SerializedName("visit_type") var visit_type: String?,
                  @Expose @SerializedName("tracker_status_type") var tracker_status_type: String?
) {
    /**
     * Text form is the visit type alone, or an empty string when it is null.
     */
    override fun toString(): String {
        return visit_type ?: ""
    }
}
