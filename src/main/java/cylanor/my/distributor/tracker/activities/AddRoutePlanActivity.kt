/*
 * Shows one screen that adds, updates or displays a route plan, with the mode taken from the
 * intent action that the companion helpers set. onCreate reads the passed plan and sets the mode.
 * setData then copies the plan into the fields, the employee selection and the outlet selection.
 * Date picker listeners write start and end, and onActivityResult fills selected and selectedIds.
 * assignRoute checks these and posts them, while view mode locks the inputs and lets approve or
 * reject go through respond. Both requests are held in disposable until onDestroy, and going back
 * returns position and the plan status to the caller.
 */
package cylanor.my.distributor.tracker.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.AppCompatButton
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import com.google.gson.reflect.TypeToken
import com.fenvezo.core.utils.CacheManager
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.admin.SelectableEmployeeActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.GetDistributorModel
import cylanor.my.distributor.tracker.models.RouteListResponse
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class AddRoutePlanActivity : BaseActivity() {

    /**
     * The plan passed in the "model" extra; it is null in add mode, and setData, handleView and
     * respond all read it.
     */
    private var model: RouteListResponse.RouteListModel? = null
    /**
     * Holds the requests started by respond and assignRoute, so onDestroy can drop them before
     * their callbacks touch a destroyed screen.
     */
    private val disposable = CompositeDisposable()
    /**
     * Set from the plan id only in view or update mode; assignRoute and respond send it as is.
     */
    private var routeId: String = ""
    private var action: String? = null
    /**
     * Sent back in onBackPressed; it stays -1 when the extra is absent, which is the case for all
     * three companion start helpers.
     */
    private var position = -1
    /**
     * Returned as "status" on back; only handleView assigns it, so add and update modes return the
     * initial value.
     */
    private var mStatus: String? = ""
    /**
     * The employees currently chosen; seeded from the plan's users, replaced by onActivityResult,
     * and handed to SelectableEmployeeActivity as the preselection.
     */
    private val selected = ArrayList<EmployeeModel>()
    /**
     * Comma-joined employee ids, filled only in onActivityResult; assignRoute sends it for admin
     * and sub-admin users.
     */
    private var selectedIds: String? = null
    private var selectedEmployee: String? = null
    private val selectedOutlets = ArrayList<GetDistributorModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras are read before setContentView, because the mode they decide controls the
        // titles and view state set below.
        model = intent.getParcelableExtra<RouteListResponse.RouteListModel>("model")
        position = intent.getIntExtra("position", -1)
        action = intent.action

        setContentView(R.layout.activity_add_route_plan)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<AppCompatButton>(R.id.startDate)?.setOnClickListener(StartDateClickListener(this))
        findViewById<AppCompatButton>(R.id.endDate)?.setOnClickListener(EndDateClickListener(this))
        findViewById<AppCompatButton>(R.id.cancel)?.setOnClickListener { view -> cancel(view) }
        findViewById<AppCompatButton>(R.id.assign)?.setOnClickListener { view -> if (NetworkUtils.isConnectionAvailable(this, true)) assignRoute(view) }

        // The employee role cannot pick employees, so the button is hidden; in view mode
        // handleView hides it for every role.
        if (PreferenceUtils.getInstance().isEmployee)
            findViewById<AppCompatButton>(R.id.addEmployee)?.visibility = View.GONE
        else
            findViewById<AppCompatButton>(R.id.addEmployee)?.visibility = View.VISIBLE

        // The comparison ignores case, and any other or missing action means add mode. If the plan
        // is missing in view or update mode, routeId keeps its initial value and no title is set.
        if ("view".equals(action, ignoreCase = true)) {
            if (model != null) {
                // Both !! operators throw if the plan or its id is null.
                routeId = model!!.id!!
                handleView()
                title = getString(R.string.route_plan_detail)
            }
        } else if ("update".equals(action, ignoreCase = true)) {
            if (model != null) {
                routeId = model!!.id!!
                findViewById<AppCompatButton>(R.id.assign)?.text = getString(R.string.update)
                title = "Update Route Plan"
            }
        } else {
            title = "Add Route Plan"
        }

        // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson can
        // build EmployeeModel items from the cached "employees.json".
        val type = object : TypeToken<ArrayList<EmployeeModel?>?>() {}.type
        val cacheManager = CacheManager(this)
        setData(cacheManager.readJson<ArrayList<EmployeeModel?>>(type, "employees.json"))
        findViewById<AppCompatButton>(R.id.viewOutlets).setOnClickListener{
            OnlyOutletListActivity.startForRoutePlan(this, selectedEmployee, selectedOutlets)
        }
    }

    /**
     * Fills the form from the plan, or only wires the employee picker when there is no plan. It
     * also resets selected and selectedOutlets, so a later call does not add duplicates.
     */
    private fun setData(it: ArrayList<EmployeeModel?>?) {
        if (model != null) {
            selectedEmployee = model!!.user_ids
            it?.filter { employee -> employee?.id == selectedEmployee }?.map { employee -> employee?.name }?.joinToString("")
            findViewById<AppCompatButton>(R.id.addEmployee)?.setOnClickListener {
                SelectableEmployeeActivity.start(this@AddRoutePlanActivity,
                        model?.users as ArrayList<EmployeeModel>?,
                        action, "Add Employees", selected)
            }
            // start and end hold the raw date strings that are submitted, while the buttons show
            // the M.getFormattedDate version.
            start = model!!.start_date
            end = model!!.end_date
            findViewById<AppCompatButton>(R.id.startDate)?.text = M.getFormattedDate(start)
            findViewById<AppCompatButton>(R.id.endDate)?.text = M.getFormattedDate(end)
            findViewById<TextInputEditText>(R.id.location)?.setText(model!!.location)
            // A null or empty message is displayed as "-", and assignRoute would then send that
            // "-" in an update unless the user edits it.
            if (TextUtils.isEmpty(model!!.message)) {
                findViewById<TextInputEditText>(R.id.message)?.setText("-")
            } else {
                findViewById<TextInputEditText>(R.id.message)?.setText(model!!.message)
            }
            findViewById<TextInputEditText>(R.id.planType)?.setText(model!!.route_plan)
            selectedOutlets.clear()
            if (model!!.outletsInfo != null) {
                selectedOutlets.addAll(model!!.outletsInfo!!)
            }
            selected.clear()
            if (model!!.users != null)
                selected.addAll(model!!.users!!)
        } else {
            findViewById<AppCompatButton>(R.id.addEmployee)?.setOnClickListener {
                SelectableEmployeeActivity.start(this@AddRoutePlanActivity,
                        null, action, "Added Employees", selected)
            }
        }
    }

    /**
     * Locks every input and hides the employee controls, then wires approve and reject. It runs
     * from onCreate in view mode and again after respond succeeds, which rebinds the same
     * listeners.
     */
    private fun handleView() {
        findViewById<AppCompatButton>(R.id.startDate)?.isEnabled = false
        findViewById<AppCompatButton>(R.id.endDate)?.isEnabled = false
        findViewById<TextInputEditText>(R.id.location)?.isEnabled = false
        findViewById<TextInputEditText>(R.id.message)?.isEnabled = false
        findViewById<TextInputEditText>(R.id.planType)?.isEnabled = false
        findViewById<AppCompatButton>(R.id.addEmployee)?.visibility = View.GONE
        findViewById<AppCompatButton>(R.id.addEmployee)?.text = "View Employees"
        val layout = findViewById<LinearLayout>(R.id.employeeActionLayout)
        layout.visibility = View.GONE
        // Approve sends status "1" and reject sends "2"; both only go ahead when NetworkUtils
        // reports a connection.
        findViewById<Button>(R.id.approve).setOnClickListener { view ->
            if (NetworkUtils.isConnectionAvailable(this, true)) {
                respond("1")
            }
        }
        findViewById<Button>(R.id.reject).setOnClickListener { view ->
            if (NetworkUtils.isConnectionAvailable(this, true)) {
                respond("2")
            }
        }

        // Records the status that onBackPressed returns; after a successful respond this picks up
        // the new value.
        mStatus = model?.plan_status
        val pB = findViewById<AppCompatButton>(R.id.status).paddingBottom
        val pL = findViewById<AppCompatButton>(R.id.status).paddingLeft
        val pR = findViewById<AppCompatButton>(R.id.status).paddingRight
        val pT = findViewById<AppCompatButton>(R.id.status).paddingTop
        when (model?.plan_status) {
            "1" -> {
            }
            "2" -> {
            }
            else -> {
                if (PreferenceUtils.getInstance().isAdmin) {
                }
            }
        }
    }

    /**
     * Posts the approve or reject status for routeId with a progress dialog. On success "1" it
     * updates the local plan and calls handleView again, and it shows the server message whether
     * or not the request succeeded.
     */
    private fun respond(status: String) {
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(APIService.getEmployeeApi().updateRoutePlanStatus(routeId, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    run {
                        LPLUtils.hideProgress(progressDialog)
                        if (response != null) {
                            if (response.success == "1") {
                                model?.plan_status = status
                                handleView()
                            }
                            SnackBarUtils.show(findViewById<NestedScrollView>(R.id.root), response.message)
                        } else {
                            SnackBarUtils.show(findViewById<NestedScrollView>(R.id.root), "An unexpected error.")
                        }
                    }
                }, { e ->
                    run {
                        LPLUtils.hideProgress(progressDialog)
                        L.e(TAG, "respond: ", e)
                        SnackBarUtils.show(findViewById<NestedScrollView>(R.id.root), e.localizedMessage)
                    }
                }))
    }

    /**
     * Checks that both dates and a location are present, then picks the target users by role and
     * posts the plan. It closes the screen only when the server reports success "1".
     */
    private fun assignRoute(view: View) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            SnackBarUtils.show(view, "Please select date.")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.location)?.text)) {
            SnackBarUtils.show(view, "Please enter route location.")
            return
        }

        // An employee assigns to themself with "employees". Admins use "admin" and any other role
        // uses "sub_admin", and both send selectedIds, which stays null if no selection result has
        // arrived.
        var userId: String?
        var employees: String
        if (PreferenceUtils.getInstance().isEmployee) {
            userId = PreferenceUtils.getInstance().userId
            employees = "employees"
        } else if (PreferenceUtils.getInstance().isAdmin) {
            userId = selectedIds
            employees = "admin"
        } else {
            userId = selectedIds
            employees = "sub_admin"
        }


        if (NetworkUtils.isConnectionAvailable(this, true)) {
            // The button stays disabled until the response arrives, which blocks double submits;
            // every failure path enables it again.
            findViewById<AppCompatButton>(R.id.assign)?.isEnabled = false
            val progressDialog = LPLUtils.showProgress(this)
            disposable.add(
                    APIService.getEmployeeApi().setRoutePlan(PreferenceUtils.getInstance().userId,
                            findViewById<TextInputEditText>(R.id.planType)?.getText().toString(), routeId, findViewById<TextInputEditText>(R.id.message)?.getText().toString(), findViewById<TextInputEditText>(R.id.location)?.getText().toString(), employees, userId, start, end, PreferenceUtils.getInstance().adminId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({ response ->
                                run {
                                    LPLUtils.hideProgress(progressDialog)
                                    if (response != null) {
                                        if ("1".equals(response.success, ignoreCase = true)) {
                                            Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                                            finish()
                                        } else {
                                            findViewById<AppCompatButton>(R.id.assign)?.isEnabled = true
                                            Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                                        }
                                    } else {
                                        LPLUtils.hideProgress(progressDialog)
                                        findViewById<AppCompatButton>(R.id.assign)?.isEnabled = true
                                        Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                                    }

                                }
                            }, { e: Throwable -> LPLUtils.hideProgress(progressDialog); Log.e(TAG, "assignRoute: ", e); findViewById<AppCompatButton>(R.id.assign)?.isEnabled = true; Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show() })
            )
        }
    }


    /**
     * Home goes through onBackPressed so the caller still gets the result, and super is called
     * afterward anyway.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    fun cancel(view: View) {
        onBackPressed()
    }

    /**
     * Always reports RESULT_OK, even on cancel, so callers must rely on position and status rather
     * than the result code.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("position", position)
        intent.putExtra("status", mStatus)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Public so the date picker result listeners can write them; assignRoute requires both to be
     * non-empty.
     */
    var start: String? = null
    var end: String? = null

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    /**
     * Only request code 307 with RESULT_OK is handled. For example, employees with ids "4", null
     * and "9" give selectedIds "4,9", because null ids are skipped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 307 && resultCode == Activity.RESULT_OK) {
            val employees = data?.getParcelableArrayListExtra<EmployeeModel>("data")
            if (employees != null) {
                selected.clear()
                selected.addAll(employees)
                val iterator = selected.iterator()
                val strings = ArrayList<String>()
                while (iterator.hasNext()) {
                    iterator.next().id?.let { strings.add(it) }
                }
                selectedIds = TextUtils.join(",", strings)
            }
        }
    }

    /**
     * start opens add mode with no action or plan, while startView and startUpdate attach the plan
     * and set the matching action.
     */
    companion object {
        private const val TAG = "AddRoutePlanActivity"
        fun start(context: Context) {
            context.startActivity(Intent(context, AddRoutePlanActivity::class.java))
        }

        fun startView(context: Context, model: RouteListResponse.RouteListModel) {
            val intent = Intent(context, AddRoutePlanActivity::class.java)
            intent.putExtra("model", model)
            intent.action = "view"
            context.startActivity(intent)
        }

        fun startUpdate(context: Context, model: RouteListResponse.RouteListModel) {
            val intent = Intent(context, AddRoutePlanActivity::class.java)
            intent.putExtra("model", model)
            intent.action = "update"
            context.startActivity(intent)
        }
    }
}
