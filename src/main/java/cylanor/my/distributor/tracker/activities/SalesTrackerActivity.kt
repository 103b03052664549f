/*
 * Shows one screen for adding, viewing or editing a daily sales-visit record. The mode depends on
 * whether a Sale_list extra arrives and whether the intent action is the update action. onCreate
 * wires the form and fires four lookup requests that fill the status, visit, industry and brand
 * spinners. It also copies an existing record into the form through setdata or setDatToUpdate.
 * Picked photos (after compression) and documents collect in photoList and are uploaded as
 * multipart parts when createSalesAppt or updateSalesAppt submits the form. Every network call
 * runs on the io scheduler, reports back on the main thread, and is held in one
 * CompositeDisposable that onDestroy clears.
 */
package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.Response
import com.fenvezo.core.utils.LPLUtils

import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.FilePickerConst

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Locale

import okhttp3.MultipartBody

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.callback.DailyReportContract
import cylanor.my.distributor.tracker.databinding.ActivitySalesTrackerBinding
import cylanor.my.distributor.tracker.models.Attachment
import cylanor.my.distributor.tracker.models.ClientListResponse
import cylanor.my.distributor.tracker.models.Sale_list
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

@RuntimePermissions
class SalesTrackerActivity : LocationAwareActivity(), DailyReportContract {


    /**
     * The screen reads only the "sale_list" extra and the intent action, so these three builders
     * decide which mode onCreate enters.
     */
    companion object {
        private const val TAG = "SalesTrackerActivity"
        private const val ACTION_VIEW = "cylanor.my.distributor.tracker.activities.SalesTrackerActivity.viewSales"
        private const val ACTION_UPDATE = "cylanor.my.distributor.tracker.activities.SalesTrackerActivity.updateSales"

        /**
         * Starts with no record, so onCreate takes the add path and the submit button creates a
         * new record.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SalesTrackerActivity::class.java))
        }

        /**
         * Passes a record without setting an action, so onCreate shows it read-only with the
         * submit button hidden. A null sale_list here falls back to add mode.
         */
        fun startToShowData(context: Context, sale_list: Sale_list?) {
            val intent = Intent(context, SalesTrackerActivity::class.java)
            intent.putExtra("sale_list", sale_list)
            context.startActivity(intent)
        }

        /**
         * Sets the update action, so onCreate fills editable fields and binds submit to
         * updateSalesAppt. With a null record the action has no effect and add mode is used.
         */
        fun startToUpdateData(context: Context, sale_list: Sale_list?) {
            val intent = Intent(context, SalesTrackerActivity::class.java)
            intent.action = ACTION_UPDATE
            intent.putExtra("sale_list", sale_list)
            context.startActivity(intent)
        }

    }

    /**
     * Nullable because it is only assigned in onCreate; every access goes through ?. so a call
     * made before then does nothing.
     */
    internal var salesTrackerBinding: ActivitySalesTrackerBinding? = null
    /**
     * Shows both the record's existing server attachments and newly picked files in one strip;
     * only photoList decides what is uploaded.
     */
    private var adapter: AttachmentListAdapter? = null
    /**
     * Paths from the most recent picker result. It is reset to a new empty list before each pick,
     * so the picker opens with nothing preselected.
     */
    var docPaths: ArrayList<String> = ArrayList()
    /**
     * Every file picked while the screen is open: photos after compression, documents as picked.
     * Nothing here removes entries, and each one becomes one attachment[] part on submit.
     */
    var photoList: MutableList<Attachment> = ArrayList()
    private var sale_list: Sale_list? = null
    /**
     * Next-meeting date in yyyy-MM-dd form from the date picker, or the record's stored value; the
     * submit methods send null as an empty string.
     */
    internal var nextDate: String? = null
    /**
     * Next-meeting time in HH:mm 24-hour form from the time picker, or the record's stored value;
     * the submit methods send null as an empty string.
     */
    internal var nextTime: String? = null
    /**
     * Captured once in onCreate. The spinner callbacks and the options menu compare it with
     * ACTION_UPDATE to choose between editable and read-only.
     */
    private var action: String? = null
    /**
     * Text of the selected status item. It drives which detail section handleVisibility shows and
     * which detail fields the submit methods fill. It stays empty until the spinner reports a
     * selection.
     */
    private var status: String = ""
    /**
     * Holds every request subscription so onDestroy can cancel them before the views they update
     * go away.
     */
    private val disposable = CompositeDisposable()
    /**
     * Sent to the server as the string "1" for an existing customer and "0" for a new one. The two
     * customer toggles in onCreate keep it in step.
     */
    private var isExisting: String = "0"

