/*
 * Holds one pending product's quantities, outlet, distributor and creation value, with every field
 * nullable so callers must handle null.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DistributorPendingProducts(
    val product_id: String?,
    val product_name: String?,
    val total_quantity: String?,
    val outlet_name: String?,
    val dispatched_quantity: Int?,
    val pending: Int?,
    val distributor_name: String?,
    val created: String?
) : Parcelable
