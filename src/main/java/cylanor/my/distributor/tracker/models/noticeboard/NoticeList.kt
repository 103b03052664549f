/*
 * Holds a notice-list server reply that Gson fills, with every field nullable and success kept as
 * text, and it is Parcelable so it can pass between Android components.
 */
package cylanor.my.distributor.tracker.models.noticeboard

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NoticeList(

        @Expose
        @SerializedName("message")
        var message: String?,

        @Expose
        @SerializedName("success")
        var success: String?,

        @Expose
        @SerializedName("notice_list")
        var notice_list: List<Notice_list>?

) : Parcelable
