/*
 * Holds one requested order as nullable strings plus optional product and attachment lists, and is
 * Parcelable so it can travel in an Intent or Bundle.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so each property type,
 * including ProductsOrder and Attachment, must be parcelable.
 */
@Parcelize
data class RequestedOrders(
        val id: String?,
        val distributor_id: String?,
        val admin_id: String?,
        val product_ids: String?,
        val quantities: String?,
        val previous_stock: String?,
        val remarks: String?,
        val created: String?,
        val distributor_name: String?,
        val product_name: String?,
        val distributor_price: String?,
        val total_price: String?,
        val updated: String?,
        val products: List<ProductsOrder>?,
        val attachment: List<Attachment>?
): Parcelable
