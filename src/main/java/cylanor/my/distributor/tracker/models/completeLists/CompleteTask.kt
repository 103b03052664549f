/*
 * Same envelope shape as the target response, but "data" holds TaskDetail entries, each with its
 * own nested task list; keys absent from the JSON leave fields null.
 */
package cylanor.my.distributor.tracker.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompleteTask {

    @SerializedName("data")
    @Expose
    var data: List<TaskDetail>? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    /**
     * Held as text, not a Boolean, so a caller checking it must compare string values.
     */
    @SerializedName("success")
    @Expose
    var success: String? = null
    @SerializedName("version")
    @Expose
    var version: Version? = null
}
