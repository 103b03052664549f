package cylanor.my.distributor.tracker.admin

import android.annotation.SuppressLint
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.util.Log
import android.widget.LinearLayout
import android.widget.Toast
import com.fenvezo.core.tasks.Response
import com.fenvezo.core.utils.LPLUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAllowancesAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewLeavesAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewQuotationsAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewRoutePlanAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.Allowance.Allowance_list
import cylanor.my.distributor.tracker.models.Allowance.CompleteAllowance
import cylanor.my.distributor.tracker.models.ExportExcelOutletAndDistributor
import cylanor.my.distributor.tracker.models.Leaves
import cylanor.my.distributor.tracker.models.Quotation_list
import cylanor.my.distributor.tracker.models.RouteListResponse
import cylanor.my.distributor.tracker.models.completeLists.CompleteGetLeave
import cylanor.my.distributor.tracker.models.completeLists.QuotationListComplete
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * Admin screen that loads quotations, route plans, leaves and allowances for a single day into
 * their adapters, and exports consolidated outlet or distributor sheets.
 */
class ExportAndView : BaseActivity() {

    /**
     * Holds the subscriptions of the four list requests so they can be disposed together.
     */
    val disposable = CompositeDisposable()

    private var quotationsAdapter: ExportAndViewQuotationsAdapter? = null

    var routePlanAdapter: ExportAndViewRoutePlanAdapter? = null

    private var adapter: ExportAndViewAdapter? = null

    var leavesAdapter: ExportAndViewLeavesAdapter? = null

    private var allowancesAdapter: ExportAndViewAllowancesAdapter? = null

    // Receives the result of the export download tasks.
    private val listener = object : Response.Listener<String> {
        override fun onResponse(response: String?) {
        }
    }

