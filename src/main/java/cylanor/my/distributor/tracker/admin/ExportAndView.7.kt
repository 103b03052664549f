package cylanor.my.distributor.tracker.admin

import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.util.Log
import android.widget.LinearLayout
import android.widget.Toast
import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.util.ArrayList

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewAllowancesAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewTargetsAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.tasks.DownloadTask.DownloadType
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * Screen that lists and exports reports for one date range. Every request sends the stored admin
 * id with start and end, and has the same handling: a ConnectException shows the no-internet text,
 * and any other error shows its message.
 */
class ExportAndView : BaseActivity() {

    /**
     * Each request is added here so that one dispose or clear on this container cancels every call
     * still pending.
     */
    internal val disposable = CompositeDisposable()
    /**
     * One listener is shared by every DownloadTask started from this screen.
     */
    private val listener = ExportAndViewListener(this)

    /**
     * The adapters stay null until they are assigned. While one is null, results meant for it are
     * dropped without any message.
     */
    private var adapter: ExportAndViewAdapter? = null

    private var targetsAdapter: ExportAndViewTargetsAdapter? = null

    private var allowancesAdapter: ExportAndViewAllowancesAdapter? = null

    /**
     * Both bounds must be non-empty before any view or export request is sent. TextUtils.isEmpty
     * treats null and "" alike.
     */
    internal var start: String? = null
    internal var end: String? = null

