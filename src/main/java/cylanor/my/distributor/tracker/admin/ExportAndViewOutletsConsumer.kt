/*
 * Builds the distributor or outlet selection dialog from a distributor response; typeTitle names
 * which kind is listed. With success "1" and a non-empty list, it shows a "Select" prompt on
 * productList, prepends an "All" entry, and creates and binds the dialog. Otherwise it hides
 * productList.
 */
package cylanor.my.distributor.tracker.admin

import android.view.View
import android.widget.TextView
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import io.reactivex.functions.Consumer
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.GetDistributorModel
import cylanor.my.distributor.tracker.models.GetDistributorResponse

class ExportAndViewOutletsConsumer(val exportAndView: ExportAndView, private val typeTitle: String) : Consumer<GetDistributorResponse> {
    override fun accept(response: GetDistributorResponse?) {
        if (response != null) {
            // All three conditions must hold; an empty list is handled like a failure.
            if (response.success == "1" && response.data != null && !response.data.isEmpty()) {
                exportAndView.findViewById<TextView>(R.id.productList).visibility = View.VISIBLE
                exportAndView.findViewById<TextView>(R.id.productList).text = "Select " + typeTitle
                // first entry stands for all items of this type
                response.data.add(0, GetDistributorModel(null, null, null, null, null, null, "All " + typeTitle + "s"))
                // This consumer only creates the dialog, stores it on the screen and binds the
                // listener; nothing here opens it.
                exportAndView.spinnerDialogOutlets = SpinnerDialog(exportAndView, response.data, "Select " + typeTitle)
                exportAndView.spinnerDialogOutlets?.bindOnSpinnerListener(ExportAndViewOutletSelectionListener(this))
            } else {
                exportAndView.findViewById<TextView>(R.id.productList).visibility = View.GONE
                exportAndView.findViewById<TextView>(R.id.productList).text = "No " + typeTitle
            }
        } else {
            // A null response hides the view but leaves its text as it was.
            exportAndView.findViewById<TextView>(R.id.productList).visibility = View.GONE
        }
    }
}
