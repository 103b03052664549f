/*
 * Records a daily service visit, in one of three modes picked by the intent action: add, update or
 * view. onCreate reads the action and an optional parcelable record, then starts three lookup
 * requests that fill the visit-type, complaint-status and action spinners. If a record is present
 * it prefills the form, editable for update and locked for view, and otherwise wires the submit
 * button to create. Attachments go from a chooser dialog to a permission-checked picker to
 * onActivityResult: photos are compressed first, documents are added directly, and both end up in
 * photoList and the adapter. Create and update build multipart parts from the form and the
 * inherited check-in/out fields and call the same endpoint, with every subscription held in one
 * CompositeDisposable that onDestroy clears.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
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
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.CompressImageTask.CompressedModel
import com.fenvezo.core.tasks.Response
import com.fenvezo.core.utils.LPLUtils

import droidninja.filepicker.FilePickerBuilder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.callback.DailyReportContract
import cylanor.my.distributor.tracker.databinding.ActivityServiceTeamBinding
import cylanor.my.distributor.tracker.models.ActionList
import cylanor.my.distributor.tracker.models.Attachment
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.Complaints
import cylanor.my.distributor.tracker.models.GetAction
import cylanor.my.distributor.tracker.models.GetCompalintStatus
import cylanor.my.distributor.tracker.models.Service_list
import cylanor.my.distributor.tracker.models.Servicelist
import cylanor.my.distributor.tracker.models.ServicesList
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * The PermissionsDispatcher annotation processor uses this to generate
 * photoPickerWithPermissionCheck, documentPickerWithPermissionCheck and the two-argument
 * onRequestPermissionsResult overload that this class calls.
 */
@RuntimePermissions
class ServiceTeamActivity : LocationAwareActivity(), DailyReportContract {


    /**
     * Entry points for the three modes. Each sets a different action string, which onCreate, the
     * spinner callbacks, onCreateOptionsMenu and updateMeetingButtons compare case-insensitively.
     */
    companion object {

        /**
         * Add mode. start() passes no record, so service_list stays null and onCreate wires submit
         * to createServiceaPPT.
         */
        private const val ACTION_ADD = "cylanor.my.distributor.tracker.activities.ServiceTeamActivity.addService"
        /**
         * Update mode. The record is editable, and the delete menu can appear because
         * onCreateOptionsMenu only excludes the add and view actions.
         */
        private const val ACTION_UPDATE = "cylanor.my.distributor.tracker.activities.ServiceTeamActivity.updateService"
        /**
         * View mode. All inputs, spinners and meeting buttons end up disabled, and submit is
         * hidden.
         */
        private const val ACTION_VIEW = "cylanor.my.distributor.tracker.activities.ServiceTeamActivity.viewService"


        /**
         * Launches add mode without a "service_list" extra. Because the action is ACTION_ADD, the
         * delete menu is never inflated.
         */
        fun start(context: Context) {
            val starter = Intent(context, ServiceTeamActivity::class.java)
                    .setAction(ACTION_ADD)
            context.startActivity(starter)

        }

        /**
         * Passes the record under the "service_list" key, which is the key onCreate reads back. If
         * the record is null, onCreate takes the add branch even though the action is view.
         */
        fun startToView(context: Context, service_list: Service_list?) {
            val starter = Intent(context, ServiceTeamActivity::class.java)
                    .putExtra("service_list", service_list)
                    .setAction(ACTION_VIEW)
            context.startActivity(starter)
        }

        /**
         * Uses the same extra key as startToView. Only the action differs, and that switches
         * onCreate to the editable prefill and the update submit.
         */
        fun startToUpdate(context: Context, service_list: Service_list?) {
            val starter = Intent(context, ServiceTeamActivity::class.java)
                    .putExtra("service_list", service_list)
                    .setAction(ACTION_UPDATE)
            context.startActivity(starter)
        }

    }

