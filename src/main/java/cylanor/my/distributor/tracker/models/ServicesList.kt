/*
 * Describes one service entry: id, visit type and tracker status type, all nullable.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServicesList(


      @Expose
      @SerializedName("id") var id: String?,
      @Expose
      @SerializedName("visit_type") var visit_type: String?,
      @Expose
      @SerializedName("tracker_status_type") var tracker_status_type: String?

){
      /**
       * The text form is visit_type alone; a null visit_type gives an empty string.
       */
      override fun toString(): String {
            return visit_type ?: ""
      }
}
