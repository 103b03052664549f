package cylanor.my.distributor.tracker.admin

import android.Manifest
import android.annotation.SuppressLint
import android.support.v4.widget.SwipeRefreshLayout
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapterAbesnt
import cylanor.my.distributor.tracker.adpaters.ExportAndViewTargetsAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewcLIENTlISTAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.GetAttendanceExport
import cylanor.my.distributor.tracker.models.completeLists.ClentListDetail
import cylanor.my.distributor.tracker.models.completeLists.CompleteClientList
import cylanor.my.distributor.tracker.models.completeLists.CompleteTarget
import cylanor.my.distributor.tracker.models.completeLists.TargetDetail
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

// Loaders for the product, outlet, attendance, client and target lists: each one calls
// the API on a background scheduler, then handles the result on the main thread.
class ExportAndView : BaseActivity() {

    /**
     * Each loader adds its subscription here, so all of them can be disposed of together.
     */
    val disposable = CompositeDisposable()
    private var adapter: ExportAndViewAdapter? = null
    lateinit var rxPermissions: RxPermissions

    private fun getProducts() {
        // A null realAdminId is sent as an empty string.
        disposable.add(
            APIService.getEmployeeApi()
                .getProducts(PreferenceUtils.getInstance().realAdminId.orEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    ProductsConsumer(this),
                    Consumer<Throwable> { e ->
                        findViewById<TextView>(R.id.productList).visibility = View.GONE
                        L.e("ExportAndView", "getProducts: ", e)
                    }
                )
        )
    }

    /**
     * Only "outlets" is labelled "Outlet"; any other type string is labelled "Distributor".
     */
    private fun getOutlets(type: String) {
        // The coordinates are fixed "0.0" strings, and an empty string is passed as the fifth
        // argument.
        disposable.add(
            APIService.getEmployeeApi()
                .getDistributors(
                    PreferenceUtils.getInstance().userId,
                    "0.0",
                    "0.0",
                    type,
                    "",
                    M.getUserType()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    OutletsConsumer(
                        this,
                        if (type == "outlets") "Outlet" else "Distributor"
                    ),
                    Consumer<Throwable> { e ->
                        findViewById<TextView>(R.id.productList).visibility = View.GONE
                        L.e("ExportAndView", "getProducts: ", e)
                    }
                )
        )
    }

    /**
     * The location permission is requested through rxPermissions, and the grant result is passed
     * to RouteMapConsumer, so the lint check is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun openRouteMap(apiLocation: String) {
        // A refused permission still reaches RouteMapConsumer as a result; only errors in the
        // request go to the error consumer.
        disposable.add(
            rxPermissions.request(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                .subscribe(
                    RouteMapConsumer(this, apiLocation),
                    openRouteMapErrorConsumer()
                )
        )
    }

    private fun absentEmployeesList() {

        // The spinner is turned on before the call and turned off in both the success and error
        // handlers, so it always stops.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        // In RxJava, subscribeOn acts wherever it appears in the chain, so the call always runs on
        // io() and the handlers always run on the main thread.
        disposable.add(
            APIService.getEmployeeApi()
                .absentEmployeesList(PreferenceUtils.getInstance().adminId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<GetAttendanceExport?> { getAttendanceExport ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (getAttendanceExport != null) {
                            // Any success value other than "1" (case ignored) empties the list and
                            // shows the server's message.
                            if ("1".equals(getAttendanceExport.success, ignoreCase = true)
                                && getAttendanceExport.attendence != null
                            ) {
                                val data = getAttendanceExport.attendence
                                if (data != null) {
                                    // The property is read a second time, so it needs its own null
                                    // check before it can be passed on.
                                    adapterAbsent?.setdata(data)
                                }
                            } else {
                                adapterAbsent?.setdata(ArrayList())
                                Toast.makeText(this@ExportAndView, getAttendanceExport.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            // A null body also empties the list, so stale rows from an earlier
                            // load never stay on screen.
                            adapterAbsent?.setdata(ArrayList())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    },
                    Consumer<Throwable> { e ->
                        adapterAbsent?.setdata(ArrayList())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        // A ConnectException gets the fixed no-internet text; any other error
                        // shows its localized message, and a null message prints as "null".
                        if (e is ConnectException) Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        else Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                    })
        )
    }
    /**
     * This adapter starts null, and every setdata call made before it is assigned is skipped
     * silently.
     */
    private var adapterAbsent: ExportAndViewAdapterAbesnt? = null

