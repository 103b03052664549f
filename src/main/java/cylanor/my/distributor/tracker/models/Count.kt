/*
 * Carries today's outlet and order counts as strings; @Parcelize generates its Parcelable code.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Count(val today_outlet_count: String, val today_order_count: String): Parcelable
