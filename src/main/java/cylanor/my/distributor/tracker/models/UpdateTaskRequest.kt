/*
 * Builds a task update request body for Gson: a date range, an employee and task entries.
 */
package cylanor.my.distributor.tracker.models

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

data class UpdateTaskRequest(
    @SerializedName("task_id")
    private val taskId: String?,

    @SerializedName("from_date")
    private val fromDate: String?,

    @SerializedName("to_date")
    private val toDate: String?,

    @SerializedName("employee_id")
    private val employeeId: String?,

    private val tasks: List<TaskRequest>
) {
    data class TaskRequest(
        var id: String?,

        @SerializedName("task_details")
        private val title: String?
    ) {
        init {

            // A null or empty id, such as "", becomes the text "Null" at construction.
            if (TextUtils.isEmpty(id)) {
                id = "Null"
            }
        }
    }
}
