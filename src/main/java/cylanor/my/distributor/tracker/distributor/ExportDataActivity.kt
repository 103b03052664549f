/*
 * Lets the user export pending, dispatched or requested orders for a date range and then share the
 * downloaded files. The intent action, set by one of the companion starters, picks both the screen
 * title and which export method the button runs. The two picker listener classes write startDate
 * and endDate, and each export method sends them to the API together with a user id. A success
 * response that includes a file is handed to DownloadTask, which reports back to DownloadListener.
 * The permission and API subscriptions are collected in disposables and released in onDestroy.
 */
package cylanor.my.distributor.tracker.distributor

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem

import com.fenvezo.core.tasks.Response
import com.fenvezo.core.utils.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_export_data.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.widgets.MyDatePicker

class ExportDataActivity : AppCompatActivity() {
    /**
     * One listener is shared by all three export paths, so every finished download ends in the
     * same Snackbar handling.
     */
    private val listener = DownloadListener(this)
    private var action: String? = null
    private var distId: String? = null
    /**
     * These are public so StartDatePickerListener and EndDatePickerListener can set them. They
     * stay null until a date is picked, and are sent unchanged, null included.
     */
    var startDate: String? = null
    var endDate: String? = null
    private lateinit var rxPermissions: RxPermissions
    /**
     * Holds the permission and API subscriptions so onDestroy can cancel any still running.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export_data)
        rxPermissions = RxPermissions(this)

        // A null or unknown action leaves the default title, and the export button then does
        // nothing even after permission is granted.
        action = intent.action
        // This may be null or empty. The export methods then use the stored user id instead.
        distId = intent.getStringExtra("distId")

        recyclerviewExportData.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerviewExportData.setHasFixedSize(true)

        // Each tap builds a new picker with a new listener. Both pickers share the same fragment
        // tag.
        start.setOnClickListener { MyDatePicker().apply { setDatePickerResultListener(StartDatePickerListener(this@ExportDataActivity)) }.show(supportFragmentManager, "DATE_PICKER") }
        end.setOnClickListener { MyDatePicker().apply { setDatePickerResultListener(EndDatePickerListener(this@ExportDataActivity)) }.show(supportFragmentManager, "DATE_PICKER") }
        exportData.setOnClickListener {
            // The request emits a boolean. When it is denied, the subscriber does nothing and
            // shows no message.
            disposables.add(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (granted) {
                            when (action) {
                                ACTION_PENDING -> exportPending()
                                ACTION_DISPATCH -> exportDispatch()
                                ACTION_REQUEST -> exportRequestOrder()
                            }
                        }
                    })
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        when (action) {
            ACTION_PENDING -> title = "Export Pending Orders"
            ACTION_DISPATCH -> title = "Export Dispatched Orders"
            ACTION_REQUEST -> title = "Export Requested Orders"
        }
    }

    @SuppressLint("CheckResult")
    private fun exportRequestOrder() {
        // TextUtils.isEmpty is true for both null and "", so a distId of "" also falls back to
        // PreferenceUtils' userId.
        val userId = if (!TextUtils.isEmpty(distId)) distId else PreferenceUtils.getInstance().userId
        // The network call runs on the io scheduler, and the result is observed on the main thread
        // so toasts and DownloadTask start from the UI thread.
        disposables.add(APIService.employeeApi.exportRequestedOrder(startDate, endDate, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        // Both conditions must hold. For example, success "1" with an empty file
                        // only shows the toast and starts no download.
                        if ("1" == it.success && !TextUtils.isEmpty(it.file)) {
                            // The DownloadType tells the task which export this is. Its result or
                            // error arrives at listener.
                            DownloadTask(listener, this, DownloadTask.DownloadType.EXPORT_REQUEST_ORDER).execute(it.file)
                            ToastUtils.shortToast(this, it.message)
                        } else {
                            ToastUtils.shortToast(this, it.message)
                        }
                    } else {
                        ToastUtils.shortToast(this, "Unexpected error occurred")
                    }
                }, { ToastUtils.shortToast(this, it.localizedMessage) }))
    }

    @SuppressLint("CheckResult")
    private fun exportPending() {
        // This uses the same distId fallback as exportRequestOrder, and only the API call and
        // DownloadType differ.
        val userId = if (!TextUtils.isEmpty(distId)) distId else PreferenceUtils.getInstance().userId
        disposables.add(APIService.employeeApi.exportPendingOrder(startDate, endDate, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        if ("1" == it.success && !TextUtils.isEmpty(it.file)) {
                            DownloadTask(listener, this, DownloadTask.DownloadType.EXPORT_PENDING).execute(it.file)
                            ToastUtils.shortToast(this, it.message)
                        } else {
                            ToastUtils.shortToast(this, it.message)
                        }
                    } else {
                        ToastUtils.shortToast(this, "Unexpected error occurred")
                    }
                }, { ToastUtils.shortToast(this, it.localizedMessage) }))
    }

    @SuppressLint("CheckResult")
    private fun exportDispatch() {
        // This uses the same fallback and response handling as the other two export methods.
        val userId = if (!TextUtils.isEmpty(distId)) distId else PreferenceUtils.getInstance().userId
        disposables.add(APIService.employeeApi.exportDispatchedOrder(startDate, endDate, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        if ("1" == it.success && !TextUtils.isEmpty(it.file)) {
                            DownloadTask(listener, this, DownloadTask.DownloadType.EXPORT_DISPATCH).execute(it.file)
                            ToastUtils.shortToast(this, it.message)
                        } else {
                            ToastUtils.shortToast(this, it.message)
                        }
                    } else {
                        ToastUtils.shortToast(this, "Unexpected error occurred")
                    }
                }, { ToastUtils.shortToast(this, it.localizedMessage) }))
    }

    override fun onDestroy() {
        // Disposing stops any in-flight request from delivering toasts or downloads to a destroyed
        // activity.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // This reports every item as handled, not just the home button.
        return true
    }

    /**
     * A nested, not inner, class, so it reaches the activity only through the reference passed to
     * it.
     */
    private class DownloadListener(private val activity: ExportDataActivity) : Response.Listener<ArrayList<Uri>> {
        override fun onResponse(uris: ArrayList<Uri>) {
            // LENGTH_INDEFINITE keeps the bar visible until dismissed. The Share action sends
            // every Uri in the list at once.
            Snackbar.make(activity.rootDD, "Download Complete", Snackbar.LENGTH_INDEFINITE).setAction("Share") {
                val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                // The wildcard type lets any receiving app accept the files, whatever their
                // format.
                shareIntent.type = "*/*"
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                // This flag lets the chosen app read the URIs in the stream extra.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(Intent.createChooser(shareIntent, "Share"))
            }.show()
        }

