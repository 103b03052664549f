package cylanor.my.distributor.tracker

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.TextView
import backend.BackendServer
import cylanor.my.distributor.tracker.activities.AllowanceMainActivity
import cylanor.my.distributor.tracker.mychat.activity.ChatWithActivity
import cylanor.my.distributor.tracker.activities.GetLeavesActivity
import cylanor.my.distributor.tracker.activities.HomeActivity
import cylanor.my.distributor.tracker.admin.AdminDashboardActivity
import cylanor.my.distributor.tracker.admin.NoticeBoardActivity
import cylanor.my.distributor.tracker.admin.SubscriptionActivity
import cylanor.my.distributor.tracker.activities.RoutePlanListActivity
import cylanor.my.distributor.tracker.activities.SelectUserActivity
import cylanor.my.distributor.tracker.admin.SupportChatActivity
import cylanor.my.distributor.tracker.activities.DistributorEnquiryListActivity
import cylanor.my.distributor.tracker.distributor.GetRequestedOrderActivity
import cylanor.my.distributor.tracker.fcm.FCMMessageService
import cylanor.my.distributor.tracker.fragments.NewUpdateDialog
import cylanor.my.distributor.tracker.location.ForegroundLocationService
import cylanor.my.distributor.tracker.logs.LogWriter
import cylanor.my.distributor.tracker.room.repository.LocationRepository
import cylanor.my.distributor.tracker.services.SessionService
import cylanor.my.distributor.tracker.worker.PingAlarmReceiver
import cylanor.my.distributor.tracker.worker.UploadLocationReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.io.File
import java.util.concurrent.Executors

/** Jobs 73–75: push notifications, live location tracking with its receivers and services, the update prompt. */
class SystemJobsTest : AppTest() {

    /** Delivers a push message as Firebase hands it to the app's messaging service. */
    private fun push(type: String, userId: String = "7") {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("type", type).putExtra("body", "About $type").putExtra("user_id", userId)
        Robolectric.buildService(FCMMessageService::class.java, intent).create().startCommand(0, 1)
    }

    /** The screen the only notification shown opens (its text checked), or null when none is shown; clears the shade. */
    private fun notified(type: String): Intent? {
        val manager = app.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications
        manager.cancelAll()
        if (shown.isEmpty()) return null
        assertEquals("About $type", shown.single().extras.getCharSequence("android.text").toString())
        return shadowOf(shown.single().contentIntent).savedIntent
    }

    /** Starts the services the app asked to start, of that class, for real, and returns them. */
    private fun <T : Service> runStartedServices(cls: Class<T>): List<T> =
        generateSequence { shadowOf(app).nextStartedService }.filter { it.component?.className == cls.name }.toList()
            .map { Robolectric.buildService(cls, it).create().startCommand(0, 1).get() }

    @Test
    fun pushMessagesOpenTheScreenOfTheirTypeForTheRole() {
        session("employee", "1")
        for ((type, screen, action) in listOf(
            Triple("request_orders", GetRequestedOrderActivity::class.java, "request_notification"),
            Triple("add_allowance", AllowanceMainActivity::class.java, "notification"),
            Triple("add_leave", GetLeavesActivity::class.java, "notification_leave"),
            Triple("distributor_enquiry", DistributorEnquiryListActivity::class.java, "notification_distributor_enquiry"))) {
            push(type)
            val opens = notified(type)!!
            assertEquals(type, screen.name, opens.component!!.className)
            assertEquals(action, opens.action)
            assertEquals("7", opens.getStringExtra("id"))
        }
        // employee-only messages and unknown types show nothing to an admin
        push("update_leave_status")
        push("something_else")
        assertNull(notified("update_leave_status"))

        val me = employee()
        session("user", me)
        for ((type, screen) in listOf("update_leave_status" to GetLeavesActivity::class.java,
            "update_allowance_status" to AllowanceMainActivity::class.java, "add_notice_board" to NoticeBoardActivity::class.java,
            "message" to ChatWithActivity::class.java, "route_plan" to RoutePlanListActivity::class.java,
            "support_message" to SupportChatActivity::class.java, "distributor_enquiry" to ChatWithActivity::class.java)) {
            push(type)
            assertEquals(type, screen.name, notified(type)!!.component!!.className)
        }
        push("update_route_status")
        val route = notified("update_route_status")!!
        assertEquals(RoutePlanListActivity::class.java.name, route.component!!.className)
        assertEquals(me, route.getStringExtra("user_id"))
        push("add_leave")
        assertNull(notified("add_leave"))
    }

