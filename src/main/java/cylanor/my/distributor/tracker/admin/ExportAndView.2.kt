package cylanor.my.distributor.tracker.admin

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.fenvezo.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapterAbesnt
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapterDistributors
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapterOutlets
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAllowancesAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewLeavesAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewQuotationsAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewRoutePlanAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewTargetsAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewTaskAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewcDailyStatusAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewcLIENTlISTAdapter
import cylanor.my.distributor.tracker.adpaters.ExportDistributorEnquiryAdapter
import cylanor.my.distributor.tracker.models.GetDistributorModel
import cylanor.my.distributor.tracker.models.ProductListResponse
import cylanor.my.distributor.tracker.utils.hide
import cylanor.my.distributor.tracker.utils.PreferenceUtils

// Views and exports admin data; the intent action selects which data set, title and controls are shown.
class ExportAndView : BaseActivity() {
    /**
     * Each action assigns at most one of these adapters, and reading one its action never assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ExportAndViewAdapter
    private lateinit var adapterDistributors: ExportAndViewAdapterDistributors
    private lateinit var adapterOutlets: ExportAndViewAdapterOutlets
    private lateinit var adapterAbsent: ExportAndViewAdapterAbesnt
    private lateinit var statusAdapter: ExportAndViewcDailyStatusAdapter
    /**
     * Both dialogs stay null until assigned elsewhere. Every show call uses ?., so a tap before
     * then does nothing.
     */
    private var spinnerDialogOutlets: SpinnerDialog<GetDistributorModel>?=null
    private var spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>?=null
    private var action: String? = null
    private lateinit var exportDistributorEnquiryAdapter: ExportDistributorEnquiryAdapter
    private lateinit var rxPermissions: RxPermissions
    private lateinit var leavesAdapter:ExportAndViewLeavesAdapter
    private lateinit var targetsAdapter:ExportAndViewTargetsAdapter
    private lateinit var quotationsAdapter:ExportAndViewQuotationsAdapter
    private lateinit var clientListsAdapter:ExportAndViewcLIENTlISTAdapter
    private lateinit var tasksAdapter:ExportAndViewTaskAdapter
    private lateinit var routePlanAdapter:ExportAndViewRoutePlanAdapter
    private lateinit var allowancesAdapter:ExportAndViewAllowancesAdapter
    /**
     * Null unless the intent carries a "todayString" extra. The dashboard branches below pass it
     * on even when it is null.
     */
    private  var todaysDate:String?=null


    /**
     * Set from the intent date in onCreate or by the date click listeners. Code that reads them
     * must check isInitialized first.
     */
    private lateinit var start: String
    private lateinit var end: String

