/*
 * Maps the JSON "history" array into History_ entries, alongside whatever BaseResponse itself
 * declares.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class History(@Expose @SerializedName("history") var history: List<History_>?)
    : BaseResponse()
