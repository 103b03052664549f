/*
 * Drives an attendance screen that shows the user's position on a map and sends check-in and
 * check-out requests for it. Location fixes from the fused provider pass through updateLocationUI,
 * which moves the map marker and reverse-geocodes the fix into address and fullAddress; checkIn
 * and checkOut read both fields. Button states come from the PreferenceUtils flags checkin and
 * checkOut, which checkResponse refreshes from the server and successful calls update;
 * updateButtons then applies them. Startup goes through the activity's contract: init calls
 * contract.initMap, and initMap builds locationCallback before calling
 * contract.createLocationRequest, which starts updates; onDestroy stops them. With face validation
 * on, each click asks for storage permission, records clickedButton and launches the camera.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.fenvezo.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.CheckOut
import cylanor.my.distributor.tracker.models.CheckResponse
import cylanor.my.distributor.tracker.models.DailyAttendance
import cylanor.my.distributor.tracker.utils.Constants
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class MarkAttendanceVM(private val context: AppCompatActivity, private val view: View) : BaseObservable(),
    OnMapReadyCallback {
    /**
     * Address lines joined with commas by setAddress; sent as the address text of both check-in
     * and check-out.
     */
    val fullAddress = ObservableField<String>()
    val progressVisible = ObservableField<Boolean>(false)
    /**
     * Enables the time-in control; onCheckedChanged sets it from the confirmation box, and
     * updateButtons forces it true once checked in.
     */
    val timeIn = ObservableField<Boolean>(false)
    /**
     * True once checked in; onTimeInClick returns early while it is set, so a second check-in
     * cannot be sent.
     */
    val timeInActive = ObservableField<Boolean>(false)
    val timeOut = ObservableField<Boolean>(false)
    /**
     * True once checked out; onTimeOutClick returns early while it is set.
     */
    val timeOutActive = ObservableField<Boolean>(false)
    /**
     * Mirrors the location-confirmation toggle; both click handlers refuse to proceed until it is
     * true.
     */
    val checkBox = ObservableField<Boolean>(false)
    val time = ObservableField<Boolean>(false)
    val timeInText = ObservableField<String>()
    val timeOutText = ObservableField<String>()

    private val rxPermissions = RxPermissions(context)
    private val disposable = CompositeDisposable()

    /**
     * Route plan text sent with check-in; checkResponse fills it from the server when the user is
     * already checked in.
     */
    val routePlan=ObservableField<String>()
    val routePlanVisible=ObservableField<Boolean>(false)
    /**
     * Editable only while the box is confirmed and the user has not checked in (see
     * onCheckedChanged and updateButtons).
     */
    val routePlanActive=ObservableField<Boolean>(false)

    /**
     * Stays null when the activity does not implement MarkAttendanceContract, and then init,
     * findMe and the initMap fallback do nothing.
     */
    private var contract: MarkAttendanceContract? = null
    /**
     * Last geocoded address, null until the first successful lookup; both check calls need it for
     * the coordinates they send.
     */
    private var address: Address? = null
    /**
     * Records which action the next photo is taken for, set just before the camera is launched.
     */
    var clickedButton: ClickedButton? = null

    init {
        if (context is MarkAttendanceContract) {
            contract = context
        }

        // Whether route-plan entry shows at all is read once, at construction.
        routePlanVisible.set(PreferenceUtils.getInstance().isRoutePlanRequired())
    }

    fun init() {
        // Button state is applied from the stored flags before any network status arrives, so the
        // screen reflects the last known state at once.
        updateButtons()

        contract?.initMap()
    }

    @SuppressLint("MissingPermission")
    fun initMap() {
        // The cast throws if the R.id.map fragment is missing or is not a SupportMapFragment.
        var mapFragment: SupportMapFragment =
            context.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // The spinner stays up until the last-known-location task completes, whether it succeeds
        // or fails.
        progressVisible.set(true)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // The last location may be null, or may arrive before onMapReady has set googleMap;
        // updateLocationUI ignores the fix in either case.
        fusedLocationProviderClient?.lastLocation?.addOnSuccessListener(context,
            OnSuccessListener { location ->
                updateLocationUI(location)
            })
            ?.addOnCompleteListener(context, OnCompleteListener { progressVisible.set(false) })
            ?.addOnFailureListener(context, OnFailureListener { e ->
                Log.e(TAG, "onFailure: ", e)
            })

        // The callback must exist before createLocationRequest runs, because it is the object
        // passed to requestLocationUpdates and removeLocationUpdates.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                if (locationResult != null) {
                    // Each fix in a batch is applied in order, so the last one decides the marker
                    // and the address.
                    for (location in locationResult.locations) {
                        updateLocationUI(location)
                    }
                }
            }
        }

        contract?.createLocationRequest()
    }

    /**
     * Requests updates about every 10000 ms, never faster than 2000 ms, at the accuracy set in
     * Constants. The settings check runs asynchronously, and updates are requested whatever it
     * returns.
     */
    @SuppressLint("MissingPermission")
    fun createLocationRequest() {
        val locationRequest: LocationRequest = LocationRequest()
        locationRequest.interval = UPDATE_INTERVAL
        locationRequest.fastestInterval = FASTEST_INTERVAL
        locationRequest.priority = Constants.LOCATION_ACCURACY

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val task = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());

        task.addOnSuccessListener(context, OnSuccessListener<LocationSettingsResponse> { })
            .addOnFailureListener(context, OnFailureListener { e ->
                if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(
                            context,
                            REQUEST_CHECK_SETTINGS
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        sendEx.printStackTrace()
                    }
                }
            })

        // Removes any earlier registration of the same callback so a repeated call leaves only one
        // active.
        onDestroy()

        if (fusedLocationProviderClient != null) {
            // Looper.myLooper() delivers fixes on the calling thread's looper, so this must run on
            // a thread that has one, such as the main thread.
            fusedLocationProviderClient!!.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.myLooper()
            )
        }
    }

    /**
     * Stops the updates started in createLocationRequest; it does nothing before initMap has
     * created the client.
     */
    fun onDestroy() {
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient!!.removeLocationUpdates(locationCallback);
        }
    }

    private fun updateLocationUI(location: Location?) {
        var googleMap = this.googleMap

        if (googleMap != null && location != null) {
            // Clearing first keeps exactly one marker on the map.
            googleMap.clear()
            val lat = location.latitude
            val lon = location.longitude
            val latLon = LatLng(lat, lon)

            Log.d(TAG, "LatLon: $lat:$lon")
            this.googleMap?.addMarker(
                MarkerOptions().position(latLon).title(
                    "Your Location"
                )
            )
            this.googleMap?.moveCamera(
                CameraUpdateFactory.newLatLng(
                    latLon
                )
            )
            // After the instant recentre, animates to zoom 19 on the same point.
            val cameraPosition = CameraPosition.Builder()
                .target(latLon)
                .zoom(19f)
                .build()
            val cameraUpdate = CameraUpdateFactory
                .newCameraPosition(cameraPosition)
            this.googleMap?.animateCamera(cameraUpdate)

            // Geocoding runs synchronously on the calling thread and asks for at most one result;
            // on IOException or an empty result the previous address is kept.
            val gcd = Geocoder(context, Locale.getDefault())
            try {
                val addresses: List<Address>? = gcd.getFromLocation(lat, lon, 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    setAddress(addresses[0])
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Maps the two stored flags to controls. Example: checkin true and checkOut false gives
     * timeIn, timeInActive and timeOut all true, time-in text "Success", timeOutActive false, so
     * only time-out stays clickable. When checkin is false, timeIn is left to the checkbox.
     */
    private fun updateButtons() {
        if (PreferenceUtils.getInstance().checkin) {
            timeIn.set(true)
            timeInActive.set(true)
            timeOut.set(true)
            timeInText.set("Success")
            routePlanActive.set(false)
        } else {
            timeInText.set("Time In")
            timeOutText.set("Time Out")
            timeInActive.set(false)
            timeOut.set(false)
            routePlanActive.set(true)
        }
        if (PreferenceUtils.getInstance().checkOut) {
            timeOut.set(true)
            timeOutActive.set(true)
            timeOutText.set("Success")
        } else {
            timeOutText.set("Time Out")
            timeOutActive.set(false)
        }
    }

    private fun setAddress(address: Address?) {
        this.address = address
        if (address != null) {
            try {
                var addressLine = arrayOfNulls<String>(address.maxAddressLineIndex + 1)
                for (i in 0..address.maxAddressLineIndex) {
                    addressLine[i] =
                            address.getAddressLine(i)
                }

                fullAddress.set(TextUtils.join(",", addressLine))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            SnackBarUtils.show(view, "Unable to locate you")
        }
    }

    /**
     * Routes through the contract, which may request permissions before calling onFindMeClick.
     */
    fun findMe() {
        contract?.onFindMeClick()
    }

    @SuppressLint("MissingPermission")
    fun onFindMeClick() {
        progressVisible.set(true)
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient?.lastLocation
                ?.addOnFailureListener(context, OnFailureListener { e ->
                    L.e(TAG, "onFindMeClick: ", e)
                    SnackBarUtils.show(view, e.localizedMessage)
                })
                ?.addOnSuccessListener(context, OnSuccessListener {
                    updateLocationUI(it)
                })
                ?.addOnCompleteListener(context, OnCompleteListener {
                    // Keep the progress indicator up briefly after the lookup
                    Handler().postDelayed(
                        Runnable { progressVisible.set(false) },
                        3000L
                    )
                })
        } else {
            contract?.initMap()
        }
    }

    /**
     * Re-syncs check-in and check-out state with the server whenever the screen resumes.
     */
    fun onResume() {
        checkResponse()
    }

    /**
     * Sends the user id, fullAddress, the geocoded address's latitude and longitude as strings,
     * the optional photo id and the route plan. Passing true to isConnectionAvailable lets that
     * utility handle the offline case; this method then just skips the request.
     */
    fun checkIn(attachmentId: String?) {
        val userId = PreferenceUtils.getInstance().userId
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            if (address != null) {
                val s_addrss = address?.latitude.toString()
                val s_device_name = address?.longitude.toString()
                try {

                    APIService.getEmployeeApi()
                        .markAttendanceApi(
                            userId,
                            fullAddress.get(),
                            s_addrss,
                            s_device_name,
                            attachmentId,
                            routePlan.get()
                        )
                        .enqueue(object : Callback<DailyAttendance> {
                            override fun onResponse(
                                call: Call<DailyAttendance>,
                                response: Response<DailyAttendance>
                            ) {
                                // Retrofit gives a null body on non-success HTTP codes, which
                                // lands in the "Unexpected Error" branch.
                                val login = response.body()
                                if (login != null) {

                                    // Success is the string "1", compared ignoring case; any other
                                    // value shows the server's message.
                                    if ("1".equals(login.success, true)) {
                                        Toast.makeText(
                                            context,
                                            "Checked In Successfully.",
                                            Toast.LENGTH_SHORT
                                        ).show()

                                        // Saves the attendance id that checkOut later sends as its
                                        // identifier.
                                        PreferenceUtils.getInstance().attendanceId =
                                            login.attendenceId
                                        PreferenceUtils.getInstance().checkin = true
                                        updateButtons()
                                    } else {
                                        SnackBarUtils.show(view, "" + login.message)
                                    }
                                } else {
                                    SnackBarUtils.show(view, "Unexpected Error Occurred")
                                }

                            }

                            override fun onFailure(call: Call<DailyAttendance>, t: Throwable) {
                                if (t is ConnectException) {
                                    SnackBarUtils.show(view, R.string.no_internet)
                                } else {
                                    SnackBarUtils.show(view, t.localizedMessage)
                                }
                            }

                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                SnackBarUtils.show(view, "Please Select Accurate Location")
            }
        }
    }

    /**
     * Identifies the record by the attendanceId stored at check-in or by checkResponse, not by the
     * user id.
     */
    fun checkOut(attachmentId: String?) {
        val userId = PreferenceUtils.getInstance().attendanceId
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            if (address != null) {
                val s_addrss = address?.latitude.toString()
                val s_device_name = address?.longitude.toString()

                try {
                    APIService.getEmployeeApi()
                        .checkOutApi(
                            userId,
                            fullAddress.get(),
                            s_addrss,
                            s_device_name, attachmentId
                        )
                        .enqueue(object : Callback<CheckOut> {
                            override fun onResponse(
                                call: Call<CheckOut>,
                                response: Response<CheckOut>
                            ) {
                                val login = response.body()
                                if (login != null) {
                                    if ("1".equals(login.success, true)) {
                                        // Clearing the id after success means a later check-out
                                        // has no record id until checkResponse or a new check-in
                                        // stores one.
                                        PreferenceUtils.getInstance().attendanceId = null
                                        PreferenceUtils.getInstance().checkOut = true
                                        updateButtons()
                                        Toast.makeText(
                                            context,
                                            "Check Out Successfully.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        SnackBarUtils.show(view, "" + login.message)
                                    }
                                } else {
                                    SnackBarUtils.show(view, "Unexpected Error Occurred")
                                }
                            }

                            override fun onFailure(call: Call<CheckOut>, t: Throwable) {
                                if (t is ConnectException) {
                                    SnackBarUtils.show(view, R.string.no_internet)
                                } else {
                                    SnackBarUtils.show(view, t.localizedMessage)
                                }
                            }

                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Checks run in order: already checked in, location confirmed, route plan present when
     * required, then either the photo flow or a direct check-in.
     */
    fun onTimeInClick() {
        // Return if already checked in
        if (timeInActive.get() == true) {
            return
        }

        if (checkBox.get() != true) {
            SnackBarUtils.show(view, "Please confirm your location.")
            return
        }

        if (routePlanVisible.get() == true && TextUtils.isEmpty(routePlan.get())) {
            SnackBarUtils.show(view, "Enter your Today's Route plan.")
            return
        }

        if (PreferenceUtils.getInstance().isFaceValidation) {
            // Permission results arrive asynchronously; the subscription is kept in disposable.
            disposable.add(
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                    {
                        if (it) {
                            clickedButton = ClickedButton.CHECK_IN
                            dispatchTakePictureIntent()
                        } else {
                            Toast.makeText(
                                context,
                                "Write storage permission denied",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    Consumer<Throwable> { it.printStackTrace() }
                )
            )
        } else {
            checkIn(null)
        }
    }

    /**
     * Creates an empty JPEG file named from the current time (yyyyMMdd_HHmmss) in a folder under
     * external storage, and records its path. mkdirs' result is ignored; if the folder cannot be
     * made, createNewFile throws and dispatchTakePictureIntent catches it.
     */
    private fun createImageFile(): File {

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"

        val outDir = File(Environment.getExternalStorageDirectory(), "ChaseApp/.Attendance")
        outDir.mkdirs()

        val image = File(outDir, "$imageFileName.jpg")
        image.createNewFile()
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Absolute path of the file most recently created for the camera to write into.
     */
    var mCurrentPhotoPath: String? = null

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Does nothing when no app can handle image capture.
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: Exception) {
                L.e(TAG, "dispatchTakePictureIntent ", ex)
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    context,
                    "cylanor.my.wotra.tracker.fileProvider",
                    photoFile
                )
                // With EXTRA_OUTPUT the camera writes the full image to that file instead of
                // returning a thumbnail.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                context.startActivityForResult(takePictureIntent, 333);
            }
        }
    }

    /**
     * Same gating as onTimeInClick, without the route-plan check.
     */
    fun onTimeOutClick() {
        // Return if already checked out
        if (timeOutActive.get() == true) {
            return
        }

        if (checkBox.get() != true) {
            SnackBarUtils.show(view, "Please confirm your location.")
            return

        }

        if (PreferenceUtils.getInstance().isFaceValidation) {
            disposable.add(
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                    {
                        if (it) {
                            clickedButton = ClickedButton.CHECK_OUT
                            dispatchTakePictureIntent()
                        } else {
                            Toast.makeText(
                                context,
                                "Write storage permission denied",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    Consumer<Throwable> { }
                )
            )
        } else {
            checkOut(null)
        }
    }

    enum class ClickedButton {
        CHECK_IN,
        CHECK_OUT
    }

    /**
     * Confirming the location enables time-in, and enables route-plan editing only if not yet
     * checked in; unconfirming disables both.
     */
    @SuppressLint("RestrictedApi")
    fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        checkBox.set(checked)
        if (checked) {
            timeIn.set(true)
            if(!PreferenceUtils.getInstance().checkin){
                routePlanActive.set(true)
            }else{
                routePlanActive.set(false)
            }
        } else {
            timeIn.set(false)
            routePlanActive.set(false)
        }
    }

    /**
     * Syncs local flags with the server: check_in "1" stores checkin, attendanceId and the route
     * plan; check_out "1" sets checkOut, and any other value clears it. Progress is hidden in both
     * callbacks.
     */
    private fun checkResponse() {
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            val call: Call<CheckResponse> =
                APIService.getEmployeeApi().checkStatus(PreferenceUtils.getInstance().userId)
            progressVisible.set(true)
            call.enqueue(object : Callback<CheckResponse> {
                override fun onResponse(
                    call: Call<CheckResponse>,
                    response: Response<CheckResponse>
                ) {
                    progressVisible.set(false)
                    val check = response.body()
                    if (check != null) {
                        if ("1".equals(check.check_in, true)) {
                            PreferenceUtils.getInstance().checkin = true
                            PreferenceUtils.getInstance().attendanceId = check.attendance_id

                            routePlan.set(check.route_plans)
                        } else {
                            PreferenceUtils.getInstance().checkin = false
                        }
                        PreferenceUtils.getInstance().checkOut = "1".equals(check.check_out, true)
                        updateButtons()
                    } else {
                        SnackBarUtils.show(view, "Unknown error occurred")
                    }
                }

                override fun onFailure(call: Call<CheckResponse>, t: Throwable) {
                    if (t is ConnectException) {
                        SnackBarUtils.show(view, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(view, t.localizedMessage)
                    }
                    progressVisible.set(false)
                }

            })
        }
    }

    /**
     * Null until initMap runs; several methods test it to decide whether location services have
     * been started.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Null until onMapReady; until then updateLocationUI ignores fixes.
     */
    private var googleMap: GoogleMap? = null

    companion object {
        private const val TAG: String = "MarkAttendanceVM"

        private const val FASTEST_INTERVAL = 2000L
        private const val UPDATE_INTERVAL = 10000L;
        private const val REQUEST_CHECK_SETTINGS = 789
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Scroll and zoom gestures are off, so the camera stays where updateLocationUI places it.
        this.googleMap!!.uiSettings.isScrollGesturesEnabled = false
        this.googleMap!!.uiSettings.isZoomGesturesEnabled = false
    }
}
