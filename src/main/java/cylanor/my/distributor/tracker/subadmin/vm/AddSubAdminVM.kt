/*
 * A form view model that either creates a sub-admin or edits an existing one, depending on whether
 * a Sub_employee_list record is passed in. In edit mode, init fills the observable fields from
 * that record; in create mode it leaves them empty and turns password entry on. Data binding
 * pushes text and switch state into the ObservableFields through the change handlers. The host
 * supplies the assigned employees through setSelected, and checkModel then sends the form to add
 * or edit, which validate in a fixed order, call the API through Retrofit and finish the Activity
 * on success. The context must be an Activity, because init in edit mode, the success callbacks
 * and assignEmployee all cast it.
 */
package cylanor.my.distributor.tracker.subadmin.vm

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputLayout
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.admin.SelectableEmployeeActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.models.subadmin.Sub_employee_list
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * root anchors every snackbar, confirmLayoutt shows the live confirm-password error, and assign
 * anchors the tooltip shown when no employees are selected.
 */
class AddSubAdminVM(private val context: Context, private val root: View, private val employee_list: Sub_employee_list?, private val confirmLayoutt: TextInputLayout, private val assign: Button) : BaseObservable() {
    /**
     * Set only by setSelected and passed unchanged to both API calls, so it stays null until the
     * host has supplied a selection.
     */
    private var selectedIds: String? = null
    val employeeName: ObservableField<String>
    val employeeEmail: ObservableField<String>
    val employeeAddress: ObservableField<String>
    val employeeMobile: ObservableField<String>
    val employeeDesignation: ObservableField<String>
    val employeeBranch: ObservableField<String>
    val employeePassword: ObservableField<String>
    val employeeConfirmPassword: ObservableField<String>
    /**
     * Each permission flag is sent to the server as "1" when true and "0" otherwise.
     */
    val isTaDaEnabled: ObservableField<Boolean>
    val isLeaveEnabled: ObservableField<Boolean>
    val isHistoryEnabled: ObservableField<Boolean>
    val isNoticeEnabled: ObservableField<Boolean>
    val isConsolidateEnabled: ObservableField<Boolean>
    val isRouteEnabled: ObservableField<Boolean>
    /**
     * Starts true in create mode and false in edit mode; it decides whether the password checks
     * run and, when editing, whether a password is sent at all.
     */
    val isUpdatePassword: ObservableField<Boolean>
    /**
     * Set true in edit mode and false in create mode; no method in this class reads it after init.
     */
    val isUpdateEmployee: ObservableField<Boolean>
    /**
     * Starts as an empty, non-null list, so both submit paths stop at the tooltip until
     * setSelected supplies at least one employee.
     */
    private var selected: ArrayList<EmployeeModel>? = ArrayList()

    init {
        employeeName = ObservableField()
        employeeEmail = ObservableField()
        employeeAddress = ObservableField()
        employeeMobile = ObservableField()
        employeeDesignation = ObservableField()
        employeeBranch = ObservableField()
        employeePassword = ObservableField()
        employeeConfirmPassword = ObservableField()
        // The Boolean fields start false rather than null, so the == true checks and the !! reads
        // in addSubadmin always have a value; the text fields start null, which TextUtils.isEmpty
        // treats as empty.
        isTaDaEnabled = ObservableField(false)
        isLeaveEnabled = ObservableField(false)
        isHistoryEnabled = ObservableField(false)
        isNoticeEnabled = ObservableField(false)
        isConsolidateEnabled = ObservableField(false)
        isRouteEnabled = ObservableField(false)
        isUpdatePassword = ObservableField(false)
        isUpdateEmployee = ObservableField(false)

        // A non-null record selects edit mode; its values are copied in once here, and later edits
        // change only the fields, not the record.
        if (employee_list != null) {
             (context as Activity).title = "Update SubAdmin Details"
            isUpdatePassword.set(false)
            isUpdateEmployee.set(true)
            employeeName.set(employee_list.name)
            employeeEmail.set(employee_list.email)
            employeeMobile.set(employee_list.phone)
            employeeAddress.set(employee_list.address)
            employeeDesignation.set(employee_list.designation)
            employeeBranch.set(employee_list.branch)
            // Only the exact string "1" turns a switch on; "0", null or "true" all leave it off.
            isTaDaEnabled.set(employee_list.isTaDa == "1")
            isLeaveEnabled.set(employee_list.isLeave == "1")
            isHistoryEnabled.set(employee_list.isHistory == "1")
            isNoticeEnabled.set(employee_list.isNotice == "1")
            isConsolidateEnabled.set(employee_list.isConsolidate == "1")
            isRouteEnabled.set(employee_list.isRoutePlan == "1")
        } else {
            // In create mode a password is always required, because isUpdatePassword starts true.
            isUpdatePassword.set(true)
            isUpdateEmployee.set(false)
        }
    }

