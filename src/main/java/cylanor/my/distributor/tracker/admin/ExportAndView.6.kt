package cylanor.my.distributor.tracker.admin

import android.support.design.widget.Snackbar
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
import cylanor.my.distributor.tracker.adpaters.ExportAndViewLeavesAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewTaskAdapter
import cylanor.my.distributor.tracker.adpaters.ExportAndViewcLIENTlISTAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.ExportResponse
import cylanor.my.distributor.tracker.models.FilterStatusModel
import cylanor.my.distributor.tracker.models.Leaves
import cylanor.my.distributor.tracker.models.completeLists.CompleteClientList
import cylanor.my.distributor.tracker.models.completeLists.CompleteGetLeave
import cylanor.my.distributor.tracker.models.completeLists.CompleteTask
import cylanor.my.distributor.tracker.models.completeLists.TaskDetail
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.PreferenceUtils

// Export and list-loading actions: each one checks the selected dates, calls the
// employee API, and then either downloads an exported file or fills a list adapter.
class ExportAndView : BaseActivity() {

    companion object {

        private const val TAG = "ExportAndView"
    }

    /**
     * Every request is added here so that all pending calls can be disposed together and no
     * callback reaches a finished screen.
     */
    internal val disposable = CompositeDisposable()
    /**
     * Only the daily status export sends these flags; the other exports and lists filter by admin
     * and date range alone.
     */
    private var filterStatusModel = FilterStatusModel("1", "0", "0")

    /**
     * Both dates must be non-empty before any request is sent. Their format is not checked here
     * and is passed to the API unchanged.
     */
    internal var start: String? = null
    internal var end: String? = null

    /**
     * The adapters may be null. Every update uses a safe call, so results for an adapter that was
     * never created are dropped.
     */
    private var adapter: ExportAndViewAdapter? = null
    private var tasksAdapter: ExportAndViewTaskAdapter? = null
    internal var leavesAdapter: ExportAndViewLeavesAdapter? = null
    private var clientListsAdapter: ExportAndViewcLIENTlISTAdapter? = null