    /**
     * Order matters here. The binding must exist before any view is touched. sale_list and action
     * must be read before the lookups start, because their callbacks use both to preselect and
     * lock the spinners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        salesTrackerBinding = DataBindingUtil.setContentView(this, R.layout.activity_sales_tracker)

        // Null when started through start(); the null check further down separates add mode from
        // the view and update modes.
        sale_list = intent.getParcelableExtra("sale_list")
        action = intent.action

        adapter = AttachmentListAdapter(this@SalesTrackerActivity, DownloadTask.DownloadType.SALES_TEAM)
        // A horizontal strip of attachment thumbnails; fixed size tells RecyclerView that adding
        // items does not change the strip's own dimensions.
        salesTrackerBinding?.attachmentList?.layoutManager = LinearLayoutManager(this@SalesTrackerActivity, LinearLayoutManager.HORIZONTAL, false)
        salesTrackerBinding?.attachmentList?.setHasFixedSize(true)
        salesTrackerBinding?.attachmentList?.adapter = adapter

        // Tapping the image opens the document-or-image chooser in onClickAttachment.
        salesTrackerBinding?.imageView?.setOnClickListener { onClickAttachment() }
        // The picker opens at the current time. hourOfDay arrives as 0–23 even though the dialog
        // shows a 12-hour clock, so hour 9, minute 5 becomes "09:05" and hour 21, minute 5 becomes
        // "21:05".
        salesTrackerBinding?.nextTime?.setOnClickListener {
            val calendar = Calendar.getInstance()
            TimePickerDialog(this, { _, hourOfDay, minute ->
                nextTime = String.format(Locale.US, "%02d:%02d", hourOfDay, minute)
                salesTrackerBinding?.nextTime?.text = nextTime
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
        }
        // DatePicker months are zero-based, hence month + 1. Month index 0 and day 7 format as
        // "01" and "07" after the four-digit year, with %02d padding single digits.
        salesTrackerBinding?.nextDate?.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(this, { _, year, month, dayOfMonth ->
                nextDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
                salesTrackerBinding?.nextDate?.text = nextDate
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        // The four requests run at once and may finish in any order. Each applies the record's
        // saved value to its own spinner only after its own list arrives.
        getStatus()
        getVisitTypes()
        getIndustryTypes()
        getBrandTypes()

        // A record switches to view or update mode. isExisting is taken from the record and
        // defaults to "0" when the record's flag is null.
        if (sale_list != null) {

            isExisting = sale_list?.is_existing ?: "0"

            // Update mode keeps the fields editable; submit resends the record together with its
            // id.
            if (ACTION_UPDATE.equals(action, ignoreCase = true)) {
                title = "Update Daily Sales Record"
                salesTrackerBinding?.submit?.visibility = View.VISIBLE
                setDatToUpdate()

                salesTrackerBinding?.submit?.setOnClickListener { updateSalesAppt() }
            } else {
                // setdata runs updateMeetingButtons, which can enable meetingOut. The two lines
                // below run afterwards, so both meeting buttons end up disabled in view mode.
                setdata()
                salesTrackerBinding?.meetingI?.isEnabled = false
                salesTrackerBinding?.meetingOut?.isEnabled = false

                title = "View Daily Sales Record"
                salesTrackerBinding?.submit?.visibility = View.GONE
            }

        } else {
            // Add mode keeps the defaults: empty status, isExisting "0" and no attachments.
            title = "Add Daily Sales Record"

            salesTrackerBinding?.submit?.setOnClickListener { createSalesAppt() }
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // status is assigned only in this callback. Until the spinner reports a selection it stays
        // empty, every detail section stays hidden, and the submit methods send whatever status
        // holds at that moment.
        salesTrackerBinding?.status?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                status = salesTrackerBinding?.status?.selectedItem.toString()

                handleVisibility()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }

        // Sets the initial toggle state from isExisting before the change listeners below are
        // attached. Because of that order, this setup does not trigger getClientList.
        if ("1".equals(isExisting, ignoreCase = true)) {
            salesTrackerBinding?.existingCustomer?.isChecked = true
            salesTrackerBinding?.newCustomer?.isChecked = false
            salesTrackerBinding?.existingLists?.visibility = View.VISIBLE

        } else {
            salesTrackerBinding?.existingCustomer?.isChecked = false
            salesTrackerBinding?.newCustomer?.isChecked = true
            salesTrackerBinding?.existingLists?.visibility = View.GONE
        }

        // Checking the existing-customer option reloads the client list every time. getClientList
        // makes the list visible only when the load succeeds.
        salesTrackerBinding?.existingCustomer?.setOnCheckedChangeListener { _, b ->
            if (b) {
                isExisting = "1"
                getClientList()
            } else isExisting = "0"
        }

        // The new-customer option also controls the list's visibility: it hides the list when
        // checked and shows it when unchecked, setting isExisting to match.
        salesTrackerBinding?.newCustomer?.setOnCheckedChangeListener { _, b ->
            if (b) {
                salesTrackerBinding?.existingLists?.visibility = View.GONE
                isExisting = "0"
            } else {
                salesTrackerBinding?.existingLists?.visibility = View.VISIBLE
                isExisting = "1"
            }
        }

        // Position 0 is the placeholder that getClientList inserts, so choosing it clears the six
        // contact fields. Any other position copies that client's details into the form.
        salesTrackerBinding?.existingLists?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                if (position == 0) {
                    salesTrackerBinding?.companyName?.text = null
                    salesTrackerBinding?.concernedPerson?.text = null
                    salesTrackerBinding?.concernedPersonDesignation?.text = null
                    salesTrackerBinding?.adress?.text = null
                    salesTrackerBinding?.mobile?.text = null
                    salesTrackerBinding?.emailId?.text = null
                } else {
                    // The adapter's items are the ClientListModel list built in getClientList, so
                    // every row past the placeholder casts to that type.
                    val model = adapterView.getItemAtPosition(position) as ClientListResponse.ClientListModel?

                    if (model != null) {
                        salesTrackerBinding?.companyName?.setText(model.company_name)
                        salesTrackerBinding?.concernedPerson?.setText(model.concerned_person)
                        salesTrackerBinding?.concernedPersonDesignation?.setText(model.concerned_person_designation)
                        salesTrackerBinding?.adress?.setText(model.company_address)
                        salesTrackerBinding?.mobile?.setText(model.phone)
                        salesTrackerBinding?.emailId?.setText(model.email)
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }

    }

    /**
     * Clearing before super cancels pending requests, so no callback touches the views or dialogs
     * of a destroyed activity.
     */
    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    /**
     * Fills the form for update mode and requires a non-null sale_list for its !! reads; onCreate
     * calls it only inside its null check. Unlike setdata, it also fills the reason, PO, material
     * and product fields. It leaves the attachment area visible even when the record has none.
     */
    private fun setDatToUpdate() {
        // Check-in location values go into the inherited observable holders, which the submit
        // methods later read back with get().
        meetingInLat.set(sale_list?.status_checkin_latitude)
        meetingInLon.set(sale_list?.status_checkin_longitude)
        meetingInLocation.set(sale_list?.status_checkin_address)
        meetingInTime = sale_list!!.status_checkin_time ?: ""

        // The date and time labels are replaced only when M reports a real stored value; otherwise
        // they keep the text the layout gives them.
        if (M.isDateNull(sale_list?.next_date)) {
            nextDate = "SELECT DATE"
        } else {
            salesTrackerBinding?.nextDate?.text = sale_list?.next_date
        }
        if (M.isTimeNull(sale_list?.next_time)) {
            nextTime = "SELECT TIME"
        } else {
            salesTrackerBinding?.nextTime?.text = sale_list?.next_time
        }

        // nextDate and nextTime end up holding the stored values, so an update that never opens
        // the pickers resends what the record already had.
        nextDate = sale_list?.next_date
        nextTime = sale_list?.next_time
        salesTrackerBinding?.resonForNotInterested?.setText(sale_list?.reason)
        salesTrackerBinding?.poReceived?.setText(sale_list?.detail)
        salesTrackerBinding?.poCollected?.setText(sale_list?.p_o_detail)
        salesTrackerBinding?.materialDelivered?.setText(sale_list?.material_delivered)

        // The done flags are only raised here, never cleared. A recorded check-in or check-out
        // time marks that step complete before updateMeetingButtons reads the flags.
        if (!M.isTimeNull(sale_list?.status_checkin_time)) {
            meetingInDone.set(true)
        }
        if (!M.isTimeNull(sale_list?.status_checkout_time)) {
            meetingOutDone.set(true)
        }

        meetingOutLat.set(sale_list?.status_checkout_latitude)
        meetingOutLon.set(sale_list?.status_checkout_longitude)
        meetingOutLocation.set(sale_list?.status_checkout_address)
        meetingOutTime = sale_list!!.status_checkout_time ?: ""

        // Must follow the flag and location updates above, because it reflects meetingInDone and
        // meetingOutDone only as they are when it is called.
        updateMeetingButtons()

        salesTrackerBinding?.companyName?.setText(sale_list?.company_name)
        salesTrackerBinding?.adress?.setText(sale_list?.company_address)
        salesTrackerBinding?.concernedPerson?.setText(sale_list?.concerned_person)
        salesTrackerBinding?.productDiscussed?.setText(sale_list?.product)
        salesTrackerBinding?.concernedPersonDesignation?.setText(sale_list?.concerned_person_designation)
        salesTrackerBinding?.mobile?.setText(sale_list?.phone)
        salesTrackerBinding?.emailId?.setText(sale_list?.email)

        // Only the exact, case-sensitive value "Calling" selects calling. Any other value,
        // including null, selects Direct.
        if (sale_list?.company_visit == "Calling") {
            salesTrackerBinding?.calling?.isChecked = true
            salesTrackerBinding?.direct?.isChecked = false
        } else {
            salesTrackerBinding?.direct?.isChecked = true
            salesTrackerBinding?.calling?.isChecked = false
        }

        // Server attachments go into the adapter only, not into photoList. A submit therefore
        // uploads just the files picked while this screen is open.
        val attachments = sale_list?.attachments
        if (attachments != null && attachments.isNotEmpty()) {
            for (attachment in attachments) {
                adapter?.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
            }
        }

    }

