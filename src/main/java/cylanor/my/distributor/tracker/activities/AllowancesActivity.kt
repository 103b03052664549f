/*
 * Screen for adding, viewing or updating one allowance entry. onCreate reads the optional model,
 * the intent action and a list position, then hands them and the bound views to AllowancesVM,
 * which holds the attachment lists and adapters. The two add buttons record whether travel or stay
 * photos are wanted and then open the photo picker through the permission dispatcher. Each picked
 * path goes into the matching VM list and is compressed on its own; every compressed result is
 * appended to that kind's attach list and adapter. Leaving by back or up returns the position and
 * the VM status as RESULT_OK.
 */
package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.Response
import droidninja.filepicker.FilePickerBuilder
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import cylanor.my.distributor.tracker.callback.DailyReportContract
import cylanor.my.distributor.tracker.databinding.ActivityAllowancesBinding
import cylanor.my.distributor.tracker.models.Allowance.Allowance_list
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.vmClasses.AllowancesVM

@RuntimePermissions
class AllowancesActivity : BaseActivity(), DailyReportContract {

    /**
     * Intent action as set by one of the companion starters; it is passed to the VM unchanged.
     */
    private var action: String? = null
    /**
     * Read from the "position" extra, with -1 when absent, and echoed back to the caller in
     * onBackPressed; none of the companion starters put this extra.
     */
    private var position = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        allowancesBinding =
            DataBindingUtil.setContentView<ActivityAllowancesBinding>(this, R.layout.activity_allowances)
        // Null when launched through start(), which puts no "model" extra.
        allowanceList = intent.getParcelableExtra("model")
        action = intent.action
        position = intent.getIntExtra("position", -1)
        // Built only after the binding exists because it takes views from it; the click handlers,
        // the result listeners and onDestroy all rely on this lateinit field.
        allowancesVM = AllowancesVM(
            this,
            allowancesBinding.root,
            allowancesBinding.recyclerview,
            this,
            allowancesBinding.attachmentList,
            allowancesBinding.attachmentList1,
            allowancesBinding.rgroup,
            allowanceList,
            allowancesBinding.spinner,
            action
        )
        allowancesBinding.vm = allowancesVM

        // Admin is checked first, so a user flagged as several roles gets the admin layout; a user
        // matching no role keeps the layout defaults.
        if (PreferenceUtils.getInstance().isAdmin) {
            allowancesBinding.btnAdd.visibility = View.GONE
            allowancesBinding.btnAdd1.visibility = View.GONE

        } else if (PreferenceUtils.getInstance().isEmployee) {
            allowancesBinding.btnAdd.visibility = View.VISIBLE
            allowancesBinding.btnAdd1.visibility = View.VISIBLE
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            allowancesBinding.reasonReject.visibility = View.GONE
        }
        // buttonType must be set before the picker opens, because onActivityResult reads it later
        // to choose the travel or stay list.
        allowancesBinding.btnAdd.setOnClickListener {
            buttonType = ButtonType.TRAVEL
            onClickAttachment()
        }
        allowancesBinding.btnAdd1.setOnClickListener {
            buttonType = ButtonType.STAY
            onClickAttachment()

        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }


    companion object {
        private const val TAG = "AllowancesActivity"
        fun start(context: Context) {
            val intent = Intent(context, AllowancesActivity::class.java)
            intent.action = "cylanor.my.distributor.tracker.vmClasses.AllowancesVM.addAllowance"
            context.startActivity(intent)
        }

        /**
         * Opens an existing entry with the plain "view" action.
         */
        fun startFromAdaptetr(context: Context, allowance_list: Allowance_list?) {
            val intent = Intent(context, AllowancesActivity::class.java)
            intent.putExtra("model", allowance_list)
            intent.action = "view"
            context.startActivity(intent)
        }

        fun startFromAdaptetrToUdate(context: Context, allowance_list: Allowance_list?) {
            val intent = Intent(context, AllowancesActivity::class.java)
            intent.putExtra("model", allowance_list)
            intent.action = "cylanor.my.distributor.tracker.vmClasses.AllowancesVM.updateAllowance"
            context.startActivity(intent)

        }
    }