    // Receives the result of a finished export download.
    private val listener = object : Response.Listener<String> {
        // Shows whatever text the download task reports back, on this screen.
        override fun onResponse(response: String?) {
            Toast.makeText(this@ExportAndView, response, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Requests the consolidated daily status file for the selected range and status filter, and
     * downloads it when the server reports success.
     */
    private fun exportDailyStatus() {
        // TextUtils.isEmpty treats both null and "" as empty, so an unset date and a cleared date
        // are both rejected.
        val isValidDate = (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end))
        if (isValidDate) {
            // subscribeOn moves the network call to the IO scheduler wherever it sits in the
            // chain. observeOn keeps both callbacks on the main thread, which the Toast, Snackbar
            // and DownloadTask calls require.
            disposable.add(APIService.employeeApi
                    .exportCompleteDailyStatus(PreferenceUtils.getInstance().adminId, start, end, filterStatusModel.all, filterStatusModel.visited, filterStatusModel.notVisited)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer<ExportResponse>{ exportResponse->
                        if (exportResponse != null) {
                            // Calling equals on the literal means a null success counts as failure
                            // instead of throwing. "1" is the only success value.
                            if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                // The download type picks the report kind. The file value from the
                                // response is passed on unchanged.
                                DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_DAILY_REPORT).execute(exportResponse.file)

                            } else {
                                Toast.makeText(this, exportResponse.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer<Throwable>{e->
                        Log.e(TAG, "onFailure: ", e)

                        // A refused or unreachable connection gets the generic no-internet text.
                        // Every other error shows its own message.
                        if (e is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            // Concatenating with "" picks the CharSequence overload rather than
                            // the resource-id one. A null message shows as the text "null". The
                            // snackbar needs R.id.root to be in the current layout.
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e?.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same flow as the daily export, without status flags, using the leaves download type.
     */
    internal fun exportCompleteLeaves() {

        val isValidDate = (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end))
        if (isValidDate) {
            disposable.add(APIService.employeeApi
                    .exportLeaves(PreferenceUtils.getInstance().adminId, start, end)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer<ExportResponse>{ exportResponse->
                        if (exportResponse != null) {
                            if ("1".equals(exportResponse!!.success, ignoreCase = true)) {
                                DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_LEAVES).execute(exportResponse!!.file)

                            } else {
                                Toast.makeText(this, exportResponse!!.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer<Throwable>{e->
                        Log.e(TAG, "onFailure: ", e)

                        if (e is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e?.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }


    }

    /**
     * Loads leave records for the range into the leaves adapter instead of exporting a file.
     */
    private fun getCompleteLeaves() {
        val isValidDate = (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end))
        if (isValidDate) {
            // The dialog is hidden first thing in both callbacks, so it closes on every outcome.
            val progressDialog = LPLUtils.showProgress(this)

            disposable.add(APIService.employeeApi
                    .completeLeavesList(PreferenceUtils.getInstance().adminId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<CompleteGetLeave>{ completeGetLeave->
                        LPLUtils.hideProgress(progressDialog)
                        if (completeGetLeave != null) {
                            // A success with no leaves list is treated like a failure: the list is
                            // emptied and the server message is shown.
                            if ("1".equals(completeGetLeave.success, ignoreCase = true) && completeGetLeave.leaves != null) {
                                val data = completeGetLeave.leaves


                                if (data != null) {
                                    leavesAdapter?.setdata(data)
                                }
                            } else {
                                // Rows from an earlier range are cleared, so a failed or empty
                                // response never leaves stale data on screen.
                                leavesAdapter?.setdata(ArrayList<Leaves>())
                                Toast.makeText(this, completeGetLeave.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            leavesAdapter?.setdata(ArrayList<Leaves>())
                            LPLUtils.hideProgress(progressDialog)
                            Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer<Throwable>{e ->

                        LPLUtils.hideProgress(progressDialog)

                        // A network error also empties the list, for the same reason.
                        leavesAdapter?.setdata(ArrayList<Leaves>())
                        Log.e(TAG, "onFailure: ", e)

                        if (e is ConnectException) {
                            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, "" + e?.localizedMessage, Toast.LENGTH_SHORT).show()
                        }

                    }))
        } else {

            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Same flow as the other exports, using the task download type.
     */
    internal fun exportCompleteTaskList() {

        val isValidDate = (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end))
        if (isValidDate) {
            disposable.add(APIService.employeeApi
                    .exportCompleteTaskList(PreferenceUtils.getInstance().adminId, start, end)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer<ExportResponse>{ exportResponse->

                        if (exportResponse != null) {
                            if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_TASK).execute(exportResponse.file)

                            } else {
                                Toast.makeText(this, exportResponse.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()

                        }
                    }, Consumer<Throwable>{e->
                        Log.e(TAG, "onFailure: ", e)

                        if (e is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e?.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loads task details for the range. Any failure replaces the rows with an empty list, as in
     * the leaves list.
     */
    private fun getCompleteTaskList() {

        val isValidDate = (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end))
        if (isValidDate) {
            val progressDialog = LPLUtils.showProgress(this)

            disposable.add(APIService.employeeApi
                    .completeTasklist(PreferenceUtils.getInstance().adminId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<CompleteTask>{ completeTask->

                        LPLUtils.hideProgress(progressDialog)
                        if (completeTask != null) {
                            if ("1".equals(completeTask!!.success, ignoreCase = true) && completeTask.data != null) {
                                val data = completeTask.data
                                if (data != null) {
                                    tasksAdapter?.setdata(data)
                                }
                            } else {
                                tasksAdapter?.setdata(ArrayList<TaskDetail>())
                                Toast.makeText(this, completeTask!!.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            tasksAdapter?.setdata(ArrayList<TaskDetail>())
                            LPLUtils.hideProgress(progressDialog)
                            Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer<Throwable>{e ->
                        tasksAdapter?.setdata(ArrayList<TaskDetail>())

                        LPLUtils.hideProgress(progressDialog)
                        Log.e(TAG, "onFailure: ", e)

                        if (e is ConnectException) {
                            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, "" + e?.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        } else {

            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same flow as the other exports, using the client-list download type.
     */
    internal fun exportClientList() {
        val isValidDate = (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end))
        if (isValidDate) {
            disposable.add(APIService.employeeApi
                    .exportCompleteClient_list(PreferenceUtils.getInstance().adminId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<ExportResponse>{ exportResponse->

                        if (exportResponse != null) {
                            if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_CLIENTLIST).execute(exportResponse.file)

                            } else {
                                Toast.makeText(this, exportResponse.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {

                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()

                        }
                    }, Consumer<Throwable>{e->

                        Log.e(TAG, "onFailure: ", e)

                        if (e is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e?.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }


    }

    /**
     * Loads the client list for the range. Unlike the leave and task lists, rows from an earlier
     * load stay in place when the call fails or success is not "1".
     */
    private fun getCompleteClientList() {
        val isValidDate = (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end))
        if (isValidDate) {
            val progressDialog = LPLUtils.showProgress(this)

            disposable.add(APIService.employeeApi
                    .allEmployeesClientList(PreferenceUtils.getInstance().adminId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<CompleteClientList>{ completeClientList->
                        LPLUtils.hideProgress(progressDialog)

                        if (completeClientList != null) {
                            if ("1".equals(completeClientList.success, ignoreCase = true) && completeClientList.data != null) {

                                val data = completeClientList.data
                                if (data != null) {
                                    clientListsAdapter?.setdata(data)
                                }
                                // The server message is shown on success too, not only on failure.
                                Toast.makeText(this, completeClientList!!.message, Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this, completeClientList!!.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            LPLUtils.hideProgress(progressDialog)

                            Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer<Throwable>{e ->

                        LPLUtils.hideProgress(progressDialog)

                        Log.e(TAG, "onFailure: ", e)

                        if (e is ConnectException) {
                            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, "" + e?.localizedMessage, Toast.LENGTH_SHORT).show()

                        }
                    }))
        } else {

            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }
}