    /**
     * For the five known statuses, matched ignoring case, exactly one detail section is shown. Any
     * other value, including the initial empty string, hides all five. These strings must stay in
     * step with the ones the submit methods test when choosing which detail field to send.
     */
    private fun handleVisibility() {
        when {
            "Interested".equals(status, ignoreCase = true) -> {
                salesTrackerBinding?.nextMeetingDateAndTimeLinear?.visibility = View.VISIBLE
                salesTrackerBinding?.rsnnotInterestedLinear?.visibility = View.GONE
                salesTrackerBinding?.poReceivedLinear?.visibility = View.GONE
                salesTrackerBinding?.poCollectedLinear?.visibility = View.GONE
                salesTrackerBinding?.matrialLinear?.visibility = View.GONE
            }
            "Not Interested".equals(status, ignoreCase = true) -> {
                salesTrackerBinding?.nextMeetingDateAndTimeLinear?.visibility = View.GONE
                salesTrackerBinding?.rsnnotInterestedLinear?.visibility = View.VISIBLE
                salesTrackerBinding?.poReceivedLinear?.visibility = View.GONE
                salesTrackerBinding?.poCollectedLinear?.visibility = View.GONE
                salesTrackerBinding?.matrialLinear?.visibility = View.GONE
            }
            "P.O Received".equals(status, ignoreCase = true) -> {
                salesTrackerBinding?.nextMeetingDateAndTimeLinear?.visibility = View.GONE
                salesTrackerBinding?.rsnnotInterestedLinear?.visibility = View.GONE
                salesTrackerBinding?.poReceivedLinear?.visibility = View.VISIBLE
                salesTrackerBinding?.poCollectedLinear?.visibility = View.GONE
                salesTrackerBinding?.matrialLinear?.visibility = View.GONE
            }
            "Payment collected".equals(status, ignoreCase = true) -> {
                salesTrackerBinding?.nextMeetingDateAndTimeLinear?.visibility = View.GONE
                salesTrackerBinding?.rsnnotInterestedLinear?.visibility = View.GONE
                salesTrackerBinding?.poReceivedLinear?.visibility = View.GONE
                salesTrackerBinding?.poCollectedLinear?.visibility = View.VISIBLE
                salesTrackerBinding?.matrialLinear?.visibility = View.GONE
            }
            "Material Delivered".equals(status, ignoreCase = true) -> {
                salesTrackerBinding?.nextMeetingDateAndTimeLinear?.visibility = View.GONE
                salesTrackerBinding?.rsnnotInterestedLinear?.visibility = View.GONE
                salesTrackerBinding?.poReceivedLinear?.visibility = View.GONE
                salesTrackerBinding?.poCollectedLinear?.visibility = View.GONE
                salesTrackerBinding?.matrialLinear?.visibility = View.VISIBLE
            }
            else -> {
                salesTrackerBinding?.nextMeetingDateAndTimeLinear?.visibility = View.GONE
                salesTrackerBinding?.rsnnotInterestedLinear?.visibility = View.GONE
                salesTrackerBinding?.poReceivedLinear?.visibility = View.GONE
                salesTrackerBinding?.poCollectedLinear?.visibility = View.GONE
                salesTrackerBinding?.matrialLinear?.visibility = View.GONE
            }
        }
    }

