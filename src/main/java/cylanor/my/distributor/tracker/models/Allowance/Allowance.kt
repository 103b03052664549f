/*
 * Models a Gson-parsed response that holds a message, a success flag kept as text and an allowance
 * list that may be absent.
 */
package cylanor.my.distributor.tracker.models.Allowance

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates its Parcelable code.
 */
@Parcelize
class Allowance(
    @SerializedName("message")
    @Expose
    val message: String?,

    @SerializedName("success")
    @Expose
    val success: String?,

    @SerializedName("allowance_list")
    @Expose
    val allowance_list: List<Allowance_list>?

):Parcelable
