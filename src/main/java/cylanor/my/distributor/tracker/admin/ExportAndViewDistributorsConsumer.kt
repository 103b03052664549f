/*
 * Handles a distributor response for the ExportAndView screen. It hides the progress dialog first
 * in every case. On success it only logs the returned data. On failure or a null response it
 * clears the leaves adapter and shows a toast.
 */
package cylanor.my.distributor.tracker.admin

import android.app.ProgressDialog
import android.util.Log
import android.widget.Toast
import com.fenvezo.core.utils.LPLUtils
import io.reactivex.functions.Consumer
import java.util.ArrayList
import cylanor.my.distributor.tracker.models.GetDistributorResponse

class ExportAndViewDistributorsConsumer(private val exportAndView: ExportAndView, private val progressDialog: ProgressDialog) : Consumer<GetDistributorResponse> {
    override fun accept(response: GetDistributorResponse?) {
        LPLUtils.hideProgress(progressDialog)
        if (response != null) {
            // Success means the string "1", compared ignoring case; any other value, including
            // null, takes the failure branch.
            if ("1".equals(response.success, ignoreCase = true)) {
                Log.d("TAG", "exportoutlet= " + response.data)
            } else {
                // An empty list replaces any earlier rows, so the list does not keep data from a
                // previous request.
                exportAndView.leavesAdapter?.setdata(ArrayList())
                Toast.makeText(exportAndView, response.message, Toast.LENGTH_SHORT).show()
            }
        } else {
            exportAndView.leavesAdapter?.setdata(ArrayList())
            LPLUtils.hideProgress(progressDialog)
            Toast.makeText(exportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
        }

    }
}
