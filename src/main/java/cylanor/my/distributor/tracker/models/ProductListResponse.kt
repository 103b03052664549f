/*
 * Models a product list reply that Gson parses; data may be null, and each product keeps its
 * fields as strings and supplies its own display text.
 */
package cylanor.my.distributor.tracker.models

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mirozo.searchdialog.SearchableModel

data class ProductListResponse(val data: ArrayList<ProductListModel>?) : BaseResponse() {
    /**
     * Gson maps fields without SerializedName by their property names, so keys like price_inc_vat
     * must match exactly.
     */
    data class ProductListModel(
        val id: String,
        @field:Expose @SerializedName("admin_id") val adminId: String,
        val name: String,
        val price: String?,
        val created: String?,
        val category: String?,
        val brand: String?,
        val unit: String?,
        val price_inc_vat: String?,
        val distributor_price: String?,
        val pro_code: String?,
        val price_rrp: String?,
        val updated: String?
    ) : SearchableModel() {
        /**
         * TextUtils.isEmpty treats null and empty alike, so name Soap shows as Soap, or as Soap
         * (S12) with code S12.
         */
        override fun toString(): String {
            return if (TextUtils.isEmpty(pro_code)) {
                name.toString()
            } else {
                "$name ($pro_code)"
            }
        }
    }
}
