/*
 * Gson-mapped envelope holding a nullable list of payment collection detail entries plus success
 * and message strings.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.SerializedName

/**
 * Success is text rather than a boolean, so callers compare strings.
 */
data class PaymentCollectionDetailResponse(
    @SerializedName("data") val data: List<PaymentCollectionDetailModel>? = null,
    @SerializedName("success") val success: String? = null,
    @SerializedName("message") val message: String? = null
)
