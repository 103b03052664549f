/*
 * Gson model for one target entry, holding product, quantity and progress counts as strings. Two
 * fields map keys that differ only in letter case, and discount accepts any JSON type, so readers
 * must handle both.
 */
package cylanor.my.distributor.tracker.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TargetDetail {

    @SerializedName("admin_id")
    @Expose
    var admin_id: String? = null
    @SerializedName("completed")
    @Expose
    var completed: String? = null
    @SerializedName("created")
    @Expose
    var created: String? = null
    /**
     * Typed Any, so Gson's generic mapping applies: a JSON number becomes a Double, a string stays
     * a String, and an object becomes a map.
     */
    @SerializedName("discount")
    @Expose
    var discount: Any? = null
    @SerializedName("employee_id")
    @Expose
    var employee_id: String? = null
    /**
     * Gson matches keys case-sensitively, so "from_Date" and "from_date" fill separate fields, and
     * either may be null.
     */
    @SerializedName("from_Date")
    @Expose
    var from_Date: String? = null
    @SerializedName("from_date")
    @Expose
    var from_date: String? = null
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("pending")
    @Expose
    var pending: String? = null
    @SerializedName("product")
    @Expose
    var product: String? = null
    @SerializedName("product_id")
    @Expose
    var product_id: String? = null
    @SerializedName("product_ids")
    @Expose
    var product_ids: String? = null
    /**
     * A String like completed and pending, so any arithmetic needs parsing first.
     */
    @SerializedName("quantity")
    @Expose
    var quantity: String? = null
    @SerializedName("target_details")
    @Expose
    var target_details: String? = null
    @SerializedName("to_date")
    @Expose
    var to_date: String? = null
}
