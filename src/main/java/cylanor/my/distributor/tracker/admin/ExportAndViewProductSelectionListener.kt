/*
 * Shows the name of the product picked in the product dialog on productList and stores its id in
 * idOfProduct. The outlet listener writes the same field, so the latest pick from either dialog is
 * the one kept.
 */
package cylanor.my.distributor.tracker.admin

import android.widget.TextView
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.ProductListResponse

class ExportAndViewProductSelectionListener(private val consumer: ExportAndViewProductsConsumer) : SpinnerDialog.OnSpinnerItemClick<ProductListResponse.ProductListModel> {
    override fun onClick(item: ProductListResponse.ProductListModel) {
        consumer.exportAndView.findViewById<TextView>(R.id.productList).text = item.name
        consumer.exportAndView.idOfProduct = item.id
    }
}
