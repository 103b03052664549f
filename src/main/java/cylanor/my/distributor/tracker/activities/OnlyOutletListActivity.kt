/*
 * Shows a pull-to-refresh, searchable list of outlets for a user, lets them be selected, and then
 * either assigns the selection through the API or returns it to the calling activity. onCreate
 * reads the intent extras and wires the adapter callbacks. Each onResume runs getData, which for
 * employees first resolves a location into lat/lon and then calls getApi. getApi loads one of two
 * endpoints depending on whether the intent action was "route_plan". The last full result is kept
 * in arrayList, so search filters in memory without a request. Every Rx subscription goes into one
 * CompositeDisposable that is disposed in onDestroy.
 */
package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.fenvezo.core.utils.LPLUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Locale

import kotlinx.android.synthetic.main.activity_only_distributor_list.*

import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.DistributorListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.GetDistributorModel
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.widgets.MaterialSearchView

class OnlyOutletListActivity : AppCompatActivity(), MaterialSearchView.OnQueryTextListener {
    /**
     * Unfiltered copy of the last successful load; search() always filters from this, so clearing
     * the query brings back the whole list.
     */
    private val arrayList = arrayListOf<GetDistributorModel>()
    lateinit var rxPermissions: RxPermissions
    val disposable = CompositeDisposable()
    /**
     * Coordinates are kept as strings and stay "0.0" until getData reads a location fix or
     * App.location.
     */
    var lat = "0.0"
    var lon = "0.0"
    private var userId: String? = null
    /**
     * True only when the launching intent's action is "route_plan"; it picks both the endpoint in
     * getApi and what the assign menu item does.
     */
    private var returnOutlet: Boolean = false
    private var distributorListAdapter: DistributorListAdapter? = null
    /**
     * Preselection passed in by startForRoutePlan, reapplied to the adapter on every route-plan
     * load.
     */
    private var selectedOutlets: ArrayList<GetDistributorModel>? = null
    /**
     * Makes the server's assignedOutlets replace the adapter selection only on the first
     * successful load, so later refreshes keep the user's changes.
     */
    private var assignedLoaded = false
    var fusedLocationProviderClient: FusedLocationProviderClient? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null userId also passes false as the adapter's second argument (this.userId != null).
        userId = intent?.getStringExtra("userId")
        selectedOutlets = intent?.getParcelableArrayListExtra("selectedOutlets")
        returnOutlet = intent?.action == "route_plan"
        setContentView(R.layout.activity_only_distributor_list)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        rxPermissions = RxPermissions(this)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        // The adapter's lambdas are positional. The first gets a mobile number and dials it once
        // CALL_PHONE is granted. The last gets an outlet id and type and, once fine location is
        // granted, calls getLocation to update that outlet's address.
        distributorListAdapter = DistributorListAdapter(this@OnlyOutletListActivity, this.userId != null, true, false, userId, { mobile ->
            if (!TextUtils.isEmpty(mobile)) {
                disposable.add(rxPermissions
                        .request(android.Manifest.permission.CALL_PHONE).subscribe { granted ->
                            if (granted) {
                                // ACTION_CALL places the call directly rather than opening the
                                // dialer, which is why CALL_PHONE is requested first.
                                startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$mobile")))
                            }
                        })
            }
        }, {}, { _, _ ->
        }, { id, type ->
            disposable.add(rxPermissions
                    .request(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe({ granted ->
                        if (granted) {
                            getLocation(id, type)
                        }
                    }, {
                        it.printStackTrace()
                    }))
        })
        recyclerView.adapter = distributorListAdapter
        // A pull calls onResume so it reruns getData; the indicator is cleared in getApi's
        // callbacks or on a location failure.
        constraintLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                this@OnlyOutletListActivity.onResume()
            }
        })

        // Flips select-all in the adapter and swaps the label. getApi also sets this box in code,
        // and a change of state made that way fires this listener as well.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            distributorListAdapter?.setSelectAll(isChecked)
            if (isChecked) {
                checkBox.text = "Select None"
            } else {
                checkBox.text = "Select All"
            }
        }
        searchHolder.addQueryTextListener(this)
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Disposing before super cancels pending network callbacks that would otherwise touch views of
     * a destroyed activity.
     */
    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    fun getLocation(id: String, type: String) {
        // The dialog is hidden in the success, complete and failure listeners, so every outcome of
        // the location task closes it.
        val progress = LPLUtils.showProgress(this@OnlyOutletListActivity, getString(R.string.fetching_location))
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this@OnlyOutletListActivity)
        // lastLocation can yield null when the device has no recent fix; then no address update is
        // sent and only the dialog is closed.
        fusedLocationProviderClient?.lastLocation
                ?.addOnSuccessListener {
                    LPLUtils.hideProgress(progress)
                    if (it != null) {
                        updateLocation(it, id, type)
                    }
                }
                ?.addOnCompleteListener {
                    LPLUtils.hideProgress(progress)
                }?.addOnFailureListener {
                    LPLUtils.hideProgress(progress)
                    Log.e(TAG, "onFailure: ", it)
                }
    }

    /**
     * Reverse-geocodes the fix on the io scheduler, because Geocoder blocks. It then returns to
     * the main thread to post the coordinates, the type and the joined address for the outlet id.
     * fullAddress falls back to "" when there is no result, an IOException occurs or joining
     * fails.
     */
    private fun updateLocation(it: Location, id: String, type: String) {
        val geocoder: Geocoder
        var addresses: List<Address> = listOf()
        geocoder = Geocoder(this, Locale.getDefault())
        disposable.add(Schedulers.io().scheduleDirect {
            val fullAddress = try {
                addresses = geocoder.getFromLocation(it.latitude, it.longitude, 1) // Here 1 represent max location result to returned
                if (addresses != null && addresses.size > 0) {
                    if (addresses[0] != null) {
                        try {
                            TextUtils.join(",", Array(addresses[0].maxAddressLineIndex + 1) { addresses[0].getAddressLine(it) })
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    } else {
                        // This code runs on an io thread, so the snackbar is posted to the UI
                        // thread.
                        runOnUiThread { SnackBarUtils.show(constraintLayout, "Unable to locate you") }
                        ""
                    }
                } else {
                    ""
                }
            } catch (ioException: IOException) {
                ioException.printStackTrace()
                ""
            }
            // The request is built on the main thread; a success of "1" reloads the list through
            // onResume, and the server message is toasted either way.
            runOnUiThread {
                disposable.add(APIService.employeeApi.updateDistributorAddress(id, it.latitude.toString(), it.longitude.toString(), type, fullAddress)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe({
                            if (it != null) {
                                // The API reports success as the string "1", not as a boolean.
                                if (it.success == "1") {
                                    onResume()
                                }
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            } else {
                                SnackBarUtils.show(constraintLayout, "An unknown error occurred")
                            }
                        }, {
                            SnackBarUtils.show(constraintLayout, it.localizedMessage)
                            L.e(TAG, "updateDistributorAddress: ", it)
                        }))
            }
        })
    }

    @SuppressLint("MissingPermission")
    private fun getData() {
        // Starts the refresh spinner; getApi's callbacks or the location failure listener turn it
        // off.
        constraintLayout.isRefreshing = true
        // Only employees resolve a location; a fix already cached in App.location is reused
        // without asking for permission.
        if (PreferenceUtils.getInstance().isEmployee) {
            if (App.location == null) {
                disposable.add(rxPermissions
                        .request(android.Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe({
                            if (it) {
                                fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this@OnlyOutletListActivity)
                                fusedLocationProviderClient?.lastLocation
                                        ?.addOnSuccessListener { location ->
                                            if (location != null) {
                                                lat = location.latitude.toString()
                                                lon = location.longitude.toString()
                                            }
                                        }
                                        ?.addOnCompleteListener {
                                            // The complete listener fires whether the task
                                            // succeeded or failed, so getApi runs even when the
                                            // location is null or unavailable.
                                            getApi()
                                        }?.addOnFailureListener {
                                            constraintLayout.isRefreshing = false
                                            Log.e(TAG, "onFailure: ", it)
                                        }
                            } else {
                                // Denial still loads the list; lat and lon keep whatever values
                                // they already had.
                                Toast.makeText(this@OnlyOutletListActivity, "Access location permission denied.", Toast.LENGTH_SHORT).show()
                                getApi()
                            }
                        }, {
                            it.printStackTrace()
                        }))
            } else {
                // Takes the coordinates from the app-wide cached location.
                lat = App.location?.latitude.toString()
                lon = App.location?.longitude.toString()
                getApi()
            }
        } else {
            getApi()
        }

    }

    fun getApi() {
        // Route-plan mode calls getDistributors with fixed "0.0" coordinates; assign mode calls
        // getAllOutlets for the target user and the logged-in user's id.
        if (returnOutlet) {
            disposable.add(APIService.employeeApi.getDistributors(userId, "0.0", "0.0", "outlets", "", "employees")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe({
                        constraintLayout.isRefreshing = false
                        if (it != null) {
                            if (it.success == "1" && it.data != null) {
                                empty?.visibility = View.GONE
                                // The list shown is filtered by the current search text, so a
                                // reload keeps the filter, while the adapter's arrayList and the
                                // local arrayList get the full data.
                                distributorListAdapter?.submitList(getSearchedData(it.data))
                                distributorListAdapter?.arrayList = it.data
                                arrayList.clear()
                                arrayList.addAll(it.data)
                                // Reapplies the caller's preselection on every successful load.
                                if (selectedOutlets != null) {
                                    distributorListAdapter?.selected = selectedOutlets!!
                                }
                                // The box is checked only when the selection size equals the
                                // adapter's item count; for example, 5 selected of 5 items checks
                                // it and 4 of 5 clears it.
                                checkBox.setChecked(distributorListAdapter?.selected?.size
                                        == distributorListAdapter?.getItemCount())
                            } else {
                                // When the API returns a non-"1" status, its message is shown in
                                // the empty view and the list is cleared.
                                empty?.visibility = View.VISIBLE
                                empty?.setText(it.message)
                                distributorListAdapter?.submitList(ArrayList())
                                distributorListAdapter?.arrayList?.clear()
                            }
                        } else {
                            empty?.visibility = View.VISIBLE
                            empty?.setText("An Error occurred")
                            distributorListAdapter?.submitList(ArrayList())
                            distributorListAdapter?.arrayList?.clear()
                        }
                    }, {
                        // On a network error the list is cleared and logged, but the empty view is
                        // not shown.
                        constraintLayout.isRefreshing = false
                        distributorListAdapter?.submitList(ArrayList())
                        distributorListAdapter?.arrayList?.clear()
                        L.e(TAG, "getData: ", it)
                    }))
        } else {
            disposable.add(APIService.employeeApi.getAllOutlets(userId, PreferenceUtils.getInstance().userId)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe({
                        constraintLayout.isRefreshing = false
                        if (it != null) {
                            if (it.success == "1" && it.data != null) {
                                empty?.visibility = View.GONE
                                distributorListAdapter?.submitList(getSearchedData(it.data))
                                distributorListAdapter?.arrayList = it.data
                                arrayList.clear()
                                arrayList.addAll(it.data)
                                if (!assignedLoaded) {
                                    // The server's assigned outlets become the initial selection,
                                    // cast to the ArrayList type the adapter field holds.
                                    distributorListAdapter?.selected = it.assignedOutlets as ArrayList<GetDistributorModel>
                                    assignedLoaded = true
                                }
                                checkBox.setChecked(distributorListAdapter?.selected?.size
                                        == distributorListAdapter?.getItemCount())
                            } else {
                                empty?.visibility = View.VISIBLE
                                empty?.setText(it.message)
                                distributorListAdapter?.submitList(ArrayList())
                                distributorListAdapter?.arrayList?.clear()
                            }
                        } else {
                            empty?.visibility = View.VISIBLE
                            empty?.setText("An Error occurred")
                            distributorListAdapter?.submitList(ArrayList())
                            distributorListAdapter?.arrayList?.clear()
                        }
                    }, {
                        constraintLayout.isRefreshing = false
                        distributorListAdapter?.submitList(ArrayList())
                        distributorListAdapter?.arrayList?.clear()
                        L.e(TAG, "getData: ", it)
                    }))
        }
    }

    /**
     * Returns data unchanged for a blank search box; otherwise it returns M.searchOutlet's result
     * for the typed text.
     */
    private fun getSearchedData(data: ArrayList<GetDistributorModel>): java.util.ArrayList<GetDistributorModel> {
        return searchHolder.getEditText().text.toString().let {
            if (!TextUtils.isEmpty(it)) {
                M.searchOutlet(data, it) as ArrayList<GetDistributorModel>
            } else {
                data
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_assign_d, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home){
            onBackPressed()
            return true
        }
        // In route-plan mode the selection goes back to the caller as the "data" extra with
        // RESULT_OK; otherwise it is posted to the server.
        if (item?.itemId == R.id.action_assign) {
            if (returnOutlet){
                val intent = Intent()
                intent.putExtra("data", distributorListAdapter?.selected)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                assignOutlets()
            }
        }
        if (item?.itemId == R.id.action_search) {
            searchHolder.showSearch()
        }
        // Every branch falls through to super, including after assign or search is handled.
        return super.onOptionsItemSelected(item)
    }

    private fun assignOutlets() {
        // Builds a comma-separated id list; for example, ids 4 and 9 give "4,9", and an empty
        // selection gives "".
        val outletIds = distributorListAdapter?.selected?.map { it.id }?.joinToString(",")
        val progress = LPLUtils.showProgress(this)
        disposable.add(APIService.employeeApi.assignOutlet(userId, outletIds)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({
                    LPLUtils.hideProgress(progress)
                    Toast.makeText(this, it?.message, Toast.LENGTH_SHORT).show()
                    // Any response that reaches onNext closes the screen, whatever its success
                    // value.
                    onBackPressed()
                }, {
                    LPLUtils.hideProgress(progress)
                    L.e(TAG, "assignOutlets: ", it)
                    SnackBarUtils.show(constraintLayout, it.localizedMessage)
                }))
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        search(query)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        search(newText)
        return true
    }

    private fun search(query: String) {
        // Pull-to-refresh is disabled while a query is typed and enabled again once the query is
        // empty.
        constraintLayout.isEnabled = TextUtils.isEmpty(query)
        // The filtered result replaces both the adapter's arrayList and the list it shows, while
        // the local arrayList keeps the full data.
        M.searchOutlet(arrayList, query).let {
            distributorListAdapter?.arrayList = it as ArrayList<GetDistributorModel>
            distributorListAdapter?.submitList(it)
        }
    }

    companion object {
        private const val TAG = "OnlyOutletListActivity"
        /**
         * Launches without an action, so returnOutlet stays false and the menu assigns outlets
         * through the API.
         */
        fun start(context: Context, userId: String?) {
            val starter = Intent(context, OnlyOutletListActivity::class.java)
            starter.putExtra("userId", userId)
            context.startActivity(starter)
        }

        /**
         * Sets the "route_plan" action and starts the activity for result with request code 123;
         * the selection returns under "data".
         */
        fun startForRoutePlan(context: Activity, userId: String?, selectedOutlets: ArrayList<GetDistributorModel>?) {
            val starter = Intent(context, OnlyOutletListActivity::class.java)
            starter.putExtra("userId", userId)
            starter.putExtra("selectedOutlets", selectedOutlets)
            starter.action = "route_plan"
            context.startActivityForResult(starter, 123)
        }
    }

}
