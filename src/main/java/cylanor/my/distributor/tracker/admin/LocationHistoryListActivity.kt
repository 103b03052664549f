/*
 * Lists one user's recorded locations for a single day in a swipe-to-refresh list. The user id
 * comes from the "user_id" extra, and the day starts as today. fetchLocations asks the employee
 * API for that user and date. It does the work on an IO thread, then sorts and shows the result on
 * the main thread, or shows a snackbar message. The toolbar menu can pick another day, which
 * updates the subtitle and refetches. It can also open an export screen or a help sheet. Pending
 * requests live in a CompositeDisposable that is cleared in onDestroy.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.marcoscg.dialogsheet.DialogSheet

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.ExportActivity
import cylanor.my.distributor.tracker.admin.vm.LocationListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.widgets.MyDatePicker

class LocationHistoryListActivity : AppCompatActivity() {

    private var adapter: LocationListAdapter? = null
    /**
     * Read once in onCreate and passed unchanged to both the location request and the export
     * screen.
     */
    private var userId: String? = null
    /**
     * Holds every in-flight request, so clearing it in onDestroy stops result callbacks from
     * touching views after the screen is gone.
     */
    private val disposable = CompositeDisposable()
    /**
     * Kept as a "yyyy-MM-dd" style string. It is sent to the API as is and is only reformatted for
     * the subtitle.
     */
    private var date = M.todayDate()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getStringExtra("user_id")
        setContentView(R.layout.activity_location_history_list)
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = LocationListAdapter(this, ArrayList())
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // One formatter is reused: it parses with "yyyy-MM-dd", then applyPattern switches it to
        // "MMM dd, yyyy" for output. If parsing fails, the raw string is shown instead.
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            // This local shadows the date field; it holds the parsed Date, while the field keeps
            // the string.
            val date = inputDateFormat.parse(date)
            inputDateFormat.applyPattern("MMM dd, yyyy")
            val outputDate = inputDateFormat.format(date)
            supportActionBar?.subtitle = outputDate
        } catch (e: ParseException) {
            e.printStackTrace()
            supportActionBar?.subtitle = date
        }

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            fetchLocations()
        }
    }

    /**
     * Fetching here rather than in onCreate reloads the list every time the screen comes back to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        fetchLocations()
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    private fun fetchLocations() {
        // The refresh spinner is switched on here and switched off in both the success and the
        // error callbacks.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(APIService.getEmployeeApi().getEmployeeLocation(userId, date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                run {
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (response != null) {
                        // Success means the success field equals "1", ignoring case, and the data
                        // is not null. Anything else shows the server's message.
                        if ("1".equals(response.success, ignoreCase = true) && response.data != null) {

                            // Sorting is skipped for zero or one entry, since it would change
                            // nothing.
                            if (response.data!!.size > 1) {
                                Collections.sort(response.data, LocationHistoryListActivityFetchLocationsComparator())
                            }

                            // The adapter gets the sorted list, which replaces whatever was shown
                            // before.
                            adapter?.setData(response.data)
                        } else {
                            SnackBarUtils.show(findViewById<SwipeRefreshLayout>(R.id.refreshLayout), response.message)
                        }

                    } else {
                        SnackBarUtils.show(findViewById<SwipeRefreshLayout>(R.id.refreshLayout), "An unknown error")
                    }
                }
            }) { throwable ->
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                // Network or parsing errors arrive here, and their localized message goes to the
                // snackbar.
                SnackBarUtils.show(findViewById<SwipeRefreshLayout>(R.id.refreshLayout), throwable.localizedMessage)
            })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_location_history, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each menu id is checked in turn and the method always returns true, so every item counts as
     * handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        if (item.itemId == R.id.dateSelect) {
            val datePicker = MyDatePicker()
            datePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    try {
                        val date = inputDateFormat.parse(date)
                        inputDateFormat.applyPattern("MMM dd, yyyy")
                        val outputDate = inputDateFormat.format(date)
                        supportActionBar?.subtitle = outputDate
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        supportActionBar?.subtitle = date
                    }

                    // The field is updated only after the subtitle is set, and fetchLocations then
                    // reads it, so the new request uses the picked day.
                    this@LocationHistoryListActivity.date = date
                    fetchLocations()
                }
            })
            datePicker.setMaxDateLimited(true)
            datePicker.show(supportFragmentManager, "DATE_PICKER")
        }

        if (item.itemId == R.id.action_export) {
            // Opens the export screen for the same user id.
            ExportActivity.startLocation(this, userId)
        }

        if (item.itemId == R.id.help_history) {
            val view = View.inflate(this, R.layout.sheet_location_history_help, null)
            val dialogSheet = DialogSheet(this)
            dialogSheet.setView(view)
            (view.findViewById(R.id.btnOk) as AppCompatButton).setOnClickListener(LocationHistoryListActivityHelpOkListener(dialogSheet))
            // The sheet is not cancelable, so the btnOk listener is what closes it.
            dialogSheet.setTitle("Location History Help")
                .setCancelable(false)
                .show()
        }
        return true
    }

    companion object {

        private val TAG = "LocationHistoryListActivity"

        /**
         * The user id travels as the "user_id" extra that onCreate reads back. A null id is put in
         * as is.
         */
        fun start(context: Context, userId: String?) {
            val intent = Intent(context, LocationHistoryListActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }
    }
}
