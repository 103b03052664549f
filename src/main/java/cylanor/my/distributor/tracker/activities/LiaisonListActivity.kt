/*
 * Shows one employee's liaison appointments for one day, loaded from the employee API with RxJava.
 * Intent extras choose the employee and the day, with the signed-in user and today as fallbacks,
 * and the action decides whether the add button is shown. getLiaisonList runs from onCreate and
 * again from every onResume, and each call adds its subscription to a CompositeDisposable that
 * onDestroy clears. A reply with success "1" and a list replaces the adapter's rows. Other replies
 * empty the list and show the server message, while a null reply or an error only shows a toast.
 */
package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.fenvezo.core.utils.LPLUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.LiaisonAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class LiaisonListActivity : AppCompatActivity() {

    private val TAG = "SalesListActivity"
    private var recyclerView: RecyclerView? = null
    internal var fab: FloatingActionButton? = null
    internal var liaisonAdapter: LiaisonAdapter? = null
    internal var action: String? = null
    internal var simpleDateFormat: SimpleDateFormat? = null
    internal var model: EmployeeModel? = null
    internal var createdDate: String? = null
    internal var id: String? = null
    internal var empId : String? = null
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_list)
        // Set only by startFromHome; when present it outranks the history id in getLiaisonList.
        model = intent.getParcelableExtra("model")
        // createdDate and empId come only from startFromHistoryToView; a missing date falls back
        // to today on each load.
        createdDate = intent.getStringExtra("created")
        empId = intent.getStringExtra("id")
        action = intent.action

        if (model != null && id == null) {
            id = model?.id
        }
        recyclerView = findViewById(cylanor.my.wotra.tracker.R.id.recyclerView)
        fab = findViewById(cylanor.my.wotra.tracker.R.id.fab)

        // The add button is shown and wired only for employees not opened from history; every
        // other case hides it.
        if (PreferenceUtils.getInstance().isEmployee) {
            if (ACTION_FROM_HISTORY.equals(action, ignoreCase = true)) {
                fab?.visibility = View.GONE
            } else {
                fab?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        LaisionOfficierActivity.start(this@LiaisonListActivity)
                    }
                })
            }
        } else {
            fab?.visibility = View.GONE
        }

        recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView?.setHasFixedSize(true)

        liaisonAdapter = LiaisonAdapter(ArrayList(), this, action)
        recyclerView?.adapter = liaisonAdapter
        title = "Liaisons List"

        // Formats today's date as a zero-padded year-month-day string when no created date was
        // passed.
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())


        getLiaisonList()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    @SuppressLint("CheckResult")
    fun getLiaisonList() {
        // A local copy, so defaulting to today leaves the field null and a later reload picks up
        // the new current day.
        var createdDate = createdDate
        if (createdDate == null) {
            createdDate = simpleDateFormat!!.format(Date())
        }
        // Employee from the intent first, then the id passed from history, then the signed-in user
        val id = if (model != null) model?.id!! else empId ?: PreferenceUtils.getInstance().userId!!

        val progress = LPLUtils.showProgress(this)
        // Work is subscribed on the io scheduler and observed on the main thread, so the adapter
        // and toasts are touched on the UI thread. doOnDispose hides the spinner when onDestroy
        // clears the request before it finishes.
        disposables.add(APIService.getEmployeeApi().getLiaisonAppt(id, createdDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnDispose { LPLUtils.hideProgress(progress) }
                .subscribe({ getLiaisonModel ->
                    LPLUtils.hideProgress(progress)

                    if (getLiaisonModel != null) {
                        // Only a success value of "1", in any letter case, counts as success. A
                        // success without liaison_list still empties the list and shows the server
                        // message.
                        if ("1".equals(getLiaisonModel.success, ignoreCase = true)) {
                            if (getLiaisonModel.liaison_list != null) {
                                if (liaisonAdapter != null) {
                                    liaisonAdapter!!.setData(getLiaisonModel.liaison_list!!)
                                }
                            } else {
                                if (liaisonAdapter != null) {
                                    liaisonAdapter!!.setData(ArrayList())
                                }
                                Toast.makeText(this@LiaisonListActivity, getLiaisonModel.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            // Any other success value also empties the list and shows the server's
                            // message.
                            if (liaisonAdapter != null) {
                                liaisonAdapter!!.setData(ArrayList())
                            }
                            Toast.makeText(this@LiaisonListActivity, getLiaisonModel.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // A null reply leaves the current rows in place and shows a fixed message.
                        LPLUtils.hideProgress(progress)
                        Toast.makeText(this@LiaisonListActivity, "Unable to get sales list.", Toast.LENGTH_SHORT).show()
                    }


                }, { throwable ->
                    LPLUtils.hideProgress(progress)
                    // Errors are logged and toasted, but the rows already shown are kept.
                    Log.e(TAG, "liaisonList: ", throwable)
                    Toast.makeText(this@LiaisonListActivity, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Reloads every time the screen comes back to the front, such as after the add screen closes;
     * on first launch this follows the load in onCreate.
     */
    override fun onResume() {
        super.onResume()
        getLiaisonList()
    }

    override fun onDestroy() {
        // clear disposes pending requests, and their doOnDispose hides the spinner, before the
        // activity is torn down.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private var ACTION_FROM_HISTORY = "cylanor.my.distributor.tracker.activities.ServiceTeamActivity.fromHistoryService"

        /**
         * Exposes the private action string that onCreate compares, ignoring case, against the
         * intent action.
         */
        fun getACTION_FROM_HISTORY(): String {
            return ACTION_FROM_HISTORY
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, LiaisonListActivity::class.java))
        }

        fun startFromHome(context: Context, model: EmployeeModel?) {
            context.startActivity(
                    Intent(context, LiaisonListActivity::class.java)
                            .putExtra("model", model)
            )
        }

        /**
         * The only launcher that sets the history action, which hides the add button, and it
         * passes a date and an employee id instead of a model.
         */
        fun startFromHistoryToView(context: Context, created: String?, id: String?) {
            val intent = Intent(context, LiaisonListActivity::class.java)
            intent.action = getACTION_FROM_HISTORY()
            intent.putExtra("created", created)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
