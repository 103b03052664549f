package cylanor.my.distributor.tracker.admin

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class ExportAndView : BaseActivity() {

    /**
     * start and end gate all report loading in onResume. An empty string counts the same as null.
     */
    var start: String? = null
    var end: String? = null

    private var action: String? = null

    private var todaysDate: String? = null

    private val disposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes whatever was added to the container and leaves it reusable, unlike
        // dispose().
        disposable.clear()
    }
    
    override fun onResume() {
        super.onResume()
        // This runs on every resume, before the date check, so the employee list is refetched even
        // when no range is chosen yet.
        getEmployeeList()

        // Nothing is loaded until both ends of the date range are set
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) return

        // The branch is picked by exact string equality with the constants below. Actions with no
        // branch here load nothing on resume, including ACTION_DISTRIBUTORS, ACTION_OUTLETS,
        // ACTION_DAILY_STATUS, the count actions, targets and the collected-payments actions. Both
        // distributor export actions share getProducts().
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
            // The dashboard branches pass todaysDate as it stands, which may still be null.
            ADMIN_DASHBOARD_ROUTEPLAN -> getRoutePlanOfAllUsersAdmin(todaysDate)
            ADMIN_DASHBOARD_LEAVES -> getCompleteLeavesAdmin(todaysDate)
            ADMIN_DASHBOARD_ALLOWANCE -> getAllowancesAdminDashBoard(todaysDate)

        }

    }
    /**
     * The Disposable returned by subscribe() is not kept, so the lint check on unused results is
     * silenced.
     */
    @SuppressLint("CheckResult")
    private fun getEmployeeList() {
        val id = PreferenceUtils.getInstance().userId
        // The request runs on the io scheduler and is observed on the main thread, so the adapter
        // and views are touched on the main thread.
        APIService.employeeApi.employeeListApi(id, M.getUserType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { list ->
                            mAdapter.clear()
                            list?.let {
                                mAdapter.addAll(it)
                            }
                            mAdapter.notifyDataSetChanged()

                            // The spinner is only ever made visible here. With zero or one entry
                            // its visibility is left unchanged, not hidden.
                            if (mAdapter.count > 1) {
                                binding.normalSp.visibility = View.VISIBLE
                            }
                        },
                        Consumer { e ->
                            if (e is ConnectException) {
                                // The snackbar is skipped when the layout has no R.id.root
                                // LinearLayout.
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

                        })

    }

    private fun getCompleteDailysStatusList() {

    }

    private fun getDistributors(type: String) {

    }

    private fun getRoutePlanOfAllUsers() {

    }

    /**
     * Every action is prefixed with this class's full name so it cannot match another component's
     * intent action. Some values extend others, such as ACTION_DISTRIBUTORS.exportComplete, but
     * matching is exact, so a shared prefix has no effect.
     */
    companion object {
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
        const val ACTION_DISTRIBUTOR_COUNT =
            ("cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS.COUNT")
        const val ACTION_OUTLET_COUNT =
            ("cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_OUTLETS.COUNT")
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
         * Each starter launches this activity with only an action and no flags. A caller passing a
         * non-Activity context gets no FLAG_ACTIVITY_NEW_TASK added.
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

        fun startCompleteClientList(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = ACTION_DISTRIBUTORS_EXPORT_COMPLETE
            context.startActivity(intent)

        }

        fun startCompleteClientListForOutlet(context: Context) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = ACTION_DISTRIBUTORS_EXPORT_COMPLETE_OUTLET
            context.startActivity(intent)

        }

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

        fun startDistributorsForCount(context: Context, todaysDate: String) {
            val intent = Intent(
                context,
                ExportAndView::class.java
            )
            intent.action = ACTION_DISTRIBUTOR_COUNT
            // "todayString" is the extra key used by every date-carrying starter. Whatever reads
            // it must use this same literal.
            intent.putExtra("todayString", todaysDate)
            context.startActivity(intent)
        }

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
         * Despite the generic name, this opens the allowance action for the given day.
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

        fun startFromAdminDailyTargets(context: Context, todayString: String) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_TARGETS
            context.startActivity(intent)
        }

        fun startFromAdminDailyTasks(context: Context, todayString: String) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_TASK
            context.startActivity(intent)
        }

        fun startFromAdminDashBoardLeaves(context: Context, todayString: String) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_LEAVES
            context.startActivity(intent)
        }

        fun startFromAdminDashBoardRoutePlan(context: Context, todayString: String) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_ROUTEPLAN
            context.startActivity(intent)
        }

        fun startFromAdminDailyQuotations(context: Context, todayString: String) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_QUOTATION
            context.startActivity(intent)
        }

        fun startFromAdminDailyClients(context: Context, todayString: String) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_CLIENYLIST
            context.startActivity(intent)
        }

        /**
         * todayString may be null here and in the absent variant. putExtra then stores a null
         * String under the key.
         */
        fun startFromAdminDashBoardAttendance(context: Context, todayString: String?) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_ATTENDANCE
            context.startActivity(intent)
        }

        fun startFromAdminDashBoardAttendanceAbsent(context: Context, todayString: String?) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.putExtra("todayString", todayString)
            intent.action = ADMIN_DASHBOARD_ABSENT
            context.startActivity(intent)
        }

        /**
         * The two target export starters carry no date extra, unlike the dashboard starters.
         */
        fun startToExportTargets(context: Context) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.action = ADMIN_DASHBOARD_EXPORT_TARGETS
            context.startActivity(intent)
        }

        fun startToExportOverAllTargets(context: Context) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.action = ADMIN_DASHBOARD_TARGETS_OVERALL
            context.startActivity(intent)
        }

        fun startCollectedPaymentsExcel(context: Context) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.action = COLLECTED_PAYMENTS_EXCEL
            context.startActivity(intent)
        }
        fun startCollectedPaymentsDistributorExcel(context: Context) {
            val intent = Intent(context, ExportAndView::class.java)
            intent.action = COLLECTED_PAYMENTS_DISTRIBUTOR_EXCEL
            context.startActivity(intent)
        }
        /**
         * These two actions are private, so only the two helpers above can put them on an Intent
         * from outside this class.
         */
        private const val COLLECTED_PAYMENTS_EXCEL =
            ("cylanor.my.distributor.tracker.admin.ExportAndView.CollectedPaymentsExcel")

        private const val COLLECTED_PAYMENTS_DISTRIBUTOR_EXCEL =
            ("cylanor.my.distributor.tracker.admin.ExportAndView.CollectedPaymentsDistributorExcel")
    }
}
