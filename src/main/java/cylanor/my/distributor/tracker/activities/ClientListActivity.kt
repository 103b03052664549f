/*
 * Shows a filterable list of clients fetched from the employee API for one user, with a date
 * range, a search query and an export-to-file action. Every change of range or query, every
 * pull-to-refresh and every resume goes through getClientList, which sends the current userId,
 * dates and query and fills the adapter. A sequence counter drops replies from requests that a
 * newer one has replaced. Export asks for storage permission, requests a file from the API and
 * hands it to DownloadTask, whose result goes to ClientListActivityListener. The fetch, export and
 * permission subscriptions all share one CompositeDisposable, which onDestroy clears.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.ClientListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.fragments.ChooseDateFragment
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.widgets.MaterialSearchView

class ClientListActivity : BaseActivity(),
        ChooseDateFragment.OnChooseDateListener,
        MaterialSearchView.OnQueryTextListener {

    /**
     * Collects the fetch, export and permission subscriptions so onDestroy can dispose them
     * together; once cleared, pending replies are no longer delivered to this screen.
     */
    private val disposable = CompositeDisposable()
    lateinit private var rxPermission: RxPermissions
    private var userId: String? = null
    private val listener = ClientListActivityListener(this)
    private var adapter: ClientListAdapter? = null
    /**
     * Empty start and end dates are sent as-is to the list and export calls until the user picks a
     * range in onDateSelect.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Search text, replaced on every keystroke and on submit; it stays empty until the search view
     * reports text.
     */
    private var query = ""
    private var searchHolder: MaterialSearchView? = null
    private var root:SwipeRefreshLayout? = null
    /**
     * Incremented for each list request; a reply is applied only if its captured number still
     * equals this value, so only the newest request updates the list.
     */
    private var fetchSeq = 0

    companion object {

        private const val TAG = "ClientListActivity"

        /**
         * The user id travels in the user_id extra that onCreate reads back; a null id is stored
         * and read back as null.
         */
        fun start(context: Context, userId: String?) {
            val intent = Intent(context, ClientListActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getStringExtra("user_id")
        setContentView(R.layout.activity_client_list)
        rxPermission = RxPermissions(this)
        setSupportActionBar(findViewById<Toolbar>(cylanor.my.wotra.tracker.R.id.toolbar))
        val actionBar = supportActionBar
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        root = findViewById(R.id.root_layout)
        searchHolder = findViewById(cylanor.my.wotra.tracker.R.id.searchHolder)
        val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ClientListAdapter(this)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        // Pull-to-refresh reruns onResume, which calls super.onResume and then getClientList with
        // the current filters.
        root?.setOnRefreshListener {
            onResume()
        }
        searchHolder?.addQueryTextListener(this)

    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume keeps the list current after returning from another screen,
        // and filter changes reuse this same path.
        getClientList()
    }

    private fun getClientList() {
        root?.isRefreshing = true
        // Example: typing a then ab starts requests 1 and 2; if request 1 answers last, its seq 1
        // differs from fetchSeq 2 and the reply is dropped, so stale results never overwrite newer
        // ones and the newer reply is the one that stops the spinner.
        val seq = ++fetchSeq
        disposable.add(APIService.employeeApi.getClientList(userId, startDate, endDate, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (seq != fetchSeq) return@subscribe
                    root?.isRefreshing = false
                    // If the response is null, only the spinner stops and the list keeps its
                    // current contents.
                    response?.let {
                        // Success requires success to equal "1", ignoring case, and a non-null
                        // list; any other reply empties the list and shows the server message.
                        if ("1".equals(it.success, true) && null != it.appointment_list) {
                            adapter?.updateList(it.appointment_list)
                        } else {
                            adapter?.updateList(ArrayList())
                            root?.let { view ->
                                SnackBarUtils.show(view, response.message)
                            }
                        }
                    }
                }, { e ->
                    if (seq != fetchSeq) return@subscribe
                    root?.isRefreshing = false
                    // On any error the list is emptied so old results are not shown under new
                    // filters, and the error text goes to a snackbar.
                    adapter?.updateList(ArrayList())
                    root?.let {view ->
                        SnackBarUtils.show(view, e.localizedMessage)
                    }
                    Log.e(TAG, "getClientList: ", e)
                })
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        if (item.itemId == R.id.dateSelect) {
            openDatePicker()
        }
        if (item.itemId == R.id.action_search) {
            searchHolder?.showSearch()
            return true
        }
        if (item.itemId == R.id.action_export) {
            // Only one permission is requested, so requestEach emits once per tap and export runs
            // only when write storage is granted; errors from the permission stream go to
            // ClientListErrorConsumer.
            disposable.add(rxPermission.requestEach(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(Consumer<Permission> { permission ->
                        if (permission.granted) {
                            export()
                        } else {
                            Toast.makeText(this, "Storage permission denied.", Toast.LENGTH_SHORT).show()
                        }
                    }, ClientListErrorConsumer))
        }
        return super.onOptionsItemSelected(item)
    }


    private fun export() {
        // Export sends userId and the date range; the search query is not part of this request.
        disposable.add(APIService.employeeApi
                .exportClientList(userId, startDate, endDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response != null) {
                        if ("1".equals(response.success, ignoreCase = true)) {
                            // The returned file value goes to DownloadTask, which reports success
                            // or failure through listener, and listener shows the share or failure
                            // snackbar.
                            DownloadTask(listener, this, DownloadTask.DownloadType.CLIENT_LIST)
                                    .execute(response.file)
                        } else {
                            Toast.makeText(this,
                                    response.message,
                                    Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this,
                                "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }, { e ->
                    Log.e(TAG, "onFailure: ", e)
                    // A ConnectException shows the fixed no-internet string; other errors show
                    // their localized message, and concatenating with an empty string turns a null
                    // message into the text "null".
                    if (e is ConnectException) {
                        Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_content), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<CoordinatorLayout>(R.id.main_content), "" + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                }))

    }


    private fun openDatePicker() {
        val picker = ChooseDateFragment()
        picker.setOnChooseDateListener(this)
        val args = Bundle()
        var start = startDate
        var end = endDate
        // Only when both dates are unset does the picker open on today for both; a half-set range
        // is passed through unchanged.
        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            start = M.todayDate()
            end = M.todayDate()
        }
        args.putString("start", start)
        args.putString("end", end)
        picker.arguments = args
        picker.show(supportFragmentManager, "CHOOSE_DATE")
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_date_with_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }


    override fun onDateSelect(startDate: String, endDate: String) {
        // The dates are stored before parsing, so the next fetch uses them even if formatting the
        // subtitle fails.
        this.startDate = startDate
        this.endDate = endDate
        // Input is expected as yyyy-MM-dd; the same formatter is then switched to MMM dd, yyyy, so
        // the subtitle shows an abbreviated month name in the device locale.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            val start = simpleDateFormat.parse(startDate)
            val end = simpleDateFormat.parse(endDate)
            simpleDateFormat.applyPattern("MMM dd, yyyy")
            val startDateStr = simpleDateFormat.format(start)
            val endDateStr = simpleDateFormat.format(end)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.subtitle = String.format(Locale.ENGLISH, "%s - %s", startDateStr, endDateStr)
            }
        } catch (e: ParseException) {
            // If either date fails to parse, the subtitle falls back to the raw strings as
            // received.
            e.printStackTrace()
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.subtitle = String.format(Locale.ENGLISH, "%s - %s", startDate, endDate)
            }
        }

        // Reloads the list with the new range through the same resume path.
        onResume()
    }

    override fun onBackPressed() {
        // Back first closes an open search view and leaves the screen only when search is hidden.
        if (searchHolder?.isVisible == true) {
            searchHolder?.hideSearch()
        } else {
            super.onBackPressed()
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        this.query = query
        onResume()
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Every keystroke starts a new fetch; fetchSeq ensures that only the last one's reply
        // reaches the list.
        this.query = newText
        onResume()
        return true
    }


}
