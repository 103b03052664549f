/*
 * Holds one quotation record as decoded by Gson, with each property bound to the JSON key named in
 * its SerializedName annotation, and lets that record travel between Android components as a
 * Parcelable. Every property is nullable, and amounts such as order_value and approx_order_value
 * stay strings, so callers must check for null and parse numbers themselves.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every primary-constructor property, attachments included, to the parcel. Gson
 * still maps attachments by its field name, but skips it if the Gson instance excludes fields
 * without Expose.
 */
@Parcelize
data class Quotation_list(
        @Expose
        @SerializedName("id")
        var id: String?,
        @Expose
        @SerializedName("employee_name")
        var employeeName: String?,
        @Expose
        @SerializedName("user_id")
        var user_id: String?,
        @Expose
        @SerializedName("company_name")
        var company_name: String?,
        @Expose
        @SerializedName("concerned_person")
        var concerned_person: String?,
        @Expose
        @SerializedName("company_address")
        var company_address: String?,
        @Expose
        @SerializedName("phone")
        var phone: String?,
        @Expose
        @SerializedName("concerned_person_designation")
        var concerned_person_designation: String?,
        @Expose
        @SerializedName("email")
        var email: String?,
        @Expose
        @SerializedName("quotation_required")
        var quotation_required: String?,
        @Expose
        @SerializedName("order_value")
        var order_value: String?,


        @SerializedName("model_part_ref")
        @Expose
        val modelPartRef: String?,

        @SerializedName("approx_order_value")
        @Expose
        val approxOrderValue: String?,


        @Expose
        @SerializedName("created")
        var created: String?,

        @Expose
        @SerializedName("updated")
        var updated: String?,

        var attachments: List<Attachment>?
) : Parcelable
