/*
 * Maps a data JSON array into support chat user entries, each holding sender, receiver and message
 * fields along with email, mobile and name.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SupportChatUsersResponse(
    var data: ArrayList<SupportChatUsersModel>?
) : BaseResponse() {
    data class SupportChatUsersModel(
        var id: String?,
        @SerializedName("sender_id")
        @Expose
        var senderId: String?,
        @SerializedName("receiver_id")
        @Expose
        var receiverId: String?,
        var message: String?,
        @SerializedName("sender_type")
        @Expose
        var senderType: String?,
        var created: String?,
        var updated: String?,
        var email: String?,
        var mobile: String?,
        var name: String?,
    )
}
