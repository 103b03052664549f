/*
 * Holds one product line of an outlet order as Gson reads it from JSON. Every field is nullable
 * text, and @Parcelize lets it pass between Android components.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Some JSON keys differ from the property names: previousStock reads previous_orders, quantity
 * reads quantity_unit, and price reads price_incl_vat. Amounts stay strings, so callers must parse
 * them.
 */
@Parcelize
data class OutletProductModel(
    @SerializedName("product_name")
    val productName: String?,
    @SerializedName("product_id")
    val productId: String?,
    @SerializedName("previous_orders")
    val previousStock: String?,
    @SerializedName("product_code")
    val productCode: String?,
    @SerializedName("quantity_unit")
    val quantity: String?,
    @SerializedName("price_incl_vat")
    val price: String?,
    @SerializedName("total_order_value")
    val total: String?,
    @SerializedName("dispatched_quantity")
    val dispatched_quantity: String?,
    @SerializedName("pending")
    val pending: String?,
    @SerializedName("distributor_price")
    val distributor_price: String?
): Parcelable
