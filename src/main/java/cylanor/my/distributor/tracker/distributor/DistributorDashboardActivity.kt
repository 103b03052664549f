/*
 * Shows a distributor's dashboard: a grid of menu tiles, a horizontal strip of export items and
 * two order and outlet counters loaded from a dashboard API call. The screen has two modes, chosen
 * by the launching intent's action. The default mode comes from start. The admin mode comes from
 * startFromAdminToViewDistributor, which also passes a GetDistributorModel. Admin mode shows fewer
 * tiles, no logout menu and no exit prompt, and its toolbar button goes back instead of opening
 * the drawer. The counters reload on every onResume and on swipe-to-refresh, and onPause drops any
 * request still in flight.
 */
package cylanor.my.distributor.tracker.distributor

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_distributor_dashboard.*

import cylanor.my.distributor.tracker.FAQsActivity
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.AddOutletActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.AdminSelectModel
import cylanor.my.distributor.tracker.models.GetDistributorModel
import cylanor.my.distributor.tracker.services.SessionService
import cylanor.my.distributor.tracker.utils.DialogUtils
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.snackBar

class DistributorDashboardActivity : AppCompatActivity() {
    private val TAG = "DistributorDashboard"
    /**
     * Copied from the intent in onCreate before the grid is built, because getListSubAdmin reads
     * it; a null action (plain start) means default mode.
     */
    private var action: String? = null
    /**
     * Null in default mode; then child screens receive a null id while apiCall falls back to the
     * stored user id.
     */
    private var getDistributorModel: GetDistributorModel? = null

    /**
     * Must equal the literal that startFromAdminToViewDistributor sets as the intent action, since
     * the companion uses the string rather than this field.
     */
    private val ACTION_ADMIN_DASH = "ACTION_ADMIN_DASH"
    private var adminSelectAdapter: DistributorDashboardAdapter? = null
    /**
     * Holds the dashboard request so onPause can cancel it.
     */
    private val disposables = CompositeDisposable()


    /**
     * Tile order here is grid order, and each id is what the grid click handler receives through
     * DistributorDashboardAdapter.getItemId. For example, admin mode yields ids 4 and 3, so
     * position 0 maps to id 4.
     */
    private fun getListSubAdmin(): ArrayList<AdminSelectModel> {
        val myData = ArrayList<AdminSelectModel>()
        if (ACTION_ADMIN_DASH == action) {
            myData.add(AdminSelectModel(4, R.drawable.new_export, "Product Wise Orders"))
            myData.add(AdminSelectModel(3, R.drawable.new_export, "History"))
        } else {
            myData.add(AdminSelectModel(1, R.drawable.new_export, "Dispatch Order"))
            myData.add(AdminSelectModel(2, R.drawable.new_export, "Request Order"))
            myData.add(AdminSelectModel(4, R.drawable.new_export, "Product Wise Orders"))
            myData.add(AdminSelectModel(3, R.drawable.new_export, "History"))
        }

        return myData

    }

