/*
 * Shows a dashboard header with an employee's name, designation and id above a grid handled by
 * DashboardVM. For a signed-in employee the header comes from stored preferences and no model is
 * read. For other users it comes from an EmployeeModel extra, which is also handed to the view
 * model. The options menu offers logout only to employees, and the companion starters open
 * HomeActivity rather than this class.
 */
package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.databinding.ActivityDashboardBinding
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.vmClasses.DashboardVM

class DashboardActivity : BaseActivity() {

    private lateinit var binding: ActivityDashboardBinding
    internal var model: EmployeeModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)

        // Employees see their own details, so the model stays null and DashboardVM receives null.
        if (PreferenceUtils.getInstance().isEmployee){
            val name = PreferenceUtils.getInstance().employeeName
            val desig = PreferenceUtils.getInstance().employeeDesignation
            val id = PreferenceUtils.getInstance().userId
            binding.name.text = name
            binding.designation.text = desig
            binding.id.text = id

        }else{
            model = intent.getParcelableExtra<EmployeeModel>("model")
            // Without a model extra the header views keep their layout defaults.
            if (model != null){
                binding.name.text = model?.name
                binding.designation.text = model?.designation
                binding.id.text = model?.id
            }
            // Only admins get the up arrow; other non-employee users see none.
            if (PreferenceUtils.getInstance().isAdmin){
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
        binding.vm = DashboardVM(this, binding.gridView,model)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Non-employees get no logout item, so R.id.action_logout can only be selected by
        // employees.
        if (PreferenceUtils.getInstance().isEmployee)
            menuInflater.inflate(R.menu.menu_logout, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            onBackPressed()
        }
        if (item.itemId == R.id.action_logout){
            M.logout(this)
        }
        // True is returned for every item, marking it handled whether or not it matched either id.
        return true
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, HomeActivity::class.java))
        }
        fun startAdmin(context: Context, employeeModel : EmployeeModel) {
            val intent = Intent(context, HomeActivity::class.java)
            // The cast picks the Parcelable overload of putExtra, matching the getParcelableExtra
            // call that reads the model.
            intent.putExtra("model",employeeModel as Parcelable)
            context.startActivity(intent)

        }
    }
}
