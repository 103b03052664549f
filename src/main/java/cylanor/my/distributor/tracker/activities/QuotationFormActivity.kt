/*
 * Shows one enquiry form in one of three modes, chosen by the intent that launches it: creating a
 * new enquiry, viewing an existing one read-only, or editing one. The companion start helpers set
 * the intent action and, for view and update, a Quotation_list extra under "model". onCreate reads
 * both and wires the submit button to createQuotation or updateQuotation. Attachments go from the
 * picker dialog through onActivityResult into photoList, which the submit methods turn into
 * multipart parts, and into attachmentListAdapter for display. Every network call is an RxJava
 * subscription held in one CompositeDisposable that onDestroy clears.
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
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.Response
import com.fenvezo.core.utils.NetworkUtils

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
import cylanor.my.distributor.tracker.databinding.ActivityQuotationFormBinding
import cylanor.my.distributor.tracker.models.Attachment
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.Quotation_list
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

@RuntimePermissions
class QuotationFormActivity : AppCompatActivity(), DailyReportContract {

    /**
     * Bound in onCreate before any other member touches a view, so every method here assumes
     * onCreate has already run.
     */
    private lateinit var quotationFormBinding: ActivityQuotationFormBinding
    /**
     * The enquiry passed under the "model" extra. It is null when the activity is launched through
     * start, and that null is what selects the create mode in onCreate.
     */
    private var quotation_list: Quotation_list? = null
    /**
     * Holds the paths from the latest picker result. It is replaced with a fresh list each time a
     * picker opens or a result arrives, so it never builds up across picks. Uploads read
     * photoList, not this list.
     */
    var docPaths : ArrayList<String> = ArrayList()
    /**
     * Receives each compressed photo from CompressImageTask. A non-null result's path is added to
     * photoList, so the submit methods upload it, and to the adapter, so it appears in the
     * horizontal list. A null result is dropped without notice.
     */
    internal var listener: Response.Listener<CompressImageTask.CompressedModel> = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(response: CompressImageTask.CompressedModel?) {
            if (response != null) {
                photoList.add(Attachment(response.path))
                attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(response.path))
            }
        }

        // A compression failure is only logged, so that photo is neither listed nor uploaded.
        override fun onErrorResponse(error: Exception) {
            Log.e(TAG, "onErrorResponse: ", error)
        }
    }

    /**
     * Collects every API subscription so that onDestroy can cancel any request still in flight.
     */
    private val disposable = CompositeDisposable()
    /**
     * Created in onCreate. The safe calls below do nothing if it is still null.
     */
    internal var attachmentListAdapter: AttachmentListAdapter? = null
    /**
     * Paths queued for upload: compressed photos and picked documents. Attachments already on the
     * enquiry are shown in the adapter but never added here, so they are not sent again.
     */
    var photoList: MutableList<Attachment> = ArrayList()
    /**
     * The intent action. It is compared with the companion constants to pick the mode and to
     * decide whether the delete menu appears.
     */
    private var action: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        quotationFormBinding = DataBindingUtil.setContentView(this, R.layout.activity_quotation_form)
        quotation_list = intent.getParcelableExtra("model")
        action = intent.action
        // The spinner stays hidden until a submit request starts.
        quotationFormBinding.progressBar.setVisibility(View.GONE)
        quotationFormBinding.attachmentList.layoutManager = LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false)

        quotationFormBinding.attachmentList.setHasFixedSize(true)
        attachmentListAdapter = AttachmentListAdapter(this, action, null,
                DownloadTask.DownloadType.QUOTATION_FORM)
        quotationFormBinding.attachmentList.setAdapter(attachmentListAdapter)
        quotationFormBinding.imageView.setOnClickListener(object:View.OnClickListener {
            override fun onClick(view: View) {
                onClickAttachment()
            }
        })
        // With a model, the view action gives a read-only form and any other action gives an
        // editable, prefilled form. Without a model the form is blank and submits as a new
        // enquiry. For example, startForUpdate sends a model plus ACTION_UPDATE_QUOTATION, so the
        // else branch runs and submit calls updateQuotation.
        if (quotation_list != null) {
            if (ACTION_VIEW.equals(action)) {
                setDataFromModel()
                setTitle("View Enquiry")
            } else {
                quotationFormBinding.submit.setVisibility(View.VISIBLE)
                setDataFromModelToUdate()
                setTitle("Update Enquiry")

                quotationFormBinding.submit.setOnClickListener(object:View.OnClickListener {
                    override fun onClick(v: View) {
                        updateQuotation()
                    }
                })
            }
        } else {
            setTitle("Generate Enquiry")
            quotationFormBinding.submit.setVisibility(View.VISIBLE)
            quotationFormBinding.submit.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    createQuotation()
                }
            })
        }

        // Shows the up arrow. Its android.R.id.home click is routed to onBackPressed in
        // onOptionsItemSelected.
        val supportActionBar = getSupportActionBar()
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Opens the photo picker and allows up to 8 selections. The chosen paths come back in
     * onActivityResult under SELECTED_PHOTOS. Call it through photoPickerWithPermissionCheck so
     * that the storage permission is requested first.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun photoPicker() {
        // A new empty list is passed as the preselected files, so the picker opens with nothing
        // ticked even after earlier picks.
        docPaths = ArrayList()
        FilePickerBuilder.getInstance().setMaxCount(8)
                .setSelectedFiles(docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .pickPhoto(this)
    }

    /**
     * Works like photoPicker but allows a single document. Its path is returned under
     * SELECTED_DOCS and added without compression.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun documentPicker() {
        docPaths = ArrayList()
        FilePickerBuilder.getInstance().setMaxCount(1)
                .setSelectedFiles(docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .pickFile(this)
    }
    /**
     * Shows a chooser dialog with document, image and close actions. Each choice goes through its
     * permission-checking helper and then dismisses the dialog. Tapping the image view set up in
     * onCreate leads here.
     */
    override fun onClickAttachment() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_resume)
        val window = dialog.window
        if (window != null) {
            // The window is widened to full width after setContentView. If the window or its
            // attributes are missing, the dialog keeps its default width.
            val layoutParams = window.attributes
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        val pdfDocument = dialog.findViewById<TextView>(R.id.document)
        val uploadImage = dialog.findViewById<TextView>(R.id.image)
        val closeDialog = dialog.findViewById<ImageView>(R.id.close)
        closeDialog.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        pdfDocument.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                documentPickerWithPermissionCheck()
                dialog.dismiss()
            }
        })
        uploadImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                photoPickerWithPermissionCheck()
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Handles the two picker results. Each photo path gets its own CompressImageTask and reaches
     * photoList only when the listener is called. Documents are added at once, as picked. A
     * cancelled pick or missing data changes nothing. Each accepted pick adds to photoList rather
     * than replacing it, so picking 2 photos and then 1 document queues 3 uploads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            233 -> if (resultCode == Activity.RESULT_OK && data != null) {
                docPaths = ArrayList()
                // The extra key must match the one the photo picker fills in.
                docPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"))
                for (path in docPaths) {
                    CompressImageTask(listener, this, path).execute()
                }
            }
            234 -> if (resultCode == Activity.RESULT_OK && data != null) {
                docPaths = ArrayList()
                docPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"))
                for (path in docPaths) {
                    photoList.add(Attachment(path))
                    attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(path))
                }
            }
        }
    }

    /**
     * Passes the result to the framework first and then to PermissionsDispatcher's two-argument
     * dispatcher, which runs the pending picker if the permission was granted.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * The action strings are how the activity learns its mode, so callers should launch it through
     * these helpers rather than build the intent themselves.
     */
    companion object {
        private var TAG: String? = "QuotationFormActivity"
        private var ACTION_VIEW = "cylanor.my.distributor.tracker.activities.QuotationFormActivity.view"
        private var ACTION_ADD_QUOTATION = "cylanor.my.distributor.tracker.activities.QuotationFormActivity.addQuotation"
        private var ACTION_UPDATE_QUOTATION = "cylanor.my.distributor.tracker.activities.QuotationFormActivity.updateQuotation"

        /**
         * Opens a blank form. No "model" extra is set, so onCreate takes the create branch.
         */
        fun start(context: Context) {
            val intent = Intent(context, QuotationFormActivity::class.java)
            intent.action = ACTION_ADD_QUOTATION
            context.startActivity(intent)
        }

        /**
         * Opens the enquiry read-only. The model travels as a Parcelable intent extra and is read
         * back with getParcelableExtra.
         */
        fun startForData(context: Context, service_listArrayList: Quotation_list) {
            val intent = Intent(context, QuotationFormActivity::class.java)
            intent.putExtra("model", service_listArrayList)
            intent.action = ACTION_VIEW
            context.startActivity(intent)
        }

        /**
         * Opens the enquiry for editing. Of the three helpers, only this one makes the delete menu
         * appear for employees.
         */
        fun startForUpdate(context: Context, service_listArrayList: Quotation_list) {
            val intent = Intent(context, QuotationFormActivity::class.java)
            intent.putExtra("model", service_listArrayList)
            intent.action = ACTION_UPDATE_QUOTATION
            context.startActivity(intent)
        }
    }

    /**
     * Prefills the editable fields with the model's values as they are, nulls included, then lists
     * the existing attachments in the adapter by their id and attachment value.
     */
    private fun setDataFromModelToUdate() {
        quotationFormBinding.companyName.setText(quotation_list?.company_name)
        quotationFormBinding.concernedPerson.setText(quotation_list?.concerned_person)
        quotationFormBinding.concernedPersonDesignation.setText(quotation_list?.concerned_person_designation)
        quotationFormBinding.mobile.setText(quotation_list?.phone)
        quotationFormBinding.emailId.setText(quotation_list?.email)
        quotationFormBinding.quotationRequired.setText(quotation_list?.quotation_required)
        quotationFormBinding.orderValueQuantity.setText(quotation_list?.order_value)
        quotationFormBinding.address.setText(quotation_list?.company_address)
        quotationFormBinding.referenceDetails.setText(quotation_list?.modelPartRef)
        quotationFormBinding.approxOrderValue.setText(quotation_list?.approxOrderValue)

        // Existing attachments go only to the adapter, not to photoList, so an update sends only
        // newly picked files.
        if (quotation_list?.attachments != null && !quotation_list?.attachments!!.isEmpty()) {
            for (attachment in quotation_list?.attachments!!) {
                attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
            }
        }
    }

    /**
     * Read-only variant. Optional fields that are null or empty show "-" instead of a blank,
     * required fields are shown as they are, every input is disabled and submit is hidden. For
     * example, a model whose email is null shows "-" in emailId, while companyName shows its value
     * unchanged.
     */
    private fun setDataFromModel() {
        quotationFormBinding.companyName.setText(quotation_list?.company_name)
        quotationFormBinding.concernedPerson.setText(quotation_list?.concerned_person)
        if (android.text.TextUtils.isEmpty(quotation_list?.concerned_person_designation)) {
            quotationFormBinding.concernedPersonDesignation.setText("-")
        }else
        quotationFormBinding.concernedPersonDesignation.setText(quotation_list?.concerned_person_designation)
        quotationFormBinding.mobile.setText(quotation_list?.phone)
        if (android.text.TextUtils.isEmpty(quotation_list?.email)) {
            quotationFormBinding.emailId.setText("-")
        }else
        quotationFormBinding.emailId.setText(quotation_list?.email)
        quotationFormBinding.quotationRequired.setText(quotation_list?.quotation_required)
        if (android.text.TextUtils.isEmpty(quotation_list?.order_value)) {
            quotationFormBinding.orderValueQuantity.setText("-")
        }else
        quotationFormBinding.orderValueQuantity.setText(quotation_list?.order_value)
        if (android.text.TextUtils.isEmpty(quotation_list?.company_address)) {
            quotationFormBinding.address.setText("-")
        }else
        quotationFormBinding.address.setText(quotation_list?.company_address)
        if (android.text.TextUtils.isEmpty(quotation_list?.modelPartRef)) {
            quotationFormBinding.referenceDetails.setText("-")
        }else
        quotationFormBinding.referenceDetails.setText(quotation_list?.modelPartRef)
        if (android.text.TextUtils.isEmpty(quotation_list?.approxOrderValue)) {
            quotationFormBinding.approxOrderValue.setText("-")
        }else
        quotationFormBinding.approxOrderValue.setText(quotation_list?.approxOrderValue)

        quotationFormBinding.companyName.setEnabled(false)
        quotationFormBinding.address.setEnabled(false)
        quotationFormBinding.concernedPersonDesignation.setEnabled(false)
        quotationFormBinding.concernedPerson.setEnabled(false)
        quotationFormBinding.mobile.setEnabled(false)
        quotationFormBinding.emailId.setEnabled(false)
        quotationFormBinding.orderValueQuantity.setEnabled(false)
        quotationFormBinding.quotationRequired.setEnabled(false)
        quotationFormBinding.approxOrderValue.setEnabled(false)
        quotationFormBinding.referenceDetails.setEnabled(false)
        quotationFormBinding.submit.visibility = View.GONE

        // With no attachments, the list section is hidden and the label reads "No Attachments".
        // Otherwise the parent view is hidden and the attachments are listed. The second condition
        // is the exact complement of the first, so exactly one branch runs.
        if (quotation_list?.attachments == null || quotation_list?.attachments!!.isEmpty()) {
            quotationFormBinding.attachmentRoot.visibility = View.GONE
            quotationFormBinding.attachmentTextq.setText("No Attachments")
        }else
        if (quotation_list?.attachments != null && quotation_list?.attachments!!.isNotEmpty()) {
            quotationFormBinding.parent.visibility = View.GONE
            for (attachment in quotation_list?.attachments!!) {
                attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
            }
        }

    }

    /**
     * Checks the required fields in a fixed order and stops at the first empty one with a toast.
     * It then sends the whole form, the model's id and any newly added attachments. The checks use
     * the raw text, so a field holding only spaces passes. Optional fields are sent even when they
     * are empty.
     */
    @SuppressLint("CheckResult")
    private fun updateQuotation() {
        if (quotationFormBinding.companyName.text.toString().isEmpty()) {

            Toast.makeText(this, "Please enter company name", Toast.LENGTH_SHORT).show()
            return
        } else if (quotationFormBinding.concernedPerson.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter concerned person name", Toast.LENGTH_SHORT).show()
            return
        } else if (quotationFormBinding.address.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter address", Toast.LENGTH_SHORT).show()
            return
        } else if (quotationFormBinding.concernedPersonDesignation.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter concerned person designation", Toast.LENGTH_SHORT).show()
            return
        } else if (quotationFormBinding.mobile.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            return
        } else if (quotationFormBinding.emailId.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter email-id", Toast.LENGTH_SHORT).show()
            return
        } else if (quotationFormBinding.quotationRequired.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter quotation required", Toast.LENGTH_SHORT).show()
            return
        }
        // Builds one part per queued path, all under the same field name attachment[]. With
        // nothing queued, an empty list is sent.
        var parts = ArrayList<MultipartBody.Part>()
        if (photoList.size > 0) {
            for (attachment in photoList) {
                parts.add(M.createPart("attachment[]", attachment.attachment))
            }
        }

        // If this check fails, nothing is sent and the form stays as it is.
        if (NetworkUtils.isConnectionAvailable(this@QuotationFormActivity, true)) {
            // Disabling submit while the request runs stops a second tap from sending a duplicate.
            // Both result handlers enable it again.
            quotationFormBinding.progressBar.visibility = View.VISIBLE
            quotationFormBinding.submit.setEnabled(false)
            // The twelve string parts match the API method by position. The tenth carries the
            // enquiry id, and it is the only argument that differs from the call in
            // createQuotation.
            disposable.add(APIService.getEmployeeApi().createQuotation(M.createPartFromString(PreferenceUtils.getInstance().userId),
                    M.createPartFromString(quotationFormBinding.quotationRequired.text.toString()),
                    M.createPartFromString(quotationFormBinding.companyName.text.toString()),
                    M.createPartFromString(quotationFormBinding.concernedPerson.text.toString()),
                    M.createPartFromString(quotationFormBinding.address.text.toString()),
                    M.createPartFromString(quotationFormBinding.concernedPersonDesignation.text.toString()),
                    M.createPartFromString(quotationFormBinding.mobile.text.toString()),
                    M.createPartFromString(quotationFormBinding.emailId.text.toString()),
                    M.createPartFromString(quotationFormBinding.orderValueQuantity.text.toString()),
                    M.createPartFromString(quotation_list?.id),
                    M.createPartFromString(quotationFormBinding.referenceDetails.text.toString()),
                    M.createPartFromString(quotationFormBinding.approxOrderValue.text.toString()),
                    parts)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())

                    .subscribe(object : Consumer<BaseResponse> {

                        // Success means the success field equals "1", compared ignoring case; the
                        // server message is then shown and the activity finishes. Any other value,
                        // such as "0", shows the message and keeps the form open for another try.
                        // A null response shows the generic unexpected_error string.
                        override fun accept(response: BaseResponse) {
                            quotationFormBinding.progressBar.visibility = View.GONE
                            quotationFormBinding.submit.setEnabled(true)
                            if (response != null) {
                                if ("1".equals(response.success, ignoreCase = true)) {
                                    Toast.makeText(this@QuotationFormActivity, response.message, Toast.LENGTH_SHORT).show()
                                    finish()
                                } else {
                                    Toast.makeText(this@QuotationFormActivity, response.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this@QuotationFormActivity, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                            }
                        }

                    }, object : Consumer<Throwable> {
                        // A request failure shows the throwable's message and enables the button
                        // again, so the user can resubmit.
                        override fun accept(throwable: Throwable) {
                            quotationFormBinding.progressBar.visibility = View.GONE
                            quotationFormBinding.submit.setEnabled(true)
                            Log.e(TAG, "quotationList: ", throwable)
                            Toast.makeText(this@QuotationFormActivity, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        }
    }

    /**
     * Follows the same flow as updateQuotation but for a new enquiry. It adds one check after the
     * empty-email check: the email must pass M.isEmailValid.
     */
    @SuppressLint("CheckResult")
    fun createQuotation() {

        if (quotationFormBinding.companyName.text.toString().isEmpty()) {

            Toast.makeText(this, "Please enter company name", Toast.LENGTH_SHORT).show()
            return
        } else if (quotationFormBinding.concernedPerson.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter concerned person name", Toast.LENGTH_SHORT).show()
            return
        } else if (quotationFormBinding.address.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter address", Toast.LENGTH_SHORT).show()
            return
        } else if (quotationFormBinding.concernedPersonDesignation.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter concerned person designation", Toast.LENGTH_SHORT).show()
            return
        } else if (quotationFormBinding.mobile.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            return
        } else if (quotationFormBinding.emailId.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter email-id", Toast.LENGTH_SHORT).show()
            return
        } else if (quotationFormBinding.emailId.text.toString().isNotEmpty() && !M.isEmailValid(quotationFormBinding.emailId.text.toString())) {
            Toast.makeText(this, "Please Enter valid Email ID", Toast.LENGTH_SHORT).show()
            return
        } else if (quotationFormBinding.quotationRequired.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter quotation required", Toast.LENGTH_SHORT).show()
            return
        }
        var parts = ArrayList<MultipartBody.Part>()
        if (photoList.size > 0) {
            for (attachment in photoList) {
                parts.add(M.createPart("attachment[]", attachment.attachment))
            }
        }

        if (NetworkUtils.isConnectionAvailable(this@QuotationFormActivity, true)) {
            quotationFormBinding.progressBar.visibility = View.VISIBLE
            quotationFormBinding.submit.setEnabled(false)
            // The id position carries an empty string, because there is no model in this mode.
            disposable.add(APIService.getEmployeeApi().createQuotation(M.createPartFromString(PreferenceUtils.getInstance().userId),
                    M.createPartFromString(quotationFormBinding.quotationRequired.text.toString()),
                    M.createPartFromString(quotationFormBinding.companyName.text.toString()),
                    M.createPartFromString(quotationFormBinding.concernedPerson.text.toString()),
                    M.createPartFromString(quotationFormBinding.address.text.toString()),
                    M.createPartFromString(quotationFormBinding.concernedPersonDesignation.text.toString()),
                    M.createPartFromString(quotationFormBinding.mobile.text.toString()),
                    M.createPartFromString(quotationFormBinding.emailId.text.toString()),
                    M.createPartFromString(quotationFormBinding.orderValueQuantity.text.toString()),
                    M.createPartFromString(""),
                    M.createPartFromString(quotationFormBinding.referenceDetails.text.toString()),
                    M.createPartFromString(quotationFormBinding.approxOrderValue.text.toString()),
                    parts)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())

                    .subscribe(object : Consumer<BaseResponse> {

                        // Handles the result the same way as updateQuotation: "1" finishes the
                        // activity, and any other value leaves the form open.
                        override fun accept(response: BaseResponse) {
                            quotationFormBinding.progressBar.visibility = View.GONE
                            quotationFormBinding.submit.setEnabled(true)
                            if (response != null) {
                                if ("1".equals(response.success, ignoreCase = true)) {
                                    Toast.makeText(this@QuotationFormActivity, response.message, Toast.LENGTH_SHORT).show()
                                    finish()
                                } else {
                                    Toast.makeText(this@QuotationFormActivity, response.message, Toast.LENGTH_SHORT).show()

                                }
                            } else {
                                Toast.makeText(this@QuotationFormActivity, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                            }
                        }

                    }, object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            Log.e(TAG, "quotationList: ", throwable)
                            quotationFormBinding.progressBar.visibility = View.GONE
                            quotationFormBinding.submit.setEnabled(true)
                            Toast.makeText(this@QuotationFormActivity, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        }
    }

    /**
     * The delete menu is added only for employees whose action is neither add nor view, compared
     * ignoring case. A launch through startForUpdate qualifies, and so would a launch with no
     * action at all, because equals with null is false.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (PreferenceUtils.getInstance().isEmployee &&
                !ACTION_ADD_QUOTATION.equals(action, ignoreCase = true) &&
                !ACTION_VIEW.equals(action, ignoreCase = true)) {
            menuInflater.inflate(R.menu.menu_delete, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for every item, so all items, even unmatched ones, count as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> if (PreferenceUtils.getInstance().isEmployee && item.itemId == R.id.delete_attachment) {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.popup_delete)
                val window = dialog.window
                if (window != null) {
                    val layoutParams = window.attributes
                    if (layoutParams != null) {
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    }
                }
                val delete = dialog.findViewById<Button>(R.id.delete)
                val cancel=dialog.findViewById<Button>(R.id.cancel)
                val close=dialog.findViewById<ImageView>(R.id.close)
                close.setOnClickListener(View.OnClickListener { dialog.dismiss() })
                cancel.setOnClickListener(View.OnClickListener { dialog.dismiss() })
                dialog.dismiss()
                delete.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        deleteQuotation()
                    }
                })
                dialog.show()
            }
        }
        return true
    }

    /**
     * Sends the model's id with the type string "quotation". Unlike the submit methods, it shows
     * no progress bar and runs no connectivity check, so a failure appears only as the error
     * toast. On success the activity finishes.
     */
    @SuppressLint("CheckResult")
    private fun deleteQuotation() {
        disposable.add(APIService.getEmployeeApi().deleteQuotation(quotation_list?.id,
                "quotation")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        .subscribe(object :Consumer<BaseResponse>{
            override fun accept(response: BaseResponse) {
                // A null response shows the generic unexpected_error string.
                if (response != null) {
                    if ("1".equals(response.success, ignoreCase = true)) {
                        Toast.makeText(this@QuotationFormActivity, response.message, Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        Toast.makeText(this@QuotationFormActivity, response.message, Toast.LENGTH_SHORT).show()

                    }
                } else {
                    Toast.makeText(this@QuotationFormActivity, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                }
            }

        },object : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                Toast.makeText(this@QuotationFormActivity, throwable.localizedMessage, Toast.LENGTH_SHORT).show()

            }
        }))
    }

    /**
     * Clearing cancels pending requests, so their callbacks no longer touch views after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }
}
