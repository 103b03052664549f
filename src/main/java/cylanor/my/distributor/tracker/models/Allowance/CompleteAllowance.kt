/*
 * Has the same shape as Allowance, except that the list is read from the JSON key "data" while the
 * property keeps the name allowance_list.
 */
package cylanor.my.distributor.tracker.models.Allowance

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class CompleteAllowance(
    @SerializedName("message")
    @Expose
    val message: String?,

    @SerializedName("success")
    @Expose
    val success: String?,

    @SerializedName("data")
    @Expose
    val allowance_list: List<Allowance_list>?

):Parcelable