    /**
     * Runs on each change of the confirm field and compares it with the password field's current
     * value, e.g. "abc" against "abd" gives "Password Doesn't Match". The error reflects both
     * fields as they were at the last edit of the confirm field.
     */
    fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        try {
            if (TextUtils.isEmpty(charSequence)) {
                this.confirmLayoutt.error = "Enter Password Again"
            } else if (charSequence.toString() == employeePassword.get()) {
                this.confirmLayoutt.error = null
            } else {
                this.confirmLayoutt.error = "Password Doesn't Match"
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }


    /**
     * Checks run top to bottom and the first failure shows one snackbar and returns, so the user
     * sees one message at a time.
     */
    private fun addSubadmin() {

        if (TextUtils.isEmpty(employeeName.get())) {
            SnackBarUtils.show(root, "Please Enter Name")
            return
        }

        if (TextUtils.isEmpty(employeeEmail.get())) {
            SnackBarUtils.show(root, "Please Enter Email")
            return
        }

        // The email is checked for format only after the emptiness check has passed.
        if (!M.isEmailValid(employeeEmail.get())) {
            SnackBarUtils.show(root, "Please Enter valid email")
            return
        }

        if (TextUtils.isEmpty(employeeAddress.get())) {
            SnackBarUtils.show(root, "Please Enter Address")
            return
        }


        if (TextUtils.isEmpty(employeeMobile.get())) {
            SnackBarUtils.show(root, "Please Enter Mobile")
            return
        }

        if (TextUtils.isEmpty(employeeDesignation.get())) {
            SnackBarUtils.show(root, "Please Enter Designation")
            return
        }

        if (TextUtils.isEmpty(employeeBranch.get())) {
            SnackBarUtils.show(root, "Please Enter Branch")
            return
        }

        // The !! does not throw here, because init sets isUpdatePassword and
        // onPasswordCheckedChanged only ever stores a Boolean.
        if (isUpdatePassword.get()!!) {
            if (TextUtils.isEmpty(employeePassword.get())) {
                SnackBarUtils.show(root, "Please Enter Password")
                return
            }
        }

        if (isUpdatePassword.get()!!) {
            if (TextUtils.isEmpty(employeeConfirmPassword.get())) {
                SnackBarUtils.show(root, "Please confirm your Password")
                return
            }
        }


        if (isUpdatePassword.get()!!) {
            // The password checks run only while the password switch is on.
            if (employeeConfirmPassword.get() != this.employeePassword.get()) {
                SnackBarUtils.show(root, "Password doesn't match")
                return
            }
        }

        // If no employees are selected, no request is made; a tooltip is shown on the assign
        // button instead.
        if (selected != null && selected!!.size > 0) {

            // The progress dialog is shown before the call is queued and hidden first thing in
            // both callbacks, so it closes on success, server error and failure alike.
            val progressDialog = LPLUtils.showProgress(context)
            // The arguments are positional and must follow the addSubAdmin signature in this
            // order, with each Boolean switch mapped to "1" or "0".
            APIService.employeeApi.addSubAdmin(
                    PreferenceUtils.getInstance().adminId,
                    employeeName.get(),
                    employeeEmail.get(),
                    employeeMobile.get(),
                    employeePassword.get(),
                    "regId",
                    employeeAddress.get(),
                    employeeDesignation.get(),
                    "android",
                    if (isTaDaEnabled.get() == true) "1" else "0",
                    if (isLeaveEnabled.get() == true) "1" else "0",
                    if (isHistoryEnabled.get() == true) "1" else "0",
                    if (isNoticeEnabled.get() == true) "1" else "0",
                    if (isConsolidateEnabled.get() == true) "1" else "0",
                    if (isRouteEnabled.get() == true) "1" else "0",
                    selectedIds,
                    employeeBranch.get()).enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    LPLUtils.hideProgress(progressDialog)
                    val response1 = response.body()
                    if (response1 != null) {
                        // Success means the response's success field equals "1", ignoring case;
                        // any other value shows the server's message instead.
                        if ("1".equals(response1.success, ignoreCase = true)) {
                            Toast.makeText(context, "SubAdmin Added successfully.", Toast.LENGTH_SHORT).show()
                            (context as Activity).finish()

                            // If a count is already stored, it is parsed and incremented, e.g. "2"
                            // becomes "3"; otherwise the count starts at "1".
                            if (PreferenceUtils.getInstance().hasSubAdmin())
                            {
                                var count : String = PreferenceUtils.getInstance().subAdminCount!!
                                var finalCount = Integer.parseInt(count)
                                var changedCount : Int = finalCount.plus(1)
                                PreferenceUtils.getInstance().setSubAdminCount(changedCount.toString())
                            }
                            else
                            {
                                PreferenceUtils.getInstance().setSubAdminCount(1.toString())
                            }
                        } else {
                            SnackBarUtils.show(root, response1.message)
                        }
                    } else {
                        // A null body, as Retrofit returns for non-2xx responses, gets a generic
                        // message.
                        SnackBarUtils.show(root, "An error occurred.")
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    LPLUtils.hideProgress(progressDialog)
                    // A ConnectException shows the no-internet string; any other throwable shows
                    // its localized message.
                    if (t is ConnectException) {
                        SnackBarUtils.show(root, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(root, t.localizedMessage)
                    }
                }
            })

        } else {
            M.showTooltip(context, assign, R.string.assign_emp)
        }
    }


