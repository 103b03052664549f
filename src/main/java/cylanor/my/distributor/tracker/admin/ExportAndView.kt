/*
 * Admin report screen that, depending on the intent action, lists one kind of record for a single
 * day or a chosen date range, and exports the same records as a downloadable file. onCreate reads
 * the action and an optional "todayString" day, attaches the matching adapter, title and controls,
 * and for dashboard and count actions starts loading at once. The view button, pull-to-refresh and
 * onResume reload the range-based lists. Loaders and exports read the shared start and end fields,
 * call the employee API on the io scheduler and handle results on the main thread, either filling
 * an adapter or passing the returned file to a DownloadTask that shares one listener. Every
 * subscription goes into one CompositeDisposable that onDestroy clears, and the companion holds
 * the action strings, the request codes checked by onActivityResult and the starter methods that
 * open the screen.
 */
package cylanor.my.distributor.tracker.admin

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.tbruyelle.rxpermissions2.RxPermissions

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.util.ArrayList

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapterAbesnt
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapterDistributors
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapterOutlets
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAllowancesAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewClienListAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewLeavesAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewQuotationsAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewRoutePlanAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewTargetsAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewTaskAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewcDailyStatusAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewcLIENTlISTAdapter
import cylanor.my.distributor.tracker.adpaters.ExportDistributorEnquiryAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.Allowance.Allowance_list
import cylanor.my.distributor.tracker.models.Allowance.CompleteAllowance
import cylanor.my.distributor.tracker.models.ExportExcelOutletAndDistributor
import cylanor.my.distributor.tracker.models.ExportResponse
import cylanor.my.distributor.tracker.models.FilterStatusModel
import cylanor.my.distributor.tracker.models.GetAttendanceExport
import cylanor.my.distributor.tracker.models.GetDistributorModel
import cylanor.my.distributor.tracker.models.Leaves
import cylanor.my.distributor.tracker.models.ProductListResponse
import cylanor.my.distributor.tracker.models.Quotation_list
import cylanor.my.distributor.tracker.models.RouteListResponse
import cylanor.my.distributor.tracker.models.completeLists.ClentListDetail
import cylanor.my.distributor.tracker.models.completeLists.CompleteClientList
import cylanor.my.distributor.tracker.models.completeLists.CompleteGetLeave
import cylanor.my.distributor.tracker.models.completeLists.CompleteTarget
import cylanor.my.distributor.tracker.models.completeLists.CompleteTask
import cylanor.my.distributor.tracker.models.completeLists.QuotationListComplete
import cylanor.my.distributor.tracker.models.completeLists.TargetDetail
import cylanor.my.distributor.tracker.models.completeLists.TaskDetail
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.tasks.DownloadTask.DownloadType
import cylanor.my.distributor.tracker.utils.DialogUtils
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.utils.hide

// Views and exports admin data; the intent action selects which data set, title and controls are shown.
/**
 * Activity holding one nullable adapter per list type, plus the action strings that tell those
 * lists apart.
 *
 * Admin screen that loads quotations, route plans, leaves and allowances for a single day into
 * their adapters, and exports consolidated outlet or distributor sheets.
 *
 * Screen that lists and exports reports for one date range. Every request sends the stored admin
 * id with start and end, and has the same handling: a ConnectException shows the no-internet text,
 * and any other error shows its message.
 */
// Loaders for the product, outlet, attendance, client and target lists: each one calls
// the API on a background scheduler, then handles the result on the main thread.
// Export and list-loading actions: each one checks the selected dates, calls the
// employee API, and then either downloads an exported file or fills a list adapter.
class ExportAndView : BaseActivity() {
    /**
     * Assigned in onCreate before any adapter is built, so the attendance row callback that
     * reaches openRouteMap finds it set. Reading it before onCreate has run throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    lateinit var rxPermissions: RxPermissions
    /**
     * Copied from the "todayString" intent extra and null when that extra is absent. The dashboard
     * and count loaders pass it as both the start and the end of their request, and onCreate also
     * copies it into start and end when it is present.
     */
    private var todaysDate: String? = null
    /**
     * Set from the intent date in onCreate or by the date click listeners; until then both stay
     * null.
     * Both dates must be non-empty before any request is sent. Their format is not checked here
     * and is passed to the API unchanged.
     * Both bounds must be non-empty before any view or export request is sent. TextUtils.isEmpty
     * treats null and "" alike.
     * Every export and the enquiry view refuse to run while start or end is null or empty.
     * start and end gate all report loading in onResume. An empty string counts the same as null.
     */
    var start: String? = null
    /**
     * When a single day arrives with the intent, onCreate sets this to the same value as start, so
     * a one-day range is sent for that day.
     */
    var end: String? = null
    /**
     * Kept as a val so every subscription lands in one container; once it is disposed, RxJava
     * disposes anything added later straight away.
     * Each loader adds its subscription here, so all of them can be disposed of together.
     * Holds the subscriptions that methods add to it.
     * Every request is added here so that all pending calls can be disposed together and no
     * callback reaches a finished screen.
     * Each request is added here so that one dispose or clear on this container cancels every call
     * still pending.
     */
    val disposable = CompositeDisposable()
    /**
     * Each action assigns at most one of these adapters.
     * The adapters may be null. Every update uses a safe call, so results for an adapter that was
     * never created are dropped.
     * The adapters stay null until they are assigned. While one is null, results meant for it are
     * dropped without any message.
     */
    private var adapter: ExportAndViewAdapter? = null
    private var tasksAdapter: ExportAndViewTaskAdapter? = null
    /**
     * Public, unlike most of the adapters. onActivityResult updates one row of it for request code
     * 3, using the returned position and status.
     */
    var leavesAdapter: ExportAndViewLeavesAdapter? = null
    private var quotationsAdapter: ExportAndViewQuotationsAdapter? = null
    /**
     * Attached to the list for the daily status action and for the distributor order action.
     */
    private var statusAdapter: ExportAndViewcDailyStatusAdapter? = null
    private var allowancesAdapter: ExportAndViewAllowancesAdapter? = null
    /**
     * Filled by absentEmployeesList; each failure path there resets it to an empty list, so stale
     * rows never remain after an error.
     */
    private var adapterAbsent: ExportAndViewAdapterAbesnt? = null
    private var clientListsAdapter: ExportAndViewcLIENTlISTAdapter? = null
    private var distributorAndOutletAdapter: ExportAndViewClienListAdapter? = null
    /**
     * Filled only by getAllPlacedOutletOrders, for the outlet count action that opens with a
     * single day.
     */
    private var adapterOutlets: ExportAndViewAdapterOutlets? = null
    /**
     * Filled only by getAllPlacedDistributorOrders, for the distributor count action that opens
     * with a single day.
     */
    private var adapterDistributors: ExportAndViewAdapterDistributors? = null

    /**
     * getTargets fills it with every row for the chosen range, while getTargetsAdmin passes only
     * rows with a positive completed count.
     */
    private var targetsAdapter: ExportAndViewTargetsAdapter? = null

    /**
     * Read here only by exportOverallTargets, which stops with a prompt to pick an employee while
     * this is null or empty.
     */
    var userIdOrSelectedEmp: String? = null
    /**
     * The intent action stored by onCreate. onCreate, the view button, pull-to-refresh,
     * onCreateOptionsMenu and onResume all branch on it; a null action matches no branch in any of
     * them, so the screen keeps its default layout with no list.
     */
    var action: String? = null
    /**
     * Filled by getDistributionEnquery through setData; every failure path there resets it to an
     * empty list.
     */
    private var exportDistributorEnquiryAdapter: ExportDistributorEnquiryAdapter? = null

    /**
     * Starts from the three flag strings "1", "0" and "0". onOptionsItemSelected replaces it with
     * the model returned from the filter bottom sheet, and the next filter sheet opens seeded with
     * that choice.
     */
    private var filterStatusModel =
        FilterStatusModel("1", "0", "0")

    /**
     * The listener receives this before the activity has finished constructing. Fields declared
     * below still hold their defaults at that point, so its constructor must not rely on them.
     * One listener instance is shared by every DownloadTask started from this screen.
     */
    // Receives the result of the export download tasks.
    private val listener = ExportAndViewListener(this)
    var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Public. getRoutePlanOfAllUsersAdmin fills it, and onActivityResult updates one row of it for
     * request code 1.
     */
    var routePlanAdapter: ExportAndViewRoutePlanAdapter? = null

    /**
     * Nothing in onCreate assigns this. The product label's click handler uses a safe call, so a
     * tap before a dialog has been set shows nothing and reports no error.
     */
    var spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>? = null
    /**
     * Used by both collected payment actions for their picker. The label's click handler uses a
     * safe call, so a tap before it is set has no effect.
     */
    var spinnerDialogOutlets: SpinnerDialog<GetDistributorModel>? = null

    /**
     * Sent as the selected id by productDistOutAllExportExcel and by both collected payment
     * exports. It stays null until something assigns it, and those requests are still sent with
     * the null value.
     */
    var idOfProduct: String? = null

