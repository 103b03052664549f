/*
 * Extends BaseResponse with one extra field, so Gson fills the inherited members and maps the
 * "quotation_list" array into a list of Quotation_list.
 */
package cylanor.my.distributor.tracker.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.Quotation_list

class QuotationListComplete : BaseResponse() {

    @SerializedName("quotation_list")
    @Expose
    var quotation_list: List<Quotation_list>? = null
}
