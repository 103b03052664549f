/*
 * Lists the products a distributor still has pending, fetched once when the screen is created.
 * start passes the distributor id in the intent, and apiCall falls back to the stored user id when
 * that id is null or empty. apiCall requests the products on the io scheduler and gets the result
 * on the main thread. Rows with a pending count of zero are filtered out before they reach the
 * adapter, and any unsuccessful or failed response is shown in a snackbar on the root view.
 */
package cylanor.my.distributor.tracker.distributor

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.DistributorPendingProducts
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.snackBar

class GetPendingRequestOrdersActivity : AppCompatActivity() {

    private var distId: String? = null
    private var adp: GetPendingRequestOrdersAdp? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.distId = intent.getStringExtra("distId")

        setContentView(R.layout.activity_get_pending_request_orders)
        val rv = findViewById<RecyclerView>(R.id.recyclerviewOfGetPendingRequestOrders)
        rv.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerviewOfGetPendingRequestOrders).setHasFixedSize(true)
        adp = GetPendingRequestOrdersAdp(this, arrayListOf())
        rv.adapter = adp

        // Runs only here, so coming back to this screen does not refresh the list.
        apiCall()
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("CheckResult")
    private fun apiCall() {
        val distId = if (TextUtils.isEmpty(this.distId)) PreferenceUtils.getInstance().userId else this.distId
        APIService.employeeApi.getDistributorPendingProducts(distId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The response is used only when success is exactly "1" and data is present;
                    // otherwise its message, or null for a null response, goes to the snackbar.
                    if (it?.success == "1" && it.data != null) {
                        if(it.data != null) {
                            // drop products whose pending quantity is exactly zero
                            val filter =it.data.filter { p -> p.pending == null || p.pending != 0 }
                            // For example, pending values 0, 3 and null keep the rows with 3 and
                            // null; setData then replaces the adapter's whole list.
                            adp?.setData(filter as ArrayList<DistributorPendingProducts>)
                        } else {
                            findViewById<View>(R.id.rootOfGetPendingRequestOrders).snackBar(it.message)
                        }
                    } else {
                        findViewById<View>(R.id.rootOfGetPendingRequestOrders).snackBar(it?.message)
                    }
                }, {
                    findViewById<View>(R.id.rootOfGetPendingRequestOrders).snackBar(it.localizedMessage)
                    // The full throwable is logged under the "Pending" tag, besides the short
                    // message shown in the snackbar.
                    Log.e(TAG, "onCreate: ", it)
                })
    }

    companion object {
        private const val TAG = "Pending"
        fun start(context: Context, distId: String?) {
            val it = Intent(context, GetPendingRequestOrdersActivity::class.java)
            it.putExtra("distId", distId)
            context.startActivity(it)
        }
    }
}
