package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The signed-in account from a login reply ("details"): who it is, whether its subscription is paid
 * (is_prime), and the admin's settings and permissions it works under.
 */
data class Details(
        @SerializedName("id")
        @Expose
        val id: String,

        @SerializedName("name")
        @Expose
        val name: String?,

        @SerializedName("email")
        @Expose
        val email: String?,

        @SerializedName("password")
        @Expose
        val password: String?,

        @SerializedName("phone")
        @Expose
        val phone: String?,

        @SerializedName("image")
        @Expose
        val image: String?,

        @SerializedName("designation")
        @Expose
        val designation: String?,

        @SerializedName("reg_id")
        @Expose
        val regId: String?,

        @SerializedName("device_type")
        @Expose
        val deviceType: String?,

        @SerializedName("created")
        @Expose
        val created: String?,

        @SerializedName("updated")
        @Expose
        val updated: String?,

        @SerializedName("is_prime")
        @Expose
        val isPrime_2: Boolean = false,

        @SerializedName("admin_type")
        @Expose
        val adminType: String? = null,

        @SerializedName("admin_id")
        @Expose
        val admin_id: String? = null,

        @SerializedName("super_admin")
        @Expose
        val superAdmin: String? = null,

        @SerializedName("save_location")
        @Expose
        val saveLocation: String? = null,

        @SerializedName("is_live_location")
        @Expose
        val isLiveLocation: String? = null,

        @SerializedName("is_assign_outlet")
        @Expose
        val isAssignOutlet: Boolean = false,

        @SerializedName("sales_enable")
        @Expose
        val salesEnable: String? = null,

        @SerializedName("no_of_employees")
        @Expose
        val noOfEmployees: String? = null,

        @SerializedName("employee_count")
        @Expose
        val employeeCount: Int? = null,

        @SerializedName("employees_count")
        @Expose
        val employees_count: String? = null,

        @SerializedName("sub_admin_count")
        @Expose
        val sub_admin_count: String? = null,

        @SerializedName("accuracy")
        @Expose
        val accuracy: String? = null,

        @SerializedName("face_validation")
        @Expose
        val faceValidation: String? = null,

        @SerializedName("required_routeplan")
        @Expose
        val requiredRoutePlan: String? = null,

        @SerializedName("outlet_selfie_validation")
        @Expose
        val outlet_selfie_validation: String? = null,

        @SerializedName("outlet_order_radius")
        @Expose
        val outlet_order_radius: String? = null,

        @SerializedName("distributor_distance")
        @Expose
        val distributor_distance: String? = null,

        @SerializedName("is_history")
        @Expose
        val isHistory: String? = null,

        @SerializedName("is_ta_da")
        @Expose
        val isTaDa: String? = null,

        @SerializedName("is_leave")
        @Expose
        val isLeave: String? = null,

        @SerializedName("is_notice")
        @Expose
        val isNotice: String? = null,

        @SerializedName("is_route_plan")
        @Expose
        val isRoutePlan: String? = null,

        @SerializedName("is_consolidate")
        @Expose
        val isConsolidate: String? = null)
