/*
 * Shows one user's location track for a chosen day on a Google map. start() passes the user id to
 * onCreate, which asks for the map. onMapReady then sets up clustering and calls fetchLocations. A
 * successful response goes to updateUI, which clears the map, draws one segment per pair of
 * consecutive points, puts start and end markers, clusters the middle points and fits the camera.
 * It also goes to addAttendanceMarker, and both fill sheetData for the info sheet. The date picker
 * replaces date and fetches again, and every request lives in one CompositeDisposable that
 * onDestroy clears.
 */
package cylanor.my.distributor.tracker.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.gson.Gson
import com.google.maps.android.clustering.ClusterManager
import com.marcoscg.dialogsheet.DialogSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_location_history.*
import org.jsoup.Jsoup
import retrofit2.HttpException
import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIResponse
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.api.APIStatus
import cylanor.my.distributor.tracker.location.LocationUtils
import cylanor.my.distributor.tracker.location.MarkerClusterItem
import cylanor.my.distributor.tracker.location.MarkerRenderer
import cylanor.my.distributor.tracker.models.Attendence
import cylanor.my.distributor.tracker.models.LocationResponse
import cylanor.my.distributor.tracker.models.MarkerInfoModel
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.utils.color
import cylanor.my.distributor.tracker.utils.getAddressName
import cylanor.my.distributor.tracker.utils.showDialog
import cylanor.my.distributor.tracker.utils.snackBar
import cylanor.my.distributor.tracker.widgets.MyDatePicker


class LocationHistoryActivity : BaseActivity(), OnMapReadyCallback {