    /**
     * Setup runs in a fixed order: read the action and day, show or hide the range row, configure
     * the list in two passes, then attach the listeners. The first pass is a when on the exact
     * action string; the second is an if/else chain that compares ignoring case and, for dashboard
     * and count actions, also starts the first load. The date picker, view, export and refresh
     * listeners are attached last, whatever the action.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export_and_view)
        // Kept in a field because the view button, the refresh listener, the options menu and
        // onResume all compare it again later, long after onCreate has returned.
        action = intent.action
        // The dashboard and count starters in the companion put this extra, and the plain report
        // starters leave it out, so for those the field stays null.
        todaysDate=intent.getStringExtra("todayString")

        // Requested before the layout branches run; onResume calls the same method each time the
        // screen comes back to the front.
        getEmployeeList()

        // A single day replaces the range pickers: the row is hidden and start and end both take
        // that value. For a day value D, every later date-range request sends start D and end D.
        if (todaysDate!=null)
        {
            findViewById<LinearLayout>(R.id.startEndViewExportLinear).visibility=View.GONE
            start=todaysDate.toString()
            end=start
        }else
        {
            findViewById<LinearLayout>(R.id.startEndViewExportLinear).visibility=View.VISIBLE
        }

        // Created before the adapters below, because the attendance adapter's row callback goes
        // through openRouteMap, which subscribes to this object.
        rxPermissions = RxPermissions(this)

        // Exact, case-sensitive match on the action. Each branch attaches its own adapter and
        // title; an action with no branch here keeps the default layout and may still be handled
        // by the case-insensitive chain further down.
        when (action) {
            "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS" -> {
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                statusAdapter = ExportAndViewcDailyStatusAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = statusAdapter

                // The title wording depends on whether the stored admin id equals the literal
                // "809". The same comparison chooses the titles of the distributor count, product
                // list and enquiry branches below.
                if ("809"==PreferenceUtils.getInstance().adminId)
                {
                    title = "Export Customer Orders"
                }else{
                    title = "Export Distributor Orders"
                }

                // Pull-to-refresh and the view button are switched off for this export-only
                // screen, and the radio group is shown because exportDistributors reads its
                // visited and not visited buttons.
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false
                findViewById<RadioGroup>(R.id.checkBoxContainer).visibility = View.VISIBLE
                findViewById<TextView>(R.id.view).visibility = View.GONE
            }

            "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_OUTLETS" -> {
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                leavesAdapter = ExportAndViewLeavesAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = leavesAdapter
                title = "Export Outlet Orders"
                // Shows the same radio group as the distributor branch, so exportDistributors can
                // read the visited choice for outlets too; pull-to-refresh is switched off below.
                findViewById<RadioGroup>(R.id.checkBoxContainer).visibility = View.VISIBLE
                findViewById<TextView>(R.id.view).visibility = View.GONE
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.dailyStatus" -> {
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                statusAdapter = ExportAndViewcDailyStatusAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = statusAdapter
                title = "View & Export Daily status List"
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardattendance.targets" -> {
                title = "Export Targets"
                findViewById<TextView>(R.id.view).visibility = View.GONE
                // Shown again even when a day came with the intent, since this export works on a
                // chosen range rather than a single day.
                findViewById<LinearLayout>(R.id.startEndViewExportLinear).visibility = View.VISIBLE
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardattendance.overllTargets" -> {
                title = "Export Overall Targets"
                findViewById<TextView>(R.id.view).visibility = View.GONE
                // The employee spinner appears only for the overall target export, which refuses
                // to run without a selected employee in userIdOrSelectedEmp.
                findViewById<AppCompatSpinner>(R.id.employeeNameSpinner).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.startEndViewExportLinear).visibility = View.VISIBLE
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.CollectedPaymentsExcel" -> {
                title = "Collected Outlet Payments Export"


                // The product label doubles as the outlet picker button here; the view button is
                // hidden because this screen only exports.
                findViewById<TextView>(R.id.productList).visibility = View.VISIBLE
                findViewById<TextView>(R.id.view).visibility = View.GONE

                // Tapping opens the outlet picker only once spinnerDialogOutlets has been set;
                // before that the safe call does nothing.
                findViewById<TextView>(R.id.productList).setOnClickListener {

                    spinnerDialogOutlets?.showSpinnerDialog()

                }
                // Starts the outlet request straight away, so the picker can be prepared before
                // the first tap. The string "outlets" also makes the consumer label the entries as
                // Outlet.
                getOutlets("outlets")

                findViewById<TextView>(R.id.productList).text = "Select Outlet"
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.CollectedPaymentsDistributorExcel" -> {
                title = "Collected Distributor Payments Export"


                // Same layout as the outlet payment branch, but the picker is filled with
                // distributors.
                findViewById<TextView>(R.id.productList).visibility = View.VISIBLE
                findViewById<TextView>(R.id.view).visibility = View.GONE

                findViewById<TextView>(R.id.productList).setOnClickListener {

                    spinnerDialogOutlets?.showSpinnerDialog()

                }
                // Any value other than "outlets" makes getOutlets label the entries as
                // Distributor, so "distributor" gives that label.
                getOutlets("distributor")

                findViewById<TextView>(R.id.productList).text = "Select Distributor"
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.targets" -> {
                // Range-based target view; getTargets fills it after the view button, a pull or
                // onResume once a range is set.
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                targetsAdapter = ExportAndViewTargetsAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = targetsAdapter
                title = "View & Export Targets"
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.quotation" -> {
                // Range-based quotation view; getQuotationsOfAllUsers fills it for the chosen
                // start and end.
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                quotationsAdapter = ExportAndViewQuotationsAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = quotationsAdapter
                title = "View & Export Quotations"
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.leave" -> {
                // Range-based leave view; getCompleteLeaves fills it, and onActivityResult can
                // later change one row's status.
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                leavesAdapter = ExportAndViewLeavesAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = leavesAdapter
                title = "View & Export Leaves"
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.alowances" -> {
                // Range-based allowance view; getAllowances fills it, and onActivityResult can
                // later change one row's status.
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                allowancesAdapter = ExportAndViewAllowancesAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = allowancesAdapter
                title = "View & Export Allowances"
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.task" -> {
                // Range-based task view; getCompleteTaskList fills it with every task for the
                // range, without the completed filter used by the dashboard.
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                tasksAdapter = ExportAndViewTaskAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = tasksAdapter
                title = "View & Export Tasks List"
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.clientList" -> {
                // Range-based client view; getCompleteClientList fills it for the chosen start and
                // end.
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                clientListsAdapter = ExportAndViewcLIENTlISTAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = clientListsAdapter
                title = "View & Export Clients List"
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.routePlan" -> {
                // The adapter is attached, but the view button and pull-to-refresh are both
                // switched off, so this screen is used through its export action.
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                routePlanAdapter = ExportAndViewRoutePlanAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = routePlanAdapter
                findViewById<TextView>(R.id.view).hide()
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled=false
                title = "Export Route Plan"

            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.attendance" -> {
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                // Each row hands a location string to openRouteMap, which first asks for fine
                // location permission before acting on it.
                adapter = ExportAndViewAdapter(this, ArrayList()) { openRouteMap(it) }
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = adapter
                title = "View & Export Attendance"
            }

        }

        // Second pass, compared ignoring case. These actions come from the dashboard and count
        // starters and load at once for todaysDate instead of waiting for the view button.
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardAllowance".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            allowancesAdapter = ExportAndViewAllowancesAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = allowancesAdapter
            title = "Allowances"
            // Passes todaysDate even when it is null; the loader then sends null as both bounds.
            getAllowancesAdminDashBoard(todaysDate)
        }
      else if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardLeaves".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            leavesAdapter = ExportAndViewLeavesAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = leavesAdapter
            title = "Leaves"
            // Loads the leave list for the single day passed with the intent.
            getCompleteLeavesAdmin(todaysDate)
        }
        else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardRoutePlan".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            routePlanAdapter = ExportAndViewRoutePlanAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = routePlanAdapter
            title = "Route Plan"
            // Loads the route plan list for the single day passed with the intent.
            getRoutePlanOfAllUsersAdmin(todaysDate)
        }
        else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardquotation".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            quotationsAdapter = ExportAndViewQuotationsAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = quotationsAdapter
            title = "Enquiry Form"
            // Loads the quotations for the single day, titled as the enquiry form.
            getQuotationsOfAllUsersAdmin(todaysDate)
        }
       else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardtask".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            tasksAdapter = ExportAndViewTaskAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = tasksAdapter
            title = "Tasks"
            // Unlike the other dashboard loaders, this one sends no date at all; todayTaskList
            // receives only the admin id.
            todaysTasksSummary()
        }
       else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardtargets".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            targetsAdapter = ExportAndViewTargetsAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = targetsAdapter
            title = "Targets"
            // Loads the targets for the single day and keeps only rows with a positive completed
            // count.
            getTargetsAdmin(todaysDate)
        }
       else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardclientList".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            clientListsAdapter = ExportAndViewcLIENTlISTAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = clientListsAdapter
            title = "Client List"
            // Loads the client list for the single day passed with the intent.
            getCompleteClientListAdmin(todaysDate)
        }
       else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardattendance".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            adapter = ExportAndViewAdapter(this, ArrayList()) { openRouteMap(it) }
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = adapter
            // Loads at once and without any date, because presentEmployeesList sends only the
            // admin id.
            presentEmployeesList()
            title = "Present Employees List"
        }
        else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardattendance.absent".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            adapterAbsent = ExportAndViewAdapterAbesnt(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = adapterAbsent
            // Loads at once and without any date, because absentEmployeesList sends only the admin
            // id.
            absentEmployeesList()
            title = "Absent Employees List"
        }
        else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_OUTLETS.COUNT".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            adapterOutlets = ExportAndViewAdapterOutlets(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = adapterOutlets
            // Loads the outlet orders placed on the single day passed with the intent.
            getAllPlacedOutletOrders(todaysDate)
            title = "Outlets"
        }
        else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS.COUNT".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            adapterDistributors = ExportAndViewAdapterDistributors(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = adapterDistributors
            // Loads the distributor orders placed on the single day passed with the intent.
            getAllPlacedDistributorOrders(todaysDate)

            if ("809"==PreferenceUtils.getInstance().adminId)
            {
                title = "Customers"
            }else{
                title = "Distributors"
            }
        }
        else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS.exportComplete".equals(action, true)) {

            // Same admin id comparison as the distributor branches, choosing between the two
            // product list export titles.
            if ("809"==PreferenceUtils.getInstance().adminId)
            {
                title = "Export Customer Product List"
            }else{
                title = "Export Distributor Product List"
            }
            findViewById<TextView>(R.id.productList).visibility = View.VISIBLE
            findViewById<TextView>(R.id.view).visibility = View.GONE

            // Requests the product list now, so the picker can be built before the user taps the
            // label; a failed request hides the label again.
            getProducts()
            findViewById<TextView>(R.id.productList).setOnClickListener {

                spinnerDialog?.showSpinnerDialog()

            }
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false

        }
        else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS.exportComplete.outlet".equals(action, true)) {


            // Outlet variant of the product list export; it shares getProducts and spinnerDialog
            // with the distributor variant above.
            title = "Export Outlets Product List"

            findViewById<TextView>(R.id.productList).visibility = View.VISIBLE
            findViewById<TextView>(R.id.view).visibility = View.GONE

            getProducts()
            findViewById<TextView>(R.id.productList).setOnClickListener {

                spinnerDialog?.showSpinnerDialog()

            }
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false

        }
        else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTION_ENQUERY".equals(action, true)) {
            // The enquiry list fills only from the view button, a pull or onResume, because
            // getDistributionEnquery needs a range.
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)

            exportDistributorEnquiryAdapter = ExportDistributorEnquiryAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = exportDistributorEnquiryAdapter
            if ("809"==PreferenceUtils.getInstance().adminId)
            {
                title = "Export Customer Enquiries"
            }else{
                title = "Export Distribution Enquiries"
            }
            // The product label is hidden; the view button stays visible, and for this action it
            // calls getDistributionEnquery.
            findViewById<TextView>(R.id.productList).visibility = View.GONE
        }


        // The same two date listeners are attached for every action, including those whose range
        // row was hidden.
        findViewById<TextView>(R.id.startDate).setOnClickListener(ExportAndViewStartDateClickListener(this))
        findViewById<TextView>(R.id.endDate).setOnClickListener(ExportAndViewEndDatePickerClickListener(this))

        // The view button loads the chosen range for the date-range actions only. An action
        // missing from this when does nothing on a tap, and no request is made while NetworkUtils
        // reports no connection.
        findViewById<TextView>(R.id.view).setOnClickListener {
            if (NetworkUtils.isConnectionAvailable(this, true)) {
                when (action) {
                    "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS" -> getDistributors("distributor")
                    "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_OUTLETS" -> getDistributors("outlets")
                    "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTION_ENQUERY" -> getDistributionEnquery()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.attendance" -> getCompleteAttendanceOfAllEmployees()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.leave" -> getCompleteLeaves()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.quotation" -> getQuotationsOfAllUsers()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.targets" -> getTargets()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.alowances" -> getAllowances()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.task" -> getCompleteTaskList()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.clientList" -> getCompleteClientList()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.routePlan" -> getRoutePlanOfAllUsers()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.dailyStatus" -> getCompleteDailysStatusList()
                }
            }
        }


        // One export listener object is attached for every action; the action it acts on is the
        // one held in this activity.
        findViewById<TextView>(R.id.export).setOnClickListener(ExportAndViewExportClickListener(this))


        // The spinner is cleared straight away. Loaders that use the refresh spinner switch it
        // back on themselves, while the range loaders show a progress dialog instead.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
            // The dates stay unset until a date is picked or a date comes with the intent
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                // Dashboard entries here still need start and end, which onCreate sets only when a
                // day came with the intent; without that day a pull does nothing.
                when (action) {
                    "cylanor.my.distributor.tracker.admin.ExportAndView.attendance" -> getCompleteAttendanceOfAllEmployees()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.leave" -> getCompleteLeaves()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.quotation" -> getQuotationsOfAllUsers()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.targets" -> getTargets()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.alowances" -> getAllowances()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.task" -> getCompleteTaskList()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.clientList" -> getCompleteClientList()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.routePlan" -> getRoutePlanOfAllUsers()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS.exportComplete" -> getProducts()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS.exportComplete.outlet" -> getProducts()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.dailyStatus" -> getCompleteDailysStatusList()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardattendance" -> presentEmployeesList()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardattendance.absent" -> absentEmployeesList()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardLeaves" -> getCompleteLeavesAdmin(todaysDate)

                    "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS.COUNT" -> getAllPlacedDistributorOrders(todaysDate)
                    "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_OUTLETS.COUNT" -> getAllPlacedOutletOrders(todaysDate)
                    "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardquotation" -> getQuotationsOfAllUsersAdmin(todaysDate)
                    "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardAllowance" -> getAllowancesAdminDashBoard(todaysDate)
                    "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardclientList" -> getCompleteClientListAdmin(todaysDate)
                    "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardRoutePlan" -> getRoutePlanOfAllUsersAdmin(todaysDate)
                    "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardtask" -> todaysTasksSummary()
                    "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardtargets" -> getTargetsAdmin(todaysDate)
                    "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTION_ENQUERY" -> getDistributionEnquery()


                }
            }
        }

        // Shows the up arrow; onOptionsItemSelected turns android.R.id.home into onBackPressed.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)

        }
    }

    /**
     * Fetches the products for the real admin id, with a null id sent as an empty string, and
     * hands the result to ExportAndViewProductsConsumer. subscribeOn moves the request to the io
     * scheduler wherever it sits in the chain, and observeOn delivers both callbacks on the main
     * thread. On failure the product label is hidden, so no product can be picked on this screen.
     */
    private fun getProducts() {
        disposable.add(
            APIService.getEmployeeApi()
                .getProducts(PreferenceUtils.getInstance().realAdminId.orEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    ExportAndViewProductsConsumer(this),
                    Consumer<Throwable> { e ->
                        findViewById<TextView>(R.id.productList).visibility = View.GONE
                        L.e("ExportAndView", "getProducts: ", e)
                    }
                )
        )
    }

