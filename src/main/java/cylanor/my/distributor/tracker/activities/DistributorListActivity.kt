/*
 * Shows distributors and outlets in three swipeable tabs (distributors, outlets, all). It fetches
 * them from the employee API and sends the result to every tab through EventBus. getData resolves
 * coordinates first for employees, then calls getApi, which posts one DistOutFetchEvent; each
 * PlaceholderFragment keeps only the list for its own section. The last full response stays in
 * arrayList, so typing a search re-splits and re-posts it without a new request. The radius menu
 * and pull-to-refresh both lead back into getData, and a successful address update or delete from
 * a row also asks the activity to reload.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CALL_PHONE
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.fenvezo.core.tasks.Response
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale
import kotlinx.android.synthetic.main.activity_distributor_list.*
import kotlinx.android.synthetic.main.fragment_distributor_list.*
import kotlinx.android.synthetic.main.fragment_distributor_list.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.DistributorListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.events.CollectionRefreshEvent
import cylanor.my.distributor.tracker.events.CollectionRevertRefreshEvent
import cylanor.my.distributor.tracker.events.DistOutFetchEvent
import cylanor.my.distributor.tracker.models.GetDistributorModel
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.DialogUtils
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.utils.hide
import cylanor.my.distributor.tracker.utils.show
import cylanor.my.distributor.tracker.widgets.MaterialSearchView

class DistributorListActivity : AppCompatActivity(), MaterialSearchView.OnQueryTextListener {

    /**
     * Read from the "userId" extra before super.onCreate. When non-null, the list is fetched for
     * that user with user type "employees", the title becomes "Nearby Locations", and the
     * fragments pass it to their adapter.
     */
    private var userId: String? = null
    /**
     * Index of the chosen radius submenu item, 0 to 3 for radius_1 to radius_4. -1 means none has
     * been chosen, so opening the distance menu re-checks nothing.
     */
    private var radiusIndex: Int = -1

    companion object {
        private const val TAG = "DistributorListActivity"
        fun start(context: Context) {
            val starter = Intent(context, DistributorListActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * A null userId leaves the activity behaving as if it had been opened with start(context).
         */
        fun start(context: Context, userId: String?) {
            val starter = Intent(context, DistributorListActivity::class.java)
            starter.putExtra("userId", userId)
            context.startActivity(starter)
        }

        /**
         * position picks the tab shown first (0 distributors, 1 outlets, 2 all). It is applied at
         * the end of onCreate.
         */
        fun startForPosition(context: Context, position: Int) {
            val starter = Intent(context, DistributorListActivity::class.java)
            starter.putExtra("position", position)
            context.startActivity(starter)
        }
    }

    /**
     * The [android.support.v4.view.PagerAdapter] that will provide
     * fragments for each of the sections. We use a
     * [FragmentPagerAdapter] derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * [android.support.v4.app.FragmentStatePagerAdapter].
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter
    /**
     * Created inside getData, only after fine-location permission is granted.
     */
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Sent as strings to getDistributors. They stay "0.0" until a location is known, which comes
     * from App.location or from the last known device location.
     */
    var lat = "0.0"
    var lon = "0.0"
    private var position: Int = 0
    private val disposable = CompositeDisposable()
    /**
     * Unfiltered copy of the last successful response. search re-filters it locally, and every
     * empty or failed outcome clears it.
     */
    private val arrayList = arrayListOf<GetDistributorModel>()
    /**
     * Range pair passed to getDistributors, such as "0,3000". Empty until a radius menu item is
     * chosen.
     */
    private var radius = ""
    /**
     * Only the first fetch shows a blocking progress dialog. Later reloads show the fragments'
     * refresh spinner instead.
     */
    private var isFirstTime = true
    /**
     * Kept only when the employee menu is inflated, so the distance submenu can re-check the
     * chosen radius.
     */
    private var menu: Menu? = null


    /**
     * Receives the DownloadTask result of an export. On success, an indefinite snackbar offers to
     * share all downloaded URIs in one intent; on failure, it shows the exception message and logs
     * it.
     */
    private val listener = object : Response.Listener<ArrayList<Uri>> {
        override fun onResponse(uris: ArrayList<Uri>) {
            Snackbar.make(
                findViewById<CoordinatorLayout>(R.id.main_content),
                "Download Complete",
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction("Share") {
                    // Share the downloaded files
                    val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                    shareIntent.type = "*/*"
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                    // Lets the receiving app read the shared content URIs.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(shareIntent, "Share"))
                }
                .show()
        }

        override fun onErrorResponse(e: Exception) {
            Log.e("DistributorListActivity", "downloadFile", e)
            Snackbar.make(
                findViewById<CoordinatorLayout>(R.id.main_content),
                "Download Failed due to ${e.localizedMessage}",
                Snackbar.LENGTH_INDEFINITE
            ).show()
        }
    }

    private lateinit var rxPermissions: RxPermissions

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only userId is taken here, before super.onCreate; the position extra is read after the
        // layout is set.
        intent?.let {
            userId = it.getStringExtra("userId")

        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_distributor_list)
        position = intent.getIntExtra("position", 0)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        rxPermissions = RxPermissions(this)

        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        // Set up the ViewPager with the sections adapter.
        container.adapter = mSectionsPagerAdapter
        // With three pages and a limit of 3, every tab fragment is created and kept attached, so
        // each one receives the posted list events.
        container.offscreenPageLimit = 3
        badgeTabs.setupWithViewPager(container)

        // A non-employee viewing their own list gets the distributor/outlet title. Employees, and
        // anyone viewing another user's list, get "Nearby Locations".
        if (!PreferenceUtils.instance.isEmployee && userId == null) {
            supportActionBar?.title = "${M.getDistributorTitle(false)}/Outlet"
        } else {
            supportActionBar?.title = "Nearby Locations"
        }

        // Page 0 opens the add-distributor screen and page 1 the add-outlet screen; the All page
        // does nothing.
        fab.setOnClickListener { _ ->
            if (container.currentItem == 0)
                AddDistributorActivity.start(this)
            else if (container.currentItem == 1)
                AddOutletActivity.start(this)
        }
        // Set after the adapter is attached, so the requested tab is the one shown.
        container.currentItem = position
        // Search text goes to onQueryTextSubmit and onQueryTextChange below.
        searchHolder.addQueryTextListener(this)
    }

    /**
     * Badge indices follow the page order: 0 distributors, 1 outlets, 2 all. Each badge shows the
     * size of its filtered list.
     */
    private fun updateTabBadge(event: DistOutFetchEvent) {
        badgeTabs.setBadgeText(0, event.distributors.size.toString())
        badgeTabs.setBadgeText(1, event.outlets.size.toString())
        badgeTabs.setBadgeText(2, event.all.size.toString())
    }

    /**
     * Posted by a fragment's pull-to-refresh; the reload runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionRefresh(event: CollectionRefreshEvent) {
        getData()
    }

    /**
     * Subscribed only while started, so refresh events sent while stopped are not received;
     * onResume reloads anyway.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, which covers returning from the add screens. The radius menu
        // items call onResume directly to reuse this reload.
        getData()
    }

    override fun onDestroy() {
        // Cancels pending requests and permission subscriptions so their callbacks do not touch a
        // destroyed activity.
        disposable.clear()
        super.onDestroy()
    }

    /**
     * Employees need coordinates. With a cached App.location, getData copies it and calls getApi
     * at once. Otherwise it requests fine-location permission, reads the last known location, and
     * LocationCompleteListener calls getApi when that task completes, whether or not a location
     * came back. Non-employees call getApi directly with the current lat and lon.
     */
    @SuppressLint("MissingPermission")
    fun getData() {
        if (PreferenceUtils.instance.isEmployee) {
            if (App.location == null) {
                disposable.add(rxPermissions
                    .request(ACCESS_FINE_LOCATION)
                    .subscribe({ granted ->
                        if (granted) {
                            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
                            fusedLocationProviderClient.lastLocation
                                .addOnSuccessListener { location ->
                                    if (location != null) {
                                        lat = location.latitude.toString()
                                        lon = location.longitude.toString()
                                    }
                                }
                                .addOnCompleteListener(LocationCompleteListener(this))
                                .addOnFailureListener(LocationFailureListener)
                        } else {
                            // Permission was denied. The code clears the cache and posts empty
                            // lists, so every badge reads 0, every tab empties and the refresh
                            // spinners stop.
                            arrayList.clear()
                            val distOutFetchEvent = DistOutFetchEvent(arrayListOf(), arrayListOf(), arrayListOf())
                            updateTabBadge(distOutFetchEvent)
                            EventBus.getDefault().post(distOutFetchEvent)
                        }
                    }, {})
                )
            } else {
                lat = App.location?.latitude.toString()
                lon = App.location?.longitude.toString()
                getApi()
            }
        } else {
            getApi()
        }

    }

    /**
     * Requests every record (type "all") for the resolved user with the current lat, lon and
     * radius. It splits the response by its response field into distributors and outlets, with the
     * whole list as all, and filters each by the current search text before posting. Every
     * outcome, success or not, posts a DistOutFetchEvent, which is what stops the fragments'
     * spinners.
     */
    fun getApi() {
        // Falls back to the logged-in user's id when no userId extra was given.
        var employeeId = userId

        if (employeeId == null)
            employeeId = PreferenceUtils.instance.userId

        // Viewing another user's list always queries as "employees"; otherwise the logged-in
        // user's type is used.
        val userType = if (userId == null) M.getUserType() else "employees"

        val progressDialog = if (isFirstTime) LPLUtils.showProgress(this) else null
        // Turns on each fragment's refresh spinner before the request starts.
        EventBus.getDefault().post(CollectionRevertRefreshEvent())
        disposable.add(
            APIService.getEmployeeApi()
                .getDistributors(employeeId, lat, lon, "all", radius, userType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    isFirstTime = false
                    LPLUtils.hideProgress(progressDialog)
                    // Success needs success == "1" and a non-null data list; anything else is
                    // handled like an empty result.
                    if (it?.success == "1" && it.data != null) {
                        arrayList.clear()
                        arrayList.addAll(it.data!!)
                        // Example: data [distributor A, outlets B, outlets C] with an empty search
                        // box gives badges 1, 2 and 3.
                        val distributors = getSearchedData(it.data!!.filter { "distributor" == it.response } as java.util.ArrayList<GetDistributorModel>)
                        val outlets = getSearchedData(it.data!!.filter { "outlets" == it.response } as java.util.ArrayList<GetDistributorModel>)
                        val all = getSearchedData(it.data!!)
                        val distOutFetchEvent = DistOutFetchEvent(distributors, outlets, all)
                        updateTabBadge(distOutFetchEvent)
                        EventBus.getDefault()
                            .post(distOutFetchEvent)
                    } else {
                        // The server reported failure or sent no data, so the cache is cleared and
                        // empty lists are posted.
                        arrayList.clear()
                        val distOutFetchEvent = DistOutFetchEvent(arrayListOf(), arrayListOf(), arrayListOf())
                        updateTabBadge(distOutFetchEvent)
                        EventBus.getDefault()
                            .post(distOutFetchEvent)
                    }
                }, {
                    // Network or parsing errors hide the dialog, clear the cache, post empty lists
                    // so the spinners stop, and log the throwable.
                    LPLUtils.hideProgress(progressDialog)
                    arrayList.clear()
                    val distOutFetchEvent = DistOutFetchEvent(arrayListOf(), arrayListOf(), arrayListOf())
                    updateTabBadge(distOutFetchEvent)
                    EventBus.getDefault()
                        .post(distOutFetchEvent)
                    L.e(TAG, "getData", it)
                })
        )
    }

    /**
     * Returns data unchanged when the search box is empty, otherwise M.searchOutlet's result for
     * that text. This way a reload keeps an active search applied.
     */
    private fun getSearchedData(
        data: java.util.ArrayList<GetDistributorModel>
    ): java.util.ArrayList<GetDistributorModel> =
        searchHolder.editText.text.toString().let {
            if (TextUtils.isEmpty(it)) data else M.searchOutlet(data, it) as java.util.ArrayList<GetDistributorModel>
        }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.action_export -> {
                // Only admins export, and the current tab decides the type: 0 sends "distributor",
                // 1 "outlets", anything else "all". Non-admins still get true with nothing done.
                if (PreferenceUtils.instance.isAdmin)
                    when {
                        container.currentItem == 0 -> {
                            exportFile("distributor")
                        }
                        container.currentItem == 1 -> {
                            exportFile("outlets")
                        }
                        else -> {
                            exportFile("all")
                        }
                    }


                return true
            }
            R.id.action_distance -> {
                // Opening the distance submenu re-checks the last chosen radius. The distance
                // entry is taken as item 0 of the menu.
                if (radiusIndex != -1)
                    menu?.let { it.getItem(0)?.subMenu?.getItem(radiusIndex)?.isChecked = true }

                return true
            }
            // Each radius item stores its index and range, then reloads through onResume. For
            // example, radius_3 sends "5000,10000" on the next getDistributors call. These
            // branches continue to the superclass call at the end.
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
            R.id.action_search -> {
                // Opens the search bar; its text then drives search through the query listener.
                searchHolder.showSearch()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Asks the API to build an export of the given type for the admin. When success is "1" and a
     * file path came back, DownloadTask downloads it and listener reports the result. The server's
     * message is toasted in both the success and failure cases; a null response or a request error
     * toasts its own message.
     */
    private fun exportFile(type: String) {
        disposable.add(
            APIService.getEmployeeApi()
                .exportDistributorOutlets(PreferenceUtils.instance.adminId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it != null)
                        if ("1" == it.success && !TextUtils.isEmpty(it.file)) {
                            DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_OUTLETS)
                                .execute(it.file)
                            ToastUtils.shortToast(this, it.message)
                        } else
                            ToastUtils.shortToast(this, it.message)
                    else
                        ToastUtils.shortToast(this, "Unexpected error occurred")
                },
                    {
                        ToastUtils.shortToast(this, it.localizedMessage)
                    })
        )
    }

    /**
     * Admins get the admin menu and menu stays null, so only the employee menu's distance submenu
     * is tracked for re-checking.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (PreferenceUtils.instance.isAdmin)
            menuInflater.inflate(R.menu.menu_distributor_list_admin, menu)
        else {
            menuInflater.inflate(R.menu.menu_distributor_list_employee, menu)
            this.menu = menu
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * One tab's list: section 1 shows distributors, 2 outlets and 3 all. It listens on EventBus
     * while started, turning the swipe-refresh spinner on for CollectionRevertRefreshEvent and
     * filling its adapter from each DistOutFetchEvent. It wires row actions to phone calls, map
     * directions, updating a record's address from the device location, and deletion. Update and
     * delete reload through the parent activity's getData, and its disposables are cleared in
     * onDestroy.
     */
    @SuppressLint("ValidFragment")
    /**
     * A placeholder fragment containing a simple view.
     */
    class PlaceholderFragment : Fragment() {
        companion object {
            /**
             * The fragment argument representing the section number for a
             * fragment.
             */
            private const val ARG_SECTION_NUMBER = "section_number"

            /**
             * Returns a new instance of this fragment for the given section
             * number.
             */
            fun newInstance(sectionNumber: Int): PlaceholderFragment =
                PlaceholderFragment().apply {
                    // The section number is 1-based, because getItem passes position + 1.
                    arguments = Bundle().apply {
                        putInt(ARG_SECTION_NUMBER, sectionNumber)
                    }
                }
        }

        /**
         * Holds this fragment's own permission, request and search subscriptions, cleared in
         * onDestroy.
         */
        private val disposable = CompositeDisposable()
        /**
         * Stays null if there was no context in onViewCreated; every use goes through ?.
         */
        private var distributorListAdapter: DistributorListAdapter? = null
        var fusedLocationProviderClient: FusedLocationProviderClient? = null
        lateinit var rxPermissions: RxPermissions
        /**
         * These three lists are replaced with the latest event's lists on every DistOutFetchEvent.
         */
        private var distributorList = arrayListOf<GetDistributorModel>()
        private var outletList = arrayListOf<GetDistributorModel>()
        private var allList = arrayListOf<GetDistributorModel>()


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Lets this fragment take part in the activity's options menu.
            setHasOptionsMenu(true)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val rootView = inflater.inflate(R.layout.fragment_distributor_list, container, false)
            return rootView
        }

        override fun onStart() {
            super.onStart()
            EventBus.getDefault().register(this)
        }

        override fun onStop() {
            EventBus.getDefault().unregister(this)
            super.onStop()
        }

        /**
         * Sent by getApi before each request and turns the spinner on. Nothing happens when the
         * fragment has no view.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCollectionRefresh(event: CollectionRevertRefreshEvent) {
            view?.constraintLayout?.let {
                it.isRefreshing = true
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onDistOutFetch(event: DistOutFetchEvent) {
            // Every DistOutFetchEvent ends a load, whether it came from a response, an error, a
            // denied permission or a search, so the spinner stops first.
            view?.constraintLayout?.let {
                it.isRefreshing = false
            }
            distributorList.clear()
            outletList.clear()
            allList.clear()


            distributorList.addAll(event.distributors)
            outletList.addAll(event.outlets)
            allList.addAll(event.all)

            // Each fragment submits only its own section's list; without arguments, nothing is
            // submitted.
            when (arguments?.getInt(ARG_SECTION_NUMBER)) {
                1 -> {
                    distributorListAdapter?.submitList(event.distributors)
                }
                2 -> {
                    distributorListAdapter?.submitList(event.outlets)

                }
                3 -> {
                    distributorListAdapter?.submitList(event.all)
                }
            }

        }

        /**
         * Origin and destination for openInMap. distributorLatLon comes from the adapter's
         * directions callback, and myLatLon is "lat,lon" from the last known location.
         */
        var distributorLatLon = ""
        var myLatLon = ""

        @SuppressLint("MissingPermission")
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // activity!! requires the fragment to be attached when its view is created.
            rxPermissions = RxPermissions(activity!!)

            // After every layout pass, the empty view is shown when no item is visible (first
            // visible position -1) and hidden otherwise.
            recyclerView.layoutManager = object : LinearLayoutManager(context) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                    super.onLayoutChildren(recycler, state)
                    if (findFirstVisibleItemPosition() == -1)
                        view.empty.show()
                    else
                        view.empty.hide()
                }
            }
            recyclerView.setHasFixedSize(true)

            // The adapter gets, in order: whether another user's list is shown, two false flags,
            // that userId, then callbacks for call, directions, update location and delete.
            distributorListAdapter = context?.let {
                DistributorListAdapter(it, (activity as DistributorListActivity).userId != null,
                    false, false, (activity as DistributorListActivity).userId, { mobile ->

                        if (!TextUtils.isEmpty(mobile))
                            // Blank numbers are ignored. Otherwise CALL_PHONE is requested, and
                            // the call dialog opens only if it is granted.
                            disposable.add(
                                rxPermissions.request(CALL_PHONE).subscribe { aBoolean ->
                                    if (aBoolean) {
                                        DialogUtils.showCallDialog(activity!!, arrayOf(mobile))
                                    } else {
                                        Toast.makeText(context, "Call permission denied.", Toast.LENGTH_SHORT)
                                            .show()
                                    }
                                }
                            )
                    }, { latLon ->
                        distributorLatLon = latLon
                        // Directions need the device location. With permission, a progress dialog
                        // covers the last-location lookup, and a non-null location opens the map.
                        // The dialog is hidden from the success, complete and failure listeners,
                        // so any outcome closes it.
                        disposable.add(
                            rxPermissions.request(ACCESS_FINE_LOCATION).subscribe({ aBoolean ->
                                if (aBoolean) {
                                    val progress =
                                        LPLUtils.showProgress(context, getString(R.string.fetching_location))
                                    val activity = activity
                                    // Null when the fragment has no activity, in which case the ?.
                                    // chain skips the lookup.
                                    fusedLocationProviderClient = if (activity != null)
                                        LocationServices.getFusedLocationProviderClient(
                                            activity
                                        )
                                    else null
                                    fusedLocationProviderClient?.lastLocation
                                        ?.addOnSuccessListener { location ->
                                            LPLUtils.hideProgress(progress)
                                            if (location != null) {
                                                myLatLon = "${location.latitude},${location.longitude}"
                                                openInMap()
                                            }
                                        }
                                        ?.addOnCompleteListener {
                                            LPLUtils.hideProgress(progress)
                                        }
                                        ?.addOnFailureListener { exception ->
                                            LPLUtils.hideProgress(progress)
                                            Log.e(TAG, "onFailure: ", exception)
                                        }
                                } else {
                                    Toast.makeText(context, "Location permission denied.", Toast.LENGTH_SHORT).show()
                                }
                            }, {})
                        )
                    }, { id: String, type: String? ->

                        disposable.add(
                            rxPermissions.request(ACCESS_FINE_LOCATION).subscribe(
                                { aBoolean ->
                                    if (aBoolean) {
                                        // The update-location callback runs getLocation only after
                                        // fine-location is granted; a denial shows nothing.
                                        getLocation(view, id, type)
                                    }
                                },
                                {}
                            )
                        )


                    }, { id, type ->

                        val type1 =
                            if (type.equals("distributor", true)) "distributors" else type
                        // The delete endpoint is sent "distributors" for a "distributor" type,
                        // compared case-insensitively; other types pass through as given. Success
                        // reloads the activity's data, and the returned message is shown in either
                        // case.
                        disposable.add(
                            APIService.getEmployeeApi()
                                .deleteQuotation(id, type1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(Consumer {
                                    if (it?.success == "1")
                                        (activity as DistributorListActivity?)?.getData()
                                    SnackBarUtils.show(view, it.message)

                                }, {
                                    SnackBarUtils.show(view, it.localizedMessage)
                                }))
                    })
            }

            recyclerView.adapter = distributorListAdapter

            // Pull-to-refresh does not fetch here; it asks the activity to reload through
            // CollectionRefreshEvent.
            view.constraintLayout?.let {
                it.setOnRefreshListener {
                    EventBus.getDefault().post(CollectionRefreshEvent())
                }
            }
            // The activity publishes each search query here. Non-empty text disables
            // pull-to-refresh and empty text enables it again, so a refresh cannot run while a
            // search filter is shown.
            disposable.add(
                cylanor.my.distributor.tracker.utils.EventBus.instance.searchDistributorObserver.subscribe({
                    this.view!!.constraintLayout.isEnabled = TextUtils.isEmpty(it)
                }, {})
            )
        }

        /**
         * Builds a directions URL from myLatLon to distributorLatLon and opens it with
         * ACTION_VIEW. If starting the activity throws, the exception is printed and nothing else
         * happens.
         */
        fun openInMap() {
            val uri = String.format(
                Locale.ENGLISH,
                "http://maps.google.com/maps?saddr=%s&daddr=%s",
                myLatLon,
                distributorLatLon
            )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            try {
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Reads the last known location behind a progress dialog and passes a non-null location to
         * updateLocation. A null location ends without a message.
         */
        @SuppressLint("MissingPermission")
        fun getLocation(view: View, distributorId: String, type: String?) {
            val progress = LPLUtils.showProgress(context, getString(R.string.fetching_location))
            val activity = activity
            fusedLocationProviderClient = if (activity != null)
                LocationServices.getFusedLocationProviderClient(activity)
            else null
            fusedLocationProviderClient?.lastLocation
                ?.addOnSuccessListener { location ->
                    LPLUtils.hideProgress(progress)
                    if (location != null) {
                        updateLocation(location, view, distributorId, type)
                    }
                }
                ?.addOnCompleteListener {
                    LPLUtils.hideProgress(progress)
                }
                ?.addOnFailureListener { exception ->
                    LPLUtils.hideProgress(progress)
                    Log.e(TAG, "onFailure: ", exception)
                }
        }

        /**
         * Reverse-geocodes the location on the IO scheduler into a comma-joined address. It then
         * posts back to the view's thread to send the id, coordinates, type and address to
         * updateDistributorAddress. Success reloads the activity's data, and the server message is
         * toasted.
         */
        private fun updateLocation(location: Location, view: View, distributorId: String, type: String?) {
            disposable.add(Schedulers.io().scheduleDirect {
                val geocoder = Geocoder(context, Locale.getDefault())
                var result = ""
                try {
                    val addressList =
                        geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    if (addressList != null && addressList.size > 0) {
                        if (addressList[0] != null) {
                            val address = addressList[0]
                            try {
                                // maxAddressLineIndex is the last index, so the array needs one
                                // more slot. For example, index 2 gives three lines joined as
                                // "line0,line1,line2", and -1 gives an empty array and an empty
                                // result.
                                val addrs = arrayOfNulls<String>(address.maxAddressLineIndex + 1)
                                for (i in 0..address.maxAddressLineIndex) {
                                    addrs[i] = addressList[0].getAddressLine(i)
                                }

                                result = TextUtils.join(",", addrs)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }


                        } else {
                            view.post { SnackBarUtils.show(this.view!!.constraintLayout, "Unable to locate you") }
                        }
                    }
                } catch (e: IOException) {
                    // A geocoder IO failure leaves result empty; the coordinates are still sent
                    // with an empty address.
                    e.printStackTrace()
                }

                // The request is started from the view's message queue, so the subscription is
                // made on the main thread rather than the IO thread.
                view.post {
                    disposable.add(
                        APIService.getEmployeeApi()
                            .updateDistributorAddress(
                                distributorId,
                                location.latitude.toString(),
                                location.longitude.toString(),
                                type,
                                result
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(Consumer {
                                if (it != null) {
                                    if (it.success == "1") {
                                        (activity as DistributorListActivity?)?.getData()
                                    }
                                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                                } else SnackBarUtils.show(view, "An unknown error occurred")
                            }, {
                                SnackBarUtils.show(view, it.localizedMessage)
                                L.e(TAG, "updateDistributorAddress: ", it)
                            })

                    )
                }
            })

        }

        override fun onDestroy() {
            super.onDestroy()
            disposable.clear()
        }
    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position + 1)
        }

        /**
         * Titles follow the same order as the badges and sections: 0 distributors (title from M),
         * 1 Outlets, 2 All.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> M.getDistributorTitle(true)
                1 -> "Outlets"
                2 -> "All"
                else -> null
            }
        }

        override fun getCount(): Int {
            // Matches the three section numbers, the three badge indices and the offscreen page
            // limit of 3.
            return 3
        }
    }

    /**
     * Both submitting and every text change filter locally, with no network call.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        search(query)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        search(newText)
        return true
    }

    /**
     * Re-splits the cached arrayList by response type, filters each part through M.searchOutlet
     * with the query, updates the badges and posts the lists to the fragments. It then publishes
     * the query so the fragments can enable or disable pull-to-refresh.
     */
    private fun search(query: String) {
        val distributors = M.searchOutlet(arrayList.filter { "distributor" == it.response } as java.util.ArrayList<GetDistributorModel>, query)
        val outlets = M.searchOutlet(arrayList.filter { "outlets" == it.response } as java.util.ArrayList<GetDistributorModel>, query)
        val all = M.searchOutlet(arrayList, query)

        val event = DistOutFetchEvent(distributors, outlets, all)

        updateTabBadge(event)

        EventBus.getDefault().post(event)


        cylanor.my.distributor.tracker.utils.EventBus.instance.searchDistributorObserver.onNext(query)

    }


}
