/*
 * Parcelable dashboard reply: success is a String, and the counts are nested in Count.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DistDashBoard(val success: String, val message: String, val count: Count) : Parcelable
