/*
 * Lets a user create, view or update a route plan that ties one employee, a date range, a plan
 * type and a set of outlets together, and sends it to the server. The companion launchers pass an
 * existing plan under "model" and set the intent action to "view" or "update", or set no action
 * for a new plan. onCreate reads these, fills the employee picker from cached JSON, wires the
 * buttons, then setData copies the plan into the fields. Outlets live in selectedOutlets, which is
 * loaded from the plan or replaced by the outlet screen's result, and assignRoute validates the
 * dates and posts everything through a CompositeDisposable that onDestroy clears.
 */
package cylanor.my.distributor.tracker.admin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatButton
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.google.gson.reflect.TypeToken
import com.fenvezo.core.utils.CacheManager
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_assign_route_plan.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.OnlyOutletListActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.GetDistributorModel
import cylanor.my.distributor.tracker.models.RouteListResponse
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.utils.snackBar

class AssignRoutePlanActivity : AppCompatActivity() {

    /**
     * Stays null when no employee cache exists, so the safe call in the employeeList click
     * listener then does nothing.
     */
    private var spinnerDialog: SpinnerDialog<EmployeeModel>? = null
    /**
     * Id of the chosen employee, set by the picker or from the plan's user_ids; while null, the
     * outlet button refuses to open the outlet list.
     */
    private var selectedEmployee: String? = null
    /**
     * Date strings sent to the server; they are public and the date click listeners receive this
     * activity, and assignRoute refuses to send while either is null or empty.
     */
    var start: String? = null
    var end: String? = null
    private var model: RouteListResponse.RouteListModel? = null
    private var action: String? = null
    private val disposable = CompositeDisposable()
    /**
     * Stays empty for a new plan; in view and update mode it holds the plan id, which is sent as
     * routeId.
     */
    private var routeId = ""
    /**
     * Replaced as a whole, never merged: cleared and refilled both from the plan and from the
     * outlet screen's result; its size drives the button label and its ids are joined for the
     * request.
     */
    private val selectedOutlets = ArrayList<GetDistributorModel>()

