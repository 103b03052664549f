/*
 * Shows the splash layout, waits one second, then sends the user on. New users go to the app
 * intro. Everyone else is routed by stored role and session to a dashboard or selection screen, or
 * to a login or user-type screen. Every branch calls finish(), so back never returns to the
 * splash.
 */
package cylanor.my.distributor.tracker

import android.os.Bundle
import android.os.Handler
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.activities.HomeActivity
import cylanor.my.distributor.tracker.activities.SelectUserActivity
import cylanor.my.distributor.tracker.admin.AdminDashboardActivity
import cylanor.my.distributor.tracker.admin.LoginActivity
import cylanor.my.distributor.tracker.admin.SubAdminSelectActivity
import cylanor.my.distributor.tracker.distributor.DistributorDashboardActivity
import cylanor.my.distributor.tracker.utils.getBool
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        showSplash()
    }

    private fun showSplash() {
        // The one-second delay runs on the main thread's looper, since onCreate creates the
        // Handler there.
        Handler().postDelayed({
            if (PreferenceUtils.instance.isNewUser) {
                AppIntroActivity.start(this@SplashActivity)
                finish()
            } else {
                handleUser()
            }
        }, 1000)
    }

    private fun handleUser() {
        // Branches are tried in order: admin, sub-admin, employee, distributor. The first role
        // whose flag is set and whose session exists wins. A role flag with no session falls
        // through to else, so a stored admin without a session still lands on login or selection.
        when {
            PreferenceUtils.instance.isAdmin && PreferenceUtils.instance.sessionExists() -> {
                AdminDashboardActivity.start(this)
                finish()
            }
            PreferenceUtils.instance.isSubAdmin && PreferenceUtils.instance.sessionExists() -> {
                SubAdminSelectActivity.start(this)
                finish()
            }
            PreferenceUtils.instance.isEmployee && PreferenceUtils.instance.sessionExists() -> {
                HomeActivity.start(this)
                finish()
            }
            PreferenceUtils.instance.isDistributor && PreferenceUtils.instance.sessionExists() -> {
                DistributorDashboardActivity.start(this)
                finish()
            }
            else -> {
                // When the is_only_sub_admin resource is true, user-type selection is skipped and
                // LoginActivity opens directly.
                if (getBool(R.bool.is_only_sub_admin)) {
                    LoginActivity.start(this)
                } else {
                    SelectUserActivity.start(this)
                }
                finish()
            }
        }
    }
}