    /**
     * The read-only counterpart of setDatToUpdate: it fills the same meeting, location and contact
     * data but not the reason, PO, material or product fields. It also needs a non-null sale_list.
     */
    private fun setdata() {
        meetingInLat.set(sale_list?.status_checkin_latitude)
        meetingInLon.set(sale_list?.status_checkin_longitude)
        meetingInLocation.set(sale_list?.status_checkin_address)
        meetingInTime = sale_list!!.status_checkin_time ?: ""

        nextDate = sale_list?.next_date
        nextTime = sale_list?.next_time

        if (!M.isTimeNull(sale_list?.status_checkin_time)) {
            meetingInDone.set(true)
        }
        if (!M.isTimeNull(sale_list?.status_checkout_time)) {
            meetingOutDone.set(true)
        }

        meetingOutLat.set(sale_list?.status_checkout_latitude)
        meetingOutLon.set(sale_list?.status_checkout_longitude)
        meetingOutLocation.set(sale_list?.status_checkout_address)
        meetingOutTime = sale_list!!.status_checkout_time ?: ""

        updateMeetingButtons()

        salesTrackerBinding?.companyName?.setText(sale_list?.company_name)
        salesTrackerBinding?.adress?.setText(sale_list?.company_address)
        salesTrackerBinding?.concernedPerson?.setText(sale_list?.concerned_person)
        salesTrackerBinding?.concernedPersonDesignation?.setText(sale_list?.concerned_person_designation)
        salesTrackerBinding?.mobile?.setText(sale_list?.phone)
        salesTrackerBinding?.emailId?.setText(sale_list?.email)

        if (sale_list?.company_visit == "Calling") {
            salesTrackerBinding?.calling?.isChecked = true
            salesTrackerBinding?.direct?.isChecked = false
        } else {
            salesTrackerBinding?.direct?.isChecked = true
            salesTrackerBinding?.calling?.isChecked = false
        }

        val attachments = sale_list?.attachments
        if (attachments != null && attachments.isNotEmpty()) {
            for (attachment in attachments) {
                adapter?.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
            }
        } else {
            // With no server attachments, view mode hides the whole attachment area and shows a
            // text label in its place.
            salesTrackerBinding?.attachmentRoot?.visibility = View.GONE
            salesTrackerBinding?.attachmentText?.text = "No Attachments"
        }
    }

