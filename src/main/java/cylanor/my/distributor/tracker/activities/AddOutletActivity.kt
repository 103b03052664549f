/*
 * Lets a user create, edit or view an outlet record: the form is filled from an optional parcelled
 * model, checked, and sent through the employee API with the tagged coordinates and the ids of
 * uploaded store photos. Location tagging asks for fine-location permission, fills the form from
 * the last known fix, checks location settings and takes one batch of live updates, and each
 * location is reverse-geocoded off the main thread into the address field. Photo picking asks for
 * storage permission, compresses the chosen images and uploads them. The returned attachments feed
 * both the horizontal list and the id string sent on submit. All Rx work shares one
 * CompositeDisposable, which onDestroy clears.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.mirozo.common.tasks.CompressedModel
import com.mirozo.common.tasks.ImageCompressor
import droidninja.filepicker.FilePickerBuilder
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.ConnectException
import java.util.Locale
import kotlinx.android.synthetic.main.activity_add_outlet.*
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.GetDistributorModel
import cylanor.my.distributor.tracker.models.GetDistributorResponse
import cylanor.my.distributor.tracker.models.MultipleAttachmentResponse
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.Constants
import cylanor.my.distributor.tracker.utils.DialogUtils
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.utils.disable
import cylanor.my.distributor.tracker.utils.hide
import cylanor.my.distributor.tracker.utils.hideForKenyaClient

class AddOutletActivity : BaseActivity() {
    /**
     * Set only when started through update or view; when present, the screen switches to edit mode
     * and pre-fills the form.
     */
    private var model: GetDistributorModel? = null
    /**
     * The outlet's distributor. It comes from the model, from the user id when the user is a
     * distributor, or from the spinner pick. isValid rejects submit while it is null or empty.
     */
    private var distributorId: String? = null

    /**
     * Equals "view" only when started through view, and that makes the screen read-only further
     * down.
     */
    private var action: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        action = intent?.action
        model = intent.getParcelableExtra("model")
        // Everything below touches views through synthetic properties, so it has to follow this
        // inflation.
        setContentView(R.layout.activity_add_outlet)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        rxPermissions = RxPermissions(this)

        tagDistributorLocation.hint = "Tag Outlet Location"
        attachment_list.apply {
            layoutManager = LinearLayoutManager(
                this@AddOutletActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
        attachment_list.setHasFixedSize(true)

        adapter = AttachmentListAdapter(this, DownloadTask.DownloadType.DAILY_RECORD)
        attachment_list.adapter = adapter

        // Removing an attachment from the list also drops it from storePhotos, so its id is no
        // longer sent on submit.
        adapter?.setOnItemClickListener { item ->
            storePhotos?.remove(item)
        }

        hised.setOnClickListener {
            callTakeSelfieFn()
        }

        // Edit or view mode: every field, the coordinates and the attachments come from the passed
        // model.
        if (model != null) {
            val model = model!!
            title = "Update Outlet"
            btnAdd.text = "Update Outlet"
            // A new outlet sends an empty outletId; edit and view mode send the model's id, or an
            // empty string when it has none.
            outletId = model.id ?: ""
            distributorId = model.distributorId
            outletIdManual.setText(model.outlets_id)

            outletName.setText(model.name)
            personName.setText(model.concernedPerson)
            mobile.setText(model.phone)
            location.setText(model.address)
            email.setText(model.email)
            whatsapp.setText(model.whatsapp_number)
            gst.setText(model.gst_number)
            dealerArea.setText(model.dealer_area)
            street.setText(model.street_address)
            city.setText(model.city)
            state.setText(model.state)
            pincode.setText(model.pincode)
            dealerCategory.setText(model.dealer_category)
            // Missing coordinates fall back to the same "0.0" strings a new outlet starts with.
            lat = model.lattitude ?: "0.0"
            lon = model.longitude ?: "0.0"
            distributor.text = model.distributorName
            adapter?.updateList(model.attachments as ArrayList<AttachmentListAdapter.ResumeModel>?)
            // A separate copy, so later uploads and removals change storePhotos without touching
            // model.attachments.
            storePhotos = model.attachments?.let { ArrayList(it) }
        } else {
            // In add mode a distributor user is the outlet's own distributor, so no pick is
            // needed.
            if (PreferenceUtils.getInstance().isDistributor) {
                distributorId = PreferenceUtils.getInstance().userId
            }
        }

        if (PreferenceUtils.getInstance().isDistributor) {
            distributor.hide()
        }

        btnHelp.setOnClickListener {
            DialogUtils.helpSim(this, "Make sure this is Outlet's Location.", "Outlet Location")
        }
        btnAdd.setOnClickListener {
            // The network check runs first; when it fails, isValid is not reached and no
            // validation snackbar appears.
            if (NetworkUtils.isConnectionAvailable(this, true) && isValid()) {
                val lpl = LPLUtils.showProgress(this)
                // Text fields are sent as typed (only name, person and mobile are trimmed),
                // lat/lon as strings, and photo ids comma-joined; a null storePhotos sends null
                // rather than an empty string.
                disposable.add(
                    APIService.getEmployeeApi().addOutlet(
                        PreferenceUtils.getInstance().adminId.orEmpty(),
                        PreferenceUtils.getInstance().userId.orEmpty(),
                        outletName.text.toString().trim(), personName.text.toString().trim(),
                        mobile.text.toString().trim(), location.text.toString(), lat, lon,
                        M.getUserType(), distributorId, outletId,
                        outletIdManual.text.toString(),
                        email.text.toString(), whatsapp.text.toString(),
                        gst.text.toString(), dealerArea.text.toString(), street.text.toString(),
                        city.text.toString(), state.text.toString(), pincode.text.toString(),
                        dealerCategory.text.toString(), storePhotos?.joinToString(",") { it.id.orEmpty() }
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<BaseResponse> {
                            LPLUtils.hideProgress(lpl)
                            // Only a success of "1" closes the screen, but the server message is
                            // toasted either way.
                            if (it?.success == "1") {
                                onBackPressed()
                            }
                            Toast.makeText(this, it?.message, Toast.LENGTH_SHORT).show()
                        }, Consumer<Throwable> {
                            // On error the form stays open with its input, so the user can submit
                            // again.
                            LPLUtils.hideProgress(lpl)
                            SnackBarUtils.show(root, it.localizedMessage)
                            L.e("AddOutletActivity", "addOutlet: ", it)
                        })
                )
            }
        }
        // spinnerDialog stays null until getDistributor's response arrives, so taps before then do
        // nothing.
        distributor.setOnClickListener {
            spinnerDialog?.showSpinnerDialog()
        }

        // Runs in every mode, including view, so the distributor label is set asynchronously after
        // the pre-fill.
        getDistributor()

        // Tagging needs fine-location permission first; a denial only toasts, and a permission
        // error is ignored.
        tagLocation.setOnClickListener {
            disposable.add(
                rxPermissions.request(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                    .subscribe(
                        {
                            if (it)
                                createLocationRequest()
                            else
                                Toast.makeText(
                                    this, "Access location permission denied.",
                                    Toast.LENGTH_SHORT
                                ).show()
                        },
                        { _ -> }
                    )
            )
        }

        // Fixed category list; the picked string is written straight into dealerCategory.
        spinnerDealerCategory = SpinnerDialog(
            this, arrayListOf(
                "A",
                "B",
                "C",
                "Churan Showroom",
                "Churan Supari",
                "General Store",
                "Hotel & Restaurant",
                "Confectionery Shop",
                "Bakery Shop"
            ), "Select Distributor"
        )
        spinnerDealerCategory?.bindOnSpinnerListener {
            dealerCategory.text = it
        }
        dealerCategory.setOnClickListener {
            spinnerDealerCategory?.showSpinnerDialog()
        }

        // Read-only mode runs after every listener is bound: it hides the actions and disables the
        // fields instead of skipping setup.
        if (action == "view") {
            title = "Outlet Detail"
            findViewById<android.view.View>(R.id.tagDistributorLocation).hide()
            tagLocation.hide()
            btnAdd.hide()
            parents.hide()
            outletIdManual.disable()
            outletName.disable()
            personName.disable()
            mobile.disable()
            location.disable()
            email.disable()
            whatsapp.disable()
            gst.disable()
            dealerArea.disable()
            street.disable()
            city.disable()
            state.disable()
            pincode.disable()
            dealerCategory.disable()
            distributor.disable()
        }
        extraFields.hideForKenyaClient()
    }


    /**
     * Storage permission must be granted before the picker opens; a denial only toasts.
     */
    private fun callTakeSelfieFn() {
        disposable.add(
            rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(
                {
                    if (it)
                        photoPicker()
                    else
                        Toast.makeText(this, "Write storage permission denied", Toast.LENGTH_SHORT)
                            .show()
                },
                { _ -> }
            )
        )
    }

    companion object {
        /**
         * Location update timing in milliseconds: ask every 10 s, accept fixes as often as every 2
         * s.
         */
        const val UPDATE_INTERVAL = 10000L
        const val FASTEST_INTERVAL = 2000L
        /**
         * Request code handed to startResolutionForResult when location settings need changing.
         */
        const val REQUEST_CHECK_SETTINGS = 789
        private val TAG = "AddOutletActivity"
        /**
         * No extras, so onCreate runs in add mode.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AddOutletActivity::class.java))
        }

        /**
         * Passes the model without an action, which gives an editable, pre-filled form.
         */
        fun update(context: Context, model: GetDistributorModel?) {
            context.startActivity(Intent(context, AddOutletActivity::class.java).apply {
                putExtra("model", model)
            })
        }

        /**
         * Same extra as update plus the "view" action, which gives the read-only form.
         */
        fun view(context: Context, model: GetDistributorModel?) {
            context.startActivity(Intent(context, AddOutletActivity::class.java).apply {
                putExtra("model", model)
                action = "view"
            })
        }
    }

    private var outletId = ""
    /**
     * Kept as strings because addOutlet takes them as text; they stay "0.0" until a location is
     * tagged or loaded from the model.
     */
    private var lat = "0.0"
    private var lon = "0.0"
    private lateinit var rxPermissions: RxPermissions

    var adapter: AttachmentListAdapter? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * Called only after the permission grant in tagLocation's handler.
     */
    @SuppressLint("MissingPermission")
    fun createLocationRequest() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // The last known fix gives an immediate fill; a null result, such as no recent fix, is
        // skipped and the live update below fills in.
        fusedLocationProviderClient?.lastLocation
            ?.addOnSuccessListener(this, OnSuccessListener<Location> { arg0 ->
                if (arg0 != null) {
                    updateLocation(arg0)
                }
            })
            ?.addOnCompleteListener(this, OnCompleteListener<Location> {

            })
            ?.addOnFailureListener(this, OnFailureListener { e ->
                Log.e(TAG, "onFailure: ", e)
            })


        val mLocationRequest = LocationRequest().apply {
            interval = UPDATE_INTERVAL
            fastestInterval = FASTEST_INTERVAL
            // Priority comes from Constants.LOCATION_ACCURACY, converted to the int that
            // LocationRequest expects.
            priority = Constants.LOCATION_ACCURACY.toInt()
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val client = LocationServices.getSettingsClient(this)
        // The settings check runs next to the update request, not before it; a resolvable failure
        // shows the system dialog to change settings.
        client.checkLocationSettings(builder.build())
            .addOnSuccessListener(this, OnSuccessListener<LocationSettingsResponse> { })
            .addOnFailureListener(this, OnFailureListener { e ->
                // lets the user turn on the required location settings
                if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(
                            this, REQUEST_CHECK_SETTINGS
                        )
                    } catch (e1: IntentSender.SendIntentException) {
                        e1.printStackTrace()
                    }
                }

            })

        // The looper is the one this runs on: the main thread, because it is reached from a click.
        // The first batch tags the location and removes the callback, so a later fix does not
        // overwrite the address the user may have edited; onDestroy removes it too.
        fusedLocationProviderClient?.requestLocationUpdates(
            mLocationRequest,
            locationCallback,
            Looper.myLooper()
        )
    }

    /**
     * Also registered with the client in createLocationRequest and removed in onDestroy, so the
     * same instance must be used both times.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            // Every location in a batch is geocoded, and the lookup that ends last decides the
            // final text and coordinates.
            locationResult?.locations?.forEach {
                if (it != null)
                    updateLocation(it)
            }
            // Stops after the first batch, so each tap on tagLocation yields one live lookup.
            fusedLocationProviderClient?.removeLocationUpdates(this)
        }
    }

    private fun updateLocation(mLocation: Location) {
        // getFromLocation blocks, so it runs on the io scheduler and the result is shown on the
        // main thread. An IOException, such as no geocoding service, only prints a trace and
        // leaves lat/lon unchanged.
        val gcd = Geocoder(this, Locale.getDefault())
        // The Disposable returned by scheduleDirect joins the composite, so onDestroy's clear
        // cancels a pending lookup.
        disposable.add(Schedulers.io().scheduleDirect {
            val addresses: List<Address>?
            try {
                addresses = gcd.getFromLocation(mLocation.latitude, mLocation.longitude, 1)
                runOnUiThread {
                    // An empty result list changes nothing and shows no message; only a null first
                    // address shows the snackbar.
                    if (addresses != null && addresses.isNotEmpty()) {
                        if (addresses[0] != null) {
                            try {
                                // Address lines run from 0 to maxAddressLineIndex. With index 1
                                // the array has 2 slots, and lines "12 Main St" and "Springfield"
                                // become "12 Main St,Springfield".
                                val arrayList = arrayOfNulls<String>(addresses[0].maxAddressLineIndex + 1)
                                for (i in arrayList.indices) {
                                    arrayList[i] = addresses[0].getAddressLine(i)
                                }
                                // Coordinates change only when an address was found, so they are
                                // set in the same step as the address text.
                                lat = mLocation.latitude.toString()
                                lon = mLocation.longitude.toString()
                                location.setText(TextUtils.join(",", arrayList))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } else {
                            SnackBarUtils.show(root, "Unable to locate you")
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        })

    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one snackbar shows
     * per tap.
     */
    fun isValid(): Boolean {
        if (outletName.length() <= 0) {
            SnackBarUtils.show(root, "Enter Outlet name")
            return false
        }
        if (personName.length() <= 0) {
            SnackBarUtils.show(root, "Enter Concerned person name")
            return false
        }
        if (mobile.length() <= 0) {
            SnackBarUtils.show(root, "Enter Contact Number")
            return false
        }

        // TextUtils.isEmpty treats null and "" the same, so a distributor must be set by the
        // model, the user id or the spinner.
        if (TextUtils.isEmpty(distributorId)) {
            SnackBarUtils.show(root, "Select Distributor first")
            return false
        }

        return true
    }

    /**
     * Built only once the distributor list has loaded.
     */
    private var spinnerDialog: SpinnerDialog<GetDistributorModel>? = null
    private var spinnerDealerCategory: SpinnerDialog<String>? = null

    /**
     * Loads the distributor list once per onCreate and builds the picker from it; an error is only
     * logged and the picker stays null.
     */
    private fun getDistributor() {
        disposable.add(
            APIService.getEmployeeApi()
                .getDistributors(
                    PreferenceUtils.getInstance().userId, "0.0",
                    "0.0", "distributor", "", M.getUserType()
                )

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Consumer<GetDistributorResponse> {
                    @Throws(Exception::class)
                    override fun accept(s: GetDistributorResponse?) {
                        if (s != null) {
                            if (s.success == "1" && s.data != null) {
                                distributor.text = "Select Distributor"
                                spinnerDialog = SpinnerDialog(
                                    this@AddOutletActivity,
                                    s.data,
                                    "Select Distributor"
                                )
                                spinnerDialog?.bindOnSpinnerListener { item ->
                                    distributorId = item.id
                                    distributor.text = item.name
                                }
                                // In edit and view mode the model's distributor name replaces the
                                // "Select Distributor" prompt set just above.
                                if (model != null) {
                                    distributor.text = model?.distributorName
                                }
                            } else {
                                // A non-"1" success or missing data leaves no picker, so a
                                // non-distributor user cannot pass isValid in add mode.
                                distributor.text = "No Distributor"
                            }
                        }
                    }
                }, Consumer<Throwable> { L.e(TAG, "getDistributor: ", it) })
        )
    }

    /**
     * Up to 8 photos per pick, with nothing preselected, so each pick is a new batch that is
     * appended to storePhotos.
     */
    private fun photoPicker() {
        FilePickerBuilder.getInstance()
            .setMaxCount(8)
            .setSelectedFiles(java.util.ArrayList())
            .setActivityTheme(R.style.LibAppTheme)
            .pickPhoto(this)
    }

    private val disposable = CompositeDisposable()
    /**
     * Null until the model supplies attachments or the first upload succeeds.
     */
    private var storePhotos: ArrayList<AttachmentListAdapter.ResumeModel>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // photos picked through FilePickerBuilder
        if (requestCode == 233 && resultCode == Activity.RESULT_OK && data != null) {
            // The selected paths are compressed on the io scheduler, and the result goes to
            // uploadAppointments on the main thread.
            val mPaths = ArrayList<String>()
            mPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"))
            disposable.add(
                ImageCompressor(this).compressImages(mPaths)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer<ArrayList<CompressedModel>> { uploadAppointments(it) },
                        Consumer<Throwable> { }
                    )
            )
        }
    }

    private fun uploadAppointments(it: ArrayList<CompressedModel>) {
        // Each compressed file becomes one multipart part named "attachments[]", and all of them
        // go in a single request.
        val list = it.map {
            M.createPart("attachments[]", it.path)
        }
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(
            APIService.getEmployeeApi().uploadMultipleAttachments(
                list.toMutableList(), M.createPartFromString("store_photos")
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<MultipleAttachmentResponse?> { response ->
                    LPLUtils.hideProgress(progressDialog)
                    if (response != null) {
                        // The success value is compared with "1" ignoring case.
                        if ("1".equals(response.success, true) && response.data != null) {
                            response.data?.forEach {
                                adapter?.addItem(it)
                            }
                            // The ids in this list are what btnAdd sends, comma-joined; ids 4 and
                            // 9 become "4,9". Each batch joins the photos already shown.
                            storePhotos = (storePhotos ?: ArrayList()).apply { addAll(response.data!!) }
                        } else {
                            Log.e(TAG, "success " + response.message)
                            Snackbar.make(root, "" + response.message, Snackbar.LENGTH_LONG)
                                .show()
                        }

                    } else {
                        Toast.makeText(this, "UnExpected Error Occurred", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer<Throwable> { t ->
                    LPLUtils.hideProgress(progressDialog)
                    // A ConnectException shows the no-internet string; any other error shows its
                    // localized message.
                    if (t is ConnectException)
                        root?.let { it1 -> SnackBarUtils.show(it1, R.string.no_internet) }
                    else
                        root?.let { it1 -> SnackBarUtils.show(it1, t.localizedMessage) }
                    Log.e(TAG, "failure $t")
                })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending API calls, geocoding and permission streams; the callback is then
        // removed in case no location batch arrived yet.
        disposable.clear()
        fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item?.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
