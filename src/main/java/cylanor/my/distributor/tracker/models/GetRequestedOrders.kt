/*
 * Carries requested orders with no SerializedName, so under Gson's default naming the JSON keys
 * must equal message, success and data.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetRequestedOrders(
    val message: String?,
    val success: String?,
    val data: ArrayList<RequestedOrders>?
) : Parcelable
