/*
 * Models the response for a list of route plans: an optional list of plan entries added to the
 * fields inherited from BaseResponse. Each entry maps JSON keys to nullable properties through
 * Gson annotations, so any missing key leaves its property null. @Parcelize generates the
 * Parcelable code, so an entry can be put in an Intent or Bundle whole.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import cylanor.my.distributor.tracker.models.admin.EmployeeModel

/**
 * data is null when the JSON has no data key or it holds null; an empty array gives an empty list
 * instead.
 */
data class RouteListResponse(val data:ArrayList<RouteListModel>?):BaseResponse(){
    @Parcelize
    data class RouteListModel(@SerializedName("user_info") val users: List<EmployeeModel>?,
                              @Expose @SerializedName("plan_status") var plan_status: String? =null,
                              @Expose @SerializedName("id") var id: String? = null,
                              @Expose @SerializedName("admin_id") var admin_id: String? = null,
                              @Expose @SerializedName("user_ids") var user_ids: String? = null,
                              @Expose @SerializedName("start_date") var start_date: String? = null,
                              @Expose @SerializedName("end_date") var end_date: String? = null,
                              @Expose @SerializedName("route_plan") var route_plan: String? = null,
                              @Expose @SerializedName("message") var message: String? = null,
                              @Expose @SerializedName("location") var location: String? = null,
                              @Expose @SerializedName("user_type") var user_type: String? = null,
                              @Expose @SerializedName("created") var created: String? = null,
                              @Expose @SerializedName("updated") var updated: String? = null,
                              @Expose @SerializedName("user_name") var user_name: String? = null,
                              @Expose @SerializedName("outlets_info") var outletsInfo: ArrayList<GetDistributorModel>? = null):Parcelable
}
