/*
 * Lists employees through EmployeeListActivityVM, which gets the binding's root, recycler view,
 * floating button and the launching intent's action. The activity forwards onResume and onPause to
 * the view model, and it sends every search query, typed or submitted, to its search method. Role
 * flags from PreferenceUtils decide whether the employee count row shows and whether the options
 * menu is inflated at all. Exporting employees goes through the generated-style permission check
 * in EmployeeListActivityPermissionsDispatcher, which calls back into exportData or
 * writePermissionDenied.
 */
package cylanor.my.distributor.tracker.admin

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import cylanor.my.distributor.tracker.FAQsActivity
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.activities.ExportActivity
import cylanor.my.distributor.tracker.admin.vm.EmployeeListActivityVM
import cylanor.my.distributor.tracker.databinding.ActivityEmployeeListBinding
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.widgets.MaterialSearchView

@RuntimePermissions
class EmployeeListActivity : BaseActivity(), MaterialSearchView.OnQueryTextListener {
    internal var action: String? = null
    private lateinit var activityVM: EmployeeListActivityVM
    private lateinit var employeeListBinding: ActivityEmployeeListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding replaces setContentView, so all later findViewById calls search the bound
        // layout.
        employeeListBinding = DataBindingUtil.setContentView(this, R.layout.activity_employee_list)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        action = intent.action
        // The view model is created only after action is read, because action is passed into it.
        activityVM = EmployeeListActivityVM(
            this,
            employeeListBinding.root,
            employeeListBinding.recyclerview,
            employeeListBinding.fab,
            action
        )

        // Assigning the variable lets the layout read the view model's observable fields, such as
        // the progress flag set next.
        employeeListBinding.listvm = activityVM
        // Progress starts visible and the button starts hidden; it is up to the view model to
        // change them once data arrives.
        activityVM.getProgressVisible().set(true)
        findViewById<FloatingActionButton>(R.id.fab).hide()
        // Only admins see the employee count row; every other role gets GONE, so the row takes no
        // space.
        if (PreferenceUtils.getInstance().isAdmin) {
            findViewById<LinearLayout>(R.id.employee_count_layout).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.employee_count_layout).visibility = View.GONE
        }
        findViewById<MaterialSearchView>(R.id.searchHolder).addQueryTextListener(this)
    }

    override fun onResume() {
        super.onResume()
        activityVM.onResume()
    }

    override fun onPause() {
        super.onPause()
        activityVM.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Employees get no menu inflated, so none of the item handlers below can be reached from
        // the menu for them.
        if (!PreferenceUtils.getInstance().isEmployee) {
            menuInflater.inflate(R.menu.menu_employee_list, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_faqs -> FAQsActivity.start(this)
            R.id.action_logout -> M.logout(this)
            R.id.action_search -> findViewById<MaterialSearchView>(R.id.searchHolder).showSearch()
            R.id.action_export_report -> ExportActivity.startConsolidateReport(this)
            // The export itself runs in exportData, and only once the storage permission is held.
            R.id.action_export_employees -> exportDataWithPermissionCheck()
        }
        // Returning true marks every item as handled, including ids that match no branch.
        return true
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun writePermissionDenied() {
        Toast.makeText(this, "Storage permission denied.", Toast.LENGTH_SHORT).show()
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun exportData() {
        activityVM.export()
    }

    /**
     * The lint suppression covers the manual call below, which routes results to the dispatcher
     * extension.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this call a permission grant would never reach exportData.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        activityVM.search(query)
        return true
    }

    /**
     * Search runs on every change, not only on submit, so the list filters as the user types.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        activityVM.search(newText)
        return true
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EmployeeListActivity::class.java))
        }
    }
}
