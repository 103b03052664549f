/*
 * Subscription reply: message and success text plus one optional Subscription_details object, each
 * read from its annotated JSON key.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Subscription(


      @Expose @SerializedName("message") var message: String?,
      @Expose @SerializedName("success") var success: String?,
      @Expose @SerializedName("subscription_details") var subscription_details: Subscription_details?

)