    /**
     * Queries with the user id, the literal coordinates "0.0" and "0.0", the type, an empty string
     * and M.getUserType(). The type "outlets" yields the label Outlet and any other value
     * Distributor. A failure hides the picker label, as in getProducts.
     */
    private fun getOutlets(type: String) {
        disposable.add(
            APIService.getEmployeeApi()
                .getDistributors(
                    PreferenceUtils.getInstance().userId,
                    "0.0",
                    "0.0",
                    type,
                    "",
                    M.getUserType()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    ExportAndViewOutletsConsumer(
                        this,
                        if (type == "outlets") "Outlet" else "Distributor"
                    ),
                    Consumer<Throwable> { e ->
                        findViewById<TextView>(R.id.productList).visibility = View.GONE
                        L.e("ExportAndView", "getProducts: ", e)
                    }
                )
        )
    }

    /**
     * Asks for fine location through RxPermissions and passes the answer, together with the row's
     * location string, to RouteMapConsumer. The MissingPermission lint check is silenced for this
     * method.
     */
    @SuppressLint("MissingPermission")
    private fun openRouteMap(apiLocation: String) {
        disposable.add(
            rxPermissions.request(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                .subscribe(
                    RouteMapConsumer(this, apiLocation),
                    openRouteMapErrorConsumer()
                )
        )
    }

    /**
     * An error in the permission request is only logged; nothing is shown to the user.
     */
    private fun openRouteMapErrorConsumer() = Consumer<Throwable> { e -> L.e("ExportAndView", "openRouteMap: ", e) }

    /**
     * Loads absent employees for the stored admin id with no date, showing the refresh spinner
     * meanwhile. A response whose success is "1" in any letter case and whose list is non-null
     * replaces the rows; any other response, a null body or an error empties the list and shows a
     * toast.
     */
    private fun absentEmployeesList() {

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(
            APIService.getEmployeeApi()
                .absentEmployeesList(PreferenceUtils.getInstance().adminId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<GetAttendanceExport?> { getAttendanceExport ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (getAttendanceExport != null) {
                            // A success with a null list takes the else branch, so the rows are
                            // cleared and the server message is shown.
                            if ("1".equals(getAttendanceExport.success, ignoreCase = true)
                                && getAttendanceExport.attendence != null
                            ) {
                                val data = getAttendanceExport.attendence
                                if (data != null) {
                                    adapterAbsent?.setdata(data)
                                }
                            } else {
                                adapterAbsent?.setdata(ArrayList())
                                Toast.makeText(this@ExportAndView, getAttendanceExport.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            adapterAbsent?.setdata(ArrayList())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    },
                    Consumer<Throwable> { e ->
                        adapterAbsent?.setdata(ArrayList())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        else Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                    })
        )
    }

    private fun outletCount() {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(
            APIService.getEmployeeApi()
                .absentEmployeesList(PreferenceUtils.getInstance().adminId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<GetAttendanceExport?> { getAttendanceExport ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (getAttendanceExport != null) {
                            if ("1".equals(getAttendanceExport.success, ignoreCase = true)) {
                                val data = getAttendanceExport.attendence
                                if (data != null) {
                                    adapterAbsent?.setdata(data)
                                }
                            } else {
                                adapterAbsent?.setdata(ArrayList())
                                Toast.makeText(this@ExportAndView, getAttendanceExport.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            adapterAbsent?.setdata(ArrayList())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    },
                    Consumer<Throwable> { e ->
                        adapterAbsent?.setdata(ArrayList())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        else Toast.makeText(
                            this@ExportAndView,
                            "" + e.localizedMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    })
        )
    }

    /**
     * Same flow as absentEmployeesList but for present employees, filling adapter, the attendance
     * adapter whose rows open the route map.
     */
    private fun presentEmployeesList() {

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(
            APIService.getEmployeeApi()
                .presentEmployeesList(PreferenceUtils.getInstance().adminId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<GetAttendanceExport?> { getAttendanceExport ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (getAttendanceExport != null) {
                            if ("1".equals(getAttendanceExport.success, ignoreCase = true)
                                && getAttendanceExport.attendence != null
                            ) {
                                val data = getAttendanceExport.attendence
                                if (data != null) {
                                    adapter?.setdata(data)
                                }
                            } else {
                                adapter?.setdata(ArrayList())
                                Toast.makeText(this@ExportAndView, getAttendanceExport.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            adapter?.setdata(ArrayList())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    },
                    Consumer<Throwable> { e ->
                        adapter?.setdata(ArrayList())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        else Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                    })
        )
    }

    /**
     * Sends todayString as both start and end. Unlike most loaders here, an unsuccessful, null or
     * failed response leaves the rows already shown in place and only shows a toast.
     */
    private fun getCompleteClientListAdmin(todayString: String?) {

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(
            APIService.getEmployeeApi()
                .allEmployeesClientList(PreferenceUtils.getInstance().adminId, todayString, todayString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<CompleteClientList?> { completeClientList ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (completeClientList != null) {
                            if ("1".equals(completeClientList.success, ignoreCase = true)
                                && completeClientList.data != null
                            ) {
                                val data: List<ClentListDetail>? = completeClientList.data
                                if (data != null) {
                                    clientListsAdapter?.setdata(data)
                                }
                            } else {
                                Toast.makeText(this@ExportAndView, completeClientList.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    },
                    Consumer<Throwable> { e ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        else Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                    })
        )
    }

    /**
     * Sends the day as both bounds plus the "dashboard_summary" marker, then keeps only rows whose
     * completed text parses to a number above zero.
     */
    private fun getTargetsAdmin(todayString: String?) {

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(
            APIService.getEmployeeApi()
                .completeTargetList(PreferenceUtils.getInstance().adminId, todayString, todayString, "dashboard_summary")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<CompleteTarget?> { completeTarget ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (completeTarget != null) {
                            if ("1".equals(completeTarget.success, ignoreCase = true)
                                && completeTarget.data != null
                            ) {
                                val data: List<TargetDetail>? = completeTarget.data
                                // Only targets with a positive completed count are shown
                                val filteredData = data?.filter { it.completed?.toIntOrNull() ?: 0 > 0 }

                                // For example, completed values "4", "0", null and "x" keep only
                                // the first row, since null and unparsable text count as 0. When
                                // nothing survives, the toast appears and the rows already shown
                                // stay as they are.
                                if (!filteredData.isNullOrEmpty()) {
                                    targetsAdapter?.setdata(filteredData)
                                } else {
                                    Toast.makeText(this@ExportAndView, "No record found.", Toast.LENGTH_SHORT).show()
                                }

                            } else {
                                Toast.makeText(this@ExportAndView, completeTarget.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    },
                    Consumer<Throwable> { e ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        else Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                    })
        )
    }

    /**
     * Call Complete List of Quotations for admin DashBoard....
     */
    private fun getQuotationsOfAllUsersAdmin(todayString: String?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        // Sends the day as both bounds, without the "dashboard_summary" marker that the route
        // plan, leave, allowance and target dashboard loaders add.
        disposable.add(APIService.getEmployeeApi()
                .getcompleteQuotationList(PreferenceUtils.getInstance().adminId, todayString, todayString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<QuotationListComplete> {
                    override fun accept(complete: QuotationListComplete?) {
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (complete != null) {
                            // Success needs both the "1" flag and a non-null quotation_list;
                            // otherwise the list is emptied and the server message is shown.
                            if ("1".equals(complete.success, true) && complete.quotation_list != null) {
                                complete.quotation_list?.let { quotations ->
                                    quotationsAdapter?.setdata(quotations)
                                }
                            } else {
                                quotationsAdapter?.setdata(ArrayList<Quotation_list>())
                                Toast.makeText(this@ExportAndView, complete.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            quotationsAdapter?.setdata(ArrayList<Quotation_list>())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        quotationsAdapter?.setdata(ArrayList<Quotation_list>())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        )
    }

    /**
     * Call the Complete list of RoutePlan For Admin DashBoard.....
     */
    private fun getRoutePlanOfAllUsersAdmin(todaysDate: String?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        // Adds the "dashboard_summary" marker as a fourth argument after the two equal bounds.
        disposable.add(APIService.getEmployeeApi()
                .completeAdminRouteplans(PreferenceUtils.getInstance().adminId, todaysDate, todaysDate, "dashboard_summary")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<RouteListResponse> {
                    override fun accept(response: RouteListResponse?) {
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (response != null) {
                            // Success needs the "1" flag and a non-null data list; every other
                            // outcome empties the route plan rows and shows a toast.
                            if ("1".equals(response.success, true) && response.data != null) {
                                response.data?.let { routePlanList ->
                                    routePlanAdapter?.setdata(routePlanList)
                                }
                            } else {
                                routePlanAdapter?.setdata(ArrayList<RouteListResponse.RouteListModel>())
                                Toast.makeText(this@ExportAndView, response.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            routePlanAdapter?.setdata(ArrayList<RouteListResponse.RouteListModel>())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        routePlanAdapter?.setdata(ArrayList<RouteListResponse.RouteListModel>())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        )
    }

    /**
     * Call the Complete Leaves api for ADMIN Dash Board Summary.....=
     */
    private fun getCompleteLeavesAdmin(todaysDate: String?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        // Same four-argument form as the route plan dashboard call: admin id, the day twice and
        // "dashboard_summary".
        disposable.add(
                APIService.getEmployeeApi()
                        .completeLeavesList(PreferenceUtils.getInstance().adminId, todaysDate, todaysDate, "dashboard_summary")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<CompleteGetLeave> {
                            override fun accept(leave: CompleteGetLeave?) {
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                if (leave != null) {
                                    // Success needs the "1" flag and a non-null leaves list; every
                                    // other outcome empties the leave rows and shows a toast.
                                    if ("1".equals(leave.success, true) && leave.leaves != null) {
                                        leave.leaves?.let { leaves ->
                                            leavesAdapter?.setdata(leaves)
                                        }
                                    } else {
                                        leavesAdapter?.setdata(ArrayList<Leaves>())
                                        Toast.makeText(this@ExportAndView, leave.message, Toast.LENGTH_SHORT).show()

                                    }
                                } else {
                                    leavesAdapter?.setdata(ArrayList<Leaves>())
                                    Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                                }
                            }

                        }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        leavesAdapter?.setdata(ArrayList<Leaves>())
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }

                })
        )
    }

    /**
     * Call the Complete Allowances api for ADMIN Dash Board Summary.....=
     */
    private fun getAllowancesAdminDashBoard(todaysDate: String?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        // Same four-argument form as the other dashboard loaders, sending the day twice with
        // "dashboard_summary".
        disposable.add(
                APIService.getEmployeeApi()
                        .getCompleteAllowanceList(PreferenceUtils.getInstance().adminId, todaysDate, todaysDate, "dashboard_summary")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<CompleteAllowance> {
                            override fun accept(allowance: CompleteAllowance?) {
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                if (allowance != null) {
                                    // Only the flag is checked here: a success whose
                                    // allowance_list is null changes nothing and shows no toast,
                                    // while every other outcome empties the list.
                                    if ("1".equals(allowance.success, true)) {
                                        allowance.allowance_list?.let { allowanceLists ->
                                            allowancesAdapter?.setdata(allowanceLists)
                                        }
                                    } else {
                                        allowancesAdapter?.setdata(ArrayList<Allowance_list>())
                                        Toast.makeText(this@ExportAndView, allowance.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    allowancesAdapter?.setdata(ArrayList<Allowance_list>())
                                    Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        allowancesAdapter?.setdata(ArrayList<Allowance_list>())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        )
    }


    /**
     * Call the Export Excel of the Consolidate Outlets and the Distributors.....
     */
    @SuppressLint("CheckResult")
    fun productDistOutAllExportExcel(type: String) {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                // Sends the type, the range, the selected idOfProduct and the admin id; a progress
                // dialog covers the request and both callbacks hide it.
                val adminId = PreferenceUtils.getInstance().adminId
                val progressDialog = LPLUtils.showProgress(this@ExportAndView)
                disposable.add(APIService.getEmployeeApi()
                        .productDistOutAllExportExcel(type, start, end, idOfProduct, adminId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<ExportExcelOutletAndDistributor> {
                            override fun accept(distributor: ExportExcelOutletAndDistributor?) {
                                LPLUtils.hideProgress(progressDialog)
                                if (distributor != null) {
                                    if ("1".equals(distributor.success, true)) {
                                        // The type "distributor" downloads as
                                        // CONSOLIDATE_DISTRIBUTORS_EXPORT; any other value, such
                                        // as "outlets", as CONSOLIDATE_OUTLETS_EXPORT. The shared
                                        // listener and this activity go to each DownloadTask, with
                                        // the response's file value as its only argument.
                                        DownloadTask(
                                                listener,
                                                this@ExportAndView,
                                                if (type == "distributor") DownloadTask.DownloadType.CONSOLIDATE_DISTRIBUTORS_EXPORT else DownloadTask.DownloadType.CONSOLIDATE_OUTLETS_EXPORT
                                        ).execute(distributor.file)

                                    } else {
                                        Toast.makeText(this@ExportAndView, distributor.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                                }
                            }

                        }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        LPLUtils.hideProgress(progressDialog)
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            // Export failures use a Snackbar on the root layout, while the list
                            // loaders report failures with toasts.
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }
                }))
            } else {
                Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("CheckResult")
    internal fun exportOverallTargets() {
        // Dates are checked first and the selected employee second, so with neither set only the
        // date prompt appears.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            val adminId = PreferenceUtils.instance.adminId
            if (TextUtils.isEmpty(userIdOrSelectedEmp)) {
                Toast.makeText(this, "Please select one employee.", Toast.LENGTH_SHORT).show()
                return
            }
            val progressDialog = LPLUtils.showProgress(this)
            // Adds the selected employee id and the literal "overall" to the admin id and range;
            // the file downloads as EXPORT_OVERALL_TARGETS.
            disposable.add(APIService.getEmployeeApi()
                    .exportOverallTargetList(adminId, start, end, userIdOrSelectedEmp, "overall")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        LPLUtils.hideProgress(progressDialog)

                        if (null != it) {
                            if ("1".equals(it.success, ignoreCase = true)) {
                                DownloadTask(listener, this@ExportAndView, DownloadTask.DownloadType.EXPORT_OVERALL_TARGETS)
                                        .execute(it.file)
                            } else {
                                Toast.makeText(this@ExportAndView, it.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer {
                        LPLUtils.hideProgress(progressDialog)
                        Log.e("ExportAndView", "onFailure: ", it)
                        if (it is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT)
                                    .show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("CheckResult")
    internal fun exportTargets() {

        // Shows a progress dialog and downloads as EXPORT_TARGETS. exportTargetList further down
        // calls the same endpoint with the same arguments, but downloads as CONSOLIDATE_TARGETS
        // and shows no dialog.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                val adminId = PreferenceUtils.instance.adminId

                val progressDialog = LPLUtils.showProgress(this)

                disposable.add(APIService.getEmployeeApi()
                        .exportTargetList(adminId, start, end)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            LPLUtils.hideProgress(progressDialog)

                            if (null != it) {
                                if ("1".equals(it.success, ignoreCase = true)) {
                                    DownloadTask(listener, this@ExportAndView, DownloadTask.DownloadType.EXPORT_TARGETS)
                                            .execute(it.file)
                                } else {
                                    Toast.makeText(this@ExportAndView, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                            }
                        }, Consumer {
                            LPLUtils.hideProgress(progressDialog)
                            Log.e("ExportAndView", "onFailure: ", it)
                            if (it is ConnectException) {
                                Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT)
                                        .show()
                            } else {
                                Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
                        }))
            } else {
                Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    internal fun exportDistributors(type: String?) {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // Radio state becomes the filter string: not visited checked gives "not_visited",
            // visited gives "visited", and neither gives an empty string. notVisited is tested
            // first.
            val visitedDis = if (findViewById<RadioButton>(R.id.notVisited).isChecked) {
                "not_visited"
            } else if (findViewById<RadioButton>(R.id.visited).isChecked) {
                "visited"
            } else {
                ""
            }

            // No progress dialog is shown for this export; only the final toast or Snackbar tells
            // the user anything.
            disposable.add(APIService.getEmployeeApi().exportCompleteDistributorOutlets(PreferenceUtils.instance.adminId,
                    start, end, type, visitedDis)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer {
                        if (null != it) {
                            if ("1".equals(it.success, ignoreCase = true)) {
                                // The type "distributor" downloads as CONSOLIDATE_DISTRIBUTORS;
                                // every other value, null included, downloads as
                                // CONSOLIDATE_OUTLETS.
                                if (type == "distributor") {
                                    DownloadTask(listener, this@ExportAndView, DownloadTask.DownloadType.CONSOLIDATE_DISTRIBUTORS)
                                        .execute(it.file)
                                } else {
                                    DownloadTask(listener, this@ExportAndView, DownloadTask.DownloadType.CONSOLIDATE_OUTLETS)
                                        .execute(it.file)
                                }

                            } else {
                                Toast.makeText(this@ExportAndView, it.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer {
                        Log.e("ExportAndView", "onFailure: ", it)

                        if (it is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    })
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }
    internal fun exportDistributionEnquery() {
        // Sends only the admin id and the range; like the other plain exports, it shows no
        // progress dialog.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {

            disposable.add(APIService.getEmployeeApi().exportDistributorEnquiryExcel(PreferenceUtils.instance.adminId,
                start, end)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    if (null != it) {
                        if ("1".equals(it.success, ignoreCase = true)) {
                            DownloadTask(listener, this@ExportAndView, DownloadTask.DownloadType.CONSOLIDATE_DISTRIBUTORS)
                                .execute(it.file)
                        } else {
                            Toast.makeText(this@ExportAndView, it.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer {
                    Log.e("ExportAndView", "onFailure: ", it)

                    if (it is ConnectException) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Loads one day's placed distributor orders, with the day as both bounds. A null response only
     * stops the spinner, with no message; a success with null data and any failed status show the
     * server message, and rows already shown are never cleared.
     */
    private fun getAllPlacedDistributorOrders(todaysDate: String?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true

        disposable.add(APIService.getEmployeeApi().getAllPlacedDistributorOrders(PreferenceUtils.instance.adminId,
                todaysDate, todaysDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false

                    if (null != it) {
                        if ("1".equals(it.success, ignoreCase = true)) {
                            if (it.data != null) {
                                adapterDistributors?.setdata(it.data)
                            } else {
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            }

                        } else {
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }, Consumer {
                    Log.e("ExportAndView", "onFailure: ", it)
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (it is ConnectException) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })
        )
    }


    /**
     * Same flow as getAllPlacedDistributorOrders, for outlet orders and adapterOutlets. A success
     * with null data falls to the outer else and shows the server message.
     */
    private fun getAllPlacedOutletOrders(todaysDate: String?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true

        disposable.add(APIService.getEmployeeApi().getAllPlacedOutletOrders(PreferenceUtils.instance.adminId,
                todaysDate, todaysDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false

                    if (null != it) {
                        if ("1".equals(it.success, ignoreCase = true) && it.data != null) {

                            if (it.data != null) {
                                adapterOutlets?.setdata(it.data)

                            } else {
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }, Consumer {
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false

                    Log.e("ExportAndView", "onFailure: ", it)
                    if (it is ConnectException) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })
        )
    }

    /**
     * The enquiry response carries msg and model rather than message and data, and its adapter
     * method is setData. A progress dialog takes the place of the refresh spinner here.
     */
    private fun getDistributionEnquery() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            val progressDialog = LPLUtils.showProgress(this)
            disposable.add(APIService.getEmployeeApi()
                .distributorEnquiryView(PreferenceUtils.instance.adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    LPLUtils.hideProgress(progressDialog)
                    if (null != it) {
                        if ("1".equals(it.success, ignoreCase = true)) {
                            exportDistributorEnquiryAdapter?.setData(it.model)
                        } else {
                            exportDistributorEnquiryAdapter?.setData(ArrayList())
                            Toast.makeText(this@ExportAndView, it.msg, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        exportDistributorEnquiryAdapter?.setData(ArrayList())
                        LPLUtils.hideProgress(progressDialog)
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer {
                    LPLUtils.hideProgress(progressDialog)
                    exportDistributorEnquiryAdapter?.setData(ArrayList())
                    Log.e("ExportAndView", "onFailure: ", it)
                    if (it is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + it.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                })
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun exportDailyStatus() {
        val isValidDate = (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end))
        if (isValidDate) {
            disposable.add(APIService.employeeApi
                    .exportCompleteDailyStatus(PreferenceUtils.getInstance().adminId, start, end, filterStatusModel.all, filterStatusModel.visited, filterStatusModel.notVisited)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer<ExportResponse>{ exportResponse->
                        if (exportResponse != null) {
                            if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_DAILY_REPORT).execute(exportResponse.file)

                            } else {
                                Toast.makeText(this, exportResponse.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer<Throwable>{e->
                        Log.e(TAG, "onFailure: ", e)

                        if (e is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e?.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    internal fun exportCompleteLeaves() {

        // Leave export: it sends the admin id and range, then downloads the file as
        // CONSOLIDATE_LEAVES.
        val isValidDate = (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end))
        if (isValidDate) {
            disposable.add(APIService.employeeApi
                    .exportLeaves(PreferenceUtils.getInstance().adminId, start, end)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer<ExportResponse>{ exportResponse->
                        if (exportResponse != null) {
                            if ("1".equals(exportResponse!!.success, ignoreCase = true)) {
                                DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_LEAVES).execute(exportResponse!!.file)

                            } else {
                                Toast.makeText(this, exportResponse!!.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer<Throwable>{e->
                        Log.e(TAG, "onFailure: ", e)

                        if (e is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e?.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }


    }

    /**
     * Calls completeLeavesList with three arguments, the form without the "dashboard_summary"
     * marker that getCompleteLeavesAdmin sends. Success with a list replaces the rows; every other
     * outcome empties them and shows a toast.
     */
    private fun getCompleteLeaves() {
        val isValidDate = (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end))
        if (isValidDate) {
            val progressDialog = LPLUtils.showProgress(this)

            disposable.add(APIService.employeeApi
                    .completeLeavesList(PreferenceUtils.getInstance().adminId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<CompleteGetLeave>{ completeGetLeave->
                        LPLUtils.hideProgress(progressDialog)
                        if (completeGetLeave != null) {
                            if ("1".equals(completeGetLeave.success, ignoreCase = true) && completeGetLeave.leaves != null) {
                                val data = completeGetLeave.leaves


                                if (data != null) {
                                    leavesAdapter?.setdata(data)
                                }
                            } else {
                                leavesAdapter?.setdata(ArrayList<Leaves>())
                                Toast.makeText(this, completeGetLeave.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            leavesAdapter?.setdata(ArrayList<Leaves>())
                            LPLUtils.hideProgress(progressDialog)
                            Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer<Throwable>{e ->

                        LPLUtils.hideProgress(progressDialog)

                        leavesAdapter?.setdata(ArrayList<Leaves>())
                        Log.e(TAG, "onFailure: ", e)

                        if (e is ConnectException) {
                            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, "" + e?.localizedMessage, Toast.LENGTH_SHORT).show()
                        }

                    }))
        } else {

            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }

    }

    internal fun exportCompleteTaskList() {

        // Task export: it sends the admin id and range, then downloads the file as
        // CONSOLIDATE_TASK.
        val isValidDate = (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end))
        if (isValidDate) {
            disposable.add(APIService.employeeApi
                    .exportCompleteTaskList(PreferenceUtils.getInstance().adminId, start, end)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer<ExportResponse>{ exportResponse->

                        if (exportResponse != null) {
                            if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_TASK).execute(exportResponse.file)

                            } else {
                                Toast.makeText(this, exportResponse.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()

                        }
                    }, Consumer<Throwable>{e->
                        Log.e(TAG, "onFailure: ", e)

                        if (e is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e?.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Calls completeTasklist with the range only. Every row is shown, with no completed filter,
     * unlike todaysTasksSummary; all failure paths empty the task list.
     */
    private fun getCompleteTaskList() {

        val isValidDate = (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end))
        if (isValidDate) {
            val progressDialog = LPLUtils.showProgress(this)

            disposable.add(APIService.employeeApi
                    .completeTasklist(PreferenceUtils.getInstance().adminId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<CompleteTask>{ completeTask->

                        LPLUtils.hideProgress(progressDialog)
                        if (completeTask != null) {
                            if ("1".equals(completeTask!!.success, ignoreCase = true) && completeTask.data != null) {
                                val data = completeTask.data
                                if (data != null) {
                                    tasksAdapter?.setdata(data)
                                }
                            } else {
                                tasksAdapter?.setdata(ArrayList<TaskDetail>())
                                Toast.makeText(this, completeTask!!.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            tasksAdapter?.setdata(ArrayList<TaskDetail>())
                            LPLUtils.hideProgress(progressDialog)
                            Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer<Throwable>{e ->
                        tasksAdapter?.setdata(ArrayList<TaskDetail>())

                        LPLUtils.hideProgress(progressDialog)
                        Log.e(TAG, "onFailure: ", e)

                        if (e is ConnectException) {
                            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, "" + e?.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        } else {

            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Client list export: it sends the admin id and range, then downloads the file as
     * CONSOLIDATE_CLIENTLIST.
     */
    internal fun exportClientList() {
        val isValidDate = (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end))
        if (isValidDate) {
            disposable.add(APIService.employeeApi
                    .exportCompleteClient_list(PreferenceUtils.getInstance().adminId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<ExportResponse>{ exportResponse->

                        if (exportResponse != null) {
                            if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_CLIENTLIST).execute(exportResponse.file)

                            } else {
                                Toast.makeText(this, exportResponse.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {

                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()

                        }
                    }, Consumer<Throwable>{e->

                        Log.e(TAG, "onFailure: ", e)

                        if (e is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e?.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }


    }

    /**
     * On success the rows are replaced and the server message is still shown as a toast. On an
     * unsuccessful response, a null body or an error, the rows already shown stay.
     */
    private fun getCompleteClientList() {
        val isValidDate = (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end))
        if (isValidDate) {
            val progressDialog = LPLUtils.showProgress(this)

            disposable.add(APIService.employeeApi
                    .allEmployeesClientList(PreferenceUtils.getInstance().adminId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<CompleteClientList>{ completeClientList->
                        LPLUtils.hideProgress(progressDialog)

                        if (completeClientList != null) {
                            if ("1".equals(completeClientList.success, ignoreCase = true) && completeClientList.data != null) {

                                val data = completeClientList.data
                                if (data != null) {
                                    clientListsAdapter?.setdata(data)
                                }
                                Toast.makeText(this, completeClientList!!.message, Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this, completeClientList!!.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            LPLUtils.hideProgress(progressDialog)

                            Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer<Throwable>{e ->

                        LPLUtils.hideProgress(progressDialog)

                        Log.e(TAG, "onFailure: ", e)

                        if (e is ConnectException) {
                            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, "" + e?.localizedMessage, Toast.LENGTH_SHORT).show()

                        }
                    }))
        } else {

            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getTargets() {

        // Returns early with the date prompt. Otherwise a progress dialog covers the request, and
        // a success replaces the target rows without the completed filter used for the dashboard.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        val progressDialog = LPLUtils.showProgress(this@ExportAndView)
        disposable.add(APIService.getEmployeeApi().completeTargetList(PreferenceUtils.getInstance().adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ completeTarget ->
                    LPLUtils.hideProgress(progressDialog)
                    if (completeTarget != null) {
                        // Unsuccessful responses and errors show a toast but keep the previous
                        // target rows, unlike getAllowances, which empties its list.
                        if ("1".equals(completeTarget.success, ignoreCase = true) && completeTarget.data != null) {
                            val list = completeTarget.data
                            if (list != null) {
                                if (targetsAdapter != null) {
                                    targetsAdapter!!.setdata(list)
                                }
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, completeTarget.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        LPLUtils.hideProgress(progressDialog)
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    LPLUtils.hideProgress(progressDialog)
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Returns early with the date prompt. Otherwise the allowance rows are replaced on success and
     * emptied on every other outcome, each time behind a progress dialog.
     */
    private fun getAllowances() {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        val progressDialog = LPLUtils.showProgress(this@ExportAndView)

        disposable.add(APIService.getEmployeeApi().getCompleteAllowanceList(PreferenceUtils.getInstance().adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ completeAllowance ->
                    LPLUtils.hideProgress(progressDialog)
                    if (completeAllowance != null) {
                        if ("1".equals(completeAllowance.success, ignoreCase = true) && completeAllowance.allowance_list != null) {
                            val list = completeAllowance.allowance_list
                            if (list != null) {
                                if (allowancesAdapter != null) {
                                    allowancesAdapter!!.setdata(list)
                                }
                            }
                        } else {
                            if (allowancesAdapter != null) {
                                allowancesAdapter!!.setdata(ArrayList())
                            }
                            Toast.makeText(this@ExportAndView, completeAllowance.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        if (allowancesAdapter != null) {
                            allowancesAdapter!!.setdata(ArrayList())
                        }
                        LPLUtils.hideProgress(progressDialog)
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    if (allowancesAdapter != null) {
                        allowancesAdapter!!.setdata(ArrayList())
                    }
                    LPLUtils.hideProgress(progressDialog)
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Route plan export: it sends the admin id and range, then downloads the file as
     * CONSOLIDATE_ROUTE_PLAN.
     */
    internal fun exportRoutePlan() {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        disposable.add(APIService.getEmployeeApi().exportRoutePlans(PreferenceUtils.getInstance().adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ exportResponse ->
                    if (exportResponse != null) {
                        if ("1".equals(exportResponse.success, ignoreCase = true)) {
                            DownloadTask(listener, this@ExportAndView, DownloadType.CONSOLIDATE_ROUTE_PLAN).execute(exportResponse.file)
                        } else {
                            Toast.makeText(this@ExportAndView, exportResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })

    }

    /**
     * Allowance export: it sends the admin id and range, then downloads the file as
     * CONSOLIDATE_ALLOWANCE.
     */
    internal fun exportAllowanceList() {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        disposable.add(APIService.getEmployeeApi().exportAllowanceList(PreferenceUtils.getInstance().adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ exportResponse ->
                    if (exportResponse != null) {
                        if ("1".equals(exportResponse.success, ignoreCase = true)) {
                            DownloadTask(listener, this@ExportAndView, DownloadType.CONSOLIDATE_ALLOWANCE).execute(exportResponse.file)
                        } else {
                            Toast.makeText(this@ExportAndView, exportResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })

    }

    /**
     * Same endpoint and arguments as exportTargets, but the download type is CONSOLIDATE_TARGETS
     * and no progress dialog is shown.
     */
    internal fun exportTargetList() {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        disposable.add(APIService.getEmployeeApi().exportTargetList(PreferenceUtils.getInstance().adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ exportResponse ->
                    if (exportResponse != null) {
                        if ("1".equals(exportResponse.success, ignoreCase = true)) {
                            DownloadTask(listener, this@ExportAndView, DownloadType.CONSOLIDATE_TARGETS).execute(exportResponse.file)
                        } else {
                            Toast.makeText(this@ExportAndView, exportResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })

    }

    /**
     * Quotation export: it sends the admin id and range, then downloads the file as
     * CONSOLIDATE_QUOTATION_FORM.
     */
    internal fun exportQuotations() {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        disposable.add(APIService.getEmployeeApi().exportQuotationList(PreferenceUtils.getInstance().adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ exportResponse ->
                    if (exportResponse != null) {
                        if ("1".equals(exportResponse.success, ignoreCase = true)) {
                            DownloadTask(listener, this@ExportAndView, DownloadType.CONSOLIDATE_QUOTATION_FORM).execute(exportResponse.file)
                        } else {
                            Toast.makeText(this@ExportAndView, exportResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Loads attendance for the range into adapter, the same adapter that presentEmployeesList
     * fills on the dashboard. Success replaces the rows; every other outcome empties them.
     */
    private fun getCompleteAttendanceOfAllEmployees() {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        val progressDialog = LPLUtils.showProgress(this@ExportAndView)

        disposable.add(APIService.getEmployeeApi().getCompleteAttendenceList(PreferenceUtils.getInstance().adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ getAttendanceExport ->
                    LPLUtils.hideProgress(progressDialog)
                    if (getAttendanceExport != null) {
                        if ("1".equals(getAttendanceExport.success, ignoreCase = true) && getAttendanceExport.attendence != null) {
                            val list = getAttendanceExport.attendence
                            if (list != null) {
                                if (adapter != null) {
                                    adapter!!.setdata(list)
                                }
                            }
                        } else {
                            if (adapter != null) {
                                adapter!!.setdata(ArrayList())
                            }
                            Toast.makeText(this@ExportAndView, getAttendanceExport.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        if (adapter != null) {
                            adapter!!.setdata(ArrayList())
                        }
                        LPLUtils.hideProgress(progressDialog)
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    if (adapter != null) {
                        adapter!!.setdata(ArrayList())
                    }
                    LPLUtils.hideProgress(progressDialog)
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Sends the admin id and range and downloads the returned file as CONSOLIDATE_ATTENDANCE.
     */
    internal fun exportConsolidate() {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        disposable.add(APIService.getEmployeeApi().exportConsolidate(PreferenceUtils.getInstance().adminId, start, end)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ exportResponse ->
                    if (exportResponse != null) {
                        if ("1".equals(exportResponse.success, ignoreCase = true)) {
                            DownloadTask(listener, this@ExportAndView, DownloadType.CONSOLIDATE_ATTENDANCE).execute(exportResponse.file)
                        } else {
                            Toast.makeText(this@ExportAndView, exportResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Sends idOfProduct first, then the admin id, the range and the literal "outlets"; on success
     * it downloads as COLLECTED_OUTLET_PAYMENT. It differs from the distributor version below only
     * in that literal and the download type.
     */
    internal fun exportCollectedPaymentsExcel() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            disposable.add(
                APIService.employeeApi.getCollectedPaymentsExcel(
                    idOfProduct,
                    PreferenceUtils.getInstance().adminId,
                    start, end, "outlets"
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        if (response != null) {
                            if ("1".equals(response.success, true)) {
                                DownloadTask(
                                    listener,
                                    this,
                                    DownloadTask.DownloadType.COLLECTED_OUTLET_PAYMENT
                                ).execute(
                                    response.file
                                )
                            } else {
                                Toast.makeText(this, response.message, Toast.LENGTH_SHORT)
                                    .show()
                            }

                        } else {
                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, { e ->
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e.localizedMessage, Snackbar.LENGTH_SHORT)
                                .show()
                        }
                    })
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Sends "distributor" as the last argument and downloads as COLLECTED_DISTRIBUTOR_PAYMENT;
     * otherwise identical to exportCollectedPaymentsExcel.
     */
    internal fun exportCollectedPaymentsDistributorExcel() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            disposable.add(
                APIService.employeeApi.getCollectedPaymentsExcel(
                    idOfProduct,
                    PreferenceUtils.getInstance().adminId,
                    start, end, "distributor"
                )

                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        if (response != null) {
                            if ("1".equals(response.success, true)) {
                                DownloadTask(
                                    listener,
                                    this,
                                    DownloadTask.DownloadType.COLLECTED_DISTRIBUTOR_PAYMENT
                                ).execute(
                                    response.file
                                )
                            } else {
                                Toast.makeText(this, response.message, Toast.LENGTH_SHORT)
                                    .show()
                            }

                        } else {
                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, { e ->
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e.localizedMessage, Snackbar.LENGTH_SHORT)
                                .show()
                        }
                    })
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Range version of the quotation loader. Success with a list replaces the rows; every other
     * outcome empties them and shows a toast, all behind a progress dialog.
     */
    private fun getQuotationsOfAllUsers() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            val progressDialog = LPLUtils.showProgress(this)
            disposable.add(
                APIService.employeeApi.getcompleteQuotationList(
                    PreferenceUtils.getInstance().adminId,
                    start,
                    end
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ complete ->
                        LPLUtils.hideProgress(progressDialog)
                        if (complete != null) {

                            if ("1".equals(complete.success, true) && complete.quotation_list != null) {
                                val list = complete.quotation_list
                                if (list != null) {
                                    quotationsAdapter?.setdata(list)
                                }
                            } else {
                                quotationsAdapter?.setdata(ArrayList())
                                Toast.makeText(this, complete.message, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else {

                            quotationsAdapter?.setdata(ArrayList())
                            LPLUtils.hideProgress(progressDialog)
                            Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }, { e ->
                        quotationsAdapter?.setdata(ArrayList())
                        LPLUtils.hideProgress(progressDialog)
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(
                                this,
                                "" + e.localizedMessage,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getCompleteTaskListAdmin(todaysDate: String?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(
            APIService.employeeApi.completeTasklist(
                PreferenceUtils.getInstance().adminId, todaysDate, todaysDate,
                "dashboard_summary"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ task ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (task != null) {
                        if ("1".equals(task.success, true) && task.data != null) {
                            val data = task.data
                            if (data != null) {
                                tasksAdapter?.setdata(data)
                            }
                        } else {
                            tasksAdapter?.setdata(ArrayList())
                            Toast.makeText(this, task.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        tasksAdapter?.setdata(ArrayList())
                        Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT)
                            .show()
                    }
                }, { e ->
                    tasksAdapter?.setdata(ArrayList())
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e("ExportAndView", "onFailure: ", e)
                    if (e is ConnectException) {
                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(
                            this,
                            "" + e.localizedMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        )
    }

    /**
     * The returned Disposable is added to the container; the lint check for an unused subscribe
     * result is silenced here.
     */
    @SuppressLint("CheckResult")
    private fun todaysTasksSummary() {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        // Sends only the admin id, so a pull reloads the same list whatever start and end hold.
        disposable.add(APIService.employeeApi.todayTaskList(PreferenceUtils.getInstance().adminId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ task ->
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                if (task != null) {
                    if ("1".equals(task.success, true) && task.data != null) {
                        val data = task.data
                        // Only tasks with at least one completed entry are shown
                        val list =
                            data?.filter { taskDetail -> (taskDetail.completed?.toIntOrNull() ?: 0) > 0 }
                        // For example, completed values "2", "0" and null keep one row. When
                        // nothing survives, the toast shows the server message and the rows
                        // already shown stay.
                        if (list.isNullOrEmpty()) {
                            Toast.makeText(this, task.message, Toast.LENGTH_SHORT).show()
                        } else {
                            tasksAdapter?.setdata(list)
                        }
                    } else {
                        tasksAdapter?.setdata(ArrayList())
                        Toast.makeText(this, task.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    tasksAdapter?.setdata(ArrayList())
                    Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT)
                        .show()
                }
            }, { e ->
                tasksAdapter?.setdata(ArrayList())
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                Log.e("ExportAndView", "onFailure: ", e)
                if (e is ConnectException) {
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(
                        this,
                        "" + e.localizedMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }))
    }

    /**
     * Only RESULT_OK is handled. Request codes 1, 2 and 3 are the companion's ROUTE_PLAN_CONST,
     * ALOWANCE_CONST and LEAVES_CONST and select the route plan, allowance or leave adapter. The
     * returned "position" defaults to -1, so a result without it, or without a "status" string,
     * changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    val position = data?.getIntExtra("position", -1) ?: -1
                    if (position > -1) {
                        val status = data?.getStringExtra("status")
                        if (status != null)
                            routePlanAdapter?.updateData(position, status)
                    }
                }
                2 -> {
                    val position = data?.getIntExtra("position", -1) ?: -1
                    if (position > -1) {
                        val status = data?.getStringExtra("status")
                        if (status != null)
                            allowancesAdapter?.updateData(position, status)
                    }
                }
                3 -> {
                    val position = data?.getIntExtra("position", -1) ?: -1
                    if (position > -1) {
                        val status = data?.getStringExtra("status")
                        if (status != null)
                            leavesAdapter?.updateData(position, status)
                    }
                }
            }


        }
    }

    /**
     * Inflates the filter menu only for the daily status action; every other action gets only what
     * the superclass adds.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        when (action) {
            "cylanor.my.distributor.tracker.admin.ExportAndView.dailyStatus" -> {
                menuInflater.inflate(R.menu.menu_filter, menu)
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home goes back. The filter item opens a bottom sheet seeded with filterStatusModel, and the
     * chosen model replaces it before the daily status list is requested again. The superclass
     * result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item?.itemId == R.id.filter) {
            DialogUtils.showCheckBoxInBottomSheet(this, filterStatusModel) {
                filterStatusModel = it
                getCompleteDailysStatusList()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear ends every request still in the container and leaves it usable. DownloadTask
        // instances were never added to it, so downloads that have already started are not ended
        // here.
        disposable.clear()
    }
    
    /**
     * Runs after onCreate and again on each return to the screen, for example after a screen
     * started for a result closes. It reloads the employee list each time, then the current list
     * when a range is set.
     */
    override fun onResume() {
        super.onResume()
        getEmployeeList()

        // Nothing is loaded until both ends of the date range are set
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) return

        // On a first start with a day, the dashboard route plan, leave and allowance lists are
        // loaded here as well as in onCreate. Actions missing from this when, such as the targets
        // view or the count screens, are not reloaded on resume.
        when (action) {
            ACTION_DISTRIBUTORS_EXPORT_COMPLETE -> getProducts()
            ACTION_DISTRIBUTORS_EXPORT_COMPLETE_OUTLET -> getProducts()
            ACTION_DISTRIBUTION_ENQUERY -> getDistributionEnquery()
            clientList -> getCompleteClientList()
            routePlan -> getRoutePlanOfAllUsers()
            task -> getCompleteTaskList()
            attendance -> getCompleteAttendanceOfAllEmployees()
            quotation -> getQuotationsOfAllUsers()
            alowances -> getAllowances()
            leave -> getCompleteLeaves()
            ADMIN_DASHBOARD_ROUTEPLAN -> getRoutePlanOfAllUsersAdmin(todaysDate)
            ADMIN_DASHBOARD_LEAVES -> getCompleteLeavesAdmin(todaysDate)
            ADMIN_DASHBOARD_ALLOWANCE -> getAllowancesAdminDashBoard(todaysDate)

        }

    }
    /**
     * The Disposable returned by subscribe() is added to the container; the lint check on unused
     * results is silenced.
     */
    @SuppressLint("CheckResult")
    private fun getEmployeeList() {
        // Uses userId rather than adminId, together with M.getUserType();
        // ExportAndViewEmployeeListConsumer receives the result.
        val id = PreferenceUtils.getInstance().userId
        disposable.add(APIService.employeeApi.employeeListApi(id, M.getUserType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ExportAndViewEmployeeListConsumer(this),
                        Consumer { e ->
                            if (e is ConnectException) {
                                // findViewById can return null, so each Snackbar is shown only
                                // when the root layout is found.
                                val v = findViewById<LinearLayout>(R.id.root)
                                if (v != null) SnackBarUtils.show(
                                    v,
                                    R.string.no_internet
                                )
                            } else {
                                val v = findViewById<LinearLayout>(R.id.root)
                                if (v != null) SnackBarUtils.show(
                                    v,
                                    e.localizedMessage
                                )
                            }

                        }))

    }

    private fun getCompleteDailysStatusList() {

    }

    private fun getDistributors(type: String) {

    }

    private fun getRoutePlanOfAllUsers() {

    }

    companion object {
        /**
         * Request codes 1 to 3, matched by the branches of onActivityResult.
         */
        const val ROUTE_PLAN_CONST: Int = 1
        const val ALOWANCE_CONST: Int = 2
        const val LEAVES_CONST: Int = 3
        /**
         * The private action strings below interpolate TAG, so each one equals the matching public
         * string; for example, ACTION_LEAVES and leave hold the same value.
         */
        private const val TAG = "ExportAndView"
        private const val ACTION_ROUTEPLAN = "cylanor.my.distributor.tracker.admin.${TAG}.routePlan"
        private const val ACTION_ALLOWANCES = "cylanor.my.distributor.tracker.admin.${TAG}.alowances"
        private const val ACTION_LEAVES = "cylanor.my.distributor.tracker.admin.${TAG}.leave"
        private const val ACTION_TASK = "cylanor.my.distributor.tracker.admin.${TAG}.task"
        private const val ACTION_TARGETS = "cylanor.my.distributor.tracker.admin.${TAG}.targets"
        private const val ACTION_QUOTATIONS = "cylanor.my.distributor.tracker.admin.${TAG}.quotation"
        private const val ACTION_ATTENDANCE = "cylanor.my.distributor.tracker.admin.${TAG}.attendance"
        private const val ACTION_CLIENTLIST = "cylanor.my.distributor.tracker.admin.${TAG}.clientList"


        private const val ACTION_DISTRIBUTORS_COUNT =
            "cylanor.my.distributor.tracker.admin.${TAG}.ACTION_DISTRIBUTORS.COUNT"
        private const val ACTION_OUTLETS_COUNT = "cylanor.my.distributor.tracker.admin.${TAG}.ACTION_OUTLETS.COUNT"
        private const val ACTION_OUTLETS_EXPORT_COMPLETE =
            "cylanor.my.distributor.tracker.admin.${TAG}.ACTION_DISTRIBUTORS.exportComplete.outlet"

        private const val ACTION_ADMINDASHBOARD_ROUTEPLAN =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoardRoutePlan"
        private const val ACTION_ADMINDASHBOARD_ALLOWANCE =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoardAllowance"
        private const val ACTION_ADMINDASHBOARD_LEAVES =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoardLeaves"
        private const val ACTION_ADMINDASHBOARD_TASK =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoardtask"
        private const val ACTION_ADMINDASHBOARD_QUOTATIONS =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoardquotation"
        private const val ACTION_ADMINDASHBOARD_DAILY_STATUS =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoarddailyStatus"
        private const val ACTION_ADMINDASHBOARD_TARGETS =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoardtargets"
        private const val ACTION_ADMINDASHBOARD_ATTENDANCE =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoardattendance"

        private const val ACTION_ADMINDASHBOARD_ATTENDANCE_ABSENT =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoardattendance.absent"

        private const val ACTION_ADMINDASHBOARD_CLIENTLIST =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoardclientList"


        private const val ACTION_EXPORT_COLLECTED_PAYMENTS =
            "cylanor.my.distributor.tracker.admin.${TAG}.CollectedPaymentsExcel"
        private const val ACTION_EXPORT_COLLECTED_PAYMENTS_DISTRIBUTOR =
            "cylanor.my.distributor.tracker.admin.${TAG}.CollectedPaymentsDistributorExcel"

        private const val ACTION_EXPORT_TARGETS =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoardattendance.targets"
        private const val ACTION_EXPORT_OVERALL_TARGETS =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoardattendance.overllTargets"

        /**
         * onCreate and the listeners compare against literal copies of these strings, so changing
         * a value here stops it matching those branches.
         */
        const val ACTION_DISTRIBUTORS =
            "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS"
        const val ACTION_DISTRIBUTORS_EXPORT_COMPLETE =
            "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS.exportComplete"
        const val ACTION_DISTRIBUTORS_EXPORT_COMPLETE_OUTLET =
            "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS.exportComplete.outlet"
        const val ACTION_OUTLETS =
            "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_OUTLETS"
        const val ACTION_DISTRIBUTION_ENQUERY =
            "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTION_ENQUERY"
        const val ACTION_DAILY_STATUS =
            ("cylanor.my.distributor.tracker.admin.ExportAndView.dailyStatus")
        /**
         * Holds the same value as the private ACTION_DISTRIBUTORS_COUNT above; the count starters
         * use this one.
         */
        const val ACTION_DISTRIBUTOR_COUNT =
            ("cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS.COUNT")
        const val ACTION_OUTLET_COUNT =
            ("cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_OUTLETS.COUNT")
        /**
         * Used by startCompleteLeave and by onResume to reload the range-based leave list.
         */
        const val leave = "cylanor.my.distributor.tracker.admin.ExportAndView.leave"
        const val task = "cylanor.my.distributor.tracker.admin.ExportAndView.task"
        const val routePlan =
            "cylanor.my.distributor.tracker.admin.ExportAndView.routePlan"
        const val targets = "cylanor.my.distributor.tracker.admin.ExportAndView.targets"
        const val alowances =
            "cylanor.my.distributor.tracker.admin.ExportAndView.alowances"
        const val attendance =
            "cylanor.my.distributor.tracker.admin.ExportAndView.attendance"
        const val clientList =
            "cylanor.my.distributor.tracker.admin.ExportAndView.clientList"
        const val quotation =
            "cylanor.my.distributor.tracker.admin.ExportAndView.quotation"
        const val ADMIN_DASHBOARD_TASK =
            "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardtask"
        const val ADMIN_DASHBOARD_LEAVES =
            "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardLeaves"
        const val ADMIN_DASHBOARD_ATTENDANCE =
            "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardattendance"
        const val ADMIN_DASHBOARD_CLIENYLIST =
            "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardclientList"
        const val ADMIN_DASHBOARD_ROUTEPLAN =
            "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardRoutePlan"
        const val ADMIN_DASHBOARD_QUOTATION =
            "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardquotation"
        const val ADMIN_DASHBOARD_DAILYSTATUS =
            "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoarddailyStatus"
        const val ADMIN_DASHBOARD_TARGETS =
            "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardtargets"
        const val ADMIN_DASHBOARD_EXPORT_TARGETS =
            "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardattendance.targets"
        const val ADMIN_DASHBOARD_TARGETS_OVERALL =
            "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardattendance.overllTargets"
        const val ADMIN_DASHBOARD_ALLOWANCE =
            "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardAllowance"

        const val ADMIN_DASHBOARD_ABSENT =
            "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardattendance.absent"

        /**
         * Starters without a day leave todayString out, so the range row stays visible and the
         * user picks start and end.
         */
        fun startForAttendance(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = attendance
            context.startActivity(intent)

        }

        fun startForRoutePlan(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = routePlan
            context.startActivity(intent)

        }

        fun startForQuotatiions(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = quotation
            context.startActivity(intent)

        }

        fun startForAllowances(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = alowances
            context.startActivity(intent)

        }

        fun startForTarget(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = targets
            context.startActivity(intent)

        }

        fun startForClientList(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = clientList
            context.startActivity(intent)

        }

        fun startTask(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = task
            context.startActivity(intent)

        }

        /**
         * Inside apply, action is the Intent's own property, not the activity's field.
         */
        fun startDailyStatusBasedFilterReport(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            ).apply {
                action = ACTION_DAILY_STATUS
            }
            context.startActivity(intent)
        }

        fun startCompleteLeave(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = leave
            context.startActivity(intent)

        }

        /**
         * Opens the screen with ACTION_DISTRIBUTORS_EXPORT_COMPLETE, which builds the product
         * picker for the distributor product list export.
         */
        fun startCompleteClientList(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = ACTION_DISTRIBUTORS_EXPORT_COMPLETE
            context.startActivity(intent)

        }

        /**
         * Opens the outlet product list export, which shares getProducts and the product picker
         * with the distributor variant.
         */
        fun startCompleteClientListForOutlet(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = ACTION_DISTRIBUTORS_EXPORT_COMPLETE_OUTLET
            context.startActivity(intent)

        }

        /**
         * Opens the distributor order export, with the visited radio group and no view button.
         */
        fun startDistributors(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = ACTION_DISTRIBUTORS
            context.startActivity(intent)
        }

        fun startDistributionEnquery(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action =
                ACTION_DISTRIBUTION_ENQUERY
            context.startActivity(intent)
        }

        fun startOutlets(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = ACTION_OUTLETS
            context.startActivity(intent)
        }

        /**
         * The day goes in the todayString extra, so onCreate hides the range row and loads the
         * distributor orders placed on that day.
         */
        fun startDistributorsForCount(context: Context, todaysDate: String) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = ACTION_DISTRIBUTOR_COUNT
            intent.putExtra("todayString", todaysDate)
            context.startActivity(intent)
        }

        /**
         * The day goes in the todayString extra, so onCreate hides the range row and loads the
         * outlet orders placed on that day.
         */
        fun startOutletsForCount(context: Context, todaysDate: String) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = ACTION_OUTLET_COUNT
            intent.putExtra("todayString", todaysDate)
            context.startActivity(intent)
        }

        /**
         * Opens the allowance dashboard list for the given day.
         */
        fun startFromAdminDashBoard(context: Context, todayString: String) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_ALLOWANCE
            context.startActivity(intent)
        }

        fun startFromAdminDailyStatus(context: Context, todayString: String) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_DAILYSTATUS
            context.startActivity(intent)
        }

        /**
         * Opens the target dashboard list for the given day, showing only rows with a positive
         * completed count.
         */
        fun startFromAdminDailyTargets(context: Context, todayString: String) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_TARGETS
            context.startActivity(intent)
        }

        /**
         * The day is stored, but todaysTasksSummary sends only the admin id.
         */
        fun startFromAdminDailyTasks(context: Context, todayString: String) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_TASK
            context.startActivity(intent)
        }

        /**
         * Opens the leave dashboard list for the given day.
         */
        fun startFromAdminDashBoardLeaves(context: Context, todayString: String) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_LEAVES
            context.startActivity(intent)
        }

        /**
         * Opens the route plan dashboard list for the given day.
         */
        fun startFromAdminDashBoardRoutePlan(context: Context, todayString: String) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_ROUTEPLAN
            context.startActivity(intent)
        }

        /**
         * Opens the quotation dashboard list for the given day, titled as the enquiry form.
         */
        fun startFromAdminDailyQuotations(context: Context, todayString: String) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_QUOTATION
            context.startActivity(intent)
        }

        /**
         * Opens the client dashboard list for the given day.
         */
        fun startFromAdminDailyClients(context: Context, todayString: String) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_CLIENYLIST
            context.startActivity(intent)
        }

        /**
         * todayString may be null; the extra then reads back as null and onCreate shows the range
         * row, but the present employee list loads without any date either way.
         */
        fun startFromAdminDashBoardAttendance(context: Context, todayString: String?) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_ATTENDANCE
            context.startActivity(intent)
        }

        /**
         * Same nullable day as the present employee starter; the absent list also loads without
         * any date.
         */
        fun startFromAdminDashBoardAttendanceAbsent(context: Context, todayString: String?) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_ABSENT
            context.startActivity(intent)
        }

        /**
         * Opens the target export with the range row forced visible and no day extra.
         */
        fun startToExportTargets(context: Context) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.action = ADMIN_DASHBOARD_EXPORT_TARGETS
            context.startActivity(intent)
        }

        /**
         * Opens the overall target export, which also needs an employee chosen from the spinner.
         */
        fun startToExportOverAllTargets(context: Context) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.action = ADMIN_DASHBOARD_TARGETS_OVERALL
            context.startActivity(intent)
        }

        fun startCollectedPaymentsExcel(context: Context) {
            val intent = Intent(context, ExportAndView::class.java)
            // COLLECTED_PAYMENTS_EXCEL is declared further down; the order of const declarations
            // inside the companion does not matter.
            intent.action = COLLECTED_PAYMENTS_EXCEL
            context.startActivity(intent)
        }
        fun startCollectedPaymentsDistributorExcel(context: Context) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.action = COLLECTED_PAYMENTS_DISTRIBUTOR_EXCEL
            context.startActivity(intent)
        }
        /**
         * Same value as the private ACTION_EXPORT_COLLECTED_PAYMENTS, and the string onCreate
         * matches for the outlet payment export.
         */
        private const val COLLECTED_PAYMENTS_EXCEL =
            ("cylanor.my.distributor.tracker.admin.ExportAndView.CollectedPaymentsExcel")

        private const val COLLECTED_PAYMENTS_DISTRIBUTOR_EXCEL =
            ("cylanor.my.distributor.tracker.admin.ExportAndView.CollectedPaymentsDistributorExcel")
    }
}
