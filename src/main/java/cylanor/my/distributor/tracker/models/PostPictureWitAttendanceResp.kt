/*
 * Parcelable response holding the attachment id returned after a picture is posted with
 * attendance.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PostPictureWitAttendanceResp(
    @SerializedName("id") val idOfAttachment:String
):BaseResponse(),Parcelable
