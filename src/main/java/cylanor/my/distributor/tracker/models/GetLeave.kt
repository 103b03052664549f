/*
 * Parcelable reply carrying leave records, which Gson reads from the key "leaves".
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Gets its other members from BaseResponse.
 */
@Parcelize
data class GetLeave(
    @field:Expose
    @field:SerializedName("leaves")
    var leaves: List<Leaves>?

) : BaseResponse(), Parcelable
