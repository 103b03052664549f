/*
 * When an entry is picked in the distributor or outlet dialog, shows its name in the productList
 * text view and stores its id in idOfProduct.
 */
package cylanor.my.distributor.tracker.admin

import android.widget.TextView
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.GetDistributorModel

class ExportAndViewOutletSelectionListener(private val consumer: ExportAndViewOutletsConsumer) : SpinnerDialog.OnSpinnerItemClick<GetDistributorModel> {
    override fun onClick(item: GetDistributorModel) {
        consumer.exportAndView.findViewById<TextView>(R.id.productList).text = item.name
        // Picking the leading "All" entry stores whatever id that entry carries; it was built
        // mostly from null arguments.
        consumer.exportAndView.idOfProduct = item.id
    }
}
