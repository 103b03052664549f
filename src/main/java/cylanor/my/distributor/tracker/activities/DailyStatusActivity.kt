/*
 * Shows a list of entries for one day through TodayAppntmntVM, whose behaviour is chosen by the
 * intent action that the companion starters set. Each starter packs a date, an optional employee
 * id or EmployeeModel and an action string into an intent. onCreate unpacks them, builds the
 * data-bound layout and hands the recycler view, floating button and those values to the view
 * model. The activity itself only sets the action bar subtitle and up button, and forwards
 * onResume and onDestroy to the view model. onCreate creates the view model before either of those
 * lifecycle calls can run.
 */
package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.databinding.ActivityTodaysAppointmentBinding
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM

class DailyStatusActivity : LocationAwareActivity() {

    private lateinit var todaysAppointmentBinding: ActivityTodaysAppointmentBinding
    /**
     * Assigned in onCreate before onResume or onDestroy can run, which is what lets those methods
     * call it without a null check.
     */
    private lateinit var todayAppntmntVM: TodayAppntmntVM
    internal var date: String? = null
    internal var model: EmployeeModel? = null
    internal var id: String? = null
    internal var action: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        date = intent.getStringExtra("date")
        id = intent.getStringExtra("id")
        action = intent.action
        model = intent.getParcelableExtra("model")
        // An explicit id extra wins; the model's id is used only when no id extra was sent, as
        // with startFromHome.
        if (model != null && id == null) {
            id = model!!.id
        }
        todaysAppointmentBinding = DataBindingUtil.setContentView(this, R.layout.activity_todays_appointment)
        // The action, date and id are passed unchanged, so a missing date or id extra reaches the
        // view model as null.
        todayAppntmntVM = TodayAppntmntVM(this, todaysAppointmentBinding.recyclerview, action, date, id, todaysAppointmentBinding.fab)
        // Progress is switched on before the view model is bound to the layout, so the first bound
        // state already shows loading.
        todayAppntmntVM.progressVisible.set(true)
        todaysAppointmentBinding.todayVM = todayAppntmntVM
        if ("employee".equals(PreferenceUtils.getInstance().userType, ignoreCase = true)) {
            val todayFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            supportActionBar?.subtitle = todayFormat.format(Date())
        }
        // A date extra means a chosen day is shown; without one the screen shows today, and only
        // in that case is the floating button's visibility set by role.
        if (date != null) {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            try {
                // A string in yyyy-MM-dd form is parsed, then the same formatter is switched to
                // the MMM dd, yyyy pattern, so it prints the month abbreviation, two-digit day and
                // four-digit year in the default locale.
                val localDate = format.parse(date)
                format.applyPattern("MMM dd, yyyy")
                supportActionBar?.subtitle = format.format(localDate)
            } catch (e: ParseException) {
                e.printStackTrace()
                // A date not in yyyy-MM-dd form is shown exactly as received instead of leaving
                // the subtitle unset.
                supportActionBar?.subtitle = date
            }

        } else {
            // Admins and sub-admins get the floating button hidden; every other user type gets it
            // shown.
            if (PreferenceUtils.getInstance().isAdmin || PreferenceUtils.getInstance().isSubAdmin)
                todayAppntmntVM.fabVisible.set(false)
            else
                todayAppntmntVM.fabVisible.set(true)
            val todayFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            supportActionBar?.subtitle = todayFormat.format(Date())
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        todayAppntmntVM.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        todayAppntmntVM.onDestroy()
    }

    override fun updateMeetingButtons() {
    }

    /**
     * Every item is reported as handled by returning true; only the home (up) item has an effect,
     * going back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun validate(): Boolean {
        return true
    }

    companion object {

        /**
         * Used as the intent action by startHistory, whereas the other starters use the
         * TodayAppntmntVM ACTION_ strings.
         */
        val fromHistory = "DailyStatusActivity"

        /**
         * Each starter builds an explicit intent for this activity; the extra keys date, id and
         * model must match the ones onCreate reads.
         */
        fun start(context: Context, created: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.action = "cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS"
            context.startActivity(intent)
        }

        fun startHistory(context: Context, created: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.action = fromHistory
            context.startActivity(intent)
        }


        fun startCheckIn(context: Context, created: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.action = "cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_CHECKIN"
            context.startActivity(intent)
        }

        /**
         * The company variants also add an employee id extra, which onCreate passes straight to
         * the view model.
         */
        fun startCompany(context: Context, created: String?, empId: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.putExtra("id", empId)
            intent.action = "cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS"
            context.startActivity(intent)
        }

        fun startCompanyCheckIn(context: Context, created: String?, empId: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.putExtra("id", empId)
            intent.action = "cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_CHECKIN"
            context.startActivity(intent)
        }

        fun startCompanyNotVisited(context: Context, created: String?, empId: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.putExtra("id", empId)
            intent.action = "cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_NOT_VISITED"
            context.startActivity(intent)
        }


        /**
         * Sends no date, so onCreate takes the today branch and derives the id from the model.
         */
        fun startFromHome(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("model", model)
            intent.action = "cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS"
            context.startActivity(intent)
        }

        fun startFromHomeSubAdmin(context: Context, model: EmployeeModel?,subadmin_action:String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("model", model)
            intent.putExtra("subadmin_action", subadmin_action)
            intent.action = "cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS"
            context.startActivity(intent)
        }
    }
}
