/*
 * Loads distributor enquiries from the server and shows them in a list; which records are fetched
 * depends on the signed-in user's role. onCreate reads the launch extras and sets up the
 * RecyclerView with an empty adapter. onResume, and onDelete through onResume, call getEnquiries,
 * which replaces the adapter's data on the main thread. Every request is added to one
 * CompositeDisposable, which onDestroy disposes.
 */
package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_distributor_enquiry_list.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.DistributorEnquiryAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.callback.DeleteEmployee
import cylanor.my.distributor.tracker.models.Model
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class DistributorEnquiryListActivity : AppCompatActivity(), DeleteEmployee {

    /**
     * Created in onCreate with an empty list. getEnquiries only ever swaps its contents through
     * setData, so the field stays nullable and is reached with ?.
     */
    var distributorEnquiryAdapter: DistributorEnquiryAdapter? = null
    private var userId: String? = null
    /**
     * Compared only in the admin branch of getEnquiries, where it decides whether enquiryId or
     * userId is sent.
     */
    private var action: String? = null
    /**
     * Read from the "id" extra, which start() does not put, so it is null when the screen is
     * opened through start().
     */
    private var enquiryId: String? = null
    /**
     * Holds every load request so onDestroy can cancel them all at once.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // Puts only "userId" and sets no action, so an admin opening the screen this way fetches
        // by userId.
        fun start(context: Context, userId: String?) {
            context.startActivity(Intent(context, DistributorEnquiryListActivity::class.java).also { it.putExtra("userId", userId) })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_distributor_enquiry_list)
        userId = intent?.getStringExtra("userId")
        action = intent?.action
        enquiryId = intent.getStringExtra("id")
        recyclerViewOfDistributorEnquiry.setHasFixedSize(true)
        recyclerViewOfDistributorEnquiry.layoutManager = LinearLayoutManager(this@DistributorEnquiryListActivity, LinearLayoutManager.VERTICAL, false)
        distributorEnquiryAdapter = DistributorEnquiryAdapter(this@DistributorEnquiryListActivity, ArrayList(), this)
        recyclerViewOfDistributorEnquiry.adapter = distributorEnquiryAdapter
        // Only employees see the add button. Its click opens DistributorEnquiryActivity, and
        // onResume reloads the list when the user returns.
        if (PreferenceUtils.instance.isEmployee) {
            fab.visibility = View.VISIBLE
        } else {
            fab.visibility = View.GONE
        }
        fab.setOnClickListener { DistributorEnquiryActivity.start(this@DistributorEnquiryListActivity) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = M.getDistributorTitle(false) + " Enquiries"
    }

    override fun onResume() {
        super.onResume()
        getEnquiries()
    }

    @SuppressLint("CheckResult")
    private fun getEnquiries() {
        // The first matching role wins, in this order. Sub-admin sends the userId extra. Employee
        // sends its own stored id. Admin sends enquiryId when the action equals
        // "notification_distributor_enquiry" (ignoring case), otherwise userId. Any other role
        // sends null. For example, an admin opened from that notification action with "id"="42"
        // requests enquiry 42.
        val id: String? = when {
            PreferenceUtils.instance.isSubAdmin -> {
                userId
            }
            PreferenceUtils.instance.isEmployee -> {
                PreferenceUtils.instance.userId
            }
            PreferenceUtils.instance.isAdmin -> {
                if ("notification_distributor_enquiry".equals(action, true)) {
                    enquiryId
                } else {
                    userId
                }
            }
            else -> {
                null
            }
        }
        // The dialog is shown before the request and hidden as the first step of both the success
        // and the error callback.
        val progress = LPLUtils.showProgress(this)
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the adapter and the Toast are touched only on the UI thread.
        disposables.add(APIService.employeeApi.getEnquiryForm(id, "distributionEnquiry").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ distributorEnquiry ->
            LPLUtils.hideProgress(progress)
            if (distributorEnquiry != null) {
                // Success is the string "1", compared without case. The model is then cast to
                // ArrayList<Model>, which throws if the server returns some other type.
                if ("1".equals(distributorEnquiry.success, true)) {
                    distributorEnquiryAdapter?.setData(distributorEnquiry.model as ArrayList<Model>)
                } else {
                    // A non-success answer empties the list rather than keeping stale rows, then
                    // shows the server's msg.
                    distributorEnquiryAdapter?.setData(ArrayList())
                    Toast.makeText(this@DistributorEnquiryListActivity, distributorEnquiry.msg, Toast.LENGTH_SHORT).show()
                }
            } else {
                // A null response body is treated like a failure: the list is cleared and a
                // generic message is shown.
                distributorEnquiryAdapter?.setData(ArrayList())
                Toast.makeText(this@DistributorEnquiryListActivity, "Unknown  error occurred", Toast.LENGTH_SHORT).show()
            }
        }, { throwable ->
            LPLUtils.hideProgress(progress)
            // On a network or parse error the old list stays as it was and the user is told the
            // load failed.
            L.e("TAG", "addEnquiry: ", throwable)
            Toast.makeText(this@DistributorEnquiryListActivity, "Could not load enquiries", Toast.LENGTH_SHORT).show()
        }))
    }

    override fun onDestroy() {
        // Disposing before super stops pending callbacks from reaching views and the adapter after
        // the activity is destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * DeleteEmployee callback; this activity is passed to the adapter as its third argument.
     * Calling onResume runs super.onResume again and reloads the whole list.
     */
    override fun onDelete() {
        onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Maps the action-bar up arrow to back, but still returns the superclass result.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