    /**
     * Replaces both values together: the list decides whether a submit may go ahead, and the ids
     * string is what is sent, so the two should describe the same selection.
     */
    fun setSelected(selected: ArrayList<EmployeeModel>, selectedIds: String?) {
        this.selected = selected
        this.selectedIds = selectedIds
    }




    /**
     * The single submit entry point; the constructor's record, not isUpdateEmployee, decides
     * between edit and add.
     */
    fun checkModel() {
        if (this.employee_list != null) {
            editEmployee()
        } else {
            addSubadmin()
        }
    }



    /**
     * Runs the same field checks as addSubadmin, in the same order, but compares with == true
     * instead of using !!.
     */
    private fun editEmployee() {

        if (TextUtils.isEmpty(employeeName.get())) {
            SnackBarUtils.show(root, "Please Enter Name")
            return
        }

        if (TextUtils.isEmpty(employeeEmail.get())) {
            SnackBarUtils.show(root, "Please Enter Email")
            return
        }

        if (!M.isEmailValid(employeeEmail.get())) {
            SnackBarUtils.show(root, "Please Enter valid email")
            return
        }

        if (TextUtils.isEmpty(employeeAddress.get())) {
            SnackBarUtils.show(root, "Please Enter Address")
            return
        }


        if (TextUtils.isEmpty(employeeMobile.get())) {
            SnackBarUtils.show(root, "Please Enter Mobile")
            return
        }

        if (TextUtils.isEmpty(employeeDesignation.get())) {
            SnackBarUtils.show(root, "Please Enter Designation")
            return
        }

        if (TextUtils.isEmpty(employeeBranch.get())) {
            SnackBarUtils.show(root, "Please Enter Branch")
            return
        }

        if (isUpdatePassword.get() == true) {
            if (TextUtils.isEmpty(employeePassword.get())) {
                SnackBarUtils.show(root, "Please Enter Password")
                return
            }
        }

        if (isUpdatePassword.get() == true) {
            if (TextUtils.isEmpty(employeeConfirmPassword.get())) {
                SnackBarUtils.show(root, "Please confirm your Password")
                return
            }
        }


        if (isUpdatePassword.get() == true) {
            if (employeeConfirmPassword.get() != this.employeePassword.get()) {
                SnackBarUtils.show(root, "Password doesn't match")
                return
            }
        }

        // Returns early with the same tooltip as addSubadmin when nothing is selected, before any
        // progress dialog is shown.
        if (selected == null || selected!!.isEmpty()) {
            M.showTooltip(context, assign, R.string.assign_emp)
            return
        }

        val progressDialog = LPLUtils.showProgress(context)
        // The argument order here differs from addSubAdmin and must match the updateSubAdmin
        // signature. The password is sent only while the password toggle is on, and null
        // otherwise.
        APIService.employeeApi.updateSubAdmin(
                employee_list?.id,
                employeeName.get(),
                employeeMobile.get(),
                if (isUpdatePassword.get() == true) employeePassword.get() else null,
                employeeDesignation.get(),
                employeeAddress.get(),
                employeeEmail.get(),
                if (isTaDaEnabled.get() == true) "1" else "0",
                if (isLeaveEnabled.get() == true) "1" else "0",
                if (isHistoryEnabled.get() == true) "1" else "0",
                if (isNoticeEnabled.get() == true) "1" else "0",
                if (isConsolidateEnabled.get() == true) "1" else "0",
                if (isRouteEnabled.get() == true) "1" else "0",
                selectedIds,
                employeeBranch.get()).enqueue(object : Callback<BaseResponse> {
            // The outcome handling matches addSubadmin, except that success leaves the stored
            // sub-admin count unchanged.
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                LPLUtils.hideProgress(progressDialog)
                val response1 = response.body()
                if (response1 != null) {
                    if ("1".equals(response1.success, ignoreCase = true)) {
                        Toast.makeText(context, "SubAdmin Profile Updated", Toast.LENGTH_SHORT).show()
                        (context as Activity).finish()
                    } else {
                        SnackBarUtils.show(root, response1.message)
                    }
                } else {
                    SnackBarUtils.show(root, "An error occurred.")
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                LPLUtils.hideProgress(progressDialog)
                if (t is ConnectException) {
                    // Uses Snackbar directly; the "" + concatenation turns a null localized
                    // message into the text "null" instead of passing null.
                    Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        })

    }

    /**
     * Each switch handler stores its checked state in the matching field, which the submit methods
     * then send as "1" or "0".
     */
    fun onTaDaCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isTaDaEnabled.set(isChecked)
    }

    fun onLeaveCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isLeaveEnabled.set(isChecked)
    }

