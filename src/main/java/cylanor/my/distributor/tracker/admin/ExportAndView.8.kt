package cylanor.my.distributor.tracker.admin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.Toast
import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.util.ArrayList

import kotlin.text.equals

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAllowancesAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewLeavesAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewQuotationsAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewRoutePlanAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewTaskAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.FilterStatusModel
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.DialogUtils
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class ExportAndView : BaseActivity() {
    var idOfProduct: String? = null
    var action: String? = null

    var start: String? = null
    var end: String? = null

    private var adapter: ExportAndViewAdapter? = null
    private var quotationsAdapter: ExportAndViewQuotationsAdapter? = null
    private var tasksAdapter: ExportAndViewTaskAdapter? = null
    var routePlanAdapter: ExportAndViewRoutePlanAdapter? = null
    var leavesAdapter: ExportAndViewLeavesAdapter? = null
    private var allowancesAdapter: ExportAndViewAllowancesAdapter? = null

    val disposable = CompositeDisposable()

    private var filterStatusModel = FilterStatusModel("1", "0", "0")

    private val listener = ExportAndViewListener(this)


    private fun exportCollectedPaymentsExcel() {
        // Both dates must be non-null and non-empty. Otherwise no request is made and only the
        // prompt is shown.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // Where subscribeOn sits in the chain does not matter: the request always runs on the
            // io scheduler. observeOn puts the callbacks on the main thread, which Toast and
            // Snackbar need.
            disposable.add(
                APIService.employeeApi.getCollectedPaymentsExcel(
                    idOfProduct,
                    PreferenceUtils.getInstance().adminId,
                    start, end, "outlets"
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        if (response != null) {
                            // The success flag is compared to "1" ignoring case, so a null or any
                            // other value counts as failure and the server's message is shown
                            // instead.
                            if ("1".equals(response.success, true)) {
                                // The file returned by the server is handed to DownloadTask with
                                // the outlet payment type. The listener receives the outcome.
                                DownloadTask(
                                    listener,
                                    this,
                                    DownloadTask.DownloadType.COLLECTED_OUTLET_PAYMENT
                                ).execute(
                                    response.file
                                )
                            } else {
                                Toast.makeText(this, response.message, Toast.LENGTH_SHORT)
                                    .show()
                            }

                        } else {
                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, { e ->
                        Log.e("ExportAndView", "onFailure: ", e)
                        // A ConnectException shows the no-internet string resource. Every other
                        // error shows its own message.
                        if (e is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            // Concatenating with "" turns a null message into the text "null"
                            // instead of throwing.
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e.localizedMessage, Snackbar.LENGTH_SHORT)
                                .show()
                        }
                    })
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * This matches the outlet export except for the "distributor" scope argument and the
     * COLLECTED_DISTRIBUTOR_PAYMENT download type.
     */
    private fun exportCollectedPaymentsDistributorExcel() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            disposable.add(
                APIService.employeeApi.getCollectedPaymentsExcel(
                    idOfProduct,
                    PreferenceUtils.getInstance().adminId,
                    start, end, "distributor"
                )

                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        if (response != null) {
                            if ("1".equals(response.success, true)) {
                                DownloadTask(
                                    listener,
                                    this,
                                    DownloadTask.DownloadType.COLLECTED_DISTRIBUTOR_PAYMENT
                                ).execute(
                                    response.file
                                )
                            } else {
                                Toast.makeText(this, response.message, Toast.LENGTH_SHORT)
                                    .show()
                            }

                        } else {
                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, { e ->
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e.localizedMessage, Snackbar.LENGTH_SHORT)
                                .show()
                        }
                    })
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getQuotationsOfAllUsers() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // The progress dialog is opened before the request and hidden as the first step of
            // both the success and the error callbacks.
            val progressDialog = LPLUtils.showProgress(this)
            disposable.add(
                APIService.employeeApi.getcompleteQuotationList(
                    PreferenceUtils.getInstance().adminId,
                    start,
                    end
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ complete ->
                        LPLUtils.hideProgress(progressDialog)
                        if (complete != null) {

                            if ("1".equals(complete.success, true) && complete.quotation_list != null) {
                                val list = complete.quotation_list
                                // This local copy is needed because Kotlin cannot smart-cast a
                                // property of another object. Checking complete.quotation_list
                                // alone does not let it be passed as non-null.
                                if (list != null) {
                                    quotationsAdapter?.setdata(list)
                                }
                            } else {
                                // The list is cleared whenever a response is not usable, so rows
                                // from an earlier date range do not stay visible next to the error
                                // message.
                                quotationsAdapter?.setdata(ArrayList())
                                Toast.makeText(this, complete.message, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else {

                            quotationsAdapter?.setdata(ArrayList())
                            LPLUtils.hideProgress(progressDialog)
                            Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }, { e ->
                        quotationsAdapter?.setdata(ArrayList())
                        LPLUtils.hideProgress(progressDialog)
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(
                                this,
                                "" + e.localizedMessage,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The same date is passed as both start and end, so the request covers a single day.
     */
    private fun getCompleteTaskListAdmin(todaysDate: String?) {
        // The refresh indicator is turned on before the request and turned off in both callbacks.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(
            APIService.employeeApi.completeTasklist(
                PreferenceUtils.getInstance().adminId, todaysDate, todaysDate,
                "dashboard_summary"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ task ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (task != null) {
                        if ("1".equals(task.success, true) && task.data != null) {
                            val data = task.data
                            if (data != null) {
                                tasksAdapter?.setdata(data)
                            }
                        } else {
                            // Clearing the adapter on failure keeps earlier results from being
                            // shown under the error message.
                            tasksAdapter?.setdata(ArrayList())
                            Toast.makeText(this, task.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        tasksAdapter?.setdata(ArrayList())
                        Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT)
                            .show()
                    }
                }, { e ->
                    tasksAdapter?.setdata(ArrayList())
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e("ExportAndView", "onFailure: ", e)
                    if (e is ConnectException) {
                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(
                            this,
                            "" + e.localizedMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        )
    }

    /**
     * The returned Disposable is not stored, so the lint check for an unused subscribe result is
     * silenced here.
     */
    @SuppressLint("CheckResult")
    private fun todaysTasksSummary() {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        APIService.employeeApi.todayTaskList(PreferenceUtils.getInstance().adminId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ task ->
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                if (task != null) {
                    if ("1".equals(task.success, true) && task.data != null) {
                        val data = task.data
                        // Only tasks with at least one completed entry are shown
                        val list =
                            data?.filter { taskDetail -> (taskDetail.completed?.toIntOrNull() ?: 0) > 0 }
                        if (list.isNullOrEmpty()) {
                            Toast.makeText(this, task.message, Toast.LENGTH_SHORT).show()
                        } else {
                            tasksAdapter?.setdata(list)
                        }
                    } else {
                        tasksAdapter?.setdata(ArrayList())
                        Toast.makeText(this, task.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    tasksAdapter?.setdata(ArrayList())
                    Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT)
                        .show()
                }
            }, { e ->
                tasksAdapter?.setdata(ArrayList())
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                Log.e("ExportAndView", "onFailure: ", e)
                if (e is ConnectException) {
                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(
                        this,
                        "" + e.localizedMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Request codes 1, 2 and 3 update the route plan, allowances and leaves adapters. A result is
     * applied only when it is RESULT_OK and carries a position of 0 or more and a non-null status.
     * Anything else is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // A missing Intent or a missing extra both give -1, which the next check
                    // rejects.
                    val position = data?.getIntExtra("position", -1) ?: -1
                    if (position > -1) {
                        val status = data?.getStringExtra("status")
                        if (status != null)
                            routePlanAdapter?.updateData(position, status)
                    }
                }
                2 -> {
                    val position = data?.getIntExtra("position", -1) ?: -1
                    if (position > -1) {
                        val status = data?.getStringExtra("status")
                        if (status != null)
                            allowancesAdapter?.updateData(position, status)
                    }
                }
                3 -> {
                    val position = data?.getIntExtra("position", -1) ?: -1
                    if (position > -1) {
                        val status = data?.getStringExtra("status")
                        if (status != null)
                            leavesAdapter?.updateData(position, status)
                    }
                }
            }


        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Only the dailyStatus action gets the filter menu. Any other action, or a null one, shows
        // no extra items.
        when (action) {
            "cylanor.my.distributor.tracker.admin.ExportAndView.dailyStatus" -> {
                menuInflater.inflate(R.menu.menu_filter, menu)
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item?.itemId == R.id.filter) {
            DialogUtils.showCheckBoxInBottomSheet(this, filterStatusModel) {
                // The selection is stored before getCompleteDailysStatusList is called, so that
                // call runs after filterStatusModel is replaced.
                filterStatusModel = it
                getCompleteDailysStatusList()
            }
        }
        // The super result is returned even when home or filter was handled here.
        return super.onOptionsItemSelected(item)
    }
}
