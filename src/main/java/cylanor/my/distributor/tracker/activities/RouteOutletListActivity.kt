/*
 * Shows a swipe-refreshable list of outlets fetched from the employee API, either for a route plan
 * or, in history mode, the pending outlets of one employee. onCreate reads the launch extras and
 * wires adapter callbacks for calling, directions, tagging a location and deleting. onResume runs
 * getData, and so does pull-to-refresh, a successful delete, a location update or a radius menu
 * choice. getData checks the cached App.location for employees before getApi sends the request.
 * getApi reads the shared fields lat, lon, radius, planId, created and employeeId, so these must
 * be set before it runs. Every subscription goes into one CompositeDisposable that is cleared in
 * onDestroy.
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
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.fenvezo.core.utils.LPLUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_distributor_list.*
import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.DistributorListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.GetDistributorResponse
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.utils.snackBar
import cylanor.my.distributor.tracker.utils.toast

class RouteOutletListActivity : AppCompatActivity() {
    /**
     * Created in onCreate, so it stays null before that; every use goes through a safe call.
     */
    private var distributorListAdapter: DistributorListAdapter? = null
    /**
     * Replaced with a new client on each getLocation call.
     */
    var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Holds every Rx subscription made here; clearing it in onDestroy disposes them, so late
     * network results do not reach destroyed views.
     */
    val disposable = CompositeDisposable()
    private var planId: String? = null
    private var created: String? = null
    private var employeeId: String? = null
    /**
     * The intent action; "history" switches both the title and the query parameters in getApi and
     * suppresses the options menu.
     */
    private var action: String? = null
    /**
     * Empty until a radius menu item is chosen; it is passed unchanged as the radius argument of
     * visitedNotVisitedOutlets.
     */
    private var radius: String = ""
    /**
     * -1 means no radius has been chosen yet; 0 to 3 index the chosen item inside the first menu
     * item's submenu.
     */
    private var radiusIndex: Int = -1
    /**
     * Set by onLocationClick and used as the destination in openInMap; myLatLon is the start, and
     * both are inserted into the URI verbatim.
     */
    var distributorLatLon = ""
    var myLatLon = ""
    lateinit var rxPermissions: RxPermissions
    /**
     * These stay "0.0" until getData copies App.location into them, so without a cached location
     * the query is sent with zero coordinates.
     */
    var lat = "0.0"
    var lon = "0.0"
    /**
     * Stored only when the employee menu is inflated, so for admins and in history mode it stays
     * null.
     */
    private var menu: Menu? = null

    companion object {
        private const val TAG = "RouteOutletListActivity"
        fun start(context: Context) {
            context.startActivity(Intent(context, RouteOutletListActivity::class.java))
        }

        fun start(context: Context, planId: String?) {
            val intent = Intent(context, RouteOutletListActivity::class.java)
            intent.putExtra("planId", planId)
            context.startActivity(intent)
        }

        /**
         * Opens history mode: the "id" extra becomes employeeId, and created is forwarded to the
         * outlet query.
         */
        fun startToViewFromHistory(context: Context, created: String?, id: String?) {
            val intent = Intent(context, RouteOutletListActivity::class.java)
            intent.action = "history"
            intent.putExtra("created", created)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras that are absent leave the matching fields null.
        intent?.let {
            planId = it.getStringExtra("planId")
            created = it.getStringExtra("created")
            employeeId = it.getStringExtra("id")
            action = it.action
        }
        setContentView(R.layout.fragment_distributor_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Must be created before any adapter callback or getData runs, because rxPermissions is
        // lateinit.
        rxPermissions = RxPermissions(this)
        val context: Context = this@RouteOutletListActivity
        val mLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.setHasFixedSize(true)
        distributorListAdapter = DistributorListAdapter(
                context = context,
                isSelectable = true,
                isView = true,
                isFromRoute = true,
                userId = null,
                onCallClick = {
                    if (!TextUtils.isEmpty(it)) {
                        // Blank or null numbers are ignored, so no permission prompt appears for
                        // them.
                        disposable.add(
                                rxPermissions.request(Manifest.permission.CALL_PHONE)
                                        .subscribe(CallPhoneConsumer(this, it))
                        )
                    }
                },
                onLocationClick = {
                    distributorLatLon = it
                    disposable.add(
                            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .subscribe(LatLonPermissionConsumer(this), LatLonErrorConsumer)
                    )
                },
                onTagLocationClick = { id, address ->
                    disposable.add(
                            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .subscribe(
                                            LatLonIdPermissionConsumer(
                                                    this,
                                                    id,
                                                    address.orEmpty()
                                            ),
                                            LatLonIdErrorConsumer
                                    )
                    )
                }
        ) { i: String, type: String ->
            val key = if (type.equals("distributor", true)) "distributors" else type
            disposable.add(
                    APIService.employeeApi.deleteQuotation(
                            i,
                            key
                    )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({ t: BaseResponse? ->
                                if (t?.success.equals("1")) {
                                    onResume()
                                }
                                constraintLayout.snackBar(t?.message)
                            }, {
                                L.e(TAG, "delete: ", it)
                            })
            )
        }
        recyclerView.adapter = distributorListAdapter
        // Pull-to-refresh reloads the list through onResume and getData.
        constraintLayout.setOnRefreshListener {
            onResume()
        }
    }

    /**
     * Builds a directions URI from myLatLon to distributorLatLon; if no app can handle the intent,
     * the exception is only printed.
     */
    fun openInMap() {
        val uri = "http://maps.google.com/maps?saddr=$myLatLon&daddr=$distributorLatLon"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_export -> {
                if (PreferenceUtils.getInstance().isAdmin) {
                    if (findViewById<ViewPager>(R.id.container).currentItem != 0) {
                        findViewById<ViewPager>(R.id.container).currentItem
                    }
                }
                return true
            }
            R.id.action_distance -> {
                // When the distance submenu opens, this re-checks the previously chosen radius. It
                // does nothing unless a radius was picked and menu was stored, which happens only
                // for employees.
                if (radiusIndex != -1) menu?.getItem(0)?.subMenu?.getItem(radiusIndex)?.let { menuItem ->
                    menuItem.isChecked = true
                }
                return true
            }
            // Each radius item stores its submenu index and range string and then reloads. For
            // example, radius_3 gives index 2 and "5000,10000". These branches then return the
            // superclass result.
            R.id.radius_1 -> {
                radiusIndex = 0
                radius = "0,3000"
                onResume()
            }
            R.id.radius_2 -> {
                radiusIndex = 1
                radius = "0,5000"
                onResume()
            }
            R.id.radius_3 -> {
                radiusIndex = 2
                radius = "5000,10000"
                onResume()
            }
            R.id.radius_4 -> {
                radiusIndex = 3
                radius = "10000,0"
                onResume()
            }
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * History mode inflates no menu, so the export and radius options are absent there.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (action != "history") {
            if (PreferenceUtils.getInstance().isAdmin) {
                menuInflater.inflate(R.menu.menu_distributor_list_admin, menu)
            } else {
                menuInflater.inflate(R.menu.menu_distributor_list_employee, menu)
                this.menu = menu
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The list is refetched every time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Shows a progress dialog and reads the last known location. The success, complete and failure
     * listeners each hide the dialog, so it closes whatever the outcome. A null location, meaning
     * none is cached, dismisses it without an update.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(id: String, full: String) {
        val progressDialog = LPLUtils.showProgress(this, getString(R.string.fetching_location))
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        fusedLocationProviderClient?.lastLocation?.addOnSuccessListener { location: Location? ->
            LPLUtils.hideProgress(progressDialog)
            location?.let {
                updateLocation(it, constraintLayout, id, full)
            }
        }?.addOnCompleteListener {
            LPLUtils.hideProgress(progressDialog)
        }?.addOnFailureListener { e: Exception ->
            LPLUtils.hideProgress(progressDialog)
            Log.e(TAG, "onFailure: ", e)
        }
    }

    /**
     * Reverse-geocodes at most one result and sends the coordinates with the joined address. If
     * geocoding throws IOException or finds nothing, fullAddress stays empty and the update is
     * still sent.
     */
    private fun updateLocation(
            location: Location,
            view: View,
            id: String,
            full: String
    ) {
        val geocoder = Geocoder(this, Locale.getDefault())
        var fullAddress = ""
        try {
            val fromLocation = geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1
            )
            if (fromLocation.isNullOrEmpty()) {
            } else {
                fromLocation[0]?.let {
                    try {
                        // maxAddressLineIndex is the last index, so one more gives the line count;
                        // for example, lines "A" and "B" give "A,B", and -1 gives an empty
                        // address.
                        val strings = Array(fromLocation[0].maxAddressLineIndex + 1) { i -> fromLocation[0].getAddressLine(i) }
                        fullAddress = TextUtils.join(",", strings)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } ?: SnackBarUtils.show(constraintLayout, "Unable to locate you")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The coordinates are sent as Double.toString text, and full is passed as the type field.
        disposable.add(
                APIService.employeeApi
                        .updateDistributorAddress(
                                distributorId = id,
                                lat = location.latitude.toString(),
                                lon = location.longitude.toString(),
                                type = full,
                                address = fullAddress
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ it: BaseResponse? ->
                            if (it != null) {
                                // Only success "1" triggers a reload; the message is toasted
                                // either way.
                                if (it.success == "1") {
                                    onResume()
                                }
                                toast(msg = it.message)
                            } else {
                                SnackBarUtils.show(view, "An unknown error occurred")
                            }
                        }, {
                            SnackBarUtils.show(view, it.localizedMessage)
                            L.e(TAG, "updateDistributorAddress: ", it)
                        })
        )
    }

    @SuppressLint("MissingPermission")
    private fun getData() {
        // Turned off in getApi's success and error handlers.
        constraintLayout.isRefreshing = true
        if (PreferenceUtils.getInstance().isEmployee) {
            // With no cached location, employees get a location permission request. Otherwise the
            // cached coordinates are copied into lat and lon before the query.
            if (App.location == null) {
                disposable.add(
                        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe(GetDataPermissionConsumer(this), GetDataErrorConsumer)
                )
            } else {
                lat = App.location?.latitude.toString()
                lon = App.location?.longitude.toString()
                getApi()

            }
        } else
            getApi()
    }

    /**
     * History mode asks for status "not_visited" for employeeId under the title "Pending Outlets".
     * Otherwise status is empty and no employee id is sent. planId and created are passed as
     * received, including null.
     */
    fun getApi() {
        var status = ""
        var empId: String? = null
        if (action == "history") {
            title = "Pending Outlets"
            status = "not_visited"
            empId = employeeId
        } else
            title = "Assigned Outlets"
        val observable = APIService.employeeApi.visitedNotVisitedOutlets(
                planId,
                status,
                lat,
                lon,
                radius, empId, created
        )
        disposable.add(
                observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ response: GetDistributorResponse? ->
                            constraintLayout.isRefreshing = false
                            // A list is shown only for success "1" with non-null data; any other
                            // response, or a null one, shows the empty view and empties the
                            // adapter.
                            response?.let {
                                if (it.success == "1" && it.data != null) {
                                    findViewById<View>(R.id.empty)?.visibility = View.GONE
                                    val data = response.data ?: ArrayList()
                                    distributorListAdapter?.submitList(data)
                                    // The adapter's arrayList gets the same list instance that was
                                    // passed to submitList.
                                    distributorListAdapter?.arrayList = data
                                } else {
                                    findViewById<View>(R.id.empty)?.visibility = View.VISIBLE
                                    distributorListAdapter?.submitList(ArrayList())
                                    // Cleared in place rather than replaced, so it also does
                                    // nothing while arrayList is null.
                                    distributorListAdapter?.arrayList?.clear()
                                }
                            } ?: run {
                                findViewById<View>(R.id.empty)?.visibility = View.VISIBLE
                                distributorListAdapter?.submitList(ArrayList())
                                distributorListAdapter?.arrayList?.clear()
                            }
                        }, {
                            // On a network or parse error, the spinner stops and the list is
                            // emptied, but the empty view's visibility is left as it was.
                            constraintLayout?.isRefreshing = false
                            distributorListAdapter?.submitList(ArrayList())
                            distributorListAdapter?.arrayList?.clear()
                            constraintLayout.snackBar(it.localizedMessage)
                        })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes all pending requests and permission subscriptions tied to this activity.
        disposable.clear()
    }
}