    /**
     * Call Complete List of Quotations for admin DashBoard....
     */
    private fun getQuotationsOfAllUsersAdmin(todayString: String) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        // The same date is passed as start and end, so the range covers one day. Work runs on the
        // io scheduler and results come back on the main thread, so adapter and Toast calls happen
        // on the UI thread.
        disposable.add(APIService.getEmployeeApi()
                .getcompleteQuotationList(PreferenceUtils.getInstance().adminId, todayString, todayString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<QuotationListComplete> {
                    override fun accept(complete: QuotationListComplete?) {
                        // The indicator is cleared before any branching so it stops on every
                        // outcome. All four list requests share this one refreshLayout, so with
                        // several in flight the first to finish hides it.
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (complete != null) {
                            // Success is "1" compared case-insensitively. Any other value, or a
                            // null list, clears the adapter and shows the server message.
                            if ("1".equals(complete.success, true) && complete.quotation_list != null) {
                                complete.quotation_list?.let { quotations ->
                                    quotationsAdapter?.setdata(quotations)
                                }
                            } else {
                                // Clearing with an empty list keeps rows from an earlier request
                                // from staying on screen after a failed one.
                                quotationsAdapter?.setdata(ArrayList<Quotation_list>())
                                Toast.makeText(this@ExportAndView, complete.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            quotationsAdapter?.setdata(ArrayList<Quotation_list>())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        quotationsAdapter?.setdata(ArrayList<Quotation_list>())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        // A ConnectException shows the localized no-internet string. Every other
                        // error shows its own message.
                        if (e is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            // The "" + prefix turns a null localizedMessage into the text "null"
                            // instead of passing null to makeText.
                            Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        )
    }

    /**
     * Call the Complete list of RoutePlan For Admin DashBoard.....
     */
    private fun getRoutePlanOfAllUsersAdmin(todaysDate: String) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(APIService.getEmployeeApi()
                .completeAdminRouteplans(PreferenceUtils.getInstance().adminId, todaysDate, todaysDate, "dashboard_summary")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<RouteListResponse> {
                    override fun accept(response: RouteListResponse?) {
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (response != null) {
                            if ("1".equals(response.success, true) && response.data != null) {
                                response.data?.let { routePlanList ->
                                    routePlanAdapter?.setdata(routePlanList)
                                }
                            } else {
                                routePlanAdapter?.setdata(ArrayList<RouteListResponse.RouteListModel>())
                                Toast.makeText(this@ExportAndView, response.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            routePlanAdapter?.setdata(ArrayList<RouteListResponse.RouteListModel>())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        // On a network or parse error the list is emptied the same way as on an
                        // unsuccessful response.
                        routePlanAdapter?.setdata(ArrayList<RouteListResponse.RouteListModel>())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        )
    }

    /**
     * Call the Complete Leaves api for ADMIN Dash Board Summary.....=
     */
    private fun getCompleteLeavesAdmin(todaysDate: String) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(
                APIService.getEmployeeApi()
                        .completeLeavesList(PreferenceUtils.getInstance().adminId, todaysDate, todaysDate, "dashboard_summary")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<CompleteGetLeave> {
                            override fun accept(leave: CompleteGetLeave?) {
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                if (leave != null) {
                                    if ("1".equals(leave.success, true) && leave.leaves != null) {
                                        leave.leaves?.let { leaves ->
                                            leavesAdapter?.setdata(leaves)
                                        }
                                    } else {
                                        leavesAdapter?.setdata(ArrayList<Leaves>())
                                        Toast.makeText(this@ExportAndView, leave.message, Toast.LENGTH_SHORT).show()

                                    }
                                } else {
                                    leavesAdapter?.setdata(ArrayList<Leaves>())
                                    Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                                }
                            }

                        }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        leavesAdapter?.setdata(ArrayList<Leaves>())
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }

                })
        )
    }

    /**
     * Call the Complete Allowances api for ADMIN Dash Board Summary.....=
     */
    private fun getAllowancesAdminDashBoard(todaysDate: String) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(
                APIService.getEmployeeApi()
                        .getCompleteAllowanceList(PreferenceUtils.getInstance().adminId, todaysDate, todaysDate, "dashboard_summary")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<CompleteAllowance> {
                            override fun accept(allowance: CompleteAllowance?) {
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                if (allowance != null) {
                                    // Unlike the other three lists, a null list here is not
                                    // checked. If success is "1" but allowance_list is null, the
                                    // adapter keeps its previous rows and no toast is shown.
                                    if ("1".equals(allowance.success, true)) {
                                        allowance.allowance_list?.let { allowanceLists ->
                                            allowancesAdapter?.setdata(allowanceLists)
                                        }
                                    } else {
                                        allowancesAdapter?.setdata(ArrayList<Allowance_list>())
                                        Toast.makeText(this@ExportAndView, allowance.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    allowancesAdapter?.setdata(ArrayList<Allowance_list>())
                                    Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        allowancesAdapter?.setdata(ArrayList<Allowance_list>())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        )
    }

    /**
     * Export date range. Both dates must be non-empty before productDistOutAllExportExcel runs,
     * while idOfProduct may stay null and is sent as is.
     */
    var start: String? = null
    var end: String? = null
    var idOfProduct: String? = null

    /**
     * Call the Export Excel of the Consolidate Outlets and the Distributors.....
     */
    @SuppressLint("CheckResult")
    fun productDistOutAllExportExcel(type: String) {
        // TextUtils.isEmpty is true for both null and "", so an unset start or end date stops the
        // export here with "Please select date."
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                val adminId = PreferenceUtils.getInstance().adminId
                // Shown before the request. Both the success and error consumers hide it, so it
                // never outlives the call.
                val progressDialog = LPLUtils.showProgress(this@ExportAndView)
                APIService.getEmployeeApi()
                        .productDistOutAllExportExcel(type, start, end, idOfProduct, adminId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<ExportExcelOutletAndDistributor> {
                            // The download starts only when success is "1". The file value from
                            // the response is handed to DownloadTask, and the export type is
                            // chosen from the type argument.
                            override fun accept(distributor: ExportExcelOutletAndDistributor?) {
                                LPLUtils.hideProgress(progressDialog)
                                if (distributor != null) {
                                    if ("1".equals(distributor.success, true)) {
                                        // Only the exact type "distributor" picks the distributor
                                        // export. Any other value, including a mistyped one, falls
                                        // through to the outlets export.
                                        DownloadTask(
                                                listener,
                                                this@ExportAndView,
                                                if (type == "distributor") DownloadTask.DownloadType.CONSOLIDATE_DISTRIBUTORS_EXPORT else DownloadTask.DownloadType.CONSOLIDATE_OUTLETS_EXPORT
                                        ).execute(distributor.file)

                                    } else {
                                        Toast.makeText(this@ExportAndView, distributor.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                                }
                            }

                        }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        LPLUtils.hideProgress(progressDialog)
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            // Export errors use a Snackbar on R.id.root, while list errors use
                            // Toasts. The root view is looked up as a LinearLayout, so the layout
                            // must declare it as one.
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }
                })
            } else {
                Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

}