    /**
     * The layout must be set before any findViewById call, and the action is read first because
     * every later branch depends on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export_and_view)
        action = intent.action
        todaysDate=intent.getStringExtra("todayString")

        // This call runs for every action, before any branch is chosen.
        getEmployeeList()

        // A date from the intent becomes a one-day range, with start and end equal, so the range
        // row is hidden. Without one, both dates stay unset until the user picks them.
        if (todaysDate!=null)
        {
            findViewById<LinearLayout>(R.id.startEndViewExportLinear).visibility=View.GONE
            start=todaysDate.toString()
            end=start
        }else
        {
            findViewById<LinearLayout>(R.id.startEndViewExportLinear).visibility=View.VISIBLE
        }

        rxPermissions = RxPermissions(this)

        // These labels match exactly and case-sensitively, while the chain from the allowance
        // check onward ignores case. An action that matches nothing keeps the layout defaults and
        // gives the list no adapter.
        when (action) {
            "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS" -> {
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                statusAdapter = ExportAndViewcDailyStatusAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = statusAdapter

                // Kotlin == on strings compares contents and gives false when adminId is null, so
                // a missing id gets the distributor wording.
                if ("809"==PreferenceUtils.getInstance().adminId)
                {
                    title = "Export Customer Orders"
                }else{
                    title = "Export Distributor Orders"
                }

                // This screen loads no list, so pull-to-refresh and the View button are turned
                // off.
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
                // This makes the range row visible even when an intent date hid it above. The
                // start and end already set from that date are kept.
                findViewById<LinearLayout>(R.id.startEndViewExportLinear).visibility = View.VISIBLE
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardattendance.overllTargets" -> {
                title = "Export Overall Targets"
                findViewById<TextView>(R.id.view).visibility = View.GONE
                // Only the overall-targets screen shows the employee spinner.
                findViewById<AppCompatSpinner>(R.id.employeeNameSpinner).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.startEndViewExportLinear).visibility = View.VISIBLE
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.CollectedPaymentsExcel" -> {
                title = "Collected Outlet Payments Export"


                findViewById<TextView>(R.id.productList).visibility = View.VISIBLE
                findViewById<TextView>(R.id.view).visibility = View.GONE

                // Tapping opens the outlet dialog once it exists. Until then ?. turns the tap into
                // a no-op.
                findViewById<TextView>(R.id.productList).setOnClickListener {

                    spinnerDialogOutlets?.showSpinnerDialog()

                }
                // The argument chooses which list fills the selection dialog. The distributor
                // branch below passes "distributor" instead.
                getOutlets("outlets")

                // The label is a prompt shown until a choice is made.
                findViewById<TextView>(R.id.productList).text = "Select Outlet"
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.CollectedPaymentsDistributorExcel" -> {
                title = "Collected Distributor Payments Export"


                findViewById<TextView>(R.id.productList).visibility = View.VISIBLE
                findViewById<TextView>(R.id.view).visibility = View.GONE

                findViewById<TextView>(R.id.productList).setOnClickListener {

                    spinnerDialogOutlets?.showSpinnerDialog()

                }
                getOutlets("distributor")

                findViewById<TextView>(R.id.productList).text = "Select Distributor"
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.targets" -> {
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                targetsAdapter = ExportAndViewTargetsAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = targetsAdapter
                title = "View & Export Targets"
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.quotation" -> {
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                quotationsAdapter = ExportAndViewQuotationsAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = quotationsAdapter
                title = "View & Export Quotations"
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.leave" -> {
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                leavesAdapter = ExportAndViewLeavesAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = leavesAdapter
                title = "View & Export Leaves"
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.alowances" -> {
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                allowancesAdapter = ExportAndViewAllowancesAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = allowancesAdapter
                title = "View & Export Allowances"
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.task" -> {
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                tasksAdapter = ExportAndViewTaskAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = tasksAdapter
                title = "View & Export Tasks List"
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.clientList" -> {
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
                clientListsAdapter = ExportAndViewcLIENTlISTAdapter(this, ArrayList())
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = clientListsAdapter
                title = "View & Export Clients List"
            }
            "cylanor.my.distributor.tracker.admin.ExportAndView.routePlan" -> {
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
                // Tapping an attendance row calls openRouteMap with that row's item.
                adapter = ExportAndViewAdapter(this, ArrayList()) { openRouteMap(it) }
                findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = adapter
                title = "View & Export Attendance"
            }

        }

        // Only one branch of this else-if chain can run, and each one starts its fetch at once
        // instead of waiting for View. Every branch is followed by its own refresh case.
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardAllowance".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            allowancesAdapter = ExportAndViewAllowancesAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = allowancesAdapter
            title = "Allowances"
            // todaysDate may be null here when the intent had no "todayString" extra.
            getAllowancesAdminDashBoard(todaysDate)
        }
      else if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardLeaves".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            leavesAdapter = ExportAndViewLeavesAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = leavesAdapter
            title = "Leaves"
            getCompleteLeavesAdmin(todaysDate)
        }
        else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardRoutePlan".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            routePlanAdapter = ExportAndViewRoutePlanAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = routePlanAdapter
            title = "Route Plan"
            getRoutePlanOfAllUsersAdmin(todaysDate)
        }
        else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardquotation".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            quotationsAdapter = ExportAndViewQuotationsAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = quotationsAdapter
            title = "Enquiry Form"
            getQuotationsOfAllUsersAdmin(todaysDate)
        }
       else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardtask".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            tasksAdapter = ExportAndViewTaskAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = tasksAdapter
            title = "Tasks"
            // Unlike its neighbours, this fetch takes no date.
            todaysTasksSummary()
        }
       else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardtargets".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            targetsAdapter = ExportAndViewTargetsAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = targetsAdapter
            title = "Targets"
            getTargetsAdmin(todaysDate)
        }
       else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardclientList".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            clientListsAdapter = ExportAndViewcLIENTlISTAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = clientListsAdapter
            title = "Client List"
            getCompleteClientListAdmin(todaysDate)
        }
       else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardattendance".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            adapter = ExportAndViewAdapter(this, ArrayList()) { openRouteMap(it) }
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = adapter
            // The fetch starts before the title is set. Both happen on this thread in onCreate, so
            // the title is in place before the screen is drawn.
            presentEmployeesList()
            title = "Present Employees List"
        }
        else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardattendance.absent".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            adapterAbsent = ExportAndViewAdapterAbesnt(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = adapterAbsent
            absentEmployeesList()
            title = "Absent Employees List"
        }
        else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_OUTLETS.COUNT".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            adapterOutlets = ExportAndViewAdapterOutlets(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = adapterOutlets
            getAllPlacedOutletOrders(todaysDate)
            title = "Outlets"
        }
        else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS.COUNT".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            adapterDistributors = ExportAndViewAdapterDistributors(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = adapterDistributors
            getAllPlacedDistributorOrders(todaysDate)

            // This uses the same adminId rule as the export branch, so the count screen and the
            // export screen always use matching wording.
            if ("809"==PreferenceUtils.getInstance().adminId)
            {
                title = "Customers"
            }else{
                title = "Distributors"
            }
        }
        else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS.exportComplete".equals(action, true)) {

            if ("809"==PreferenceUtils.getInstance().adminId)
            {
                title = "Export Customer Product List"
            }else{
                title = "Export Distributor Product List"
            }
            findViewById<TextView>(R.id.productList).visibility = View.VISIBLE
            findViewById<TextView>(R.id.view).visibility = View.GONE

            // The products are requested before the click listener is attached. A tap before
            // spinnerDialog is assigned is ignored through ?..
            getProducts()
            findViewById<TextView>(R.id.productList).setOnClickListener {

                spinnerDialog?.showSpinnerDialog()

            }
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false

        }
        else
        if ("cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS.exportComplete.outlet".equals(action, true)) {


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
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)

            exportDistributorEnquiryAdapter = ExportDistributorEnquiryAdapter(this, ArrayList())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = exportDistributorEnquiryAdapter
            // Unlike the other export screens, this one leaves View and pull-to-refresh enabled,
            // and both have a branch for this action.
            if ("809"==PreferenceUtils.getInstance().adminId)
            {
                title = "Export Customer Enquiries"
            }else{
                title = "Export Distribution Enquiries"
            }
            // The enquiry list has no product picker.
            findViewById<TextView>(R.id.productList).visibility = View.GONE
        }


        // Both date listeners are attached for every action, even when the range row is hidden.
        findViewById<TextView>(R.id.startDate).setOnClickListener(StartDateClickListener(this))
        findViewById<TextView>(R.id.endDate).setOnClickListener(EndDateClickListener(this))

        // View loads data only when the network check passes. Actions not listed below do nothing
        // after that check.
        findViewById<TextView>(R.id.view).setOnClickListener {
            if (NetworkUtils.isConnectionAvailable(this, true)) {
                // This matching is exact and case-sensitive, unlike the else-if chain above.
                when (getAction()) {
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


        findViewById<TextView>(R.id.export).setOnClickListener(ExportClickListener(this))


        // Unlike View, a refresh runs no network check. When the intent carried a date, start and
        // end are already set, so refreshing works at once.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // The dates stay unset until a date is picked or a date comes with the intent
            if (::start.isInitialized && ::end.isInitialized && !TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                when (getAction()) {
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

        supportActionBar?.apply {
            // This shows the up arrow in the action bar.
            setDisplayHomeAsUpEnabled(true)

        }
    }
}
