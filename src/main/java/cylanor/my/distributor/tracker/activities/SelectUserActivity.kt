/*
 * Start screen where the user picks a role: each card stores a user type in preferences and then
 * opens that role's login screen. The employee path also needs fine location permission.
 * gotoEmployeeWithPermissionCheck either proceeds at once or requests the permission, and the
 * answer returns through onRequestPermissionsResult to the dispatcher extension.
 */
package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.CardView
import android.view.View
import android.widget.TextView
import android.widget.Toast

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.distributor.DistributorLoginActivity
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.browse
import cylanor.my.distributor.tracker.utils.show

@RuntimePermissions
class SelectUserActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_start_screen)
        // The admin card stores the type "employee" before opening the admin package's login, so
        // the preference is already written when that screen starts.
        findViewById<CardView>(R.id.admin).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                PreferenceUtils.getInstance().userType = "employee"
                cylanor.my.distributor.tracker.admin.LoginActivity.start(this@SelectUserActivity)
            }
        })
        findViewById<CardView>(R.id.employee).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // No type is stored here; gotoEmployee writes "user" only once location permission
                // is held.
                gotoEmployeeWithPermissionCheck()
            }
        })
        findViewById<CardView>(R.id.distributor).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                PreferenceUtils.getInstance().userType = "distributor"
                DistributorLoginActivity.start(this@SelectUserActivity)
            }
        })
        if ("cylanor.my.wotra.tracker" == "cylanor.my.wotra.tracker") {
            // The catalog link is made visible, and its click handler below passes the catalog
            // page to browse.
            val catalogLink = findViewById<TextView>(R.id.catalogLink)
            catalogLink.show()
        }
        findViewById<TextView>(R.id.catalogLink).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                browse("http://catalog.example/index.html")
            }
        })

    }

    @NeedsPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
    fun gotoEmployee() {
        PreferenceUtils.getInstance().userType = "user"
        LoginActivity.start(this)
    }


    @OnPermissionDenied(android.Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationPermissionDenied() {
        Toast.makeText(this, "You have denied Location permissions.", Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {

        /**
         * Plain launcher with no extras, started from the caller's context.
         */
        fun start(context: Context) {
            val starter = Intent(context, SelectUserActivity::class.java)
            context.startActivity(starter)
        }
    }
}
