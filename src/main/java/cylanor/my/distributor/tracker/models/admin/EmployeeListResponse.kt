/*
 * Holds a reply whose employee list Gson reads from "employees_list"; the list may be null, and
 * the whole reply can be passed between Android components as a Parcelable.
 */
package cylanor.my.distributor.tracker.models.admin

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import cylanor.my.distributor.tracker.models.BaseResponse

@Parcelize
data class EmployeeListResponse(
        @SerializedName("employees_list")
        @Expose
        var employeeModel: ArrayList<EmployeeModel>?) : BaseResponse(), Parcelable
