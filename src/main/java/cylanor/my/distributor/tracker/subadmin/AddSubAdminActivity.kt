package cylanor.my.distributor.tracker.subadmin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.admin.SelectableEmployeeActivity
import cylanor.my.distributor.tracker.databinding.ActivityAddSubAdminBinding
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.models.subadmin.Sub_employee_list
import cylanor.my.distributor.tracker.subadmin.vm.AddSubAdminVM

/**
 * Adds a sub-admin, or updates one when started with the "employee_list" extra. The employees the
 * sub-admin looks after come back from SelectableEmployeeActivity.
 */
class AddSubAdminActivity : BaseActivity() {
    private lateinit var addSubAdminBinding: ActivityAddSubAdminBinding
    private lateinit var addSubAdminVM: AddSubAdminVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addSubAdminBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_sub_admin)
        // Set before the VM, which renames the screen in update mode.
        title = "Add SubAdmin"
        addSubAdminVM = AddSubAdminVM(this, addSubAdminBinding.root,
                intent.getParcelableExtra<Sub_employee_list>("employee_list"),
                addSubAdminBinding.confirmLayoutt, addSubAdminBinding.assigns)
        addSubAdminBinding.addEmp = addSubAdminVM
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The picked employees replace the earlier pick; their ids go out comma-joined, e.g. "4,9".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SelectableEmployeeActivity.ADD_EMPLOYEE && resultCode == Activity.RESULT_OK) {
            val employees = data?.getParcelableArrayListExtra<EmployeeModel>("data")
            if (employees != null) {
                val ids = ArrayList<String>()
                for (employee in employees)
                    employee.id?.let { ids.add(it) }
                addSubAdminVM.setSelected(employees, TextUtils.join(",", ids))
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddSubAdminActivity::class.java))
        }

        fun startEdit(context: Context, employee_list: Sub_employee_list) {
            val intent = Intent(context, AddSubAdminActivity::class.java)
            intent.putExtra("employee_list", employee_list)
            context.startActivity(intent)
        }
    }
}
