/*
 * Gson model for one client entry in CompleteClientList's data list, with no logic of its own. All
 * fields are nullable and stay null when their key is missing. next_date and date are Any?, so
 * they accept any JSON type. get_visiting_count is an Int?, so a JSON string that is not an
 * integer makes Gson throw during parsing.
 */
package cylanor.my.distributor.tracker.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClentListDetail {
    @SerializedName("employee_id")
    @Expose
    var employee_id: String? = null
    @SerializedName("company_name")
    @Expose
    var company_name: String? = null
    @SerializedName("company_address")
    @Expose
    var company_address: String? = null
    @SerializedName("concerned_person")
    @Expose
    var concerned_person: String? = null
    @SerializedName("concerned_person_designation")
    @Expose
    var concerned_person_designation: String? = null
    @SerializedName("phone")
    @Expose
    var phone: String? = null
    @SerializedName("package_amount")
    @Expose
    var package_amount: String? = null
    @SerializedName("start_date")
    @Expose
    var start_date: String? = null

    @SerializedName("employee_name")
    @Expose
    var employee_name: String? = null

    @SerializedName("end_date")
    @Expose
    var end_date: String? = null
    @SerializedName("created")
    @Expose
    var created: String? = null
    /**
     * Any? here means a string, a number (as Double) or null may arrive, so cast only after
     * checking the type.
     */
    @SerializedName("next_date")
    @Expose
    var next_date: Any? = null
    @SerializedName("date")
    @Expose
    var date: Any? = null
    @SerializedName("date1")
    @Expose
    var date1: String? = null
    @SerializedName("last_time")
    @Expose
    var last_time: String? = null
    @SerializedName("status")
    @Expose
    var status: String? = null
    @SerializedName("get_visiting_count")
    @Expose
    var get_visiting_count: Int? = null
}
