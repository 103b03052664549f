/*
 * Holds one inbox message row as Gson decodes it from JSON, each property bound to the JSON key
 * named in its @SerializedName.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key absent from the JSON leaves that property null.
 */
data class Inbox_list(
    @Expose
    @SerializedName("id")
    var id: String?,
    @Expose
    @SerializedName("sender_id")
    var sender_id: String?,
    @Expose
    @SerializedName("receiver_id")
    var receiver_id: String?,
    @Expose
    @SerializedName("message")
    var message: String?,
    @Expose
    @SerializedName("sender_type")
    var sender_type: String?,
    @Expose
    @SerializedName("created")
    var created: String?,
    @Expose
    @SerializedName("updated")
    var updated: String?,
    @Expose
    @SerializedName("name")
    var name: String?,
    @Expose
    @SerializedName("image")
    var image: String?,

    )
