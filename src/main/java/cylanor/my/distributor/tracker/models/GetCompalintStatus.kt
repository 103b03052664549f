/*
 * Wraps a complaint status reply: a success flag and the Complaints list from the data key. It has
 * the same shape as GetBrands and GetAction.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetCompalintStatus(@SerializedName("success")
                     @Expose
                     var success: String?,
                              @SerializedName("data")
                              @Expose
                              var data: List<Complaints>?)
