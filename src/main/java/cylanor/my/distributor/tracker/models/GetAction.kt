/*
 * Wraps an action reply: a success flag and the ActionList entries under the data key, either of
 * which may be null.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetAction(@SerializedName("success")
                     @Expose
                     var success: String?,
                     @SerializedName("data")
                     @Expose
                     var data: List<ActionList>?)
