/*
 * Gson model for one route plan entry: every field, including ids, dates and status, is read as a
 * nullable String, so callers must null-check and parse values themselves.
 */
package cylanor.my.distributor.tracker.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoutePlanList {

    @SerializedName("admin_id")
    @Expose
    var admin_id: String? = null
    /**
     * No date format is enforced here; created, updated, start_date and end_date keep whatever
     * text the JSON sends.
     */
    @SerializedName("created")
    @Expose
    var created: String? = null
    @SerializedName("end_date")
    @Expose
    var end_date: String? = null
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("location")
    @Expose
    var location: String? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("plan_status")
    @Expose
    var plan_status: String? = null
    @SerializedName("route_plan")
    @Expose
    var route_plan: String? = null
    @SerializedName("start_date")
    @Expose
    var start_date: String? = null
    @SerializedName("updated")
    @Expose
    var updated: String? = null
    /**
     * Despite the plural name, this is one String, not a list.
     */
    @SerializedName("user_ids")
    @Expose
    var user_ids: String? = null
    @SerializedName("user_name")
    @Expose
    var user_name: String? = null
    @SerializedName("user_type")
    @Expose
    var user_type: String? = null
}
