/*
 * Wraps a brand reply: a success flag plus the Brandtypes list under data. Each stays null when
 * its key is missing.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetBrands(@SerializedName("success")
                     @Expose
                     var success: String?,
                     @SerializedName("data")
                     @Expose
                     var data: List<Brandtypes>?)
