/*
 * Shows a daily report or appointment screen whose behaviour depends on the intent action set by
 * the companion start methods. With the action "view", back leaves at once. With any other action,
 * or none, back asks for confirmation first. Attachments flow from the onClickAttachment dialog,
 * through the permission-checked pickers, into onActivityResult. There, documents are attached at
 * once, while photos are attached only after CompressImageTask reports back to listener. Each
 * attachment goes into both the view model's photoList and its adapter. The view model is built in
 * onCreate and must exist before any picker, result or destroy call uses it.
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
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.Response

import droidninja.filepicker.FilePickerBuilder

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter.ResumeModel
import cylanor.my.distributor.tracker.callback.DailyReportContract
import cylanor.my.distributor.tracker.databinding.ActivityDailyReportBinding
import cylanor.my.distributor.tracker.models.AppointmentList
import cylanor.my.distributor.tracker.models.Attachment
import cylanor.my.distributor.tracker.utils.DialogUtils
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.vmClasses.DailyRportVM

@RuntimePermissions
class DailyReportActivity : BaseActivity(), DailyReportContract {


    /**
     * Read from the intent in onCreate. It is null when the activity was opened through
     * start(context), which sets no action.
     */
    internal var action: String? = null
    private lateinit var dailyRportVM: DailyRportVM
    private var appointmentList: AppointmentList? = null
    private lateinit var binding: ActivityDailyReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        action = intent.action
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_report)

        appointmentList = intent.getParcelableExtra<AppointmentList>("model")
        val appointmentId = intent.getStringExtra("appointmentId")
        // Takes the binding's views directly, so it must be built after setContentView.
        dailyRportVM = DailyRportVM(this, this, binding.root,
                appointmentList, action,
                binding.attachmentList,
                binding.radioGroup,
                binding.btnMeetingI,
                binding.btnMeetingOut)
        // Applied only when the caller passed an id. startView passes null by default, and the
        // start methods never put this extra.
        if (appointmentId != null) {
            dailyRportVM.setAppointmentId(appointmentId)
        }
        binding.handler = dailyRportVM
        // Starts empty. Each picker call and each result branch replaces it, so it holds only the
        // current pick, while photoList and the adapter keep the growing list of attachments.
        dailyRportVM.docPaths = ArrayList<String>()
        binding.companyName.clearFocus()


        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Admins see no company detail header and get a different screen title.
        if (PreferenceUtils.getInstance().isAdmin) {
            binding.titleCompanyDetail.visibility = View.GONE
            title = "Appointment Detail"
        } else {
            binding.titleCompanyDetail.visibility = View.VISIBLE
        }
        binding.btnAdd.setOnClickListener { onClickAttachment() }


    }


    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun photoPicker() {
        // Cleared before launching so the picker opens with no files preselected; up to eight
        // photos can be picked in one go.
        dailyRportVM.docPaths = ArrayList<String>()
        FilePickerBuilder.getInstance().setMaxCount(8)
                .setSelectedFiles(dailyRportVM.docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .pickPhoto(this)
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun documentPicker() {
        // Works like photoPicker, but for a single document.
        dailyRportVM.docPaths = ArrayList<String>()
        FilePickerBuilder.getInstance().setMaxCount(1)
                .setSelectedFiles(dailyRportVM.docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .pickFile(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // photos picked: compress each before attaching
            233 -> if (resultCode == Activity.RESULT_OK && data != null) {

                // Each path is compressed on its own through CompressImageTask. Nothing is
                // attached here: the listener adds each photo when its task reports back, so a
                // photo whose compression fails is never attached.
                dailyRportVM.docPaths = ArrayList<String>()
                dailyRportVM.docPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"))
                for (path in dailyRportVM.docPaths) {

                    CompressImageTask(listener, this@DailyReportActivity, path).execute()
                }

            }
            // documents picked: attach as they are
            234 -> if (resultCode == Activity.RESULT_OK && data != null) {

                dailyRportVM.docPaths = ArrayList<String>()
                dailyRportVM.docPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"))
                for (docPath in dailyRportVM.docPaths) {
                    // Each document becomes both a photoList entry and an adapter row.
                    val model = Attachment(docPath)
                    dailyRportVM.photoList.add(model)
                    dailyRportVM.adapter.addItem(ResumeModel(docPath))
                }

            }
            789 -> if (resultCode == Activity.RESULT_OK) {
                // The index to remove comes from the result intent's "position" extra and defaults
                // to 0 when the extra is missing.
                val adapterPosition = data?.getIntExtra("position", 0)
                dailyRportVM.adapter.removeItem(adapterPosition)


            }
        }
    }


    /**
     * Called back once per compressed photo. A null response is dropped, and an error only logs
     * and shows a toast, so that photo is simply not attached.
     */
    private val listener: Response.Listener<CompressImageTask.CompressedModel> = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(response: CompressImageTask.CompressedModel?) {
            response?.let {
                val model = Attachment(it.path)
                dailyRportVM.photoList.add(model)
                dailyRportVM.adapter.addItem(ResumeModel(it.path))

            }


        }


        override fun onErrorResponse(error: Exception) {
            Log.e("DailyReportActivity", "Photo compression failed", error)
            Toast.makeText(this@DailyReportActivity, "Could not attach the photo", Toast.LENGTH_SHORT).show()

        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, ss: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, ss, grantResults)
        // Resolves to the top-level dispatcher function rather than this member, because its first
        // argument is the activity. That function reopens the picker whose permission was just
        // granted.
        onRequestPermissionsResult(this, requestCode, grantResults)

    }

    override fun onClickAttachment() {

        // Offers document or photo picking. Each choice dismisses the dialog and goes through the
        // permission-checked wrapper, so the picker opens at once or after the grant.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_resume)
        val window = dialog.window
        if (window != null) {
            val wlp = window.attributes
            if (wlp != null)
                // Sets the dialog window's width to match its parent.
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT

        }
        val documentTxt = dialog.findViewById<TextView>(R.id.document)
        val photoTxt = dialog.findViewById<TextView>(R.id.image)
        val btnClose = dialog.findViewById<ImageView>(cylanor.my.wotra.tracker.R.id.close)
        btnClose.setOnClickListener { dialog.dismiss()}
        documentTxt.setOnClickListener { this@DailyReportActivity.documentPickerWithPermissionCheck(); dialog.dismiss() }
        photoTxt.setOnClickListener { this@DailyReportActivity.photoPickerWithPermissionCheck();dialog.dismiss() }

        dialog.show()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation goes through onBackPressed, so it gets the same unsaved-data warning.
        // Every menu item is reported as handled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {

        // The comparison ignores case and treats a null action as not "view", so both new and
        // update screens ask before leaving.
        if (!"view".equals(action, ignoreCase = true)) {
            DialogUtils.showGenericDialog(this, object : DialogUtils.OnHandleDialog {
                override fun onPositive(dialog: Dialog) {
                    // Calls the base implementation directly, because calling this class's
                    // onBackPressed would show the dialog again.
                    super@DailyReportActivity.onBackPressed()
                }

                override fun onNegative(dialog: Dialog) {
                    dialog.dismiss()
                }
            }, "Warning!", "Your unsaved data will be lost, do you want to go back?", true, "Yes", "No")
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the destroy on to the view model after the base class has run.
        dailyRportVM.onDestroy()
    }

    companion object {


        private val RC_PREVIEW = 363


        fun start(context: Context) {
            val newIntent = Intent(context, DailyReportActivity::class.java)

            context.startActivity(newIntent)
        }

        /**
         * Opens the screen in "update" mode, with the appointment parceled under "model", the key
         * onCreate reads.
         */
        fun start(context: Context, model: AppointmentList?) {
            val newIntent = Intent(context, DailyReportActivity::class.java)

            newIntent.putExtra("model", model)
            newIntent.action = "update"
            context.startActivity(newIntent)
        }

        /**
         * Always sets the action to "view", so back leaves without a warning. The appointmentId
         * extra is put even when it is null, and onCreate then skips it.
         */
        fun startView(context: Context, model: AppointmentList?, action: String?,appointmentId: String?  = null) {
            val newIntent = Intent(context, DailyReportActivity::class.java)


            newIntent.putExtra("model", model)

            newIntent.putExtra("appointmentId", appointmentId)
            newIntent.action = "view"
            context.startActivity(newIntent)
        }


    }
}
