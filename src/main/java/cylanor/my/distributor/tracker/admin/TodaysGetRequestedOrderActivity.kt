/*
 * Lists requested orders for an admin and fetches them again each time the screen resumes.
 * onResume starts the request only when the preference store marks the user as admin. The request
 * shows a progress dialog, subscribes on the io scheduler and delivers results on the main thread.
 * onPause disposes the subscription and, if it was still active, hides the dialog through the
 * stored hideOrdersProgress callback, because disposing stops the callbacks that would otherwise
 * hide it.
 */
package cylanor.my.distributor.tracker.admin

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class TodaysGetRequestedOrderActivity : AppCompatActivity() {
    private var todaysDate:String? = null

    companion object {
        private const val ACTION_SHOW_REQUESTED_ORDERS_TO_ADMIN = "ACTION_SHOW_REQUESTED_ORDERS_TO_ADMIN"
        /**
         * The date put here is read back into todaysDate in onCreate.
         */
        fun showRequestedOrdersToAdminFromSlider(context: Context, todaysDate: String) {
            val intent = Intent(context, TodaysGetRequestedOrderActivity::class.java)
            intent.putExtra("date",todaysDate)
            intent.action = ACTION_SHOW_REQUESTED_ORDERS_TO_ADMIN
            context.startActivity(intent)
        }

    }

    private var adp: TodaysGetRequestedOrderAdapter? = null
    private var ordersDisposable: Disposable? = null
    /**
     * Closure over the current request's dialog, so onPause can hide it without holding the dialog
     * itself; null when no request is tracked.
     */
    private var hideOrdersProgress: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        todaysDate = intent?.getStringExtra("date")
        setContentView(R.layout.activity_get_requested_order)
        findViewById<RecyclerView>(R.id.recyclerviewGetRequested).layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        findViewById<RecyclerView>(R.id.recyclerviewGetRequested).setHasFixedSize(true)
        // The adapter starts empty; setData fills it once the request returns.
        adp = TodaysGetRequestedOrderAdapter(this, java.util.ArrayList())
        findViewById<RecyclerView>(R.id.recyclerviewGetRequested).adapter = adp

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Requested Orders"
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (PreferenceUtils.instance.isAdmin) {
            getTodaysRequestedOrderApi()
        }
    }

    override fun onPause() {
        // The comparison is also false when ordersDisposable is null, so nothing is hidden if no
        // request was started.
        if (ordersDisposable?.isDisposed == false) {
            hideOrdersProgress?.invoke()
        }
        ordersDisposable?.dispose()
        ordersDisposable = null
        hideOrdersProgress = null
        super.onPause()
    }

    @SuppressLint("CheckResult")
    private fun getTodaysRequestedOrderApi() {
        // Each call shows a new dialog and overwrites hideOrdersProgress and ordersDisposable;
        // onPause clears both so the next resume starts fresh.
        val progress = LPLUtils.showProgress(this)
        hideOrdersProgress = { LPLUtils.hideProgress(progress) }
        ordersDisposable = APIService.getEmployeeApi()
            .getTodaysRequestedOrder(PreferenceUtils.instance.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LPLUtils.hideProgress(progress)
                if (it != null) {
                    // Only a success of exactly "1" with non-null data replaces the list.
                    // Otherwise the server message is shown and the current list is kept.
                    if ("1" == it.success && it.data != null) {
                        adp?.setData(it.data)
                    } else {
                        SnackBarUtils.show(findViewById(R.id.getRequestedRoot),it.message)

                    }

                } else {
                    // A null result clears the list and passes null as the snackbar message.
                    adp?.setData(java.util.ArrayList())
                    SnackBarUtils.show(findViewById(R.id.getRequestedRoot),null)

                }

            }, {
                // On error the dialog is hidden, the error text is shown and the list is emptied
                // so no old orders remain.
                LPLUtils.hideProgress(progress)
                SnackBarUtils.show(findViewById(R.id.getRequestedRoot),it.localizedMessage)
                adp?.setData(java.util.ArrayList())
            })

    }


}
