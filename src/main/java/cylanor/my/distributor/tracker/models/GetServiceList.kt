/*
 * Maps a JSON service-list reply with message, success and service_list keys; absent keys leave
 * null.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Expose only takes effect when Gson is built to exclude fields that lack it.
 */
@Parcelize
data class GetServiceList(
    @Expose
    @SerializedName("message") var message: String?,
    @Expose
    @SerializedName("success") var success: String?,
    @Expose
    @SerializedName("service_list") var service_list: List<Service_list>?
) : Parcelable
