/*
 * Lets the user pick a start and end date and download an exported report. The report can cover
 * one employee, all employees, location history or leaves. In onCreate, the launching intent's
 * action and its "user_id" extra decide the title and which export buttons are visible. The date
 * picker listeners write the chosen dates into start and end, and no export method calls the
 * server until both are set. Each export asks the employee API for a report; when the success flag
 * is "1", it hands the returned file to DownloadTask together with the shared listener, which
 * reports the result in a Snackbar.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast

import com.fenvezo.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.databinding.ActivityExportBinding
import cylanor.my.distributor.tracker.models.ExportResponse
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.PreferenceUtils

@RuntimePermissions
class ExportActivity :
        BaseActivity() {
    companion object {
        private const val TAG = "ExportActivity"

        /**
         * Launches with no action, so onCreate takes its default branch. A null or empty userId
         * gives the all-employees title; a non-empty one shows the attendance, outlet and
         * distributor buttons.
         */
        fun start(context: Context, userId: String?) {
            context.startActivity(Intent(
                    context, ExportActivity::class.java).apply {
                // This key must match the getStringExtra lookup in onCreate, or userId arrives as
                // null.
                putExtra("user_id", userId)
            })
        }

        /**
         * The "location" action makes onCreate show only the location button, and a click on it
         * needs a non-null userId.
         */
        fun startLocation(context: Context, userId: String?) {
            context.startActivity(Intent(
                    context, ExportActivity::class.java).apply {
                putExtra("user_id", userId)
                action = "location"
            })
        }

        /**
         * Sends no user id; exportConsolidate uses the logged-in user's id from PreferenceUtils
         * instead.
         */
        fun startConsolidateReport(context: Context) {
            context.startActivity(Intent(
                    context, ExportActivity::class.java).apply {
                action = "consolidate"
            })
        }

        /**
         * Reuses the consolidate button, relabelled "Export Leaves"; its click listener is also
         * given this action.
         */
        fun startLeave(context: Context) {
            context.startActivity(Intent(
                    context, ExportActivity::class.java).apply {
                action = "leave"
            })
        }
    }

    /**
     * Assigned in onCreate. The date picker and download listeners read it, so they must not fire
     * before onCreate has run.
     */
    internal lateinit var binding: ActivityExportBinding
    internal lateinit var rxPermissions: RxPermissions
    /**
     * start and end hold the dates exactly as the picker formats them. They stay null until
     * StartDatePickerListener or EndDatePickerListener sets them, and every export checks both
     * with TextUtils.isEmpty first.
     */
    internal var start: String? = null
    internal var end: String? = null
    /**
     * Only exportConsolidate adds to this. onDestroy clears it, so a late result is not delivered
     * to a destroyed activity.
     */
    internal val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_export)
        rxPermissions = RxPermissions(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The action selects one of four layouts below; any other action, including none, falls
        // through to the default branch.
        val action = intent.action
        val userId = intent.getStringExtra("user_id")

        // Location mode: only the location export button stays visible.
        if ("location" == action) {
            title = "Export Location History"
            binding.exportAttendance.visibility = View.GONE
            findViewById<View>(R.id.export_consolidate).visibility = View.GONE
            findViewById<View>(R.id.export_outlet).visibility = View.GONE
            findViewById<View>(R.id.export_distributor).visibility = View.GONE
            binding.exportLocation.visibility = View.VISIBLE
        } else if ("consolidate" == action) {
            title = "Export all Employee's Attendance"
            binding.exportAttendance.visibility = View.GONE
            findViewById<View>(R.id.export_outlet).visibility = View.GONE
            findViewById<View>(R.id.export_distributor).visibility = View.GONE
            findViewById<View>(R.id.export_consolidate).visibility = View.VISIBLE
            binding.exportLocation.visibility = View.GONE
        } else if ("leave" == action) {
            title = "Export All Employee's Leaves"
            binding.exportAttendance.visibility = View.GONE
            findViewById<View>(R.id.export_outlet).visibility = View.GONE
            findViewById<View>(R.id.export_distributor).visibility = View.GONE
            findViewById<View>(R.id.export_consolidate).visibility = View.VISIBLE
            findViewById<Button>(R.id.export_consolidate).text = "Export Leaves"
            binding.exportLocation.visibility = View.GONE
        } else {
            binding.exportLocation.visibility = View.GONE
            findViewById<View>(R.id.export_consolidate).visibility = View.GONE
            findViewById<View>(R.id.export_outlet).visibility = View.GONE
            findViewById<View>(R.id.export_distributor).visibility = View.GONE
            // With no user id this branch also hides attendance, so all five export buttons are
            // hidden and only the date fields remain.
            if (TextUtils.isEmpty(userId)) {
                title = "Export all Employee's Record"
                binding.exportAttendance.visibility = View.GONE
            } else {
                // A specific employee gets the attendance, outlet and distributor exports.
                title = "Export Record"
                binding.exportAttendance.visibility = View.VISIBLE
                findViewById<View>(R.id.export_outlet).visibility = View.VISIBLE
                findViewById<View>(R.id.export_distributor).visibility = View.VISIBLE
            }
        }

        binding.start.setOnClickListener(StartClickListener(this))

        binding.end.setOnClickListener(EndClickListener(this))

        // If write-storage permission is already held, exportAttendanceWithPermissionCheck runs
        // exportAttendance at once. Otherwise it requests the permission and runs the export from
        // onRequestPermissionsResult after a grant.
        binding.exportAttendance.setOnClickListener {
            exportAttendanceWithPermissionCheck(userId)
        }

        binding.exportLocation.setOnClickListener {
            // exportLocationHistory needs a non-null id, so a missing extra shows a generic error
            // instead of starting the permission flow.
            if (userId != null) {
                exportLocationHistoryWithPermissionCheck(userId)
            } else {
                Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
            }
        }

        // Serves both consolidate and leave modes; the listener receives the intent action as well
        // as the activity.
        findViewById<View>(R.id.export_consolidate).setOnClickListener(ConsolidateClickListener(this, action))

        // The outlet and distributor listeners receive the userId, which may be null; their export
        // methods carry no @NeedsPermission annotation.
        findViewById<View>(R.id.export_outlet).setOnClickListener(OutletClickListener(this, userId))

        findViewById<View>(R.id.export_distributor).setOnClickListener(DistributorClickListener(this, userId))

    }

    /**
     * Lint flags overrides that don't forward to the PermissionsDispatcher handler; this
     * annotation silences that check.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the PermissionsDispatcher handler, which runs the pending @NeedsPermission
        // export once permission is granted. Without this call, a first export would do nothing
        // after the user allows access.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Unlike the other exports, this one uses RxJava and the logged-in user's id rather than an
     * intent extra. It skips the NetworkUtils check and reports a ConnectException through the
     * error consumer instead.
     */
    internal fun exportConsolidate() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // subscribeOn puts the request on the io scheduler wherever it sits in the chain.
            // observeOn delivers both consumers on the main thread, so they can touch views.
            disposable.add(APIService.getEmployeeApi()
                    .exportConsolidate(PreferenceUtils.getInstance().userId, start, end)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer<ExportResponse> { exportResponse ->
                        if (exportResponse != null) {
                            // The server signals success with the string "1", compared ignoring
                            // case. A null or any other flag shows the server's message instead.
                            if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                // The returned file is downloaded by DownloadTask, which reports
                                // completion or failure through listener.
                                DownloadTask(listener, this@ExportActivity, DownloadTask.DownloadType.CONSOLIDATE_ATTENDANCE)
                                        .execute(exportResponse.file)
                            } else {
                                Toast.makeText(this@ExportActivity, exportResponse.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportActivity, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer {
                        Log.e(TAG, "onFailure: ", it)
                        // A ConnectException shows the no_internet string; any other error shows
                        // its message. The "" + turns a null message into the text "null".
                        if (it is ConnectException) {
                            Snackbar.make(binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(binding.root, "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Because of this annotation, PermissionsDispatcher provides exportStatusWithPermissionCheck;
     * calling exportStatus directly skips the permission request.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun exportStatus(userId: String) {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // When NetworkUtils.isConnectionAvailable returns false, this method sends no request
            // and shows nothing itself.
            if (NetworkUtils.isConnectionAvailable(this, true)) {
                // The status export calls the appointment endpoint with the same userId, start and
                // end arguments, and downloads as EXCEL_REPORTS.
                APIService.getEmployeeApi().exportAppointment(userId, start, end)
                        .enqueue(object : Callback<ExportResponse> {
                            override fun onResponse(call: Call<ExportResponse>, response: Response<ExportResponse>) {
                                // Retrofit's body() is null for non-2xx responses, which ends in
                                // the "Unable to export." toast.
                                val exportResponse = response.body()
                                if (exportResponse != null) {
                                    if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                        DownloadTask(listener, this@ExportActivity, DownloadTask.DownloadType.EXCEL_REPORTS)
                                                .execute(exportResponse.file)
                                    } else {
                                        Toast.makeText(this@ExportActivity, exportResponse.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    Toast.makeText(this@ExportActivity, "Unable to export.", Toast.LENGTH_SHORT).show()
                                }
                            }

                            // onFailure covers transport and conversion errors; its branching
                            // matches exportConsolidate's error consumer.
                            override fun onFailure(call: Call<ExportResponse>, t: Throwable) {
                                Log.e(TAG, "onFailure: ", t)
                                if (t is ConnectException) {
                                    Snackbar.make(binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                } else {
                                    Snackbar.make(binding.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                }
                            }
                        })
            }
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reached from the attendance button through exportAttendanceWithPermissionCheck. It checks
     * dates first, then connectivity, then sends the request.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun exportAttendance(userId: String) {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            if (NetworkUtils.isConnectionAvailable(this, true)) {
                APIService.getEmployeeApi().exportAttendance(userId, start, end)
                        .enqueue(object : Callback<ExportResponse> {
                            override fun onResponse(call: Call<ExportResponse>, response: Response<ExportResponse>) {
                                val exportResponse = response.body()
                                if (exportResponse != null) {
                                    if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                        // Attendance uses the same EXCEL_REPORTS download type as
                                        // exportStatus.
                                        DownloadTask(listener, this@ExportActivity, DownloadTask.DownloadType.EXCEL_REPORTS)
                                                .execute(exportResponse.file)
                                    } else {
                                        Toast.makeText(this@ExportActivity, exportResponse.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    Toast.makeText(this@ExportActivity, "Unable to export.", Toast.LENGTH_SHORT).show()
                                }
                            }

                            override fun onFailure(call: Call<ExportResponse>, t: Throwable) {
                                Log.e(TAG, "onFailure: ", t)
                                if (t is ConnectException) {
                                    Snackbar.make(binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                } else {
                                    Snackbar.make(binding.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                }
                            }
                        })
            }
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reached from the location button through exportLocationHistoryWithPermissionCheck, and only
     * with a non-null userId.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun exportLocationHistory(userId: String) {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            if (NetworkUtils.isConnectionAvailable(this, true)) {
                APIService.getEmployeeApi().exportLocationHistory(userId, start, end)
                        .enqueue(object : Callback<ExportResponse> {
                            override fun onResponse(call: Call<ExportResponse>, response: Response<ExportResponse>) {
                                val exportResponse = response.body()
                                if (exportResponse != null) {
                                    if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                        // Location history downloads with the LOCATION type.
                                        DownloadTask(listener, this@ExportActivity, DownloadTask.DownloadType.LOCATION)
                                                .execute(exportResponse.file)
                                    } else {
                                        Toast.makeText(this@ExportActivity, exportResponse.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    // A null body here shows the unexpected_error string rather
                                    // than "Unable to export.".
                                    Toast.makeText(this@ExportActivity, R.string.unexpected_error, Toast.LENGTH_SHORT).show()

                                }
                            }

                            override fun onFailure(call: Call<ExportResponse>, t: Throwable) {
                                Log.e(TAG, "onFailure: ", t)
                                if (t is ConnectException) {
                                    Snackbar.make(binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                } else {
                                    Snackbar.make(binding.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                }
                            }
                        })
            }
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Not permission-annotated. userId may be null and is passed to the API unchanged; the
     * download uses CONSOLIDATE_OUTLETS.
     */
    internal fun exportSingleUserOutlets(userId: String?) {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            if (NetworkUtils.isConnectionAvailable(this, true)) {
                APIService.getEmployeeApi().exportSingleUserOutlets(userId, start, end)
                        .enqueue(object : Callback<ExportResponse> {
                            override fun onResponse(call: Call<ExportResponse>, response: Response<ExportResponse>) {
                                val exportResponse = response.body()
                                if (exportResponse != null) {
                                    if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                        DownloadTask(listener, this@ExportActivity, DownloadTask.DownloadType.CONSOLIDATE_OUTLETS)
                                                .execute(exportResponse.file)
                                    } else {
                                        Toast.makeText(this@ExportActivity, exportResponse.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    Toast.makeText(this@ExportActivity, R.string.unexpected_error, Toast.LENGTH_SHORT).show()

                                }
                            }

                            override fun onFailure(call: Call<ExportResponse>, t: Throwable) {
                                Log.e(TAG, "onFailure: ", t)
                                if (t is ConnectException) {
                                    Snackbar.make(binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                } else {
                                    Snackbar.make(binding.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                }
                            }
                        })
            }
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same flow as exportSingleUserOutlets, but against the distributors endpoint and with the
     * CONSOLIDATE_DISTRIBUTORS download type.
     */
    internal fun exportSingleUserDistributors(userId: String?) {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            if (NetworkUtils.isConnectionAvailable(this, true)) {
                APIService.getEmployeeApi().exportSingleUserDistributors(userId, start, end)
                        .enqueue(object : Callback<ExportResponse> {
                            override fun onResponse(call: Call<ExportResponse>, response: Response<ExportResponse>) {
                                val exportResponse = response.body()
                                if (exportResponse != null) {
                                    if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                        DownloadTask(listener, this@ExportActivity, DownloadTask.DownloadType.CONSOLIDATE_DISTRIBUTORS)
                                                .execute(exportResponse.file)
                                    } else {
                                        Toast.makeText(this@ExportActivity, exportResponse.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    Toast.makeText(this@ExportActivity, R.string.unexpected_error, Toast.LENGTH_SHORT).show()

                                }
                            }

                            override fun onFailure(call: Call<ExportResponse>, t: Throwable) {
                                Log.e(TAG, "onFailure: ", t)
                                if (t is ConnectException) {
                                    Snackbar.make(binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                } else {
                                    Snackbar.make(binding.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                }
                            }
                        })
            }
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Created when the activity is constructed, before onCreate. ExportDownloadListener only reads
     * binding once a download finishes, by which time onCreate has set it. Every DownloadTask in
     * this class shares this one instance.
     */
    private val listener = ExportDownloadListener(this)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as back, and the call still falls through to super, so the
        // result is whatever the superclass returns.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the consolidate subscription so its consumers do not run after destruction;
        // after clear() the container can still accept new subscriptions.
        disposable.clear()
    }
}
