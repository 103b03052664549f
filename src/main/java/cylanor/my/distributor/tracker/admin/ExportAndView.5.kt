package cylanor.my.distributor.tracker.admin

import android.annotation.SuppressLint
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.util.Log
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Toast
import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.util.ArrayList

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapterDistributors
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapterOutlets
import cylanor.my.distributor.tracker.adpaters.ExportDistributorEnquiryAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class ExportAndView : BaseActivity() {

    /**
     * Holds the subscriptions that methods add to it; exportOverallTargets and exportTargets
     * subscribe without adding theirs.
     */
    internal val disposable = CompositeDisposable()
    private var adapter: ExportAndViewAdapter? = null

    private var adapterDistributors: ExportAndViewAdapterDistributors? = null
    private var adapterOutlets: ExportAndViewAdapterOutlets? = null
    private var userIdOrSelectedEmp: String? = null
    /**
     * Every export and the enquiry view refuse to run while start or end is null or empty.
     */
    internal var start: String? = null
    internal var end: String? = null
    /**
     * One listener instance is shared by every DownloadTask started from this screen.
     */
    private val listener = ExportListener(this)
    private var exportDistributorEnquiryAdapter: ExportDistributorEnquiryAdapter? = null


    @SuppressLint("CheckResult")
    internal fun exportOverallTargets() {
        // Dates are checked before the employee, so with neither set the user is asked for a date
        // first.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            val adminId = PreferenceUtils.instance.adminId
            // Overall targets need a chosen employee; the other exports only need the date range.
            if (TextUtils.isEmpty(userIdOrSelectedEmp)) {
                Toast.makeText(this, "Please select one employee.", Toast.LENGTH_SHORT).show()
                return
            }
            // The progress dialog is shown only after both checks pass, so the early returns never
            // leave a dialog open.
            val progressDialog = LPLUtils.showProgress(this)
            APIService.getEmployeeApi()
                    .exportOverallTargetList(adminId, start, end, userIdOrSelectedEmp, "overall")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        // The dialog is hidden first in both consumers, so it closes whether the
                        // response is used, rejected or fails.
                        LPLUtils.hideProgress(progressDialog)

                        if (null != it) {
                            // success is compared as the text "1" ignoring case; a null success
                            // does not match and falls through to showing the server message.
                            if ("1".equals(it.success, ignoreCase = true)) {
                                // The file value from the response is handed to DownloadTask,
                                // which is tagged with the export type so the listener can tell
                                // downloads apart.
                                DownloadTask(listener, this@ExportAndView, DownloadTask.DownloadType.EXPORT_OVERALL_TARGETS)
                                        .execute(it.file)
                            } else {
                                Toast.makeText(this@ExportAndView, it.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer {
                        LPLUtils.hideProgress(progressDialog)
                        Log.e("ExportAndView", "onFailure: ", it)
                        // A ConnectException gets the localized no-internet text; any other error
                        // shows its own message.
                        if (it is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT)
                                    .show()
                        } else {
                            // String concatenation turns a null localizedMessage into the text
                            // "null" instead of passing null to Snackbar.
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    })
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("CheckResult")
    internal fun exportTargets() {

        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                val adminId = PreferenceUtils.instance.adminId

                val progressDialog = LPLUtils.showProgress(this)

                APIService.getEmployeeApi()
                        .exportTargetList(adminId, start, end)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            LPLUtils.hideProgress(progressDialog)

                            if (null != it) {
                                if ("1".equals(it.success, ignoreCase = true)) {
                                    DownloadTask(listener, this@ExportAndView, DownloadTask.DownloadType.EXPORT_TARGETS)
                                            .execute(it.file)
                                } else {
                                    Toast.makeText(this@ExportAndView, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                            }
                        }, Consumer {
                            LPLUtils.hideProgress(progressDialog)
                            Log.e("ExportAndView", "onFailure: ", it)
                            if (it is ConnectException) {
                                Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT)
                                        .show()
                            } else {
                                Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
                        })
            } else {
                Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    internal fun exportDistributors(type: String?) {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // If both radio buttons report checked, "not_visited" wins; with neither checked an
            // empty string is sent as the visit filter rather than omitting it.
            val visitedDis = if (findViewById<RadioButton>(R.id.notVisited).isChecked) {
                "not_visited"
            } else if (findViewById<RadioButton>(R.id.visited).isChecked) {
                "visited"
            } else {
                ""
            }

            // observeOn sits before subscribeOn here, but subscribeOn applies to the source
            // wherever it is placed, so the request still runs on io and the consumers still run
            // on the main thread.
            disposable.add(APIService.getEmployeeApi().exportCompleteDistributorOutlets(PreferenceUtils.instance.adminId,
                    start, end, type, visitedDis)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer {
                        if (null != it) {
                            if ("1".equals(it.success, ignoreCase = true)) {
                                // Only the exact value "distributor" selects the distributor
                                // download type; any other type, including null, is saved as an
                                // outlet export.
                                if (type == "distributor") {
                                    DownloadTask(listener, this@ExportAndView, DownloadTask.DownloadType.CONSOLIDATE_DISTRIBUTORS)
                                        .execute(it.file)
                                } else {
                                    DownloadTask(listener, this@ExportAndView, DownloadTask.DownloadType.CONSOLIDATE_OUTLETS)
                                        .execute(it.file)
                                }

                            } else {
                                Toast.makeText(this@ExportAndView, it.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer {
                        Log.e("ExportAndView", "onFailure: ", it)

                        if (it is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    })
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }
    internal fun exportDistributionEnquery() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {

            disposable.add(APIService.getEmployeeApi().exportDistributorEnquiryExcel(PreferenceUtils.instance.adminId,
                start, end)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    if (null != it) {
                        if ("1".equals(it.success, ignoreCase = true)) {
                            // The enquiry export is downloaded under the CONSOLIDATE_DISTRIBUTORS
                            // type, the same type used for consolidated distributor exports.
                            DownloadTask(listener, this@ExportAndView, DownloadTask.DownloadType.CONSOLIDATE_DISTRIBUTORS)
                                .execute(it.file)
                        } else {
                            Toast.makeText(this@ExportAndView, it.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer {
                    Log.e("ExportAndView", "onFailure: ", it)

                    if (it is ConnectException) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * The same date is passed as both start and end, so the request covers that single day only.
     */
    private fun getAllPlacedDistributorOrders(todaysDate: String) {
        // The refresh indicator is set before the request and cleared in both consumers, so it
        // never stays spinning after a response or error.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true

        disposable.add(APIService.getEmployeeApi().getAllPlacedDistributorOrders(PreferenceUtils.instance.adminId,
                todaysDate, todaysDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false

                    // A null response clears the refresh indicator but shows nothing and leaves
                    // the list unchanged.
                    if (null != it) {
                        if ("1".equals(it.success, ignoreCase = true)) {
                            // A successful response without data leaves the adapter's current rows
                            // in place and only shows the message.
                            if (it.data != null) {
                                // adapterDistributors may still be null, in which case the rows
                                // are dropped without notice.
                                adapterDistributors?.setdata(it.data)
                            } else {
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            }

                        } else {
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }, Consumer {
                    Log.e("ExportAndView", "onFailure: ", it)
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (it is ConnectException) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })
        )
    }


    private fun getAllPlacedOutletOrders(todaysDate: String) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true

        disposable.add(APIService.getEmployeeApi().getAllPlacedOutletOrders(PreferenceUtils.instance.adminId,
                todaysDate, todaysDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false

                    if (null != it) {
                        // A successful response with null data is handled like a failure and shows
                        // the server message; the adapter keeps its previous rows.
                        if ("1".equals(it.success, ignoreCase = true) && it.data != null) {

                            if (it.data != null) {
                                adapterOutlets?.setdata(it.data)

                            } else {
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }, Consumer {
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false

                    Log.e("ExportAndView", "onFailure: ", it)
                    if (it is ConnectException) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })
        )
    }

    private fun getDistributionEnquery() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            val progressDialog = LPLUtils.showProgress(this)
            disposable.add(APIService.getEmployeeApi()
                .distributorEnquiryView(PreferenceUtils.instance.adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    LPLUtils.hideProgress(progressDialog)
                    if (null != it) {
                        if ("1".equals(it.success, ignoreCase = true)) {
                            // The adapter is cleared with an empty list on every failure path so
                            // rows from an earlier date range do not stay visible.
                            exportDistributorEnquiryAdapter?.setData(it.model)
                        } else {
                            exportDistributorEnquiryAdapter?.setData(ArrayList())
                            // This response carries its text in msg, not message as the other
                            // responses do.
                            Toast.makeText(this@ExportAndView, it.msg, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        exportDistributorEnquiryAdapter?.setData(ArrayList())
                        LPLUtils.hideProgress(progressDialog)
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer {
                    LPLUtils.hideProgress(progressDialog)
                    exportDistributorEnquiryAdapter?.setData(ArrayList())
                    Log.e("ExportAndView", "onFailure: ", it)
                    if (it is ConnectException) {
                        // Errors here are shown as toasts rather than snackbars on the root
                        // layout.
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + it.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                })
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }
}
