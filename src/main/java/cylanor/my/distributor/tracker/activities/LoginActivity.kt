/*
 * Provides a login screen that binds LoginVM to its layout and, on creation, asks for
 * READ_PHONE_STATE so that device info can be read through M. The request and its result go
 * through the extension functions in LoginActivityPermissionsDispatcher, and readPhoneInfo runs
 * only when the permission is held or granted.
 */
package cylanor.my.distributor.tracker.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.databinding.ActivityLoginBinding
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.vmClasses.LoginVM

/**
 * These annotations mark the class and its method for the PermissionsDispatcher library.
 */
@RuntimePermissions
class LoginActivity : BaseActivity() {

    companion object {
        private const val TAG = "LoginActivity"
        fun start(context: Context) = context.startActivity(Intent(context, LoginActivity::class.java))
    }

    private lateinit var activityLoginBinding: ActivityLoginBinding
    private lateinit var loginVM: LoginVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // The view model gets the root view before it is set on the binding.
        loginVM = LoginVM(this, activityLoginBinding.root)
        activityLoginBinding.login = loginVM

        // A refusal does not block login; readPhoneInfo is simply not called.
        readPhoneInfoWithPermissionCheck()
    }

    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    fun readPhoneInfo() {
        M.getDeviceInfo(this)
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the dispatcher extension, which calls readPhoneInfo only when the
        // requested permission was granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

}
