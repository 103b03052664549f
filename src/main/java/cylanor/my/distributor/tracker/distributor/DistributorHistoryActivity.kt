/*
 * Shows a distributor's history as a vertical list of per-date entries with requested and
 * dispatched order counts. onCreate reads the optional distId extra and attaches an empty
 * DistributorhistoryAdapter. Each onResume calls apiCall, which fetches the history on an IO
 * thread and hands the list to the adapter on the main thread; onPause disposes that subscription.
 * Unsuccessful or failed responses appear as a snackbar on the root layout.
 */
package cylanor.my.distributor.tracker.distributor

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_distributor_history.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.DistHist
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class DistributorHistoryActivity : AppCompatActivity() {
    private var distId: String? = null
    var adp: DistributorhistoryAdapter? = null
    private var historyDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_distributor_history)

        // May be null or empty when the screen was started without a distributor; apiCall checks
        // this on every fetch.
        distId = intent.getStringExtra("distId")

        recyclerviewDistHistory.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        recyclerviewDistHistory.setHasFixedSize(true)
        // Starts empty with a null distId; setData replaces both once a successful response
        // arrives.
        adp = DistributorhistoryAdapter(this, ArrayList(), null)
        recyclerviewDistHistory.setAdapter(adp)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "History"
    }

    @SuppressLint("CheckResult")
    private fun apiCall() {
        // Without a distributor id, the history of the logged-in user is shown
        val id = if (!TextUtils.isEmpty(distId))
            distId
        else
            PreferenceUtils.getInstance().userId

        // Each of the two result callbacks hides this again, so the bar only stays visible while a
        // request is in flight.
        progresBarDistHistory!!.visibility = View.VISIBLE

        historyDisposable = APIService.getEmployeeApi().distributorHistory(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { it: DistHist? ->
                    progresBarDistHistory!!.visibility = View.GONE
                    if (it != null) {
                        // The success flag must be the string "1" and the list must be present;
                        // any other case shows the server's message instead.
                        if ("1" == it.success && it.history_list != null)
                            // Passes distId rather than the resolved id, so when the screen was
                            // opened without a distributor the adapter receives that null or empty
                            // value.
                            adp?.setData(it.history_list, distId)
                        else
                            SnackBarUtils.show(ditHistRoot!!, it.message)

                    } else
                        SnackBarUtils.show(ditHistRoot!!, "Unexpected error occurred")
                }, Consumer { throwable ->
                    progresBarDistHistory!!.visibility = View.GONE
                    L.e(TAG, "getPreviousOutlets: ", throwable)
                    SnackBarUtils.show(ditHistRoot!!, "Unexpected error occurred")
                })

    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate reloads the list each time the screen returns to
        // the foreground, for example after coming back from an order list.
        apiCall()
    }

    override fun onPause() {
        // Disposing here stops a late response from updating views while the screen is paused; the
        // next onResume starts a fresh request.
        historyDisposable?.dispose()
        super.onPause()
    }

    companion object {

        private var TAG = "DistributorHistory"

        /**
         * Callers pass null to show the logged-in user's own history, as handled in apiCall.
         */
        fun start(context: Context, distId: String?) {
            val intent = Intent(context, DistributorHistoryActivity::class.java)
            intent.putExtra("distId", distId)
            context.startActivity(intent)
        }
    }
}