    private var allowanceList: Allowance_list? = null
    private lateinit var allowancesVM: AllowancesVM

    @NeedsPermission(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Both VM lists are reset first, so the picker opens with no preselected photos and allows at
     * most 8.
     */
    fun photoPicker() {
        allowancesVM!!.travelAttachment = ArrayList()
        allowancesVM!!.stayAttachment = ArrayList()

        FilePickerBuilder.getInstance().setMaxCount(8)
            .setSelectedFiles(allowancesVM!!.travelAttachment)
            .setActivityTheme(R.style.LibAppTheme)
            .pickPhoto(this)
    }

    enum class ButtonType {
        STAY, TRAVEL
    }

    var buttonType: ButtonType? = null
    /**
     * When buttonType is still null, a valid picker result is ignored; the "SELECTED_PHOTOS" extra
     * is force-unwrapped, so a missing list throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 233 is the photo picker's request code
        if (requestCode == 233 && resultCode == Activity.RESULT_OK && data != null) {
            if (buttonType == ButtonType.TRAVEL) {
                allowancesVM!!.travelAttachment = ArrayList()
                allowancesVM!!.travelAttachment.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS")!!)
                for (s in allowancesVM!!.travelAttachment) {
                    // One compression task is started per selected path, and each result reaches
                    // the listener separately.
                    CompressImageTask(listener, this@AllowancesActivity, s).execute()
                }
            } else if (buttonType == ButtonType.STAY) {
                allowancesVM!!.stayAttachment = ArrayList()
                allowancesVM!!.stayAttachment.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS")!!)
                for (s in allowancesVM!!.stayAttachment) {
                    CompressImageTask(compressedModelListener, this@AllowancesActivity, s).execute()
                }
            }

        }


    }

    /**
     * Travel results go both to travelAttach (first argument null) and to the visible adapter.
     * Compression errors are only logged.
     */
    private val listener = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(compressedModel: CompressImageTask.CompressedModel) {

            allowancesVM.travelAttach.add(AttachmentListAdapter.ResumeModel(null, compressedModel.path))
            allowancesVM.travelAdapter.addItem(AttachmentListAdapter.ResumeModel(compressedModel.path))


        }

        override fun onErrorResponse(e: Exception) {
            Log.d(TAG, "onErrorResponse: $e")
        }
    }
    /**
     * Stay counterpart of listener: it fills stayAttach and stayAdapter the same way, and errors
     * are only logged.
     */
    private val compressedModelListener = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(compressedModel: CompressImageTask.CompressedModel) {

            allowancesVM.stayAttach.add(AttachmentListAdapter.ResumeModel(null, compressedModel.path))
            allowancesVM.stayAdapter.addItem(AttachmentListAdapter.ResumeModel(compressedModel.path))


        }

        override fun onErrorResponse(e: Exception) {
            Log.d(TAG, "onErrorResponse: $e")
        }
    }

    /**
     * The two-argument call below resolves to the extension in the permissions dispatcher file and
     * not to this override, because the argument counts differ.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Contract callback from the VM side; it goes through the permission check rather than calling
     * photoPicker directly.
     */
    override fun onClickAttachment() {
        photoPickerWithPermissionCheck()
    }

    /**
     * Returns true for every item, so items other than home are consumed without any action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    /**
     * Replaces the default back behaviour: the result intent is always sent with RESULT_OK,
     * whatever happened on the screen.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("position", position)
        intent.putExtra("status", allowancesVM.mStatus)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * VM cleanup runs after the framework teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        allowancesVM.onDestroy()
    }

    private lateinit var allowancesBinding: ActivityAllowancesBinding
}