    companion object {

        /**
         * CLEAR_TASK together with NEW_TASK empties the current task, so the dashboard becomes its
         * root; CLEAR_TOP is added as well.
         */
        fun start(context: Context) {
            val intent = Intent(context, DistributorDashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * No flags, so this opens on top of the caller and back returns there.
         */
        fun startFromAdminToViewDistributor(context: Context, getDistributorModel: GetDistributorModel) {
            val intent = Intent(context, DistributorDashboardActivity::class.java)
            intent.putExtra("getDistributorModel", getDistributorModel)
            intent.action = "ACTION_ADMIN_DASH"
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when launched through start, because that intent carries no extra.
        getDistributorModel = intent.getParcelableExtra("getDistributorModel")
        action = intent.action
        setContentView(R.layout.activity_distributor_dashboard)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Built only after action is read, since the tile set depends on the mode.
        adminSelectAdapter = DistributorDashboardAdapter(this, getListSubAdmin())
        gridView.adapter = adminSelectAdapter

        M.setListViewHeightBasedOnChildren(gridView)

        gridView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // l is the adapter's item id, not the position, so reordering tiles keeps their
                // targets. For example, in admin mode, tapping position 0 gives id 4 and opens
                // GetPendingRequestOrdersActivity.
                when (l.toInt()) {
                    4 -> GetPendingRequestOrdersActivity.start(this@DistributorDashboardActivity, getDistributorModel?.id)
                    5 -> {
                        AddOutletActivity.start(this@DistributorDashboardActivity)
                    }
                    1 -> OutletListActivity.start(this@DistributorDashboardActivity, getDistributorModel?.id)
                    2 -> RequestOrderActivity.start(this@DistributorDashboardActivity)
                    3 -> DistributorHistoryActivity.start(this@DistributorDashboardActivity, getDistributorModel?.id)
                }

            }
        }
        recyclerviewDistributorDashboard.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerviewDistributorDashboard.setHasFixedSize(true)
        // Receives the possibly null distributor model unchanged.
        adp = DashboradAdpForExport(this, addItems(), getDistributorModel)
        recyclerviewDistributorDashboard.adapter = adp

        // Runs on every onCreate, so each new instance of this screen starts SessionService again.
        val intent = Intent(this, SessionService::class.java)
        startService(intent)
        clickListeners()

        // apiCall turns the spinner on itself and turns it off in both callbacks.
        roott.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                apiCall()
            }
        })

        // In admin mode the toolbar button routes through onBackPressed, which skips the exit
        // prompt in this mode.
        if (ACTION_ADMIN_DASH == action) {
            backBtn.setImageResource(R.drawable.ic_back)
            backBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onBackPressed()
                }
            })
        } else {
            backBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    drawer_layout.openDrawer(Gravity.START)
                }
            })

        }
        findViewById<TextView>(R.id.title).setText(R.string.app_name)
    }

    /**
     * viewOutlet opens the same screen as grid tile 1, with the same possibly null distributor id.
     */
    private fun clickListeners() {
        addoutlet.setOnClickListener(View.OnClickListener { AddOutletActivity.start(this) })
        viewOutlet.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                OutletListActivity.start(this@DistributorDashboardActivity, getDistributorModel?.id)
            }
        })

        placedOutlets.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                TodaysPlacedOutletOrdersActivity.start(this@DistributorDashboardActivity)
            }
        })
    }

    private var adp: DashboradAdpForExport? = null
    fun addItems() = ArrayList<ItemToExport>().apply {
        add(ItemToExport(1, "Requested Orders", ContextCompat.getColor(this@DistributorDashboardActivity, R.color.slider_color_26)))
        add(ItemToExport(2, "Product Wise Orders", ContextCompat.getColor(this@DistributorDashboardActivity, R.color.slider_color_24)))
        add(ItemToExport(3, "Dispatch Orders", ContextCompat.getColor(this@DistributorDashboardActivity, R.color.slider_color_20)))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Admin mode inflates nothing from menu_logout, so its items, including logout, do not
        // appear.
        if (ACTION_ADMIN_DASH != action) {
            menuInflater.inflate(R.menu.menu_logout, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for every item, including ids matched by neither check.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_logout) {
            logout()
        }
        if (item.itemId == R.id.action_faqs) {
            FAQsActivity.start(this)
        }
        return true

    }


    /**
     * Only the positive button logs out; negative just dismisses.
     */
    private fun logout() {
        DialogUtils.showGenericDialog(this, object : DialogUtils.OnHandleDialog {
            override fun onPositive(dialog: Dialog) {
                M.logout(this@DistributorDashboardActivity)
            }

            override fun onNegative(dialog: Dialog) {
                dialog.dismiss()
            }
        }, "Warning!", "Do you want to logout?", true, "Yes", "No")

    }

    /**
     * In default mode back first asks for confirmation. The positive callback calls the superclass
     * directly, so it does not reopen this dialog.
     */
    override fun onBackPressed() {
        if (ACTION_ADMIN_DASH != action) {
            DialogUtils.showGenericDialog(this, object : DialogUtils.OnHandleDialog {
                override fun onPositive(dialog: Dialog) {
                    super@DistributorDashboardActivity.onBackPressed()
                }

                override fun onNegative(dialog: Dialog) {
                    dialog.dismiss()
                }
            }, "Warning!", "Do you want to exit?", true, "Yes", "No")
        } else {
            super.onBackPressed()
        }

    }

    override fun onResume() {
        super.onResume()
        // Also covers the first display right after onCreate, so the counters load without a
        // manual refresh.
        apiCall()

    }

    override fun onPause() {
        // clear() disposes the pending request so its callbacks don't touch views after pause, but
        // leaves the container usable for the next onResume.
        disposables.clear()
        super.onPause()
    }

    @SuppressLint("CheckResult")
    private fun apiCall() {
        roott.isRefreshing = true
        // The distributor being viewed takes priority, otherwise the logged-in user's id.
        // subscribeOn sends the request to the io scheduler, and observeOn delivers results on the
        // main thread so views can be updated.
        disposables.add(APIService.getEmployeeApi().distributor_dashboard(if (getDistributorModel != null) getDistributorModel?.id else PreferenceUtils.instance.userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // onSuccess
                    roott.isRefreshing = false
                    // Success is the string "1". A success with no count shows the server message
                    // instead of updating the counters.
                    if (it?.success == "1") {
                        if (it.count != null) {
                            outletsCount.text = it.count!!.today_order_count
                            totalOutlets.text = it.count!!.today_outlet_count
                        } else {
                            roott.snackBar(it.message)
                        }
                    } else {
                        roott.snackBar(it?.message)
                    }

                }, { e ->
                    // onError
                    roott.isRefreshing = false
                    // Failures only stop the spinner and log; the counters keep their previous
                    // text.
                    Log.e(TAG, "onCreate: ", e)
                }))
    }
}
