package cylanor.my.distributor.tracker

import android.Manifest
import android.os.Looper
import android.support.v7.widget.CardView
import android.widget.Button
import cylanor.my.distributor.tracker.activities.HomeActivity
import cylanor.my.distributor.tracker.activities.SelectUserActivity
import cylanor.my.distributor.tracker.admin.AdminDashboardActivity
import cylanor.my.distributor.tracker.admin.SubAdminSelectActivity
import cylanor.my.distributor.tracker.distributor.DistributorDashboardActivity
import cylanor.my.distributor.tracker.distributor.DistributorLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 1, 2 and 9: the first-run intro, the role chooser, and a stored session resumed. */
class StartTest : AppTest() {

    private fun splash() {
        launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun firstRunShowsIntroAndDoneLeadsToRoleChooser() {
        splash()
        val intro = next()
        assertTrue(intro is AppIntroActivity)
        assertTrue(texts(intro).contains("Track/Place Distributor/Outlet Orders"))

        while (texts(intro).contains("Next")) intro.findViewByText<Button>("Next").performClick()
        intro.findViewByText<Button>("Done").performClick()

        assertEquals(SelectUserActivity::class.java.name, nextStarted()!!.component!!.className)
        assertFalse(prefs.isNewUser)
        assertTrue(intro.isFinishing)
    }

    @Test
    fun roleChooserOpensTheLoginOfEachRole() {
        val chooser = launch(SelectUserActivity::class.java)
        chooser.findViewById<CardView>(R.id.admin).performClick()
        assertEquals(cylanor.my.distributor.tracker.admin.LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(prefs.isAdmin)

        chooser.findViewById<CardView>(R.id.distributor).performClick()
        assertEquals(DistributorLoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(prefs.isDistributor)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        chooser.findViewById<CardView>(R.id.employee).performClick()
        assertEquals(cylanor.my.distributor.tracker.activities.LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(prefs.isEmployee)
    }

    @Test
    fun storedSessionOfEachRoleOpensItsDashboard() {
        val employeeId = employee()
        val subAdminId = subAdmin()
        val distributorId = distributor()

        for ((type, id, dashboard) in listOf(
            Triple("employee", "1", AdminDashboardActivity::class.java),
            Triple("sub_empoyees", subAdminId, SubAdminSelectActivity::class.java),
            Triple("user", employeeId, HomeActivity::class.java),
            Triple("distributor", distributorId, DistributorDashboardActivity::class.java))) {
            session(type, id)
            splash()
            val shown = next()
            assertEquals(dashboard, shown.javaClass)
            assertFalse(shown.isFinishing)
        }
    }
}
