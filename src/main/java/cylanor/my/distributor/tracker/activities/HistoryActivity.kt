/*
 * Shows an employee's history, built from the model passed under "model". onCreate binds the
 * layout, sets a first-name title for anyone who is not an employee, and hands the recycler view,
 * root and model to HistoryVM. onResume is forwarded to HistoryVM. Admins, and sub-admins holding
 * the history permission, get an export item that opens ExportActivity for the relevant user.
 */
package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.databinding.ActivityHistoryBinding
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.vmClasses.HistoryVM

class HistoryActivity : BaseActivity() {
    private lateinit var historyBinding: ActivityHistoryBinding

    internal var model: EmployeeModel? = null
    private lateinit var historyVM: HistoryVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        historyBinding = DataBindingUtil.setContentView(this, R.layout.activity_history)
        model = intent.getParcelableExtra("model")
        try {
            // Title shows the employee's first name
            if (!PreferenceUtils.getInstance().isEmployee && model != null) {
                // This follows the same first-name rule as GetLeavesActivity. An empty or null
                // name throws and is caught, so the default title stays.
                val names = model!!.name!!.split(" ".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
                title = getString(R.string.employee_history, names[0])
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        historyVM = HistoryVM(this, historyBinding.recyclerview, historyBinding.root, model)
        // Progress is set visible before the binding is attached, so the screen opens showing it.
        historyVM.progressVisible.set(true)
        historyBinding.history = historyVM
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        historyVM.onResume()
    }




    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        if (item.itemId == R.id.action_export) {
            // Employees export their own stored user id, while others export the shown model's id.
            // A null preference value, model or model id throws here.
            val userId= if(PreferenceUtils.getInstance().isEmployee) {
                PreferenceUtils.getInstance().userId!!
            }else {
                model!!.id!!
            }
            ExportActivity.start(this,userId)
        }
        return true
    }




    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (PreferenceUtils.getInstance().isAdmin)
            menuInflater.inflate(R.menu.menu_export, menu)
        else if(PreferenceUtils.getInstance().isSubAdmin && PreferenceUtils.getInstance().hasPermissionHistory())
            menuInflater.inflate(R.menu.menu_export, menu)
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        fun start(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, HistoryActivity::class.java)
            // This key must match the one onCreate reads, or the model arrives as null.
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }
}
