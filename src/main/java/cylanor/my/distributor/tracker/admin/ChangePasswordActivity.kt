/*
 * Lets the signed-in admin change their password through a three-field form. Each field's text
 * watcher clears its own error as the user types. validateForm checks the fields in a fixed order
 * and marks the first one that fails. changePassword then sends the old and new passwords, with
 * the stored user id, to the employee API on an IO thread. The result comes back on the main
 * thread, where the progress dialog is closed and a toast reports the outcome; the request's
 * subscription is held in one CompositeDisposable that is cleared when the activity is destroyed.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.MyTextWatcher
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class ChangePasswordActivity : AppCompatActivity() {

    /**
     * Holds the request subscriptions so that onDestroy can dispose of them together.
     */
    private val disposable = CompositeDisposable()

    companion object {
        var TAG = "ChangePasswordActivity"

        // Launches the screen with a plain explicit intent that carries no extras.
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Each watcher clears and disables only its own layout's error, so an error on the confirm
        // field, including a mismatch, stays until that field itself is edited.
        findViewById<TextInputEditText>(R.id.oldPassword).addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                findViewById<TextInputLayout>(R.id.oldPasswordLayout).error = null
                findViewById<TextInputLayout>(R.id.oldPasswordLayout).isErrorEnabled = false

            }
        })
        findViewById<TextInputEditText>(R.id.newPassword).addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                findViewById<TextInputLayout>(R.id.newPasswordLayout).error = null
                findViewById<TextInputLayout>(R.id.newPasswordLayout).isErrorEnabled = false

            }
        })
        findViewById<TextInputEditText>(R.id.confirmPassword).addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                findViewById<TextInputLayout>(R.id.confirmPasswordLayout).error = null
                findViewById<TextInputLayout>(R.id.confirmPasswordLayout).isErrorEnabled = false

            }
        })
    }

    /**
     * Takes a View so it fits the signature Android requires of an android:onClick handler.
     * Nothing is sent if validation fails or if the connectivity check returns false.
     */
    fun changePassword(view: View) {
        if (validateForm()) {
            if (NetworkUtils.isConnectionAvailable(this, true)) {
                val progress = LPLUtils.showProgress(this)
                disposable.add(APIService.getEmployeeApi().changeAdminPassword(PreferenceUtils.getInstance().userId,
                        findViewById<TextInputEditText>(R.id.oldPassword).text.toString(), findViewById<TextInputEditText>(R.id.newPassword).text.toString()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(Consumer {
                    LPLUtils.hideProgress(progress)
                    // The comparison ignores case, and M.logout is called only when success is
                    // "1". The server's message is toasted whatever success holds.
                    if ("1".equals(it.success, true)) {
                        M.logout(this)
                    }
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }, Consumer {
                    // On failure the dialog is dismissed, the error is logged and the user is told
                    // the password was not changed.
                    LPLUtils.hideProgress(progress)

                    Log.e(TAG, "changePassword: ", it)
                    Toast.makeText(this, "Password could not be changed. Please try again.", Toast.LENGTH_SHORT).show()

                }))
            }
        }
    }

    /**
     * Checks the old, new and confirm fields in that order and returns at the first failure, so at
     * most one error shows per attempt. For example, new "abc1" and confirm "abc2" pass all three
     * empty checks and fail only the final equality check.
     */
    private fun validateForm(): Boolean {
        if (findViewById<TextInputEditText>(R.id.oldPassword).length() <= 0) {
            findViewById<TextInputLayout>(R.id.oldPasswordLayout).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.oldPasswordLayout).error = "Please enter old password"
            return false
        }
        if (findViewById<TextInputEditText>(R.id.newPassword).length() <= 0) {
            findViewById<TextInputLayout>(R.id.newPasswordLayout).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.newPasswordLayout).error = "Please enter new password"
            return false
        }
        if (findViewById<TextInputEditText>(R.id.confirmPassword).length() <= 0) {
            findViewById<TextInputLayout>(R.id.confirmPasswordLayout).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.confirmPasswordLayout).error = "Please enter password again"
            return false
        }
        if (!findViewById<TextInputEditText>(R.id.newPassword).text.toString().equals(findViewById<TextInputEditText>(R.id.confirmPassword).text.toString())) {
            findViewById<TextInputLayout>(R.id.confirmPasswordLayout).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.confirmPasswordLayout).error = "Confirm password doesn't match."
            return false
        }

        return true
    }

    /**
     * The toolbar up arrow acts as Back, and the event is still passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the result callbacks from running against a destroyed activity.
        disposable.clear()
    }
}
