/*
 * Parcelable reply holding a message, a success string and pending distributor products.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetDistributorPendingProducts(
    val message: String?,
    val success: String,
    val data: ArrayList<DistributorPendingProducts>?
) : Parcelable
