/*
 * Gson model for one task nested in TaskDetail.tasks; target_id, status and reason are plain
 * nullable strings with no checks applied.
 */
package cylanor.my.distributor.tracker.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Task {

    @SerializedName("created")
    @Expose
    var created: String? = null
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("reason")
    @Expose
    var reason: String? = null
    @SerializedName("status")
    @Expose
    var status: String? = null
    @SerializedName("target_id")
    @Expose
    var target_id: String? = null
    @SerializedName("task")
    @Expose
    var task: String? = null
}
