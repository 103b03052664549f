/*
 * Parcelable reply holding a message, a text success flag and dispatched orders.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetDispatchedOrders(
    val message: String?,
    val success: String?,
    val data: ArrayList<DispatchedOrders>?

) : Parcelable
