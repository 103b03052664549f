/*
 * View model behind the login screen, whose data-bound fields are read by two login flows. The
 * checked radio button decides which flow runs: admin (employee) login or sub-admin login. Each
 * flow checks the username and password, checks connectivity and shows a blocking progress dialog.
 * It then sends a Retrofit request. On success it writes the session and permission values into
 * the PreferenceUtils singleton, starts the next activity and finishes the host activity, so the
 * context must be an Activity. The forgot-password popup uses an Rx request held in the shared
 * CompositeDisposable instead of a Retrofit callback.
 */
package cylanor.my.distributor.tracker.admin.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import com.fenvezo.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.admin.AdminDashboardActivity
import cylanor.my.distributor.tracker.admin.AdminRegisterActivity
import cylanor.my.distributor.tracker.admin.SubAdminSelectActivity
import cylanor.my.distributor.tracker.admin.SubscriptionActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.admin.LoginEmployee
import cylanor.my.distributor.tracker.models.subadmin.LoginSubAdmin
import cylanor.my.distributor.tracker.utils.DialogUtils
import cylanor.my.distributor.tracker.utils.getBool
import cylanor.my.distributor.tracker.utils.hide
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * A null view means every validation and error message is dropped without a trace, apart from the
 * null-body Toast in employeeLogin. A null radiogroup makes onSelectRadioButton do nothing.
 * subAdmin is used only during construction.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class LoginVM(@param:NotNull private val context: Context,
              @param:Nullable private val view: View?,
              @param:Nullable private val radiogroup: RadioGroup?,
              subAdmin: RadioButton) : BaseObservable() {
    @NotNull
    val userName = ObservableField<String>()
    @NotNull
    val userPassword = ObservableField<String>()
    @NotNull
    val loginTypeTitle = ObservableField<String>("ADMIN LOGIN")
    @NotNull
    val forgotPassword = ObservableField<String>()
    @NotNull
    val registerVisible = ObservableField(true)

    /**
     * Holds the forgot-password request subscriptions added in forgot().
     */
    private val disposable = CompositeDisposable()

    init {
        // When this resource flag is set, the screen is locked into sub-admin mode. Checking
        // subAdmin makes onSelectRadioButton route to subAdminLogin, and hiding the group stops
        // the user from switching back.
        if (context.getBool(R.bool.is_only_sub_admin)) {
            loginTypeTitle.set("SUB ADMIN LOGIN")
            registerVisible.set(false)
            subAdmin.isChecked = true
            radiogroup?.hide()
        }
    }

    /**
     * For the admin button, register visibility follows its checked state; for any other button it
     * is the inverse. Example: switching to sub admin sends admin unchecked (registerVisible
     * false) and subAdmin checked (registerVisible false, sub-admin title). The title is set only
     * on a checked event, so the unchecked event does not overwrite it.
     */
    fun onCheckedChanged(@NotNull buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == cylanor.my.wotra.tracker.R.id.admin) {
            registerVisible.set(isChecked)
            if (isChecked)
                loginTypeTitle.set("ADMIN LOGIN")
        } else {
            registerVisible.set(!isChecked)
            if (isChecked)
                loginTypeTitle.set("SUB ADMIN LOGIN")
        }
    }

    fun register() {
        AdminRegisterActivity.start(context)
    }


    fun forgot() {

        // Builds the popup with no title bar and full-width window attributes.
        with(Dialog(context)) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.popup_forgot_password)
            window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Casts the context to Activity, so this throws if the view model was built with a
            // non-Activity context.
            M.getPopupWidth(this@LoginVM.context as Activity, this)
            // The popup cannot be dismissed by back or an outside touch. Only close, negative or a
            // successful request closes it.
            setCancelable(false)
            show()
            val negative = findViewById<Button>(R.id.negative)
            val close = findViewById<ImageView>(cylanor.my.wotra.tracker.R.id.close)
            val positive = findViewById<Button>(R.id.positive)
            val forgot = findViewById<EditText>(R.id.forgotPassword)

            close.setOnClickListener { dismiss() }

            negative.setOnClickListener { dismiss() }

            positive.setOnClickListener {
                // A blank field shows an inline error and sends nothing.
                if (forgot.text.isNullOrBlank()) {
                    forgot.error = "Enter email or phone"
                } else {
                    // The request runs on the IO scheduler and its result is delivered on the main
                    // thread, because both callbacks touch the dialog and the EditText.
                    disposable.add(APIService
                            .getEmployeeApi()
                            .forgotPassword(forgot.text.toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                this@with.dismiss()
                                // The popup closes on any successful response, but the
                                // confirmation dialog appears only when the response carries a
                                // message.
                                response.message?.let { message -> showForgotSuccess(message) }
                            }, { throwable ->
                                forgot.error = throwable.localizedMessage
                                Log.e(TAG, "forgot: ", throwable)
                            }))
                }
            }
        }

    }

    /**
     * Shows a confirmation dialog with the server message. OK dismisses it, and the negative
     * callback is empty.
     */
    internal fun showForgotSuccess(message: String) {
        DialogUtils.showGenericDialog(context, object : DialogUtils.OnHandleDialog {
            override fun onPositive(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onNegative(dialog: Dialog) {

            }

        }, "Thanks", message, false, "OK", "Cancel")
    }

    /**
     * Routes by the checked button id. A null group or any other id does nothing.
     */
    fun onSelectRadioButton() {
        when (radiogroup?.checkedRadioButtonId) {
            cylanor.my.wotra.tracker.R.id.admin -> {
                employeeLogin()
            }
            cylanor.my.wotra.tracker.R.id.subAdmin -> {
                subAdminLogin()
            }
        }

    }

    /**
     * Sub-admin flow: validate, check connectivity, call the API, then store the session and open
     * SubAdminSelectActivity. Sub-admins with an inactive subscription are turned away here rather
     * than sent to a subscription screen.
     */
    private fun subAdminLogin() {
        if (TextUtils.isEmpty(userName.get())) {
            if (view != null)
                SnackBarUtils.show(view, "Enter Username")
            return
        }
        if (TextUtils.isEmpty(userPassword.get())) {
            if (view != null)
                Snackbar.make(view, "Enter Password", Snackbar.LENGTH_LONG).show()
            return
        }

        // The request is sent only when NetworkUtils reports a connection; otherwise nothing else
        // happens here.
        if (NetworkUtils.isConnectionAvailable(context, true))
            // The progress dialog is indeterminate and not cancelable. Both onResponse and
            // onFailure dismiss it, so it cannot stay on screen after the call ends.
            with(ProgressDialog.show(context, null, "Please wait ...", true, false)) {
                // Sends the stored regID and the "android" platform string along with the
                // credentials.
                APIService.getEmployeeApi().loginSubAdmin(userName.get(), userPassword.get(), PreferenceUtils.getInstance().regID, "android").enqueue(object : Callback<LoginSubAdmin> {
                    override fun onResponse(call: Call<LoginSubAdmin>, response: Response<LoginSubAdmin>) {
                        if (this@with != null && this@with.isShowing)
                            this@with.dismiss()
                        response.body()?.let {
                            // Success means the success field equals "1", compared ignoring case.
                            // Any other value shows the server message.
                            if ("1".equals(it.success, true))
                                it.details?.let { details ->
                                    if (details.isPrime_2) {
                                        // Saves the typed credentials plus the identity and
                                        // permission flags from the response, which later screens
                                        // read from the preferences.
                                        PreferenceUtils.getInstance().username = userName.get()
                                        PreferenceUtils.getInstance().password = userPassword.get()
                                        PreferenceUtils.getInstance().adminType = details.adminType
                                        PreferenceUtils.getInstance().realAdminId = details.admin_id
                                        // The user type string is stored exactly as written here;
                                        // other code comparing against it must use the same
                                        // spelling.
                                        PreferenceUtils.getInstance().userType = "sub_empoyees"
                                        PreferenceUtils.getInstance().userId = details.id
                                        PreferenceUtils.getInstance().setPermissionHistory(details.isHistory)
                                        PreferenceUtils.getInstance().setPermissionTaDa(details.isTaDa)
                                        PreferenceUtils.getInstance().setPermissionNotice(details.isNotice)
                                        PreferenceUtils.getInstance().setPermissionConsolidateReport(details.isConsolidate)
                                        PreferenceUtils.getInstance().setPermissionRoutePlan(details.isRoutePlan)
                                        PreferenceUtils.getInstance().setPermissionLeave(details.isLeave)
                                        PreferenceUtils.getInstance().employeeName = details.name
                                        PreferenceUtils.getInstance().mobile = details.phone
                                        PreferenceUtils.getInstance().setLocationHistoryStatus(details.saveLocation)
                                        PreferenceUtils.getInstance().setLiveLocationStatus(details.isLiveLocation)
                                        PreferenceUtils.getInstance().setCanAssignOutlet(details.isAssignOutlet)
                                        PreferenceUtils.getInstance().setSalesEnable(details.salesEnable)
                                        PreferenceUtils.getInstance().setEmployeeCount(details.noOfEmployees)
                                        PreferenceUtils.getInstance().setLocationAccuracy(details.accuracy)
                                        // A missing employeeCount passes null rather than a
                                        // string.
                                        PreferenceUtils.getInstance().setCurrentEmployeeCount(details.employeeCount?.toString())
                                        // Starting the next screen and then finishing the host
                                        // removes the login screen from the back stack.
                                        SubAdminSelectActivity.start(this@LoginVM.context)
                                        (this@LoginVM.context as Activity).finish()
                                    } else {
                                        if (view != null)
                                            SnackBarUtils.show(view, "Subscription expired. Please contact your Admin.")
                                    }
                                }
                                ?: run {
                                    if (view != null)
                                        SnackBarUtils.show(view, it.message)
                                }
                            else {
                                if (view != null)
                                    SnackBarUtils.show(view, it.message)
                            }
                        }
                                ?: run {
                                    if (view != null)
                                        SnackBarUtils.show(view, "Unexpected error occurred")
                                }

                    }

                    override fun onFailure(call: Call<LoginSubAdmin>, t: Throwable) {
                        if (this@with != null && this@with.isShowing)
                            this@with.dismiss()
                        // A ConnectException shows the no-internet string resource. Other errors
                        // show the exception message; the "" + concatenation turns a null message
                        // into the text "null" instead of passing null.
                        if (t is ConnectException) {
                            view?.let { Snackbar.make(it, R.string.no_internet, Snackbar.LENGTH_SHORT).show() }
                        } else {
                            view?.let { Snackbar.make(it, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show() }
                        }

                    }
                })
            }
    }

    /**
     * Employee (admin) flow. It has the same validation and progress handling as subAdminLogin but
     * stores a different set of preferences. It also never rejects an unsubscribed admin:
     * isPrime_2 only chooses the dashboard or SubscriptionActivity.
     */
    @SuppressLint("StaticFieldLeak")
    private fun employeeLogin() {
        if (TextUtils.isEmpty(userName.get())) {
            if (view != null)
                Snackbar.make(view, "Enter Username", Snackbar.LENGTH_LONG).show()
            return
        }
        if (TextUtils.isEmpty(userPassword.get())) {
            if (view != null)
                Snackbar.make(view, "Enter Password", Snackbar.LENGTH_LONG).show()
            return
        }

        if (NetworkUtils.isConnectionAvailable(context, true)) {
            with(ProgressDialog.show(context, null, "Please wait ...", true, false)) {
                APIService.getEmployeeApi().loginEmployee(userName.get(), userPassword.get(), PreferenceUtils.getInstance().regID, "android").enqueue(object : Callback<LoginEmployee> {
                    override fun onResponse(call: Call<LoginEmployee>, response: Response<LoginEmployee>) {
                        if (this@with != null && this@with.isShowing)
                            this@with.dismiss()
                        response.body()?.let {
                            if (it.success.equals("1", true)) {
                                it.details?.let { it1 ->
                                    PreferenceUtils.getInstance().username = userName.get()
                                    PreferenceUtils.getInstance().password = userPassword.get()
                                    // The one details id becomes the adminId, userId and
                                    // realAdminId. The sub-admin flow instead stores a separate
                                    // admin_id as realAdminId.
                                    PreferenceUtils.getInstance().adminId = it1.id
                                    PreferenceUtils.getInstance().userId = it1.id
                                    PreferenceUtils.getInstance().realAdminId = it1.id
                                    PreferenceUtils.getInstance().adminType = it1.adminType
                                    PreferenceUtils.getInstance().email = it1.email
                                    PreferenceUtils.getInstance().userType = "employee"
                                    PreferenceUtils.getInstance().employeeName = it1.name
                                    PreferenceUtils.getInstance().mobile = it1.phone
                                    PreferenceUtils.getInstance().setLocationHistoryStatus(it1.saveLocation)
                                    PreferenceUtils.getInstance().setLiveLocationStatus(it1.isLiveLocation)
                                    PreferenceUtils.getInstance().setCanAssignOutlet(it1.isAssignOutlet)
                                    PreferenceUtils.getInstance().setSalesEnable(it1.salesEnable)
                                    PreferenceUtils.getInstance().setEmployeeCount(it1.noOfEmployees)
                                    PreferenceUtils.getInstance().setLocationAccuracy(it1.accuracy)
                                    PreferenceUtils.getInstance().setSuperAdmin(it1.superAdmin)
                                    PreferenceUtils.getInstance().setCurrentEmployeeCount(it1.employees_count)
                                    PreferenceUtils.getInstance().setSubAdminCount(it1.sub_admin_count)
                                    // Both branches finish the login activity, so back from the
                                    // next screen leaves the login flow.
                                    if (it1.isPrime_2) {
                                        AdminDashboardActivity.start(this@LoginVM.context)
                                        (this@LoginVM.context as Activity).finish()
                                    } else {
                                        SubscriptionActivity.start(this@LoginVM.context)
                                        (this@LoginVM.context as Activity).finish()
                                    }
                                }
                                        ?: run {
                                            if (view != null)
                                                Snackbar.make(view, it.message, Snackbar.LENGTH_LONG).show()
                                        }
                            } else if (view != null)
                                Snackbar.make(view, it.message, Snackbar.LENGTH_LONG).show()
                        }
                                ?: run {
                                    // A null body uses a Toast, so this error shows even when view
                                    // is null.
                                    Toast.makeText(this@LoginVM.context, "Unexpected Error Occurred", Toast.LENGTH_SHORT).show()
                                }

                    }

                    override fun onFailure(call: Call<LoginEmployee>, t: Throwable) {
                        if (this@with != null && this@with.isShowing)
                            this@with.dismiss()
                        // Uses SnackBarUtils here, while the sub-admin flow builds the Snackbar
                        // directly, but the branches match: ConnectException shows the no-internet
                        // resource and other errors show the exception message.
                        if (t is ConnectException) {
                            if (view != null)
                                SnackBarUtils.show(view, R.string.no_internet)
                        } else {
                            if (view != null)
                                SnackBarUtils.show(view, t.localizedMessage)
                        }

                    }
                })
            }
        }
    }

    companion object {
        /**
         * Log tag used by the forgot-password error logging.
         */
        private val TAG = "LoginVM"
    }
}
