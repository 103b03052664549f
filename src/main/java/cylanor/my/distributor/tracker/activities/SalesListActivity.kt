/*
 * Shows one employee's sales for one day in a list and, for employees on the regular view, offers
 * a button that opens SalesTrackerActivity to add a sale. The companion starters choose the mode:
 * either an EmployeeModel extra, or a created date and id plus an action that picks the history,
 * check-in or not-check-in view. onCreate reads those extras into fields and builds the
 * RecyclerView and SalesAdapter. Both onCreate and onResume then pick one of three loaders by
 * action, and each loader resolves the employee id and date and hands the server's sale_list to
 * the adapter. Retrofit calls kept in calls and Rx subscriptions kept in disposable are cancelled
 * in onDestroy.
 */
package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.design.widget.FloatingActionButton
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.MenuItem
import android.view.View

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.SalesAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.SalesList
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

@Suppress("PrivatePropertyName")
class SalesListActivity : AppCompatActivity() {
    companion object {
        /**
         * Opens the regular view, with no action, for the given employee; the model stored under
         * "model" supplies the id, and with no created extra the date falls back to today.
         */
        fun start(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, SalesListActivity::class.java)
            intent.putExtra("model", model as Parcelable?)
            context.startActivity(intent)
        }

        /**
         * Opens the read-only history view for a past day. No loader matches this action, so it is
         * served by getSalesList, using created as the date and userId as the employee id.
         */
        fun startToViewFromHistory(context: Context, created: String?, userId: String?) {
            val intent = Intent(context, SalesListActivity::class.java)
            intent.putExtra("created", created)
            intent.putExtra("id", userId)
            intent.action = ACTION_FROM_HISTORY
            context.startActivity(intent)
        }

        /**
         * Same extras as the history starter, but ACTION_CHECKIN routes loading to
         * getSalesCheckinList.
         */
        fun startToViewFromHistoryCheckinList(context: Context, created: String?, userId: String?) {
            val intent = Intent(context, SalesListActivity::class.java)
            intent.putExtra("created", created)
            intent.putExtra("id", userId)
            intent.action = ACTION_CHECKIN
            context.startActivity(intent)
        }

        /**
         * Same extras again; ACTION_NOT_CHECKIN routes loading to getSalesNotCheckInList.
         */
        fun startToViewFromHistoryNotCheckinList(
            context: Context,
            created: String?,
            userId: String?
        ) {
            val intent = Intent(context, SalesListActivity::class.java)
            intent.putExtra("created", created)
            intent.putExtra("id", userId)
            intent.action = ACTION_NOT_CHECKIN
            context.startActivity(intent)
        }

