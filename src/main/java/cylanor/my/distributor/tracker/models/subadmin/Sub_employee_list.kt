/*
 * Describes one sub-employee record as it arrives in JSON. Gson fills each property from the key
 * named in its SerializedName, and the Parcelize plugin generates the Parcelable code so a record
 * can be passed between Android components in a Bundle or Intent. The class holds no logic:
 * callers read the contact details and the is_* string flags directly.
 */
package cylanor.my.distributor.tracker.models.subadmin

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes each constructor property to the Parcel in declaration order and reads them
 * back the same way, so adding or reordering properties needs no hand-written parcel code. Gson
 * sets fields by reflection and does not check Kotlin nullability, so a missing key leaves even
 * the non-null String properties null. The branch property has no annotations, so Gson reads it
 * from the key branch but skips it if the Gson instance excludes fields without Expose.
 */
@Parcelize
data class Sub_employee_list( @Expose
                         @SerializedName("id")
                         var id: String?,
                         @Expose
                         @SerializedName("admin_id")
                         var admin_id: String?,
                         @Expose
                         @SerializedName("name")
                         var name: String?,
                         @Expose
                         @SerializedName("email")
                         var email: String?,
                         @Expose
                         @SerializedName("phone")
                         var phone: String?,
                         @Expose
                         @SerializedName("password")
                         var password: String?,
                         @Expose
                         @SerializedName("reg_id")
                         var reg_id: String?,
                         @Expose
                         @SerializedName("device_type")
                         var device_type: String?,
                         @Expose
                         @SerializedName("created")
                         var created: String?,
                         @Expose
                         @SerializedName("updated")
                         var updated: String?,
                         @Expose
                         @SerializedName("address")
                         var address: String?,
                         @Expose
                         @SerializedName("designation")
                         var designation: String?,
                         val branch: String,
                         @Expose
                         @SerializedName("is_history")
                         val isHistory: String,
                         @Expose
                         @SerializedName("is_ta_da")
                         val isTaDa: String,
                         @Expose
                         @SerializedName("is_leave")
                         val isLeave: String,
                         @Expose
                         @SerializedName("is_notice")
                         val isNotice: String,
                         @Expose
                         @SerializedName("is_route_plan")
                         val isRoutePlan: String?,
                         @Expose
                         @SerializedName("is_consolidate")
                         val isConsolidate: String) : Parcelable
