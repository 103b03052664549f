/*
 * Backs an add-or-edit employee form through data binding, with observable fields holding the form
 * values and switch states. When an existing employee model is passed, init pre-fills every field
 * and starts in edit mode with password change off; without one it starts in register mode with
 * password entry required. checkModel is the submit entry point: it picks editEmployee or
 * onRegister, and both run the same ordered validation, then a connectivity check, then an
 * asynchronous request with a progress dialog that each callback hides. The joining date travels
 * in the EditText's tag as the raw value, while its text shows only the formatted date.
 */
package cylanor.my.distributor.tracker.admin.vm

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputLayout
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.EditEmployee
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.models.admin.RegisterEmployee
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * The context is cast to Activity in init and in both success callbacks, so it must be an
 * Activity. When view is null, every validation and server message is skipped silently, and
 * confirmLayout may also be null.
 */
class AddEmployeeDetailVM(
    private val context: Context,
    private val view: View?,
    val employeeModel: EmployeeModel?,
    private val confirmLayout: TextInputLayout?,
    private val joiningDate: EditText
) : BaseObservable() {
    /**
     * Form text values are read with get() only at submit time; a field never set returns null,
     * and TextUtils.isEmpty treats that the same as empty text.
     */
    val employeeName = ObservableField<String>()
    val employeeEmail = ObservableField<String>()
    val employeeAddress = ObservableField<String>()
    val employeeMobile = ObservableField<String>()
    val employeeDesignation = ObservableField<String>()
    val employeePassword = ObservableField<String>()
    val employeeConfirmPassword = ObservableField<String>()

    /**
     * These flags start false and are read with !! during validation and request building, so they
     * must never be set to null.
     */
    val isSimEnabled = ObservableField<Boolean>(false)
    val isIMEIEnabled = ObservableField<Boolean>(false)
    val isFaceEnabled = ObservableField<Boolean>(false)
    val isRouteEnabled = ObservableField<Boolean>(false)
    val isUpdatePassword = ObservableField<Boolean>(false)
    val isSelfieEnabled = ObservableField<Boolean>(false)

    val isSelfieEnablPassword = ObservableField<Boolean>(false)
    /**
     * True only when an existing employee model was supplied; it is set in init and nowhere else.
     */
    val isUpdateEmployee = ObservableField<Boolean>(false)
    /**
     * IMEI and simNumber are required only while their matching validation switch is on, but both
     * are always sent, even when empty.
     */
    val IMEI = ObservableField<String>()
    val simNumber = ObservableField<String>()
    /**
     * Branch is filled from the model in edit mode and sent as it is, with no validation.
     */
    val branch = ObservableField<String>()

    /**
     * Edit mode is chosen purely by employeeModel being non-null. Each validation flag is stored
     * on the model as a string, and only "1" becomes true: for example "0", "true" or null all
     * give false.
     */
    init {
        if (employeeModel != null) {
            (context as Activity).title = "Update Employee Details"
            // In edit mode the password is left unchanged by default, so editEmployee sends a null
            // password unless the user turns on the password switch.
            isUpdatePassword.set(false)
            isUpdateEmployee.set(true)
            employeeName.set(employeeModel.name)
            employeeEmail.set(employeeModel.email)
            employeeAddress.set(employeeModel.address)
            employeeMobile.set(employeeModel.phone)
            employeeDesignation.set(employeeModel.designation)
            isSimEnabled.set("1".equals(employeeModel.simNumberValidation, true))
            isIMEIEnabled.set("1".equals(employeeModel.iemiNumberValidation, true))
            isFaceEnabled.set("1".equals(employeeModel.faceValidation, true))
            isRouteEnabled.set("1".equals(employeeModel.requiredRoutePlan, true))
            IMEI.set(employeeModel.iemiNumber)
            simNumber.set(employeeModel.simNumber)
            isSelfieEnabled.set("1".equals(employeeModel.outlet_selfie_validation, true))
            // When the model has no joining date, both the tag and the text are cleared, so
            // getTag()?.toString() later sends null. Otherwise the tag keeps the raw date, which
            // is sent, and the text shows M.getFormattedDate's display form.
            if (M.isDateNull(employeeModel.dateOfJoining)) {
                joiningDate.setTag(null)
                joiningDate.setText(null)
            } else {
                joiningDate.setTag(employeeModel.dateOfJoining)
                joiningDate.setText(M.getFormattedDate(employeeModel.dateOfJoining))
            }
            branch.set(employeeModel.branch)
        } else {
            // Register mode always asks for a password, because this flag drives the three
            // password checks in onRegister.
            isUpdatePassword.set(true)
            isUpdateEmployee.set(false)
        }
    }

    /**
     * Each checked-change handler only copies the switch state into its flag; validation and
     * request building read the flags later.
     */
    fun onSelfieCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isSelfieEnabled.set(isChecked)
    }

    /**
     * Reuses the SIM help layout and replaces its title and body with literal selfie text.
     */
    fun help_route_selfie_forappointment(view: View) {
        val dialog = Dialog(context)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.popup_help_sim)

        // The !! here throws if the dialog has no window, unlike helpSim, which uses a safe call.
        val lp = dialog.getWindow()!!.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        val dialogButton = dialog.findViewById(R.id.btn_ok) as Button
        val text = dialog.findViewById(R.id.content) as TextView

        val title = dialog.findViewById(R.id.title) as TextView
        title.setText("Enable selfie while placing order:")
        text.setText("Enable selfie at Distributor/Outlet place order checkin.")

        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener { dialog.dismiss() }
        // Because the dialog is not cancelable, back and outside touches do nothing, and only the
        // OK button closes it.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one message. For example, an
     * empty name together with a bad email shows only "Please Enter Name".
     */
    private fun onRegister() {
        if (TextUtils.isEmpty(employeeName.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Name") }
            return
        } else if (TextUtils.isEmpty(employeeEmail.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Email") }
            return
        } else if (!M.isEmailValid(employeeEmail.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter valid email") }
            return
        } else if (TextUtils.isEmpty(employeeAddress.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Address") }
            return
        } else if (TextUtils.isEmpty(employeeMobile.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Mobile") }
            return
        } else if (TextUtils.isEmpty(employeeDesignation.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Employee Designation") }
            return
        } else if (isSimEnabled.get()!! && TextUtils.isEmpty(simNumber.get())) {
            view?.let { SnackBarUtils.show(it, "Please enter valid sim number") }
            return
        } else if (isIMEIEnabled.get()!! && TextUtils.isEmpty(IMEI.get())) {
            view?.let { SnackBarUtils.show(it, "Please enter valid IMEI number") }
            return
        } else if (isUpdatePassword.get()!! && TextUtils.isEmpty(employeePassword.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Password") }
            return
        } else if (isUpdatePassword.get()!! && TextUtils.isEmpty(employeeConfirmPassword.get())) {
            view?.let { SnackBarUtils.show(it, "Please confirm your Password") }
            return
        } else if (isUpdatePassword.get()!! && employeeConfirmPassword.get() != employeePassword.get()) {
            view?.let { SnackBarUtils.show(it, "Password doesn't match") }
            return
        }
        // If no connection is available, nothing further happens here, and no progress dialog is
        // created.
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            val dialog = LPLUtils.showProgress(context)
            // Arguments are positional and must match the API method's parameter order. Switches
            // are encoded as "1" or "0", and the joining date comes from the tag, not the
            // displayed text.
            val registerEmployee = APIService.employeeApi.registerEmployee(
                employeeName.get(),
                employeeEmail.get(),
                employeePassword.get(),
                employeeMobile.get(),
                PreferenceUtils.getInstance().regID,
                "android",
                employeeDesignation.get(),
                simNumber.get(),
                IMEI.get(),
                if (isIMEIEnabled.get()!!) "1" else "0",
                if (isSimEnabled.get()!!) "1" else "0",
                if (isFaceEnabled.get()!!) "1" else "0",
                if (isRouteEnabled.get()!!) "1" else "0",
                employeeAddress.get(),
                PreferenceUtils.getInstance().adminId,
                if (isSelfieEnabled.get()!!) "1" else "0",
                branch.get(),
                joiningDate.getTag()?.toString()
            )

            registerEmployee.enqueue(object : Callback<RegisterEmployee> {
                override fun onResponse(call: Call<RegisterEmployee>, response: Response<RegisterEmployee>) {
                    // The progress dialog is hidden first on every response path, so a later
                    // exception cannot leave it showing.
                    LPLUtils.hideProgress(dialog)
                    val body = response.body()
                    // Retrofit returns a null body for unsuccessful HTTP responses, which ends up
                    // in the generic toast below.
                    if (body != null) {
                        if (body.success.equals("1", true)) {
                            // Keep the locally stored employee count in step with the new registration
                            if (PreferenceUtils.getInstance().hasEmployee())
                                // The count is stored as a string and incremented by parsing it,
                                // for example "4" becomes "5"; it needs to be a non-null numeric
                                // string when hasEmployee is true. When no employee is recorded
                                // yet, it starts at "1".
                                PreferenceUtils.getInstance().setCurrentEmployeeCount(
                                    (PreferenceUtils.getInstance().currentEmployeeCount!!.toInt() + 1).toString())
                            else PreferenceUtils.getInstance().setCurrentEmployeeCount(1.toString())
                            (context as Activity).finish()
                        } else {
                            // A server-side failure message is shown only when both the view and
                            // the message are non-null; otherwise the user sees nothing.
                            view?.let { v ->
                                body.message?.let { Snackbar.make(v, it, Snackbar.LENGTH_LONG).show() }
                            }
                        }
                    } else {
                        Toast.makeText(context, "Unexpected Error Occurred", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                override fun onFailure(call: Call<RegisterEmployee>, t: Throwable) {
                    LPLUtils.hideProgress(dialog)
                    // A ConnectException is shown as the no-internet string resource, and any
                    // other failure shows the throwable's own localized message.
                    if (t is ConnectException) {
                        view?.let { SnackBarUtils.show(it, R.string.no_internet) }
                    } else {
                        view?.let { SnackBarUtils.show(it, t.localizedMessage) }
                    }

                }

            })
        }

    }

    /**
     * Shows popup_help_sim with the layout's own title and text unchanged.
     */
    fun helpSim(view: View) {
        val dialog = Dialog(context)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.popup_help_sim)

        val lp = dialog.getWindow()?.getAttributes()
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        val dialogButton = dialog.findViewById(R.id.btn_ok) as Button
        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Same dialog as helpSim, with the title and body replaced from string resources.
     */
    fun helpImei(view: View) {
        val dialog = Dialog(context)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.popup_help_sim)

        val lp = dialog.getWindow()?.getAttributes()
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        val dialogButton = dialog.findViewById(R.id.btn_ok) as Button
        val text = dialog.findViewById(R.id.content) as TextView

        val title = dialog.findViewById(R.id.title) as TextView
        title.setText(R.string.find_imei)
        text.setText(R.string.help_imei)

        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Same dialog as helpSim, showing the face help strings.
     */
    fun helpFace(view: View) {
        val dialog = Dialog(context)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.popup_help_sim)

        val lp = dialog.getWindow()!!.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        val dialogButton = dialog.findViewById(R.id.btn_ok) as Button
        val text = dialog.findViewById(R.id.content) as TextView

        val title = dialog.findViewById(R.id.title) as TextView
        title.setText(R.string.find_face)
        text.setText(R.string.help_face)

        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Same dialog as helpSim, showing the route help strings.
     */
    fun helpRoute(view: View) {
        val dialog = Dialog(context)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.popup_help_sim)

        val lp = dialog.getWindow()!!.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        val dialogButton = dialog.findViewById(R.id.btn_ok) as Button
        val text = dialog.findViewById(R.id.content) as TextView

        val title = dialog.findViewById(R.id.title) as TextView
        title.setText(R.string.find_route)
        text.setText(R.string.help_route)

        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Gives live feedback while the confirm field changes, comparing it with the password value at
     * that moment. Editing the password afterwards does not refresh this error; only submit-time
     * validation checks the final pair.
     */
    fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        try {
            if (TextUtils.isEmpty(charSequence)) confirmLayout?.setError("Enter Password Again")
            else if (charSequence.toString().equals(employeePassword.get())) {
                confirmLayout?.setError(null)
            } else confirmLayout?.setError("Password Doesn't Match")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onSimCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isSimEnabled.set(isChecked)
    }

    fun onIMEICheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isIMEIEnabled.set(isChecked)
    }

    fun onFaceCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isFaceEnabled.set(isChecked)
    }

    fun onRouteCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isRouteEnabled.set(isChecked)
    }

    /**
     * This switch controls both whether the password fields are validated and whether editEmployee
     * sends a password at all.
     */
    fun onPasswordCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isUpdatePassword.set(isChecked)
    }

    /**
     * Runs the same validation chain as onRegister. The differences are that it sends the model's
     * id, omits adminId, sends the password only when changing it, and leaves the stored employee
     * count untouched.
     */
    private fun editEmployee() {
        if (TextUtils.isEmpty(employeeName.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Name") }
            return
        } else if (TextUtils.isEmpty(employeeEmail.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Email") }
            return
        } else if (!M.isEmailValid(employeeEmail.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter valid email") }
            return
        } else if (TextUtils.isEmpty(employeeAddress.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Address") }
            return
        } else if (TextUtils.isEmpty(employeeMobile.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Mobile") }
            return
        } else if (TextUtils.isEmpty(employeeDesignation.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Employee Designation") }
            return
        } else if (isSimEnabled.get()!! && TextUtils.isEmpty(simNumber.get())) {
            view?.let { SnackBarUtils.show(it, "Please enter valid sim number") }
            return
        } else if (isIMEIEnabled.get()!! && TextUtils.isEmpty(IMEI.get())) {
            view?.let { SnackBarUtils.show(it, "Please enter valid IMEI number") }
            return
        } else if (isUpdatePassword.get()!! && TextUtils.isEmpty(employeePassword.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Password") }
            return
        } else if (isUpdatePassword.get()!! && TextUtils.isEmpty(employeeConfirmPassword.get())) {
            view?.let { SnackBarUtils.show(it, "Please confirm your Password") }
            return
        } else if (isUpdatePassword.get()!! && employeeConfirmPassword.get() != employeePassword.get()) {
            view?.let { SnackBarUtils.show(it, "Password doesn't match") }
            return
        }
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            val dialog = LPLUtils.showProgress(context)
            val registerEmployee = APIService.employeeApi.editEmployee(
                employeeModel?.id,
                employeeName.get(),
                employeeEmail.get(),
                if (isUpdatePassword.get() == true) employeePassword.get() else null,
                employeeMobile.get(),
                PreferenceUtils.getInstance().regID,
                "android",
                employeeDesignation.get(),
                simNumber.get(),
                IMEI.get(),
                if (isIMEIEnabled.get()!!) "1" else "0",
                if (isSimEnabled.get()!!) "1" else "0",
                if (isFaceEnabled.get()!!) "1" else "0",
                if (isRouteEnabled.get()!!) "1" else "0",
                employeeAddress.get(),
                if (isSelfieEnabled.get()!!) "1" else "0",
                branch.get(),
                joiningDate.getTag()?.toString()
            )

            registerEmployee.enqueue(object : Callback<EditEmployee> {
                override fun onResponse(call: Call<EditEmployee>, response: Response<EditEmployee>) {
                    LPLUtils.hideProgress(dialog)
                    val body = response.body()
                    if (body != null) {
                        // Success is the string "1", ignoring case, and leads to closing the
                        // screen. Any other value shows a fixed message instead of the server's
                        // message.
                        if ("1".equals(body.success, true)) {
                            (context as Activity).finish()
                        } else {
                            view?.let { SnackBarUtils.show(it, "Failed to add employee") }
                        }
                    } else {
                        view?.let { SnackBarUtils.show(it, "Unknown error Occurred") }
                    }
                }

                // Failures are handled the same way as in onRegister: the progress dialog is
                // hidden first, and then either the no-internet resource or the throwable's
                // message is shown.
                override fun onFailure(call: Call<EditEmployee>, t: Throwable) {
                    LPLUtils.hideProgress(dialog)
                    if (t is ConnectException) {
                        view?.let { SnackBarUtils.show(it, R.string.no_internet) }
                    } else
                        view?.let { SnackBarUtils.show(it, t.localizedMessage) }
                }
            })
        }
    }

    /**
     * This is the submit entry point: the presence of employeeModel, fixed at construction, alone
     * decides whether to update or register.
     */
    fun checkModel() {
        if (employeeModel != null) {
            editEmployee()
        } else {
            onRegister()
        }
    }


}
