/*
 * Builds the product selection dialog from a product list response. With success "1" and a
 * non-empty list, it shows "Select Product", stores a new dialog in spinnerDialog and binds
 * ExportAndViewProductSelectionListener. An empty or failed list hides productList and sets "No
 * Product". A null response only hides it.
 */
package cylanor.my.distributor.tracker.admin

import android.view.View
import android.widget.TextView
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import io.reactivex.functions.Consumer
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.ProductListResponse

class ExportAndViewProductsConsumer(val exportAndView: ExportAndView) : Consumer<ProductListResponse> {
    override fun accept(response: ProductListResponse?) {
        if (response != null) {
            if (response.success == "1" && response.data != null && !response.data.isEmpty()) {
                exportAndView.findViewById<TextView>(R.id.productList).visibility = View.VISIBLE
                exportAndView.findViewById<TextView>(R.id.productList).text = "Select Product"
                // No "All" entry is added here, so the dialog lists exactly the returned products.
                exportAndView.spinnerDialog = SpinnerDialog(exportAndView, response.data, "Select Product")
                exportAndView.spinnerDialog?.bindOnSpinnerListener(ExportAndViewProductSelectionListener(this))
            } else {
                exportAndView.findViewById<TextView>(R.id.productList).visibility = View.GONE
                exportAndView.findViewById<TextView>(R.id.productList).text = "No Product"
            }
        } else {
            exportAndView.findViewById<TextView>(R.id.productList).visibility = View.GONE
        }

    }
}