    /**
     * Holds the launching intent's action. If it is null, every equals check fails, so a launch
     * that carries a record behaves like update mode.
     */
    internal var action: String? = null
    private lateinit var serviceTeamBinding: ActivityServiceTeamBinding
    /**
     * Created in onCreate. It is nullable, so the compression listener and the picker results
     * reach it through safe calls.
     */
    internal var attachmentListAdapter: AttachmentListAdapter? = null
    /**
     * The record being viewed or updated, and null in add mode. Its id is sent as user_id on
     * update and as the id for delete.
     */
    internal var service_list: Service_list? = null
    /**
     * Replaced with a fresh list before each picker launch and on each result. It is handed to the
     * picker as the preselected files, so every pick starts with nothing selected.
     */
    var docPaths: ArrayList<String> = ArrayList()
    /**
     * Collects each attachment added in this session: compressed photo paths and raw document
     * paths. Each entry becomes one "attachment[]" part on submit, while attachments already
     * stored on the record are never put here.
     */
    var photoList: MutableList<Attachment> = ArrayList()
    private val TAG = "ServiceTeamActivity"
    /**
     * Holds every network subscription made by this activity, so they can all be released together
     * when it is destroyed.
     */
    private val disposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes all held subscriptions, which stops pending callbacks from touching
        // views of a destroyed activity, and keeps the container usable.
        disposable.clear()
    }

    /**
     * Receives the result of each CompressImageTask started in onActivityResult, one per chosen
     * photo. A null model is dropped silently, and an error is only logged, so that photo never
     * appears in the list or the upload.
     */
    internal var listener: Response.Listener<CompressedModel> = object : Response.Listener<CompressedModel> {
        override fun onResponse(compressedModel: CompressedModel?) {
            if (compressedModel != null) {
                with(this@ServiceTeamActivity) {
                    // The compressed file's path is the one stored and uploaded, not the path the
                    // picker returned.
                    photoList.add(Attachment(attachment = compressedModel.path))
                    attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(path = compressedModel.path))
                }
            }
        }

        override fun onErrorResponse(e: Exception) {
            Log.e(TAG, "onErrorResponse: ", e)
        }

    }

    /**
     * The binding is set first because every later step uses it. The action and record are read
     * before the lookups start, since the spinner callbacks check both when their responses
     * arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        serviceTeamBinding = DataBindingUtil.setContentView(this, R.layout.activity_service_team)
        action = intent.action
        service_list = intent.getParcelableExtra("service_list")

        // Shows attachments as a horizontal strip. The adapter is built with the SERVICE_TEAM
        // download type.
        serviceTeamBinding.attachmentList.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        serviceTeamBinding.attachmentList.setHasFixedSize(true)
        attachmentListAdapter = AttachmentListAdapter(this, DownloadTask.DownloadType.SERVICE_TEAM)
        serviceTeamBinding.attachmentList.setAdapter(attachmentListAdapter)
        val submit = findViewById<Button>(R.id.submit)

        serviceTeamBinding.imageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onClickAttachment()
            }
        })

        // The three lookups run concurrently. Each fills its own spinner and, when a record
        // exists, selects the stored value once its list arrives, so spinner selection happens
        // there rather than in the prefill methods.
        getServicetypeVisitList()
        getActionList()
        getComlaintList()

        if (service_list != null) {

            // View mode disables both meeting buttons up front and hides submit and the parent
            // view. setdataToView then calls updateMeetingButtons, which also ends with both
            // buttons disabled in this mode.
            if (ACTION_VIEW.equals(action, true)) {
                serviceTeamBinding.meetingI.isEnabled = false
                serviceTeamBinding.meetingOut.isEnabled = false
                title = "View Daily Service Record"
                serviceTeamBinding.submit.visibility = View.GONE
                serviceTeamBinding.parent.visibility = View.GONE
                setdataToView()
            } else {
                setdataTopdate()
                title = "Update Daily Service Record"
                serviceTeamBinding.submit.setOnClickListener { updateServiceaAppt() }
            }
        } else {
            // Add mode has no prefill, and submit is wired through the view looked up by id above.
            title = "Daily Service Record"

            submit.setOnClickListener {
                createServiceaPPT()
            }
        }


        // Shows the up arrow in the action bar. Tapping it arrives in onOptionsItemSelected as
        // android.R.id.home.
        val ab = supportActionBar
        if (ab != null) {
            ab?.setDisplayHomeAsUpEnabled(true)
        }
    }


    /**
     * Prefill for update mode, leaving every field editable. The inherited location observables
     * are seeded from the record, so resubmitting without a new check-in or check-out sends the
     * stored coordinates and addresses back. The done flags are only ever raised here: each
     * becomes true when M.isTimeNull returns false for the stored time.
     */
    private fun setdataTopdate() {

        meetingInLat.set(service_list?.status_checkin_latitude)
        meetingInLon.set(service_list?.status_checkin_longitude)
        meetingInLocation.set(service_list?.status_checkin_address)
        // The !! relies on onCreate calling this only when service_list is non-null. A missing
        // time is stored as an empty string.
        meetingInTime = service_list!!.status_checkin_time ?: ""
        if (!M.isTimeNull(service_list?.status_checkin_time)) {
            meetingInDone.set(true)
        }
        if (!M.isTimeNull(service_list?.status_checkout_time)) {
            meetingOutDone.set(true)
        }
        meetingOutLat.set(service_list?.status_checkout_latitude)
        meetingOutLon.set(service_list?.status_checkout_longitude)
        meetingOutLocation.set(service_list?.status_checkout_address)
        meetingOutTime = service_list!!.status_checkout_time ?: ""
        // This has to run after both flags are set, because it reads them to mark and enable the
        // meeting buttons.
        updateMeetingButtons()

        serviceTeamBinding.concernedPersonName.setText(service_list?.concerned_person)
        serviceTeamBinding.companyName.setText(service_list?.company_name)
        serviceTeamBinding.concernedpersonDesignation.setText(service_list?.concerned_person_designation)
        serviceTeamBinding.emailId.setText(service_list?.email)
        serviceTeamBinding.mobileNumber.setText(service_list?.phone)
        serviceTeamBinding.address.setText(service_list?.company_address)
        serviceTeamBinding.complaintDescription.setText(service_list?.complaint_description)

        // The radio buttons are matched case-insensitively against the same strings the submit
        // methods send. Any other stored value leaves both unchecked, and submit is then blocked
        // until the user picks calling or direct.
        if ("Calling".equals(service_list?.company_visit, true)) {
            serviceTeamBinding.calling.setChecked(true)
        } else if ("Direct".equals(service_list?.company_visit, true)) {
            serviceTeamBinding.direct.setChecked(true)
        }
        // A stored warranty type that matches neither string leaves both warranty buttons
        // unchecked. The submit methods then send an empty warranty type, because no check
        // requires one.
        if ("Complaint Under Warranty".equals(service_list?.warranty_type, true)) {
            serviceTeamBinding.complaintUnderWarranty.setChecked(true)
        } else if ("Complaint Outside Warranty".equals(service_list?.warranty_type, true)) {
            serviceTeamBinding.complaintOutsideWarranty.setChecked(true)
        }

        // Existing attachments go only into the adapter, carrying their id, and not into
        // photoList. An update therefore uploads only the files picked in this session.
        val attachments = service_list?.attachments
        if (attachments != null && attachments.isNotEmpty()) {
            for (attachment in attachments) {
                with(this@ServiceTeamActivity) {
                    attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
                }
            }
        }
    }

    /**
     * The same prefill as setdataTopdate, using safe calls instead of !!. It also hides the
     * attachment area when the record has none, and it disables every input afterwards.
     */
    private fun setdataToView() {

        meetingInLat.set(service_list?.status_checkin_latitude)
        meetingInLon.set(service_list?.status_checkin_longitude)
        meetingInLocation.set(service_list?.status_checkin_address)
        meetingInTime = service_list?.status_checkin_time ?: ""
        if (!M.isTimeNull(service_list?.status_checkin_time)) {
            meetingInDone.set(true)
        }
        if (!M.isTimeNull(service_list?.status_checkout_time)) {
            meetingOutDone.set(true)
        }
        meetingOutLat.set(service_list?.status_checkout_latitude)
        meetingOutLon.set(service_list?.status_checkout_longitude)
        meetingOutLocation.set(service_list?.status_checkout_address)
        meetingOutTime = service_list?.status_checkout_time ?: ""
        updateMeetingButtons()

        serviceTeamBinding.concernedPersonName.setText(service_list?.concerned_person)
        serviceTeamBinding.companyName.setText(service_list?.company_name)
        serviceTeamBinding.concernedpersonDesignation.setText(service_list?.concerned_person_designation)
        serviceTeamBinding.emailId.setText(service_list?.email)
        serviceTeamBinding.mobileNumber.setText(service_list?.phone)
        serviceTeamBinding.address.setText(service_list?.company_address)
        serviceTeamBinding.complaintDescription.setText(service_list?.complaint_description)

        if ("Calling".equals(service_list?.company_visit, true)) {
            serviceTeamBinding.calling.setChecked(true)
        } else if ("Direct".equals(service_list?.company_visit, true)) {
            serviceTeamBinding.direct.setChecked(true)
        }
        if ("Complaint Under Warranty".equals(service_list?.warranty_type, true)) {
            serviceTeamBinding.complaintUnderWarranty.setChecked(true)
        } else if ("Complaint Outside Warranty".equals(service_list?.warranty_type, true)) {
            serviceTeamBinding.complaintOutsideWarranty.setChecked(true)
        }

        val attachments = service_list?.attachments
        // A null or empty attachment list hides attachmentRoot and sets attachmenttext to "No
        // Attachments". Otherwise each attachment is listed with its id.
        if (attachments == null || attachments.isEmpty()) {
            serviceTeamBinding.attachmentRoot.visibility = View.GONE
            serviceTeamBinding.attachmenttext.setText("No Attachments")
        } else {
            for (attachment in attachments) {
                with(this@ServiceTeamActivity) {
                    attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
                }
            }

        }

        // Text fields and radio buttons are locked here. The spinners are locked separately in
        // their lookup callbacks, because their lists may load after this runs.
        serviceTeamBinding.companyName.isEnabled = false
        serviceTeamBinding.concernedpersonDesignation.isEnabled = false
        serviceTeamBinding.concernedPersonName.isEnabled = false
        serviceTeamBinding.address.isEnabled = false
        serviceTeamBinding.emailId.isEnabled = false
        serviceTeamBinding.mobileNumber.isEnabled = false
        serviceTeamBinding.calling.setEnabled(false)
        serviceTeamBinding.direct.setEnabled(false)
        serviceTeamBinding.complaintOutsideWarranty.setEnabled(false)
        serviceTeamBinding.complaintUnderWarranty.setEnabled(false)
        serviceTeamBinding.complaintDescription.setEnabled(false)

    }

    /**
     * Reached only through the generated photoPickerWithPermissionCheck, once storage permission
     * is granted. It allows up to 8 photos, and the selection returns through onActivityResult.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun photoPicker() {
        docPaths = ArrayList<String>()
        FilePickerBuilder.instance.setMaxCount(8)
                .setSelectedFiles(docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .pickPhoto(this)

    }

    /**
     * The document counterpart of photoPicker, limited to a single file per pick. Its result also
     * returns through onActivityResult.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun documentPicker() {
        docPaths = ArrayList<String>()
        FilePickerBuilder.instance.setMaxCount(1)
                .setSelectedFiles(docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .pickFile(this)
    }

    /**
     * Shows a chooser dialog. Each option starts its picker through the permission check and then
     * dismisses the dialog, and the close icon only dismisses it.
     */
    override fun onClickAttachment() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_resume)

        // The window can be null in Kotlin's view of Dialog, so the full-width change is applied
        // only when its attributes are available.
        val wmlp = dialog.window?.attributes
        if (wmlp != null) {
            wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        val tvDocument = dialog.findViewById(R.id.document) as TextView
        val tvImage = dialog.findViewById(R.id.image) as TextView
        val tvClose = dialog.findViewById(cylanor.my.wotra.tracker.R.id.close) as ImageView

        tvClose.setOnClickListener { dialog.dismiss() }

        tvDocument.setOnClickListener {
            documentPickerWithPermissionCheck()
            dialog.dismiss()
        }

        tvImage.setOnClickListener {
            photoPickerWithPermissionCheck()
            dialog.dismiss()
        }


        dialog.show()
    }

    /**
     * Forwards permission results to the generated two-argument overload, which runs the pending
     * picker on grant. The lint warning is suppressed because that generated call is made here.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Which selection arrived is told apart by request code and by the extra key read: documents
     * are added straight away, while photos are compressed first and arrive later through
     * listener. Cancelled results, a null intent and any other request code change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // document picker result
            234 -> if (resultCode == Activity.RESULT_OK && data != null) {
                // docPaths is replaced by the picker's selection. Each path is then appended to
                // photoList and the adapter, so several picks accumulate in photoList.
                docPaths = ArrayList()
                docPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"))

                for (path in docPaths) {
                    photoList.add(Attachment(attachment = path))
                    attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(path = path))
                }
            }


            // photo picker result
            233 -> if (resultCode == Activity.RESULT_OK && data != null) {
                docPaths = ArrayList()
                docPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"))

                for (path in docPaths) {
                    // Starts one compression task per chosen photo. Each result reaches listener,
                    // which is the only place photos are added.
                    CompressImageTask(listener,
                            this, path).execute()
                }


            }

        }
    }

    /**
     * Loads the visit types with the "service" argument. subscribeOn moves the request to the IO
     * scheduler wherever it appears in the chain, and observeOn delivers the callback on the main
     * thread so it can touch views. The spinner is filled only when success equals "1", ignoring
     * case, and data is non-null; otherwise a toast is shown, and a request error is only logged.
     */
    @SuppressLint("CheckResult")
    fun getServicetypeVisitList() {
        disposable.add(APIService.employeeApi
                .getServiceTypeofVisitlist("service")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<Servicelist> { serviceTypeVisition ->
                    if (serviceTypeVisition != null && "1".equals(serviceTypeVisition.success, true)) {
                        if (serviceTypeVisition.data != null) {

                            // ArrayAdapter displays each item's toString(). The submit methods
                            // send getSelectedItem().toString(), so the text shown is the text
                            // sent.
                            val adapter = ArrayAdapter<ServicesList>(this@ServiceTeamActivity, R.layout.item_spinner_text, serviceTypeVisition.data)
                            serviceTeamBinding.typeOfVisit.setAdapter(adapter)

                            // Spinner selection is restored here, where the list exists. The
                            // spinner is locked in view mode and left enabled otherwise.
                            if (service_list != null) {
                                if (ACTION_VIEW.equals(action, true)) {
                                    serviceTeamBinding.typeOfVisit.setEnabled(false)
                                    LPLUtils.setSpinnerText(serviceTeamBinding.typeOfVisit, service_list?.visit_type)

                                } else {
                                    serviceTeamBinding.typeOfVisit.setEnabled(true)
                                    LPLUtils.setSpinnerText(serviceTeamBinding.typeOfVisit, service_list?.visit_type)
                                }
                            }

                        } else {
                            Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT).show()

                    }
                }, Consumer<Throwable> { e -> Log.e(TAG, "getIndustry: ", e) }))
    }

    /**
     * Follows the same pattern as getServicetypeVisitList, loading with "complaint_status" into
     * complaintStatus and selecting the record's complaint_status.
     */
    @SuppressLint("CheckResult")
    private fun getComlaintList() {
        disposable.add(APIService.employeeApi
                .getComplaintList("complaint_status")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<GetCompalintStatus> { serviceTypeVisition ->
                    if (serviceTypeVisition != null && "1".equals(serviceTypeVisition.success, true)) {
                        if (serviceTypeVisition.data != null) {

                            val adapter = ArrayAdapter<Complaints>(this@ServiceTeamActivity, R.layout.item_spinner_text, serviceTypeVisition.data)
                            serviceTeamBinding.complaintStatus.setAdapter(adapter)

                            if (service_list != null) {
                                if (ACTION_VIEW.equals(action, true)) {
                                    serviceTeamBinding.complaintStatus.setEnabled(false)
                                    LPLUtils.setSpinnerText(serviceTeamBinding.complaintStatus, service_list?.complaint_status)

                                } else {
                                    serviceTeamBinding.complaintStatus.setEnabled(true)
                                    LPLUtils.setSpinnerText(serviceTeamBinding.complaintStatus, service_list?.complaint_status)
                                }
                            }

                        } else {
                            Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT).show()
                        }
                    } else {


                        Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT).show()

                    }
                }, Consumer<Throwable> { e -> Log.e(TAG, "getIndustry: ", e) }))
    }

    /**
     * Follows the same pattern, loading with "action" into actionTaken and selecting the record's
     * action.
     */
    @SuppressLint("CheckResult")
    private fun getActionList() {
        disposable.add(APIService.employeeApi
                .getActionList("action")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<GetAction> { serviceTypeVisition ->
                    if (serviceTypeVisition != null && "1".equals(serviceTypeVisition.success, true)) {
                        if (serviceTypeVisition.data != null) {

                            val adapter = ArrayAdapter<ActionList>(this@ServiceTeamActivity, R.layout.item_spinner_text, serviceTypeVisition.data)
                            serviceTeamBinding.actionTaken.setAdapter(adapter)

                            if (service_list != null) {
                                if (ACTION_VIEW.equals(action, true)) {
                                    serviceTeamBinding.actionTaken.setEnabled(false)
                                    LPLUtils.setSpinnerText(serviceTeamBinding.actionTaken, service_list?.action)

                                } else {
                                    serviceTeamBinding.actionTaken.setEnabled(true)
                                    LPLUtils.setSpinnerText(serviceTeamBinding.actionTaken, service_list?.action)
                                }
                            }

                        } else {
                            Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT).show()
                        }
                    } else {


                        Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT).show()

                    }
                }, Consumer<Throwable> { e -> Log.e(TAG, "getIndustry: ", e) }))
    }


    /**
     * Creates a new record. Checks run in order: company name, person name and mobile number must
     * be non-empty, and the email is format-checked only when filled in. Then all three spinners
     * need a selection and calling or direct must be checked; the first failed check shows a toast
     * and returns before any request.
     */
    private fun createServiceaPPT() {

        if (TextUtils.isEmpty(serviceTeamBinding.companyName.getText().toString())) {
            Toast.makeText(this@ServiceTeamActivity, "Enter company name", Toast.LENGTH_SHORT).show()

            return
        } else if (TextUtils.isEmpty(serviceTeamBinding.concernedPersonName.getText().toString())) {
            Toast.makeText(this@ServiceTeamActivity, "Please enter concerned person name", Toast.LENGTH_SHORT).show()

            return
        } else if (TextUtils.isEmpty(serviceTeamBinding.mobileNumber.getText().toString())) {
            Toast.makeText(this@ServiceTeamActivity, "Please enter mobile number", Toast.LENGTH_SHORT).show()

            return
        } else if (!TextUtils.isEmpty(serviceTeamBinding.emailId.getText().toString())) {

            if (!M.isEmailValid(serviceTeamBinding.emailId.getText().toString())) {
                Toast.makeText(this, "Please Enter valid Email ID", Toast.LENGTH_SHORT).show()
                return
            }

        }
        // getSelectedItem is null when a spinner has no adapter or an empty list, for example
        // after a failed lookup. That is why this case reuses the lookup failure message.
        if (serviceTeamBinding.actionTaken.getSelectedItem() == null || serviceTeamBinding.complaintStatus.getSelectedItem() == null || serviceTeamBinding.typeOfVisit.getSelectedItem() == null) {
            Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT).show()
            return
        }
        if (!serviceTeamBinding.calling.isChecked && !serviceTeamBinding.direct.isChecked) {
            Toast.makeText(this@ServiceTeamActivity, "Select any one from calling or direct.", Toast.LENGTH_SHORT).show()

            return
        }


        // The value comes from the radio group's checked id. For example, with the direct button
        // checked, callOrDirect becomes "Direct", the same string the prefill matches on.
        val checkedId = serviceTeamBinding.radioCallOrDirect.getCheckedRadioButtonId()

        var callOrDirect = ""
        // Check which radio button has been checked
        when (checkedId) {
            R.id.calling -> callOrDirect = "Calling"
            R.id.direct -> callOrDirect = "Direct"
        }

        val warranty_ID = serviceTeamBinding.radioWarranty.getCheckedRadioButtonId()

        var warrantyType = ""
        // Check which radio button has been checked
        when (warranty_ID) {
            R.id.complaintUnderWarranty ->
                warrantyType = "Complaint Under Warranty"
            R.id.complaintOutsideWarranty ->
                warrantyType = "Complaint Outside Warranty"

        }



        // Builds one "attachment[]" part per photoList entry. With nothing picked, an empty list
        // is still passed to the request.
        var photos: MutableList<MultipartBody.Part?> = ArrayList<MultipartBody.Part?>()
        if (photoList.size > 0) {

            for (attachment in photoList) {
                photos.add(M.createPart("attachment[]", attachment.attachment))
            }
        }

        // The loader is shown before the request, and every callback branch hides it.
        val loader = LPLUtils.showProgress(this)
        val employeeApi = APIService.employeeApi
        val reg_name = M.createPartFromString(serviceTeamBinding.companyName.getText().toString())
        val personName = M.createPartFromString(serviceTeamBinding.concernedPersonName.getText().toString())
        val address = M.createPartFromString(serviceTeamBinding.address.getText().toString())
        val desi = M.createPartFromString(serviceTeamBinding.concernedpersonDesignation.getText().toString())
        val visitTypes = M.createPartFromString(callOrDirect)
        val warrantyT = M.createPartFromString(warrantyType)
        val act = M.createPartFromString(serviceTeamBinding.actionTaken.getSelectedItem().toString())
        val mob = M.createPartFromString(serviceTeamBinding.mobileNumber.getText().toString())
        val comStatus = M.createPartFromString(serviceTeamBinding.complaintStatus.getSelectedItem().toString())
        val des = M.createPartFromString(serviceTeamBinding.complaintDescription.getText().toString())
        // The employee id comes from the user id stored in PreferenceUtils.
        val emp_id = M.createPartFromString(PreferenceUtils.instance.userId)
        val typeOfVisition = M.createPartFromString(serviceTeamBinding.typeOfVisit.getSelectedItem().toString())
        val email = M.createPartFromString(serviceTeamBinding.emailId.getText().toString())
        // Add mode passes an empty string in this slot. updateServiceaAppt calls the same
        // createServiceAppt with the record's id here instead.
        val user_id = M.createPartFromString("")
        // Arguments are positional, so their order must match the API method's parameters. The six
        // check-in/out parts read the inherited observables at the moment of submit.
        val observable = employeeApi.createServiceAppt(reg_name, personName, address, desi, visitTypes, warrantyT, act
                , mob, comStatus, des, emp_id, typeOfVisition, email, user_id, photos,
                M.createPartFromString(meetingInLocation.get()),
                M.createPartFromString(meetingInLat.get()),
                M.createPartFromString(meetingInLon.get()),
                M.createPartFromString(meetingOutLocation.get()),
                M.createPartFromString(meetingOutLat.get()),
                M.createPartFromString(meetingOutLon.get())
        )
        // When success equals "1", the server message is toasted and the activity finishes. Any
        // other value toasts the message and keeps the form open for another try, and a request
        // error toasts its localized message.
        disposable.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<BaseResponse> { baseResponse ->
                    LPLUtils.hideProgress(loader)
                    if (baseResponse != null) {
                        if ("1".equals(baseResponse.success, true)) {
                            Toast.makeText(this@ServiceTeamActivity, baseResponse!!.message, Toast.LENGTH_SHORT).show()
                            finish()
                        } else {
                            Toast.makeText(this@ServiceTeamActivity, baseResponse.message, Toast.LENGTH_SHORT).show()
                        }

                    } else {
                        LPLUtils.hideProgress(loader)
                        Toast.makeText(this@ServiceTeamActivity, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                    }
                }, Consumer<Throwable> { t ->
                    LPLUtils.hideProgress(loader)
                    Log.d(TAG, "onFailure: ", t)
                    Toast.makeText(this@ServiceTeamActivity, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show()
                }))
    }

    /**
     * Same validation and payload as createServiceaPPT. The only difference in the request is that
     * user_id carries service_list?.id, and the swapped subscribeOn/observeOn order does not
     * change which threads are used.
     */
    private fun updateServiceaAppt() {

        if (TextUtils.isEmpty(serviceTeamBinding.companyName.getText().toString())) {
            Toast.makeText(this@ServiceTeamActivity, "Enter company name", Toast.LENGTH_SHORT).show()

            return
        } else if (TextUtils.isEmpty(serviceTeamBinding.concernedPersonName.getText().toString())) {
            Toast.makeText(this@ServiceTeamActivity, "Please enter concerned person name", Toast.LENGTH_SHORT).show()

            return
        } else if (TextUtils.isEmpty(serviceTeamBinding.mobileNumber.getText().toString())) {
            Toast.makeText(this@ServiceTeamActivity, "Please enter mobile number", Toast.LENGTH_SHORT).show()

            return
        } else if (!TextUtils.isEmpty(serviceTeamBinding.emailId.getText().toString())) {

            if (!M.isEmailValid(serviceTeamBinding.emailId.getText().toString())) {
                Toast.makeText(this, "Please Enter valid Email ID", Toast.LENGTH_SHORT).show()
                return
            }

        }
        if (serviceTeamBinding.actionTaken.getSelectedItem() == null || serviceTeamBinding.complaintStatus.getSelectedItem() == null || serviceTeamBinding.typeOfVisit.getSelectedItem() == null) {
            Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT).show()
            return
        }
        if (!serviceTeamBinding.calling.isChecked && !serviceTeamBinding.direct.isChecked) {
            Toast.makeText(this@ServiceTeamActivity, "Select any one from calling or direct.", Toast.LENGTH_SHORT).show()

            return
        }



        val checkedId = serviceTeamBinding.radioCallOrDirect.getCheckedRadioButtonId()

        var callOrDirect = ""
        // Check which radio button has been checked
        when (checkedId) {
            R.id.calling -> callOrDirect = "Calling"
            R.id.direct -> callOrDirect = "Direct"
        }

        val warranty_ID = serviceTeamBinding.radioWarranty.getCheckedRadioButtonId()

        var warrantyType = ""
        // Check which radio button has been checked
        when (warranty_ID) {
            R.id.complaintUnderWarranty ->
                warrantyType = "Complaint Under Warranty"
            R.id.complaintOutsideWarranty ->
                warrantyType = "Complaint Outside Warranty"

        }

        // Contains only the attachments picked in this session. The record's existing attachments
        // are not sent again.
        var photos: MutableList<MultipartBody.Part?> = ArrayList<MultipartBody.Part?>()
        if (photoList.size > 0) {

            for (attachment in photoList) {
                photos.add(M.createPart("attachment[]", attachment.attachment))
            }
        }


        val loader = LPLUtils.showProgress(this)
        val employeeApi = APIService.employeeApi
        val reg_name = M.createPartFromString(serviceTeamBinding.companyName.getText().toString())
        val personName = M.createPartFromString(serviceTeamBinding.concernedPersonName.getText().toString())
        val address = M.createPartFromString(serviceTeamBinding.address.getText().toString())
        val desi = M.createPartFromString(serviceTeamBinding.concernedpersonDesignation.getText().toString())
        val visitTypes = M.createPartFromString(callOrDirect)
        val warrantyT = M.createPartFromString(warrantyType)
        val act = M.createPartFromString(serviceTeamBinding.actionTaken.getSelectedItem().toString())
        val mob = M.createPartFromString(serviceTeamBinding.mobileNumber.getText().toString())
        val comStatus = M.createPartFromString(serviceTeamBinding.complaintStatus.getSelectedItem().toString())
        val des = M.createPartFromString(serviceTeamBinding.complaintDescription.getText().toString())
        val emp_id = M.createPartFromString(PreferenceUtils.instance.userId)
        val typeOfVisition = M.createPartFromString(serviceTeamBinding.typeOfVisit.getSelectedItem().toString())
        val email = M.createPartFromString(serviceTeamBinding.emailId.getText().toString())
        // The record's id is sent in the slot where the add flow sends an empty string.
        val user_id = M.createPartFromString(service_list?.id)
        val observable = employeeApi.createServiceAppt(reg_name, personName, address, desi, visitTypes, warrantyT, act
                , mob, comStatus, des, emp_id, typeOfVisition, email, user_id, photos,
                M.createPartFromString(meetingInLocation.get()),
                M.createPartFromString(meetingInLat.get()),
                M.createPartFromString(meetingInLon.get()),
                M.createPartFromString(meetingOutLocation.get()),
                M.createPartFromString(meetingOutLat.get()),
                M.createPartFromString(meetingOutLon.get())
        )

        disposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<BaseResponse> { baseResponse ->
                    LPLUtils.hideProgress(loader)
                    if (baseResponse != null) {
                        if ("1".equals(baseResponse.success, true)) {
                            Toast.makeText(this@ServiceTeamActivity, baseResponse!!.message, Toast.LENGTH_SHORT).show()
                            finish()
                        } else {
                            Toast.makeText(this@ServiceTeamActivity, baseResponse.message, Toast.LENGTH_SHORT).show()
                        }

                    } else {
                        LPLUtils.hideProgress(loader)
                        Toast.makeText(this@ServiceTeamActivity, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                    }
                }, Consumer<Throwable> { t ->
                    LPLUtils.hideProgress(loader)
                    Log.d(TAG, "onFailure: ", t)
                    Toast.makeText(this@ServiceTeamActivity, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show()
                }))
    }


    /**
     * The delete menu is inflated only for employees, and only when the action is neither view nor
     * add: update mode, or an action that is null or unknown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (PreferenceUtils.instance.isEmployee && !ACTION_VIEW.equals(action, true) && !ACTION_ADD.equals(action, true)) {
            menuInflater.inflate(R.menu.menu_delete, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home goes back, and the delete item opens a confirmation dialog, with the employee check
     * repeated here. The method returns true for every item, including ones it does not handle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
        } else if (PreferenceUtils.instance.isEmployee && item.getItemId() == R.id.delete_attachment) {

            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.popup_delete)

            val wmlp = dialog.window?.attributes
            if (wmlp != null) {
                wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            val tvDelete = dialog.findViewById(cylanor.my.wotra.tracker.R.id.delete) as Button
            val tvCancel = dialog.findViewById(cylanor.my.wotra.tracker.R.id.cancel) as Button
            val tvClose = dialog.findViewById(cylanor.my.wotra.tracker.R.id.close) as ImageView

            tvClose.setOnClickListener { dialog.dismiss() }
            tvCancel.setOnClickListener { dialog.dismiss() }
            // The dialog is shown by the show() call below.
            dialog.dismiss()

            // Delete starts the request without dismissing the dialog. Only a successful response
            // finishes the activity.
            tvDelete.setOnClickListener {
                deleteServiceAppt()
            }

            dialog.show()
        }
        return true
    }

    /**
     * Sends the record's id together with "services" to deleteQuotation, with no progress loader.
     * A success response toasts the message and finishes, and any other outcome only shows a
     * toast.
     */
    @SuppressLint("CheckResult")
    private fun deleteServiceAppt() {
        val employeeApi = APIService.employeeApi
        disposable.add(employeeApi.deleteQuotation(service_list?.id, "services")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<BaseResponse> { response ->
                    if (response != null) {
                        if ("1".equals(response.success, true)) {
                            Toast.makeText(this@ServiceTeamActivity, response!!.message, Toast.LENGTH_SHORT).show()
                            finish()
                        } else {
                            Toast.makeText(this@ServiceTeamActivity, response!!.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ServiceTeamActivity, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                    }
                }, Consumer<Throwable> { t -> Toast.makeText(this@ServiceTeamActivity, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show() }))
    }

    /**
     * Copies the inherited done flags onto the buttons' activated state. The !! requires both
     * observables to hold a non-null Boolean. Check-in done shows the check container and check-in
     * view, adds the green tick and enables check-out, so check-out becomes available only after
     * check-in. Nothing in this method hides those views again.
     */
    override fun updateMeetingButtons() {

        serviceTeamBinding.meetingI.isActivated = meetingInDone.get()!!
        serviceTeamBinding.meetingOut.isActivated = meetingOutDone.get()!!
        if (meetingInDone.get() == true) {
            serviceTeamBinding.viewCheckContainer.visibility = View.VISIBLE
            serviceTeamBinding.viewMeetingIn.visibility = View.VISIBLE
            serviceTeamBinding.meetingI.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.checked_green, 0)
            serviceTeamBinding.meetingOut.isEnabled = true
        }
        // Check-out done reveals the check-out view and adds the green tick to its button.
        if (meetingOutDone.get() == true) {
            serviceTeamBinding.viewMeetingOut.visibility = View.VISIBLE
            serviceTeamBinding.meetingOut.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.checked_green, 0)
        }

        // In update and view modes, both meeting buttons are locked after the flag handling above. Recorded
        // check-in and check-out times therefore cannot be redone while editing.
        if (ACTION_UPDATE.equals(action, true) || ACTION_VIEW.equals(action, true)) {
            serviceTeamBinding.meetingI.isEnabled = false
            serviceTeamBinding.meetingOut.isEnabled = false
        }
    }

    /**
     * Checks only the three required text fields, with the same messages as the submit methods. It
     * does not check the email, spinners or radio buttons.
     */
    override fun validate(): Boolean {

        if (TextUtils.isEmpty(serviceTeamBinding.companyName.getText().toString())) {
            Toast.makeText(this@ServiceTeamActivity, "Enter company name", Toast.LENGTH_SHORT).show()

            return false
        } else if (TextUtils.isEmpty(serviceTeamBinding.concernedPersonName.getText().toString())) {
            Toast.makeText(this@ServiceTeamActivity, "Please enter concerned person name", Toast.LENGTH_SHORT).show()

            return false
        } else if (TextUtils.isEmpty(serviceTeamBinding.mobileNumber.getText().toString())) {
            Toast.makeText(this@ServiceTeamActivity, "Please enter mobile number", Toast.LENGTH_SHORT).show()

            return false
        } else {
            return true
        }
    }


}
