/*
 * Loads one screen's list of visit records for a single date and shows it in a RecyclerView. The
 * constructor picks the adapter, the date and the FAB state, and onResume chooses one of four
 * network loaders by the action string. Each loader sends an asynchronous request for an employee
 * id and the stored date. Its callbacks hide the progress flag, put the returned list or an empty
 * one into the adapter, and show errors on a snackbar anchored to fab. Because the check-in
 * subscription made in init re-runs onResume, the owner must call onDestroy to stop it.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.app.Activity
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View

import io.reactivex.disposables.CompositeDisposable

import java.net.ConnectException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.DailyReportActivity
import cylanor.my.distributor.tracker.activities.DailyStatusActivity
import cylanor.my.distributor.tracker.adpaters.TodaysAppointmentAdapter
import cylanor.my.distributor.tracker.adpaters.TodaysSaleAppointmentAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.AppointmentList
import cylanor.my.distributor.tracker.models.Sale_list
import cylanor.my.distributor.tracker.models.TodayAppointment
import cylanor.my.distributor.tracker.models.TodaySalesAppointment
import cylanor.my.distributor.tracker.utils.EventBus
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * action chooses the loader in onResume, and a non-null date makes the screen a history view. id
 * is the employee id sent when the signed-in user is not the employee themself. fab anchors every
 * snackbar, and context must be an Activity when a title is set.
 */
class TodayAppntmntVM(private val context: Context, recyclerView: RecyclerView, private val action: String?, date: String?, private val id: String?, private val fab: View) : BaseObservable() {

