/*
 * Shows the outlets of one distributor, fetched from the employee API, and lets the user narrow
 * the list by search text or by a pending filter. onCreate reads the intent, sets up the
 * RecyclerView and its adapter, then calls getOutlets. A successful response fills the in-memory
 * list `data`. The search callbacks and the filter menu items each submit a subset of `data` to
 * the adapter and leave `data` itself unchanged.
 */
package cylanor.my.distributor.tracker.distributor

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import com.fenvezo.core.utils.LPLUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.DistributorListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.GetDistributorModel
import cylanor.my.distributor.tracker.models.GetDistributorResponse
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.widgets.MaterialSearchView

/**
 * Registers itself with the search view in onCreate, so that typing and submitting both end up in
 * search.
 */
class OutletListActivity : AppCompatActivity(), MaterialSearchView.OnQueryTextListener {

    private var action: String? = null

    private var distId: String? = null

    private var adp: DistributorListAdapter? = null

    private var menu: Menu? = null

    /**
     * Master copy of the last successful fetch. Search and filters always derive from it, never
     * from what the adapter currently shows.
     */
    private val data = arrayListOf<GetDistributorModel>()

    /**
     * 0 means all and 1 means pending. The filter menu uses this value as the index of the submenu
     * item to mark checked.
     */
    var filterIndex = 0

    companion object {

        private var TAG = "OutletList"

        /**
         * distId may be null; getOutlets then falls back to the logged-in user's id.
         */
        fun start(ctx: Context, distId: String?) {
            ctx.startActivity(Intent(ctx, OutletListActivity::class.java).apply {
                putExtra("distId", distId)
                action = ACTION_DISPATCH
            })
        }

        const val ACTION_DISPATCH = "Action.Dispatch"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only ACTION_DISPATCH gets a custom title below; any other action keeps the layout's
        // default title.
        action = intent.action
        distId = intent.getStringExtra("distId")
        setContentView(R.layout.activity_outlet_list)
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<RecyclerView>(R.id.recyclerViewOutletOrderList).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerViewOutletOrderList).setHasFixedSize(true)

        adp = DistributorListAdapter(
            this, true, false, false, null, { }, { },
            { id, _ ->

            }, { id, type -> }
        )
        findViewById<RecyclerView>(R.id.recyclerViewOutletOrderList).adapter = adp

        getOutlets()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<MaterialSearchView>(R.id.searchHolder).addQueryTextListener(this)

        when (action) {
            ACTION_DISPATCH -> {
                title = "Outlets List"
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun getOutlets() {
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the stored user id.
        val id = if (TextUtils.isEmpty(distId)) PreferenceUtils.getInstance().userId else distId
        val dialog = LPLUtils.showProgress(this)
        // The request runs on the io scheduler and results arrive on the main thread, so `data`
        // and views are touched only there.
        APIService.employeeApi.getDistributorOutlets(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<GetDistributorResponse?> {
                override fun accept(it: GetDistributorResponse?) {
                    LPLUtils.hideProgress(dialog)
                    if (it != null) {
                        // The server must report success as the string "1" and include data;
                        // otherwise its message is shown instead.
                        if (it.success == "1" && it.data != null) {
                            // Clearing first keeps a repeated fetch from duplicating entries.
                            data.clear()
                            data.addAll(it.data!!)
                            adp?.submitList(it.data)
                        } else {
                            Snackbar.make(findViewById<CoordinatorLayout>(R.id.rootLayout), it.message, Snackbar.LENGTH_SHORT).show()
                        }
                    } else {
                        Snackbar.make(findViewById<CoordinatorLayout>(R.id.rootLayout), it?.message!!, Snackbar.LENGTH_SHORT).show()
                    }
                }

            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    // The progress dialog is hidden on the error path too, so it never stays open
                    // after a failure.
                    LPLUtils.hideProgress(dialog)
                    Log.e(TAG, t.localizedMessage ?: t.toString())
                    Snackbar.make(findViewById<CoordinatorLayout>(R.id.rootLayout), "Unexpected error occurred", Snackbar.LENGTH_SHORT).show()
                }

            })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_outlet_list, menu)
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_search -> findViewById<MaterialSearchView>(R.id.searchHolder).showSearch()
            // Opening the filter menu marks the current choice, which assumes the filter entry is
            // the second item of the menu.
            R.id.action_filter -> menu?.getItem(1)?.subMenu?.getItem(filterIndex)?.isChecked = true
            R.id.all -> {
                adp?.submitList(data)
                filterIndex = 0
            }
            cylanor.my.wotra.tracker.R.id.pending -> {
                // Example: three outlets with is_pending "1", "0" and "1" leave two rows shown.
                adp?.submitList(data.filter { it.is_pending == "1" })
                filterIndex = 1
            }
        }

        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        search(query)
        return true
    }

    /**
     * Each keystroke re-runs the filter against the full list.
     */
    override fun onQueryTextChange(newText: String): Boolean {

        search(newText)

        return true
    }

    /**
     * Matches are case-insensitive prefixes across six fields, and a null field never matches. An
     * empty query keeps every item that has at least one non-null field. For example, "ab" matches
     * the name "Abc Store". Results come from `data`, so the pending filter is not applied to
     * them.
     */
    private fun search(query: String) {
        adp?.submitList(data.filter {
            it.name?.startsWith(query, true) == true ||
                    it.outlets_id?.startsWith(query, true) == true ||
                    it.concernedPerson?.startsWith(query, true) == true ||
                    it.phone?.startsWith(query, true) == true ||
                    it.distributorName?.startsWith(query, true) == true ||
                    it.address?.startsWith(query, true) == true
        })
    }
}
