/*
 * Shows today's outlet orders for the stored user ID and reloads them from the server. onCreate
 * attaches an empty adapter and a pull-to-refresh listener. onResume and each pull call apiCall,
 * which runs the request on the IO scheduler and handles the result on the main thread. Orders are
 * shown only when success is "1" and data is not empty. A failed request is only logged.
 */
package cylanor.my.distributor.tracker.distributor

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_todays_placed_outlet_orders.*
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.toast

class TodaysPlacedOutletOrdersActivity : AppCompatActivity() {
    private var adp: TodaysPlacedOutletOrdersAdapter? = null

    companion object {
        private var TAG = "TodaysPlacedOutlet"
        fun start(context: Context) {
            context.startActivity(Intent(context, TodaysPlacedOutletOrdersActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_todays_placed_outlet_orders)

        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        // The adapter starts with an empty list so the RecyclerView has an adapter before any data
        // arrives.
        adp = TodaysPlacedOutletOrdersAdapter(this, ArrayList())
        recyclerView.adapter = adp

        refreshLayout.setOnRefreshListener { apiCall() }

        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs after onCreate, so the first load happens here. The list is fetched
        // again each time the screen comes back to the foreground.
        apiCall()
    }

    @SuppressLint("CheckResult")
    private fun apiCall() {
        // The spinner is turned on for onResume loads as well as pulls, and both callbacks below
        // turn it off.
        refreshLayout.isRefreshing = true

        APIService.getEmployeeApi().getTodaysDistributorOutletOrders(PreferenceUtils.instance.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    refreshLayout.isRefreshing = false
                    if (it.success == "1") {
                        // When data is null or empty, setData is skipped and the rows already
                        // shown stay on screen.
                        if (!it.data.isNullOrEmpty())
                            adp?.setData(it.data!!)
                    }
                    // The server message is shown as a toast for every response, whatever the
                    // success flag says.
                    toast(it.message)
                }, {
                    refreshLayout.isRefreshing = false
                    L.e(TAG, "getPreviousOutlets: ", it)
                })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar home arrow works like the back button, and the item is still passed to super
        // afterwards.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
