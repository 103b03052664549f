/*
 * Shows a screen for adding an employee, or for editing one passed under the "list" extra.
 * onCreate reads that extra, binds the layout and gives AddEmployeeDetailVM the model, root view,
 * confirm layout and joining-date field. It then attaches a date picker to that same field.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.widget.EditText
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.admin.vm.AddEmployeeDetailVM
import cylanor.my.distributor.tracker.databinding.ActivityAddEmployeeDetailBinding
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.showDatePicker

class AddEmployeeDetailActivity : BaseActivity() {

    private var employeeModel: EmployeeModel? = null
    private lateinit var detailBinding: ActivityAddEmployeeDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the screen is launched through start, so the view model gets no existing
        // employee.
        employeeModel = intent.getParcelableExtra<EmployeeModel>("list")
        detailBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_employee_detail)
        detailBinding.addEmp =
            AddEmployeeDetailVM(this, detailBinding.root, employeeModel, detailBinding.confirmLayout, findViewById<EditText>(R.id.joiningDate))
        findViewById<EditText>(R.id.joiningDate).showDatePicker(supportFragmentManager, false, true)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddEmployeeDetailActivity::class.java))
        }

        fun startFromEdit(context: Context, employeeModel: EmployeeModel) {
            val intent = Intent(context, AddEmployeeDetailActivity::class.java)
            // The key must match the "list" key read in onCreate, or onCreate receives null
            // instead of the employee.
            intent.putExtra("list", employeeModel)
            context.startActivity(intent)
        }
    }
}
