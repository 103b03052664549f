/*
 * Shows the dispatched orders of one distributor for one date in a vertical list. A caller opens
 * it through start, which puts the date and distributor id into the intent, and onCreate reads
 * them back and attaches an empty adapter. Every onResume fetches the orders on the io scheduler
 * and hands them to the adapter on the main thread. onPause clears the shared CompositeDisposable,
 * so a request still running is dropped and its progress loader hidden.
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
import android.view.MenuItem
import android.widget.RelativeLayout

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class GetDispatchedOrdersActivity : AppCompatActivity() {

    var todayString: String? = null
    /**
     * Distributor id from the "distId" extra; when it is null or empty, getDispatchedOrders uses
     * the user id stored in PreferenceUtils instead.
     */
    private var distId: String? = null

    var adp: GetDispatchedAdapter? = null

    /**
     * Holds the running request. onPause calls clear() rather than dispose(), so the same
     * container still accepts the request added on the next onResume, and the doOnDispose hook
     * hides the loader if the screen leaves before a response.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.todayString = intent.getStringExtra("date")
        this.distId = intent.getStringExtra("distId")

        setContentView(R.layout.activity_get_dispatched_orders)
        val rv = findViewById<RecyclerView>(R.id.recyclerviewGetDispatched)
        rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerviewGetDispatched).setHasFixedSize(true)
        adp = GetDispatchedAdapter(this, arrayListOf())
        rv.adapter = adp

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Dispatched Order"
    }

    override fun onResume() {
        super.onResume()
        getDispatchedOrders()
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    @SuppressLint("CheckResult")
    private fun getDispatchedOrders() {
        val distId = if (TextUtils.isEmpty(this.distId)) PreferenceUtils.getInstance().userId else this.distId
        val loader = LPLUtils.showProgress(this)
        disposables.add(APIService.employeeApi.getDispatchedOrders(distId, todayString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { LPLUtils.hideProgress(loader) }
                .subscribe({
                    LPLUtils.hideProgress(loader)
                    if (it != null) {
                        // Only a success flag of exactly "1" together with non-null data fills the
                        // adapter; any other flag shows the server's message and leaves earlier
                        // rows in place.
                        if ("1" == it.success && it.data != null) {
                            adp?.setData(it.data)
                        } else {
                            SnackBarUtils.show(findViewById(R.id.getDispatchedRoot), it.message)
                        }
                    } else {
                        adp?.setData(arrayListOf())
                        SnackBarUtils.show(findViewById<RelativeLayout>(R.id.getDispatchedRoot), null)
                    }
                }, {
                    LPLUtils.hideProgress(loader)
                    SnackBarUtils.show(findViewById(R.id.getDispatchedRoot), it.localizedMessage)
                    // On a failure such as a network error, the list is emptied so rows from an
                    // earlier fetch are not left showing.
                    adp?.setData(arrayListOf())
                }))
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * distId may be null, which makes the screen fall back to the stored user id; the extra
         * keys here must match those read in onCreate.
         */
        fun start(ctx: Context, date: String, distId: String?) {
            val it = Intent(ctx, GetDispatchedOrdersActivity::class.java)
            it.putExtra("distId", distId)
            it.putExtra("date", date)
            ctx.startActivity(it)
        }
    }
}