    @Test
    fun eachPushNotificationKeepsItsOwnSender() {
        session("employee", "1")
        push("add_leave", "7")
        push("add_leave", "8")
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("7", "8"), shown.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("id") }.sorted())
    }

    @Test
    fun statusMessageEndsTheSessionOnlyWhenTheBackendRefusesTheUser() {
        val me = employee()
        session("user", me)
        BackendServer.paidPlans.add("1")
        push("status")
        assertNull(notified("status"))
        val check = runStartedServices(SessionService::class.java).single()
        waitUntil { shadowOf(check).isStoppedBySelf }
        assertEquals(me, prefs.userId)

        post("delete_user", "user_id" to me)
        push("status")
        val recheck = runStartedServices(SessionService::class.java).single()
        waitUntil { shadowOf(recheck).isStoppedBySelf }
        assertNull(prefs.userId)
        assertEquals("Subscription expired.", ShadowToast.getTextOfLatestToast())
        assertEquals(SelectUserActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun unpaidAdminWhoseSessionWasStoredIsSentToTheSubscriptionOnReopening() {
        session("employee", "1")
        launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(next() is AdminDashboardActivity)
        val check = runStartedServices(SessionService::class.java).single()
        waitUntil { shadowOf(check).isStoppedBySelf }
        assertEquals("Subscription expired.", ShadowToast.getTextOfLatestToast())
        assertEquals(SubscriptionActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun liveLocationIsSentKeptOfflineAndUploadedByTheAlarm() {
        // the device clock reads today (Robolectric's starts at 1970)
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis()))
        val me = employee()
        session("user", me)
        prefs.setLiveLocationStatus("1")
        prefs.setLocationAccuracy("50")
        LogWriter.clearAll()
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        launch(HomeActivity::class.java)
        runStartedServices(ForegroundLocationService::class.java).single()

        // the ping alarm tells the server the app is alive
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val lastSeen = { post("employees_list", "admin_id" to "1").getAsJsonArray("employees_list")[0].asJsonObject.has("last_seen") }
        assertFalse(lastSeen())
        alarms.fireAlarm(alarms.scheduledAlarms.single { it.operation!!.targets(PingAlarmReceiver::class.java) })
        waitUntil { lastSeen() }

        var clock = System.currentTimeMillis()
        fun fix(lat: Double, accuracy: Float) = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = 77.2; this.accuracy = accuracy; time = clock; elapsedRealtimeNanos = clock * 1_000_000
            clock += 20_000
        }
        val sent = { post("get_employee_location", "employee_id" to me).getAsJsonArray("data") }

        // a fix within the accuracy setting is sent; a coarser one only becomes App.location
        locations.simulateLocation(fix(28.60, 5f))
        waitUntil { sent().size() == 1 && prefs.previousLat != null }
        assertEquals("28.6", sent()[0].asJsonObject["lat"].asString)
        locations.simulateLocation(fix(28.70, 80f))
        waitUntil { App.location?.latitude == 28.70 }
        assertTrue(File(Environment.getExternalStorageDirectory(), "ChaseApp/.LocationLogs").listFiles()!!.single().readText()
            .contains("28.7,77.2 accuracy 80.0 m: not recorded"))
        assertEquals(1, sent().size())

        // without a connection the fix waits in the location table until the upload alarm fires
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        locations.simulateLocation(fix(28.61, 5f))
        val table = Executors.newSingleThreadExecutor()
        val kept = { table.submit<Int> { LocationRepository.getInstance().getSyncLocations()!!.size }.get() }
        waitUntil { kept() == 1 }
        network.setActiveNetworkInfo(online)
        alarms.fireAlarm(alarms.scheduledAlarms.single { it.operation!!.targets(UploadLocationReceiver::class.java) })
        waitUntil { sent().size() == 2 && kept() == 0 }
        assertEquals("28.61", sent()[1].asJsonObject["lat"].asString)
        table.shutdown()
    }

    private fun PendingIntent.targets(cls: Class<*>) = shadowOf(this).savedIntent.component?.className == cls.name

    @Test
    fun gpsSwitchedOffStopsTrackingAndIsReported() {
        val me = employee()
        session("user", me)
        prefs.setLiveLocationStatus("1")
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        val gps = { post("get_gps_status", "employee_id" to me).getAsJsonObject("details")["gps_status"]?.asString }

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        waitUntil { gps() == "0" }
        assertEquals(ForegroundLocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        waitUntil { gps() == "1" }
        assertTrue(runStartedServices(ForegroundLocationService::class.java).isNotEmpty())

        // other roles, or live location off, leave the status alone
        prefs.setLiveLocationStatus("0")
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        waitUntil { true }
        Thread.sleep(300)
        assertEquals("1", gps())
    }

    @Test
    fun updatePromptSkipsAMinorVersionAndSendsAMajorOneToTheStore() {
        session("user", employee())
        val host = launch(SelectUserActivity::class.java) as AppCompatActivity
        fun prompt(major: Boolean) = NewUpdateDialog().apply {
            arguments = Bundle().apply { putString("desc", "<b>Faster sync</b>"); putString("version", "2.1"); putBoolean("major", major) }
            show(host.supportFragmentManager, "update")
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        }

        prompt(false)
        val minor = ShadowDialog.getLatestDialog()
        assertEquals("Faster sync", minor.findViewById<TextView>(R.id.update_text).text.toString())
        minor.findViewById<View>(R.id.skip).performClick()
        assertEquals("2.1", prefs.skipUpdate)
        assertEquals("You skipped this update", ShadowToast.getTextOfLatestToast())

        prompt(true)
        val major = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, major.findViewById<View>(R.id.skip).visibility)
        major.findViewById<View>(R.id.update).performClick()
        val store = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=cylanor.my.wotra.tracker"), store.data)
    }
}
