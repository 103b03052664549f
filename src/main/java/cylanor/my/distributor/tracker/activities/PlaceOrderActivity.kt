/*
 * Drives an order-entry screen for one party, an outlet or a distributor depending on the type
 * extra. The employee checks in and out of a meeting by location, optionally with a camera selfie,
 * adds products one at a time, then submits the whole order. Companion launch helpers put extras
 * and, for most of them, an intent action; onCreate reads them back, and the action decides
 * whether the form is editable, hidden, or filled read-only from a passed order. Products collect
 * in the companion list selectedProducts, and submit joins each product field into one
 * comma-separated string. Check-in state lives in the meetingIn and meetingOut fields and in the
 * visibility of viewAdrsLinear, which later steps read as proof of check-in. Rx subscriptions go
 * into one CompositeDisposable, which onDestroy clears while also stopping location updates.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.support.design.widget.Snackbar
import android.support.v4.content.FileProvider
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.Response
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.mirozo.searchdialog.SearchDialog

import droidninja.filepicker.FilePickerBuilder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.activity_place_order.*

import okhttp3.MultipartBody

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import cylanor.my.distributor.tracker.GlideApp
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import cylanor.my.distributor.tracker.adpaters.PlacedDistributorAdapter
import cylanor.my.distributor.tracker.adpaters.PlacedOutletAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.Attachment
import cylanor.my.distributor.tracker.models.BaseResponseDummy
import cylanor.my.distributor.tracker.models.OutletProductModel
import cylanor.my.distributor.tracker.models.PlacedDistributorModel
import cylanor.my.distributor.tracker.models.PlacedOutletModel
import cylanor.my.distributor.tracker.models.ProductListResponse
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.Constants
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.utils.handlePriceHint
import cylanor.my.distributor.tracker.utils.hide
import cylanor.my.distributor.tracker.utils.hideForKenyaClient
import cylanor.my.distributor.tracker.utils.invisible
import cylanor.my.distributor.tracker.utils.setSubTitle
import cylanor.my.distributor.tracker.utils.show
import cylanor.my.distributor.tracker.utils.showForKenyaClient
import cylanor.my.distributor.tracker.utils.snackBar
import cylanor.my.distributor.tracker.utils.toast

@RuntimePermissions
class PlaceOrderActivity : AppCompatActivity() {
    /**
     * The launch helpers differ only in which extras they put and which action they set. onCreate
     * reads the same key strings, so the keys must match there.
     */
    companion object {
        private const val TAG = "PlaceOrderActivity"

        /**
         * Opens the form with no action, so it stays editable and no menu items are inflated. Only
         * the earlier-orders list, fetched in onResume, is loaded.
         */
        fun start(context: Context, id: String?, type: String?, userId: String?, partyName: String?) {
            val intent = Intent(context, PlaceOrderActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("userId", userId)
            intent.putExtra("partyName", partyName)
            context.startActivity(intent)
        }

        /**
         * ACTION_EDIT has several effects. onCreate calls checkOrderStatus, the submit menu is
         * inflated, setDataFromModel keeps the inputs enabled, and the view-products button opens
         * the edit-and-delete screen.
         */
        fun showEditDelete(context: Context, id: String?, type: String?, userId: String?, partyName: String?) {
            val intent = Intent(context, PlaceOrderActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("userId", userId)
            intent.putExtra("partyName", partyName)
            intent.action = Intent.ACTION_EDIT
            context.startActivity(intent)
        }

        /**
         * With ACTION_ADMIN_VIEW, cliks hides the whole placeOrderForm, so only the list of
         * earlier orders shows.
         */
        fun adminView(context: Context, id: String?, type: String?, userId: String?, partyName: String?) {
            val intent = Intent(context, PlaceOrderActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.putExtra("userId", userId)
            intent.putExtra("partyName", partyName)
            intent.action = ACTION_ADMIN_VIEW
            context.startActivity(intent)
        }

        /**
         * Lives in the companion, so one list is shared by every instance of this activity for the
         * whole process. onCreate, onBackPressed and a successful submit clear it; the add-product
         * button appends to it.
         */
        val selectedProducts = ArrayList<OutletProductModel>()
        /**
         * Passes a whole order instead of an id. onCreate reads it as placedOutletModel, and cliks
         * fills the screen from it read-only, because ACTION_DISPATCH is not ACTION_EDIT. The
         * action also sets the title.
         */
        fun startForParticular(context: Context, type: String?, placedOutletModel: PlacedOutletModel, userId: String?, partyName: String?) {
            val intent = Intent(context, PlaceOrderActivity::class.java)
            intent.putExtra("placedOutletModel", placedOutletModel)
            intent.putExtra("type", type)
            intent.putExtra("userId", userId)
            intent.putExtra("partyName", partyName)
            intent.action = ACTION_DISPATCH
            context.startActivity(intent)
        }

        /**
         * Same extras as startForParticular but with no action, so setDataFromModel still renders
         * the order read-only.
         */
        fun startForExport(context: Context, type: String?, placedOutletModel: PlacedOutletModel, userId: String?, partyName: String?) {
            val intent = Intent(context, PlaceOrderActivity::class.java)
            intent.putExtra("placedOutletModel", placedOutletModel)
            intent.putExtra("type", type)
            intent.putExtra("userId", userId)
            intent.putExtra("partyName", partyName)
            context.startActivity(intent)
        }

        /**
         * ACTION_NON_EDIT also makes the earlier-orders adapter receive false as its second
         * argument.
         */
        fun nonEditable(context: Context, type: String?, placedOutletModel: PlacedOutletModel, userId: String?, partyName: String?) {
            val intent = Intent(context, PlaceOrderActivity::class.java)
            intent.putExtra("placedOutletModel", placedOutletModel)
            intent.putExtra("type", type)
            intent.putExtra("userId", userId)
            intent.putExtra("partyName", partyName)
            intent.action = ACTION_NON_EDIT
            context.startActivity(intent)
        }

        /**
         * Unlike the other helpers, this opens ViewDistributorPlaceOrderActivity rather than this
         * screen, and passes a PlacedDistributorModel.
         */
        fun nonEditableDistributor(context: Context, placedDistributorModel: PlacedDistributorModel) {
            val intent = Intent(context, ViewDistributorPlaceOrderActivity::class.java)
            intent.putExtra("placedDistributorModel", placedDistributorModel)
            intent.action = ACTION_NON_EDIT
            context.startActivity(intent)
        }

        /**
         * These action strings are compared against intent.action in onCreate, cliks,
         * handleOutlet, setDataFromModel and onCreateOptionsMenu. The literal "View", compared in
         * several places, is not among them.
         */
        const val ACTION_DISPATCH = "Action.Dispatch"
        const val ACTION_NON_EDIT = "Action.ACTION_NON_EDIT"
        const val ACTION_ADMIN_VIEW = "Action.ACTION_ADMIN_VIEW"
        /**
         * Request code passed to startActivityForResult for the camera and matched in
         * onActivityResult; results with any other code are ignored there.
         */
        const val REQUEST_TAKE_PHOTO = 333
    }

    /**
     * Id of the party the order is for. It starts from the id extra and is replaced when an
     * earlier order is loaded from the list. Submit, check-in and order-status calls send it.
     */
    private var partyId: String? = null
    private var type: String? = null
    private var userId: String? = null
    private var partyName: String? = null
    /**
     * The launching intent's action, read once in onCreate; null for start and startForExport.
     */
    var action: String? = null
    private var menu: Menu? = null
    /**
     * Order passed by the list launch helpers. When it is non-null the screen shows it, and a tap
     * on the product field shows its product name instead of opening the picker.
     */
    internal var placedOutletModel: PlacedOutletModel? = null
    var adapter: AttachmentListAdapter? = null
    /**
     * Drive the check-in and check-out buttons through updateMeetingButtons. True marks a button
     * with the green check and makes it unclickable.
     */
    var meetingInDone = false
    var meetingOutDone = false
    /**
     * Server id of the product being entered. getProductInfo sets it, each added
     * OutletProductModel takes a copy, and clearProducts resets it to null.
     */
    internal var idOfProduct: String? = null
    /**
     * Product picker opened from the product field. Until it is assigned, a tap does nothing
     * because of the safe call.
     */
    internal var spinnerDialog: SearchDialog<ProductListResponse.ProductListModel>? = null
    /**
     * Receives the compressed camera photo from the CompressImageTask that onActivityResult
     * starts. It branches on mediaTypeCustom, which the button that opened the camera set.
     */
    internal var listener: Response.Listener<CompressImageTask.CompressedModel> = object : Response.Listener<CompressImageTask.CompressedModel> {

        override fun onResponse(response: CompressImageTask.CompressedModel?) {
            response?.let {
                Attachment(it.path)

                // Attachment photos appear in the horizontal list and upload as the order
                // attachment. Check-in photos go through setPath, whose selfie upload then leads
                // to the check-in itself.
                if (mediaTypeCustom == MediaType.ATTACHEMNT) {
                    adapter?.let { it1 -> it1.addItem(AttachmentListAdapter.ResumeModel(it.path)) }
                    uploadAttach(it.path)
                } else {
                    setPath(it.path)
                }
            }
        }

        // A failed compression is only logged, so neither the upload nor the check-in happens and
        // the user sees nothing.
        override fun onErrorResponse(e: Exception) {
            Log.e(TAG, "onErrorResponse: ", e)
        }
    }

    /**
     * Asks for fine location and, only on grant, creates the fused client and starts updates.
     * cliks calls this only for employees outside the View action; for anyone else location stays
     * null and check-in shows the unable-to-locate toast.
     */
    @SuppressLint("MissingPermission")
    private fun initFusedLocation() {
        // requestEach emits one Permission per requested name. Only granted is tested, so both
        // denial and never-ask-again end in the same toast.
        disposable.add(rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe({
                    when {
                        it.granted -> {
                            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
                            createLocationRequest()
                        }

                        else -> Toast.makeText(this, "permission denied", Toast.LENGTH_SHORT).show()
                    }
                }, {
                    it.printStackTrace()
                }))
    }

    /**
     * Starts periodic location updates and, in parallel, checks the device location settings. The
     * result of that asynchronous check does not gate the update request further down.
     */
    @SuppressLint("MissingPermission")
    internal fun createLocationRequest() {
        val locationRequest = LocationRequest()
        // Values are in milliseconds: a fix about every 10 s, but accepted as often as every 2 s
        // when location is already being delivered faster.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 2000
        locationRequest.priority = Constants.LOCATION_ACCURACY


        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        task.addOnSuccessListener(this) { }
        // A resolvable failure opens the system dialog that asks the user to turn location on; its
        // outcome returns through onActivityResult.
        task.addOnFailureListener(this) { e ->
            if (e is ResolvableApiException) {
                try {
                    // ask the user to enable the required location settings
                    e.startResolutionForResult(this@PlaceOrderActivity, 152)
                } catch (ex: IntentSender.SendIntentException) {
                    ex.printStackTrace()
                }
            }
        }


        // Null only if this runs before initFusedLocation assigns the client. In that case the
        // settings check still runs, but no updates start.
        if (fusedLocationProviderClient != null) {
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    super.onLocationResult(locationResult)
                    if (locationResult == null) return
                    // Only the first fix of each batch is kept, overwriting location.
                    // handleLocationUpdates reads this field when a meeting button is pressed.
                    if (locationResult.locations.size < 1) return
                    location = locationResult.locations[0]
                }
            }
            // Callbacks are delivered on the looper of the calling thread. onDestroy removes this
            // callback.
            fusedLocationProviderClient?.requestLocationUpdates(locationRequest, locationCallback!!, Looper.myLooper())
        }
    }

    /**
     * Order matters here. The extras are read before setContentView and cliks, because cliks,
     * textChange and handleOutlet branch on type, action and placedOutletModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The product list is shared across instances, so products left over from an earlier
        // screen are dropped before this form starts.
        selectedProducts.clear()
        partyId = intent?.getStringExtra("id")
        userId = intent?.getStringExtra("userId")
        type = intent?.getStringExtra("type")
        partyName = intent?.getStringExtra("partyName")
        // getParcelableExtra returns null when the extra is absent, as with start, showEditDelete
        // and adminView.
        placedOutletModel = intent?.getParcelableExtra("placedOutletModel")
        action = intent?.action
        setContentView(R.layout.activity_place_order)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        rxPermissions = RxPermissions(this)

        // Loads the product catalogue for the picker; the request runs while the rest of the setup
        // continues.
        getProducts()

        cliks()

        // Case-insensitive, so "Distributor" also gets the distributor-price field. Any other
        // value, including null, gets the price-including-VAT field.
        if (type.equals("distributor", true)) {
            priceinclvatLayout.visibility = View.GONE
            distributorPriceLayout.visibility = View.VISIBLE
        } else {
            priceinclvatLayout.visibility = View.VISIBLE
            distributorPriceLayout.visibility = View.GONE
        }

        // Only the edit launch asks the server whether an order already exists for this party, and
        // fills the check-in state from it.
        if (action == Intent.ACTION_EDIT) {
            checkOrderStatus()
        }
    }

    /**
     * Wires every view once from onCreate. The attachment adapter must be created before
     * setDataFromModel runs, because that method adds the order's attachment to it.
     */
    private fun cliks() {
        if (ACTION_ADMIN_VIEW == action) {
            placeOrderForm.visibility = View.GONE
        } else {
            placeOrderForm.visibility = View.VISIBLE
        }

        setSubTitle(M.todayDate())

        backBtn.setOnClickListener {
            onBackPressed()
        }


        // Sets up add-product, view-products, the earlier-orders list and the submit button.
        handleOutlet()

        priceinclvatLayout?.handlePriceHint()
        // Horizontal strip of attachment thumbnails. The camera listener and setDataFromModel add
        // to it; clearFields and loading an earlier order clear it.
        attachment_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        attachment_list.setHasFixedSize(true)
        adapter = AttachmentListAdapter(this, DownloadTask.DownloadType.DAILY_RECORD)
        attachment_list.adapter = adapter
        // Must follow the adapter creation above. setDataFromModel adds the order's attachment
        // through adapter?.let, which would silently skip with a null adapter.
        placedOutletModel?.let {
            setDataFromModel(it)
        }

        // Sets the media type before opening the camera, so the listener uploads the photo as an
        // order attachment rather than a check-in selfie.
        hised.setOnClickListener {
            mediaTypeCustom = MediaType.ATTACHEMNT
            callTakeSelfieFn()
        }

        // With a passed order, the field only echoes that order's product name; the picker opens
        // only for a new order.
        productList.setOnClickListener {
            if (placedOutletModel != null) {
                productList.text = placedOutletModel!!.product_name
            } else {
                spinnerDialog?.showDialog()
            }
        }

        // Location is tracked only for employees, and not in the View action.
        if (PreferenceUtils.getInstance().isEmployee && "View" != action) {
            initFusedLocation()
        }

        // Pull-to-refresh calls onResume directly. That reloads the earlier-orders list and resets
        // the view-products label.
        refreshLayout.setOnRefreshListener {
            onResume()
        }

        textChange()

        // With selfies enabled, check-in waits for a photo: camera, compression, selfie upload,
        // and only after a successful upload handleLocationUpdates(true). Without selfies it
        // checks in at once from the last fix.
        meetingIn.setOnClickListener {
            if (PreferenceUtils.getInstance().selfieEnable) {
                mediaTypeCustom = MediaType.CHECKIN
                callTakeSelfieFn()
            } else {
                handleLocationUpdates(true)
            }
        }

        // viewAdrsLinear becomes visible on a successful check-in, so its visibility serves as the
        // check-in flag here and in outletSubmitClick.
        meetingOut.setOnClickListener {
            if (viewAdrsLinear.visibility == View.VISIBLE) {
                handleLocationUpdates(false)
            } else {
                Snackbar.make(rootPlaceOrder, "you must checkin first.", Snackbar.LENGTH_SHORT).show()
            }
        }

        // Typing a product code looks up the product by that code and fills in the product name.
        productCodeWtacher()

        viewAdrsCheckin.setOnClickListener {
            openCheckin()
        }

        viewAdrsCheckout.setOnClickListener {
            openCheckout()
        }

        meetingTimeSpent.setOnClickListener {
            meetingTimeSpentDialog()
        }


        // Overrides the default title for the View and dispatch launches. Other actions keep the
        // default until an earlier order is loaded, which sets it to Update Order.
        when (action) {
            "View" -> {
                title = "Order History"
            }
            ACTION_DISPATCH -> {
                title = "Order History "
            }
        }

        totalOrderValueLayout.hideForKenyaClient()
        totalOrderValueLayout.hideForKenyaClient()
        productCodeLayout.showForKenyaClient()
    }

    private fun meetingTimeSpentDialog() {
    }

    /**
     * afterTextChanged fires on every edit, so each keystroke in a non-empty code starts its own
     * lookup. Empty text, as left by clearProducts, starts none.
     */
    private fun productCodeWtacher() {
        productCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) return
                getProductInfo(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Looks up a product by code for the current admin. A success of "1" with data stores the id
     * for the next added product and shows its name. Any other reply leaves the previous id and
     * name as they were, and errors are only logged.
     */
    internal fun getProductInfo(productCode: String) {
        progressBar.show()
        disposable.add(APIService.getEmployeeApi()
                .getProductByCode(productCode, PreferenceUtils.getInstance().adminId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    progressBar.hide()
                    if ("1".equals(it?.success)) {
                        it.data?.let {
                            idOfProduct = it.id
                            productList.text = it.name
                        }
                    }
                }, {
                    progressBar.hide()
                    Log.e(TAG, "getProductInfo: ", it)
                }))
    }

    /**
     * Shows the check-out time and address. It uses the passed order's values when that order has
     * a check-out address, otherwise the values recorded in this session by handleLocationUpdates.
     */
    private fun openCheckout() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_new_meeting_time)

        val window = dialog.window
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.findViewById<TextView>(R.id.title).text = "CheckOut Status"
        val textDate = dialog.findViewById<TextView>(R.id.time)
        val address = dialog.findViewById<TextView>(R.id.address)
        val btnClose = dialog.findViewById<ImageView>(R.id.close)
        // As a side effect this branch also makes the check-out link visible.
        if (!TextUtils.isEmpty(placedOutletModel?.checkout_address)) {
            viewAdrsCheckout.visibility = View.VISIBLE
            textDate.text = M.getFormattedTime(placedOutletModel?.checkout_time)
            address.text = placedOutletModel?.checkout_address
        } else {
            textDate.text = M.getFormattedTime(meetingOutTime)
            address.text = meetingOutLocation
        }

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Works like openCheckout, and also shows the order's check-in image when it has one, loaded
     * through Glide and centre-cropped.
     */
    private fun openCheckin() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_new_meeting_time)

        val window = dialog.window
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        val textDate = dialog.findViewById<TextView>(R.id.time)
        val address = dialog.findViewById<TextView>(R.id.address)
        val btnClose = dialog.findViewById<ImageView>(R.id.close)

        val textShowImage = dialog.findViewById<TextView>(R.id.textAttachment)
        val showImages = dialog.findViewById<ImageView>(R.id.showImages)

        if (placedOutletModel?.checkin_image != null) {
            textShowImage.visibility = View.VISIBLE
            showImages.visibility = View.VISIBLE
            textShowImage.text = "Check-in Image"
            GlideApp.with(this).load(placedOutletModel?.checkin_image!!.attachment).centerCrop().into(showImages)
        } else {
            textShowImage.text = "No Check-in Image :"
            textShowImage.visibility = View.GONE
            showImages.visibility = View.GONE
        }


        dialog.findViewById<TextView>(R.id.title).text = "CheckIn Status"
        // Showing the order's check-in address also makes viewAdrsLinear visible, which meetingOut
        // and submit read as the check-in flag.
        if (!TextUtils.isEmpty(placedOutletModel?.checkin_address)) {
            viewAdrsLinear.visibility = View.VISIBLE
            viewAdrsCheckin.visibility = View.VISIBLE
            textDate.text = M.getFormattedTime(placedOutletModel?.checkin_time)
            address.text = placedOutletModel?.checkin_address
        } else {
            textDate.text = M.getFormattedTime(meetingInTime)
            address.text = meetingInLocation
        }

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Replaces the stored fix directly; it is the same field the location callback writes.
     */
    internal fun updateLocationUI(location: Location?) {
        this.location = location
    }

    /**
     * Uploads the compressed check-in selfie as a multipart field named attachment. On success it
     * stores the returned id and then checks in, so the check-in happens only after the upload
     * succeeds. A failure shows a snackbar and leaves check-in undone.
     */
    @SuppressLint("CheckResult")
    fun uploadAppointmentSelfie(path: String) {
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(this, "path not found", Toast.LENGTH_SHORT).show()
            return
        }

        var part: MultipartBody.Part? = null

        // Always true after the early return above, so part is never null when sent.
        if (!TextUtils.isEmpty(path)) {
            part = M.createPart("attachment", path)
        }

        var progressDialog = LPLUtils.showProgress(this)

        disposable.add(APIService.getEmployeeApi()
                .upload_outlet_selfie(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LPLUtils.hideProgress(progressDialog)
                    if (it != null) {
                        if ("1".equals(it.success, true)) {
                            Log.e(TAG, "success ${it.message}")
                            // Submit requires this id when selfies are enabled and sends it as the
                            // uploaded attachment.
                            idOfuploadedAttachment = (it as BaseResponseDummy).id
                            rootPlaceOrder?.let { it1 ->
                                Snackbar.make(it1, "CALLED" + it.message, Snackbar.LENGTH_LONG).show()
                            }

                            handleLocationUpdates(true)

                        } else {
                            Log.e(TAG, "success ${it.message}")
                            rootPlaceOrder?.let { it1 ->
                                Snackbar.make(it1, "" + it.message, Snackbar.LENGTH_LONG).show()
                            }
                        }
                    } else {
                        Toast.makeText(this, "UnExpected Error Occurred", Toast.LENGTH_SHORT).show()
                    }
                }, {
                    LPLUtils.hideProgress(progressDialog)
                    // A refused connection maps to the no-internet string; any other error shows
                    // the exception's own message.
                    if (it is ConnectException) {
                        rootPlaceOrder?.let { it1 ->
                            SnackBarUtils.show(it1, R.string.no_internet)
                        }
                    } else {
                        rootPlaceOrder?.let { it1 ->
                            SnackBarUtils.show(it1, it.localizedMessage)
                        }
                    }
                    Log.e(TAG, "failure $it")
                }))
    }

    private lateinit var rxPermissions: RxPermissions
    /**
     * Holds every subscription in this class. onDestroy clears it, so late replies no longer reach
     * the views.
     */
    private val disposable = CompositeDisposable()
    /**
     * Last fix from the location callback. It stays null until the first update arrives; until
     * then handleLocationUpdates only shows a toast.
     */
    private var location: Location? = null
    internal var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null


    /**
     * Both the attachment camera path and the check-in camera path need write access, because
     * createImageFile writes the photo file to external storage.
     */
    private fun callTakeSelfieFn() {
        disposable.add(rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe({ grant ->
                    if (grant) {
                        dispatchTakePictureIntent()
                    } else {
                        Toast.makeText(this, "Write storage permission denied", Toast.LENGTH_SHORT).show()
                    }
                }, {
                    it.printStackTrace()
                }))
    }

    /**
     * Absolute path of the file the camera writes into. createImageFile sets it, and
     * onActivityResult reads it back after the camera returns.
     */
    var mCurrentPhotoPath: String? = null
    private fun dispatchTakePictureIntent() { // Ensure that there's a camera activity to handle the intent
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) { // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: Exception) {
                L.e(TAG, "dispatchTakePictureIntent ", ex)
            } // Continue only if the File was successfully created
            // The camera receives a content URI from the FileProvider authority rather than a file
            // path. That authority must match a provider declared in the manifest.
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(this,
                        "cylanor.my.wotra.tracker.fileProvider",
                        photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                // front camera for check-in selfies
                if (mediaTypeCustom == MediaType.ATTACHEMNT) {
                } else {
                    takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                }
                // The result returns to onActivityResult with REQUEST_TAKE_PHOTO; nothing here
                // waits for it.
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    /**
     * photoPicker replaces this with a new empty list on each call and hands it to the picker as
     * the preselected files.
     */
    var docPaths = ArrayList<String>()
    var mediaType: MediaType? = null
    /**
     * Plain alias of mediaType with no extra logic. The attachment and check-in buttons set it;
     * dispatchTakePictureIntent and the compression listener read it.
     */
    var mediaTypeCustom: MediaType?
        get() = mediaType
        set(type) {
            mediaType = type
        }
    /**
     * Id of the uploaded check-in selfie. Submit requires it when selfies are enabled, and
     * clearFields resets it. Loading an earlier order sets it to that order's attachment id.
     */
    var idOfuploadedAttachment: String? = null
    /**
     * Local path of the last check-in photo, stored by setPath.
     */
    private var pathOfCheckinAttachment: String? = null

    /**
     * The listener only tests for ATTACHEMNT, so any other value is handled as a check-in selfie.
     */
    enum class MediaType {
        CHECKIN,
        CHECKOUT,
        ATTACHEMNT
    }

    /**
     * Creates an empty file under ChaseApp/.Attendance on external storage, named JPEG_ plus a
     * yyyyMMdd_HHmmss timestamp plus _.jpg, and records its path. Any exception propagates to
     * dispatchTakePictureIntent, which then skips the camera.
     */
    @Throws(Exception::class)
    private fun createImageFile(): File { // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = File(Environment.getExternalStorageDirectory(), "ChaseApp/.Attendance")
        storageDir.mkdirs()
        val image = File(storageDir, "$imageFileName.jpg")
        image.createNewFile()
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Recomputes the line total whenever the quantity changes, using the price field that matches
     * the party type.
     */
    private val qtyTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // An empty quantity shows the unit price as the total, so price 12.5 shows 12.5. An
            // unparsable price shows 1.0.
            if (TextUtils.isEmpty(s)) {
                if ("distributor".equals(type, true)) {
                    totalOrderValuel.setText(
                            try {
                                distributorPrice.text.toString().toFloat().toString()
                            } catch (e: Exception) {
                                1f.toFloat().toString()
                            })
                } else {
                    totalOrderValuel.setText(
                            try {
                                priceinclvat.text.toString().toFloat().toString()
                            } catch (e: Exception) {
                                1f.toFloat().toString()
                            })
                }
            } else {
                // Non-integer text counts as 1, so 2.5 gives a quantity of 1. With quantity 3 and
                // distributor price 12.5 the total shows 37.5.
                val qty = s.toString().toIntOrNull() ?: 1

                if ("distributor".equals(type, true)) {
                    // An empty or unparsable price counts as 1, so quantity 4 with no price shows
                    // 4.0.
                    val m: Float = try {
                        distributorPrice.text.toString().toFloat()
                    } catch (e: Exception) {
                        1f
                    }
                    totalOrderValuel.setText((qty * m).toString())
                } else {
                    val m: Float = try {
                        priceinclvat.text.toString().toFloat()
                    } catch (e: Exception) {
                        1f
                    }
                    totalOrderValuel.setText((qty * m).toString())

                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Attached only for non-distributor types (see textChange). Recomputes the total when the
     * VAT-inclusive price changes.
     */
    private val priceinclvatTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // An empty price shows the quantity as the total with no decimal, so quantity 4 shows
            // 4. An unparsable quantity shows 1.
            if (TextUtils.isEmpty(s)) {
                totalOrderValuel.setText(
                        try {
                            qtyinPcs.text.toString().toInt().toString()
                        } catch (e: Exception) {
                            1.toString()
                        })
            } else {
                // An unparsable price counts as 1. With price 10 and quantity 4 the Int times
                // Float product shows 40.0.
                val p = s.toString().toFloatOrNull() ?: 1f
                val qty: Int = try {
                    qtyinPcs.text.toString().toInt()
                } catch (e: Exception) {
                    1
                }

                totalOrderValuel.setText((qty * p).toString())
            }

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
    /**
     * Same calculation as priceinclvatTextWatcher, but on the distributor price field for
     * distributor types: price 2.5 with quantity 6 shows 15.0.
     */
    private val distPriceTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            if (TextUtils.isEmpty(s)) {
                totalOrderValuel.setText(
                        try {
                            qtyinPcs.text.toString().toInt().toString()
                        } catch (e: Exception) {
                            1.toString()
                        })
            } else {
                val p = s.toString().toFloatOrNull() ?: 1f
                val qty: Int = try {
                    qtyinPcs.text.toString().toInt()
                } catch (e: Exception) {
                    1
                }

                totalOrderValuel.setText((qty * p).toString())
            }

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Attaches a price watcher to only one price field, chosen by type, so edits to the hidden
     * field never change the total.
     */
    private fun textChange() {
        qtyinPcs.addTextChangedListener(qtyTextWatcher)
        if ("distributor".equals(type, true)) {
            distributorPrice.addTextChangedListener(distPriceTextWatcher)
        } else {
            priceinclvat.addTextChangedListener(priceinclvatTextWatcher)
        }
    }

    /**
     * Fills the screen from an existing order. It always sets orderId, so a submit targets that
     * order, plus the meeting state and check-in links. For every action except ACTION_EDIT it
     * also disables the inputs and loads the order's products.
     */
    private fun setDataFromModel(placedOutletModel: PlacedOutletModel) {
        orderId = placedOutletModel.id
        // ACTION_EDIT keeps the form editable and leaves selectedProducts as it is. Every other
        // action, including dispatch and non-edit, locks the form.
        if (action != Intent.ACTION_EDIT) {
            if (placedOutletModel.attachment != null) {
                btn_close.visibility = View.GONE
                adapter?.let { it.addItem(AttachmentListAdapter.ResumeModel(placedOutletModel.attachment!!.id, placedOutletModel.attachment!!.attachment)) }
            } else {
                attachment_roots.visibility = View.GONE
                attachytext.setText("No Attachments")
            }

            fieldContainer.hide()


            // Replaces the shared list with the order's products rather than appending, so the
            // view-products count matches this order.
            selectedProducts.clear()
            if (placedOutletModel.products != null) {
                selectedProducts.addAll(placedOutletModel.products!!)
            }

            addProduct.hide()
            viewProduct.text = "view products ${selectedProducts.size}"

            parents.visibility = View.GONE
            remarks.setText(placedOutletModel.remarks)

            btnAdd.visibility = View.GONE
            previousOrder.isEnabled = false
            productCode.isEnabled = false
            qtyinPcs.isEnabled = false
            custProductCode.isEnabled = false

            meetingIn.isEnabled = false
            meetingOut.isEnabled = false
            priceinclvat.isEnabled = false
            distributorPrice.isEnabled = false

            priceinclrrp.isEnabled = false

            balance.isEnabled = false
            done.isEnabled = false
            remarks.isEnabled = false
        }

        // viewAdrsLinear is shown when either address exists; meetingOut and submit treat its
        // visibility as proof of check-in.
        if (TextUtils.isEmpty(placedOutletModel.checkin_address) && TextUtils.isEmpty(placedOutletModel.checkout_address)) {
            viewAdrsLinear.hide()

        } else {
            viewAdrsLinear.show()

        }

        if (!TextUtils.isEmpty(placedOutletModel.spent_meeting_time)) {
            meetingTimeSpent.visibility = View.VISIBLE
        }

        // A non-empty address is taken as the sign that the step was done. Invisible, unlike gone,
        // keeps the link's space in the layout.
        if (!TextUtils.isEmpty(placedOutletModel.checkin_address)) {
            viewAdrsCheckin.show()
            meetingInDone = true
        } else {
            meetingInDone = false
            viewAdrsCheckin.invisible()
        }

        if (!TextUtils.isEmpty(placedOutletModel.checkout_address)) {
            meetingOutDone = true
            viewAdrsCheckout.show()
        } else {
            meetingOutDone = false
            viewAdrsCheckout.invisible()
        }

        meetingTimeSpentText.text = placedOutletModel.spent_meeting_time

        // Copies the recorded meeting data into the fields that submit sends, so resubmitting this
        // order keeps its check-in and check-out.
        meetingInLocation = placedOutletModel.checkin_address
        meetingInLat = placedOutletModel.checkin_latitude
        meetingInLon = placedOutletModel.checkin_longitude
        meetingInTime = placedOutletModel.checkin_time
        meetingOutTime = placedOutletModel.checkout_time
        meetingOutLocation = placedOutletModel.checkout_address
        meetingOutLat = placedOutletModel.checkout_latitude
        meetingOutLon = placedOutletModel.checkout_longitude
        // Applies meetingInDone and meetingOutDone to the buttons, so completed steps cannot be
        // tapped again.
        updateMeetingButtons()
    }

    /**
     * ProductListConsumer shows the product field and builds its picker. realAdminId falls back to "".
     */
    private fun getProducts() {
        disposable.add(APIService.getEmployeeApi().getProducts(PreferenceUtils.getInstance().realAdminId
                ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ProductListConsumer(this), {
                    // If the catalogue fails to load, the product field disappears, and the
                    // product-code lookup remains the way to fill a product.
                    productList.visibility = View.GONE
                    L.e(TAG, "getProducts: ", it)
                }))
    }



    /**
     * The label shows the count, so three products give "view products 3".
     */
    private fun handleViewProductsButton() {
        if (selectedProducts.isEmpty()) {
            viewProduct.text = "view products"
        } else {
            viewProduct.text = "view products ${selectedProducts.size}"
        }
    }

    /**
     * Wires the form for outlets; here the done field's hint reads Secondary Done.
     */
    private fun handleOutlet() {
        doneLayout.hint = "Secondary Done"
        addProductLayout.show()
        addProduct.setOnClickListener {
            // A valid entry becomes one OutletProductModel in the shared list; the two null
            // arguments are left unset here. The entry fields are then cleared for the next
            // product.
            if (isProductValid()) {

                selectedProducts.add(OutletProductModel(productList.text.toString(),
                        idOfProduct,
                        previousOrder.text.toString(),
                        productCode.text.toString(),
                        qtyinPcs.text.toString(),
                        priceinclvat.text.toString(),
                        totalOrderValuel.text.toString(),
                        null,
                        null,
                        distributorPrice.text.toString()))

                // Clearing also resets idOfProduct, so the next product must be picked or looked
                // up again.
                clearProducts()
                rootPlaceOrder.scrollTo(0, 0)
            }
            handleViewProductsButton()
        }

        // An empty list gives a toast. Otherwise the products screen opens in edit-and-delete mode
        // for ACTION_EDIT only, and in history mode for every other action.
        viewProduct.setOnClickListener {
            if (selectedProducts.isEmpty()) {
                toast("Please add atleast 1 product")
            } else {
                when (action) {
                    "View" -> {
                        OutletProductsActivity.startHistory(this, placedOutletModel, type)
                    }
                    Intent.ACTION_EDIT -> {
                        OutletProductsActivity.showEditAndDelete(this, placedOutletModel, type)
                    }
                    ACTION_NON_EDIT -> {
                        OutletProductsActivity.startHistory(this, placedOutletModel, type)
                    }
                    else -> {
                        OutletProductsActivity.startHistory(this, placedOutletModel, type)
                    }
                }
            }
        }

        // Earlier-orders list. type!! means the launching intent must carry the type extra, or
        // this line throws. The lambda takes an order from the adapter and loads it into the form
        // as an update.
        outletAdapter = PlacedOutletAdapter(this, ACTION_NON_EDIT != action, this.type!!, partyName) {
            rootPlaceOrder.scrollTo(0, 0)
            title = "Update Order"
            titleSetting(it)
            toolTitle.setText("Update Order")

            btnAdd.setText("Update")
            // Distributor orders are keyed by distributorId and outlet orders by outletId, so
            // partyId follows the party type.
            partyId = if (type.equals("distributor", true)) it.distributorId else it.outletId
            // With orderId set, the next submit and any check-in call carry this order's id.
            orderId = it.id
            remarks.setText(it.remarks)

            meetingInLocation = it.checkin_address
            meetingInLat = it.checkin_latitude
            meetingInLon = it.checkin_longitude
            meetingInTime = it.checkin_time

            meetingOutTime = it.checkout_time
            meetingOutLocation = it.checkout_address
            meetingOutLat = it.checkout_latitude
            meetingOutLon = it.checkout_longitude

            if (TextUtils.isEmpty(it.checkin_address) && TextUtils.isEmpty(it.checkout_address)) {
                viewAdrsLinear.hide()
            } else {
                viewAdrsLinear.show()
            }

            if (!TextUtils.isEmpty(it.checkin_address)) {
                viewAdrsCheckin.show()
                meetingInDone = true
            } else {
                meetingInDone = false
                viewAdrsCheckin.invisible()
            }

            if (!TextUtils.isEmpty(it.checkout_address)) {
                meetingOutDone = true
                viewAdrsCheckout.show()
            } else {
                meetingOutDone = false
                viewAdrsCheckout.invisible()
            }

            // The attachment list and selectedProducts are replaced by the chosen order's. Its
            // attachment id becomes idOfuploadedAttachment, so the selfie check in submit passes
            // for it.
            adapter?.clear()
            if (it.attachment != null) {
                idOfuploadedAttachment = it.attachment!!.id
                adapter?.let { it1 -> it1.addItem(AttachmentListAdapter.ResumeModel(it.attachment!!.id, it.attachment!!.attachment)) }
            }
            selectedProducts.clear()
            if (it.products != null) {
                selectedProducts.addAll(it.products!!)
            }
            updateMeetingButtons()
            handleViewProductsButton()
        }
        // List of earlier orders, filled by getPreviousOutlets or getPreviousDistributors from
        // onResume.
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = outletAdapter
        btnAdd.setOnClickListener {
            outletSubmitClick(it)
        }
    }

    /**
     * Checks in this order: a product is chosen (empty text or the Select Product placeholder
     * fails), previous order, quantity, then the price field for the party type. The first failure
     * shows a toast and returns false.
     */
    private fun isProductValid(): Boolean {
        if (TextUtils.isEmpty(productList.text.toString())
                || "Select Product".equals(productList.text.toString(), true)) {
            Toast.makeText(this, "Select product name", Toast.LENGTH_SHORT).show()
            return false
        }

        if (TextUtils.isEmpty(previousOrder.text.toString())) {
            Toast.makeText(this, "Enter previous order", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(qtyinPcs.text.toString())) {
            Toast.makeText(this, "Enter quantity", Toast.LENGTH_SHORT).show()
            return false
        }

        if ("distributor".equals(type, true)) {
            if (TextUtils.isEmpty(distributorPrice.text.toString())) {
                Toast.makeText(this, "Enter distributor price", Toast.LENGTH_SHORT).show()
                return false
            }
        } else {
            if (TextUtils.isEmpty(priceinclvat.text.toString())) {
                Toast.makeText(this, "Enter price inclusive vat", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }


    /**
     * Guards run in order: products, check-in, selfie id when selfies are enabled, then
     * connectivity. Each failing guard returns before the progress dialog opens, so nothing needs
     * dismissing.
     */
    private fun outletSubmitClick(it: View) {
        if (selectedProducts.isEmpty()) {
            Toast.makeText(this, "Add atleast 1 product", Toast.LENGTH_SHORT).show()
            return
        }

        if (viewAdrsLinear.visibility != View.VISIBLE) {
            Toast.makeText(this, "Checkin is must", Toast.LENGTH_SHORT).show()
            return
        }

        if (PreferenceUtils.getInstance().selfieEnable) {
            if (TextUtils.isEmpty(idOfuploadedAttachment)) {
                Toast.makeText(this, "idOfuploadedAttachment not found", Toast.LENGTH_SHORT).show()
                return
            }
        }

        if (!NetworkUtils.isConnectionAvailable(this, true)) {
            return
        }

        val progressDialog = LPLUtils.showProgress(this)
        // Each product field is sent as one comma-joined string in list order, so index i in every
        // string belongs to product i. For example, quantities 2 and 5 send "2,5".
        val idOfproduct = selectedProducts.map { it.productId }.joinToString(",")
        val prevOrder = selectedProducts.map { it.previousStock }.joinToString(",")
        val productCode = selectedProducts.map { it.productCode }.joinToString(",")
        val qtyInPcs = selectedProducts.map { it.quantity }.joinToString(",")
        val priceIncVAT = selectedProducts.map { it.price }.joinToString(",")
        val totalOrderValue = selectedProducts.map { it.total }.joinToString(",")
        val distributPrice = selectedProducts.map { it.distributor_price }.joinToString(",")

        // Distributor orders also send the per-product distributor prices; the outlet call has no
        // such argument.
        val disposable = if (type == "distributor") {
            APIService.getEmployeeApi()
                    .placeDistributorOrder(orderId,
                            PreferenceUtils.getInstance().userId ?: "",
                            partyId ?: "",
                            done.text.toString().trim(),
                            balance.text.toString().trim(),
                            idOfproduct,
                            remarks.text.toString(),
                            totalOrderValue,
                            priceinclrrp.text.toString(),
                            priceIncVAT,
                            custProductCode.text.toString(),
                            qtyInPcs,
                            productCode,
                            prevOrder,
                            meetingInLocation,
                            meetingInLat,
                            meetingInLon,
                            meetingOutLocation,
                            meetingOutLat,
                            meetingOutLon,
                            idOfuploadedAttachment,
                            meetingInTime,
                            meetingOutTime,
                            distributPrice,
                            idOfAttachment)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        LPLUtils.hideProgress(progressDialog)
                        // Only a success of "1" clears the form and reloads it through
                        // clearFields; the server message is toasted either way.
                        if (it?.success == "1") {
                            clearFields()
                            handleViewProductsButton()
                        }
                        Toast.makeText(this, it?.message, Toast.LENGTH_SHORT).show()
                    }, {
                        LPLUtils.hideProgress(progressDialog)
                        SnackBarUtils.show(refreshLayout, it.localizedMessage)
                        L.e(TAG, "addDistributor: ", it)
                    })
        } else {
            APIService.getEmployeeApi()
                    .placeOutletOrder(orderId,
                            PreferenceUtils.getInstance().userId ?: "",
                            partyId ?: "",
                            done.text.toString().trim(),
                            balance.text.toString().trim(),
                            idOfproduct,
                            remarks.text.toString(),
                            totalOrderValue,
                            priceinclrrp.text.toString(),
                            priceIncVAT,
                            custProductCode.text.toString(),
                            qtyInPcs,
                            productCode,
                            prevOrder,
                            meetingInLocation,
                            meetingInLat,
                            meetingInLon,
                            meetingOutLocation,
                            meetingOutLat,
                            meetingOutLon,
                            idOfuploadedAttachment,
                            meetingInTime,
                            meetingOutTime,
                            idOfAttachment)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        LPLUtils.hideProgress(progressDialog)
                        if (it?.success == "1") {
                            clearFields()

                        }
                        Toast.makeText(this, it?.message, Toast.LENGTH_SHORT).show()
                    }, { e ->
                        LPLUtils.hideProgress(progressDialog)
                        // The snackbar anchors to the view passed in: the clicked button, or root
                        // when submit comes from the menu.
                        SnackBarUtils.show(it, e.localizedMessage)
                        L.e(TAG, "addOutlet: ", e)
                    })
        }

        // The local val shadows the field, so this.disposable is needed to reach the
        // CompositeDisposable.
        this.disposable.add(disposable)

    }

    /**
     * Meeting state sent with every submit. handleLocationUpdates, setDataFromModel and the
     * earlier-order callback write it, and clearFields clears it. Coordinates and times are kept
     * as strings.
     */
    private var meetingInLocation: String? = null
    private var meetingInLat: String? = null
    private var meetingInLon: String? = null
    private var meetingInTime: String? = null
    private var meetingOutLocation: String? = null
    private var meetingOutLat: String? = null
    private var meetingOutLon: String? = null
    private var meetingOutTime: String? = null
    /**
     * Null for a new order. It is set from a passed, checked or loaded order and sent with submits
     * and check-in calls.
     */
    private var orderId: String? = null
    /**
     * Id of the order attachment uploaded by uploadAttach; sent as the last submit argument.
     */
    private var idOfAttachment: String? = null

    /**
     * Check-in or check-out from the latest fused location fix. With no fix yet, only a toast is
     * shown. The reverse geocoding runs on a background thread and its result on the main thread.
     */
    private fun handleLocationUpdates(checkin: Boolean) {
        location?.let {
            val progressDialog = if (checkin) {
                LPLUtils.showProgress(this, getString(R.string.checking_in))
            } else {
                LPLUtils.showProgress(this, getString(R.string.checking_out))
            }

            // Read once on the main thread before the worker starts, so a later location update
            // cannot change the coordinates used for this check-in.
            val latitude = location?.latitude
            val longitude = location?.longitude

            val geocoder = Geocoder(this)
            // One result is enough: only the first address is used. The lookup runs on a
            // background thread; an IOException hides the progress dialog without any message to
            // the user.
            Thread {
                var lookupError: IOException? = null
                val listAddress = try {
                    geocoder.getFromLocation(latitude!!, longitude!!, 1)
                } catch (e: IOException) {
                    lookupError = e
                    null
                }
                runOnUiThread {
                    try {
                        if (lookupError != null) throw lookupError!!
                        if (listAddress != null && listAddress.isNotEmpty()) {
                            val address = listAddress[0]
                            if (address != null) {

                                try {
                                    // Joins every address line with commas, so two lines A and B
                                    // give "A,B".
                                    val addressStr = (0..address.maxAddressLineIndex).map {
                                        address.getAddressLine(it)
                                    }.joinToString(",")
                                    // Local state is written first, so the buttons and links
                                    // update even if the server call in checkinApi later fails.
                                    // Check-in also reveals viewAdrsLinear, which unlocks
                                    // check-out and submit.
                                    if (checkin) {
                                        meetingIn.isActivated = true
                                        meetingInLocation = addressStr
                                        meetingInLat = latitude.toString()

                                        meetingInLon = longitude.toString()
                                        meetingInDone = true
                                        meetingInTime = M.getTodayTime()
                                        viewAdrsLinear.visibility = View.VISIBLE
                                    } else {
                                        meetingOutLocation = addressStr
                                        meetingOutLat = latitude.toString()
                                        meetingOutLon = longitude.toString()
                                        meetingOutDone = true
                                        meetingOutTime = M.getTodayTime()
                                        viewAdrsCheckout.visibility = View.VISIBLE
                                    }
                                    updateMeetingButtons()
                                    LPLUtils.hideProgress(progressDialog)
                                    // Runs only after a geocoded address is found; lat and lon are
                                    // sent in their string forms.
                                    checkinApi(checkin, latitude.toString(), longitude.toString(), addressStr)
                                } catch (e: Exception) {
                                    LPLUtils.hideProgress(progressDialog)
                                    Toast.makeText(this, "" + e, Toast.LENGTH_SHORT).show()
                                    e.printStackTrace()
                                }
                            } else {
                                LPLUtils.hideProgress(progressDialog)
                                Toast.makeText(this, "Unable to find your current position", Toast.LENGTH_SHORT).show()
                            }

                        } else {
                            LPLUtils.hideProgress(progressDialog)
                            Toast.makeText(this, "Unable to locate your position", Toast.LENGTH_SHORT).show()

                        }

                    } catch (e: IOException) {
                        LPLUtils.hideProgress(progressDialog)
                        e.printStackTrace()
                    }
                }
            }.start()
        } ?: kotlin.run {
            Toast.makeText(this, "Unable to locate you", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Posts one check-in or check-out to the endpoint for the party type, tagged "checkin" or
     * "checkout". The reply's message is toasted, errors are only logged, and nothing undoes the
     * local state set by handleLocationUpdates.
     */
    private fun checkinApi(isCheckIn: Boolean, lat: String, lon: String, address: String) {
        val progressDialog = LPLUtils.showProgress(this)

        // Case-sensitive match: only exactly "distributor" uses the distributor endpoint.
        val maybe = if (type == "distributor") {
            APIService.getEmployeeApi()
                    .checkinDistributor(orderId,
                            PreferenceUtils.getInstance().userId,
                            partyId,
                            lat,
                            lon,
                            address,
                            if (isCheckIn) "checkin" else "checkout")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
        } else {
            APIService.getEmployeeApi()
                    .checkinOutlet(orderId,
                            PreferenceUtils.getInstance().userId,
                            partyId,
                            lat,
                            lon,
                            address,
                            if (isCheckIn) "checkin" else "checkout")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
        }

        disposable.add(maybe.subscribe({
            LPLUtils.hideProgress(progressDialog)
            toast(it?.message)
        }, {
            LPLUtils.hideProgress(progressDialog)
            L.e(TAG, "checkinApi: ", it)
        }))
    }

    /**
     * Each completed step gets a green check on the right and becomes unclickable; clearing its
     * flag restores both.
     */
    private fun updateMeetingButtons() {
        meetingIn?.let { it -> it.isActivated = meetingInDone }
        meetingOut?.let { it -> it.isActivated = meetingOutDone }

        if (meetingInDone) {
            meetingIn?.let { it -> it.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0) }
            meetingIn.isClickable = false
        } else {
            meetingIn?.let { it -> it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) }
            meetingIn.isClickable = true
        }

        if (meetingOutDone) {
            meetingOut?.let { it -> it.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0) }
            meetingOut.isClickable = false
        } else {
            meetingOut?.let { it -> it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) }

            meetingOut.isClickable = true
        }
    }

    /**
     * Clearing the subscriptions first keeps pending replies away from the views. Location updates
     * are removed only if the callback was ever created.
     */
    override fun onDestroy() {
        disposable.clear()
        locationCallback?.let { fusedLocationProviderClient?.removeLocationUpdates(it) }
        super.onDestroy()
    }

    /**
     * Runs on every return to the screen, on pull-to-refresh and after a successful submit, each
     * time reloading earlier orders for the party type.
     */
    override fun onResume() {
        super.onResume()
        if (type == "distributor") {
            getPreviousDistributors()
        } else {
            getPreviousOutlets()
        }
        handleViewProductsButton()
    }

    private fun checkOrderStatus() {
        // Employees query with their own id; anyone else uses the userId extra.
        val userId = if (PreferenceUtils.getInstance().isEmployee) PreferenceUtils.getInstance().userId else this.userId
        disposable.add(APIService.getEmployeeApi()
                .isOrderPlaced(userId, partyId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a success with data fills the form; a missing order or an error leaves
                    // it unchanged.
                    if (it?.success == "1" && it.data != null) {
                        setDataFromModel(it.data!!)
                    }
                }, {
                    it.printStackTrace()
                }))
    }

    /**
     * Keeps the menu so titleSetting can rename the submit item later. View gets share,
     * ACTION_EDIT gets submit, and other actions get no menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        when (action) {
            "View" -> getMenuInflater().inflate(R.menu.menu_share, menu)
            Intent.ACTION_EDIT -> getMenuInflater().inflate(R.menu.menu_submit, menu)

        }
        return true
    }

    /**
     * Clears the shared product list so its contents do not carry over to the next instance of
     * this screen.
     */
    override fun onBackPressed() {
        selectedProducts.clear()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_submit -> {
                // The menu submit runs the same guards and request as btnAdd, with error snackbars
                // anchored to root.
                outletSubmitClick(root)
                titleSetting(placedOutletModel )
            }
            R.id.action_share -> {
                // Sharing needs the passed order; without one, an error snackbar appears instead.
                placedOutletModel?.let {
                    M.exportOutletOrder(this, it, partyName)
                } ?: run {
                    val rootView = root
                    rootView?.let {
                        it.snackBar("An Unknown error occurred")
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The submit item reads Update when an order is given and Submit otherwise; this does nothing
     * until the menu exists.
     */
    private fun titleSetting(it: PlacedOutletModel?) {
        val item = menu?.findItem(R.id.action_submit)
        if (it != null) {
            item?.title = "Update"
        } else {
            item?.title = "Submit"
        }
    }

    /**
     * Resets the product entry fields for the next product.
     */
    private fun clearProducts() {
        idOfProduct = null
        productList.text = "Select Product"
        previousOrder.setText(null)
        previousOrder.requestFocus()
        custProductCode.setText(null)
        productCode.setText(null)
        qtyinPcs.setText(null)
        if ("distributor".equals(type, true)) {
            distributorPrice.setText(null)
        } else {
            priceinclvat.setText(null)
            priceinclvat.setText(null)
        }
        // Cleared after quantity and price because their watchers write a total into this field on
        // each change, which would otherwise be left behind.
        totalOrderValuel.setText(null)
        priceinclrrp.setText(null)
        balance.setText(null)
        done.setText(null)
    }

    /**
     * Resets the form after a successful submit: entry fields, meeting state, both attachment ids,
     * shared products and attachments. orderId and partyId are kept.
     */
    private fun clearFields() {
        clearProducts()
        idOfuploadedAttachment = null
        meetingInTime = null
        meetingOutTime = null

        meetingInLocation = null
        meetingInLat = null
        meetingInLon = null
        meetingOutLocation = null
        meetingOutLat = null
        meetingOutLon = null
        idOfAttachment = null

        meetingInDone = false
        meetingOutDone = false
        updateMeetingButtons()

        selectedProducts.clear()
        handleViewProductsButton()
        viewAdrsLinear.visibility = View.INVISIBLE
        viewAdrsCheckout.visibility = View.INVISIBLE

        adapter?.clear()
        rootPlaceOrder.scrollTo(0, 0)
        // Reloads the earlier-orders list from the server after the reset.
        onResume()
    }

    /**
     * The refresh spinner runs until the reply or error arrives. The list updates only on success
     * with a non-empty list, so an empty reply keeps the old rows.
     */
    private fun getPreviousOutlets() {
        refreshLayout.isRefreshing = true
        val userId = if (PreferenceUtils.getInstance().isEmployee) PreferenceUtils.getInstance().userId else this.userId
        disposable.add(APIService.getEmployeeApi()
                .getOutletOrders(userId
                        ?: "", partyId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    refreshLayout.isRefreshing = false
                    if (it?.success == "1") {
                        if (!it.data.isNullOrEmpty()) {
                            outletAdapter?.let { it1 -> it1.updateList(it.data) }
                        }
                    }
                }, {
                    refreshLayout.isRefreshing = false

                    L.e(TAG, "getPreviousOutlets: ", it)
                }))
    }

    private var outletAdapter: PlacedOutletAdapter? = null
    private var distributorAdapter: PlacedDistributorAdapter? = null

    /**
     * Same flow as getPreviousOutlets against the distributor-orders endpoint; the results go into
     * outletAdapter.
     */
    private fun getPreviousDistributors() {
        refreshLayout.isRefreshing = true
        val userId = if (PreferenceUtils.getInstance().isEmployee) PreferenceUtils.getInstance().userId else this.userId
        disposable.add(APIService.getEmployeeApi()
                .getDistributorOrders(userId
                        ?: "", partyId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    refreshLayout.isRefreshing = false
                    if (it?.success == "1") {
                        if (!it.data.isNullOrEmpty()) {
                            outletAdapter?.let { it1 -> it1.updateList(it.data) }
                        }
                    }
                }, {
                    refreshLayout.isRefreshing = false

                    L.e(TAG, "getPreviousDistributors: ", it)
                }))
    }

    /**
     * Requires full check-in and check-out data and an uploaded selfie id. Each missing piece
     * shows a toast naming its field and returns before the distributor list and add button are
     * set up.
     */
    private fun handleDistributor() {
        doneLayout.hint = "Primary Done"

        if (TextUtils.isEmpty(meetingInLocation)) {
            Toast.makeText(this, "meetingInLocation not found", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(meetingInLat)) {
            Toast.makeText(this, "meetingInLat not found", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(meetingInLon)) {
            Toast.makeText(this, "meetingInLon not found", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(meetingOutLocation)) {
            Toast.makeText(this, "meetingOutLocation not found", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(meetingOutLat)) {
            Toast.makeText(this, "meetingOutLat not found", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(meetingOutLon)) {
            Toast.makeText(this, "meetingOutLon not found", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(idOfuploadedAttachment)) {
            Toast.makeText(this, "idOfuploadedAttachment not found", Toast.LENGTH_SHORT).show()
            return
        }

        distributorAdapter = PlacedDistributorAdapter(this, true, { s, current, done, remarks, productId ->
            LPLUtils.showProgress(this)
        })

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = distributorAdapter


        // Balance and done must both be non-empty before the progress dialog shows.
        btnAdd.setOnClickListener {

            if (balance.length() <= 0) {
                SnackBarUtils.show(it, "Enter Current Balance.")
                return@setOnClickListener
            }

            if (done.length() <= 0) {
                SnackBarUtils.show(it, "Enter Primary Done.")
                return@setOnClickListener
            }

            LPLUtils.showProgress(this)
        }
    }


    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun photoPicker() {
        docPaths = ArrayList()
        FilePickerBuilder.getInstance()
                .setMaxCount(8)
                .setSelectedFiles(docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .pickPhoto(this)
    }

    /**
     * Only a successful camera return with an existing photo file starts compression; the listener
     * then decides between attachment and selfie.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            val mCurrentPhotoPath = this.mCurrentPhotoPath
            // createImageFile creates the file before capture, so this check only guards against a
            // path that is missing or was deleted.
            if (mCurrentPhotoPath != null && File(mCurrentPhotoPath).exists()) {
                CompressImageTask(listener, this, this.mCurrentPhotoPath).execute()
            }
        }
    }

    /**
     * Stores the path and uploads it as the check-in selfie; an empty path shows the take-selfie
     * toast instead.
     */
    fun setPath(path: String) {
        if (!TextUtils.isEmpty(path)) {
            pathOfCheckinAttachment = path
            uploadAppointmentSelfie(path)
        } else Toast.makeText(this, "Please take selfie or select any image from gallery", Toast.LENGTH_SHORT).show()
    }

    /**
     * Uploads the compressed order attachment to the endpoint for the party type. On success its
     * id becomes idOfAttachment for the next submit. A non-success reply only dismisses the
     * progress dialog, and errors are only logged.
     */
    @SuppressLint("CheckResult")
    fun uploadAttach(path: String) {
        var part: MultipartBody.Part? = null

        if (!TextUtils.isEmpty(path)) {
            part = M.createPart("attachment", path)
        }

        val partyIdForAttach = partyId ?: ""

        val progressDialog = LPLUtils.showProgress(this)

        // Case-sensitive match: only exactly "distributor" uses the distributor attachment
        // endpoint.
        if (type == "distributor") {
            disposable.add(APIService.getEmployeeApi()
                    .upload_distributor_attachment(part)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        LPLUtils.hideProgress(progressDialog)
                        if ("1".equals(it.success, true)) {
                            idOfAttachment = (it as BaseResponseDummy).id
                            Toast.makeText(this, "Attachment uploaded, you can proceed to submit your order now", Toast.LENGTH_SHORT).show()
                            Log.e(TAG, "uploaded attachment ")
                        }
                    }, {
                        LPLUtils.hideProgress(progressDialog)
                        L.e(TAG, "uploadAttach: ", it)
                    }))
        } else {
            disposable.add(APIService.getEmployeeApi()
                    .upload_outlet_attachment(part)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        LPLUtils.hideProgress(progressDialog)
                        if ("1".equals(it.success, true)) {
                            idOfAttachment = (it as BaseResponseDummy).id
                            Toast.makeText(this, "Attachment uploaded, you can proceed to submit your order now", Toast.LENGTH_LONG).show()
                            Log.w(TAG, "uploaded attachment ")
                        }
                    }, {
                        LPLUtils.hideProgress(progressDialog)
                        L.e(TAG, "uploadAttach: ", it)
                    }))
        }
    }
}
