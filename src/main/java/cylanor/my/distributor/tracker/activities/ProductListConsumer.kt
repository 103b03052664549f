/*
 * Handles the product list response for PlaceOrderActivity. On success with data, it shows the
 * product list view and builds a SearchDialog. A pick in that dialog fills the code and three
 * price fields, stores the item id in idOfProduct, and moves the keyboard to the previous-order
 * field. When placedOutletModel is set, the list view shows its product name and is disabled.
 * Otherwise the view reads "Select Product". A null response, a failure, or empty data hides the
 * view.
 */
package cylanor.my.distributor.tracker.activities

import android.view.View
import android.widget.TextView

import com.mirozo.searchdialog.SearchDialog

import io.reactivex.functions.Consumer

import android.support.design.widget.TextInputEditText

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.ProductListResponse
import cylanor.my.distributor.tracker.utils.showKeyboard

internal class ProductListConsumer(private val activity: PlaceOrderActivity) : Consumer<ProductListResponse> {
    override fun accept(response: ProductListResponse?) {
        if (response != null) {
            // success must equal the string "1". Any other value, null data, or an empty list goes
            // to the "No Product" branch.
            if ("1" == response.success && response.data != null && !response.data.isEmpty()) {
                activity.findViewById<TextView>(R.id.productList).visibility = View.VISIBLE
                activity.spinnerDialog = SearchDialog(activity, response.data, "Select Product") { item ->

                    activity.findViewById<TextInputEditText>(R.id.productCode).setText(item.pro_code)
                    activity.findViewById<TextInputEditText>(R.id.priceinclvat).setText(item.price_inc_vat)
                    activity.findViewById<TextInputEditText>(R.id.distributorPrice).setText(item.distributor_price)
                    activity.findViewById<TextInputEditText>(R.id.priceinclrrp).setText(item.price_rrp)
                    if (activity.placedOutletModel != null) {
                        activity.findViewById<TextView>(R.id.productList).text = (activity.placedOutletModel!!.product_name)
                        activity.findViewById<TextView>(R.id.productList).isEnabled = false
                    } else {
                        activity.findViewById<TextView>(R.id.productList).isEnabled = true
                        // The item name on the next line replaces this text straight away.
                        activity.findViewById<TextView>(R.id.productList).text = ("Select Product")
                        activity.findViewById<TextView>(R.id.productList).text = item.name
                    }

                    activity.idOfProduct = item.id

                    activity.findViewById<TextInputEditText>(R.id.previousOrder).showKeyboard()
                }
                // Sets the label before any pick is made, using the same placedOutletModel rule
                // that the dialog callback applies after a pick.
                if (activity.placedOutletModel != null) {
                    activity.findViewById<TextView>(R.id.productList).text = (activity.placedOutletModel!!.product_name)
                    activity.findViewById<TextView>(R.id.productList).isEnabled = false

                } else {
                    activity.findViewById<TextView>(R.id.productList).text = ("Select Product")

                }

            } else {
                activity.findViewById<TextView>(R.id.productList).visibility = View.GONE
                activity.findViewById<TextView>(R.id.productList).text = "No Product"

            }

        } else {
            activity.findViewById<TextView>(R.id.productList).visibility = View.GONE
        }
    }
}
