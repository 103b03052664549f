/*
 * Gson-parsed reply holding a message, a success flag kept as text, and a list of conversations.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Annotations target the backing fields, where Gson reads them.
 */
data class GetConversation(
    @field:Expose
    @field:SerializedName("message")
    var message: String?,
    @field:Expose
    @field:SerializedName("success")
    var success: String?,
    @field:Expose
    @field:SerializedName("conversation_list")
    var conversation_list: ArrayList<ConversationList>?

)
