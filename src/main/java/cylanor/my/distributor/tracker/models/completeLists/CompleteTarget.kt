/*
 * Gson model for a response whose "data" array becomes a list of TargetDetail, next to message,
 * success and a nested Version object; any key missing from the JSON leaves its field null.
 */
package cylanor.my.distributor.tracker.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompleteTarget {

    @SerializedName("data")
    @Expose
    var data: List<TargetDetail>? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("success")
    @Expose
    var success: String? = null
    /**
     * Only the target and task envelopes carry this nested Version; the route plan envelope has no
     * such field.
     */
    @SerializedName("version")
    @Expose
    var version: Version? = null
}
