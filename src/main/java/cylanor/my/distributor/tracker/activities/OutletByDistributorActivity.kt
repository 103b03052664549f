/*
 * Lists the outlets of one distributor, whose id arrives as an intent extra, and lets the user
 * call an outlet or post its position. Each onResume, which the pull-to-refresh handler also
 * calls, runs getData. For employees, getData first needs a device location, either from
 * App.location or through a permission request. getApi then sends lat, lon and distributorId and
 * fills the adapter. getLocation reads the last known fix, and updateLocation reverse-geocodes it,
 * posts it with the address and reloads on success. Every request goes into one
 * CompositeDisposable, which onDestroy clears.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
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
import java.util.ArrayList
import java.util.Locale

import kotlinx.android.synthetic.main.activity_only_distributor_list.*

import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.DistributorListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class OutletByDistributorActivity : AppCompatActivity() {

    /**
     * Read from the "distributorId" extra in onCreate and passed unchanged to
     * getOutletsByDistributors. It stays null if the extra is missing.
     */
    private var distributorId: String? = null

    lateinit var rxPermissions: RxPermissions

    companion object {
        private const val TAG = "OutletByDistributor"

        /**
         * The extra key must match the one read in onCreate. A null id is still put and is read
         * back as null.
         */
        fun start(context: Context, distributorId: String?) {
            val intent = Intent(context, OutletByDistributorActivity::class.java)
            intent.putExtra("distributorId", distributorId)
            context.startActivity(intent)
        }
    }


    /**
     * Never changed in this class, so the adapter is built non-selectable and the select-all row
     * stays hidden.
     */
    private var selectable = false

    private var distributorListAdapter: DistributorListAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        distributorId = intent?.getStringExtra("distributorId")
        setContentView(R.layout.activity_only_distributor_list)

        setSupportActionBar(toolbar as Toolbar?)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        rxPermissions = RxPermissions(this)

        recyclerView.layoutManager = LinearLayoutManager(this)

        recyclerView.setHasFixedSize(true)

        // The first callback dials only a non-empty number, after requesting CALL_PHONE. The last
        // requests fine location for an outlet id and type. Both subscriptions go into disposable,
        // which already exists because property initializers run in the constructor, before
        // onCreate.
        distributorListAdapter = DistributorListAdapter(this, PreferenceUtils.getInstance().isAdmin,
                selectable, false, null,
                { number -> if (!TextUtils.isEmpty(number)) disposable.add(rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(CallPhoneConsumer(this, number))) },
                { },
                { _, _ -> },
                { id, type ->

                    disposable.add(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(
                            FineLocationPermissionConsumer(this, id, type),
                            FineLocationPermissionErrorConsumer()
                    ))


                })

        recyclerView.adapter = distributorListAdapter

        // Refresh goes through onResume and so through getData. The spinner is switched off again
        // in getApi's callbacks.
        constraintLayout.setOnRefreshListener {
            onResume()
        }


        if (selectable) {
            checkBoxLayout.visibility = View.VISIBLE
        } else {
            checkBoxLayout.visibility = View.GONE
        }

        // Ticking selects every adapter row and relabels the box "Select None". Unticking reverses
        // both.
        checkBox.setOnCheckedChangeListener { _, isChecked ->

            distributorListAdapter?.setSelectAll(isChecked)
            if (isChecked) {
                checkBox.text = "Select None"
            } else {
                checkBox.text = "Select All"
            }

        }

    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * No permission check happens here, so callers must already hold ACCESS_FINE_LOCATION. The
     * dialog is hidden in the success, complete and failure listeners, so it closes whichever
     * runs. A null last location ends silently without an update.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(id: String, type: String) {
        val progressDialog = LPLUtils.showProgress(this, getString(R.string.fetching_location))
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        fusedLocationProviderClient?.lastLocation
                ?.addOnSuccessListener({
                    LPLUtils.hideProgress(progressDialog)
                    if (it != null) {
                        updateLocation(it, id, type)
                    }
                })
                ?.addOnCompleteListener {
                    LPLUtils.hideProgress(progressDialog)

                }
                ?.addOnFailureListener { e ->
                    LPLUtils.hideProgress(progressDialog)
                    Log.e(TAG, "onFailure: ", e)
                }
    }

    /**
     * Builds an address string from the first geocoder result, then posts coordinates, type and
     * address. The post happens even when the address is empty.
     */
    private fun updateLocation(location: Location, id: String, type: String) {
        val geocoder = Geocoder(this, Locale.getDefault())
        var address = ""
        try {
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            address = if (addresses != null && addresses.size > 0) {
                if (addresses[0] != null) {
                    try {
                        // Joins all address lines of the first result with commas
                        TextUtils.join(",", arrayOfNulls<String>(addresses[0].maxAddressLineIndex + 1).apply {
                            for (i in 0 until addresses[0].maxAddressLineIndex + 1) {
                                set(i, addresses[0].getAddressLine(i))
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                } else {
                    // A null first result warns the user, but the position is still posted with an
                    // empty address.
                    SnackBarUtils.show(constraintLayout, "Unable to locate you")

                    ""
                }
            } else {
                ""
            }
        } catch (e1: IOException) {
            // A geocoding IOException falls back to an empty address rather than aborting the
            // update.
            e1.printStackTrace()
            address = ""
        }
        // Coordinates are sent as strings, so latitude 3.139 becomes "3.139". A success of "1"
        // reloads the list. The server message is toasted for every non-null response, whether or
        // not it succeeded.
        disposable.add(APIService.getEmployeeApi()
                .updateDistributorAddress(id, "" + location.latitude, "" + location.longitude, type, address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({

                    it?.apply {
                        if (this.success == "1") {
                            onResume()
                        }
                        Toast.makeText(this@OutletByDistributorActivity, this.message, Toast.LENGTH_SHORT).show()

                    } ?: run {
                        SnackBarUtils.show(constraintLayout, "An unknown error occurred")

                    }


                }, {
                    SnackBarUtils.show(constraintLayout, it.localizedMessage)
                    L.e(TAG, "updateDistributorAddress: ", it)

                }))
    }

    @SuppressLint("MissingPermission")
    private fun getData() {
        // The spinner stays on until getApi's subscriber clears it.
        constraintLayout.isRefreshing = true

        if (PreferenceUtils.getInstance().isEmployee) {


            // Employees need a known position. Without one, the request waits on the location
            // permission consumer instead of loading now.
            if (App.location == null) {

                disposable.add(rxPermissions
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(LocationPermissionConsumer(this@OutletByDistributorActivity), LocationPermissionErrorConsumer()))
            } else {

                // App.location is non-null on this branch, so these give numeric strings such as
                // "3.139" rather than "null".
                lat = App.location?.latitude.toString()
                lon = App.location?.longitude.toString()

                getApi()


            }

        } else {


            // Non-employees load with the current lat and lon. These are "0.0" unless an earlier
            // employee pass in this instance set them.
            getApi()

        }


    }


    /**
     * Response handling runs on the main thread. Success "1" with data shows the list. Every other
     * outcome clears both the submitted list and arrayList, so they never disagree.
     */
    fun getApi() {
        disposable.add(APIService.getEmployeeApi()
                .getOutletsByDistributors(distributorId, lat, lon, "")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({
                    constraintLayout.isRefreshing = false
                    it?.run {
                        if (this.success == "1") {
                            // The same list is both submitted for display and kept as arrayList
                            // for the adapter's other uses.
                            if (this.data != null) {
                                empty?.visibility = View.GONE
                                distributorListAdapter?.submitList(this.data)
                                distributorListAdapter?.arrayList = this.data

                            } else {
                                empty?.visibility = View.VISIBLE
                                empty?.text = this.message
                                distributorListAdapter?.submitList(ArrayList())
                                distributorListAdapter?.arrayList?.clear()


                            }
                        } else {
                            // A non-"1" success shows the server message in the empty view.
                            empty?.visibility = View.VISIBLE
                            empty?.text = this.message
                            distributorListAdapter?.submitList(ArrayList())
                            distributorListAdapter?.arrayList?.clear()


                        }
                    } ?: run {
                        // A null response body gets a generic message.
                        empty?.visibility = View.VISIBLE
                        empty?.text = "An Error occurred"
                        distributorListAdapter?.submitList(ArrayList())
                        distributorListAdapter?.arrayList?.clear()

                    }
                }, {
                    // On a network or parse error the list is emptied, but the empty view is left
                    // as it was and only a log entry is written.
                    constraintLayout.isRefreshing = false
                    distributorListAdapter?.submitList(ArrayList())
                    distributorListAdapter?.arrayList?.clear()
                    L.e(TAG, "getData ", it)

                }))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)

    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else if (item?.itemId == R.id.action_assign) {
            assignOutlets()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun assignOutlets() {

    }

    override fun onDestroy() {
        // Disposing pending requests first stops callbacks from touching views after the activity
        // is gone.
        disposable.clear()
        super.onDestroy()
    }

    /**
     * Holds every subscription this activity starts, including permission requests made from
     * adapter callbacks.
     */
    val disposable = CompositeDisposable()
    var fusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * Sent with each outlet query. They stay "0.0" until getData copies App.location into them.
     */
    var lat = "0.0"
    var lon = "0.0"


}
