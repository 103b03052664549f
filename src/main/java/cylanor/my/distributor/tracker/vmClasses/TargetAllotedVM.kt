/*
 * Holds the observable state behind a screen that shows and edits one employee's target: the
 * allotted target, its duration and the achieved count. The init block and onResume set the
 * enable, subAdmin and admin flags from the role stored in PreferenceUtils, and onResume also
 * loads the three values from the server. editTarget toggles edit mode, dialog lets the user pick
 * a duration, and addTarget checks the two inputs and posts them, closing the hosting Activity
 * when the save succeeds. progressVisible is raised before each request and cleared in every
 * callback.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.models.target.AddTarget
import cylanor.my.distributor.tracker.models.target.GetTarget
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * context must be an Activity, because a successful save casts it to finish the screen. view may
 * be null, and then every Snackbar message is skipped. employeeModel supplies the id of the
 * employee whose target is loaded and saved by admin and sub-admin users.
 */
class TargetAllotedVM(private val context: Context, private val view: View?, private val employeeModel: EmployeeModel?) : BaseObservable() {

    val enable = ObservableField<Boolean>(false)
    val subAdmin = ObservableField<Boolean>(false)
    val admin = ObservableField<Boolean>(false)
    val targetAllotted = ObservableField<String>("")
    val duration = ObservableField<String>("")
    val targetAchieved = ObservableField<String>("")
    /**
     * Edit-mode state flipped by editTarget; it starts false, so the first call turns editing on.
     */
    private var isEdit: Boolean = false
    val progressVisible = ObservableField<Boolean>(false)
    val targetHint = ObservableField("Add Target")

    init {
        // The roles are tested in order employee, sub-admin, admin, so a user flagged with several
        // roles takes the first matching branch; with no role set, only the progress flag changes.
        if (PreferenceUtils.getInstance().isEmployee) {
            enable.set(false)
            targetHint.set("N/A")
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            subAdmin.set(false)
            enable.set(false)
        } else if (PreferenceUtils.getInstance().isAdmin) {
            targetHint.set("Add Target")
            admin.set(true)
        }
        // The init block does not fetch anything. The spinner shown here stays up until the
        // getTarget call started from onResume reports back.
        progressVisible.set(true)

    }

    /**
     * Each call starts a new fetch, so returning to the screen reloads the values.
     */
    fun onResume() {
        getTarget()
        if (PreferenceUtils.getInstance().isAdmin) {
            admin.set(true)
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            enable.set(false)
            subAdmin.set(false)
        } else {
            enable.set(false)
        }
    }

    private fun getTarget() {
        // Admin and sub-admin users load the passed employee's target, sending an empty id if
        // employeeModel or its id is null; all other users load their own userId.
        val get = APIService.employeeApi.getTarget(if (PreferenceUtils.getInstance().isAdmin || PreferenceUtils.getInstance().isSubAdmin) employeeModel?.id
                ?: "" else PreferenceUtils.getInstance().userId)
        get.enqueue(object : Callback<GetTarget> {
            override fun onResponse(call: Call<GetTarget>, response: Response<GetTarget>) {
                // This runs for any HTTP response, including error codes whose body is null, so
                // the spinner is hidden in both branches.
                progressVisible.set(false)
                val targetModel = response.body()
                if (targetModel != null) {
                    // success is compared with "1" ignoring case; any of the details values may be
                    // null and is stored as it comes.
                    if ("1".equals(targetModel.success, true)) {
                        val details = targetModel.details
                        targetAllotted.set(details?.target)
                        duration.set(details?.duration)
                        targetAchieved.set(details?.targetAchievedCount)
                    } else {
                        view?.let { Snackbar.make(it, targetModel.message, Snackbar.LENGTH_SHORT).show() }
                    }
                } else {
                    progressVisible.set(false)
                    view?.let { Snackbar.make(it, " UnKnown Error Occurred", Snackbar.LENGTH_SHORT).show() }
                }
            }

            override fun onFailure(call: Call<GetTarget>, t: Throwable) {
                // ConnectException is reported as no connection; any other failure shows the
                // throwable's own message.
                if (t is ConnectException) {
                    view?.let { SnackBarUtils.show(it, R.string.no_internet) }
                } else {
                    view?.let { SnackBarUtils.show(it, t.localizedMessage) }
                }
                progressVisible.set(false)
            }
        })
    }

