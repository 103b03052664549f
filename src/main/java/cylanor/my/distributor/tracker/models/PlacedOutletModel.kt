/*
 * Holds one outlet record as the server sends it. It covers the outlet and its contact, a product
 * and its prices, the employee and distributor, check-in and check-out visit data, payment state
 * and order totals. Gson fills the fields from JSON by their SerializedName keys, and Parcelize
 * makes the object Parcelable so a whole record can travel between Android components in an Intent
 * or Bundle.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Each scalar value, including prices, coordinates and times, is a nullable String, so callers
 * must null-check and parse it before doing arithmetic. Fields without SerializedName, such as
 * updated, collected, unpaid, products and address, are read from JSON keys matching their own
 * property names. Kotlin callers must pass attachment, checkin_image and products because they
 * have no default, while any other field may be left out and becomes null. A JSON key missing from
 * the response also leaves its field null.
 */
@Parcelize
data class PlacedOutletModel(
    @SerializedName("outlet_id") val outletId: String? = null,
    @SerializedName("dispatched") val dispatched: String? = null,

    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("product_name") val product_name: String? = null,

    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("employee_name") val employee_name: String? = null,
    @SerializedName("created") val created: String? = null,
    val updated: String? = null,
    @SerializedName("current_balance") val currentBalance: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("secondary_done") val secondaryDone: String? = null,
    @SerializedName("remarks") val remarks: String? = null,
    @SerializedName("name") val name: String? = null,

    @SerializedName("outlet_name") val outlet_name: String? = null,
    @SerializedName("concerned_person") val concernedPerson: String? = null,
    @SerializedName("distributor_id") val distributorId: String? = null,
    @SerializedName("distributor_name") val distributorName: String? = null,

    @SerializedName("phone") val phone: String? = null,
    @SerializedName("total_order_value") val total_order_value: String? = null,
    @SerializedName("price_rrp") val price_rrp: String? = null,
    @SerializedName("price_incl_vat") val price_incl_vat: String? = null,
    @SerializedName("cust_pro_code") val cust_pro_code: String? = null,
    @SerializedName("quantity_unit") val quantity_unit: String? = null,
    @SerializedName("product_code") val product_code: String? = null,
    @SerializedName("previous_orders") val previous_orders: String? = null,
    @SerializedName("outlets_id") val outlets_id: String? = null,

    @SerializedName("checkin_time") val checkin_time: String? = null,
    @SerializedName("checkin_address") val checkin_address: String? = null,
    @SerializedName("checkin_latitude") val checkin_latitude: String? = null,
    @SerializedName("checkin_longitude") val checkin_longitude: String? = null,
    @SerializedName("checkout_time") val checkout_time: String? = null,
    @SerializedName("checkout_address") val checkout_address: String? = null,
    @SerializedName("checkout_latitude") val checkout_latitude: String? = null,
    @SerializedName("checkout_longitude") val checkout_longitude: String? = null,
    @SerializedName("spent_meeting_time") val spent_meeting_time: String? = null,
    @SerializedName("attachment") val attachment: Attachment?,
    @SerializedName("checkin_image") val checkin_image: Attachment?,
    val collected: String? = null,
    val unpaid: String? = null,
    val products: ArrayList<OutletProductModel>?,
    val address: String? = null,
    @SerializedName("payment_date") val paymentDate: String? = null,

    @SerializedName("total_order") val totalAmount: String? = null,
    @SerializedName("order_status") val orderStatus: String? = null
) : Parcelable
