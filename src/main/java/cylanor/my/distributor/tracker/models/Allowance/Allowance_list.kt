/*
 * Holds one allowance claim as Gson reads it from JSON, keeping every scalar value as a nullable
 * String and the two attachment groups as nullable lists. Being Parcelable lets the whole record
 * be passed between Android components. The two date helpers hand the raw range bounds to M for
 * display.
 */
package cylanor.my.distributor.tracker.models.Allowance

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import cylanor.my.distributor.tracker.utils.M

@Parcelize
data class Allowance_list(

    @SerializedName("id")
    @Expose
    var id: String?,

    @SerializedName("name")
    @Expose
    var name: String?,

    @SerializedName("user_id")
    @Expose
    var user_id: String?,

    @SerializedName("date_from")
    @Expose
    var date_from: String?,

    @SerializedName("date_to")
    @Expose
    var date_to: String?,

    @SerializedName("Mode_transportation")
    @Expose
    var mode_transportation: String?,

    @SerializedName("killometers")
    @Expose
    var killometers: String?,

    @SerializedName("number_of_days")
    @Expose
    var number_of_days: String?,

    @SerializedName("food_type")
    @Expose
    var food_type: String?,


    @SerializedName("food_amount")
    @Expose
    var food_amount: String?,

    @SerializedName("stay_amount")
    @Expose
    var stay_amount: String?,

    @SerializedName("total_amount")
    @Expose
    var total_amount: String?,

    @SerializedName("status")
    @Expose
    var status: String?,

    @SerializedName("created")
    @Expose
    var created: String?,

    @SerializedName("updated")
    @Expose
    var updated: String?,

    @SerializedName("reason")
    @Expose
    var reason: String?,

    @SerializedName("source")
    @Expose
    var source: String?,

    @SerializedName("destination")
    @Expose
    var destination: String?,

    @SerializedName("total_km")
    @Expose
    var totalKm: String?,

    @SerializedName("travel_type")
    @Expose
    var travel_type: String?,

    @SerializedName("travel_amount")
    @Expose
    var travel_amount: String?,

    @SerializedName("currency")
    @Expose
    var currency: String?,

    var remarks: String?,

    @SerializedName("travel_start_date")
    @Expose
    var travelStartDate: String?,

    @SerializedName("travel_end_date")
    @Expose
    var travelEndDate: String?,

    @SerializedName("attachments")
    @Expose
    var attachments: List<Attachment>?,

    @SerializedName("stay_attachments")
    @Expose
    var stayAttachments: List<Attachment>?
    ) : Parcelable
{
    // Passes the raw, possibly null date_from unchanged to M.getFormattedDate, and the non-null
    // String it returns comes straight from that call.
    fun getFormattedDateFrom(): String{
        return M.getFormattedDate(date_from)
    }

    // Does the same as getFormattedDateFrom but for date_to, the other bound of the range.
    fun getFormattedDateTo(): String{
        return M.getFormattedDate(date_to)
    }
}
