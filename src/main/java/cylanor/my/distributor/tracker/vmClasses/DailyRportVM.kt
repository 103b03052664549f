/*
 * Backs a daily-report screen through data binding. The constructor sets up an attachment list,
 * loads the appointment detail over Retrofit and copies it into the observable fields in
 * setValues, and for employees it starts fused-location tracking. The public handlers flip the
 * observable flags. meetingCheckIn and meetingCheckOut reverse-geocode the latest stored location
 * into the meeting-in or meeting-out fields. onSubmitClick validates the form, turns the fields
 * and photoList into multipart parts and sends them, finishing the Activity on success; onDestroy
 * must be called to stop the Rx subscriptions and the location updates.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.IntentSender
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.ConnectException

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.DailyReportActivity
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.callback.DailyReportContract
import cylanor.my.distributor.tracker.models.AppointmentList
import cylanor.my.distributor.tracker.models.Attachment
import cylanor.my.distributor.tracker.models.ProductListResponse
import cylanor.my.distributor.tracker.models.TodayAppointment
import cylanor.my.distributor.tracker.models.appointmentdetail.AppointmentDetail
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.Constants
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.widgets.MyDatePicker
import cylanor.my.distributor.tracker.widgets.MyTimePicker

/**
 * context is cast to Activity in init and to AppCompatActivity by the pickers, so any other
 * Context throws ClassCastException. The nullable views are only touched when non-null, so passing
 * null just skips the snackbars, the list setup, the radio-group visibility or the button styling.
 */