        /**
         * These action strings are compared ignoring case in onCreate and onResume; they decide
         * which loader runs and whether the add button is hidden.
         */
        val ACTION_FROM_HISTORY =
            "cylanor.my.distributor.tracker.activities.SalesListActivity.fromHistorySales"
        val ACTION_CHECKIN =
            "cylanor.my.distributor.tracker.activities.SalesListActivity.checkinListSales"
        val ACTION_NOT_CHECKIN =
            "cylanor.my.distributor.tracker.activities.SalesListActivity.notCheckinListSales"
    }

    internal var model: EmployeeModel? = null
    internal var salesAdapter: SalesAdapter? = null
    private var recyclerView: RecyclerView? = null
    private val TAG = "SalesListActivity"
    internal var simpleDateFormat: SimpleDateFormat? = null
    private val disposable = CompositeDisposable()
    /**
     * Each enqueued Retrofit call is kept here so onDestroy can cancel it; one call is added per
     * load, including each onResume, and the list is emptied only in onDestroy.
     */
    private val calls = ArrayList<Call<*>>()
    internal var fab: FloatingActionButton? = null
    internal var action: String? = null
    internal var createdDate: String? = null
    internal var empId: String? = null
    /**
     * Employee id sent to the server; every loader recomputes it, so the value set in onCreate is
     * overwritten on each load.
     */
    internal var id: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_list)
        model = intent.getParcelableExtra("model")
        createdDate = intent.getStringExtra("created")
        empId = intent.getStringExtra("id")
        action = intent.action
        // id is still null on a fresh instance, so this copies the model's id whenever a model was
        // passed.
        if (model != null && id == null) {
            id = model!!.id
        }
        recyclerView = findViewById(cylanor.my.wotra.tracker.R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView?.setHasFixedSize(true)
        // The adapter starts empty and also receives the action; the loaders later replace its
        // rows through setData.
        salesAdapter = SalesAdapter(ArrayList(), this, action)
        recyclerView?.adapter = salesAdapter
        fab = findViewById(cylanor.my.wotra.tracker.R.id.fab)
        // Only employees on the regular list may add a sale; the history views are read-only.
        if (PreferenceUtils.getInstance().isEmployee) {
            if (ACTION_FROM_HISTORY.equals(action, true) || ACTION_CHECKIN.equals(
                    action,
                    true
                ) || ACTION_NOT_CHECKIN.equals(action, true)
            ) {
                fab?.visibility = View.GONE
            } else {
                fab?.visibility = View.VISIBLE
                fab?.setOnClickListener {
                    SalesTrackerActivity.start(this)
                }
            }
        } else {
            fab?.visibility = View.GONE
        }
        title = "Sales List"
        // Set before the first loader runs because every loader reads it to format today's date
        // when no created extra was passed.
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // First load; onResume, which follows onCreate, runs the same dispatch, so the list is
        // requested again on each return to the screen, for example after SalesTrackerActivity
        // closes.
        if (ACTION_CHECKIN.equals(action, true)) {
            getSalesCheckinList()
        } else if (ACTION_NOT_CHECKIN.equals(action, true)) {
            getSalesNotCheckInList()
        } else {
            getSalesList()
        }
    }

    private fun getSalesNotCheckInList() {
        // Precedence is the model's id, then the id extra, then the userId held by
        // PreferenceUtils. Opened from history with userId "42" and no model, id becomes "42";
        // with neither, the stored userId is used.
        id = if (model != null) model!!.id else empId ?: PreferenceUtils.getInstance().userId
        // A created extra from a history starter wins; otherwise today's date is sent in
        // yyyy-MM-dd form.
        val date = createdDate ?: simpleDateFormat?.format(Date())
        // Each load opens its own progress dialog, which the callbacks close through this captured
        // reference.
        val dialog = LPLUtils.showProgress(this)
        val call = APIService.getEmployeeApi()
            .getSalesNotVisitedList(id, date)
        // Tracked so onDestroy can cancel the call if it is still pending.
        calls.add(call)
        call.enqueue(object : Callback<SalesList?> {
                override fun onResponse(
                    call: Call<SalesList?>,
                    response: Response<SalesList?>
                ) {
                    // body() is null when the response is unsuccessful or empty; that case falls
                    // to the generic error below.
                    val salesList = response.body()
                    LPLUtils.hideProgress(dialog)
                    if (salesList != null) {
                        // success is compared to "1" ignoring case; any other value shows the
                        // server's message and leaves the adapter's current rows in place.
                        if ("1".equals(salesList.success, true)) {
                            val responseS = salesList.sale_list
                            if (responseS != null) {
                                salesAdapter?.setData(responseS)
                            }
                        } else {
                            val s = salesList.message
                            s?.let {
                                recyclerView?.let { it1 ->
                                    SnackBarUtils.show(it1, it)
                                }
                            }
                        }
                    } else {
                        LPLUtils.hideProgress(dialog)
                        recyclerView?.let {
                            SnackBarUtils.show(it, "An error occurred.")
                        }
                    }
                }

                override fun onFailure(call: Call<SalesList?>, t: Throwable) {
                    // onDestroy cancels pending calls and Retrofit reports that through onFailure;
                    // returning here keeps the callback from touching the dialog and views of a
                    // destroyed activity.
                    if (call.isCanceled) return
                    LPLUtils.hideProgress(dialog)
                    recyclerView?.let {
                        SnackBarUtils.show(
                            it,
                            t.localizedMessage
                        )
                    }
                    Log.e(TAG, "salesList: ", t)
                }

            })
    }

    @SuppressLint("CheckResult")
    private fun getSalesList() {
        id = if (model != null) model!!.id else empId ?: PreferenceUtils.getInstance().userId
        val date = createdDate ?: simpleDateFormat?.format(Date())
        val dialog = LPLUtils.showProgress(this)
        // Adding the subscription to disposable lets onDestroy's clear() dispose it, so no
        // consumer runs after the activity is gone. subscribeOn(io) runs the request off the main
        // thread wherever it sits in the chain, while observeOn(mainThread) delivers both
        // consumers on the UI thread they need for the dialog and adapter.
        disposable.add(
            APIService.getEmployeeApi()
                .getSalesList(id, date)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                    Consumer {
                        LPLUtils.hideProgress(dialog)
                        if (it != null) {
                            // Unlike the other two loaders, a non-success result or a missing
                            // sale_list empties the adapter before showing the message, so no rows
                            // from an earlier load remain.
                            if ("1".equals(it.success, true) && it.sale_list != null) {
                                salesAdapter?.setData(it.sale_list!!)
                            } else {
                                salesAdapter?.setData(ArrayList())
                                recyclerView?.let { it1 ->
                                    it.message?.let { it2 ->
                                        SnackBarUtils.show(
                                            it1,
                                            it2
                                        )
                                    }
                                }
                            }
                        } else {
                            LPLUtils.hideProgress(dialog)
                            salesAdapter?.setData(ArrayList())
                            recyclerView?.let { SnackBarUtils.show(it, "An error occurred.") }
                        }
                    },
                    Consumer {
                        // Error consumer: network or parsing errors close the dialog, show the
                        // throwable's localized message and are logged.
                        LPLUtils.hideProgress(dialog)
                        recyclerView?.let { it1 -> SnackBarUtils.show(it1, it.localizedMessage) }
                        Log.e(TAG, "salesList: ", it)
                    }
                )
        )
    }

    /**
     * Same flow as getSalesNotCheckInList, but it calls getSalesCheckinList on the API and hides
     * the dialog before reading the body.
     */
    private fun getSalesCheckinList() {
        id = if (model != null) model!!.id else empId ?: PreferenceUtils.getInstance().userId
        val date = createdDate ?: simpleDateFormat?.format(Date())
        val dialog = LPLUtils.showProgress(this)
        val call = APIService.getEmployeeApi()
            .getSalesCheckinList(id, date)
        calls.add(call)
        call.enqueue(object : Callback<SalesList?> {
                override fun onResponse(
                    call: Call<SalesList?>,
                    response: Response<SalesList?>
                ) {
                    LPLUtils.hideProgress(dialog)
                    val salesList = response.body()
                    if (salesList != null) {
                        if ("1".equals(salesList.success, true)) {
                            val responseS = salesList.sale_list
                            if (responseS != null) {
                                salesAdapter?.setData(responseS)
                            }
                        } else {
                            recyclerView?.let {
                                salesList.message?.let { it1 ->
                                    SnackBarUtils.show(
                                        it,
                                        it1
                                    )
                                }
                            }
                        }
                    } else {
                        LPLUtils.hideProgress(dialog)
                        recyclerView?.let {
                            SnackBarUtils.show(it, "An error occurred.")
                        }
                    }
                }

                override fun onFailure(call: Call<SalesList?>, t: Throwable) {
                    // Cancellation from onDestroy is ignored here for the same reason as in the
                    // not-check-in loader.
                    if (call.isCanceled) return
                    LPLUtils.hideProgress(dialog)
                    recyclerView?.let {
                        SnackBarUtils.show(
                            it,
                            t.localizedMessage
                        )
                    }
                    Log.e(TAG, "salesList: ", t)
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every Rx subscription while keeping the container usable; cancelling
        // each call reaches onFailure with isCanceled true, which the callbacks skip.
        disposable.clear()
        for (call in calls) call.cancel()
        calls.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so all menu selections are consumed here; only home
        // triggers an action.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and on every return to the foreground, re-requesting the current
        // mode's list; ACTION_FROM_HISTORY and a missing action both fall through to getSalesList.
        if (ACTION_CHECKIN.equals(action, true)) {
            getSalesCheckinList()
        } else if (ACTION_NOT_CHECKIN.equals(action, true)) {
            getSalesNotCheckInList()
        } else {
            getSalesList()
        }
    }
}
