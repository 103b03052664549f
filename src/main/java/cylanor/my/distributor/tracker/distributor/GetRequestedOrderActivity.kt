/*
 * Shows the requested orders for one distributor and date in a vertical list, loaded from the
 * employee API each time the screen resumes. The caller opens the screen through start, which puts
 * the id and date into the intent. onCreate reads them back and attaches an empty adapter. The
 * request starts in onResume and is disposed in onPause. Its reply then either replaces the
 * adapter's rows or shows a snackbar.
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

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_get_requested_order.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class GetRequestedOrderActivity : AppCompatActivity() {
    private var todaysDate: String? = null
    private var distId: String? = null

    private var adp: GetRequestedOrderAdapter? = null

    private var requestDisposable: Disposable? = null

    companion object {
        /**
         * distId may be null, and the screen then loads the logged-in user's orders instead. The
         * extra keys must match the ones read in onCreate.
         */
        fun start(ctx: Context, date: String, distId: String?) {
            val intent = Intent(ctx, GetRequestedOrderActivity::class.java)
            intent.putExtra("id", distId)
            intent.putExtra("date", date)
            ctx.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are read once here, and getRequestedOrder reuses them on every resume.
        todaysDate = intent?.getStringExtra("date")
        distId = intent?.getStringExtra("id")

        setContentView(R.layout.activity_get_requested_order)

        recyclerviewGetRequested.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Fixed size tells RecyclerView that changes to the adapter do not resize the list view
        // itself.
        recyclerviewGetRequested.setHasFixedSize(true)

        adp = GetRequestedOrderAdapter(this, arrayListOf())
        recyclerviewGetRequested.adapter=adp

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Requested Order"
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId) {
            android.R.id.home -> {
                // The up arrow acts like Back, and the result of the super call is still returned.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate refreshes the list each time the user comes back to
        // the screen.
        getRequestedOrder()
    }

    override fun onPause() {
        // Disposing stops a pending reply from touching the views after the pause. doFinally still
        // runs on dispose, so the progress dialog is hidden.
        requestDisposable?.dispose()
        super.onPause()
    }

    @SuppressLint("CheckResult")
    private fun getRequestedOrder() {
        // Use the distributor passed in the intent, otherwise the logged-in user
        val uId = if (!TextUtils.isEmpty(distId)) distId else PreferenceUtils.getInstance().userId
        val progress = LPLUtils.showProgress(this)
        requestDisposable = APIService.getEmployeeApi().get_requested_orders(
                uId,
                todaysDate,
                "distributor")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { LPLUtils.hideProgress(progress) }
                .subscribe({ response ->
                    LPLUtils.hideProgress(progress)
                    if (response != null) {
                        // Success is the string "1". Any other value, or missing data, keeps the
                        // current rows and shows the server's message.
                        if ("1" == response?.success && response.data != null) {
                            adp?.setData(response.data!!)
                        } else {
                            SnackBarUtils.show(getRequestedRoot, response.message)
                        }

                    } else {
                        adp?.setData(arrayListOf())
                        SnackBarUtils.show(getRequestedRoot, null)
                    }
                }, {
                    // Unlike a failed success flag, errors and null responses empty the list
                    // instead of keeping the previous rows.
                    LPLUtils.hideProgress(progress)
                    SnackBarUtils.show(getRequestedRoot, it.localizedMessage)
                    adp?.setData(arrayListOf())
                })
    }

}