    /**
     * Starts false and is set false again for history and sub-admin cases; only onFabClickSub ever
     * sets it true.
     */
    val fabVisible = ObservableField(false)
    /**
     * Set true once in init; every response and failure callback sets it back to false.
     */
    val progressVisible = ObservableField(false)
    /**
     * Holds only the check-in subscription; onDestroy clears it.
     */
    private val disposable = CompositeDisposable()
    private var salesAdapter: TodaysSaleAppointmentAdapter? = null
    private var adapter: TodaysAppointmentAdapter? = null
    /**
     * The date string sent with every request; set in init and replaced by
     * getDatePickerAppointments.
     */
    private var date: String? = null
    /**
     * Stays null until getDatePickerAppointments runs; only the two appointment requests send it.
     */
    private var endDate: String? = null
    /**
     * True only when the constructor was given a date; onResume then sets the activity title.
     */
    private var isHistory: Boolean = false

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setHasFixedSize(true)
        // Only one of the two adapters is ever created, decided once here: the sales one only for
        // the appointment list with salesEnable, where getAppointments branches on the same flag;
        // the daily-status, check-in and not-visited lists fill the plain one.
        if (PreferenceUtils.getInstance().getSalesEnable() && ACTION_APPOINTMENT.equals(action, true)) {
            salesAdapter = TodaysSaleAppointmentAdapter(context, ArrayList(), action, date)
            recyclerView.adapter = salesAdapter
        } else {
            adapter = TodaysAppointmentAdapter(context, ArrayList(), action, date)
            recyclerView.adapter = adapter
        }
        // Uses a fixed US locale with a four-digit year and two-digit month and day,
        // matching the date strings the APIs receive.
        val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // A supplied date means a past day is being viewed, so the FAB is hidden and titles are
        // set.
        if (date != null) {
            this.date = date
            fabVisible.set(false)
            isHistory = true
        } else {
            // Without a supplied date, today's date in the format above is requested.
            this.date = fmt.format(Date())
            isHistory = false
        }
        // Sub-admins never see the FAB from init, whether or not a date was given.
        if (PreferenceUtils.getInstance().isSubAdmin)
            fabVisible.set(false)
        // The spinner shows before any request is made; it stays up until a loader's callback
        // runs, so onResume is expected to follow.
        progressVisible.set(true)
        // Reload the list whenever a check-in is reported
        disposable.add(EventBus.getInstance().checkInObservable.subscribe({ onResume() },
                { e -> Log.e(TAG, "TodayAppntmntVM: ", e) }))
    }

    /**
     * Opens the daily report screen with this view model's context.
     */
    fun onFabClick() {
        DailyReportActivity.start(context)
    }

    /**
     * A user who is both sub-admin and admin gets nothing. Other sub-admins open the report and
     * then see the FAB, and everyone else sees the FAB and then opens the report.
     */
    fun onFabClickSub() {
        if (PreferenceUtils.getInstance().isSubAdmin) {
            if (!PreferenceUtils.getInstance().isAdmin) {
                onFabClick()
                fabVisible.set(true)
            }
        } else {
            fabVisible.set(true)
            onFabClick()
        }
    }

    /**
     * Clearing stops check-in events from calling onResume on this instance after its screen is
     * gone.
     */
    fun onDestroy() {
        disposable.clear()
    }

    /**
     * Matching is case-insensitive, and DailyStatusActivity.fromHistory loads the same list as
     * ACTION_STATUS. An action matching none of the four loads nothing, so progressVisible stays
     * true.
     */
    fun onResume() {
        if (ACTION_STATUS.equals(action, true) || DailyStatusActivity.fromHistory.equals(action, true)) {
            getDailyStatus()
            if (isHistory) {
                (context as Activity).setTitle("Regular Visits")
            }
        } else if (ACTION_APPOINTMENT.equals(action, true)) {
            getAppointments()
            if (isHistory) {
                (context as Activity).setTitle("Regular Visits")
            }
        } else if (ACTION_CHECKIN.equals(action, true)) {
            getAppointmentsCheckIn()
            if (isHistory) {
                (context as Activity).setTitle("Appointment Check IN")
            }
        } else if (ACTION_NOT_VISITED.equals(action, true)) {
            getNotVisited()
            if (isHistory) {
                (context as Activity).setTitle("Not Visited")
            }
        }
    }

    /**
     * Stores the picked range and reloads the appointment list whatever the action is. It does not
     * show the spinner first.
     */
    fun getDatePickerAppointments(date: String, endDate: String) {
        this.date = date
        this.endDate = endDate
        getAppointments()
    }

    private fun getAppointments() {
        // Employees always query their own userId; any other user type queries the id passed to
        // the constructor.
        val empId = if (PreferenceUtils.getInstance().isEmployee) PreferenceUtils.getInstance().userId else id
        // The sales flag is read again at call time. If it differs from the value read in init,
        // this branch's adapter is null and the ?. calls change nothing.
        if (PreferenceUtils.getInstance().getSalesEnable()) {
            APIService.getEmployeeApi().appointmentSalesListApi(empId, date, endDate).enqueue(object : Callback<TodaySalesAppointment> {
                override fun onResponse(call: Call<TodaySalesAppointment>, response: Response<TodaySalesAppointment>) {
                    progressVisible.set(false)
                    val list = response.body()
                    if (list != null) {
                        // Only a success value equal to "1", ignoring case, counts as success. Any
                        // other value empties the list and shows the server message.
                        if (list.success.equals("1", true)) {
                            val arrayList = list.appointmentList
                            if (arrayList != null) {
                                // The cast requires the model's list to be an ArrayList at
                                // runtime.
                                salesAdapter?.setArrayList(arrayList as ArrayList<Sale_list>)
                            } else
                                salesAdapter?.setArrayList(ArrayList<Sale_list>())
                        } else {
                            progressVisible.set(false)
                            salesAdapter?.setArrayList(ArrayList<Sale_list>())
                            Snackbar.make(fab, "" + list.message, Snackbar.LENGTH_LONG).show()
                        }
                    } else {
                        // response.body() is null for responses Retrofit treats as unsuccessful,
                        // so the list is emptied with a generic message.
                        progressVisible.set(false)
                        salesAdapter?.setArrayList(ArrayList<Sale_list>())
                        Snackbar.make(fab, "Unknown error occurred", Snackbar.LENGTH_LONG).show()
                    }
                }

                // A ConnectException means no connection could be made and shows the no-internet
                // string; any other throwable shows its own localized message.
                override fun onFailure(call: Call<TodaySalesAppointment>, t: Throwable) {
                    if (t is ConnectException) {
                        SnackBarUtils.show(fab, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(fab, t.localizedMessage)
                    }
                    progressVisible.set(false)
                }
            })
        } else {
            // Same flow as the sales branch, but with the plain adapter and model.
            APIService.getEmployeeApi().appointmentListApi(empId, date, endDate).enqueue(object : Callback<TodayAppointment> {
                override fun onResponse(call: Call<TodayAppointment>, response: Response<TodayAppointment>) {
                    progressVisible.set(false)
                    val list = response.body()
                    if (list != null) {
                        if (list.success.equals("1", true)) {
                            val arrayList = list.appointmentList
                            if (arrayList != null) {
                                adapter?.setArrayList(arrayList as ArrayList<AppointmentList>)
                            } else
                                adapter?.setArrayList(ArrayList<AppointmentList>())
                        } else {
                            progressVisible.set(false)
                            adapter?.setArrayList(ArrayList<AppointmentList>())
                            Snackbar.make(fab, "" + list.message, Snackbar.LENGTH_LONG).show()
                        }
                    } else {
                        progressVisible.set(false)
                        adapter?.setArrayList(ArrayList<AppointmentList>())
                        Snackbar.make(fab, "Unknown error occurred", Snackbar.LENGTH_LONG).show()
                    }
                }

                override fun onFailure(call: Call<TodayAppointment>, t: Throwable) {
                    if (t is ConnectException) {
                        SnackBarUtils.show(fab, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(fab, t.localizedMessage)
                    }
                    progressVisible.set(false)
                }
            })
        }
    }

    private fun getAppointmentsCheckIn() {
        // Same employee-id rule as getAppointments.
        val empId = if (PreferenceUtils.getInstance().isEmployee) PreferenceUtils.getInstance().userId else id
        // Sends only the date, never endDate.
        APIService.getEmployeeApi().getCheckinList(empId, date).enqueue(object : Callback<TodayAppointment> {
            override fun onResponse(call: Call<TodayAppointment>, response: Response<TodayAppointment>) {
                progressVisible.set(false)
                val body = response.body()
                if (body != null) {
                    if (body.success.equals("1", true)) {
                        val arrayList = body.appointmentList
                        if (arrayList != null)
                            adapter?.setArrayList(arrayList as ArrayList<AppointmentList>)
                        else
                            adapter?.setArrayList(ArrayList<AppointmentList>())
                    } else {
                        // Unlike the appointment loader, a server failure here leaves the previous
                        // list in the adapter.
                        progressVisible.set(false)
                        Snackbar.make(fab, "" + body.message, Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    progressVisible.set(false)
                    Snackbar.make(fab, "Unknown error occurred", Snackbar.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<TodayAppointment>, t: Throwable) {
                if (t is ConnectException) {
                    // The no-internet message here is short-lived, while other errors stay
                    // LENGTH_LONG.
                    Snackbar.make(fab, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(fab, "" + t.localizedMessage, Snackbar.LENGTH_LONG).show()
                }
                progressVisible.set(false)
            }
        })
    }

    private fun getDailyStatus() {
        // Chooses the id by a userType of "user", ignoring case, rather than by the isEmployee
        // flag used by the check-in and appointment loaders.
        val empId = if ("user".equals(PreferenceUtils.getInstance().userType, true)) PreferenceUtils.getInstance().userId else id
        APIService.getEmployeeApi().dailyStatusListApi(empId, date).enqueue(object : Callback<TodayAppointment> {
            override fun onResponse(call: Call<TodayAppointment>, response: Response<TodayAppointment>) {
                progressVisible.set(false)
                val body = response.body()
                if (body != null) {
                    if (body.success.equals("1", true)) {
                        val arrayList = body.appointmentList
                        if (arrayList != null)
                            adapter?.setArrayList(arrayList as ArrayList<AppointmentList>)
                        else
                            adapter?.setArrayList(ArrayList<AppointmentList>())
                    } else
                        Snackbar.make(fab, "" + body.message, Snackbar.LENGTH_LONG).show()
                } else {
                    progressVisible.set(false)
                    Snackbar.make(fab, "Unknown error occurred", Snackbar.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<TodayAppointment>, t: Throwable) {
                if (t is ConnectException) {
                    SnackBarUtils.show(fab, R.string.no_internet)
                } else {
                    SnackBarUtils.show(fab, t.localizedMessage)
                }
                progressVisible.set(false)
            }
        })
    }

    private fun getNotVisited() {
        // Uses the same userType rule as getDailyStatus.
        val empId = if ("user".equals(PreferenceUtils.getInstance().userType, true)) PreferenceUtils.getInstance().userId else id
        APIService.getEmployeeApi().getNotVisitedList(empId, date).enqueue(object : Callback<TodayAppointment> {
            override fun onResponse(call: Call<TodayAppointment>, response: Response<TodayAppointment>) {
                progressVisible.set(false)
                val body = response.body()
                if (body != null) {
                    if (body.success.equals("1", true)) {
                        val arrayList = body.appointmentList
                        // A null list becomes an empty one through the elvis, which matches the
                        // if/else in the other loaders.
                        adapter?.setArrayList(arrayList as ArrayList<AppointmentList>? ?: ArrayList<AppointmentList>())
                    } else
                        Snackbar.make(fab, "" + body.message, Snackbar.LENGTH_LONG).show()
                } else {
                    progressVisible.set(false)
                    Snackbar.make(fab, "Unknown error occurred", Snackbar.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<TodayAppointment>, t: Throwable) {
                if (t is ConnectException) {
                    // Error handling matches getAppointmentsCheckIn: a short no-internet snackbar,
                    // or a long one with the throwable's message.
                    Snackbar.make(fab, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(fab, "" + t.localizedMessage, Snackbar.LENGTH_LONG).show()
                }
                progressVisible.set(false)
            }
        })
    }

    /**
     * The action values are fully qualified strings that callers pass in, and onResume compares
     * them ignoring case.
     */
    companion object {
        private val TAG = "TodayAppntmntVM"
        const val ACTION_STATUS = "cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS"
        const val ACTION_APPOINTMENT = "cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_APPOINTMENT"
        const val ACTION_CHECKIN = "cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_CHECKIN"
        const val ACTION_NOT_VISITED = "cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM.ACTION_NOT_VISITED"
    }

}