    private fun outletCount() {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(
            APIService.getEmployeeApi()
                .absentEmployeesList(PreferenceUtils.getInstance().adminId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<GetAttendanceExport?> { getAttendanceExport ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (getAttendanceExport != null) {
                            // Unlike the other loaders, success is accepted here even when
                            // attendence is null; the adapter then keeps its current rows.
                            if ("1".equals(getAttendanceExport.success, ignoreCase = true)) {
                                val data = getAttendanceExport.attendence
                                if (data != null) {
                                    adapterAbsent?.setdata(data)
                                }
                            } else {
                                adapterAbsent?.setdata(ArrayList())
                                Toast.makeText(this@ExportAndView, getAttendanceExport.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            adapterAbsent?.setdata(ArrayList())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    },
                    Consumer<Throwable> { e ->
                        adapterAbsent?.setdata(ArrayList())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        else Toast.makeText(
                            this@ExportAndView,
                            "" + e.localizedMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    })
        )
    }

    private fun presentEmployeesList() {

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(
            APIService.getEmployeeApi()
                .presentEmployeesList(PreferenceUtils.getInstance().adminId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<GetAttendanceExport?> { getAttendanceExport ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (getAttendanceExport != null) {
                            if ("1".equals(getAttendanceExport.success, ignoreCase = true)
                                && getAttendanceExport.attendence != null
                            ) {
                                val data = getAttendanceExport.attendence
                                if (data != null) {
                                    adapter?.setdata(data)
                                }
                            } else {
                                adapter?.setdata(ArrayList())
                                Toast.makeText(this@ExportAndView, getAttendanceExport.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            adapter?.setdata(ArrayList())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    },
                    Consumer<Throwable> { e ->
                        adapter?.setdata(ArrayList())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        else Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                    })
        )
    }
    /**
     * This stays null until it is assigned elsewhere, so any client list that arrives before then
     * is dropped.
     */
    private var clientListsAdapter: ExportAndViewcLIENTlISTAdapter? = null

    private fun getCompleteClientListAdmin(todayString: String) {

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(
            APIService.getEmployeeApi()
                .allEmployeesClientList(PreferenceUtils.getInstance().adminId, todayString, todayString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<CompleteClientList?> { completeClientList ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (completeClientList != null) {
                            if ("1".equals(completeClientList.success, ignoreCase = true)
                                && completeClientList.data != null
                            ) {
                                val data: List<ClentListDetail>? = completeClientList.data
                                if (data != null) {
                                    clientListsAdapter?.setdata(data)
                                }
                            } else {
                                // On failure this loader shows the message but does not clear the
                                // adapter, so earlier rows stay visible.
                                Toast.makeText(this@ExportAndView, completeClientList.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    },
                    Consumer<Throwable> { e ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        else Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                    })
        )
    }
    /**
     * This stays null until it is assigned elsewhere, so any filtered targets that arrive before
     * then are dropped.
     */
    private var targetsAdapter: ExportAndViewTargetsAdapter? = null

    private fun getTargetsAdmin(todayString: String) {

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        // The same date is used for both bounds, together with the fixed "dashboard_summary"
        // value.
        disposable.add(
            APIService.getEmployeeApi()
                .completeTargetList(PreferenceUtils.getInstance().adminId, todayString, todayString, "dashboard_summary")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<CompleteTarget?> { completeTarget ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (completeTarget != null) {
                            if ("1".equals(completeTarget.success, ignoreCase = true)
                                && completeTarget.data != null
                            ) {
                                val data: List<TargetDetail>? = completeTarget.data
                                // Only targets with a positive completed count are shown
                                val filteredData = data?.filter { it.completed?.toIntOrNull() ?: 0 > 0 }

                                // An empty list after filtering shows a toast and leaves the
                                // adapter's previous rows in place rather than clearing them.
                                if (!filteredData.isNullOrEmpty()) {
                                    targetsAdapter?.setdata(filteredData)
                                } else {
                                    Toast.makeText(this@ExportAndView, "No record found.", Toast.LENGTH_SHORT).show()
                                }

                            } else {
                                Toast.makeText(this@ExportAndView, completeTarget.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    },
                    Consumer<Throwable> { e ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        else Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                    })
        )
    }
}
