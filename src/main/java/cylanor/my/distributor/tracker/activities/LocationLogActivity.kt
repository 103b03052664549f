/*
 * Shows how large the location logs are and how many files they span, and lets the user upload or
 * delete them. Upload first compresses the logs on an IO thread, then sends the resulting path
 * together with the user id to the employee API. A success value of "1" in the response removes
 * the log zip. Both buttons are enabled only while LogWriter reports logs, which is rechecked in
 * onResume and after clearing. All subscriptions share one CompositeDisposable that is cleared in
 * onDestroy.
 */
package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.button.MaterialButton
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.MenuItem
import android.widget.TextView

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.logs.LogWriter
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.toast

class LocationLogActivity : AppCompatActivity() {
    /**
     * Holds the compress and upload subscriptions; clearing it in onDestroy cancels any that are
     * still running.
     */
    internal val disposable = CompositeDisposable()

    companion object {
        private const val TAG = "LocationLogActivity"

        // A null context is accepted, and then nothing is started.
        fun start(context: Context?){
            val intent = Intent(context, LocationLogActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_log)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Shows the text as "size (count)" once at creation; it is not refreshed after the logs
        // are cleared.
        findViewById<TextView>(R.id.desc).text = "${LogWriter.getSize()} (${LogWriter.getFileCount()})"

        findViewById<MaterialButton>(R.id.btnUpload).setOnClickListener {
            // Compression runs on Schedulers.io and its path is delivered on the main thread,
            // where uploadLog shows a dialog. tryOnError does not raise an undeliverable error if
            // the emitter was already disposed.
            disposable.add(Observable.create<String> {
                try {
                    val compressLogs = LogWriter.compressLogs()
                    it.onNext(compressLogs)
                    it.onComplete()
                } catch (e: Exception) {
                    it.tryOnError(e)
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<String> { uploadLog(it) },
                    Consumer {
                        // A compression failure is only logged; the user gets no message and no
                        // upload starts.
                        Log.e(TAG, "onCreate: ",it)
                    }))
        }
        findViewById<MaterialButton>(R.id.btnEmpty).setOnClickListener {
            LogWriter.clearAll()
            updateButtons()
        }
    }

    /**
     * The progress dialog is hidden on success, on error and on dispose, so clearing the
     * disposable in onDestroy does not leave the dialog showing.
     */
    internal fun uploadLog(path: String) {
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(
            APIService.getEmployeeApi().uploadLocationLogs(
                M.createPartFromString(PreferenceUtils.getInstance().userId),
                M.createPart("attachment", path)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { LPLUtils.hideProgress(progressDialog) }
                .subscribe({
                    LPLUtils.hideProgress(progressDialog)
                    // Only a success value of exactly "1" deletes the zip; otherwise the zip is
                    // kept, and in both cases the server message is shown.
                    if (it?.success=="1") LogWriter.clearLogZip()
                    toast(it.message)
                }, {
                    LPLUtils.hideProgress(progressDialog)
                    Log.e(TAG, "uploadLog: ", it)
                    toast("Upload failed")
                })
        )
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The action bar's up arrow behaves like back.
        if (item?.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
    override fun onResume() {
        super.onResume()
        updateButtons()
    }

    /**
     * Both buttons follow the same check, so they are either both enabled or both disabled.
     */
    private fun updateButtons() {
        findViewById<MaterialButton>(R.id.btnUpload).isEnabled = !LogWriter.isLogEmpty()
        findViewById<MaterialButton>(R.id.btnEmpty).isEnabled = !LogWriter.isLogEmpty()
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so pending results do not reach a destroyed activity.
        disposable.clear()
        super.onDestroy()

    }
}
