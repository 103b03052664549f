/*
 * Gson-parsed reply listing industry types with a success flag kept as text.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both the list and its entries are nullable.
 */
data class GetIndustryType(
    @field:Expose
    @field:SerializedName("success")
    var success: String?,
    @field:Expose
    @field:SerializedName("data")
    var data: List<DatumIndustry?>?

)
