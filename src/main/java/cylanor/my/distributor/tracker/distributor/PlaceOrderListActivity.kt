/*
 * Shows a list of previously placed orders in a RecyclerView backed by PlacedOutletAdapter. The
 * "type" extra chooses between outlet orders and distributor orders. onCreate reads the intent
 * extras and wires up the list and pull-to-refresh, and onResume then picks which fetch to run.
 * Each fetch runs on the io scheduler, delivers on the main thread, stops the refresh spinner and
 * pushes non-empty results into the adapter. Every subscription goes into one CompositeDisposable,
 * which is cleared in onDestroy.
 */
package cylanor.my.distributor.tracker.distributor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_place_order_list.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import cylanor.my.distributor.tracker.adpaters.PlacedOutletAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.OutletProductModel
import cylanor.my.distributor.tracker.models.PlacedOutletModel
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.setSubTitle
import cylanor.my.distributor.tracker.utils.snackBar

class PlaceOrderListActivity : AppCompatActivity() {

    var docPaths = arrayListOf<String>()
    var adapter : AttachmentListAdapter? = null
    /**
     * Holds which capture the screen is handling, and is read and written only through
     * getMediaTypeCustom and setMediaTypeCustom.
     */
    var mediaType: MediaType? = null
    var meetingInDone = false
    var meetingOutDone = false
    var action: String? = null
    private val disposable = CompositeDisposable()
    private var id: String? = null
    private var userId: String? = null
    private var menu: Menu? = null
    private var type: String? = null
    private var outletAdapter: PlacedOutletAdapter? = null
    private var partyName: String? = null
    fun getMediaTypeCustom(): MediaType? = mediaType

    private var rxPermissions: RxPermissions? = null

    fun setMediaTypeCustom(mediaType: MediaType?) {
        this.mediaType = mediaType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // selectedProducts lives in the companion object, so it outlives any single screen;
        // clearing it here keeps a new instance from seeing selections left by an earlier one.
        selectedProducts.clear()
        id = intent?.getStringExtra("id")
        userId = intent?.getStringExtra("userId")
        type = intent?.getStringExtra("type")
        partyName = intent?.getStringExtra("partyName")
        action = intent?.action
        setContentView(R.layout.activity_place_order_list)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayout.VERTICAL, false)
        outletAdapter = PlacedOutletAdapter(this, false, "outlets", partyName) {}
        recyclerView.adapter = outletAdapter
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        rxPermissions = RxPermissions(this)
        setSubTitle(M.todayDate())

