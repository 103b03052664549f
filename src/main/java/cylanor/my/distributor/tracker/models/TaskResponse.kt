/*
 * Models a Gson-parsed task response: the optional data splits tasks into upcoming and past lists,
 * and each task holds nullable string fields and a list of detail entries. Tasks and details
 * implement Serializable, so a task can be serialized together with its details.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TaskResponse(
        val data: TaskData?
) : BaseResponse() {

    data class TaskData(
            val upcoming: List<TaskModel>?,
            val past: List<TaskModel>?
    ) {

        /**
         * Every field is a nullable String or list, so callers must null-check and parse values
         * themselves.
         */
        data class TaskModel(
            val id: String?,
            @field:SerializedName("employee_id")
                    val employeeId: String?,
            @field:SerializedName("admin_id")
                    val adminId: String?,
            @field:SerializedName("product_ids")
            val product_id: String?,
            @field:SerializedName("product_name")
            val product_name: String?,
                    val quantity: String?,
            @field:SerializedName("from_date")
                    val fromDate: String?,
            @field:SerializedName("to_date")
                    val toDate: String?,
            @field:SerializedName("target_details")
                    val targetDetails: String?,
                    val duration: String?,
                    val completed: String?,
                    val pending: String?,
            @field:SerializedName("task_details")
                    val taskDetails: List<TaskDetailModel>?,
                    val type: String?,
                    val amount: String?

        ) : Serializable {
            data class TaskDetailModel(
                var task: String?,
                var status: String?

            ) : Serializable {
                /**
                 * These properties sit outside the constructor, so the data class's equals,
                 * hashCode and toString ignore them; the private setters leave assignment to
                 * Gson's reflective field access.
                 */
                @SerializedName("target_id")
                var targetId: String? = null
                    private set
                var id: String? = null
                    private set
                var reason: String? = null
                    private set
                var created: String? = null
                    private set
            }
        }
    }
}
