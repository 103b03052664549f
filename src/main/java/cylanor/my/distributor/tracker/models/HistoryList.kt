/*
 * Per-date order counts kept as strings; @Parcelize generates the Parcelable code, so instances
 * can go into Bundles or Intents.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HistoryList(
        val date: String,
        val dispatched_order_count: String,
        val requested_orders_count : String
) : Parcelable