        refreshLayout.visibility = View.VISIBLE
        refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Calling onResume directly reruns super.onResume and the type-based choice of
                // fetch, so a pull refreshes whichever list is shown.
                onResume()
            }
        })
        if (ACTION_DISPATCH == action) {
            title = "Outlet Order List"
        }
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Any type other than exactly "distributor", including null when the extra is missing,
        // loads outlet orders.
        if (type == "distributor") {
            getPreviousDistributors()
        } else {
            getPreviousOutlets()
        }
    }

    private fun getPreviousOutlets() {
        refreshLayout.isRefreshing = true
        // Employee users always query with their own stored id; for others the userId extra is
        // used, and a null there is sent as an empty string.
        val currentUserId = if (PreferenceUtils.getInstance().isEmployee) {
            PreferenceUtils.getInstance().userId
        } else {
            userId
        }
        // The first argument is always sent empty; only the user id varies.
        disposable.add(APIService.employeeApi.getOutletOrders("", currentUserId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    refreshLayout.isRefreshing = false
                    // Only a success of "1" with a non-null, non-empty data list reaches
                    // updateList. Any other response logs its message and shows the no-data view
                    // without calling updateList, so whatever the adapter last held stays on
                    // screen.
                    if (response?.success == "1" && response.data.isNullOrEmpty().not()) {
                        if (response.data != null) {
                            noData.visibility = View.GONE
                            outletAdapter?.updateList(response.data)
                        } else {
                            noData.visibility = View.VISIBLE
                        }
                    } else {
                        Log.e(TAG, response?.message ?: "No message")
                        noData.visibility = View.VISIBLE
                    }
                },
                        {
                            // A network or parse error only stops the spinner and logs; the
                            // no-data view keeps its current visibility.
                            refreshLayout.isRefreshing = false
                            L.e(TAG, "getPreviousOutlets: ", it)
                        }))
    }

    private fun getPreviousDistributors() {
        refreshLayout.isRefreshing = true
        val currentUserId = if (PreferenceUtils.getInstance().isEmployee) {
            PreferenceUtils.getInstance().userId
        } else {
            userId
        }
        // Sends both the resolved user id and the id extra, each defaulting to an empty string
        // when null.
        disposable.add(APIService.employeeApi
                .getDistributorOrders(currentUserId ?: "", id ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    refreshLayout.isRefreshing = false
                    // Unlike the outlet fetch, a failed or empty response here changes neither the
                    // list nor the no-data view.
                    if (response?.success == "1" && response.data.isNullOrEmpty().not()) {
                        outletAdapter?.updateList(response.data)
                    }
                },
                        {
                            refreshLayout.isRefreshing = false
                            L.e(TAG, "getPreviousDistributors: ", it)
                        }))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu
        // The share menu is inflated only when the launching intent's action is "View"; none of
        // the companion starters below set that action.
        if ("View" == action) {
            menuInflater.inflate(R.menu.menu_share, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when {
            // The home button acts as back. Any other item, including a null one, shows the error
            // snackbar. Every branch still falls through to super.
            item != null && item.itemId == android.R.id.home -> onBackPressed()
            // Submit and share need no handling here
            item != null && item.itemId == R.id.action_submit -> Unit
            item != null && item.itemId == R.id.action_share -> Unit
            else -> refreshLayout.snackBar("An Unknown error occurred")
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Labels the submit item "Update" when given a model and "Submit" for null; before
     * onCreateOptionsMenu has stored the menu, nothing changes.
     */
    private fun titleSetting(it: PlacedOutletModel?) {
        if (it != null) {
            menu?.findItem(R.id.action_submit)?.title = "Update"
        } else {
            menu?.findItem(R.id.action_submit)?.title = "Submit"
        }
    }

    enum class MediaType {
        CHECKIN,
        CHECKOUT,
        ATTACHEMNT
    }

    companion object {
        val selectedProducts = arrayListOf<OutletProductModel>()
        const val ACTION_DISPATCH = "Action.Dispatch"
        private const val TAG = "PlaceOrderActivity"
        const val REQUEST_TAKE_PHOTO = 333

        /**
         * Sets all four extras; id is only used by the distributor fetch.
         */
        fun start(context: Context, id: String?,
                  type: String?, userId: String?, partyName: String?) {
            val starter = Intent(context, PlaceOrderListActivity::class.java)
            starter.putExtra("id", id)
            starter.putExtra("type", type)
            starter.putExtra("userId", userId)
            starter.putExtra("partyName", partyName)
            context.startActivity(starter)
        }

        /**
         * Omits the id extra, so a distributor fetch from here sends an empty id. ACTION_DISPATCH
         * gives the screen its "Outlet Order List" title.
         */
        fun startForParticular(context: Context,type: String?,userId: String?, partyName: String?) {
            val starter = Intent(context, PlaceOrderListActivity::class.java)
            starter.putExtra("type", type)
            starter.putExtra("userId", userId)
            starter.putExtra("partyName", partyName)
            starter.action = ACTION_DISPATCH
            context.startActivity(starter)
        }

        /**
         * Sends no extras, so type is null and the outlet list loads. For non-employee users the
         * query then uses an empty user id.
         */
        fun refereshListAfterDispatching(context: Context) {
            val starter = Intent(context, PlaceOrderListActivity::class.java)
            starter.action = ACTION_DISPATCH
            context.startActivity(starter)
        }
    }
}
