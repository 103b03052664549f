package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_assign_do.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * Assigns one distributor or outlet (extra "id") to the admin's employees, one employee at a
 * time. Rows of employees it is already assigned to say so.
 */
class AssignDOActivity : BaseActivity() {

    private val disposable = CompositeDisposable()
    private var adapter: AssignDOAdapter? = null
    private var id: String? = null
    private var isDistributor = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assign_do)
        id = intent.getStringExtra("id")
        isDistributor = intent.getBooleanExtra("isDistributor", false)
        title = "Assign Employees"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = AssignDOAdapter(this) { employeeId -> assign(employeeId) }
        recyclerView.adapter = adapter
        getEmployees()
    }

    private fun getEmployees() {
        disposable.add(APIService.employeeApi.assignEmployeeList(id, PreferenceUtils.getInstance().userId,
                if (isDistributor) "distributor" else "outlets")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if ("1" == response.success && response.employeeModel != null) {
                        adapter?.updateList(response.employeeModel as ArrayList<EmployeeModel>)
                        empty.visibility = View.GONE
                    } else {
                        adapter?.updateList(ArrayList())
                        empty.visibility = View.VISIBLE
                        SnackBarUtils.show(root, response.message)
                    }
                }, { e ->
                    empty.visibility = View.VISIBLE
                    L.e(TAG, "getEmployees: ", e)
                    SnackBarUtils.show(root, "" + e.localizedMessage)
                }))
    }

    /**
     * assign_distributors / assign_outlets set an employee's whole list, so the ids already
     * assigned to the employee are fetched and sent along with this one.
     */
    private fun assign(employeeId: String?) {
        val adminId = PreferenceUtils.getInstance().userId
        val assigned: Observable<List<String?>> = if (isDistributor)
            APIService.employeeApi.getAdminDistributors(employeeId, adminId)
                    .map { response -> response.data?.filter { it.assignedStatus == "1" }?.map { it.id } ?: ArrayList() }
        else
            APIService.employeeApi.getAllOutlets(employeeId, adminId).toObservable()
                    .map { response -> response.assignedOutlets?.map { it.id } ?: ArrayList() }
        val progress = LPLUtils.showProgress(this)
        disposable.add(assigned.flatMap<BaseResponse> { ids ->
            val all = TextUtils.join(",", ids.filter { it != null && it != id } + id)
            if (isDistributor) APIService.employeeApi.assignDistributor(employeeId, all)
            else APIService.employeeApi.assignOutlet(employeeId, all)
        }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LPLUtils.hideProgress(progress)
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                    getEmployees()
                }, { e ->
                    LPLUtils.hideProgress(progress)
                    L.e(TAG, "assign: ", e)
                    SnackBarUtils.show(root, "" + e.localizedMessage)
                }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    companion object {
        private const val TAG = "AssignDOActivity"

        fun start(context: Context, id: String?, isDistributor: Boolean) {
            val intent = Intent(context, AssignDOActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isDistributor", isDistributor)
            context.startActivity(intent)
        }
    }
}