class DailyRportVM(private val context: Context,
                   private val dailyReportContract: DailyReportContract?,
                   private val viewGroup: View?,
                   model: AppointmentList?,
                   private val action: String?,
                   attachmentContainer: RecyclerView?,
                   radioGroup: RadioGroup?,
                   private val btnMeetingIn: Button?, private val btnMeetingOut: Button?) : BaseObservable() {

    /**
     * Only this field is created at its declaration; every other ObservableField is assigned in
     * init before init first reads it.
     */
    val companyName: ObservableField<String> = ObservableField()
    val title: ObservableField<String>
    val hintName: ObservableField<String>
    val hintConcern: ObservableField<String>
    /**
     * The err fields are filled only by the validation in meetingCheckIn and onSubmitClick, each
     * with the message for the first empty required field it finds.
     */
    val errCompanyName: ObservableField<String>
    val cmpnyAddress: ObservableField<String>
    val errCmpnyAddress: ObservableField<String>
    val concernedPerson: ObservableField<String>
    val errConcernedPerson: ObservableField<String>
    val concernedPersonDesignation: ObservableField<String>
    val errConcernedPersonDesignation: ObservableField<String>
    val phone: ObservableField<String>
    val email: ObservableField<String>
    val errPhone: ObservableField<String>
    val reasonNotIntrstd: ObservableField<String>
    val packageAmount: ObservableField<String>
    val remarks: ObservableField<String>
    val attachment: ObservableField<String>
    /**
     * In init, the name radioGroup refers to the constructor's RadioGroup parameter, which shadows
     * this String field; this field itself is only given an empty value.
     */
    val radioGroup: ObservableField<String>

    val callingRB: ObservableField<Boolean>
    val directRB: ObservableField<Boolean>
    /**
     * Starts true for a blank form. setValues forces it to false and turns it back on only for an
     * employee editing a record created today.
     */
    val enabled: ObservableField<Boolean>
    val interested: ObservableField<Boolean>
    val notInterested: ObservableField<Boolean>
    val registrationConfirmed: ObservableField<Boolean>
    val institute: ObservableField<Boolean>
    val student: ObservableField<Boolean>
    val consultant: ObservableField<Boolean>
    /**
     * True only when Student is the chosen type, whether set by its check handler or by setValues.
     */
    val hideDesignation: ObservableField<Boolean>
    val buttonChng: ObservableField<String>
    /**
     * Starts true; setValues sets it to false only when action is anything other than "update",
     * ignoring case.
     */
    val statusGone: ObservableField<Boolean>

    /**
     * setTime and nextDate hold the raw picked values, and the Formatted fields hold the display
     * text. The "Select Time" and "Select Date" placeholders double as the unset marker that
     * onSubmitClick rejects for an Interested status.
     */
    val setTime: ObservableField<String>
    val setTimeFormatted: ObservableField<String>

    val nextDate: ObservableField<String>
    val nextDateFormatted: ObservableField<String>

    /**
     * Only ever holds display text from onMeetingTimeClick; it is not part of the submit request.
     */
    val setMeetingTime: ObservableField<String>
    val attachmentTextView: ObservableField<String>
    val progressVisible: ObservableField<Boolean>
    val recyclerViewGone: ObservableField<Boolean>
    val meetingCheckInStatus: ObservableField<String>
    val meetingCheckOutStatus: ObservableField<String>

    var docPaths: ArrayList<String> = ArrayList()

    /**
     * Sent as the first part of the submit request. appointmentDetail skips its request only when
     * this is null, and setAppointmentId replaces it and reloads.
     */
    private var appntId: String? = ""
    private var dailyReportActivity: DailyReportActivity? = null
    var adapter: AttachmentListAdapter
    /**
     * Each entry's attachment path becomes one "attachment[]" part in onSubmitClick. The adapter's
     * remove callback deletes every entry whose path matches, ignoring case.
     */
    var photoList: MutableList<Attachment> = ArrayList()
    /**
     * The meeting-in and meeting-out address, latitude and longitude start empty. They are filled
     * from the loaded record in setValues or from a geocoded fix in handleLocationUpdates, and are
     * sent as strings on submit.
     */
    private val meetingInLocation: ObservableField<String>
    private val meetingInLat: ObservableField<String>
    private val meetingInLon: ObservableField<String>
    private val meetingOutLocation: ObservableField<String>
    private val meetingOutLat: ObservableField<String>
    private val meetingOutLon: ObservableField<String>
    /**
     * meetingInDone gates both actions: check-in returns early once it is set, and check-out
     * returns early until it is set. meetingOutDone blocks a second check-out.
     */
    val meetingInDone: ObservableField<Boolean>
    val meetingOutDone: ObservableField<Boolean>
    private val rxPermissions: RxPermissions
    private val disposable: CompositeDisposable
    /**
     * Latest device fix, seeded from lastLocation and then overwritten by every location callback;
     * handleLocationUpdates refuses to run while it is null.
     */
    private var location: Location? = null
    private var meetingInTime: String? = null
    private var meetingOutTime: String? = null

    val productId: ObservableField<String>
    val productName: ObservableField<String>
    /**
     * Stays null until getProducts receives a non-empty list, so openProducts does nothing before
     * that.
     */
    internal var spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>? = null
    val quantity: ObservableField<String>
    val discount: ObservableField<String>
    val productVisible: ObservableField<Boolean>

    /**
     * Payment flags. onSubmitClick picks the first true one in the order cash, cheque, online.
     */
    val cash: ObservableField<Boolean>
    val cheque: ObservableField<Boolean>
    val online: ObservableField<Boolean>
    val paymentIdVisible: ObservableField<Boolean>
    val transactionId: ObservableField<String>
    val transactionIdHint: ObservableField<String>

    init {

        this.hintName = ObservableField("* Company Name")
        this.hintConcern = ObservableField("* Concerned Person")

        this.errCompanyName = ObservableField()
        this.cmpnyAddress = ObservableField()
        this.errCmpnyAddress = ObservableField()

        this.concernedPerson = ObservableField()
        this.errConcernedPerson = ObservableField()


        this.concernedPersonDesignation = ObservableField()
        this.errConcernedPersonDesignation = ObservableField()

        this.phone = ObservableField()
        this.email = ObservableField()
        this.errPhone = ObservableField()

        this.reasonNotIntrstd = ObservableField("")
        this.packageAmount = ObservableField("")

        this.remarks = ObservableField("")

        this.attachment = ObservableField()
        this.radioGroup = ObservableField("")


        this.callingRB = ObservableField(false)
        this.directRB = ObservableField(false)

        this.enabled = ObservableField(true)

        this.interested = ObservableField(false)
        this.notInterested = ObservableField(false)
        this.registrationConfirmed = ObservableField(false)

        this.institute = ObservableField(false)
        this.student = ObservableField(false)
        this.consultant = ObservableField(false)
        this.hideDesignation = ObservableField(false)
        this.buttonChng = ObservableField()

        this.statusGone = ObservableField(true)

        this.setTime = ObservableField("Select Time")
        this.setTimeFormatted = ObservableField("Select Time")

        this.nextDate = ObservableField("Select Date")
        this.nextDateFormatted = ObservableField("Select Date")

        this.setMeetingTime = ObservableField("SELECT MEETING TIME")

        this.attachmentTextView = ObservableField()
        this.progressVisible = ObservableField(false)
        this.recyclerViewGone = ObservableField(true)

        this.meetingCheckInStatus = ObservableField("Check In")
        this.meetingCheckOutStatus = ObservableField("Check out")

        this.meetingInLocation = ObservableField("")
        this.meetingInLat = ObservableField("")
        this.meetingInLon = ObservableField("")

        this.meetingOutLocation = ObservableField("")
        this.meetingOutLat = ObservableField("")
        this.meetingOutLon = ObservableField("")
        this.meetingInDone = ObservableField(false)
        this.meetingOutDone = ObservableField(false)

        // RxPermissions is built from the Activity here because initFusedLocation, called later in
        // this block, requests through it.
        this.rxPermissions = RxPermissions(this.context as Activity)
        this.disposable = CompositeDisposable()



        this.title = ObservableField()

        this.productId = ObservableField("")
        this.productName = ObservableField("Select Product")
        this.quantity = ObservableField("")
        this.discount = ObservableField("")
        this.productVisible = ObservableField(false)


        this.cash = ObservableField(false)
        this.cheque = ObservableField(false)
        this.online = ObservableField(false)
        this.paymentIdVisible = ObservableField(false)
        this.transactionId = ObservableField("")
        this.transactionIdHint = ObservableField("")

        title.set("Details:")
        // An admin type of "Company" (any case) hides the type radio group; any other type shows
        // it and preselects Institute.
        if ("Company".equals(PreferenceUtils.getInstance().adminType, true)) {
            radioGroup?.visibility = View.GONE
        } else {
            radioGroup?.visibility = View.VISIBLE
            this.institute.set(true)
        }
        // Builds the name hint from the admin type, so the "Company" type gives "* Company Name".
        this.hintName.set("* " + PreferenceUtils.getInstance().adminType + " Name")
        // A null model leaves appntId at its empty-string start value.
        if (model != null) {
            appntId = model.id
        }

        if (this.context is DailyReportActivity) {
            this.dailyReportActivity = this.context
        }
        (this.context as Activity).title = "Add Status"
        if (attachmentContainer != null) {
            // A horizontal, fixed-size strip of attachments.
            attachmentContainer.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        }
        if (attachmentContainer != null) {
            attachmentContainer.setHasFixedSize(true)
        }
        // The adapter is created before appointmentDetail runs, because setValues adds the loaded
        // attachments to it.
        adapter = AttachmentListAdapter(this.context, this.action, model, DownloadTask.DownloadType.DAILY_RECORD)
        adapter.setOnItemClickListener(object : AttachmentListAdapter.OnItemClickListener {
            override fun onItemRemove(path: String?) {
                // The iterator's own remove is used so entries can be deleted while looping. Every
                // matching entry is removed, not just the first.
                val iterator = photoList.iterator()
                while (iterator.hasNext()) {
                    val attachment1 = iterator.next().attachment
                    if (attachment1 != null && attachment1.equals(path, ignoreCase = true)) {
                        iterator.remove()
                    }
                }
            }
        })
        attachmentContainer?.adapter = adapter
        appointmentDetail()
        // Location tracking starts only for employees, so for other users location stays null and
        // check-in or check-out only shows "Unable to locate you".
        if (PreferenceUtils.getInstance().isEmployee) {
            initFusedLocation()
        }
        getProducts()

    }

    /**
     * Replaces the id and fetches the detail again. The new response goes through setValues, which
     * sets flags but does not clear ones set by an earlier load.
     */
    fun setAppointmentId(appointmentId: String?) {
        appntId = appointmentId
        appointmentDetail()
    }

    /**
     * Loads products for the admin id, using "" when it is null. subscribeOn moves the request to
     * the io scheduler, and observeOn delivers the result on the main thread, where the fields and
     * the dialog can be touched.
     */
    private fun getProducts() {

        disposable.add(APIService.getEmployeeApi().getProducts(PreferenceUtils.getInstance().realAdminId ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ res ->
                    if (res != null) {
                        // Only success "1" with at least one product shows the picker. For
                        // example, success "1" with an empty list hides it and shows "No Product".
                        if (res.success == "1" && res.data != null && !res.data.isEmpty()) {
                            productVisible.set(true)
                            // The dialog is created here after a successful load. Choosing an item
                            // copies its id and name into productId and productName.
                            spinnerDialog = SpinnerDialog<ProductListResponse.ProductListModel>(this.context as Activity, res.data, "Select Product")
                            if (spinnerDialog != null) {
                                spinnerDialog!!.bindOnSpinnerListener { model ->
                                    productId.set(model.id)
                                    productName.set(model.name)
                                }
                            }
                        } else {
                            productVisible.set(false)
                            productName.set("No Product")
                        }
                    } else {
                        productVisible.set(false)
                    }


                }) { throwable ->
                    productVisible.set(false)
                    L.e(TAG, "getProducts: ", throwable)
                })

    }

    /**
     * Emits once for the fine-location permission. When it is granted, the client is created
     * first, because createLocationRequest registers its callback only when the client is
     * non-null. The last known location seeds location, and continuous updates follow.
     */
    @SuppressLint("MissingPermission")
    private fun initFusedLocation() {
        disposable.add(rxPermissions.requestEach(android.Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe({ permission ->
                    if (permission.granted) {
                        fusedLocationProviderClient = LocationServices
                                .getFusedLocationProviderClient(context)

                        fusedLocationProviderClient?.lastLocation
                                ?.addOnSuccessListener(context as Activity) { location -> updateLocationUI(location) }
                                ?.addOnFailureListener(context as Activity) { e -> Log.e(TAG, "onFailure: ", e) }
                        createLocationRequest()
                    } else {
                        // When the permission is denied, location stays null, so later check-in
                        // and check-out attempts only report that the position is unknown.
                        Toast.makeText(context, "Location permission denied.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    Log.e(TAG, "meetingCheckIn: ", throwable)
                })
    }

    internal var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Stores the fix as given, so a null lastLocation leaves location null until the first
     * callback arrives.
     */
    internal fun updateLocationUI(location: Location?) {
        this.location = location
    }


    fun openProducts() {
        if (spinnerDialog != null) {
            spinnerDialog!!.showSpinnerDialog()
        }
    }

    /**
     * Acts only on the checked event, so unchecking does nothing. It sets this type's flag and
     * clears the other two, which keeps the three types mutually exclusive. Student also swaps
     * both hints and hides the designation field.
     */
    fun onCheckedChangedStudent(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            hintName.set("* Student Name")
            hintConcern.set("* Concerned Person / Parent name")
            student.set(true)
            institute.set(false)
            consultant.set(false)
            hideDesignation.set(true)
        }
    }

    /**
     * Like the student handler, but restores the Institute hints and shows the designation field
     * again.
     */
    fun onCheckedChangedInstitute(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            hintName.set("* Institute Name")
            hintConcern.set("* Concerned Person")
            institute.set(true)
            consultant.set(false)
            student.set(false)
            hideDesignation.set(false)
        }

    }

    /**
     * Same pattern for Consultant: sets its own hints and flag, clears the other two and shows the
     * designation field.
     */
    fun onCheckedChangedConsultant(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            hintName.set("* Consultancy Name")
            hintConcern.set("* Concerned Person")
            consultant.set(true)
            institute.set(false)
            student.set(false)
            hideDesignation.set(false)
        }

    }

    /**
     * Copies a loaded record into every bound field and decides the title, edit state and
     * attachment display. A null model only changes the heading to "Enter Details:".
     */
    private fun setValues(model: AppointmentList?) {
        if (model != null) {
            title.set("Details:")
            buttonChng.set("UPDATE YOUR APPOINTMENT")
            (this.context as Activity).title = "Update Appointment"

            // Outside "update" mode an empty designation is shown as "-". In "update" mode the raw
            // value, possibly empty, is kept so it stays editable.
            if (!"update".equals(action, ignoreCase = true)) {
                statusGone.set(false)
                if (TextUtils.isEmpty(model.concernedPersonDesignation)) {
                    concernedPersonDesignation.set("-")
                } else {
                    concernedPersonDesignation.set(model.concernedPersonDesignation)
                }
            } else {
                statusGone.set(true)
                concernedPersonDesignation.set(model.concernedPersonDesignation)
            }



            // Title precedence: "Update Appointment" is set first, admins and sub-admins get
            // "Appointment Detail", and others outside "update" get "Your Appointment". The "view"
            // branch below overrides all of these. For example, an employee with action "view"
            // ends on "Appointment Detail".
            if (PreferenceUtils.getInstance().isAdmin || PreferenceUtils.getInstance().isSubAdmin) {
                (this.context as Activity).title = "Appointment Detail"
            } else if (!"update".equals(action, ignoreCase = true)) {
                (this.context as Activity).title = "Your Appointment"
            }

            meetingInLat.set(model.status_checkin_latitude)
            meetingInLon.set(model.status_checkin_longitude)
            meetingInLocation.set(model.status_checkin_address)
            meetingInTime = model.status_checkin_time
            // The done flags follow the stored times, so a record with a check-in time disables a
            // repeat check-in. updateMeetingButtons then reflects the flags on the buttons.
            if (!M.isTimeNull(model.status_checkin_time)) {
                this.meetingInDone.set(true)
            }
            if (!M.isTimeNull(model.status_checkout_time)) {
                this.meetingOutDone.set(true)
            }

            meetingOutLat.set(model.status_checkout_latitude)
            meetingOutLon.set(model.status_checkout_longitude)
            meetingOutLocation.set(model.status_checkout_address)
            meetingOutTime = model.status_checkout_time
            updateMeetingButtons()

            companyName.set(model.companyName)
            cmpnyAddress.set(model.companyAddress)
            concernedPerson.set(model.concernedPerson)

            productId.set(model.product_id)
            productName.set(model.product_name)
            quantity.set(model.quantity)
            discount.set(model.discount)
            transactionId.set(model.payment_det)

            val paymentMode = model.payment_mode
            if (paymentMode != null) {
                // Each branch acts only when paymentMode equals its literal exactly, so the number
                // alone never selects a mode. Any other value, including a different case such as
                // "Cash", leaves all payment flags unchanged.
                when (paymentMode.hashCode()) {
                    -1361513951 -> if (paymentMode == "cheque") {
                        cheque.set(true)
                        paymentIdVisible.set(true)
                        transactionIdHint.set("Enter Cheque ID")
                    }
                    -1012222381 -> if (paymentMode == "online") {
                        online.set(true)
                        paymentIdVisible.set(true)
                        transactionIdHint.set("Enter Transaction ID")
                    }
                    3046195 -> if (paymentMode == "cash") {
                        cash.set(true)
                        paymentIdVisible.set(false)
                    }
                }
            }


            phone.set(model.phone)
            if (TextUtils.isEmpty(model.email)) {
                email.set("-")
            } else {
                email.set(model.email)
            }

            reasonNotIntrstd.set(model.reason)
            packageAmount.set(model.packageAmount)

            if (TextUtils.isEmpty(model.remarks)) {
                remarks.set("-")
                remarks.set("-")
            } else {
                remarks.set(model.remarks)
            }

            // Locks the form by default; the employee check at the end may unlock it.
            enabled.set(false)

            // The placeholders are restored only when both the date and the time are zero values.
            // For example, "0000-00-00" with "10:30:00" takes the else branch and formats the zero
            // date.
            if (model.nextDate == "0000-00-00" && model.nextTime == "00:00:00") {

                nextDate.set("Select Date")
                nextDateFormatted.set("Select Date")

                setTime.set("Select Time")
                setTimeFormatted.set("Select Time")
            } else {
                nextDate.set(model.nextDate)
                nextDateFormatted.set(M.getFormattedDate(nextDate.get()))

                setTime.set(model.nextTime)
                setTimeFormatted.set(M.getFormattedTime(setTime.get()))
            }

            // Both branches fill the adapter the same way; only the "view" branch also forces the
            // title. A null or empty list shows "No Attachments" and sets recyclerViewGone to
            // false.
            if ("view".equals(action, ignoreCase = true)) {
                (this.context as Activity).title = "Appointment Detail"
                if (model.attachments != null) {
                    if (model.attachments != null && !model.attachments!!.isEmpty()) {
                        for (attachment1 in model.attachments!!) {
                            if (attachment1 != null) {
                                adapter.addItem(AttachmentListAdapter.ResumeModel(attachment1.id, attachment1.attachment))
                            }
                        }
                    } else {
                        recyclerViewGone.set(false)
                        attachmentTextView.set("No Attachments")
                    }
                } else {
                    recyclerViewGone.set(false)
                    attachmentTextView.set("No Attachments")
                }
            } else {
                if (model.attachments != null) {
                    if (model.attachments != null && !model.attachments!!.isEmpty()) {
                        for (attachment1 in model.attachments!!) {
                            if (attachment1 != null) {
                                adapter.addItem(AttachmentListAdapter.ResumeModel(attachment1.id, attachment1.attachment))
                            }
                        }
                    } else {
                        recyclerViewGone.set(false)
                        attachmentTextView.set("No Attachments")
                    }
                } else {
                    recyclerViewGone.set(false)
                    attachmentTextView.set("No Attachments")
                }
            }
            // Anything other than "Calling", including null, selects Direct.
            if ("Calling".equals(model.companyVisit, ignoreCase = true)) {
                this.callingRB.set(true)
            } else {
                this.directRB.set(true)
            }
            // These branches only set flags, so an unmatched or null type keeps whatever init
            // preset. A matched type does not clear that preset either.
            if ("Institute".equals(model.institute_type, ignoreCase = true)) {
                this.institute.set(true)
                this.hideDesignation.set(false)
            } else if ("Student".equals(model.institute_type, ignoreCase = true)) {
                this.student.set(true)
                this.hideDesignation.set(true)
            } else if ("Consultant".equals(model.institute_type, ignoreCase = true)) {
                this.consultant.set(true)
                this.hideDesignation.set(false)
            }

            // Sets one status flag and never clears the others. A status matching none of the
            // three leaves all three as they were.
            if ("Interested".equals(model.status, ignoreCase = true)) {
                this.interested.set(true)
            } else if ("Not Interested".equals(model.status, ignoreCase = true)) {
                this.notInterested.set(true)
            } else if ("Registration Done".equals(model.status, ignoreCase = true)) {
                this.registrationConfirmed.set(true)
                this.packageAmount.set(model.packageAmount)
            }
            try {
                // Editing is reopened only for an employee, for a record created today, and
                // outside "view" mode. Then the attachment list is shown again with the
                // "Attachments" label. If the date check throws, enabled stays false from the
                // earlier line.
                if (PreferenceUtils.getInstance().isEmployee && M.isToday(model.created) && !"view".equals(action, ignoreCase = true)) {
                    enabled.set(true)
                    recyclerViewGone.set(true)
                    attachmentTextView.set("Attachments")
                } else {
                    enabled.set(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            title.set("Enter Details:")
        }

    }

    /**
     * Binding setters: each one stores the flag as given, without clearing its siblings.
     */
    fun setInterested(interested: Boolean) {
        this.interested.set(interested)

    }

    fun setNotInterested(notInterested: Boolean) {
        this.notInterested.set(notInterested)
    }

    fun setRegistrationConfirmed(registrationConfirmed: Boolean) {
        this.registrationConfirmed.set(registrationConfirmed)
    }

    /**
     * Only a true value changes the ID field. Cash hides it and clears the hint; false leaves the
     * visibility and hint as they were.
     */
    fun setCash(interested: Boolean) {
        this.cash.set(interested)
        if (interested) {
            paymentIdVisible.set(false)
            transactionIdHint.set("")
        }

    }

    /**
     * Selecting cheque shows the ID field with the cheque hint.
     */
    fun setCheque(notInterested: Boolean) {
        this.cheque.set(notInterested)
        if (notInterested) {
            paymentIdVisible.set(true)
            transactionIdHint.set("Enter Cheque ID")
        }
    }

    /**
     * Selecting online shows the ID field with the transaction hint.
     */
    fun setOnline(registrationConfirmed: Boolean) {
        this.online.set(registrationConfirmed)
        if (registrationConfirmed) {
            paymentIdVisible.set(true)
            transactionIdHint.set("Enter Transaction ID")
        }
    }

    fun setCalling(calling: Boolean) {
        this.callingRB.set(calling)
    }

    fun setDirect(direct: Boolean) {
        this.directRB.set(direct)
    }

    /**
     * Stores the raw date for submission and a formatted copy for display. The picker is shown on
     * the AppCompatActivity's fragment manager with a limited date range.
     */
    fun openDatePicker() {
        val myDatePicker = MyDatePicker()
        myDatePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                nextDate.set(date)
                nextDateFormatted.set(M.getFormattedDate(nextDate.get()))
            }
        })
        myDatePicker.setDateLimited(true)
        myDatePicker.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
    }


    /**
     * Runs the same required-field checks as submit and stops at the first empty one. An empty
     * company name only shows a snackbar, while the other fields also set their error text. It
     * then returns quietly if check-in is already done; otherwise it geocodes the current fix.
     */
    fun meetingCheckIn() {

        if (TextUtils.isEmpty(companyName.get())) {
            if (viewGroup != null) {
                SnackBarUtils.show(viewGroup, "Fill required fields first.")
            }
            return
        }

        if (TextUtils.isEmpty(concernedPerson.get())) {
            errConcernedPerson.set("Enter Concerned Person Name")
            if (viewGroup != null) {
                SnackBarUtils.show(viewGroup, "Enter Concerned Person Name")
            }
            return
        }

        if (TextUtils.isEmpty(cmpnyAddress.get())) {
            this.errCmpnyAddress.set("Enter Company Address")
            if (viewGroup != null) {
                SnackBarUtils.show(viewGroup, "Enter Company Address")
            }
            return
        }

        if (TextUtils.isEmpty(this.phone.get())) {
            this.errPhone.set("Enter Mobile Number")
            if (viewGroup != null) {
                SnackBarUtils.show(viewGroup, "Enter Mobile Number")
            }
            return
        }


        if (meetingInDone.get()) return

        handleLocationUpdates(true)
    }

    /**
     * Shows a full-width popup with the check-in time and address. It is not cancelable, so only
     * the close icon dismisses it.
     */
    fun viewMeetingIn() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_new_meeting_time)
        val window = dialog.window
        if (window != null) {
            val attr = window.attributes
            if (attr != null) {
                attr.width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }

        val title = dialog.findViewById<TextView>(R.id.title)
        val time = dialog.findViewById<TextView>(R.id.time)
        val address = dialog.findViewById<TextView>(R.id.address)
        val dialog_button_ok = dialog.findViewById<ImageView>(R.id.close)
        title.text = "CheckIn Status"
        time.text = M.getFormattedTime(meetingInTime)
        address.text = meetingInLocation.get()

        dialog_button_ok.setOnClickListener {
            // Close dialog

            dialog.dismiss()


        }

        // Display dialog
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Same popup as viewMeetingIn, filled from the check-out values.
     */
    fun viewMeetingOut() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_new_meeting_time)
        val window = dialog.window
        if (window != null) {
            val attr = window.attributes
            if (attr != null) {
                attr.width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }

        val title = dialog.findViewById<TextView>(R.id.title)
        val time = dialog.findViewById<TextView>(R.id.time)
        val address = dialog.findViewById<TextView>(R.id.address)
        val dialog_button_ok = dialog.findViewById<ImageView>(R.id.close)
        title.text = "CheckOut Status"
        time.text = M.getFormattedTime(meetingOutTime)
        address.text = meetingOutLocation.get()

        dialog_button_ok.setOnClickListener {
            // Close dialog

            dialog.dismiss()


        }

        // Display dialog
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Needs a completed check-in and no prior check-out. Unlike check-in, it does not validate the
     * form fields.
     */
    fun meetingCheckOut() {

        if (!meetingInDone.get())
            return

        if (meetingOutDone.get())
            return

        handleLocationUpdates(false)


    }

    /**
     * Keeps the raw picked time for submission and a formatted copy for display.
     */
    fun openTimePicker() {
        val myTimePicker = MyTimePicker()
        myTimePicker.setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
            override fun onTimeSelect(time: String) {
                super.onTimeSelect(time)
                setTime.set(time)
                setTimeFormatted.set(M.getFormattedTime(setTime.get()))
            }
        })
        myTimePicker.show((context as AppCompatActivity).supportFragmentManager, "TIME_PICKER")
    }


    /**
     * Stores only the formatted time, for display.
     */
    fun onMeetingTimeClick() {
        val myTimePicker = MyTimePicker()
        myTimePicker.setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
            override fun onTimeSelect(time: String) {
                super.onTimeSelect(time)
                setMeetingTime.set(M.getFormattedTime(time))
            }
        })
        myTimePicker.show((context as AppCompatActivity).supportFragmentManager, "TIME_PICKER")
    }


    /**
     * Shows a progress dialog and fetches the record asynchronously. Retrofit delivers the
     * callbacks on the Android main thread, so setValues can update the bindings directly. Both
     * callbacks hide the dialog. A response without success "1" changes nothing and shows no
     * message.
     */
    private fun appointmentDetail() {
        if (appntId == null)
            return
        val dialog = LPLUtils.showProgress(context)
        APIService.getEmployeeApi().appointmentDetail(appntId!!)
                .enqueue(object : Callback<AppointmentDetail> {
                    override fun onResponse(call: Call<AppointmentDetail>, response: Response<AppointmentDetail>) {
                        LPLUtils.hideProgress(dialog)
                        val model = response.body()
                        if (model != null && "1".equals(model.success, ignoreCase = true)) {
                            val appointmentList = model.appointmentDetails
                            setValues(appointmentList)

                        }
                    }

                    override fun onFailure(call: Call<AppointmentDetail>, t: Throwable) {
                        LPLUtils.hideProgress(dialog)
                        // A ConnectException gets the no-internet message; any other failure shows
                        // its own localized message.
                        if (t is ConnectException) {
                            if (viewGroup != null) {
                                SnackBarUtils.show(viewGroup, R.string.no_internet)
                            }
                        } else {
                            if (viewGroup != null) {
                                SnackBarUtils.show(viewGroup, t.localizedMessage)
                            }
                        }
                    }
                })

    }

    /**
     * Validates the form, derives the status, type, visit and payment strings, and sends one
     * multipart request. Each failed check sets an error or shows a toast and returns before
     * anything is sent.
     */
    fun onSubmitClick() {
        val empId = PreferenceUtils.getInstance().userId
        val status: String

        if (TextUtils.isEmpty(companyName.get())) {
            errCompanyName.set("Enter Company Name.")
            return

        }

        if (TextUtils.isEmpty(concernedPerson.get())) {
            errConcernedPerson.set("Enter Concerned Person Name")
            return
        }

        if (TextUtils.isEmpty(cmpnyAddress.get())) {
            this.errCmpnyAddress.set("Enter Company Address")
            return
        }

        if (TextUtils.isEmpty(this.phone.get())) {
            this.errPhone.set("Enter Mobile Number")
            return
        }


        // One "attachment[]" part is built per photoList entry, so an empty list sends none.
        val parts = ArrayList<MultipartBody.Part>()
        if (photoList.size > 0) {
            for (attachment1 in photoList) {
                parts.add(M.createPart("attachment[]", attachment1.attachment))
            }
        }

        // Uses != true so that a null flag counts as unselected.
        if (callingRB.get() != true && directRB.get() != true) {
            Toast.makeText(context, "Select any one from Calling and Direct", Toast.LENGTH_SHORT).show()
            return
        }


        // Status priority is Interested, then Not Interested, then Registration Done; if none is
        // set the status is "". For example, with both interested and notInterested true, the
        // Interested date and time checks apply and "Interested" is sent.
        if (interested.get()) {


            // Rejects both the picker placeholders and the zero date or time values that a loaded
            // record may carry.
            if ("Select Date".equals(this.nextDate.get(), ignoreCase = true) || "Select Time".equals(this.setTime.get(), ignoreCase = true)) {
                Toast.makeText(context, " Select Date and Time", Toast.LENGTH_SHORT).show()
                return
            }
            if ("0000-00-00".equals(this.nextDate.get(), ignoreCase = true) || "00:00:00".equals(this.setTime.get(), ignoreCase = true)) {
                Toast.makeText(context, " Select Date and Time", Toast.LENGTH_SHORT).show()
                return
            }

            status = "Interested"
        } else if (notInterested.get()) {


            if (TextUtils.isEmpty(reasonNotIntrstd.get())) {
                Toast.makeText(context, " Enter Reason", Toast.LENGTH_SHORT).show()
                return
            }

            status = "Not Interested"

        } else if (registrationConfirmed.get()) {


            if (TextUtils.isEmpty(packageAmount.get())) {

                Toast.makeText(context, " Please Fill Package Amount", Toast.LENGTH_SHORT).show()
                return
            }
            status = "Registration Done"
        } else {
            status = ""
        }
        val type: String

        // Type falls back to "Company" when no type flag is set, which is the state init leaves
        // for a "Company" admin.
        if (institute.get()) {
            type = "Institute"
        } else if (student.get()) {
            type = "Student"
        } else if (consultant.get()) {
            type = "Consultant"
        } else {
            type = "Company"
        }
        val visitType: String
        if (this.callingRB.get()) {
            visitType = "Calling"
        } else if (this.directRB.get()) {
            visitType = "Direct"
        } else {
            visitType = ""
        }

        // Only null values are replaced; the placeholder text is left as it is.
        if (nextDate.get() == null) {
            nextDate.set("")
        }
        if (setTime.get() == null) {
            setTime.set("")
        }

        val emailId = if (email.get() != null) email.get() else ""
        // An empty designation is sent as "".
        val designation = if (TextUtils.isEmpty(concernedPersonDesignation.get())) "" else concernedPersonDesignation.get()
        var payment = ""
        if (cash.get() == true) {
            payment = "cash"
        } else if (cheque.get() == true) {
            payment = "cheque"
        } else if (online.get() == true) {
            payment = "online"
        }

        // When no connection is available nothing is sent and progressVisible stays false.
        if (NetworkUtils.isConnectionAvailable(context, true)) {

            val call = APIService.getEmployeeApi()
                    .createTodaysApptment(
                            M.createPartFromString(appntId),
                            M.createPartFromString(empId),
                            M.createPartFromString(companyName.get()),
                            M.createPartFromString(concernedPerson.get()),
                            M.createPartFromString(cmpnyAddress.get()),
                            M.createPartFromString(designation),
                            M.createPartFromString(visitType),
                            M.createPartFromString(status),
                            M.createPartFromString(reasonNotIntrstd.get()),
                            M.createPartFromString(packageAmount.get()),
                            parts,
                            M.createPartFromString("image"),
                            M.createPartFromString(setTime.get()),
                            M.createPartFromString(nextDate.get()),
                            M.createPartFromString(type),
                            M.createPartFromString(phone.get()),
                            M.createPartFromString(emailId),
                            M.createPartFromString(meetingInLocation.get()),
                            M.createPartFromString(meetingInLat.get()),
                            M.createPartFromString(meetingInLon.get()),
                            M.createPartFromString(meetingOutLocation.get()),
                            M.createPartFromString(meetingOutLat.get()),
                            M.createPartFromString(meetingOutLon.get()),
                            M.createPartFromString(remarks.get()),
                            M.createPartFromString(productId.get()),
                            M.createPartFromString(quantity.get()),
                            M.createPartFromString(discount.get()),
                            M.createPartFromString(payment),
                            M.createPartFromString(transactionId.get()))
            // Set after the request is built and before it is enqueued; every callback path sets
            // it back to false.
            progressVisible.set(true)

            call.enqueue(object : Callback<TodayAppointment> {
                override fun onResponse(call: Call<TodayAppointment>, response: Response<TodayAppointment>) {
                    progressVisible.set(false)
                    val createTodayAppntRespModelResult = response.body()

                    if (createTodayAppntRespModelResult != null) {
                        // Success "1" closes the screen. Any other value shows the server message
                        // in a snackbar and leaves the form as it is.
                        if ("1".equals(createTodayAppntRespModelResult.success, ignoreCase = true)) {
                            Log.e(TAG, "success " + createTodayAppntRespModelResult.message)
                            (context as Activity).finish()
                        } else {
                            progressVisible.set(false)
                            Log.e(TAG, "success " + createTodayAppntRespModelResult.message)
                            if (viewGroup != null) {
                                Snackbar.make(viewGroup, "" + createTodayAppntRespModelResult.message, Snackbar.LENGTH_LONG).show()
                            }
                        }

                    } else {
                        progressVisible.set(false)
                        Toast.makeText(context, "UnExpected Error Occurred", Toast.LENGTH_SHORT).show()
                    }
                }

                // Same message choice as appointmentDetail's failure handler, and the request is
                // logged and the progress indicator hidden.
                override fun onFailure(call: Call<TodayAppointment>, t: Throwable) {

                    if (t is ConnectException) {
                        if (viewGroup != null) {
                            SnackBarUtils.show(viewGroup, R.string.no_internet)
                        }
                    } else {

                        if (viewGroup != null) {
                            SnackBarUtils.show(viewGroup, t.localizedMessage)
                        }
                    }

                    Log.e(TAG, "failure " + t)
                    progressVisible.set(false)

                }
            })
        }
    }

    /**
     * Asks for updates every 10 s, accepting them as often as every 2 s, at the accuracy in
     * Constants. It checks the device location settings, and a resolvable failure opens the system
     * dialog. The callback is registered only when the client was already created.
     */
    @SuppressLint("MissingPermission")
    internal fun createLocationRequest() {

        val locationRequest = LocationRequest()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 2000
        locationRequest.priority = Constants.LOCATION_ACCURACY
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val result: Task<LocationSettingsResponse> = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
        result.addOnSuccessListener(context as Activity) { locationSettingsResponse ->
            // All location settings are satisfied.
        }

        result.addOnFailureListener(context as Activity) { e ->
            if (e is ResolvableApiException) {
                try {
                    // Ask the user to fix the location settings.
                    e.startResolutionForResult(context as Activity, 152)
                } catch (sendEx: IntentSender.SendIntentException) {
                    sendEx.printStackTrace()
                }
            }
        }

        if (fusedLocationProviderClient != null) {
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    super.onLocationResult(locationResult)
                    if (locationResult == null) {
                        return
                    }
                    // A null or empty batch leaves the previous fix in place.
                    if (locationResult.getLocations().size < 1) {
                        return
                    }
                    // Keeps the first entry of each batch as the fix used by the next check-in or
                    // check-out.
                    location = locationResult.getLocations().get(0) // Save the location
                }
            }
            fusedLocationProviderClient!!.requestLocationUpdates(locationRequest, locationCallback!!, Looper.myLooper())
        }
    }

    /**
     * The activated state mirrors the done flags. The green check icon is added once a flag is
     * true and is never removed here.
     */
    private fun updateMeetingButtons() {
        if (btnMeetingIn != null) {
            btnMeetingIn.setActivated(meetingInDone.get())
        }

        if (btnMeetingOut != null) {
            btnMeetingOut.setActivated(meetingOutDone.get())
        }

        if (meetingInDone.get()) {
            btnMeetingIn?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
        }

        if (meetingOutDone.get()) {
            btnMeetingOut?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
        }

    }

    /**
     * The owner must call this to stop the Rx subscriptions and the location callback; the
     * callback is removed only if it was ever created.
     */
    fun onDestroy() {
        disposable.clear()
        locationCallback?.let { fusedLocationProviderClient?.removeLocationUpdates(it) }
    }

    /**
     * Geocodes the current fix for check-in (true) or check-out (false). Latitude and longitude
     * are read before the thread starts, so later location callbacks cannot change the coordinates
     * being saved. With no fix it only shows a toast.
     */
    private fun handleLocationUpdates(checkIn: Boolean) {
        if (location != null) {
            val dialog: ProgressDialog?
            if (checkIn) {
                dialog = LPLUtils.showProgress(context, context.getString(R.string.checking_in))

            } else {
                dialog = LPLUtils.showProgress(context, context.getString(R.string.checking_out))
            }
            val latitude = location?.getLatitude()
            val longitude = location?.getLongitude()


            // Geocoder.getFromLocation blocks, so it runs on a background thread and its result is
            // handled on the main thread. The progress dialog is shown first, and every branch
            // below must hide it again, including the IOException path.
            val gcd = Geocoder(context)
            Thread {
                var lookupError: IOException? = null
                val addresses = try {
                    gcd.getFromLocation(latitude!!, longitude!!, 1)
                } catch (e: IOException) {
                    lookupError = e
                    null
                }
                (context as Activity).runOnUiThread {
                    try {
                        // Rethrows the lookup error captured on the worker thread so that the
                        // IOException catch below hides the dialog.
                        if (lookupError != null) throw lookupError!!

                        if (addresses != null && addresses.size > 0) {

                            val fetchedAddress = addresses[0]
                            if (fetchedAddress != null) {
                                try {
                                    // Joins all address lines with ",". For example, a max line
                                    // index of 1 gives 2 slots, "A" and "B", and the saved address
                                    // "A,B".
                                    val strAddress = arrayOfNulls<String>(fetchedAddress.getMaxAddressLineIndex() + 1)
                                    for (i in strAddress.indices) {
                                        strAddress[i] = fetchedAddress.getAddressLine(i)
                                    }
                                    val address = TextUtils.join(",", strAddress)

                                    if (checkIn) {
                                        meetingInLocation.set(address)
                                        meetingInLat.set(latitude.toString())
                                        meetingInLon.set(longitude.toString())
                                        // The done flag, the coordinates and the time are recorded
                                        // only after a successful lookup, so any failure leaves a
                                        // later retry possible.
                                        meetingInDone.set(true)
                                        meetingInTime = M.getTodayTime()
                                    } else {
                                        meetingOutLocation.set(address)
                                        meetingOutLat.set(latitude.toString())
                                        meetingOutLon.set(longitude.toString())
                                        meetingOutDone.set(true)
                                        meetingOutTime = M.getTodayTime()
                                    }
                                    updateMeetingButtons()
                                    LPLUtils.hideProgress(dialog)
                                } catch (e: Exception) {
                                    LPLUtils.hideProgress(dialog)
                                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
                                    e.printStackTrace()
                                }

                            } else {
                                LPLUtils.hideProgress(dialog)
                                Toast.makeText(context, "Unable to find your current position", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            LPLUtils.hideProgress(dialog)
                            Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_SHORT).show()
                        }

                    } catch (e: IOException) {
                        LPLUtils.hideProgress(dialog)
                        e.printStackTrace()

                    }
                }
            }.start()


        } else {
            Toast.makeText(context, "Unable to locate you", Toast.LENGTH_SHORT).show()
        }

    }

    companion object {
        /**
         * Log tag used by this class's logging calls.
         */
        var TAG = DailyRportVM::class.java.simpleName
    }
}
