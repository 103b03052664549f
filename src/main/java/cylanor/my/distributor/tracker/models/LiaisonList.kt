/*
 * Gson-mapped liaison record with nullable id, visit type and tracker status type, whose text form
 * shows only the visit type.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LiaisonList(
    @Expose
	@SerializedName("id")
    var id: String?,
    @Expose
	@SerializedName("visit_type")
    var visit_type: String?,
    @Expose
	@SerializedName("tracker_status_type")
    var  tracker_status_type: String?
) {
    override fun toString(): String {
        // A null visit type gives an empty string, not the text "null".
        return visit_type ?: ""
    }
}