    /**
     * subAdmin and enable both follow isEdit, so a second call returns the fields to read-only.
     */
    fun editTarget() {
        isEdit = !isEdit
        subAdmin.set(isEdit)
        enable.set(isEdit)
    }

    fun addTarget() {
        // TextUtils.isEmpty treats null as empty. The target is checked before the duration, and
        // either failure returns before any request is made.
        if (TextUtils.isEmpty(targetAllotted.get())) {
            view?.let { Snackbar.make(it, "Enter Target", Snackbar.LENGTH_SHORT).show() }
            return
        }
        if (TextUtils.isEmpty(duration.get())) {
            view?.let { Snackbar.make(it, "Select Duration", Snackbar.LENGTH_SHORT).show() }
            return
        }
        // Sends the admin id from preferences, the employee id (empty when missing), and the
        // duration label and target text exactly as held in the fields.
        val get = APIService.employeeApi.addTarget(
                PreferenceUtils.getInstance().adminId,
                employeeModel?.id ?: "", duration.get(), targetAllotted.get())
        progressVisible.set(true)
        get.enqueue(object : Callback<AddTarget> {
            override fun onResponse(call: Call<AddTarget>, response: Response<AddTarget>) {
                progressVisible.set(false)

                val targetModel = response.body()
                if (targetModel != null) {
                    // On success the user sees both a Toast and a Snackbar before the Activity is
                    // finished.
                    if ("1".equals(targetModel.success, true)) {
                        Toast.makeText(context, "Target Saved", Toast.LENGTH_SHORT).show()
                        view?.let { Snackbar.make(it, "Target Saved", Snackbar.LENGTH_SHORT).show() }
                        (context as Activity).finish()
                    } else {
                        view?.let { Snackbar.make(it, targetModel.message, Snackbar.LENGTH_SHORT).show() }
                    }
                } else {
                    progressVisible.set(false)
                    view?.let { Snackbar.make(it, "Unknown Error Occurred", Snackbar.LENGTH_SHORT).show() }
                }

            }

            override fun onFailure(call: Call<AddTarget>, t: Throwable) {
                if (t is ConnectException) {
                    view?.let { SnackBarUtils.show(it, R.string.no_internet) }
                } else {
                    view?.let { SnackBarUtils.show(it, t.localizedMessage) }
                }
                progressVisible.set(false)
            }
        })
    }

    fun dialog() {
        val bt1m: RadioButton
        val bt3m: RadioButton
        val bt6m: RadioButton
        val bt9m: RadioButton
        val bt12m: RadioButton
        val close: ImageView
        val radioGroup: RadioGroup
        // A new Dialog is built on each call, so listeners from earlier dialogs are not reused.
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_time_allotment)

        // The width is set after setContentView so the popup spans the full screen width.
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        close = dialog.findViewById<View>(cylanor.my.wotra.tracker.R.id.close) as ImageView

        radioGroup = dialog.findViewById<View>(R.id.usertpe_rg) as RadioGroup
        bt1m = dialog.findViewById<View>(R.id.radioButton) as RadioButton
        bt3m = dialog.findViewById<View>(R.id.radioButton2) as RadioButton
        bt6m = dialog.findViewById<View>(R.id.radioButton3) as RadioButton
        bt9m = dialog.findViewById<View>(R.id.radioButton4) as RadioButton
        bt12m = dialog.findViewById<View>(R.id.radioButton5) as RadioButton

        close.setOnClickListener { dialog.dismiss() }

        // Checking a button stores its fixed label, not a number, and closes the popup; for
        // example, the third button sets duration to "6 Months", which addTarget later sends as
        // is.
        bt1m.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                duration.set("1 Month")
                dialog.dismiss()
            }
        }

        bt3m.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                duration.set("3 Months")
                dialog.dismiss()
            }
        }

        bt6m.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                duration.set("6 Months")
                dialog.dismiss()
            }
        }

        bt9m.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                duration.set("9 Months")
                dialog.dismiss()
            }
        }

        bt12m.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                duration.set("12 Months")
                dialog.dismiss()
            }
        }


        // The dialog only appears once all the listeners are attached.
        dialog.show()
    }

}