    companion object {
        private const val TAG = "LocationHistoryActivity"
        /**
         * The "user_id" extra key must match the key onCreate reads back; a null userId is passed
         * through unchanged.
         */
        fun start(context: Context, userId: String?) {
            val intent = Intent(context, LocationHistoryActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }
    }

    /**
     * Null until onMapReady runs setupCluster; every use goes through ?. so calls made before the
     * map exists do nothing.
     */
    private var clusterManager: ClusterManager<MarkerClusterItem>? = null
    private var googleMap: GoogleMap? = null
    private var userId: String? = null
    private val disposable = CompositeDisposable()
    /**
     * Set from each successful response before updateUI runs, because updateUI's empty branch
     * reads it to decide whether to show the empty message.
     */
    private var hasAttendance: Boolean = false

    /**
     * Sent with every location request; the date picker replaces it with the string it returns,
     * expected in yyyy-MM-dd form.
     */
    private var date: String = M.todayDate()
    /**
     * A single instance reused across fetches; each fetch result overwrites its fields, and
     * showSheet only reads them when hasData is true.
     */
    private val sheetData = SheetData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getStringExtra("user_id")
        setContentView(R.layout.activity_location_history)

        // current date as subtitle
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        M.changeCircleProgressColor(progressBar)
        // This subtitle always shows the device's current date; the picker later replaces it with
        // the selected date.
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val currentDateandTime = sdf.format(Date())
        supportActionBar?.subtitle = currentDateandTime


        // The map arrives asynchronously in onMapReady, so nothing here touches googleMap.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }


    /**
     * Must run after googleMap is assigned. The cluster manager becomes the camera-idle listener
     * so it can re-cluster on zoom changes, and it also becomes the marker-click and info-window
     * handler for its own markers.
     */
    private fun setupCluster() {
        googleMap?.let {
            clusterManager = ClusterManager(this, it)
            // The !! is sound here because clusterManager was assigned on the line above.
            clusterManager?.setRenderer(MarkerRenderer(this@LocationHistoryActivity, it, clusterManager!!))
            googleMap?.setInfoWindowAdapter(clusterManager?.markerManager)
            googleMap?.setOnCameraIdleListener(clusterManager)
            googleMap?.setOnMarkerClickListener(clusterManager)
        }
    }

    /**
     * Starts two independent requests each time it is called. Only the second one, keyed by userId
     * and date, changes the UI; earlier subscriptions stay in the disposable until they finish or
     * onDestroy clears it.
     */
    private fun fetchLocations() {
        progressBar?.visibility = View.VISIBLE
        empty?.text = getString(R.string.fetching_location_history)

        // Only logs the state of the absent employees request
        disposable.add(APIService.employeeApi.absentEmployeesList(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    Log.d(TAG, "fetchLocations RetrofitHelper.observe: ${APIResponse<Any>(APIStatus.LOADING, null, null)}")
                }
                .subscribe({ response ->
                    Log.d(TAG, "fetchLocations RetrofitHelper.observe: ${APIResponse(APIStatus.SUCCESS, response, null)}")
                }, { e ->
                    val response = when (e) {
                        is IOException -> APIResponse<Any>(APIStatus.ERROR, null,
                                Exception(App.instance.getString(R.string.no_internet)))
                        is HttpException -> APIResponse<Any>(APIStatus.ERROR, null, e,
                                Jsoup.parse(e.response()?.errorBody()?.string()).text())
                        else -> APIResponse<Any>(APIStatus.ERROR, null, e)
                    }
                    Log.d(TAG, "fetchLocations RetrofitHelper.observe: $response")
                }))

        // Network work runs on the io scheduler and results come back on the main thread, which
        // the view and map calls below need.
        disposable.add(APIService.employeeApi.getEmployeeLocation(userId, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<LocationResponse?> {

                    override fun accept(response: LocationResponse?) {

                        progressBar?.visibility = View.GONE
                        response?.let {
                            // Success is a string comparison, so any value other than exactly "1",
                            // including null, takes the error branch below.
                            if (response.success == "1") {
                                val data = response.data
                                // Must be set before updateUI is called, since the empty-list path
                                // reads it.
                                hasAttendance = response.attendance != null
                                if (data != null && data.isNotEmpty()) {
                                    // Distance falls back to "-" when the response carries no sum.
                                    sheetData.distance = response.sum?.getKilometres() ?: "-"
                                    sheetData.hasData = true
                                    updateUI(data)
                                } else {
                                    sheetData.hasData = false
                                    // An empty list clears the map and cluster items; when
                                    // hasAttendance is true it hides the empty message instead
                                    // of showing it.
                                    updateUI(arrayListOf())
                                }
                                if (response.attendance != null) {
                                    // The attendance markers are drawn on top of the history.
                                    addAttendanceMarker(response.attendance)
                                }
                            } else {
                                // Server-reported failure: the message is shown, the map is wiped
                                // and the empty text is shown, so no track from an earlier date
                                // stays visible.
                                sheetData.hasData = false
                                root?.let {
                                    SnackBarUtils.show(it, response.message)
                                }
                                clear()
                                empty?.text = getString(R.string.no_location_history)
                                empty?.visibility = View.VISIBLE
                            }
                        } ?: run {
                            sheetData.hasData = false
                            root?.let {
                                SnackBarUtils.show(it, "An error occurred.")
                            }
                            clear()
                            empty?.text = getString(R.string.no_location_history)
                            empty?.visibility = View.VISIBLE
                        }
                    }
                }, object : Consumer<Throwable> {
                    // Network or parse errors reset the screen the same way as a failed response
                    // and show the throwable's localized message.
                    override fun accept(e: Throwable) {
                        sheetData.hasData = false
                        progressBar?.visibility = View.GONE
                        Log.e(TAG, "onDestroy: ", e)
                        clear()
                        empty?.text = getString(R.string.no_location_history)
                        empty?.visibility = View.VISIBLE

                        root?.let {
                            SnackBarUtils.show(it, e.localizedMessage)
                        }
                    }
                }))
    }

    /**
     * Adds a check-in and a check-out flag on top of whatever updateUI drew. Each flag is added
     * only when its coordinate pair passes M.isLatLonExist, so one can appear without the other.
     */
    private fun addAttendanceMarker(attendance: Attendence?) {
        //Check in Marker
        if (M.isLatLonExist(attendance?.checkinLatitude, attendance?.checkinLongitude)) {
            // The !! assertions depend on the check above having rejected missing coordinates.
            val location = LatLng(attendance!!.checkinLatitude!!.toDouble(), attendance.checkinLongitude!!.toDouble())

            // The arguments are positional; "1" sits in the slot where updateUI passes
            // mobileStatus, and the empty strings fill the fields that attendance data does not
            // have.
            val markerInfo = MarkerInfoModel(
                    attendance.checkinLocation ?: "",
                    M.getFormattedTimeOnly("${attendance.created} ${attendance.checkinTime}"),
                    "",
                    "",
                    "",
                    "1",
                    "",
                    "",
                    attendance.checkinLatitude!!,
                    attendance.checkinLongitude!!
            )

            // The snippet carries the whole marker info as JSON so a click handler can rebuild it
            // from the marker alone.
            val snippet = Gson().toJson(markerInfo)
            googleMap?.addMarker(
                    MarkerOptions()
                            .position(location)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.flag_map_marker))
                            .title(M.getFormattedTimeOnly("${attendance.created} ${attendance.checkinTime}"))
                            .snippet(snippet))
            // Runs after updateUI has fitted the track bounds, so when a check-in exists the
            // camera ends centred on it at zoom 15.5 instead of showing the whole track.
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                            .target(location)
                            .zoom(15.5f)
                            .build()))
        }

        //Check out Marker
        if (M.isLatLonExist(attendance?.checkoutLatitude, attendance?.checkoutLongitude)) {
            // Unlike check-in, the check-out marker does not move the camera.
            val location = LatLng(attendance?.checkoutLatitude!!.toDouble(), attendance.checkoutLongitude!!.toDouble())

            val markerInfo = MarkerInfoModel(
                    attendance.checkoutLocation ?: "",
                    M.getFormattedTimeOnly("${attendance.created} ${attendance.checkoutTime}"),
                    "",
                    "",
                    "",
                    "1",
                    "",
                    "",
                    attendance.checkoutLatitude!!,
                    attendance.checkoutLongitude!!
            )

            val snippet = Gson().toJson(markerInfo)
            googleMap?.addMarker(
                    MarkerOptions()
                            .position(location)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.flag_map_marker_red))
                            .title(M.getFormattedTimeOnly("${attendance.created} ${attendance.checkoutTime}"))
                            .snippet(snippet))
        }
    }

    /**
     * Opens a bottom sheet with the summary stored by the last fetch. When hasData is false it
     * only shows a snackbar, so an old summary is never shown after a failed or empty fetch.
     */
    private fun showSheet() {
        if (sheetData.hasData) {
            val sheetView = View.inflate(this, R.layout.sheet_location_history, null)
            val mBuilder = DialogSheet(this)
                    .setView(sheetView)


            sheetView.findViewById<AppCompatButton>(R.id.buttonPositive).setOnClickListener { mBuilder.dismiss() }

            // The message is formatted with the accuracy value read from PreferenceUtils when the
            // sheet opens, not at fetch time.
            sheetView.findViewById<TextView>(R.id.accuracyMsg).text = getString(R.string.current_accuracy_msg, PreferenceUtils.getInstance().getLocationAccuracy())

            sheetView.findViewById<TextView>(R.id.distance).text = sheetData.distance

            sheetView.findViewById<TextView>(R.id.start_time).text = sheetData.startTime

            sheetView.findViewById<TextView>(R.id.start_location).text = sheetData.startLocation

            sheetView.findViewById<TextView>(R.id.end_time).text = sheetData.endTime

            sheetView.findViewById<TextView>(R.id.end_location).text = sheetData.endLocation


            // Opens the no-argument help dialog below on top of the sheet.
            sheetView.findViewById<ImageView>(R.id.questionMark).setOnClickListener {
                showDialog()
            }
            mBuilder.setTitle("Location History").setCancelable(true).show()
        } else {
            root.snackBar("No Location History")
        }
    }

    /**
     * Builds a full-width help dialog with no title bar. It cannot be cancelled, so only its OK
     * button closes it.
     */
    private fun showDialog() {

        val dl = Dialog(this@LocationHistoryActivity)
        dl.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dl.setContentView(R.layout.popup_help_sim)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        dl.window?.attributes?.width = width
        dl.findViewById<TextView>(R.id.title).text = getString(R.string.high_accuracy_location)
        dl.findViewById<TextView>(R.id.content).setText(R.string.help_question)
        dl.findViewById<Button>(R.id.btn_ok).setOnClickListener { dl.dismiss() }
        dl.setCancelable(false)
        dl.show()
    }

    /**
     * Used on error paths; it removes polylines, markers and cluster items together so the map and
     * the cluster manager stay in step.
     */
    private fun clear() {
        googleMap?.clear()
        clusterManager?.clearItems()
    }

    /**
     * points and data must be index-aligned, with points[i] built from data[i], because data is
     * read with the same index. Each consecutive pair gets one polyline, so n points give n-1
     * segments; for 3 points, segments join 0 to 1 and 1 to 2.
     */
    private fun addMultiColorLines(points: List<LatLng>, data: List<LocationResponse.LocationModel>) {
        var prevPoint: LatLng? = null
        var prevData: LocationResponse.LocationModel? = null

        points.forEachIndexed { index, latLng ->
            val tag = hashMapOf<String, Any?>()
            val currentPoint = latLng
            val currentData = data[index]
            // The first point only seeds prev; segments start from the second point.
            if (prevPoint != null && prevData != null) {
                val polylineOptions = PolylineOptions()
                        .clickable(true)
                        .width(24f)
                        .add(prevPoint, currentPoint)
                        .endCap(RoundCap())
                        .geodesic(true)
                        .jointType(2)
                        .color(color(R.color.location_line))

                // A segment's status and time come from its end point, while its location comes
                // from its start point; for segment 1 to 2, time is from point 2 and location from
                // point 1.
                tag[TagData.status.name] = if (currentData.mobileStatus == "1") "Online" else "Offline"
                tag[TagData.time.name] = M.getFormattedTimeOnly(currentData.appDateTime)
                tag[TagData.location.name] = prevData!!.location

                // Duration is only added when both ends have a timestamp, so some segments carry
                // no "duration" key.
                if (!TextUtils.isEmpty(currentData.appDateTime) && !TextUtils.isEmpty(prevData!!.appDateTime)) {
                    tag["duration"] = M.calculateLocationDuration(currentData.appDateTime!!, prevData!!.appDateTime!!)
                }

                // The tag is read back by the click listener below.
                googleMap?.addPolyline(polylineOptions)?.tag = tag
            }
            prevPoint = currentPoint
            prevData = currentData
        }

        // Registered again on every redraw. Only "duration" is read; clicking a segment without it
        // does nothing, and the two-argument showDialog here is the imported helper, not the
        // private one above.
        googleMap?.setOnPolylineClickListener { polyline ->
            if (polyline.tag is HashMap<*, *>) {
                val map = polyline.tag as HashMap<*, *>
                map["duration"]?.let { durationObj ->
                    this@LocationHistoryActivity.showDialog(durationObj.toString(), "Travel Duration")
                }
            }
        }
    }

    /**
     * Redraws the whole track from scratch, so calling it with a new day's list never mixes in old
     * points. Entries without a usable coordinate pair are dropped first, and everything after
     * that works on the filtered list.
     */
    private fun updateUI(locations: ArrayList<LocationResponse.LocationModel>) {
        googleMap?.clear()
        clusterManager?.clearItems()
        val origins = locations.filter {
            M.isLatLonExist(it.lat, it.lon)
        }

        // markers[i] and origins[i] stay index-aligned, which both addMultiColorLines and the
        // cluster loop rely on.
        val markers: ArrayList<LatLng> = ArrayList(origins.map { LatLng(it.lat!!.toDouble(), it.lon!!.toDouble()) })

        addMultiColorLines(markers, origins)

        if (markers.isNotEmpty()) {
            val builder = LatLngBounds.Builder()

            // startIndex and endIndex hold location records, not positions; with a single point
            // both are the same record, and the start and end markers overlap.
            val startIndex = origins.first()
            val endIndex = origins.last()

            sheetData.hasData = true
            sheetData.startTime = M.getFormattedTimeOnly(startIndex.appDateTime)
            sheetData.endTime = M.getFormattedTimeOnly(endIndex.appDateTime)

            // Start and end addresses are looked up from coordinates here, while middle points use
            // the location text from the server.
            val startLocation = getAddressName(startIndex.lat, startIndex.lon)
            val endLocation = getAddressName(endIndex.lat, endIndex.lon)


            sheetData.startLocation = startLocation
            sheetData.endLocation = endLocation

            empty?.visibility = View.GONE

            // Start and end get their own fixed icons as plain map markers, outside the cluster
            // manager, so they never merge into a cluster.
            googleMap?.addMarker(MarkerOptions()
                    .position(markers.first())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_start))
                    .title(M.getFormattedTimeOnly(startIndex.appDateTime))
                    .snippet(Gson().toJson(MarkerInfoModel(
                            startLocation,
                            M.getFormattedTimeOnly(startIndex.appDateTime),
                            startIndex.gpsStatus ?: "",
                            startIndex.batteryStatus ?: "",
                            startIndex.speed ?: "",
                            startIndex.mobileStatus,
                            startIndex.timeStatus,
                            startIndex.accuracy,
                            startIndex.lat ?: "",
                            startIndex.lon ?: ""
                    )))
            )

            // Same structure as the start marker, built from the last filtered record.
            googleMap?.addMarker(MarkerOptions()
                    .position(markers.last())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_end))
                    .title(M.getFormattedTimeOnly(endIndex.appDateTime))
                    .snippet(Gson().toJson(MarkerInfoModel(
                            endLocation,
                            M.getFormattedTimeOnly(endIndex.appDateTime),
                            endIndex.gpsStatus ?: "",
                            endIndex.batteryStatus ?: "",
                            endIndex.speed ?: "",
                            endIndex.mobileStatus,
                            endIndex.timeStatus,
                            endIndex.accuracy,
                            endIndex.lat ?: "",
                            endIndex.lon ?: ""
                    )))
            )

            // Points between start and end are shown as cluster items
            for (i in 1 until origins.size - 1) {
                // The loop range 1 until size-1 skips the first and last points. With 2 points it
                // is empty, and with 5 points it covers indices 1, 2 and 3.
                val json = Gson().toJson(MarkerInfoModel(
                        origins[i].location ?: "",
                        M.getFormattedTimeOnly(origins[i].appDateTime),
                        origins[i].gpsStatus ?: "",
                        origins[i].batteryStatus ?: "",
                        origins[i].speed ?: "",
                        origins[i].mobileStatus,
                        origins[i].timeStatus,
                        origins[i].accuracy,
                        origins[i].lat ?: "",
                        origins[i].lon ?: ""
                ))
                // The index i is passed so each cluster item keeps its position in the filtered
                // track.
                clusterManager?.addItem(MarkerClusterItem(
                        markers[i].latitude,
                        markers[i].longitude,
                        M.getFormattedTimeOnly(origins[i].appDateTime),
                        json,
                        i))
            }

            // The bounds include every kept point, the start and end included, and the camera is
            // fitted with 100 pixels of padding.
            for (marker in markers) {
                builder.include(marker)
            }
            val bounds = builder.build()
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
        } else {
            // No drawable points: the empty message is shown unless attendance exists. With
            // attendance, hasData keeps whatever the caller set, because the attendance flags are
            // drawn afterwards.
            if (!hasAttendance) {
                empty?.visibility = View.VISIBLE
                empty?.text = getString(R.string.no_location_history)
                sheetData.hasData = false
            } else {
                empty?.visibility = View.GONE
            }
        }

        // Set after each redraw; a click passes the clicked marker to
        // LocationUtils.showLocationInfoDialog, which receives the JSON snippet set on the markers
        // above.
        googleMap?.setOnMarkerClickListener { marker ->
            LocationUtils.showLocationInfoDialog(this, marker)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes pending requests so their callbacks cannot touch views after the activity is
        // gone.
        disposable.clear()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Order matters: setupCluster and fetchLocations both need this field to be set.
        this.googleMap = googleMap
        setupCluster()
        // The history is requested once the map exists so the response can be drawn.
        fetchLocations()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_location_history, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The checks are separate ifs rather than else branches, and the method returns true for every
     * item, including ones none of them match.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        if (item.itemId == R.id.dateSelect) {
            val datePicker = MyDatePicker()
            datePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                // The picker's string is parsed as yyyy-MM-dd and shown as "MMM dd, yyyy". If
                // parsing fails, the raw string becomes the subtitle, but it is still stored and
                // fetched with.
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val convertedDate: Date?
                    try {
                        convertedDate = dateFormat.parse(date)
                        dateFormat.applyPattern("MMM dd, yyyy")
                        val currentDateandTime = dateFormat.format(convertedDate)
                        supportActionBar?.subtitle = currentDateandTime
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        supportActionBar?.subtitle = date
                    }
                    this@LocationHistoryActivity.date = date
                    fetchLocations()
                }
            })
            // The true flag is passed to MyDatePicker before showing; what it limits is defined
            // inside that widget.
            datePicker.setMaxDateLimited(true)
            datePicker.show(this@LocationHistoryActivity.supportFragmentManager, "DATE_PICKER")
        }
        if (item.itemId == R.id.action_export) {
            // Export receives only the user id, not the selected date.
            ExportActivity.startLocation(this, userId)
        }


        if (item.itemId == R.id.help_history) {

            val sheetView = View.inflate(this, R.layout.sheet_location_history_help, null)
            val mBuilder = DialogSheet(this)
                    .setView(sheetView)

            // Screen will remain until Ok is clicked.
            sheetView.findViewById<AppCompatButton>(R.id.btnOk).setOnClickListener { mBuilder.dismiss() }
            mBuilder.setTitle("Location History Help").setCancelable(false).show()

        }
        if (item.itemId == R.id.action_info) {
            showSheet()
        }
        return true
    }

    /**
     * The constant names are used as map keys through .name, alongside the literal "duration" key,
     * in each polyline's tag.
     */
    enum class TagData {
        status, time, location
    }

    /**
     * The defaults, "-" for distance and empty strings for the rest, are what the sheet would show
     * for a field the last fetch did not set.
     */
    data class SheetData(
            var distance: String = "-",
            var startTime: String = "",
            var endTime: String = "",
            var startLocation: String = "",
            var endLocation: String = "",
            var hasData: Boolean = false
    )
}