    companion object {
        private const val TAG = "AssignRoutePlanActivity"
        fun start(context: Context) {
            context.startActivity(Intent(context, AssignRoutePlanActivity::class.java))
        }

        fun startView(context: Context, model: RouteListResponse.RouteListModel) {
            context.startActivity(
                Intent(context, AssignRoutePlanActivity::class.java).also {
                    it.putExtra("model", model)
                    it.action = "view"
                }
            )
        }

        // Differs from startView only in the action string, which onCreate compares ignoring case.
        fun startUpdate(context: Context, model: RouteListResponse.RouteListModel) {
            context.startActivity(
                Intent(context, AssignRoutePlanActivity::class.java).also {
                    it.putExtra("model", model)
                    it.action = "update"
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When launched through start there is neither extra nor action, so model is null and the
        // "Add Route Plan" branch below is taken.
        model = intent.getParcelableExtra("model")
        action = intent.action

        setContentView(R.layout.activity_assign_route_plan)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        employeeList.setOnClickListener {
            spinnerDialog?.showSpinnerDialog()
        }

        // The TypeToken keeps the generic element type, which readJson needs to build a list of
        // EmployeeModel rather than untyped objects.
        val type = object : TypeToken<ArrayList<EmployeeModel>>() {
        }.type
        val cacheManager = CacheManager(this@AssignRoutePlanActivity)
        val employees: ArrayList<EmployeeModel>? =
            cacheManager.readJson(type, "employees.json") as ArrayList<EmployeeModel>?

        if (employees == null) {
            employeeList.text = "No Employee"
        } else {
            employeeList.text = "Select Employee"
            spinnerDialog =
                SpinnerDialog(this@AssignRoutePlanActivity, employees, "Select Employee")
            spinnerDialog?.bindOnSpinnerListener(object :
                SpinnerDialog.OnSpinnerItemClick<EmployeeModel> {
                // The label shows the name, while only the id is kept for the request.
                override fun onClick(item: EmployeeModel) {
                    employeeList.text = item.name
                    selectedEmployee = item.id
                }
            })

        }
        findViewById<AppCompatButton>(R.id.startDate)?.setOnClickListener(
            AssignRoutePlanStartDateClickListener(this)
        )
        findViewById<AppCompatButton>(R.id.endDate)?.setOnClickListener(
            AssignRoutePlanEndDateClickListener(this)
        )
        findViewById<AppCompatButton>(R.id.cancel).setOnClickListener {
            cancel(it)
        }
        findViewById<AppCompatButton>(R.id.assign).setOnClickListener {
            if (NetworkUtils.isConnectionAvailable(this, true)) {
                assignRoute(it)
            }
        }
        // The current employee and selection are handed to the outlet list; the new selection
        // comes back through onActivityResult.
        findViewById<AppCompatButton>(R.id.assignOutlets).setOnClickListener {
            if (selectedEmployee == null) {
                it.snackBar("Select employee first!")
            } else {
                OnlyOutletListActivity.startForRoutePlan(
                    this@AssignRoutePlanActivity,
                    selectedEmployee,
                    selectedOutlets
                )
            }
        }

        if ("view".equals(action, true)) {
            model?.let {
                // A plan without an id throws here instead of being sent with an empty routeId.
                routeId = it.id ?: throw NullPointerException()
                handleView()
                title = getString(R.string.route_plan_detail)
            }

        } else if ("update".equals(action, true)) {
            // Unlike view mode, update mode leaves every field editable and only relabels the
            // assign button.
            model?.let {
                routeId = it.id ?: throw NullPointerException()
                findViewById<AppCompatButton>(R.id.assign)
                    ?.setText(getString(R.string.update))
                title = "Update Route Plan"
            }
        } else {
            title = "Add Route Plan"
        }
        // Runs in every mode but only acts when a plan was passed, so a new plan keeps empty
        // fields.
        setData(employees)
        // Called after setData so the label counts the outlets copied from the plan.
        updateButtonText()

    }

    /**
     * With three selected outlets the label reads "Assign Outlets 3"; with none it has no count.
     */
    private fun updateButtonText() {
        if (selectedOutlets.isEmpty()) {
            assignOutlets.text = "Assign Outlets"
        } else {
            assignOutlets.text = "Assign Outlets ${selectedOutlets.size}"
        }

    }

    /**
     * Makes the screen read-only; the admin actions are hidden for employees, shown to sub-admins
     * only with route-plan permission, and shown to every other role.
     */
    private fun handleView() {
        findViewById<AppCompatButton>(R.id.startDate)?.isEnabled = false
        findViewById<AppCompatButton>(R.id.endDate)?.isEnabled = false
        findViewById<TextInputEditText>(R.id.planType)?.isEnabled = false

        employeeActionLayout.visibility = View.GONE

        when {
            PreferenceUtils.getInstance().isEmployee -> {
                adminActionLayout.visibility = View.GONE
            }
            PreferenceUtils.getInstance().isSubAdmin -> {
                if (PreferenceUtils.getInstance().hasPermissionRoutePlan()) {
                    adminActionLayout.visibility = View.VISIBLE
                } else {
                    adminActionLayout.visibility = View.GONE
                }
            }
            else -> {
                adminActionLayout.visibility = View.VISIBLE
            }
        }

        status.visibility = View.VISIBLE
        status.paddingBottom
        status.paddingLeft
        status.paddingRight
        status.paddingTop
    }

    private fun setData(employees: ArrayList<EmployeeModel>?) {
        model?.let {
            // user_ids is compared whole against each employee id, so the name appears only on an
            // exact match; with no match the label keeps its earlier text.
            selectedEmployee = it.user_ids
            val names = employees?.filter {
                it.id == selectedEmployee
            }
                ?.map {
                    it.name
                }
                ?.joinToString("")
            // Matching names are joined with no separator.
            if (!TextUtils.isEmpty(names)) {
                employeeList.text = names
            }

            start = model?.start_date
            end = model?.end_date

            findViewById<AppCompatButton>(R.id.startDate)?.text = M.getFormattedDate(start)
            findViewById<AppCompatButton>(R.id.endDate)?.text = M.getFormattedDate(end)
            findViewById<TextInputEditText>(R.id.planType)?.setText(model?.route_plan)

            // Clearing first keeps a second call from doubling the list.
            selectedOutlets.clear()
            if (model?.outletsInfo != null) {
                selectedOutlets.addAll(model?.outletsInfo ?: throw NullPointerException())
            }
        }
    }


    override fun onDestroy() {
        // Clearing disposes a pending request, so its callbacks no longer touch this activity's
        // views after it is destroyed.
        disposable.clear()
        super.onDestroy()
    }

    private fun assignRoute(view: View) {
        // Both checks are evaluated because or is not short-circuit; either date missing blocks
        // the request.
        if (TextUtils.isEmpty(start).or(TextUtils.isEmpty(end))) {
            SnackBarUtils.show(view, "Please select date.")
            return
        }

        // Role checks run in order: employee wins over admin, and any other role is sent as
        // "sub_admin".
        val userType = if (PreferenceUtils.getInstance().isEmployee) {
            "employees"
        } else if (PreferenceUtils.getInstance().isAdmin) {
            "admin"
        } else {
            "sub_admin"
        }

        // Outlets with ids 4 and 9 give "4,9"; an empty selection sends an empty string.
        val outletsIds = selectedOutlets.map { it.id }.joinToString(",")

        if (NetworkUtils.isConnectionAvailable(this, true)) {

            // Disabled to block repeat submits while the request runs; both callbacks enable it
            // again.
            assign.isEnabled = false
            val progressDialog = LPLUtils.showProgress(this@AssignRoutePlanActivity)

            // subscribeOn moves the network call to the io scheduler, while observeOn delivers the
            // result on the main thread where views and toasts are touched.
            disposable.add(
                APIService.employeeApi.assignRoutePlan(
                    adminId = PreferenceUtils.getInstance().userId,
                    routePlan = planType?.text.toString(),
                    routeId = routeId,
                    userType = userType,
                    userIds = selectedEmployee,
                    startDate = start,
                    endDate = end,
                    outletIds = outletsIds

                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            LPLUtils.hideProgress(progressDialog)
                            assign.isEnabled = true
                            if (it != null) {
                                // Only a success value of "1", ignoring case, closes the screen;
                                // any other value shows the server's message and leaves the form
                                // open for another try.
                                if ("1".equals(it.success, true)) {
                                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                    finish()
                                } else {
                                    Toast.makeText(
                                        this@AssignRoutePlanActivity,
                                        it.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                LPLUtils.hideProgress(progressDialog)
                                Toast.makeText(
                                    this@AssignRoutePlanActivity,
                                    R.string.unexpected_error,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }

                        },
                        {
                            LPLUtils.hideProgress(progressDialog)
                            // Request errors are logged and a generic message is shown; the
                            // button is enabled again so the user can retry.
                            assign.isEnabled = true
                            Toast.makeText(
                                this@AssignRoutePlanActivity,
                                R.string.unexpected_error,
                                Toast.LENGTH_SHORT
                            ).show()
                            Log.e("AssignRoutePlanActivity", "assignRoute: ", it)
                        }
                    )
            )
        }
    }


    /**
     * The view argument is unused; the button and the home arrow both end in onBackPressed.
     */
    fun cancel(view: View) {
        onBackPressed()
    }

    /**
     * After going back for the home arrow, the call still returns the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 is the request code used when picking outlets for the route plan
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            // The list is cleared before the result is read, so an OK result without a "data" list
            // leaves no outlets selected.
            selectedOutlets.clear()
            val outlets = data?.getParcelableArrayListExtra<GetDistributorModel>("data")
            if (outlets != null) {
                selectedOutlets.addAll(outlets)
            }
            updateButtonText()
        }
    }
}
