/*
 * Shows a form for adding, updating or viewing a distributor enquiry, chosen by the launch
 * Intent's action string, and submits it as a multipart request. The companion starters set that
 * action and, for update and view, a parcelable model. onCreate reads both and wires the buttons
 * through clicks() and actions(), then fills the form from the model. Tagging a location goes
 * through a permission request, getLocation() and updateLocation(), which store lat, lon and
 * locationName. Picked photos pass through onActivityResult and CompressImageTask into listener,
 * which fills photoList; createEnquiry() validates the fields and uploads them, and every
 * subscription shares disposable, which onDestroy clears.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v4.widget.NestedScrollView
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.Response
import com.fenvezo.core.utils.LPLUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import droidninja.filepicker.FilePickerBuilder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Locale

import okhttp3.MultipartBody

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.Attachment
import cylanor.my.distributor.tracker.models.Model
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M.createPart
import cylanor.my.distributor.tracker.utils.M.createPartFromString
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class DistributorEnquiryActivity : AppCompatActivity() {
    /**
     * Launch mode copied from the Intent in onCreate; compared case-insensitively against the
     * three constants below.
     */
    private var action: String? = null
    /**
     * These strings must match the literals set by the companion starters, or no mode branch
     * matches and the submit button gets no listener.
     */
    private val ACTION_ADD = "DistributorEnquiry.ACTION_ADD"
    private val ACTION_UPDATE = "DistributorEnquiry.ACTION_UPDATE"
    private val ACTION_VIEW = "DistributorEnquiry.ACTION_VIEW"

    /**
     * Address text built by updateLocation(); when set, createEnquiry() prefers it over whatever
     * the location field shows.
     */
    var locationName: String? = null

    /**
     * Enquiry passed in for update or view; null when adding. In update mode its id is forced
     * non-null in createEnquiry().
     */
    var model: Model? = null

    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private lateinit var rxPermissions: RxPermissions

    internal var attachmentListAdapter: AttachmentListAdapter? = null

    /**
     * Coordinates sent with the form. They change only when geocoding resolves an address, so an
     * update submitted without re-tagging still sends "0.0".
     */
    private var lat: String = "0.0"
    private var lon: String = "0.0"
    /**
     * Holds the permission subscriptions and the upload subscription so they can be released
     * together.
     */
    val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_distributor_enquiry)
        val intent = intent
        action = intent?.action
        // The model is read before any view is filled, because setDataToView() and
        // setDataToUpdate() depend on it.
        model = intent?.getParcelableExtra("model")

        rxPermissions = RxPermissions(this)


        // Horizontal strip of attachments. The adapter is given the launch action and must exist
        // before setDataToView() or setDataToUpdate() add existing attachments to it.
        findViewById<RecyclerView>(R.id.attachmentList).run {
            layoutManager = LinearLayoutManager(this@DistributorEnquiryActivity, LinearLayoutManager.HORIZONTAL, false)
            findViewById<RecyclerView>(R.id.attachmentList).setHasFixedSize(true)
            attachmentListAdapter = AttachmentListAdapter(
                    this@DistributorEnquiryActivity,
                    action,
                    null,
                    DownloadTask.DownloadType.DISTRIBUTION_ENQUIRY_FORM
            )
            adapter = attachmentListAdapter
        }
        clicks()

        actions()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Default title; it is replaced below only when a model is present and the action is view
        // or update.
        title = "Add Enquiry"

        if (model != null) {
            // Without a model, view and update modes fall through and keep an empty add-style
            // form, though actions() still hides submit in view mode.
            if (ACTION_VIEW.equals(action, true)) {
                findViewById<AppCompatButton>(R.id.submitEnquiry).visibility = View.GONE
                setDataToView()
                title = "View Enquiry"
            } else if (ACTION_UPDATE.equals(action, true)) {
                setDataToUpdate()
                title = "Update Enquiry"
            }
        }
    }

    /**
     * Read-only fill. Every input is disabled and location tagging is hidden. Remarks show "-"
     * when empty. Status radio buttons stay unchecked if the status is not Hot, Cold or Warm.
     */
    private fun setDataToView() {
        findViewById<EditText>(R.id.firmName).isEnabled = false
        findViewById<RadioButton>(R.id.hot).isEnabled = false
        findViewById<RadioButton>(R.id.cold).isEnabled = false
        findViewById<RadioButton>(R.id.warm).isEnabled = false
        findViewById<EditText>(R.id.ownerName).isEnabled = false
        findViewById<EditText>(R.id.existingBusiness).isEnabled = false
        findViewById<AppCompatButton>(R.id.tagLocationn).visibility = View.GONE
        findViewById<EditText>(R.id.remarks).isEnabled = false
        findViewById<RadioGroup>(R.id.radioGroupOfDistributorEnquiry).isEnabled = false
        findViewById<EditText>(R.id.mobielNumber).isEnabled = false

        findViewById<EditText>(R.id.firmName).setText(model?.first_name)
        findViewById<EditText>(R.id.ownerName).setText(model?.owner_name)
        findViewById<EditText>(R.id.mobielNumber).setText(model?.mobile_no)
        findViewById<EditText>(R.id.existingBusiness).setText(model?.existing_business)
        if (TextUtils.isEmpty(model?.remarks)) {
            findViewById<EditText>(R.id.remarks).setText("-")
        } else {
            findViewById<EditText>(R.id.remarks).setText(model?.remarks)
        }
        findViewById<TextInputEditText>(R.id.selectedLocation).setText(model?.location)
        // status
        if ("Hot".equals(model?.status, true)) {
            findViewById<RadioButton>(R.id.hot).isChecked = true
        } else if ("Cold".equals(model?.status, true)) {
            findViewById<RadioButton>(R.id.cold).isChecked = true
        } else if ("Warm".equals(model?.status, true)) {
            findViewById<RadioButton>(R.id.warm).isChecked = true
        }


        // With existing attachments, the add-attachment panel is hidden so none can be added.
        // Without any, the whole attachment row is hidden and replaced by a text label.
        if (model?.attachments != null && model?.attachments!!.isNotEmpty()) {
            findViewById<RelativeLayout>(R.id.parentOfAddAttachment).visibility = View.GONE
            model?.attachments!!.forEach {
                attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(it.id, it.attachment))
            }
        } else {
            findViewById<LinearLayout>(R.id.attachmentRoot).visibility = View.GONE
            findViewById<TextView>(R.id.attachmentText).setText("No Attachments")
        }
    }

    /**
     * Editable fill. Unlike view mode, any status other than Hot or Cold (null included) checks
     * Warm. The add-attachment panel stays visible.
     */
    private fun setDataToUpdate() {
        findViewById<EditText>(R.id.firmName).setText(model?.first_name)
        findViewById<EditText>(R.id.ownerName).setText(model?.owner_name)
        findViewById<EditText>(R.id.mobielNumber).setText(model?.mobile_no)
        findViewById<EditText>(R.id.existingBusiness).setText(model?.existing_business)
        findViewById<EditText>(R.id.remarks).setText(model?.remarks)
        findViewById<TextInputEditText>(R.id.selectedLocation).setText(model?.location)
        // status
        if ("Hot".equals(model?.status, true)) {
            findViewById<RadioButton>(R.id.hot).isChecked = true
        } else if ("Cold".equals(model?.status, true)) {
            findViewById<RadioButton>(R.id.cold).isChecked = true
        } else {
            findViewById<RadioButton>(R.id.warm).isChecked = true
        }

        // Existing attachments go only into the adapter, not photoList, so createEnquiry() uploads
        // only newly picked photos.
        if (model?.attachments != null && model?.attachments!!.isNotEmpty()) {
            model?.attachments!!.forEach {
                attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(it.id, it.attachment))
            }
        } else {
            findViewById<LinearLayout>(R.id.attachmentRoot).visibility = View.GONE
            findViewById<TextView>(R.id.attachmentText).setText("No Attachments")
        }
    }

    private fun clicks() {
        // The location is fetched only if fine-location permission is granted. A denial does
        // nothing, and errors are just printed.
        findViewById<AppCompatButton>(R.id.tagLocationn).setOnClickListener {
            //Fetch Location
            disposable.add(rxPermissions
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe({ granted ->
                        if (granted) {
                            getLocation()
                        }
                    }, { it.printStackTrace() })
            )
        }
        // Storage permission gates the picker, since picked photos are read and compressed from
        // storage.
        findViewById<CardView>(R.id.addAttachmentCardView).setOnClickListener {
            disposable.add(rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe({ granted ->
                        if (granted) {
                            photoPicker()
                        }
                    }, { it.printStackTrace() })
            )
        }

    }

    /**
     * Opens the photo picker with up to 8 selections and an empty preselection; the chosen paths
     * come back through onActivityResult.
     */
    fun photoPicker() {
        docPaths = ArrayList()
        FilePickerBuilder.instance
                .setMaxCount(8)
                .setSelectedFiles(docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .pickPhoto(this)
    }


    /**
     * Binds submit per mode: add and update both go to createEnquiry(), which tells them apart by
     * the action. View mode gets no listener and the button is hidden.
     */
    private fun actions() {
        if (ACTION_ADD.equals(action, true)) {
            findViewById<AppCompatButton>(R.id.submitEnquiry).setOnClickListener {
                createEnquiry()
            }
        } else if (ACTION_VIEW.equals(action, true)) {
            findViewById<AppCompatButton>(R.id.submitEnquiry).visibility = View.GONE

        } else if (ACTION_UPDATE.equals(action, true)) {
            findViewById<AppCompatButton>(R.id.submitEnquiry).setOnClickListener {
                createEnquiry()
            }

        }

    }

    /**
     * Only a successful result with request code 233 and data is handled. Each selected path
     * starts its own compression task, and results reach listener asynchronously, one per image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 233 && resultCode == Activity.RESULT_OK && data != null) {
            docPaths = ArrayList()
            docPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"))
            docPaths.forEach { path -> CompressImageTask(listener, this@DistributorEnquiryActivity, path).execute() }
        }
    }

    var docPaths = ArrayList<String>()
    /**
     * Compressed photos waiting to upload. It is never cleared, so photos from several picker
     * rounds add up.
     */
    var photoList = mutableListOf<Attachment>()

    /**
     * Callback for each compressed image. A non-null result adds the compressed path to photoList
     * and to the adapter, keeping the two in step. A null result is ignored.
     */
    internal var listener: Response.Listener<CompressImageTask.CompressedModel> = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(compressedModel: CompressImageTask.CompressedModel?) {
            if (compressedModel != null) {
                val path = compressedModel.path
                val attachment = Attachment(path)
                photoList.add(attachment)
                attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(path))
            }
        }

        override fun onErrorResponse(e: Exception) {

        }

    }

    @SuppressLint("CheckResult")
    private fun createEnquiry() {

        // Update sends the model's id. Add sends an empty id, which presumably tells the two apart
        // on the server side.
        val isUpdate = ACTION_UPDATE.equals(action, true)
        val id = if (isUpdate) model?.id!! else ""

        var userId: String? = null
        // A user id is sent only for employees; otherwise null is passed to createPartFromString.
        if (PreferenceUtils.instance.isEmployee) {
            userId = PreferenceUtils.instance.userId
        }
        var status: String = ""
        // The checked radio id maps to a status string. If nothing is checked, status stays empty
        // and is still sent.
        val radioMenuItemId = findViewById<RadioGroup>(R.id.radioGroupOfDistributorEnquiry).checkedRadioButtonId

        if (radioMenuItemId == cylanor.my.wotra.tracker.R.id.warm) {
            status = "Warm"
        } else if (radioMenuItemId == cylanor.my.wotra.tracker.R.id.cold) {
            status = "Cold"
        } else if (radioMenuItemId == cylanor.my.wotra.tracker.R.id.hot) {
            status = "Hot"
        }
        // Falls back to the field text, such as the model's location in update mode, when no
        // location was tagged this session.
        var location = locationName ?: findViewById<TextInputEditText>(R.id.selectedLocation).text.toString()

        val attachments = mutableListOf<MultipartBody.Part>()

        // Every file in photoList goes into the repeated "attachments[]" part. For example, three
        // photos give three parts with that same name.
        if (photoList.size > 0) {
            photoList.forEach {
                attachments.add(createPart("attachments[]", it.attachment))
            }
        }

        // Required fields are checked in form order, and only the first empty one is reported.
        // Remarks are optional.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.firmName).text.toString())) {
            Toast.makeText(this, "Enter Firm name", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.ownerName).text.toString())) {
            Toast.makeText(this, "Enter owner name", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.mobielNumber).text.toString())) {
            Toast.makeText(this, "Enter mobile no.", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.existingBusiness).text.toString())) {
            Toast.makeText(this, "Enter Existing Business", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.selectedLocation).text.toString())) {
            Toast.makeText(this, "Please tag location", Toast.LENGTH_SHORT).show()
            return
        }
        // The progress dialog is shown only after validation passes, and both subscriber branches
        // hide it.
        val progressNameUpload = LPLUtils.showProgress(this)
        disposable.add(APIService.getEmployeeApi().distributionEnquiryForm(createPartFromString(id), createPartFromString(lat),
                createPartFromString(lon), createPartFromString(userId), createPartFromString(findViewById<EditText>(R.id.ownerName).text.toString()),
                createPartFromString(findViewById<EditText>(R.id.mobielNumber).text.toString()),
                createPartFromString(findViewById<EditText>(R.id.existingBusiness).text.toString()),
                createPartFromString(findViewById<EditText>(R.id.remarks).text.toString()),
                createPartFromString(location),
                createPartFromString(status),
                createPartFromString(findViewById<EditText>(R.id.firmName).text.toString()),
                createPartFromString(PreferenceUtils.instance.adminId),
                attachments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LPLUtils.hideProgress(progressNameUpload)
                    if (it != null) {
                        // Only success "1" closes the screen. Any other value leaves the form open
                        // for another try with the progress already hidden.
                        if (it.success.equals("1")) {
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            finish()
                        }
                    } else {
                        Toast.makeText(this, null, Toast.LENGTH_SHORT).show()
                    }
                }, {
                    // Network or parse errors are only logged; the user stays on the form with the
                    // entered data intact.
                    LPLUtils.hideProgress(progressNameUpload)
                    L.e("TAG", "addEnquiry: ", it)

                }))
    }

    /**
     * Permission is checked beforehand by the caller in clicks(). Uses the last known fix, which
     * can be null, for example when no recent location exists; in that case nothing is updated.
     */
    @SuppressLint("MissingPermission")
    fun getLocation() {
        val progress = LPLUtils.showProgress(this, getString(R.string.fetching_location))
        // Location
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        fusedLocationProviderClient?.lastLocation
                ?.addOnSuccessListener(this@DistributorEnquiryActivity) { location: Location? ->
                    LPLUtils.hideProgress(progress)
                    if (location != null) {
                        updateLocation(location)
                    }
                }
                ?.addOnCompleteListener(this@DistributorEnquiryActivity) {
                    // The completion listener hides progress on every outcome, including a null
                    // location, which the success listener ignores.
                    LPLUtils.hideProgress(progress)
                }
                ?.addOnFailureListener(this@DistributorEnquiryActivity) {
                    LPLUtils.hideProgress(progress)
                    Log.e("TAG", "onFailure: ", it)
                }
    }

    /**
     * Reverse-geocodes one address and joins its lines with commas. For example,
     * maxAddressLineIndex 2 gives three lines "a", "b", "c" and the text "a,b,c". Lat and lon are
     * stored only alongside a resolved address, so a failed lookup keeps earlier values.
     */
    private fun updateLocation(mLocation: Location) {
        val geocoder = Geocoder(this@DistributorEnquiryActivity, Locale.getDefault())

        try {
            var addresses = geocoder
                    .getFromLocation(
                            mLocation.latitude,
                            mLocation.longitude,
                            // Get just a single address.
                            1)
            if (addresses != null && addresses.size > 0) {

                if (addresses[0] != null) {
                    try {
                        // Index 0 through maxAddressLineIndex inclusive, hence the +1. An address
                        // with no lines reports -1, giving an empty array and an empty name.
                        var segments = arrayOfNulls<String>(addresses[0].maxAddressLineIndex + 1)
                        for (i in segments.indices) {
                            segments[i] = addresses[0].getAddressLine(i)
                        }
                        lat = "${mLocation.latitude}"
                        lon = "${mLocation.longitude}"
                        locationName = TextUtils.join(",", segments).toString()
                        findViewById<TextInputEditText>(R.id.selectedLocation).setText(locationName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    SnackBarUtils.show(findViewById<NestedScrollView>(R.id.root), "Unable to locate you")
                }
            }
        } catch (ioException: IOException) {
            // Catch network or other I/O problems.
            ioException.printStackTrace()
        }
    }

    companion object {
        /**
         * Add mode: no model extra is sent, so the form starts empty.
         */
        fun start(context: Context) {
            val intent = Intent(context, DistributorEnquiryActivity::class.java)
            intent.action = "DistributorEnquiry.ACTION_ADD"
            context.startActivity(intent)
        }

        /**
         * The model must be parcelable under the key "model", which onCreate reads back.
         */
        fun startToUpdate(context: Context, model: Model) {
            val intent = Intent(context, DistributorEnquiryActivity::class.java)
            intent.putExtra("model", model)
            intent.action = "DistributorEnquiry.ACTION_UPDATE"
            context.startActivity(intent)
        }

        fun startToView(context: Context, model: Model) {
            val intent = Intent(context, DistributorEnquiryActivity::class.java)
            intent.putExtra("model", model)
            intent.action = "DistributorEnquiry.ACTION_VIEW"
            context.startActivity(intent)
        }
    }

    /**
     * Toolbar Up acts like Back, closing the screen. The result of super is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This disposes the permission requests added in clicks() and the upload subscription.
        disposable.clear()
    }

}
