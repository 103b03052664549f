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
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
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
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.callback.DailyReportContract
import cylanor.my.distributor.tracker.databinding.ActivityLaisionOfficierBinding
import cylanor.my.distributor.tracker.models.Attachment
import cylanor.my.distributor.tracker.models.Liaison_list
import cylanor.my.distributor.tracker.models.LiaisonList
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * Daily liaison record: add (start), update (startTopdate) or view (startToView) one visit of a
 * liaison officer, with the meeting check-in and check-out and attachments.
 */
@RuntimePermissions
class LaisionOfficierActivity : LocationAwareActivity(), DailyReportContract {

    companion object {
        private const val TAG = "LaisionOfficierActivity"
        private const val ACTION_ADD = "cylanor.my.distributor.tracker.activities.LaisionOfficierActivity.addLiaison"
        private const val ACTION_UPDATE = "cylanor.my.distributor.tracker.activities.LaisionOfficierActivity.updateLiaison"
        private const val ACTION_VIEW = "cylanor.my.distributor.tracker.activities.LaisionOfficierActivity.viewLiaison"

        /**
         * Who gave the job; the record keeps the chosen text.
         */
        private val JOB_ASSIGNED_BY = arrayOf("Self", "Admin", "Sub Admin")

        fun start(context: Context) {
            context.startActivity(Intent(context, LaisionOfficierActivity::class.java).setAction(ACTION_ADD))
        }

        fun startTopdate(context: Context, liaison_list: Liaison_list?) {
            context.startActivity(Intent(context, LaisionOfficierActivity::class.java)
                    .putExtra("liaison_list", liaison_list)
                    .setAction(ACTION_UPDATE))
        }

        fun startToView(context: Context, liaison_list: Liaison_list?) {
            context.startActivity(Intent(context, LaisionOfficierActivity::class.java)
                    .putExtra("liaison_list", liaison_list)
                    .setAction(ACTION_VIEW))
        }
    }

    internal var action: String? = null
    private lateinit var binding: ActivityLaisionOfficierBinding
    internal var attachmentListAdapter: AttachmentListAdapter? = null
    internal var liaison_list: Liaison_list? = null
    var docPaths: ArrayList<String> = ArrayList()
    /**
     * Files picked in this session; only these are uploaded on submit.
     */
    var photoList: MutableList<Attachment> = ArrayList()
    private val disposable = CompositeDisposable()

    internal var listener: Response.Listener<CompressedModel> = object : Response.Listener<CompressedModel> {
        override fun onResponse(compressedModel: CompressedModel?) {
            if (compressedModel != null) {
                photoList.add(Attachment(attachment = compressedModel.path))
                attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(path = compressedModel.path))
            }
        }

