/*
 * Lists an employee's allowances through AllowancesMainVM, which is bound into the layout and
 * given the launching intent's model, id and action. The floating button is hidden for admins and
 * sub-admins. Only admins get an export menu. Export first requests write-storage permission, then
 * calls the export API on the io scheduler and hands the result to ExportResultConsumer on the
 * main thread. Both subscriptions go into one CompositeDisposable, which is disposed in onDestroy.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.fenvezo.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.databinding.ActivityAllowanceMainBinding
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.vmClasses.AllowancesMainVM

class AllowanceMainActivity : BaseActivity() {
    /**
     * These fields are internal so that helper classes can reach them; for example,
     * DownloadTaskListener reads mainBinding.root through the consumer's activity.
     */
    internal var employeeModel: EmployeeModel? = null
    internal var action: String? = null
    internal var id: String? = null
    internal lateinit var mainBinding: ActivityAllowanceMainBinding
    private lateinit var mainVM: AllowancesMainVM
    private var rxPermissions: RxPermissions? = null
    /**
     * Holds the permission and export subscriptions so onDestroy can cancel any still pending.
     */
    internal val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_allowance_main)
        rxPermissions = RxPermissions(this)
        employeeModel = intent.getParcelableExtra("model")
        // start() puts only the "model" extra, so action and id are null when the screen opens
        // through it.
        action = intent.action
        id = intent.getStringExtra("id")
        try {
            // Title shows the first word of the employee's name
            if (!PreferenceUtils.instance.isEmployee && employeeModel != null)
                // Example: "Ravi Kumar" splits to ["Ravi", "Kumar"], giving "Ravi". dropLastWhile
                // removes trailing empty pieces left by trailing spaces. An empty name leaves an
                // empty array, so get(0) throws, and the catch below leaves the default title.
                title = getString(R.string.employee_allowance, employeeModel?.name?.split(" ".toRegex())?.dropLastWhile({ it.isEmpty() })?.toTypedArray()?.get(0))
        } catch (e: Exception) {
            e.printStackTrace()

        }

        // The view model receives the root, fab and recycler view directly, along with the intent
        // data read above.
        mainVM = AllowancesMainVM(this, mainBinding.root, mainBinding.fab, mainBinding.recyclerview, employeeModel, id, action)
        mainBinding.allow = mainVM
        // Progress is shown before the first load, which the view model drives from OnResume.
        mainVM.progressVisible.set(true)
        if (PreferenceUtils.instance.isAdmin) {
            mainBinding.fab.visibility = View.GONE
        } else if (PreferenceUtils.instance.isSubAdmin) {
            mainBinding.fab.visibility = View.GONE
        } else {
            mainBinding.fab.visibility = View.VISIBLE
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume, including the first one right after onCreate.
        mainVM.OnResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.action_export && employeeModel != null) {
            rxPermissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ?.subscribe(Consumer<Boolean> {
                        if (it) {
                            // If there is no connection, no request is sent.
                            if (NetworkUtils.isConnectionAvailable(this@AllowanceMainActivity, true)) {
                                disposable.add(APIService.getEmployeeApi()
                                        .exportAllowance(employeeModel?.id)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(ExportResultConsumer(this), Consumer<Throwable> {
                                            Log.e(TAG, "onOptionsItemSelected: ", it)
                                        }))
                            }
                        } else {
                            Toast.makeText(this@AllowanceMainActivity, "Write external storage permission denied.", Toast.LENGTH_SHORT).show()
                        }
                    })?.let { disposable.add(it) }
        }
        // Returns true for all items, including ones not handled here.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (PreferenceUtils.instance.isAdmin) {
            menuInflater.inflate(R.menu.menu_export, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }


    override fun onDestroy() {
        // Disposing first cancels any in-flight export before the activity and then the view model
        // are torn down.
        disposable.dispose()
        super.onDestroy()
        mainVM.onDestroy()
    }


    companion object {
        /**
         * Also used as the log tag by DownloadTaskListener.
         */
        var TAG = "AllowanceMainActivity"
        fun start(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, AllowanceMainActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }
}
