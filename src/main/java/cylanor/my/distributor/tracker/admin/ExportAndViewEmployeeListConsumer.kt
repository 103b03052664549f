/*
 * Fills the employee spinner on ExportAndView from an employee list response, and wires selection
 * so the chosen employee's id is stored on the screen. The spinner is filled only when success
 * equals "1" (ignoring case) and the employee model is non-null. A null model is only logged, and
 * a non-success response shows the server message. A null response shows a snackbar on the root
 * layout.
 */
package cylanor.my.distributor.tracker.admin

import android.support.v7.widget.AppCompatSpinner
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast
import io.reactivex.functions.Consumer
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.admin.EmployeeListResponse
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class ExportAndViewEmployeeListConsumer(val exportAndView: ExportAndView) : Consumer<EmployeeListResponse> {
    override fun accept(response: EmployeeListResponse?) {
        if (response != null) {
            if ("1".equals(response.success, ignoreCase = true)) {
                val employeeModel = response.employeeModel
                if (employeeModel != null) {
                    // ArrayAdapter shows each item's toString() in the closed spinner; the
                    // drop-down rows use the separate item_spinner_text layout.
                    val adapter = ArrayAdapter(exportAndView, R.layout.spinner_resource, employeeModel)
                    adapter.setDropDownViewResource(R.layout.item_spinner_text)
                    exportAndView.findViewById<AppCompatSpinner>(R.id.employeeNameSpinner).adapter = adapter
                    // The listener gets this consumer and reaches the screen through its public
                    // exportAndView property.
                    exportAndView.findViewById<AppCompatSpinner>(R.id.employeeNameSpinner).onItemSelectedListener = ExportAndViewEmployeeSelectionListener(this)
                } else
                    Log.d("ExportAndView", "employeeModel is null")

            } else
                Toast.makeText(exportAndView, response.message, Toast.LENGTH_LONG).show()
        } else {
            // The snackbar shows only if findViewById finds a root LinearLayout; otherwise nothing
            // is shown.
            exportAndView.findViewById<LinearLayout>(R.id.root)?.let { SnackBarUtils.show(it, "Unexpected error occurred") }
        }
    }
}
