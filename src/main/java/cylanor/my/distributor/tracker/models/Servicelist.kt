/*
 * Wraps a services reply: the success value is kept as text, and ServicesList entries are read
 * from the JSON key "data".
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Servicelist(


      @Expose
      @SerializedName("success")
      var success: String?,
      @Expose
      @SerializedName("data")
      var data: List<ServicesList>?

)
