/*
 * Shows a five-slide introduction. When the user skips or finishes it, the intro is marked as seen
 * and the user is sent to the right starting screen. Both onSkipPressed and onDonePressed call
 * setNewUser before handleUser, so the stored flag is updated before navigation. handleUser opens
 * the admin, sub-admin or employee screen only when a session also exists, and otherwise falls
 * back to login or user selection.
 */
package cylanor.my.distributor.tracker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.annotation.ColorRes
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.widget.Toast

import com.github.paolorotolo.appintro.AppIntro2
import com.github.paolorotolo.appintro.AppIntroFragment
import com.github.paolorotolo.appintro.model.SliderPage

import cylanor.my.distributor.tracker.activities.HomeActivity
import cylanor.my.distributor.tracker.activities.SelectUserActivity
import cylanor.my.distributor.tracker.admin.AdminDashboardActivity
import cylanor.my.distributor.tracker.admin.LoginActivity
import cylanor.my.distributor.tracker.admin.SubAdminSelectActivity
import cylanor.my.distributor.tracker.utils.getBool
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class AppIntroActivity : AppIntro2() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AppIntroActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // createPage builds each slide and a library fragment wraps it, and the slides appear in
        // the order they are added.
        addSlide(AppIntroFragment.newInstance(createPage("Track/Place Distributor/Outlet Orders", "Helps admin to track Employee's placed orders and also helps employees to place orders.", R.drawable.intro_status, R.color.intro_2)))
        addSlide(AppIntroFragment.newInstance(createPage("Track Employee's Attendance", "Track Employee's attendance with their Check-In and Check-Out (Location and Time).", R.drawable.intro_attandence, R.color.intro_3)))
        addSlide(AppIntroFragment.newInstance(createPage("Daily Tasks & Target", "Helps you to track Employee's daily Tasks and Targets.", R.drawable.intro_tasks, R.color.intro_4)))
        addSlide(AppIntroFragment.newInstance(createPage("Date Wise History", "Helps you to track Employee's Daily History that include their distributor/outlet orders and Attendance.", R.drawable.intro_history, R.color.intro_5)))
        addSlide(AppIntroFragment.newInstance(createPage("Online Leaves/Allowances Record", "Helps to track Leaves, TA/DA of Employee's with bills.", R.drawable.intro_tada, R.color.intro_6)))
    }

    private fun createPage(title:String, description: String, img:Int, @ColorRes color:Int): SliderPage {
        val pg = SliderPage()
        // color is a resource id, so it is turned into a real colour value for this context before
        // use.
        pg.bgColor = ContextCompat.getColor(this, color)
        pg.title = title
        pg.description = description
        pg.imageDrawable = img
        return pg
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        Toast.makeText(this, "You skipped our intro.", Toast.LENGTH_SHORT).show()
        PreferenceUtils.getInstance().setNewUser()

        handleUser()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        PreferenceUtils.getInstance().setNewUser()

        handleUser()
    }

    private fun handleUser(){
        // Roles are checked in a fixed order: admin, then sub-admin, then employee. A user flagged
        // for more than one role lands on the first match that has a live session.
        if(PreferenceUtils.getInstance().isAdmin && PreferenceUtils.getInstance().sessionExists()) {
            AdminDashboardActivity.start(this)
            finish()
        } else if(PreferenceUtils.getInstance().isSubAdmin && PreferenceUtils.getInstance().sessionExists()) {
            SubAdminSelectActivity.start(this)
            finish()
        } else if(PreferenceUtils.getInstance().isEmployee && PreferenceUtils.getInstance().sessionExists()) {
            HomeActivity.start(this)
            finish()
        } else {
            // With no role and session, the is_only_sub_admin boolean resource decides between
            // going straight to login and showing a role-selection screen.
            if(getBool(R.bool.is_only_sub_admin)) {
                LoginActivity.start(this)
            } else {
                SelectUserActivity.start(this)
            }
            // Every branch finishes this activity, so pressing Back on the next screen does not
            // return to the intro.
            finish()
        }
    }
}
