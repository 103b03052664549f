/*
 * Gson fills these nullable fields from the JSON "success" string and the "data" array of Datum
 * entries.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetVisitTypes(@Expose @SerializedName("success") var success: String?,
                         @Expose @SerializedName("data") var data: List<Datum>?)
