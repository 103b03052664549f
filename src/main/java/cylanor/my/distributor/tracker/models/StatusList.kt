/*
 * Pairs a status id with its name, both nullable.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatusList(


      @Expose
      @SerializedName("id") var id: String?,
      @Expose
      @SerializedName("name") var name: String?

){
      /**
       * The text form is the name alone, empty when it is null.
       */
      override fun toString(): String {
            return name ?: ""
      }
}