        override fun onErrorResponse(e: Exception) {
            Log.e(TAG, "downloadFile", e)
            // The failure bar has no action and also stays until dismissed.
            Snackbar.make(activity.rootDD, "Download Failed due to ${e.localizedMessage}", Snackbar.LENGTH_INDEFINITE).show()
        }
    }

    companion object {
        private const val ACTION_DISPATCH = "ACTION_DISPATCH"
        private const val ACTION_PENDING = "ACTION_PENDING"
        private const val ACTION_REQUEST = "ACTION_REQUEST"
        private const val TAG = "ExportData"

        /**
         * The three starters differ only in the action they set, and each passes distId through
         * unchanged, null included.
         */
        fun startRequestOrderExport(context: Context, distId: String?) {
            val i = Intent(context, ExportDataActivity::class.java)
            i.putExtra("distId", distId)
            i.action = ACTION_REQUEST
            context.startActivity(i)
        }

        fun startDispatchOrderExport(context: Context, distId: String?) {
            val i = Intent(context, ExportDataActivity::class.java)
            i.putExtra("distId", distId)
            i.action = ACTION_DISPATCH
            context.startActivity(i)
        }

        fun startPendingExport(context: Context, distId: String?) {
            val i = Intent(context, ExportDataActivity::class.java)
            i.putExtra("distId", distId)
            i.action = ACTION_PENDING
            context.startActivity(i)
        }
    }
}
