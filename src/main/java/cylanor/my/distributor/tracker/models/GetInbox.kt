/*
 * Gson-parsed inbox reply holding a message, a text success flag and inbox entries.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both the list and each entry in it are nullable.
 */
data class GetInbox(
    @field:Expose
    @field:SerializedName("message")
    var message: String?,
    @field:Expose
    @field:SerializedName("success")
    var success: String?,
    @field:Expose
    @field:SerializedName("inbox_list")
    var inbox_list: List<Inbox_list?>?

)
