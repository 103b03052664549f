/*
 * Parcelable history reply in which every field may be null, including the HistoryList array.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DistHist(val message: String?, val success: String?, val history_list: ArrayList<HistoryList>?) : Parcelable
