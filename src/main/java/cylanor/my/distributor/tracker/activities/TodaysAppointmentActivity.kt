/*
 * Shows an employee's appointments for today or for a chosen date range. The screen's recycler
 * view and fab are handed to a TodayAppntmntVM, which loads and shows the appointments. onCreate
 * reads the employee from the "model" extra, builds the view model with that employee's id and
 * binds it to the layout. onResume and onDestroy forward to the view model. The date menu item
 * opens ChooseDateFragment with the last chosen range, and its callback stores that range,
 * rewrites the action bar subtitle and asks the view model for that range's appointments.
 */
package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.databinding.ActivityTodaysAppointmentBinding
import cylanor.my.distributor.tracker.fragments.ChooseDateFragment
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM

class TodaysAppointmentActivity : LocationAwareActivity(), ChooseDateFragment.OnChooseDateListener {

    /**
     * Employee passed in through the "model" extra; it stays null when the launcher passed none.
     */
    internal var model: EmployeeModel? = null
    internal var id: String? = null

    private var startDate = ""
    private var endDate = ""
    private lateinit var todayAppntmntVM: TodayAppntmntVM
    private lateinit var todaysAppointmentBinding: ActivityTodaysAppointmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        todaysAppointmentBinding = DataBindingUtil.setContentView<ActivityTodaysAppointmentBinding>(this, R.layout.activity_todays_appointment)
        model = intent.getParcelableExtra<EmployeeModel>("model")

        // Only fills id from the model when nothing has set it yet, so a null model leaves id null
        // for the view model.
        if (model != null && id == null) {
            id = model?.id
        }

        // The view model must be built here, before binding and before any lifecycle override
        // runs, because those overrides reach it through a lateinit field.
        todayAppntmntVM = TodayAppntmntVM(
            this,
            todaysAppointmentBinding.recyclerview,
            "cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_APPOINTMENT",
            null,
            id,
            todaysAppointmentBinding.fab
        )
        // The floating button is hidden on this screen.
        todayAppntmntVM.fabVisible.set(false)
        todaysAppointmentBinding.todayVM = todayAppntmntVM

        val locale = Locale.getDefault()
        // Before any range is picked, the subtitle shows today's date in month, day, year form.
        val json = SimpleDateFormat("MMM dd, yyyy", locale)

        if (supportActionBar != null) {
            supportActionBar!!.subtitle = json.format(Date())
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun validate(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        todayAppntmntVM.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        todayAppntmntVM.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_date_picker, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        if (item.itemId == R.id.dateSelect) {
            openDatePicker()
        }
        return true
    }

    private fun openDatePicker() {
        val chooseDateFragment = ChooseDateFragment()
        chooseDateFragment.setOnChooseDateListener(this)
        val bundle = Bundle()
        // Starts from the range stored by the last onDateSelect, so reopening the picker shows
        // that range again.
        var dateStart = startDate
        var dateEnd = endDate

        // No range chosen yet: default to today
        if (startDate.isEmpty() && endDate.isEmpty()) {
            dateStart = M.todayDate()
            dateEnd = M.todayDate()
        }
        bundle.putString("start", dateStart)
        bundle.putString("end", dateEnd)
        chooseDateFragment.arguments = bundle

        chooseDateFragment.show(supportFragmentManager, "CHOOSE_DATE")
    }

    /**
     * Stores the range for the next picker opening, then parses both yyyy-MM-dd strings and
     * formats them for the subtitle.
     */
    override fun onDateSelect(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate

        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            val d1 = inputFormat.parse(startDate)
            val d2 = inputFormat.parse(endDate)
            // Reuses the same formatter with the display pattern, which is only safe because both
            // parses have already finished.
            inputFormat.applyPattern("MMM dd, yyyy")
            val s1 = inputFormat.format(d1)
            val s2 = inputFormat.format(d2)
            if (supportActionBar != null) {
                supportActionBar!!.subtitle = String.format(Locale.ENGLISH, "%s - %s", s1, s2)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            if (supportActionBar != null) {
                supportActionBar!!.subtitle = String.format(Locale.ENGLISH, "%s - %s", startDate, endDate)
            }
        }

        todayAppntmntVM.getDatePickerAppointments(startDate, endDate)
    }


    override fun updateMeetingButtons() {

    }


    companion object {
        /**
         * Puts the employee under "model", the key onCreate reads.
         */
        fun start(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, TodaysAppointmentActivity::class.java)
            intent.putExtra("model", model as Parcelable?)
            context.startActivity(intent)
        }

        /**
         * Also puts "subadmin_action" in the intent, but onCreate never reads it.
         */
        fun starSub(context: Context, model: EmployeeModel?, subadmin_action: String?) {
            val intent = Intent(context, TodaysAppointmentActivity::class.java)
            intent.putExtra("model", model as Parcelable?)
            intent.putExtra("subadmin_action", subadmin_action)
            context.startActivity(intent)
        }
    }
}
