/*
 * Shows one day's service entries for one employee, fetched from the employee API into a
 * RecyclerView adapter. Two companion starters set the intent extras and action. onCreate reads
 * these back into fields, which decide whether the add button appears and which employee id and
 * date getServiceList sends. The list is fetched in onCreate and again on every onResume, so
 * coming back to the screen reloads it.
 */
package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.activity_service_list.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.ServiceAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.GetServiceList
import cylanor.my.distributor.tracker.models.Service_list
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class ServiceListActivity : AppCompatActivity() {
    private val TAG = "SalesListActivity"
    /**
     * Created empty in onCreate and refilled by setData after each reply that arrives; after a
     * network error the previous rows stay.
     */
    internal var serviceAdapter: ServiceAdapter? = null
    internal var simpleDateFormat: SimpleDateFormat? = null
    internal var model: EmployeeModel? = null
    /**
     * Date string from the history starter; when it is null, getServiceList sends today's date
     * formatted by simpleDateFormat.
     */
    internal var createdDate: String? = null
    internal var empId: String? = null
    internal var action: String? = null
    internal var id: String? = null

    companion object {
        /**
         * Intent action that marks a history launch; onCreate compares it ignoring case to hide
         * the add button, and it is passed on to ServiceAdapter.
         */
        const val ACTION_FROM_HISTORY =
            "cylanor.my.distributor.tracker.activities.ServiceTeamActivity.fromHistoryService"

        fun startFromHome(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, ServiceListActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }

        /**
         * The keys "created" and "id" must match what onCreate reads, or the fetch falls back to
         * today and the logged-in user.
         */
        fun startToViewFromHistory(context: Context, created: String?, id: String?) {
            val intent = Intent(context, ServiceListActivity::class.java)
            intent.action = ACTION_FROM_HISTORY
            intent.putExtra("created", created)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_list)
        model = intent.getParcelableExtra("model")
        createdDate = intent.getStringExtra("created")
        empId = intent.getStringExtra("id")
        action = intent.action
        if (model != null && id == null) {
            id = model!!.id
        }

        // Only employees who did not come from history keep the add button; it opens
        // ServiceTeamActivity, and onResume refetches on return.
        if (PreferenceUtils.instance.isEmployee) {

            if (ACTION_FROM_HISTORY.equals(action, ignoreCase = true)) {
                fab?.visibility = View.GONE
            } else {
                this.fab?.setOnClickListener { ServiceTeamActivity.start(this@ServiceListActivity) }

            }

        } else {
            fab?.visibility = View.GONE
        }
        recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView?.setHasFixedSize(true)

        serviceAdapter = ServiceAdapter(ArrayList<Service_list>(), this, action)
        recyclerView?.adapter = serviceAdapter

        // Must be built before the getServiceList call below, or the default date would come out
        // null.
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        getServiceList()
        title = "Service List"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    @SuppressLint("CheckResult")
    private fun getServiceList() {
        // Id choice: a model wins even if its id is null; otherwise the history id, otherwise the
        // logged-in user's id from preferences.
        val date = createdDate ?: simpleDateFormat?.format(Date())
        val targetId = if (model != null) model?.id else (empId
            ?: PreferenceUtils.instance.userId)
        val progress = LPLUtils.showProgress(this)
        // Work runs on the io scheduler and results arrive on the main thread, so the adapter and
        // toasts are touched only on the UI thread.
        APIService.employeeApi.getServiceList(targetId, date)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer<GetServiceList> {
                LPLUtils.hideProgress(progress)
                if (it != null) {
                    // Success is the string "1", compared ignoring case; any other value empties
                    // the list and toasts the server message.
                    if ("1".equals(it.success, true)) {
                        if (it.service_list != null) {
                            serviceAdapter?.setData(it.service_list!!)
                        } else {
                            serviceAdapter?.setData(ArrayList())
                            Toast.makeText(this@ServiceListActivity, it.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        serviceAdapter?.setData(ArrayList())
                        Toast.makeText(this@ServiceListActivity, it.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    LPLUtils.hideProgress(progress)
                    Toast.makeText(this@ServiceListActivity, "Unable to get list.", Toast.LENGTH_SHORT)
                        .show()
                }
            }, Consumer<Throwable> {
                // On a network or parsing failure the progress dialog is closed and the error is
                // logged, and the rows already shown are kept.
                LPLUtils.hideProgress(progress)
                Log.e(TAG, "serviceList: ", it)
                Toast.makeText(this@ServiceListActivity, it.localizedMessage, Toast.LENGTH_SHORT)
                    .show()
            })
    }

    /**
     * Returns true for every menu item; only the home arrow has an effect, acting like Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        getServiceList()
    }
}
