package cylanor.my.distributor.tracker.admin

import com.google.android.gms.location.FusedLocationProviderClient
import com.tbruyelle.rxpermissions2.RxPermissions

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import io.reactivex.disposables.CompositeDisposable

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
import cylanor.my.distributor.tracker.models.FilterStatusModel
import cylanor.my.distributor.tracker.models.GetDistributorModel
import cylanor.my.distributor.tracker.models.ProductListResponse

/**
 * Activity holding one nullable adapter per list type, plus the action strings that tell those
 * lists apart.
 */
class ExportAndView : BaseActivity() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var rxPermissions: RxPermissions
    private var todaysDate: String? = null
    var start: String? = null
    var end: String? = null
    /**
     * Kept as a val so every subscription lands in one container; once it is disposed, RxJava
     * disposes anything added later straight away.
     */
    val disposable = CompositeDisposable()
    private var adapter: ExportAndViewAdapter? = null
    private var tasksAdapter: ExportAndViewTaskAdapter? = null
    private var leavesAdapter: ExportAndViewLeavesAdapter? = null
    private var quotationsAdapter: ExportAndViewQuotationsAdapter? = null
    private var statusAdapter: ExportAndViewcDailyStatusAdapter? = null
    private var allowancesAdapter: ExportAndViewAllowancesAdapter? = null
    private var adapterAbsent: ExportAndViewAdapterAbesnt? = null
    private var clientListsAdapter: ExportAndViewcLIENTlISTAdapter? = null
    private var distributorAndOutletAdapter: ExportAndViewClienListAdapter? = null
    private var adapterOutlets: ExportAndViewAdapterOutlets? = null
    private var adapterDistributors: ExportAndViewAdapterDistributors? = null

    private var targetsAdapter: ExportAndViewTargetsAdapter? = null

    var userIdOrSelectedEmp: String? = null
    var action: String? = null
    private var exportDistributorEnquiryAdapter: ExportDistributorEnquiryAdapter? = null

    private var filterStatusModel =
        FilterStatusModel("1", "0", "0")

    /**
     * The listener receives this before the activity has finished constructing. Fields declared
     * below still hold their defaults at that point, so its constructor must not rely on them.
     */
    private val listener = ExportAndViewListener(this)
    var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var routePlanAdapter: ExportAndViewRoutePlanAdapter? = null

    /**
     * Like rxPermissions, both dialogs must be assigned before first use, or access throws.
     */
    lateinit var spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>
    lateinit var spinnerDialogOutlets: SpinnerDialog<GetDistributorModel>

    private var idOfProduct: String? = null

    companion object {
        /**
         * These three values must stay distinct, since nothing else separates them.
         */
        const val ROUTE_PLAN_CONST: Int = 1
        const val ALOWANCE_CONST: Int = 2
        const val LEAVES_CONST: Int = 3
        private const val TAG = "ExportAndView"
        /**
         * Every action string is built at compile time from TAG, so renaming TAG changes all of
         * them at once.
         */
        private const val ACTION_DISTRIBUTION_ENQUERY = "cylanor.my.distributor.tracker.admin.${TAG}.ACTION_DISTRIBUTION_ENQUERY"
        private const val ACTION_ROUTEPLAN = "cylanor.my.distributor.tracker.admin.${TAG}.routePlan"
        private const val ACTION_ALLOWANCES = "cylanor.my.distributor.tracker.admin.${TAG}.alowances"
        private const val ACTION_LEAVES = "cylanor.my.distributor.tracker.admin.${TAG}.leave"
        private const val ACTION_TASK = "cylanor.my.distributor.tracker.admin.${TAG}.task"
        private const val ACTION_TARGETS = "cylanor.my.distributor.tracker.admin.${TAG}.targets"
        private const val ACTION_QUOTATIONS = "cylanor.my.distributor.tracker.admin.${TAG}.quotation"
        private const val ACTION_ATTENDANCE = "cylanor.my.distributor.tracker.admin.${TAG}.attendance"
        private const val ACTION_DAILY_STATUS = "cylanor.my.distributor.tracker.admin.${TAG}.dailyStatus"
        private const val ACTION_CLIENTLIST = "cylanor.my.distributor.tracker.admin.${TAG}.clientList"

        private const val ACTION_DISTRIBUTORS = "cylanor.my.distributor.tracker.admin.${TAG}.ACTION_DISTRIBUTORS"
        private const val ACTION_OUTLETS = "cylanor.my.distributor.tracker.admin.${TAG}.ACTION_OUTLETS"

        /**
         * This value is ACTION_DISTRIBUTORS with ".COUNT" appended, so only an exact equality
         * check keeps the two apart; a prefix match would confuse them.
         */
        private const val ACTION_DISTRIBUTORS_COUNT =
            "cylanor.my.distributor.tracker.admin.${TAG}.ACTION_DISTRIBUTORS.COUNT"
        private const val ACTION_OUTLETS_COUNT = "cylanor.my.distributor.tracker.admin.${TAG}.ACTION_OUTLETS.COUNT"
        private const val ACTION_DISTRIBUTORS_EXPORT_COMPLETE =
            "cylanor.my.distributor.tracker.admin.${TAG}.ACTION_DISTRIBUTORS.exportComplete"
        /**
         * This extends the distributor export-complete string rather than the outlet one. Only
         * exact comparison separates it from ACTION_DISTRIBUTORS_EXPORT_COMPLETE.
         */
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

        /**
         * This starts with the full ACTION_ADMINDASHBOARD_ATTENDANCE string, so it must be matched
         * exactly.
         */
        private const val ACTION_ADMINDASHBOARD_ATTENDANCE_ABSENT =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoardattendance.absent"

        private const val ACTION_ADMINDASHBOARD_CLIENTLIST =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoardclientList"


        private const val ACTION_EXPORT_COLLECTED_PAYMENTS =
            "cylanor.my.distributor.tracker.admin.${TAG}.CollectedPaymentsExcel"
        private const val ACTION_EXPORT_COLLECTED_PAYMENTS_DISTRIBUTOR =
            "cylanor.my.distributor.tracker.admin.${TAG}.CollectedPaymentsDistributorExcel"

        /**
         * Both target actions also extend the attendance string, so exact matching is needed here
         * too.
         */
        private const val ACTION_EXPORT_TARGETS =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoardattendance.targets"
        private const val ACTION_EXPORT_OVERALL_TARGETS =
            "cylanor.my.distributor.tracker.admin.${TAG}.adminDashBoardattendance.overllTargets"

    }


}
