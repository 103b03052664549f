/*
 * Holds one order line, with its quantity, previous stock and prices as strings; only product_name
 * and quantities are non-null.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductsOrder(val product_id:String?,
                         val product_name:String,
                         val quantities:String,
                         val previous_stock:String?,
                         val total_price:String?,
                         val distributor_price:String?) : Parcelable {

}