    /**
     * Only this lookup shows a progress dialog. The dialog is hidden on every outcome before the
     * result is handled.
     */
    @SuppressLint("CheckResult")
    private fun getStatus() {
        val progressDialog = LPLUtils.showProgress(this@SalesTrackerActivity)
        disposable.add(
                APIService.employeeApi.getStatus("status")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ data ->
                            LPLUtils.hideProgress(progressDialog)
                            if (data != null) {
                                // Success is the string "1", compared ignoring case. A response
                                // with any other flag, or with no data, hides the progress and
                                // leaves the spinner empty with no message.
                                if ("1".equals(data.success, true) && data.data != null) {
                                    val adapter = ArrayAdapter(this@SalesTrackerActivity, R.layout.item_spinner_text, data.data)
                                    salesTrackerBinding?.status?.adapter = adapter

                                    // Preselects the record's saved status when viewing or
                                    // updating. The spinner stays editable only in update mode.
                                    if (sale_list != null) {
                                        if (ACTION_UPDATE.equals(action, ignoreCase = true)) {
                                            LPLUtils.setSpinnerText(salesTrackerBinding?.status, sale_list?.status)
                                            salesTrackerBinding?.status?.isEnabled = true
                                        } else {
                                            salesTrackerBinding?.status?.isEnabled = false
                                            LPLUtils.setSpinnerText(salesTrackerBinding?.status, sale_list?.status)
                                        }

                                    }
                                }
                            } else {
                                salesTrackerBinding?.root?.let {
                                    SnackBarUtils.show(it, "An unknown error occurred.")
                                }
                            }
                        }, { t ->
                            LPLUtils.hideProgress(progressDialog)
                            salesTrackerBinding?.root?.let {
                                SnackBarUtils.show(it, t.localizedMessage)
                            }
                            Log.e(TAG, "getStatus: ", t)
                        })
        )
    }

    /**
     * Allows up to eight photos per pick. It runs only once WRITE_EXTERNAL_STORAGE is granted, by
     * way of the generated photoPickerWithPermissionCheck.
     */
    @NeedsPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    fun photoPicker() {
        docPaths = ArrayList()
        FilePickerBuilder.getInstance()
                .setMaxCount(8)
                .setSelectedFiles(docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .pickPhoto(this)
    }


    /**
     * Limits a document pick to one file; the result comes back under REQUEST_CODE_DOC.
     */
    @NeedsPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    fun documentPicker() {
        docPaths = ArrayList()
        FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .setSelectedFiles(docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .pickFile(this)
    }

    /**
     * Photos and documents reach photoList by different paths. Photos go through CompressImageTask
     * and arrive later through listener, while documents are added at once with their picked path.
     * A cancelled pick or any other request code changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            FilePickerConst.REQUEST_CODE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    docPaths = ArrayList()
                    docPaths.addAll(data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA))
                    // Photos are compressed first; the listener attaches them once done
                    for (path in docPaths) {
                        // Each path gets its own task. A photo reaches photoList and the strip
                        // only if its compression reports a result to listener.
                        CompressImageTask(listener, this, path).execute()
                    }
                }
            }
            FilePickerConst.REQUEST_CODE_DOC -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    docPaths = ArrayList()
                    docPaths.addAll(data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS))
                    // Documents skip compression, and each path becomes both an upload entry and a
                    // thumbnail entry.
                    for (path in docPaths) {
                        val model = Attachment(path)
                        photoList.add(model)
                        adapter?.addItem(AttachmentListAdapter.ResumeModel(path))
                    }
                }
            }
        }
    }

    /**
     * Handles the contract's attachment callback by offering document or image. Each choice goes
     * through the permission-checking wrappers, and the popup is dismissed right after the choice,
     * without waiting for any permission prompt.
     */
    override fun onClickAttachment() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_resume)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val document = dialog.findViewById<TextView>(R.id.document)
        val image = dialog.findViewById<TextView>(R.id.image)
        val close = dialog.findViewById<ImageView>(cylanor.my.wotra.tracker.R.id.close)

        close.setOnClickListener { dialog.dismiss() }

        document.setOnClickListener {
            documentPickerWithPermissionCheck()
            dialog.dismiss()
        }
        image.setOnClickListener {
            photoPickerWithPermissionCheck()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Forwards the grant result to the generated two-argument dispatcher, so a picker that was
     * waiting on permission runs once it is granted.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Unlike getStatus, this checks no success flag and shows no progress. A response carrying a
     * data list is enough to fill the spinner, and a request error is only logged.
     */
    @SuppressLint("CheckResult")
    fun getVisitTypes() {
        disposable.add(
                APIService.employeeApi.getVisitTypes("sales")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ response ->
                            if (response?.data != null) {
                                val adapter = ArrayAdapter(this@SalesTrackerActivity, R.layout.item_spinner_text, response.data)
                                salesTrackerBinding?.typeOfVisit?.adapter = adapter

                                if (sale_list != null) {
                                    if (ACTION_UPDATE.equals(action, ignoreCase = true)) {
                                        LPLUtils.setSpinnerText(salesTrackerBinding?.typeOfVisit, sale_list?.visit_type)
                                        salesTrackerBinding?.typeOfVisit?.isEnabled = true
                                    } else {
                                        LPLUtils.setSpinnerText(salesTrackerBinding?.typeOfVisit, sale_list?.visit_type)
                                        salesTrackerBinding?.typeOfVisit?.isEnabled = false
                                    }
                                }
                            } else {
                                Toast.makeText(this@SalesTrackerActivity, "Unable to get Visit Types.", Toast.LENGTH_SHORT)
                                        .show()
                            }
                        }, { t -> Log.e(TAG, "getVisitTypes: ", t) })
        )
    }

    /**
     * Follows the same pattern as getVisitTypes for the industry spinner. A missing response and a
     * missing list each get their own toast branch.
     */
    @SuppressLint("CheckResult")
    private fun getIndustryTypes() {
        disposable.add(
                APIService.employeeApi.getIndustryType("industry")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ data ->
                            if (data != null) {
                                if (data.data != null) {
                                    val adapter = ArrayAdapter(this@SalesTrackerActivity, R.layout.item_spinner_text, data.data)
                                    salesTrackerBinding?.typeOfIndustry?.adapter = adapter

                                    if (sale_list != null) {
                                        if (ACTION_UPDATE.equals(action, ignoreCase = true)) {
                                            LPLUtils.setSpinnerText(salesTrackerBinding?.typeOfIndustry, sale_list?.industry)
                                            salesTrackerBinding?.typeOfIndustry?.isEnabled = true
                                        } else {
                                            LPLUtils.setSpinnerText(salesTrackerBinding?.typeOfIndustry, sale_list?.industry)
                                            salesTrackerBinding?.typeOfIndustry?.isEnabled = false
                                        }
                                    }
                                } else {
                                    Toast.makeText(this@SalesTrackerActivity, "Unable to get Industry Types.", Toast.LENGTH_SHORT)
                                            .show()
                                }
                            } else {
                                Toast.makeText(this@SalesTrackerActivity, "Unable to get Industry Types.", Toast.LENGTH_SHORT)
                                        .show()
                            }
                        }, { t -> Log.e(TAG, "getIndustryTypes: ", t) })
        )
    }

    /**
     * Fills the brands spinner. For a saved record it preselects the stored brand and locks the
     * spinner outside update mode; request errors are only logged.
     */
    @SuppressLint("CheckResult")
    private fun getBrandTypes() {
        disposable.add(
                APIService.employeeApi.getBrandType("brands")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ data ->
                            if (data?.data != null) {
                                val adapter = ArrayAdapter(this@SalesTrackerActivity, R.layout.item_spinner_text, data.data)
                                salesTrackerBinding?.brands?.adapter = adapter

                                if (sale_list != null) {
                                    if (ACTION_UPDATE.equals(action, ignoreCase = true)) {
                                        LPLUtils.setSpinnerText(salesTrackerBinding?.brands, sale_list?.brand)
                                        salesTrackerBinding?.brands?.isEnabled = true
                                    } else {
                                        LPLUtils.setSpinnerText(salesTrackerBinding?.brands, sale_list?.brand)
                                        salesTrackerBinding?.brands?.isEnabled = false
                                    }
                                }
                            } else {
                                Toast.makeText(this@SalesTrackerActivity, "Unable to get Industry Types.", Toast.LENGTH_SHORT)
                                        .show()
                            }
                        }, { t -> Log.e(TAG, "getBrandTypes: ", t) })
        )
    }

    /**
     * Validation stops at the first failure with a toast. Company name, concerned person and
     * mobile are required. Email is optional but must pass M.isEmailValid when present, and
     * calling or direct must be checked. Only then is the request built from the current form.
     */
    private fun createSalesAppt() {
        if (TextUtils.isEmpty(salesTrackerBinding?.companyName?.text.toString())) {
            Toast.makeText(this@SalesTrackerActivity, "Enter company name", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(salesTrackerBinding?.concernedPerson?.text.toString())) {
            Toast.makeText(this@SalesTrackerActivity, "Please enter concerned person name", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(salesTrackerBinding?.mobile?.text.toString())) {
            Toast.makeText(this@SalesTrackerActivity, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            return
        }
        if (!TextUtils.isEmpty(salesTrackerBinding?.emailId?.text.toString())) {
            if (!M.isEmailValid(salesTrackerBinding?.emailId?.text.toString())) {
                Toast.makeText(this@SalesTrackerActivity, "Please Enter valid Email ID", Toast.LENGTH_SHORT).show()
                return
            }
        }
        if (salesTrackerBinding?.calling?.isChecked != true && salesTrackerBinding?.direct?.isChecked != true) {
            Toast.makeText(this@SalesTrackerActivity, "Select any one from calling or direct.", Toast.LENGTH_SHORT).show()
            return
        }

        // Maps the radio group's checked id to the text the server stores. setDatToUpdate reads it
        // back, treating "Calling" as calling and anything else as direct. An id matching neither
        // leaves the value empty.
        val selectedId = salesTrackerBinding?.radioCallAndDirect?.checkedRadioButtonId
        var checkedButton = ""

        when (selectedId) {
            R.id.calling -> checkedButton = "Calling"
            R.id.direct -> checkedButton = "Direct"
        }

        // Adds one attachment[] part per file in photoList; an empty list sends no file parts.
        val files = ArrayList<MultipartBody.Part?>()
        if (photoList.size > 0) {
            for (file in photoList) {
                files.add(M.createPart("attachment[]", file.attachment))
            }
        }

        // The arguments are positional and must stay in the service's order. Detail fields are
        // sent only when status matches. For example, with "P.O Received" only the PO-received
        // text is filled, payment and material go as "", and the reason goes as a single space.
        // The empty part before the visit type is the slot where updateSalesAppt passes the record
        // id.
        val single = APIService.employeeApi.createSalesAppt(
                M.createPartFromString(salesTrackerBinding?.companyName?.text.toString()),
                M.createPartFromString(salesTrackerBinding?.concernedPerson?.text.toString()),
                M.createPartFromString(salesTrackerBinding?.adress?.text.toString()),
                M.createPartFromString(salesTrackerBinding?.concernedPersonDesignation?.text.toString()),
                M.createPartFromString(checkedButton),
                M.createPartFromString(status),
                M.createPartFromString(if ("Not Interested".equals(status, ignoreCase = true)) salesTrackerBinding?.resonForNotInterested?.text.toString() else " "),
                M.createPartFromString(salesTrackerBinding?.mobile?.text.toString()),
                M.createPartFromString(if (nextDate == null) "" else nextDate!!),
                M.createPartFromString(if (nextTime == null) "" else nextTime!!),
                M.createPartFromString(PreferenceUtils.getInstance().userId),
                M.createPartFromString(salesTrackerBinding?.productDiscussed?.text.toString()),
                M.createPartFromString(if ("Payment collected".equals(status, ignoreCase = true)) salesTrackerBinding?.poCollected?.text.toString() else ""),
                M.createPartFromString(if ("Material Delivered".equals(status, ignoreCase = true)) salesTrackerBinding?.materialDelivered?.text.toString() else ""),
                M.createPartFromString(if ("P.O Received".equals(status, ignoreCase = true)) salesTrackerBinding?.poReceived?.text.toString() else ""),
                M.createPartFromString(salesTrackerBinding?.brands?.selectedItem.toString()),
                M.createPartFromString(salesTrackerBinding?.typeOfIndustry?.selectedItem.toString()),
                M.createPartFromString(salesTrackerBinding?.emailId?.text.toString()),
                M.createPartFromString(""),
                M.createPartFromString(salesTrackerBinding?.typeOfVisit?.selectedItem.toString()),
                files,
                M.createPartFromString(meetingInLocation.get()),
                M.createPartFromString(meetingInLat.get()),
                M.createPartFromString(meetingInLon.get()),
                M.createPartFromString(meetingOutLocation.get()),
                M.createPartFromString(meetingOutLat.get()),
                M.createPartFromString(meetingOutLon.get()),
                M.createPartFromString(isExisting)
        )

        // The progress dialog appears only after validation and request building, and both
        // outcomes hide it before reporting.
        val progressDialog = LPLUtils.showProgress(this@SalesTrackerActivity)
        disposable.add(
                single.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ baseResponse ->
                            LPLUtils.hideProgress(progressDialog)
                            if (baseResponse != null) {
                                // On success the server's message is toasted and the screen
                                // closes. A failure flag shows the server's message in a snackbar
                                // and keeps the form open for another try.
                                if ("1".equals(baseResponse.success, ignoreCase = true)) {
                                    Toast.makeText(this@SalesTrackerActivity, baseResponse.message, Toast.LENGTH_SHORT).show()
                                    finish()
                                } else {
                                    salesTrackerBinding?.root?.let { SnackBarUtils.show(it, baseResponse.message) }
                                }
                            } else {
                                salesTrackerBinding?.root?.let { SnackBarUtils.show(it, R.string.unexpected_error) }
                            }
                        }, { throwable ->
                            LPLUtils.hideProgress(progressDialog)
                            salesTrackerBinding?.root?.let { SnackBarUtils.show(it, throwable.localizedMessage) }
                        })
        )
    }

    /**
     * Runs the same validation and request building as createSalesAppt and calls the same
     * createSalesAppt endpoint. The only difference in the request is that the record's id goes
     * where create sends an empty string.
     */
    private fun updateSalesAppt() {
        if (TextUtils.isEmpty(salesTrackerBinding?.companyName?.text.toString())) {
            Toast.makeText(this@SalesTrackerActivity, "Enter company name", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(salesTrackerBinding?.concernedPerson?.text.toString())) {
            Toast.makeText(this@SalesTrackerActivity, "Please enter concerned person name", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(salesTrackerBinding?.mobile?.text.toString())) {
            Toast.makeText(this@SalesTrackerActivity, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            return
        }
        if (!TextUtils.isEmpty(salesTrackerBinding?.emailId?.text.toString())) {
            if (!M.isEmailValid(salesTrackerBinding?.emailId?.text.toString())) {
                Toast.makeText(this@SalesTrackerActivity, "Please Enter valid Email ID", Toast.LENGTH_SHORT).show()
                return
            }
        }
        if (salesTrackerBinding?.calling?.isChecked != true && salesTrackerBinding?.direct?.isChecked != true) {
            Toast.makeText(this@SalesTrackerActivity, "Select any one from calling or direct.", Toast.LENGTH_SHORT).show()
            return
        }

        val selectedId = salesTrackerBinding?.radioCallAndDirect?.checkedRadioButtonId
        var checkedButton = ""

        when (selectedId) {
            R.id.calling -> checkedButton = "Calling"
            R.id.direct -> checkedButton = "Direct"
        }

        // Only files picked while this screen is open are uploaded; attachments already on the
        // server are not sent again.
        val files = ArrayList<MultipartBody.Part?>()
        if (photoList.size > 0) {
            for (file in photoList) {
                files.add(M.createPart("attachment[]", file.attachment))
            }
        }

        // sale_list.id fills the slot that create leaves empty. The status and detail-field rules
        // match createSalesAppt, because the status comparisons ignore case.
        val single = APIService.employeeApi.createSalesAppt(
                M.createPartFromString(salesTrackerBinding?.companyName?.text.toString()),
                M.createPartFromString(salesTrackerBinding?.concernedPerson?.text.toString()),
                M.createPartFromString(salesTrackerBinding?.adress?.text.toString()),
                M.createPartFromString(salesTrackerBinding?.concernedPersonDesignation?.text.toString()),
                M.createPartFromString(checkedButton),
                M.createPartFromString(status),
                M.createPartFromString(if ("Not interested".equals(status, ignoreCase = true)) salesTrackerBinding?.resonForNotInterested?.text.toString() else " "),
                M.createPartFromString(salesTrackerBinding?.mobile?.text.toString()),
                M.createPartFromString(if (nextDate == null) "" else nextDate!!),
                M.createPartFromString(if (nextTime == null) "" else nextTime!!),
                M.createPartFromString(PreferenceUtils.getInstance().userId),
                M.createPartFromString(salesTrackerBinding?.productDiscussed?.text.toString()),
                M.createPartFromString(if ("Payment collected".equals(status, ignoreCase = true)) salesTrackerBinding?.poCollected?.text.toString() else ""),
                M.createPartFromString(if ("Material Delivered".equals(status, ignoreCase = true)) salesTrackerBinding?.materialDelivered?.text.toString() else ""),
                M.createPartFromString(if ("P.O Received".equals(status, ignoreCase = true)) salesTrackerBinding?.poReceived?.text.toString() else ""),
                M.createPartFromString(salesTrackerBinding?.brands?.selectedItem.toString()),
                M.createPartFromString(salesTrackerBinding?.typeOfIndustry?.selectedItem.toString()),
                M.createPartFromString(salesTrackerBinding?.emailId?.text.toString()),
                M.createPartFromString(sale_list?.id),
                M.createPartFromString(salesTrackerBinding?.typeOfVisit?.selectedItem.toString()),
                files,
                M.createPartFromString(meetingInLocation.get()),
                M.createPartFromString(meetingInLat.get()),
                M.createPartFromString(meetingInLon.get()),
                M.createPartFromString(meetingOutLocation.get()),
                M.createPartFromString(meetingOutLat.get()),
                M.createPartFromString(meetingOutLon.get()),
                M.createPartFromString(isExisting)
        )

        val progressDialog = LPLUtils.showProgress(this@SalesTrackerActivity)
        disposable.add(
                single.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ baseResponse ->
                            LPLUtils.hideProgress(progressDialog)
                            if (baseResponse != null) {
                                if ("1".equals(baseResponse.success, ignoreCase = true)) {
                                    Toast.makeText(this@SalesTrackerActivity, baseResponse.message, Toast.LENGTH_SHORT).show()
                                    finish()
                                } else {
                                    salesTrackerBinding?.root?.let { SnackBarUtils.show(it, baseResponse.message) }
                                }
                            } else {
                                salesTrackerBinding?.root?.let { SnackBarUtils.show(it, R.string.unexpected_error) }
                            }
                        }, { throwable ->
                            LPLUtils.hideProgress(progressDialog)
                            salesTrackerBinding?.root?.let { SnackBarUtils.show(it, throwable.localizedMessage) }
                        })
        )
    }

    /**
     * Reflects the inherited meetingInDone and meetingOutDone flags on the buttons; the !! reads
     * require both holders to carry a value. It only turns indicators on: once check-in is done,
     * meetingOut is enabled, and nothing here disables or hides them again.
     */
    override fun updateMeetingButtons() {
        if (salesTrackerBinding != null && salesTrackerBinding?.meetingI != null) {
            salesTrackerBinding?.meetingI?.isActivated = meetingInDone.get()!!
        }
        if (salesTrackerBinding != null && salesTrackerBinding?.meetingOut != null) {
            salesTrackerBinding?.meetingOut?.isActivated = meetingOutDone.get()!!
        }

        if (meetingInDone.get()!!) {
            salesTrackerBinding?.viewCheckContainer?.visibility = View.VISIBLE
            salesTrackerBinding?.viewMeetingIn?.visibility = View.VISIBLE
            salesTrackerBinding?.meetingI?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
            salesTrackerBinding?.meetingOut?.isEnabled = true
        }
        if (meetingOutDone.get()!!) {
            salesTrackerBinding?.viewMeetingOut?.visibility = View.VISIBLE
            salesTrackerBinding?.meetingOut?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
        }
    }

    /**
     * Checks only the three required text fields and shows a toast for the first one that is
     * empty. Unlike the submit methods, it does not check the email or the calling/direct choice.
     */
    override fun validate(): Boolean {
        if (TextUtils.isEmpty(salesTrackerBinding?.companyName?.text.toString())) {
            Toast.makeText(this@SalesTrackerActivity, "Enter company name", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(salesTrackerBinding?.concernedPerson?.text.toString())) {
            Toast.makeText(this@SalesTrackerActivity, "Please enter concerned person name", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(salesTrackerBinding?.mobile?.text.toString())) {
            Toast.makeText(this@SalesTrackerActivity, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * The delete entry is added only for employees in update mode; view and add modes get no extra
     * menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (PreferenceUtils.getInstance().isEmployee) {
            if (ACTION_UPDATE.equals(action, ignoreCase = true)) {
                menuInflater.inflate(R.menu.menu_delete, menu)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for every item, including ones it does not handle. Home acts as back. The
     * delete entry opens a confirmation popup whose delete button calls deleteSalesAppt; the close
     * and cancel buttons only dismiss the popup.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> onBackPressed()
            PreferenceUtils.getInstance().isEmployee -> when (item.itemId) {
                R.id.delete_attachment -> {
                    val dialog = Dialog(this)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.popup_delete)
                    dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    val delete = dialog.findViewById<Button>(cylanor.my.wotra.tracker.R.id.delete)
                    val cancel = dialog.findViewById<Button>(cylanor.my.wotra.tracker.R.id.cancel)
                    val close = dialog.findViewById<ImageView>(cylanor.my.wotra.tracker.R.id.close)

                    close.setOnClickListener { dialog.dismiss() }
                    cancel.setOnClickListener { dialog.dismiss() }
                    dialog.dismiss()

                    delete.setOnClickListener { deleteSalesAppt() }
                    dialog.show()
                }
            }
        }
        return true
    }

    /**
     * Fetches the user's clients with the three filter arguments left empty. On success, a
     * placeholder model is inserted at index 0 of the returned list itself, which shifts every
     * client down one place in the spinner. Any failure hides the list.
     */
    private fun getClientList() {
        disposable.add(
                APIService.employeeApi.getClientList(PreferenceUtils.getInstance().userId, "", "", "")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ response ->
                            if (response != null) {
                                // Both the flag "1" and a non-null list are needed; otherwise the
                                // server's message is toasted.
                                if ("1".equals(response.success, ignoreCase = true) && response.appointment_list != null) {
                                    response.appointment_list.add(0, ClientListResponse.ClientListModel("Select Existing Customer"))
                                    val adapter = ArrayAdapter(this@SalesTrackerActivity, R.layout.item_spinner_text, response.appointment_list)
                                    salesTrackerBinding?.existingLists?.adapter = adapter
                                    salesTrackerBinding?.existingLists?.visibility = View.VISIBLE
                                } else {
                                    Toast.makeText(this@SalesTrackerActivity, response.message, Toast.LENGTH_SHORT).show()
                                    salesTrackerBinding?.existingLists?.visibility = View.GONE
                                }
                            } else {
                                Toast.makeText(this@SalesTrackerActivity, R.string.unexpected_error, Toast.LENGTH_SHORT)
                                        .show()
                                salesTrackerBinding?.existingLists?.visibility = View.GONE
                            }
                        }, { throwable ->
                            Log.e(TAG, "getClientList: ", throwable)
                            Toast.makeText(this@SalesTrackerActivity, throwable.localizedMessage, Toast.LENGTH_SHORT)
                                    .show()
                            salesTrackerBinding?.existingLists?.visibility = View.GONE
                        })
        )
    }

    /**
     * Deletes the current record by id under the "sales" type, with no progress dialog. Success
     * finishes the activity; every other outcome only shows a toast and leaves the screen open.
     */
    @SuppressLint("CheckResult")
    private fun deleteSalesAppt() {
        disposable.add(
                APIService.employeeApi.deleteQuotation(sale_list?.id, "sales")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ baseResponse ->
                            if (baseResponse != null) {
                                if ("1".equals(baseResponse.success, ignoreCase = true)) {
                                    Toast.makeText(this@SalesTrackerActivity, baseResponse.message, Toast.LENGTH_SHORT).show()
                                    finish()
                                } else {
                                    Toast.makeText(this@SalesTrackerActivity, baseResponse.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this@SalesTrackerActivity, R.string.unexpected_error, Toast.LENGTH_SHORT)
                                        .show()
                            }
                        }, { throwable -> Toast.makeText(this@SalesTrackerActivity, throwable.localizedMessage, Toast.LENGTH_SHORT).show() })
        )
    }

    /**
     * Created with the activity and passed to every CompressImageTask. A result adds its returned
     * path to photoList and to the strip. A null result adds nothing and an error is only logged,
     * so that photo stays out of the upload.
     */
    internal var listener: Response.Listener<CompressImageTask.CompressedModel> = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(response: CompressImageTask.CompressedModel?) {
            if (response != null) {
                val attachment = Attachment(response.path)
                photoList.add(attachment)

                adapter?.addItem(AttachmentListAdapter.ResumeModel(response.path))
            }
        }

        override fun onErrorResponse(error: Exception) {
            Log.e(TAG, "onErrorResponse: ", error)
        }
    }
}
