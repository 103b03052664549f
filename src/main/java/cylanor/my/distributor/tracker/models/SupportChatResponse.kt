/*
 * Maps a support chat reply: the support_chat JSON array becomes a list of message records,
 * alongside what BaseResponse holds.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SupportChatResponse(
    @SerializedName("support_chat")
    @Expose
    var chatModel: ArrayList<SupportChatModel>?
) : BaseResponse() {
    data class SupportChatModel(
    var id: String?,
    @SerializedName("customer_id")
    @Expose
    var customerId: String?,
    var message: String?,
    @SerializedName("sender_id")
    @Expose
    var senderId: String?,
    @SerializedName("receiver_id")
    @Expose
    var receiverId: String?,
    @SerializedName("sender_type")
    @Expose
    var senderType: String?,
    var created: String?
)
}
