/*
 * Shows a swipe-refreshable list of distributors fetched from the server and lets the user select
 * some and submit them as assigned to the userId passed to start. It can also search the list,
 * call a distributor, or save the device's position as a distributor's address. Each onResume, and
 * each pull-to-refresh (which calls onResume), runs getData. For employees, getData first settles
 * location permission and coordinates, then calls getApi. getApi fills both the adapter and
 * arrayList, which is the unfiltered copy that search filters from. Every Rx subscription is added
 * to disposable, and onDestroy disposes them all.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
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

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.DistributorListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.models.GetDistributorModel
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.widgets.MaterialSearchView

class OnlyDistributorListActivity : AppCompatActivity(), MaterialSearchView.OnQueryTextListener {
    private var distributorListAdapter: DistributorListAdapter? = null
    private var userId: String? = null
    lateinit var rxPermissions: RxPermissions
    var fusedLocationProviderClient: FusedLocationProviderClient? = null
    val disposable = CompositeDisposable()
    /**
     * Set when the user refuses location permission in getData, so later refreshes go straight to
     * getApi instead of prompting again.
     */
    private var locationDenied = false
    /**
     * Guards the one-time preselection in getApi. Only the first successful load copies the
     * server's assigned items into the adapter's selection, so later refreshes keep the user's own
     * choices.
     */
    private var assignedLoaded = false
    /**
     * These stay "0.0" until getData reads a fix, and are then written as strings from the
     * Location or from App.location.
     */
    var lat = "0.0"
    var lon = "0.0"
    /**
     * Full, unfiltered copy of the last successful load. search always filters from this list, not
     * from what the adapter is currently showing.
     */
    private val arrayList = ArrayList<GetDistributorModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the screen is started without a userId extra. The adapter then
        // receives false for its second argument, and the null is passed on to the API calls.
        userId = intent?.getStringExtra("userId")
        setContentView(R.layout.activity_only_distributor_list)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        rxPermissions = RxPermissions(this)

        // The title depends only on whether the stored adminId equals "809".
        if ("809"==PreferenceUtils.getInstance().adminId){
            title = "Customers List"
        }else{
            title = "Distributors List"
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        // The first lambda dials the tapped mobile once CALL_PHONE is granted and ignores empty
        // numbers. The next two lambdas do nothing. The last one asks for fine location and then
        // saves the current position for the given id and type.
        distributorListAdapter = DistributorListAdapter(this, userId != null, true, false, userId, { mobile ->
            if (!TextUtils.isEmpty(mobile)) {
                disposable.add(
                    rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe { granted ->
                            if (granted) {
                                startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$mobile")))
                            }
                        }
                )
            }
        }, { }, { _, _ -> }, { id, type ->
            disposable.add(
                rxPermissions
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe({ granted ->
                        if (granted) {
                            getLocation(id, type)
                        }
                    }, { it.printStackTrace() })
            )
        })
        recyclerView.adapter = distributorListAdapter
        // constraintLayout is a SwipeRefreshLayout; pulling it reruns the whole load by calling
        // onResume, which calls getData.
        constraintLayout.setOnRefreshListener { onResume() }
        // Fires only when the checked state actually changes, including when getApi sets isChecked
        // in code, and passes the new state to setSelectAll.
        checkBox.setOnCheckedChangeListener { _, b ->
            distributorListAdapter?.setSelectAll(b)
            if (b) {
                checkBox.text = "Select None"
            } else {
                checkBox.text = "Select All"
            }
        }
        searchHolder.addQueryTextListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen returns to the foreground, not only on first start.
        getData()
    }

    override fun onDestroy() {
        // Disposing first cancels pending requests and scheduled work, so none of their handlers
        // runs after the activity is gone.
        disposable.dispose()
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    fun getLocation(id: String, type: String) {
        // The dialog is hidden by the Task listeners. The complete listener runs on both success
        // and failure, so the dialog goes away either way.
        val progressDialog = LPLUtils.showProgress(this, getString(R.string.fetching_location))
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // lastLocation can succeed with a null location, for example when there is no recent fix;
        // in that case nothing is saved.
        fusedLocationProviderClient?.lastLocation
                ?.addOnSuccessListener { location -> LPLUtils.hideProgress(progressDialog); if (location != null) updateLocation(location, id, type) }
                ?.addOnCompleteListener { LPLUtils.hideProgress(progressDialog) }
                ?.addOnFailureListener { e ->
                    LPLUtils.hideProgress(progressDialog)
                    Log.e(TAG, "onFailure: ", e)
                }
    }

    private fun updateLocation(location: Location, id: String, type: String) {
        // Geocoder lookups block, so this runs on the io scheduler. The returned Disposable joins
        // disposable so that onDestroy can cancel it.
        disposable.add(Schedulers.io().scheduleDirect {
            val geocoder = Geocoder(this, Locale.getDefault())
            // Stays empty if geocoding finds nothing or throws, and the update is then still sent
            // with an empty address.
            var result = ""
            try {
                val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                if (addresses != null && addresses.size > 0) {
                    if (addresses[0] != null) {
                        try {
                            result = TextUtils.join(",", arrayOfNulls<String>(addresses[0].getMaxAddressLineIndex() + 1)
                                    .mapIndexed { index, _ ->
                                        addresses[0].getAddressLine(index)
                                    })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        runOnUiThread { SnackBarUtils.show(constraintLayout, "Unable to locate you") }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // The request itself runs on io, and its result handlers run on the main thread
            // because they show toasts and snackbars.
            runOnUiThread {
                disposable.add(APIService.employeeApi.updateDistributorAddress(id, location.latitude.toString(), location.longitude.toString(), type, result).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe({ response ->
                            if (response != null) {
                                // Only a success value of "1" reloads the list, but the server
                                // message is toasted in every case.
                                if ("1" == response.success) {
                                    onResume()
                                }
                                Toast.makeText(this@OnlyDistributorListActivity, response.message, Toast.LENGTH_SHORT).show()
                            } else {
                                SnackBarUtils.show(constraintLayout, "An unknown error occurred")
                            }
                        }, { throwable ->
                            SnackBarUtils.show(constraintLayout, throwable.localizedMessage)
                            L.e(TAG, "updateDistributorAddress: ", throwable)
                        })
                )
            }
        })
    }

    @SuppressLint("MissingPermission")
    private fun getData() {

        // The spinner is turned off by getApi's handlers or by GetDataFailureListener.
        constraintLayout.isRefreshing = true

        // Non-employees skip location entirely. Employees take one of three paths. If there is no
        // cached fix and permission was denied earlier, the list loads now. If there is no cached
        // fix, the code asks permission, reads lastLocation, and lets GetDataCompleteListener call
        // getApi when the Task ends. If App.location is cached, its coordinates are copied and the
        // list loads.
        if (PreferenceUtils.getInstance().isEmployee) {
            if (App.location == null && locationDenied)
                getApi()
            else if (App.location == null)
                disposable.add(rxPermissions.request(android.Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe({ granted ->
                            if (granted) {
                                fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
                                fusedLocationProviderClient?.lastLocation
                                        ?.addOnSuccessListener { location ->
                                            if (location != null) {
                                                // A null location leaves lat and lon at their
                                                // previous values.
                                                lat = location.latitude.toString()
                                                lon = location.longitude.toString()
                                            }
                                        }
                                        ?.addOnCompleteListener(GetDataCompleteListener(this))
                                        ?.addOnFailureListener(GetDataFailureListener(this))
                            } else {
                                // Remembered so that the next getData call loads without asking
                                // for permission again.
                                locationDenied = true
                                getApi()
                            }
                        }, { it.printStackTrace() })
                )
            else {
                lat = App.location?.latitude.toString()
                lon = App.location?.longitude.toString()
                getApi()
            }
        } else {
            getApi()
        }
    }

    fun getApi() {
        // Handlers run on the main thread. Every outcome clears the refresh spinner, and an
        // unusable reply or an error leaves an empty list.
        disposable.add(
            APIService.employeeApi.getAdminDistributors(userId, PreferenceUtils.getInstance().userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    constraintLayout?.isRefreshing = false
                    if (response != null) {
                        // A success value of "1" with non-null data is the only case that fills
                        // the list. Any other reply shows response.message in the empty view.
                        if ("1" == response.success && response.data != null) {
                            empty?.visibility = View.GONE
                            distributorListAdapter?.submitList(response.data)
                            arrayList.clear()
                            arrayList.addAll(response.data)
                            if (!assignedLoaded) {
                                // Items whose assignedStatus is "1" start out selected, but only
                                // on the first successful load.
                                distributorListAdapter?.selected = response.data.filter {
                                    "1" == it.assignedStatus
                                } as ArrayList<GetDistributorModel>
                                assignedLoaded = true
                            }
                            // The adapter keeps the same data in arrayList alongside the list it
                            // displays through submitList.
                            distributorListAdapter?.arrayList = response.data
                            // Checked only when every shown item is selected; for example, 3
                            // selected of 3 checks it. The change listener, and so setSelectAll,
                            // runs only if this flips the state.
                            checkBox.isChecked = (distributorListAdapter?.selected?.size == distributorListAdapter?.itemCount)
                        } else {
                            empty?.visibility = View.VISIBLE
                            empty?.text = response.message
                            distributorListAdapter?.submitList(ArrayList<GetDistributorModel>())
                            distributorListAdapter?.arrayList?.clear()
                        }
                    } else {
                        empty?.visibility = View.VISIBLE
                        empty?.text = "An Error occurred"
                        distributorListAdapter?.submitList(ArrayList<GetDistributorModel>())
                        distributorListAdapter?.arrayList?.clear()
                    }
                }, { throwable ->
                    constraintLayout?.isRefreshing = false
                    distributorListAdapter?.submitList(ArrayList<GetDistributorModel>())
                    distributorListAdapter?.arrayList?.clear()
                    L.e(TAG, "getData: ", throwable)
                })
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_assign_d, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        // Search and assign both fall through and return super's result after acting.
        if (item?.itemId == R.id.action_search) {
            searchHolder.showSearch()
        }
        if (item?.itemId == R.id.action_assign) {

            assignDistributors()
        }
        return super.onOptionsItemSelected(item)

    }

    private fun assignDistributors() {
        val selected = distributorListAdapter?.selected
        val s = if (selected != null) {
            // Sends the selected ids as one comma-separated string; for example, ids 4 and 9 give
            // "4,9". No selection or no adapter gives an empty string.
            TextUtils.join(",", selected.map { it.id })
        } else ""
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(APIService.employeeApi.assignDistributor(userId, s).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                LPLUtils.hideProgress(progressDialog)
                Toast.makeText(this@OnlyDistributorListActivity, response?.message, Toast.LENGTH_SHORT).show()
                // Any response, even one carrying a failure message, closes the screen; only an
                // error keeps it open.
                onBackPressed()
            }, { throwable ->
                LPLUtils.hideProgress(progressDialog)
                L.e(TAG, "assignDistributor: ", throwable)
                SnackBarUtils.show(constraintLayout, throwable.localizedMessage)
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
        // Pull-to-refresh works only while the query is empty, because a refresh submits the full
        // list again.
        constraintLayout.isEnabled = TextUtils.isEmpty(query)
        // Always starts from arrayList, the full last-loaded data, never from the previous result.
        // The returned list replaces both the adapter's arrayList and its displayed list.
        val list = M.searchOutlet(arrayList, query)
        distributorListAdapter?.arrayList = list as ArrayList<GetDistributorModel>
        distributorListAdapter?.submitList(list)
    }

    companion object {
        /**
         * Passes userId as the "userId" extra that onCreate reads; a null value is allowed.
         */
        fun start(context: Context, userId: String?) {
            val starter = Intent(context, OnlyDistributorListActivity::class.java)
            starter.putExtra("userId", userId)
            context.startActivity(starter)
        }

        private val TAG = "OnlyDistributorList"
    }
}
