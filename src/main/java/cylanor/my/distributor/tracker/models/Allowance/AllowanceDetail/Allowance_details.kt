/*
 * Describes one allowance claim as Gson reads it: a user, a date range, travel and food details,
 * amounts, a status and a list of Attachment records. Every value, counts, amounts and dates
 * included, is a nullable string, so any arithmetic or date comparison must parse it first and
 * handle null.
 */
package cylanor.my.distributor.tracker.models.Allowance.AllowanceDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * mode_transportation is read from the capitalised key Mode_transportation, and killometers keeps
 * the key's own spelling, so renaming either key breaks the mapping.
 */
data class Allowance_details(
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("user_id")
    @Expose
    val user_id: String?,
    @SerializedName("date_from")
    @Expose
    val date_from: String?,
    @SerializedName("date_to")
    @Expose
    val date_to: String?,
    @SerializedName("Mode_transportation")
    @Expose
    val mode_transportation: String?,
    @SerializedName("killometers")
    @Expose
    val killometers: String?,
    @SerializedName("number_of_days")
    @Expose
    val number_of_days: String?,
    @SerializedName("food_type")
    @Expose
    val food_type: String?,
    @SerializedName("food_amount")
    @Expose
    val food_amount: String?,
    @SerializedName("stay_amount")
    @Expose
    val stay_amount: String?,
    @SerializedName("total_amount")
    @Expose
    val total_amount: String?,
    @SerializedName("reason")
    @Expose
    val reason: String?,
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("created")
    @Expose
    val created: String?,
    @SerializedName("updated")
    @Expose
    val updated: String?,
    @SerializedName("attachments")
    @Expose
    val attachments: List<Attachment>?
)
