/*
 * Carries the sub-employee list reply parsed by Gson, made Parcelable so it can be passed in a
 * Bundle.
 */
package cylanor.my.distributor.tracker.models.subadmin

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes all three properties, so Sub_employee_list must be parcelable too.
 */
@Parcelize
data class SubAdminList(
    @SerializedName("success")
    @Expose
    var success: String?,
    @SerializedName("message")
    @Expose
    var message: String?,
    @SerializedName("sub_employee_list")
    @Expose
    var sub_employee_list: List<Sub_employee_list>?
) : Parcelable
