/*
 * Envelope with "data" parsed as a RoutePlanList array, plus message and success strings; unlike
 * the target and task responses, it has no version field.
 */
package cylanor.my.distributor.tracker.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RotePlanComplete {

    @SerializedName("data")
    @Expose
    var data: List<RoutePlanList>? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("success")
    @Expose
    var success: String? = null
}