        override fun onErrorResponse(e: Exception) {
            Log.e(TAG, "onErrorResponse: ", e)
            runOnUiThread { Toast.makeText(this@LaisionOfficierActivity, "Unable to attach the photo", Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_laision_officier)
        action = intent.action
        liaison_list = intent.getParcelableExtra("liaison_list")

        binding.attachmentList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.attachmentList.setHasFixedSize(true)
        attachmentListAdapter = AttachmentListAdapter(this, DownloadTask.DownloadType.LIAISON)
        binding.attachmentList.adapter = attachmentListAdapter

        binding.imageView.setOnClickListener { onClickAttachment() }
        binding.btnAdd.setOnClickListener { onClickAttachment() }
        binding.meetingI.setOnClickListener { onMeetingCheckIn(it) }
        binding.meetingOut.setOnClickListener { onMeetingCheckOut(it) }
        binding.viewMeetingIn.setOnClickListener { meetingCheckInDetail(it) }
        binding.viewMeetingOut.setOnClickListener { meetingCheckOutDetail(it) }
        // Check-out opens once check-in is done.
        binding.meetingOut.isEnabled = false
        binding.viewCheckContainer.visibility = View.GONE
        binding.viewMeetingIn.visibility = View.GONE
        binding.viewMeetingOut.visibility = View.GONE

        binding.jobAssignedBy.adapter = ArrayAdapter(this, R.layout.item_spinner_text, JOB_ASSIGNED_BY)
        getLiaisonTypeOfVisitList()

        if (liaison_list != null) {
            setData()
            if (ACTION_VIEW.equals(action, true)) {
                title = "View Daily Liaison Record"
                binding.submit1.visibility = View.GONE
                binding.parent.visibility = View.GONE
                lockFields()
            } else {
                title = "Update Daily Liaison Record"
                binding.submit1.setOnClickListener { submit(liaison_list?.id ?: "") }
            }
        } else {
            title = "Daily Liaison Record"
            binding.submit1.setOnClickListener { submit("") }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    private fun setData() {
        val record = liaison_list ?: return
        meetingInLat.set(record.status_checkin_latitude)
        meetingInLon.set(record.status_checkin_longitude)
        meetingInLocation.set(record.status_checkin_address)
        meetingInTime = record.status_checkin_time ?: ""
        meetingOutLat.set(record.status_checkout_latitude)
        meetingOutLon.set(record.status_checkout_longitude)
        meetingOutLocation.set(record.status_checkout_address)
        meetingOutTime = record.status_checkout_time ?: ""
        if (!M.isTimeNull(record.status_checkin_time)) {
            meetingInDone.set(true)
        }
        if (!M.isTimeNull(record.status_checkout_time)) {
            meetingOutDone.set(true)
        }
        updateMeetingButtons()

        binding.companyName.setText(record.company_name)
        binding.concernedPerson.setText(record.concerned_person)
        binding.concernedPersonDesignation.setText(record.concerned_person_designation)
        binding.mobile.setText(record.phone)
        binding.emailId.setText(record.email)
        binding.address.setText(record.company_address)
        binding.description.setText(record.description)
        if ("Calling".equals(record.company_visit, true)) {
            binding.calling.isChecked = true
        } else if ("Direct".equals(record.company_visit, true)) {
            binding.direct.isChecked = true
        }
        LPLUtils.setSpinnerText(binding.jobAssignedBy, record.job_assigned_by)

        val attachments = record.attachments
        if (attachments != null && attachments.isNotEmpty()) {
            for (attachment in attachments) {
                attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
            }
        } else if (ACTION_VIEW.equals(action, true)) {
            binding.attachmentRoot.visibility = View.GONE
            binding.attachmentText1.text = "No Attachments"
        }
    }

    private fun lockFields() {
        for (view in arrayOf(binding.companyName, binding.concernedPerson, binding.concernedPersonDesignation,
                binding.mobile, binding.emailId, binding.address, binding.description, binding.calling, binding.direct,
                binding.typeOfVisit, binding.jobAssignedBy, binding.meetingI, binding.meetingOut)) {
            view.isEnabled = false
        }
    }

    @SuppressLint("CheckResult")
    private fun getLiaisonTypeOfVisitList() {
        binding.progressBar.visibility = View.VISIBLE
        disposable.add(APIService.employeeApi
                .getLiaisonTypeofVisitlist("liaison")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ visitList ->
                    binding.progressBar.visibility = View.GONE
                    if (visitList != null && "1".equals(visitList.success, true) && visitList.data != null) {
                        binding.typeOfVisit.adapter = ArrayAdapter<LiaisonList>(this, R.layout.item_spinner_text, visitList.data!!)
                        // The saved value can be selected only once the list is in the spinner.
                        if (liaison_list != null) {
                            LPLUtils.setSpinnerText(binding.typeOfVisit, liaison_list?.visit_type)
                        }
                    } else {
                        Toast.makeText(this, "unable to get list", Toast.LENGTH_SHORT).show()
                    }
                }, { e ->
                    binding.progressBar.visibility = View.GONE
                    Log.e(TAG, "getLiaisonTypeOfVisitList: ", e)
                }))
    }

    /**
     * Adds a record when liaisonId is empty, otherwise updates that record; either way the screen
     * closes on success.
     */
    private fun submit(liaisonId: String) {
        if (!validate()) {
            return
        }
        if (!TextUtils.isEmpty(binding.emailId.text.toString()) && !M.isEmailValid(binding.emailId.text.toString())) {
            Toast.makeText(this, "Please Enter valid Email ID", Toast.LENGTH_SHORT).show()
            return
        }
        if (!binding.calling.isChecked && !binding.direct.isChecked) {
            Toast.makeText(this, "Select any one from calling or direct.", Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.typeOfVisit.selectedItem == null) {
            Toast.makeText(this, "Select the type of visit", Toast.LENGTH_SHORT).show()
            return
        }
        val callOrDirect = if (binding.calling.isChecked) "Calling" else "Direct"

        val photos: MutableList<MultipartBody.Part?> = ArrayList()
        for (attachment in photoList) {
            photos.add(M.createPart("attachment[]", attachment.attachment))
        }

        val loader = LPLUtils.showProgress(this)
        disposable.add(APIService.employeeApi.createLiaisonAppt(
                M.createPartFromString(binding.companyName.text.toString()),
                M.createPartFromString(binding.concernedPerson.text.toString()),
                M.createPartFromString(binding.address.text.toString()),
                M.createPartFromString(binding.concernedPersonDesignation.text.toString()),
                M.createPartFromString(callOrDirect),
                M.createPartFromString(binding.mobile.text.toString()),
                M.createPartFromString(PreferenceUtils.getInstance().userId),
                M.createPartFromString(binding.typeOfVisit.selectedItem.toString()),
                M.createPartFromString(binding.emailId.text.toString()),
                M.createPartFromString(binding.jobAssignedBy.selectedItem.toString()),
                M.createPartFromString(liaisonId),
                photos,
                M.createPartFromString(meetingInLocation.get()),
                M.createPartFromString(meetingInLat.get()),
                M.createPartFromString(meetingInLon.get()),
                M.createPartFromString(meetingOutLocation.get()),
                M.createPartFromString(meetingOutLat.get()),
                M.createPartFromString(meetingOutLon.get()),
                M.createPartFromString(binding.description.text.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ baseResponse ->
                    LPLUtils.hideProgress(loader)
                    Toast.makeText(this, baseResponse.message, Toast.LENGTH_SHORT).show()
                    if ("1".equals(baseResponse.success, true)) {
                        finish()
                    }
                }, { t ->
                    LPLUtils.hideProgress(loader)
                    Log.d(TAG, "onFailure: ", t)
                    Toast.makeText(this, t.localizedMessage, Toast.LENGTH_SHORT).show()
                }))
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun photoPicker() {
        docPaths = ArrayList()
        FilePickerBuilder.instance.setMaxCount(8)
                .setSelectedFiles(docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .pickPhoto(this)
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun documentPicker() {
        docPaths = ArrayList()
        FilePickerBuilder.instance.setMaxCount(1)
                .setSelectedFiles(docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .pickFile(this)
    }

    override fun onClickAttachment() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_resume)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.findViewById<ImageView>(R.id.close).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.document).setOnClickListener {
            documentPickerWithPermissionCheck()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.image).setOnClickListener {
            photoPickerWithPermissionCheck()
            dialog.dismiss()
        }
        dialog.show()
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            // document picker result: added as picked
            234 -> for (path in data.getStringArrayListExtra("SELECTED_DOCS") ?: ArrayList<String>()) {
                photoList.add(Attachment(attachment = path))
                attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(path = path))
            }
            // photo picker result: each photo joins the lists once compressed
            233 -> for (path in data.getStringArrayListExtra("SELECTED_PHOTOS") ?: ArrayList<String>()) {
                CompressImageTask(listener, this, path).execute()
            }
        }
    }

    override fun updateMeetingButtons() {
        binding.meetingI.isActivated = meetingInDone.get() == true
        binding.meetingOut.isActivated = meetingOutDone.get() == true
        if (meetingInDone.get() == true) {
            binding.viewCheckContainer.visibility = View.VISIBLE
            binding.viewMeetingIn.visibility = View.VISIBLE
            binding.viewMeetingIn.text = "Meeting check in: ${meetingInLocation.get() ?: ""}"
            binding.meetingI.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
            binding.meetingI.isEnabled = false
            binding.meetingOut.isEnabled = true
        }
        if (meetingOutDone.get() == true) {
            binding.viewMeetingOut.visibility = View.VISIBLE
            binding.viewMeetingOut.text = "Meeting check out: ${meetingOutLocation.get() ?: ""}"
            binding.meetingOut.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
            binding.meetingOut.isEnabled = false
        }
        // A saved record keeps its recorded check-in and check-out.
        if (ACTION_UPDATE.equals(action, true) || ACTION_VIEW.equals(action, true)) {
            binding.meetingI.isEnabled = false
            binding.meetingOut.isEnabled = false
        }
    }

    override fun validate(): Boolean {
        if (TextUtils.isEmpty(binding.companyName.text.toString())) {
            Toast.makeText(this, "Enter company name", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(binding.concernedPerson.text.toString())) {
            Toast.makeText(this, "Please enter concerned person name", Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(binding.mobile.text.toString())) {
            Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
