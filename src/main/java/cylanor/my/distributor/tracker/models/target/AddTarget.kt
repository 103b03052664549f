/*
 * Models an admin-set employee target as Gson fields, each bound to a snake_case JSON key, on top
 * of the BaseResponse members.
 */
package cylanor.my.distributor.tracker.models.target

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.my.distributor.tracker.models.BaseResponse

/**
 * Numbers such as target arrive as strings, and any absent key leaves its property null.
 */
data class AddTarget(
        @Expose
        @SerializedName("admin_id")
        var adminId: String?,

        @Expose
        @SerializedName("employee_id")
        var employeeId: String?,

        @Expose
        @SerializedName("duration")
        var duration: String?,

        @Expose
        @SerializedName("target")
        var target: String?,

        @Expose
        @SerializedName("created")
        var created: String?
) : BaseResponse()