    fun onHistoryCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isHistoryEnabled.set(isChecked)
    }

    fun onNoticeCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isNoticeEnabled.set(isChecked)
    }

    fun onConsolidateCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isConsolidateEnabled.set(isChecked)
    }

    fun onRouteCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isRouteEnabled.set(isChecked)
    }

    /**
     * Turning this on in edit mode makes the password and its confirmation required and causes the
     * password to be sent; turning it off skips those checks and sends null.
     */
    fun onPasswordCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isUpdatePassword.set(isChecked)
    }

    /**
     * Opens SelectableEmployeeActivity with a title and the current selection; this class never
     * reads its result, and selected changes only through setSelected.
     */
    fun assignEmployee(view: View) {
        val employeeId = if (employee_list != null) employee_list.id else null
        SelectableEmployeeActivity.start((context as Activity), null, null, "Assign Employees", selected)
    }


    /**
     * Builds a full-width help dialog whose text is chosen by the clicked view's id; an id not
     * listed in the when block keeps the layout's default text.
     */
    fun helpPopup(view: View) {

        val dialog = Dialog(context)
        dialog.setContentView(R.layout.popup_help_sim)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val ok = dialog.findViewById<Button>(com.fenvezo.core.R.id.btn_ok)
        val desc = dialog.findViewById<TextView>(droidninja.filepicker.R.id.content)
        val title = dialog.findViewById<TextView>(R.id.title)
        when (view.id) {
            R.id.help_consolidate -> desc.setText(R.string.help_consolidate)
            R.id.help_history -> desc.setText(R.string.help_history)
            R.id.help_leave -> desc.setText(R.string.help_leave)
            R.id.help_notice -> desc.setText(R.string.help_notice)
            R.id.help_ta_da -> desc.setText(R.string.help_ta_da)
        }
        title.setText(R.string.how_to)
        ok.setOnClickListener { dialog.dismiss() }
        // Because the dialog cannot be cancelled, back presses and outside touches do not close
        // it, and only the OK button dismisses it.
        dialog.setCancelable(false)
        dialog.show()

    }

}
