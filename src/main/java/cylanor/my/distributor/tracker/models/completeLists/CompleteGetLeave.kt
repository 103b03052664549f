/*
 * Leave-list response that Gson fills and that can be passed between Android components through a
 * Parcel.
 */
package cylanor.my.distributor.tracker.models.completeLists

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.Leaves

@Parcelize
data class CompleteGetLeave(@SerializedName("data")
                            @Expose
                            var leaves: List<Leaves>?) : BaseResponse(), Parcelable