    /**
     * Loads the completed targets into targetsAdapter. Only a success of "1" with non-null data
     * replaces the rows. On any other answer or on an error, the rows already shown are left
     * unchanged.
     */
    private fun getTargets() {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        // The dialog is hidden in every branch below, so an answer or an error always closes it.
        val progressDialog = LPLUtils.showProgress(this@ExportAndView)
        disposable.add(APIService.getEmployeeApi().completeTargetList(PreferenceUtils.getInstance().adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ completeTarget ->
                    LPLUtils.hideProgress(progressDialog)
                    if (completeTarget != null) {
                        // The success flag is a string, compared to "1" ignoring case. A null flag
                        // fails the test and falls through to the server message.
                        if ("1".equals(completeTarget.success, ignoreCase = true) && completeTarget.data != null) {
                            val list = completeTarget.data
                            if (list != null) {
                                if (targetsAdapter != null) {
                                    targetsAdapter!!.setdata(list)
                                }
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, completeTarget.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        LPLUtils.hideProgress(progressDialog)
                        // A null response body gets this fixed text because there is no server
                        // message to show.
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    LPLUtils.hideProgress(progressDialog)
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        // Prefixing "" makes the text a string even when localizedMessage is null;
                        // in that case the toast reads "null".
                        Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Loads allowances into allowancesAdapter. Unlike targets, any answer other than success, and
     * any error, clears the list so rows from an earlier range are not left on screen.
     */
    private fun getAllowances() {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        val progressDialog = LPLUtils.showProgress(this@ExportAndView)

        disposable.add(APIService.getEmployeeApi().getCompleteAllowanceList(PreferenceUtils.getInstance().adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ completeAllowance ->
                    LPLUtils.hideProgress(progressDialog)
                    if (completeAllowance != null) {
                        if ("1".equals(completeAllowance.success, ignoreCase = true) && completeAllowance.allowance_list != null) {
                            val list = completeAllowance.allowance_list
                            if (list != null) {
                                if (allowancesAdapter != null) {
                                    allowancesAdapter!!.setdata(list)
                                }
                            }
                        } else {
                            if (allowancesAdapter != null) {
                                allowancesAdapter!!.setdata(ArrayList())
                            }
                            Toast.makeText(this@ExportAndView, completeAllowance.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        if (allowancesAdapter != null) {
                            allowancesAdapter!!.setdata(ArrayList())
                        }
                        LPLUtils.hideProgress(progressDialog)
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    if (allowancesAdapter != null) {
                        allowancesAdapter!!.setdata(ArrayList())
                    }
                    LPLUtils.hideProgress(progressDialog)
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Export calls show no progress dialog. On success the file value from the response goes to
     * DownloadTask, tagged with the export kind. Errors use a Snackbar instead of a Toast.
     */
    internal fun exportRoutePlan() {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        disposable.add(APIService.getEmployeeApi().exportRoutePlans(PreferenceUtils.getInstance().adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ exportResponse ->
                    if (exportResponse != null) {
                        if ("1".equals(exportResponse.success, ignoreCase = true)) {
                            // The download starts only when success is "1". The task gets the
                            // activity and the shared listener.
                            DownloadTask(listener, this@ExportAndView, DownloadType.CONSOLIDATE_ROUTE_PLAN).execute(exportResponse.file)
                        } else {
                            Toast.makeText(this@ExportAndView, exportResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        // Snackbar needs a view in the current layout, so R.id.root must exist in
                        // the layout set for this activity or findViewById returns null.
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })

    }

    /**
     * Same flow as exportRoutePlan, but for the allowance list and tagged CONSOLIDATE_ALLOWANCE.
     */
    internal fun exportAllowanceList() {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        disposable.add(APIService.getEmployeeApi().exportAllowanceList(PreferenceUtils.getInstance().adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ exportResponse ->
                    if (exportResponse != null) {
                        if ("1".equals(exportResponse.success, ignoreCase = true)) {
                            DownloadTask(listener, this@ExportAndView, DownloadType.CONSOLIDATE_ALLOWANCE).execute(exportResponse.file)
                        } else {
                            Toast.makeText(this@ExportAndView, exportResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })

    }

    /**
     * Same flow as exportRoutePlan, but for the target list and tagged CONSOLIDATE_TARGETS.
     */
    internal fun exportTargetList() {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        disposable.add(APIService.getEmployeeApi().exportTargetList(PreferenceUtils.getInstance().adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ exportResponse ->
                    if (exportResponse != null) {
                        if ("1".equals(exportResponse.success, ignoreCase = true)) {
                            DownloadTask(listener, this@ExportAndView, DownloadType.CONSOLIDATE_TARGETS).execute(exportResponse.file)
                        } else {
                            Toast.makeText(this@ExportAndView, exportResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })

    }

    /**
     * Same flow as exportRoutePlan, but for quotations and tagged CONSOLIDATE_QUOTATION_FORM.
     */
    internal fun exportQuotations() {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        disposable.add(APIService.getEmployeeApi().exportQuotationList(PreferenceUtils.getInstance().adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ exportResponse ->
                    if (exportResponse != null) {
                        if ("1".equals(exportResponse.success, ignoreCase = true)) {
                            DownloadTask(listener, this@ExportAndView, DownloadType.CONSOLIDATE_QUOTATION_FORM).execute(exportResponse.file)
                        } else {
                            Toast.makeText(this@ExportAndView, exportResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Loads attendance for all employees into adapter. A failed answer, a null body or an error
     * all empty the list before the message is shown.
     */
    private fun getCompleteAttendanceOfAllEmployees() {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        val progressDialog = LPLUtils.showProgress(this@ExportAndView)

        disposable.add(APIService.getEmployeeApi().getCompleteAttendenceList(PreferenceUtils.getInstance().adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ getAttendanceExport ->
                    LPLUtils.hideProgress(progressDialog)
                    if (getAttendanceExport != null) {
                        // The server names this field attendence, and that spelling must match for
                        // the data to be read.
                        if ("1".equals(getAttendanceExport.success, ignoreCase = true) && getAttendanceExport.attendence != null) {
                            val list = getAttendanceExport.attendence
                            if (list != null) {
                                if (adapter != null) {
                                    adapter!!.setdata(list)
                                }
                            }
                        } else {
                            if (adapter != null) {
                                adapter!!.setdata(ArrayList())
                            }
                            Toast.makeText(this@ExportAndView, getAttendanceExport.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        if (adapter != null) {
                            adapter!!.setdata(ArrayList())
                        }
                        LPLUtils.hideProgress(progressDialog)
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    if (adapter != null) {
                        adapter!!.setdata(ArrayList())
                    }
                    LPLUtils.hideProgress(progressDialog)
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Exports consolidated attendance, tagged CONSOLIDATE_ATTENDANCE.
     */
    internal fun exportConsolidate() {

        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
        {
            Toast.makeText(this@ExportAndView, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        // Here observeOn comes before subscribeOn. subscribeOn still moves the request to the io
        // scheduler wherever it sits in the chain, and results still reach the main thread.
        disposable.add(APIService.getEmployeeApi().exportConsolidate(PreferenceUtils.getInstance().adminId, start, end)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ exportResponse ->
                    if (exportResponse != null) {
                        if ("1".equals(exportResponse.success, ignoreCase = true)) {
                            DownloadTask(listener, this@ExportAndView, DownloadType.CONSOLIDATE_ATTENDANCE).execute(exportResponse.file)
                        } else {
                            Toast.makeText(this@ExportAndView, exportResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    Log.e("ExportAndView", "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                    }
                })
    }
}
