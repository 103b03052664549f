/*
 * Shows an employee's leaves, built from the model, intent action and "id" extra passed in the
 * launching intent. onCreate binds the layout and hands the root, recycler view, fab and these
 * values to GetLeaveVM. It also forwards onResume and onDestroy to GetLeaveVM. Admins get an
 * export item that first requests storage permission through RxPermissions and continues in
 * ExportPermissionConsumer. Every subscription shares one CompositeDisposable, which is disposed
 * in onDestroy.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.databinding.ActivityGetLeavesBinding
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.vmClasses.GetLeaveVM

class GetLeavesActivity : BaseActivity() {

    lateinit var getLeavesBinding: ActivityGetLeavesBinding
    private lateinit var getLeaveVM: GetLeaveVM
    private var rxPermissions: RxPermissions? = null
    /**
     * ExportPermissionConsumer also adds to this. After onDestroy disposes it, anything added is
     * disposed at once.
     */
    val disposable = CompositeDisposable()
    val listener = DownloadResponseListener(this)
    /**
     * This is null when the intent has no "data" extra. Both the custom title and export need it.
     */
    internal var model: EmployeeModel? = null
    private var action: String? = null
    private var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getLeavesBinding = DataBindingUtil.setContentView(this,R.layout.activity_get_leaves)
        rxPermissions = RxPermissions(this)
        model = intent.getParcelableExtra("data")
        // start() sets neither an action nor an "id" extra, so both stay null for launches through
        // it.
        action = intent.action
        id = intent.getStringExtra("id")
        try {
            // Title shows the employee's first name
            if (!PreferenceUtils.getInstance().isEmployee && model != null) {
                // Splitting "Alex Doe" gives [Alex, Doe], so the title uses Alex. An empty name
                // leaves no elements once trailing empties are dropped, so names[0] throws and the
                // catch keeps the default title; a null name throws at the !! in the same way.
                val names = model!!.name!!.split(" ".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
                title = getString(R.string.employee_leave, names[0])
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The binding must already be set here, since its root, recycler view and fab are passed
        // in.
        getLeaveVM = GetLeaveVM(this, getLeavesBinding.root, getLeavesBinding.recyclerview, model, id, action, getLeavesBinding.fab)
        getLeavesBinding.vm = getLeaveVM

        // Admins and sub-admins get no floating button, and every other role sees it.
        if (PreferenceUtils.getInstance().isAdmin)
            getLeavesBinding.fab.visibility = View.GONE
        else if (PreferenceUtils.getInstance().isSubAdmin)
            getLeavesBinding.fab.visibility = View.GONE
        else
            getLeavesBinding.fab.visibility = View.VISIBLE
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.action_export && model != null) {
            // The permission result flows to ExportPermissionConsumer. The subscription is
            // tracked, so a pending request ends with the activity.
            rxPermissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe(ExportPermissionConsumer(this))?.let {
                disposable.add(it)
            }
        }
        // Every item counts as handled, so the base class never processes one.
        return true
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (PreferenceUtils.getInstance().isAdmin)
            menuInflater.inflate(R.menu.menu_export, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        getLeaveVM.onResume()
    }

    /**
     * Subscriptions are cancelled first, then the base class tears down, and the view model goes
     * last.
     */
    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
        getLeaveVM.onDestroy()
    }

    companion object {
        private const val TAG = "GetLeavesActivity"
        /**
         * The model is put under "data", the key onCreate reads. A null model gives the default
         * title and disables export.
         */
        fun start(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, GetLeavesActivity::class.java)
            intent.putExtra("data", model)
            context.startActivity(intent)
        }
    }
}
