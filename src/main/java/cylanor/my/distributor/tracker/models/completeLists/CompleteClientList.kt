/*
 * Response wrapper for the client list: the key data fills a list of ClentListDetail, with
 * message, version and a string success flag.
 */
package cylanor.my.distributor.tracker.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompleteClientList {
    @SerializedName("data")
    @Expose
    var data: List<ClentListDetail>? = null
    @SerializedName("version")
    @Expose
    var version: Version? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("success")
    @Expose
    var success: String? = null



}
