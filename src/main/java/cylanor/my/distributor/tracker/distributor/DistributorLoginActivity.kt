/*
 * Signs a distributor in. The submit button first checks connectivity and then the form fields. It
 * sends the username, password, a stored registration id and the platform string to the login
 * endpoint. A successful response whose details carry isPrime_2 is saved field by field into
 * PreferenceUtils, marked as a distributor session, and replaced on screen by the dashboard. Other
 * responses show a snackbar, while a failed request is only logged. Each request joins a
 * CompositeDisposable that is cleared in onDestroy.
 */
package cylanor.my.distributor.tracker.distributor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log

import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_distributor_login.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.EmailAutoCompleteAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.admin.LoginEmployee
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.snackBar

class DistributorLoginActivity : AppCompatActivity() {

    /**
     * Holds every login request started from the button, so pressing submit several times adds
     * several subscriptions.
     */
    internal val disposable = CompositeDisposable()
    /**
     * Domain suffixes handed to the username field's autocomplete adapter.
     */
    private val emailProviders: ArrayList<String> = arrayListOf(
            "@gmail.com",
            "@hotmail.com",
            "@yahoo.com",
            "@yahoo.in",
            "@yahoomail.com",
            "@outlook.com"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_distributor_login)

        btnSubmit.setOnClickListener {
            // Because of the short-circuit, isValid and its snackbars only run once the connection
            // check passes.
            if (NetworkUtils.isConnectionAvailable(
                    this@DistributorLoginActivity,
                    true
                ) && isValid()
            ) {
                // Both result callbacks hide this dialog, so it closes whether the request
                // succeeds or fails.
                val dialog = LPLUtils.showProgress(this@DistributorLoginActivity)
                // subscribeOn puts the network call on an IO thread wherever it appears in the
                // chain, and observeOn delivers both callbacks on the main thread, where views can
                // be touched.
                disposable.add(
                    APIService.getEmployeeApi().distributorLogin(
                        username.text.toString(), password.text.toString(),
                        PreferenceUtils.getInstance().regID, "android"
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            Consumer<LoginEmployee?> { loginEmployee ->
                                LPLUtils.hideProgress(dialog)
                                // A null response or any flag other than "1" falls through to the
                                // snackbar with the response message, which is null when the
                                // response itself is null.
                                if (loginEmployee != null && "1" == loginEmployee.success) {
                                    val details = loginEmployee.details
                                    // A successful login without details, or with isPrime_2 false,
                                    // is treated as an expired subscription and stores nothing.
                                    if (details != null && details.isPrime_2) {
                                        // Credentials and profile fields are saved before the
                                        // dashboard starts, so they are already present when it
                                        // opens.
                                        PreferenceUtils.getInstance().username =
                                            username.text.toString()
                                        PreferenceUtils.getInstance().password =
                                            password.text.toString()
                                        PreferenceUtils.getInstance().userId =
                                            loginEmployee.details!!.id
                                        PreferenceUtils.getInstance().email =
                                            loginEmployee.details!!.email
                                        PreferenceUtils.getInstance().mobile =
                                            loginEmployee.details!!.phone
                                        PreferenceUtils.getInstance().adminId =
                                            loginEmployee.details!!.admin_id
                                        PreferenceUtils.getInstance().userType = "distributor"
                                        DistributorDashboardActivity.start(this@DistributorLoginActivity)
                                        // Finishing after starting the dashboard removes the login
                                        // screen from the back stack.
                                        finish()
                                    } else
                                        rootLayout!!.snackBar(
                                            "Subscription expired. Please contact your Admin."
                                        )
                                } else rootLayout.snackBar(loginEmployee?.message)
                            },
                            Consumer{ throwable: Throwable? ->
                                LPLUtils.hideProgress(dialog)
                                // The user sees no message here; only the dialog closes.
                                Log.e(TAG, "onCreate: ", throwable)
                            })
                )

            }
        }

        // Username suggestions are built from the domain list above.
        val adapter = EmailAutoCompleteAdapter(
            this,
            android.R.layout.simple_list_item_1,
            emailProviders
        )
        username.setAdapter(adapter)
    }

    /**
     * Only checks that the fields are non-empty, username first, and shows at most one snackbar
     * per call.
     */
    internal fun isValid(): Boolean {
        if (username.length() <= 0) {
            rootLayout.snackBar("Enter Username")
            return false
        }
        if (password.length() <= 0) {
            rootLayout.snackBar("Enter Password")
            return false
        }

        return true
    }

    override fun onDestroy() {
        // clear disposes pending requests so no callback touches views after destruction; unlike
        // dispose, it leaves the composite reusable.
        disposable.clear()
        super.onDestroy()
    }

    companion object {

        private val TAG = "DistributorLogin"

        fun start(context: Context) {
            val intent = Intent(context, DistributorLoginActivity::class.java)
            context.startActivity(intent)
        }
    }
}
