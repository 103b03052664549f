/*
 * Describes one payment record tied to an order, with every field nullable text that defaults to
 * null.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.SerializedName

/**
 * updated and remarks carry no annotation, so Gson matches them by their property names.
 * Timestamps and the collected amount stay strings for callers to parse.
 */
data class PaymentCollectionDetailModel
    (
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("payment_mode")
    val paymentMode: String? = null,
    @SerializedName("created")
    val created: String? = null,
    val updated: String? = null,
    @SerializedName("collected")
    val collected: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("order_type")
    val orderType: String? = null,
    val remarks: String? = null
)
