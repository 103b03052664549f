package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_placed_order.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.PlacedDistributorAdapter
import cylanor.my.distributor.tracker.adpaters.PlacedOutletAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * The orders one employee placed on one day, from the history: outlet orders for type "outlets",
 * distributor orders for "distributor". A row opens the order read-only.
 */
class PlacedOrderActivity : BaseActivity() {
    private val disposable = CompositeDisposable()
    private var userId: String? = null
    private var type: String? = null
    private var created: String? = null
    private var outletAdapter: PlacedOutletAdapter? = null
    private var distributorAdapter: PlacedDistributorAdapter? = null

    companion object {
        private const val TAG = "PlacedOrderActivity"

        fun start(context: Context, userId: String?, type: String?, created: String?) {
            val intent = Intent(context, PlacedOrderActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("type", type)
            intent.putExtra("created", created)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_placed_order)
        userId = intent.getStringExtra("userId")
        type = intent.getStringExtra("type")
        created = intent.getStringExtra("created")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.subtitle = M.getFormattedDate(created)
        placedOrderList.layoutManager = LinearLayoutManager(this)
        if (type == "distributor") {
            title = M.getDistributorTitle(false) + " Orders"
            distributorAdapter = PlacedDistributorAdapter(this, false) { _, _, _, _, _ -> }
            placedOrderList.adapter = distributorAdapter
        } else {
            title = "Outlet Orders"
            outletAdapter = PlacedOutletAdapter(this, false, "outlets", null) {}
            placedOrderList.adapter = outletAdapter
        }
        refreshLayout.setOnRefreshListener { getOrders() }
        getOrders()
    }

    private fun getOrders() {
        refreshLayout.isRefreshing = true
        if (type == "distributor") {
            disposable.add(APIService.employeeApi.getEmployeeDistributorOrders(userId ?: "", created)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        refreshLayout.isRefreshing = false
                        val data = if ("1" == it?.success) it.data else null
                        distributorAdapter?.updateList(data ?: ArrayList())
                        noOrders.visibility = if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }, { onError(it) }))
        } else {
            disposable.add(APIService.employeeApi.getEmployeeOutletOrders(userId ?: "", created)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        refreshLayout.isRefreshing = false
                        val data = if ("1" == it?.success) it.data else null
                        outletAdapter?.updateList(data ?: ArrayList())
                        noOrders.visibility = if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }, { onError(it) }))
        }
    }

    private fun onError(t: Throwable) {
        refreshLayout.isRefreshing = false
        noOrders.visibility = View.VISIBLE
        L.e(TAG, "getOrders: ", t)
        SnackBarUtils.show(refreshLayout, t.localizedMessage)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }
}
