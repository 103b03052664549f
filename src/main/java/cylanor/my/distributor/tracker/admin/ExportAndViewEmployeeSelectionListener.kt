/*
 * Stores the id of the employee picked in the spinner as userIdOrSelectedEmp, reaching the screen
 * through the consumer that filled the spinner.
 */
package cylanor.my.distributor.tracker.admin

import android.view.View
import android.widget.AdapterView
import cylanor.my.distributor.tracker.models.admin.EmployeeModel

class ExportAndViewEmployeeSelectionListener(private val consumer: ExportAndViewEmployeeListConsumer) : AdapterView.OnItemSelectedListener {
    /**
     * Clearing the selection leaves userIdOrSelectedEmp unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast relies on the adapter holding EmployeeModel items; a null parent makes the cast
        // throw.
        val employeeModel = parent?.getItemAtPosition(position) as EmployeeModel
        consumer.exportAndView.userIdOrSelectedEmp = employeeModel.id
    }
}
