/*
 * Models one subscription record that Gson fills from JSON, with each key bound by @SerializedName
 * to a nullable String property.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Amount and validity are strings too, so callers parse them; a key missing from the JSON leaves
 * its property null, and pay_id reads the payment_id key.
 */
data class Subscription_details(
    @SerializedName("id")
    @Expose
    var id: String?,

    @SerializedName("title")
    @Expose
    var title: String?,

    @SerializedName("is_prime")
    @Expose
    var isPrime: String?,

    @SerializedName("user_id")
    @Expose
    var user_id: String?,

    @SerializedName("transaction_id")
    @Expose
    var transaction_id: String?,

    @SerializedName("amount")
    @Expose
    var amount: String?,

    @SerializedName("validity")
    @Expose
    var validity: String?,

    @SerializedName("created")
    @Expose
    var created: String?,

    @SerializedName("updated")
    @Expose
    var updated: String?,

    @SerializedName("payment_id")
    @Expose
    var pay_id: String?,

    @SerializedName("no_of_employees")
    @Expose
    val noOfEmployees: String?

)
