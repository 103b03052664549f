/*
 * Holds one dispatched-order record with every field, quantities and timestamps included, as a
 * nullable String; @Parcelize generates its Parcelable implementation.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DispatchedOrders(
    val id: String?,
    val distributor_id: String?,
    val distributor_name: String?,
    val order_id: String?,
    val total_quantity: String?,
    val quantity: String?,
    val outlet_name: String?,
    val product_id: String?,
    val product_name: String?,
    val pending: String?,
    val created: String?,
    val updated: String?
) : Parcelable
