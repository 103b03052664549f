/*
 * Gson model for one task group entry: counts and dates come in as strings, and its tasks array is
 * parsed into nested Task objects.
 */
package cylanor.my.distributor.tracker.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TaskDetail {

    @SerializedName("admin_id")
    @Expose
    var admin_id: String? = null
    @SerializedName("completed")
    @Expose
    var completed: String? = null
    @SerializedName("created")
    @Expose
    var created: String? = null
    @SerializedName("employee_id")
    @Expose
    var employee_id: String? = null
    /**
     * The JSON may send "from_Date" or "from_date"; Gson's case-sensitive matching sets only the
     * field whose key is present.
     */
    @SerializedName("from_Date")
    @Expose
    var from_Date: String? = null
    @SerializedName("from_date")
    @Expose
    var from_date: String? = null
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("pending")
    @Expose
    var pending: String? = null
    @SerializedName("target_status")
    @Expose
    var target_status: String? = null
    /**
     * Null if the key is missing, empty for []; callers should handle both before iterating.
     */
    @SerializedName("tasks")
    @Expose
    var tasks: List<Task>? = null
    @SerializedName("to_date")
    @Expose
    var to_date: String? = null
}
