/*
 * Screen for viewing, editing or creating a notice, chosen by the intent action ("view", "edit" or
 * none) and an optional Notice_list extra, both read in onCreate. Most data work goes to
 * AddNoticeVM, which is built once in onCreate from the binding root, the attachment list and
 * those two values; the activity keeps the UI wiring, photo picking and deletion. Picking runs
 * through a storage-permission check, then the file picker, then onActivityResult, which starts
 * one compression task per chosen path; each success is appended to the view model's photo list
 * and adapter. Event bus subscriptions replace the model and close the screen after a delete, and
 * all of them are cleared in onDestroy.
 */
package cylanor.my.distributor.tracker.admin

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.Response

import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.FilePickerConst

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import kotlinx.android.synthetic.main.activity_add_notice_acitivity.*

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import retrofit2.Call
import retrofit2.Callback

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.admin.vm.AddNoticeVM
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.callback.DailyReportContract
import cylanor.my.distributor.tracker.databinding.ActivityAddNoticeAcitivityBinding
import cylanor.my.distributor.tracker.models.Attachment
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.noticeboard.Notice_list
import cylanor.my.distributor.tracker.utils.EventBus
import cylanor.my.distributor.tracker.utils.PreferenceUtils

@RuntimePermissions
class AddNoticeAcitivity : BaseActivity(), DailyReportContract {
    /**
     * Holds the event bus subscriptions made in onCreate so onDestroy can clear them together.
     */
    private val disposable = CompositeDisposable()
    private lateinit var addNoticeAcitivityBinding: ActivityAddNoticeAcitivityBinding
    private lateinit var addNoticeVM: AddNoticeVM
    /**
     * Shows the notice's full description in a full-width dialog with no title and a close icon;
     * it is opened from descriptionView only when a model is present.
     */
    private fun showDescriptionPopup(model: Notice_list) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.view_description)
        val window = dialog.window
        window?.attributes?.width = LinearLayout.LayoutParams.MATCH_PARENT
        val imageClose = dialog.findViewById(R.id.imageviewClose) as ImageView
        imageClose.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        val description = dialog.findViewById(R.id.descriptionText) as TextView
        description.text = model.description
        dialog.show()

    }

    /**
     * Intent action copied in onCreate; "view" and "edit" decide which description views are
     * visible and which menu is inflated.
     */
    internal var action: String? = null
    /**
     * Notice being shown, or null when the screen was opened through start(); it is replaced
     * whenever the event bus emits a notice.
     */
    internal var model: Notice_list? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addNoticeAcitivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_notice_acitivity)
        action = intent.action
        model = intent.getParcelableExtra<Notice_list>("model")
        // The view model must exist before the binding's vm is set and before any listener that
        // reads addNoticeVM can fire.
        addNoticeVM= AddNoticeVM(this,addNoticeAcitivityBinding.root,addNoticeAcitivityBinding.attachmentList,action,model)


        addNoticeAcitivityBinding?.vm=addNoticeVM

        // Only an existing notice opened with exactly "view" shows the read-only description row;
        // edits and new notices show the editable field. This equals is case-sensitive, while
        // onCreateOptionsMenu compares ignoring case.
        if(model!=null){
            if("view".equals(action)) {
            layputViewDescription.visibility= View.VISIBLE
            description.visibility= View.GONE
            } else {
                layputViewDescription.visibility= View.GONE
                description.visibility= View.VISIBLE
            }
        } else {
            layputViewDescription.visibility= View.GONE
            description.visibility= View.VISIBLE
        }
        descriptionView.setOnClickListener {
            if(model!=null) {
                showDescriptionPopup(model ?: throw NullPointerException(

                ))
            }
        }

        addNoticeAcitivityBinding.btnAdd.setOnClickListener {
            onClickAttachment()

        }

        val supportActionBar = supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Keeps model in step with notices published on the event bus and delivers them on the
        // main thread; errors are only printed.
        disposable.add(EventBus.getInstance().getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model = it }, { it.printStackTrace() }))

        // Closes this screen when any notice delete is announced, including the one that
        // deleteNotice publishes itself.
        disposable.add(EventBus.getInstance().noticeDeleteObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ finish() }, { it.printStackTrace() }))
    }

    /**
     * Routes attachment requests through the generated permission check rather than calling
     * photoPicker directly.
     */
    override fun onClickAttachment() {
        photoPickerWithPermissionCheck()
    }


    /**
     * Passes the raw result to the extension in the dispatcher file, which opens the picker if
     * storage access was granted.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Starts the picker with an empty selection and a limit of 8 photos; the result comes back in
     * onActivityResult under REQUEST_CODE_PHOTO.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun photoPicker() {
        addNoticeVM.docPaths = ArrayList()
        FilePickerBuilder.getInstance().setMaxCount(8)
                .setSelectedFiles(addNoticeVM.docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .pickPhoto(this)
    }


    /**
     * Reloads the notice after an edit and compresses the photos the user picked.
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For RC_EDIT, when the edit screen launched by startEdit returns RESULT_OK, the view
        // model reloads the notice from the API.
        when(requestCode){
            RC_EDIT->{
                if(resultCode== Activity.RESULT_OK)
                    addNoticeVM.getNoticeFromApi()
            }
            FilePickerConst.REQUEST_CODE_PHOTO -> if (resultCode == Activity.RESULT_OK && data != null) {
                // The new selection replaces the earlier paths, but photoList and the adapter are
                // only appended to, so photos from an earlier pick stay attached.
                addNoticeVM.docPaths = ArrayList()
                addNoticeVM.docPaths.addAll(data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA))
                for (path in addNoticeVM.docPaths) {
                    // Each path gets its own task, so 3 picked photos start 3 tasks, and the
                    // listener fires up to 3 times in whatever order they finish.
                    CompressImageTask(listener, this, path).execute()
                }
            }
        }
    }

    /**
     * Receives each CompressImageTask result; on success the compressed path is added to the view
     * model's photoList and as a row in its adapter.
     */
    internal var listener: Response.Listener<CompressImageTask.CompressedModel> = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(compressedModel: CompressImageTask.CompressedModel) {
            val attachment = Attachment(compressedModel.getPath())
            addNoticeVM.photoList.add(attachment)
            addNoticeVM.adapter.addItem(AttachmentListAdapter.ResumeModel(compressedModel.getPath()))
        }

        override fun onErrorResponse(e: Exception) {
            Log.e(TAG, "onErrorResponse: ", e)
            // The toast is posted through runOnUiThread so it can show even if this callback runs
            // off the main thread.
            runOnUiThread {
                Toast.makeText(this@AddNoticeAcitivity, "Failed to attach photo.", Toast.LENGTH_SHORT).show()
            }
        }

    }


    /**
     * Asks the API to delete the notice by model id; it counts as success only when the body's
     * success field equals "1", ignoring case.
     */
    private fun deleteNotice() {
        APIService.employeeApi.deleteNotice(model?.id).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: retrofit2.Response<BaseResponse>) {
                val body: BaseResponse? = response.body()
                if (body != null && "1".equals(body.success, true)) {
                    Toast.makeText(this@AddNoticeAcitivity, "Notice deleted successfully.", Toast.LENGTH_SHORT).show()
                    // Publishing the delete lets other screens react; this activity's own
                    // noticeDeleteObservable subscription also calls finish.
                    EventBus.getInstance().setNoticeDelete()
                    finish()
                    return
                }

                Toast.makeText(this@AddNoticeAcitivity, "failed to delete notice.", Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                Log.e(TAG, "onFailure: ", t)
                // A ConnectException shows the no-internet string; any other failure shows its
                // localized message, where "" + turns a null message into the text "null".
                if (t is ConnectException) {
                    Snackbar.make(addNoticeAcitivityBinding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    return
                }
                Snackbar.make(addNoticeAcitivityBinding.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Home acts as back. Delete opens a confirmation dialog whose delete button calls deleteNotice
     * and whose close and cancel controls dismiss it. Edit relaunches this activity with action
     * "edit" and waits for a result under RC_EDIT.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.action_delete) {
            val dialog = Dialog(this@AddNoticeAcitivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.popup_delete)
            val window = dialog.window
            window?.attributes?.width = LinearLayout.LayoutParams.MATCH_PARENT
            val delete = dialog.findViewById(cylanor.my.wotra.tracker.R.id.delete) as Button
            val cancel = dialog.findViewById(cylanor.my.wotra.tracker.R.id.cancel) as Button

            val close = dialog.findViewById(cylanor.my.wotra.tracker.R.id.close) as ImageView
            close.setOnClickListener {
                if (dialog.isShowing)
                    dialog.dismiss()
            }

            cancel.setOnClickListener {
                if (dialog.isShowing)
                    dialog.dismiss()
            }
            dialog.dismiss()
            delete.setOnClickListener { view ->
                deleteNotice()
            }
            dialog.show()
        } else if (item.itemId == R.id.action_edit) {
            startEdit(this,model)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A menu appears only for an existing notice, and only for admins or for sub-admins who also
     * hold notice permission. "view" gets menu_notice_edit, "edit" gets menu_notice, and creating
     * a notice gets no menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (model != null) {
            if ("view".equals(action, true)) {
                if (PreferenceUtils.getInstance().isAdmin)
                    menuInflater.inflate(R.menu.menu_notice_edit, menu)
                else if (PreferenceUtils.getInstance().isSubAdmin && PreferenceUtils.getInstance().hasPermissionNotice())
                    menuInflater.inflate(R.menu.menu_notice_edit, menu)
            } else if ("edit".equals(action, true))
                if (PreferenceUtils.getInstance().isAdmin)
                    menuInflater.inflate(R.menu.menu_notice, menu)
                else if (PreferenceUtils.getInstance().isSubAdmin && PreferenceUtils.getInstance().hasPermissionNotice())
                    menuInflater.inflate(R.menu.menu_notice, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }
  /**
   * Lets the view model release its own resources and drops the event bus subscriptions so they no
   * longer act on this activity.
   */
  override fun onDestroy() {
        super.onDestroy()
        addNoticeVM.onDestroy()
        disposable.clear()
    }
    companion object {

        private const val TAG = "AddNoticeAcitivity"

        /**
         * Opens a notice read-only with action "view".
         */
        fun startView(context: Context, notice_list: Notice_list) {
            val intent = Intent(context, AddNoticeAcitivity::class.java)
            intent.action = "view"
            intent.putExtra("model", notice_list)
            context.startActivity(intent)
        }

        /**
         * Opens the notice for editing with startActivityForResult, so the caller's
         * onActivityResult receives RC_EDIT.
         */
        fun startEdit(context: Activity,notice_list: Notice_list?) {
            val intent = Intent(context, AddNoticeAcitivity::class.java)
            intent.action = "edit"
            intent.putExtra("model", notice_list)
            context.startActivityForResult(intent, RC_EDIT)
        }

        private const val RC_EDIT = 36

        /**
         * Opens an empty screen with no action and no model, for creating a notice.
         */
        fun start(context: Context) {
            val intent = Intent(context, AddNoticeAcitivity::class.java)
            context.startActivity(intent)
        }
    }


}
