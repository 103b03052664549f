/*
 * Shows the home dashboard and takes one of two paths in onCreate, chosen by
 * PreferenceUtils.isEmployee. On the employee path it requests location, phone-state and storage
 * permissions and fills the header from stored preferences. It also fills the grid from items and
 * schedules two repeating broadcast alarms. Otherwise it reads an EmployeeModel from the "model"
 * extra that startAdmin puts in, fills the header from it and the grid from adminItems, and passes
 * that model (or its id) to every screen the tiles open. All permission subscriptions share one
 * CompositeDisposable, which onDestroy clears.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import cylanor.my.distributor.tracker.FAQsActivity
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.admin.NoticeBoardActivity
import cylanor.my.distributor.tracker.adpaters.DashboardAdapter
import cylanor.my.distributor.tracker.databinding.ActivityHomeBinding
import cylanor.my.distributor.tracker.location.ForegroundLocationService
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.mychat.activity.ChatWithActivity
import cylanor.my.distributor.tracker.services.SessionService
import cylanor.my.distributor.tracker.utils.DeviceInfoHelper
import cylanor.my.distributor.tracker.utils.DialogUtils
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.toast
import cylanor.my.distributor.tracker.worker.PingAlarmReceiver
import cylanor.my.distributor.tracker.worker.UploadLocationReceiver

class HomeActivity : BaseActivity() {
    /**
     * Assigned first in onCreate; every binding access below depends on setContentView having run.
     */
    private lateinit var activityHomeBinding: ActivityHomeBinding
    /**
     * Taken from the launching intent's action; the value "permission" triggers an early location
     * request, and the sub-admin handlers for tiles 2 and 7 pass it on.
     */
    private var action: String? = null
    private lateinit var rxPermissions: RxPermissions
    /**
     * Holds every RxPermissions subscription so that clearing it in onDestroy disposes them
     * together.
     */
    private val disposable = CompositeDisposable()
    /**
     * Stays null on the employee path, so employee-side handlers pass null; on the other path it
     * is the parcelable extra, which may also be null if absent.
     */
    private var model: EmployeeModel? = null

    /**
     * Rebuilt on each read, so it reflects the preference flags at that moment. Worked count: the
     * 7 unconditional tiles, plus 1 for live location, 2 for sales and 1 for admin, give between 7
     * and 11 tiles.
     */
    private val adminItems: ArrayList<DashboardAdapter.DashboardModel>
        get() {
            val array = ArrayList<DashboardAdapter.DashboardModel>()
            array.add(DashboardAdapter.DashboardModel(18, R.drawable.new_client_list, "Client List"))
            array.add(DashboardAdapter.DashboardModel(8, R.drawable.new_target, "Tasks"))
            array.add(DashboardAdapter.DashboardModel(9, R.drawable.new_history, "History"))
            array.add(DashboardAdapter.DashboardModel(10, R.drawable.new_allowance, "Allowances"))
            // In the admin dispatch id 13 opens CurrentLocationActivity, while the same id opens
            // the employee profile in the employee dispatch.
            if (PreferenceUtils.getInstance().getLiveLocationStatus()) {
                array.add(DashboardAdapter.DashboardModel(13, R.drawable.new_green_livetrack, "Live Track"))
            }

            if (PreferenceUtils.getInstance().getSalesEnable()) {
                array.add(DashboardAdapter.DashboardModel(4, R.drawable.new_service, "Service Team"))
                array.add(DashboardAdapter.DashboardModel(5, R.drawable.new_liaison, "Liaison Status"))
            }

            array.add(DashboardAdapter.DashboardModel(15, R.drawable.new_route_plan, "Route Plan"))
            array.add(DashboardAdapter.DashboardModel(11, R.drawable.new_leaves, "Leaves"))
            // The label is "New " joined to whatever M.getDistributorTitle(false) returns.
            array.add(DashboardAdapter.DashboardModel(19, R.drawable.distribution_enquiry_128, "New " + M.getDistributorTitle(false)))
            // Only isAdmin is checked here, so a sub-admin who is not an admin gets no Chat tile.
            if (PreferenceUtils.getInstance().isAdmin) {
                array.add(DashboardAdapter.DashboardModel(21, R.drawable.chat_green, "Chat"))
            }
            return array
        }

    /**
     * Employee tiles, also rebuilt on each read. Worked count: 14 unconditional tiles, plus 3 when
     * sales is enabled and 1 when location history is on, give 14 to 18.
     */
    private val items: ArrayList<DashboardAdapter.DashboardModel>
        get() {
            val array = ArrayList<DashboardAdapter.DashboardModel>()
            array.add(DashboardAdapter.DashboardModel(1, R.drawable.new_attendance, "Attendance"))
            array.add(DashboardAdapter.DashboardModel(17, R.drawable.new_client_list, "Add Outlet"))
            // Id 18 means "My Clients" here but "Client List" in adminItems; both ids route to
            // DistributorListActivity, the admin one with the selected employee's id.
            array.add(DashboardAdapter.DashboardModel(18, R.drawable.new_client_list, "My Clients"))
            // Id 14 opens ClientListActivity with the logged-in user's id.
            array.add(DashboardAdapter.DashboardModel(14, R.drawable.new_client_list, "Client List"))

            array.add(DashboardAdapter.DashboardModel(22, R.drawable.payroll, "Payments"))

            array.add(DashboardAdapter.DashboardModel(8, R.drawable.new_target, "Tasks"))
            array.add(DashboardAdapter.DashboardModel(9, R.drawable.new_history, "History"))
            array.add(DashboardAdapter.DashboardModel(10, R.drawable.new_allowance, "Allowances"))
            array.add(DashboardAdapter.DashboardModel(12, R.drawable.new_notice__140, "Notices"))

            if (PreferenceUtils.getInstance().getSalesEnable()) {
                array.add(DashboardAdapter.DashboardModel(3, R.drawable.new_target, "Sales"))
                array.add(DashboardAdapter.DashboardModel(4, R.drawable.new_service, "Service Team"))
                array.add(DashboardAdapter.DashboardModel(5, R.drawable.new_liaison, "Liaison Status"))
            }

            array.add(DashboardAdapter.DashboardModel(15, R.drawable.new_route_plan, "Route Plan"))
            array.add(DashboardAdapter.DashboardModel(11, R.drawable.new_leaves, "Leaves"))
            array.add(DashboardAdapter.DashboardModel(19, R.drawable.distribution_enquiry_128, "New " + M.getDistributorTitle(false)))
            array.add(DashboardAdapter.DashboardModel(21, R.drawable.chat_green, "Chat"))

            // The Help Section tile is gated on the location-history flag.
            if (PreferenceUtils.getInstance().getLocationHistoryStatus()) {
                array.add(DashboardAdapter.DashboardModel(25, R.drawable.new_enquiry_1, "Help Section"))
            }
            array.add(DashboardAdapter.DashboardModel(20, R.drawable.new_notice_board, "Privacy Policy"))

            return array
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        action = intent.action
        rxPermissions = RxPermissions(this)

        // Only a successful grant starts the service; a denial or an error does nothing.
        if (action == "permission") {
            disposable.add(rxPermissions
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe({ granted ->
                        if (granted) {
                            startLocationService()
                        }
                    }) { throwable -> })
        }

        // Shortcut rows that open the same screens as some tiles; on the employee path they
        // receive the null model.
        val linearAttendance = findViewById<LinearLayout>(R.id.linearAttendance)
        val linearStatus = findViewById<LinearLayout>(R.id.linearDailyStatus)
        val linearAppt = findViewById<LinearLayout>(R.id.linearAppts)
        val linearEnquiryForm = findViewById<LinearLayout>(R.id.linearEnquiryForm)
        val linearTask = findViewById<LinearLayout>(R.id.linearTargets)
        val linearMoreServices = findViewById<LinearLayout>(R.id.linearMoreServices)

        linearAttendance.setOnClickListener { MarkAttendanceActivity.start(this) }

        linearStatus.setOnClickListener { DailyStatusActivity.startFromHome(this, model) }

        linearAppt.setOnClickListener { TodaysAppointmentActivity.start(this, model) }

        linearEnquiryForm.setOnClickListener { QuotationListActivity.startFromHome(this, model) }

        // Tasks always uses the logged-in user's id here, even on the admin path where the grid
        // tile uses model?.id instead.
        linearTask.setOnClickListener { TaskListActivity.start(this, PreferenceUtils.getInstance().userId) }

        linearMoreServices.setOnClickListener { MoreProductsActivity.start(this, model) }

        // Branches on the stored role; the else branch covers admins and sub-admins.
        if (PreferenceUtils.getInstance().isEmployee) {
            if (PreferenceUtils.getInstance().getLiveLocationStatus()) {
                // This can repeat the request made for the "permission" action;
                // startLocationService checks whether the service is already running, so a second
                // grant does not start it again.
                disposable.add(rxPermissions
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe({ granted ->
                            if (granted) {
                                startLocationService()
                            }
                        }) { throwable -> })
            }

            // On grant the device info is uploaded; on denial only a toast is shown.
            disposable.add(rxPermissions
                    .request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe({ granted ->
                        if (granted) {
                            uploadDeviceInfo()
                        } else {
                            toast("Phone state permission denied.")
                        }
                    }) { throwable -> })

            val name = PreferenceUtils.getInstance().employeeName
            val employeeDesignation = PreferenceUtils.getInstance().employeeDesignation
            val userId = PreferenceUtils.getInstance().userId

            // Header values come from preferences, not from the intent.
            activityHomeBinding.name.text = name
            activityHomeBinding.designation.text = employeeDesignation
            activityHomeBinding.id.text = userId

            // The adapter takes one snapshot of items; later flag changes show only after the
            // activity is created again.
            val dashboardAdapter = DashboardAdapter(this, items)
            activityHomeBinding.gridView.adapter = dashboardAdapter

            // Dispatch keys on the item id rather than the position, so conditional tiles do not
            // shift the others. The cases reuse the first DashboardModel argument from items. Ids
            // with no tile here, such as 2 or 6, never fire from this list.
            activityHomeBinding.gridView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                when (id.toInt()) {
                    1 -> MarkAttendanceActivity.start(this)
                    2 -> DailyStatusActivity.startFromHome(this, model)
                    3 -> SalesListActivity.start(this, model)
                    4 -> ServiceListActivity.startFromHome(this, model)
                    5 -> LiaisonListActivity.startFromHome(this, model)
                    6 -> QuotationListActivity.startFromHome(this, model)
                    7 -> TodaysAppointmentActivity.start(this, model)
                    8 -> TaskListActivity.start(this, PreferenceUtils.getInstance().userId)
                    9 -> HistoryActivity.start(this, model)
                    10 -> AllowanceMainActivity.start(this, model)
                    11 -> GetLeavesActivity.start(this, model)
                    12 -> NoticeBoardActivity.start(this)
                    13 -> EmployeeProfileActivity.start(this, model)
                    14 -> ClientListActivity.start(this, PreferenceUtils.getInstance().userId)
                    17 -> AddOutletActivity.start(this)
                    18 -> DistributorListActivity.start(this)
                    15 -> RoutePlanListActivity.start(this, model?.id)
                    16 -> MoreProductsActivity.start(this, model)
                    19 -> DistributorEnquiryListActivity.start(this, PreferenceUtils.getInstance().userId)
                    20 -> ChaseAppPrivacyActivity.start(this)
                    21 -> ChatWithActivity.start(this, null)
                    22 -> PaymentCollectionActivity.start(this, PreferenceUtils.getInstance().userId)
                    25 -> EmployeeHelpActivity.start(this)
                }
            }

            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // The result is ignored; the only effect is the system permission prompt.
            disposable.add(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe({ responses -> }) { throwable -> })

            //alarm for location update, every five minutes
            val intent = Intent(this, UploadLocationReceiver::class.java)
            // M.isAlarmSet is checked so that recreating the activity does not reschedule a
            // running alarm; the trigger time of now makes the first broadcast fire at once.
            if (!M.isAlarmSet(this, intent)) {
                // FLAG_UPDATE_CURRENT keeps a matching PendingIntent and replaces its extras.
                val pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 300000L, pendingIntent)
            }
            // Ping alarm with the same interval; both PendingIntents use request code 0, but their
            // different receiver classes make them distinct intents, so neither replaces the
            // other.
            val pingIntent = Intent(this, PingAlarmReceiver::class.java)
            if (!M.isAlarmSet(this, pingIntent)) {
                val pingPendingIntent = PendingIntent.getBroadcast(this, 0, pingIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 300000L, pingPendingIntent)
            }
        } else {
            // If the extra is missing, model stays null, the header keeps its layout text and the
            // handlers below pass null or a null id.
            model = intent.getParcelableExtra<EmployeeModel>("model")

            if (model != null) {
                activityHomeBinding.name.text = model?.name
                activityHomeBinding.designation.text = model?.designation
                activityHomeBinding.id.text = model?.id
            }

            val dashboardAdapter = DashboardAdapter(this, adminItems)
            activityHomeBinding.gridView.adapter = dashboardAdapter

            // Handlers pass model or model?.id, so the screens show the selected employee's data
            // rather than the logged-in user's.
            activityHomeBinding.gridView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                when (id.toInt()) {
                    2 -> DailyStatusActivity.startFromHomeSubAdmin(this, model, action)
                    3 -> SalesListActivity.start(this, model)
                    4 -> ServiceListActivity.startFromHome(this, model)
                    5 -> LiaisonListActivity.startFromHome(this, model)
                    6 -> QuotationListActivity.startFromHome(this, model)
                    // starSub and startFromHomeSubAdmin also receive the intent action.
                    7 -> TodaysAppointmentActivity.starSub(this, model, action)
                    8 -> TaskListActivity.start(this, model?.id)
                    9 -> HistoryActivity.start(this, model)
                    10 -> AllowanceMainActivity.start(this, model)
                    11 -> GetLeavesActivity.start(this, model)
                    13 -> CurrentLocationActivity.start(this, model?.id, model)
                    14 -> ClientListActivity.start(this, model?.id)
                    18 -> DistributorListActivity.start(this, model?.id)
                    15 -> RoutePlanListActivity.start(this, model?.id)
                    16 -> MoreProductsActivity.start(this, model)
                    19 -> DistributorEnquiryListActivity.start(this, model?.id)
                    20 -> ChaseAppPrivacyActivity.start(this)
                    21 -> ChatWithActivity.start(this, model)
                    22 -> PaymentCollectionActivity.start(this, model?.id)
                }
            }
        }

        // Checked apart from the employee branch: admins and sub-admins get the up arrow and the
        // status views, and all other roles have them hidden.
        if (PreferenceUtils.getInstance().isAdmin || PreferenceUtils.getInstance().isSubAdmin) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activityHomeBinding.userStatus.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.signOfExclamation).visibility = View.VISIBLE
        } else {
            activityHomeBinding.userStatus.visibility = View.GONE
            findViewById<ImageView>(R.id.signOfExclamation).visibility = View.GONE
        }

        // Looked up as nullable, so the click listener is attached only if the view exists.
        val signOfExclamation = findViewById<ImageView?>(R.id.signOfExclamation)
        signOfExclamation?.setOnClickListener {
            // Opens a titleless popup and sets the width of its window attributes to MATCH_PARENT;
            // the OK button only dismisses it.
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.popup_help_offline_user)
            val lp = dialog.window?.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            val btnOk = dialog.findViewById<Button>(cylanor.my.wotra.tracker.R.id.btnOk)
            btnOk.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        // Started on every onCreate, whatever the role.
        startService(Intent(this, SessionService::class.java))
    }

    /**
     * Skips the start if M.isMyServiceRunning reports the service as running; from Android O on,
     * startForegroundService is needed for a service started from here.
     */
    private fun startLocationService() {
        if (!M.isMyServiceRunning(this, ForegroundLocationService::class.java)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(Intent(this, ForegroundLocationService::class.java))
            } else {
                startService(Intent(this, ForegroundLocationService::class.java))
            }
        }
    }

    private fun uploadDeviceInfo() {
        DeviceInfoHelper.instance.upload()
    }

    /**
     * Only employees get the logout menu; other roles show no inflated items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (PreferenceUtils.getInstance().isEmployee) {
            menuInflater.inflate(R.menu.menu_logout, menu)
        }
        return super.onCreateOptionsMenu(menu)

    }

    /**
     * Returns true for every item, handled or not.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        if (item.itemId == R.id.action_logout) {
            logout()
        }
        if (item.itemId == R.id.action_faqs) {
            FAQsActivity.start(this)
        }
        return true
    }

    /**
     * Asks for confirmation; only "Yes" calls M.logout, and "No" just dismisses the dialog.
     */
    private fun logout() {
        DialogUtils.showGenericDialog(this, object : DialogUtils.OnHandleDialog {
            override fun onPositive(dialog: Dialog) {
                M.logout(this@HomeActivity)
            }

            override fun onNegative(dialog: Dialog) {
                dialog.dismiss()
            }
        }, "Warning!", "Do you want to logout?", true, "Yes", "No")
    }

    /**
     * Employees must confirm before leaving; other roles go back at once.
     */
    override fun onBackPressed() {
        if (PreferenceUtils.getInstance().isEmployee) {
            DialogUtils.showGenericDialog(this, object : DialogUtils.OnHandleDialog {
                override fun onPositive(dialog: Dialog) {
                    // The label on super is needed because inside the anonymous object a bare
                    // super would refer to that object's own supertype.
                    super@HomeActivity.onBackPressed()
                }

                override fun onNegative(dialog: Dialog) {
                    dialog.dismiss()
                }
            }, "Warning!", "Do you want to exit?", true, "Yes", "No")
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so that no pending permission callback runs against a
        // destroyed activity.
        disposable.clear()
        super.onDestroy()
    }

    companion object {

        /**
         * Clears the task and makes this activity the new root; it puts no "model" extra, so the
         * admin path would find none.
         */
        fun start(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Keeps the existing back stack, so back returns to the caller; it adds the employee to
         * show plus a sub-admin action extra.
         */
        fun startAdmin(context: Context, employeeModel: EmployeeModel, subadmin_action: String?) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("model", employeeModel)
            intent.putExtra("subadmin_action", subadmin_action)
            context.startActivity(intent)
        }
    }
}
