/*
 * Maps a JSON quotation reply with message, success and quotation_list keys; absent keys leave
 * null.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates writeToParcel and CREATOR from the constructor properties.
 */
@Parcelize
data class GetQuotation(
    @Expose
    @SerializedName("message") var message: String?,
    @Expose
    @SerializedName("success") var success: String?,
    @Expose
    @SerializedName("quotation_list") var quotation_list: List<Quotation_list>?
) : Parcelable
