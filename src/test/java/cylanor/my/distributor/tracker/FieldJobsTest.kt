package cylanor.my.distributor.tracker

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import cylanor.my.distributor.tracker.activities.AddOutletActivity
import cylanor.my.distributor.tracker.activities.ChaseAppPrivacyActivity
import cylanor.my.distributor.tracker.activities.DailyReportActivity
import cylanor.my.distributor.tracker.activities.DailyStatusActivity
import cylanor.my.distributor.tracker.activities.DistributorListActivity
import cylanor.my.distributor.tracker.activities.HomeActivity
import cylanor.my.distributor.tracker.activities.MarkAttendanceActivity
import cylanor.my.distributor.tracker.activities.OutletProductsActivity
import cylanor.my.distributor.tracker.activities.PlaceOrderActivity
import cylanor.my.distributor.tracker.activities.PreviewActivity
import cylanor.my.distributor.tracker.activities.TodaysAppointmentActivity
import cylanor.my.distributor.tracker.location.ForegroundLocationService
import cylanor.my.distributor.tracker.services.SessionService
import cylanor.my.distributor.tracker.vmClasses.TodayAppntmntVM
import cylanor.my.distributor.tracker.widgets.MaterialSearchView
import cylanor.my.distributor.tracker.worker.PingAlarmReceiver
import cylanor.my.distributor.tracker.worker.UploadLocationReceiver
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.util.Date
import java.util.Locale

/** Jobs 15–22: the employee's field work, from the home dashboard to an order taken at an outlet. */
@Config(shadows = [TestGeocoder::class])
class FieldJobsTest : AppTest() {

    private val today: String get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /** The phone's clock at the real time of day (the test clock starts in 1970). */
    @Before
    fun clockAtNow() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        App.location = null
    }

    /**
     * An employee of the seeded company signed in: the session and the settings the employee login
     * stores from the backend's login answer. [switches] are the admin's switches for this employee.
     */
    private fun signIn(vararg switches: Pair<String, String>): String {
        val id = employee()
        if (switches.isNotEmpty()) post("update_tracker_user", "user_id" to id, *switches)
        val details = post("login_tracker_user", "username" to "ravi@example.com", "password" to "secret1").getAsJsonObject("details")
        fun s(key: String) = details.get(key)?.takeIf { !it.isJsonNull }?.asString
        session("user", id)
        prefs.employeeName = s("name")
        prefs.employeeDesignation = s("designation")
        prefs.adminType = s("admin_type")
        prefs.setLocationHistoryStatus(s("save_location"))
        prefs.setLiveLocationStatus(s("is_live_location"))
        prefs.setSalesEnable(s("sales_enable"))
        prefs.setLocationAccuracy(s("accuracy"))
        prefs.setFaceValidation(s("face_validation"))
        prefs.setRoutePlanRequired(s("required_routeplan"))
        prefs.setSelfieCheckinEnable(s("outlet_selfie_validation"))
        prefs.setoutletorderRadius(s("outlet_order_radius"))
        prefs.setDistributorRadius(s("distributor_distance"))
        return id
    }

    private fun home(): HomeActivity {
        launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return next() as HomeActivity
    }

    /** The phone's position: location allowed, GPS on, and a fix at [lat], [lon]. */
    private fun at(lat: Double, lon: Double) {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun lay(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
    }

    /** The shown view under [root] whose text is [text], ignoring case. */
    private fun View.withText(text: String): TextView {
        lay(rootView)
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first { it.visibility == View.VISIBLE && (it as TextView).text.toString().equals(text, true) } as TextView
    }

    private fun Activity.tap(text: String) = window.decorView.withText(text).performClick()

    /** The input whose hint (its own or its TextInputLayout's) is [hint]. */
    private fun View.input(hint: String): EditText {
        if (this is TextInputLayout && this.hint?.toString() == hint) return editText!!
        if (this is EditText && this.hint?.toString() == hint) return this
        if (this is ViewGroup) for (i in 0 until childCount) runCatching { return getChildAt(i).input(hint) }
        throw NoSuchElementException(hint)
    }

    /** The shown dialog that holds [text]. */
    private fun dialogWith(text: String): Dialog = ShadowDialog.getShownDialogs().last {
        it.isShowing && it.window!!.decorView.let { d -> lay(d); texts(d).any { t -> t.equals(text, true) } }
    }

    /** Taps the row (the nearest clickable view) around [view]. */
    private fun tapRow(view: View) {
        var v: View = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun picture(file: File): File {
        file.parentFile!!.mkdirs()
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    private fun cameraInstalled() {
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.camera"; name = "com.example.camera.Capture"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.camera" }
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), info)
    }

    /** The camera app's answer: it writes a picture where the intent asked, then returns OK. */
    private fun takePicture(activity: Activity) {
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val uri = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        picture(File(Environment.getExternalStorageDirectory(), uri.path!!.removePrefix("/external/")))
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
    }

    /** A meeting report the employee filed today, with a next meeting today at 15:30 and [files] attached. */
    private fun visit(userId: String, company: String, vararg files: File): String =
        post("create_tracker_appointment112", "user_id" to userId, "company_name" to company, "concerned_person" to "Mr Rao",
            "company_address" to "5 Ring Road", "phone" to "9000000010", "company_visit" to "Direct", "status" to "Interested",
            "next_date" to today, "next_time" to "15:30", "institute_type" to "Company", files = files.map { "attachment[]" to it }).get("id").asString

    private fun attendance(userId: String): JsonObject =
        post("get_attendence", "user_id" to userId, "date" to today).getAsJsonObject("attendence")

    // ---- home dashboard ----

    private fun tiles(home: HomeActivity): List<String> {
        val grid = home.findViewById<GridView>(R.id.gridView)
        return (0 until grid.adapter.count).map {
            grid.adapter.getView(it, null, grid).findViewById<TextView>(R.id.imgaeText).text.toString()
        }
    }

    private fun startedServices(): List<String> =
        generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()

    @Test
    fun homeShowsEmployeeTilesStartsLocationServiceAlarmsAndSession() {
        val id = signIn()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE)
        val home = home()

        assertTrue(texts(home).containsAll(listOf("Ravi Kumar", "Sales Executive", id)))
        // The seeded company has the sales module and location history.
        val tiles = tiles(home)
        assertTrue(tiles.containsAll(listOf("Attendance", "Add Outlet", "My Clients", "Payments", "Notices", "Route Plan",
            "Chat", "Service Team", "Liaison Status", "Help Section")))

        // Live location on: the location service and the session check are started, both alarms set.
        val services = startedServices()
        assertTrue(services.containsAll(listOf(ForegroundLocationService::class.java.name, SessionService::class.java.name)))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(setOf(UploadLocationReceiver::class.java.name, PingAlarmReceiver::class.java.name),
            alarms.map { shadowOf(it.operation).savedIntent.component!!.className }.toSet())
        assertTrue(alarms.all { it.interval == 300000L && it.type == AlarmManager.RTC_WAKEUP })
        // The phone's facts reach the backend.
        waitUntil { post("get_device_info", "user_id" to id).get("success").asString == "1" }

        // The location service sends each fix as the employee's position.
        Robolectric.buildService(ForegroundLocationService::class.java).create().startCommand(0, 1)
        at(28.6, 77.2)
        waitUntil { post("get_current_address", "user_id" to id).getAsJsonObject("current_address").get("current_latitude").asString == "28.6" }
        assertEquals(28.6, App.location!!.latitude, 0.0)

        // Tiles and shortcuts open their screens; back asks before leaving.
        val grid = home.findViewById<GridView>(R.id.gridView)
        val attendance = tiles.indexOf("Attendance")
        grid.performItemClick(grid.adapter.getView(attendance, null, grid), attendance, grid.adapter.getItemId(attendance))
        assertEquals(MarkAttendanceActivity::class.java.name, nextStarted()!!.component!!.className)
        home.findViewById<LinearLayout>(R.id.linearDailyStatus).performClick()
        assertEquals(DailyStatusActivity::class.java.name, nextStarted()!!.component!!.className)
        home.onBackPressed()
        dialogWith("Do you want to exit?")
        assertFalse(home.isFinishing)
    }

    @Test
    fun privacyTileOpensThePrivacyPolicy() {
        signIn()
        val home = home()
        val grid = home.findViewById<GridView>(R.id.gridView)
        val privacy = tiles(home).indexOf("Privacy Policy")
        grid.performItemClick(grid.adapter.getView(privacy, null, grid), privacy, grid.adapter.getItemId(privacy))
        val page = next() as ChaseAppPrivacyActivity
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/users/privacy_policy"))
    }

    @Test
    fun homeTilesFollowTheCompanyFlags() {
        signIn()
        // A company without live location, the sales module or location history.
        prefs.setLiveLocationStatus("0")
        prefs.setSalesEnable("0")
        prefs.setLocationHistoryStatus("0")
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        val tiles = tiles(home())
        assertTrue(tiles.containsAll(listOf("Attendance", "My Clients", "Chat")))
        assertFalse(tiles.any { it in listOf("Service Team", "Liaison Status", "Help Section") })
        val services = startedServices()
        assertFalse(services.contains(ForegroundLocationService::class.java.name))
        assertTrue(services.contains(SessionService::class.java.name))
    }

    // ---- attendance ----

    private fun attendanceScreen(): MarkAttendanceActivity {
        at(18.52, 73.85)
        val screen = launch(MarkAttendanceActivity::class.java)
        waitUntil { texts(screen).any { it.equals("Time In", true) } }
        screen.tap("Find me")
        waitUntil { texts(screen).contains("MG Road, Pune") }
        return screen
    }

    @Test
    fun attendanceChecksInWithRoutePlanAndChecksOut() {
        val id = signIn("required_routeplan" to "1")
        val screen = attendanceScreen()

        screen.tap("Time In")
        waitUntil { texts(screen).contains("Please confirm your location.") }
        screen.findViewById<CheckBox>(R.id.checkbox).performClick()
        screen.tap("Time In")
        waitUntil { texts(screen).contains("Enter your Today's Route plan.") }
        assertEquals(null, post("get_attendence", "user_id" to id, "date" to today).get("attendence"))

        screen.window.decorView.input("Route plan").setText("Sector 5 shops")
        screen.tap("Time In")
        waitUntil { toast() == "Checked In Successfully." }
        val stored = attendance(id)
        assertEquals("Sector 5 shops", stored.get("route_plan").asString)
        assertEquals("MG Road, Pune", stored.get("checkin_location").asString)
        assertEquals("18.52", stored.get("checkin_latitude").asString)

        screen.tap("Time Out")
        waitUntil { toast() == "Check Out Successfully." }
        assertTrue(attendance(id).get("checkout_time").asString != "00:00:00")
        assertEquals(2, texts(screen).count { it == "Success" })
    }

    @Test
    fun attendanceWithFaceValidationSendsTheSelfie() {
        val id = signIn("face_validation" to "1")
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        cameraInstalled()
        val screen = attendanceScreen()
        screen.findViewById<CheckBox>(R.id.checkbox).performClick()
        screen.tap("Time In")
        waitUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        assertEquals(1, shadowOf(screen).peekNextStartedActivityForResult().intent.getIntExtra("android.intent.extras.CAMERA_FACING", 0))

        takePicture(screen)
        waitUntil { toast() == "Checked In Successfully." }
        assertTrue(attendance(id).get("checkin_image").asString.isNotEmpty())
    }

    // ---- 17 and 18: daily status and the visit report ----

    /** A company without the sales module (the seeded company has it on). */
    private fun withoutSales() = prefs.setSalesEnable("0")

    private fun statusList(): DailyStatusActivity = launch(DailyStatusActivity::class.java,
        Intent(app, DailyStatusActivity::class.java).setAction(TodayAppntmntVM.ACTION_STATUS))

    @Test
    fun dailyStatusListsTodaysVisitsAndOpensTheReport() {
        val id = signIn()
        withoutSales()
        visit(id, "Acme Tools")
        visit(employee("Other", "other@example.com"), "Not Mine Ltd")
        val home = home()
        home.findViewById<LinearLayout>(R.id.linearDailyStatus).performClick()
        val list = next() as DailyStatusActivity

        waitUntil { lay(list.window.decorView); texts(list).contains("Acme Tools") }
        assertFalse(texts(list).contains("Not Mine Ltd"))
        list.findViewById<View>(R.id.fab).performClick()
        val report = nextStarted()!!
        assertEquals(DailyReportActivity::class.java.name, report.component!!.className)
        assertEquals(null, report.action)
    }

    @Test
    fun dailyStatusOfASalesCompanyListsTodaysVisits() {
        visit(signIn(), "Acme Tools")
        assertTrue(prefs.getSalesEnable())
        home().findViewById<LinearLayout>(R.id.linearDailyStatus).performClick()
        val list = next() as DailyStatusActivity
        waitUntil { lay(list.window.decorView); texts(list).contains("Acme Tools") }
    }

    @Test
    fun visitReportNeedsItsFieldsAndIsFiledWithTheMeetingCheckIn() {
        val id = signIn()
        at(18.52, 73.85)
        val list = statusList()
        list.findViewById<View>(R.id.fab).performClick()
        val report = next() as DailyReportActivity
        val form = report.window.decorView

        report.tap("Submit")
        waitUntil { report.findViewById<EditText>(R.id.company_name).error?.toString() == "Enter Company Name." }

        report.findViewById<EditText>(R.id.company_name).setText("Acme Tools")
        form.input("* Concerned Person").setText("Mr Rao")
        form.input("Address").setText("5 Ring Road")
        form.input("Phone").setText("9000000010")
        report.tap("Check In")
        waitUntil { report.findViewById<View>(R.id.btnMeetingI).isActivated }
        report.tap("Direct")
        report.tap("Not interested")
        report.tap("Submit")
        assertEquals(" Enter Reason", toast())

        form.input("Reason for not interested").setText("Budget closed")
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        report.findViewById<View>(R.id.btn_add).performClick()
        dialogWith("Add Attachment").window!!.decorView.withText("Image").performClick()
        val picker = shadowOf(report).nextStartedActivityForResult
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("SELECTED_PHOTOS",
            arrayListOf(picture(File(app.cacheDir, "visiting-card.jpg")).absolutePath)))
        waitUntil { report.findViewById<RecyclerView>(R.id.attachment_list).adapter!!.itemCount == 1 }
        report.tap("Submit")
        waitUntil { report.isFinishing }
        val stored = post("daily_status_list", "user_id" to id, "date" to today).getAsJsonArray("appointment_list")
        assertEquals(1, stored.size())
        val row = stored[0].asJsonObject
        assertEquals("Acme Tools", row.get("company_name").asString)
        assertEquals("Not Interested", row.get("status").asString)
        assertEquals("Budget closed", row.get("reason").asString)
        assertEquals("Direct", row.get("company_visit").asString)
        assertEquals("MG Road, Pune", row.get("status_checkin_address").asString)
        assertEquals(1, row.getAsJsonArray("attachments").size())
    }

    @Test
    fun visitReportUpdatedFromTheListChangesTheStoredVisit() {
        val id = signIn()
        withoutSales()
        val visitId = visit(id, "Acme Tools")
        val list = statusList()
        waitUntil { lay(list.window.decorView); texts(list).contains("Acme Tools") }
        list.tap("Update status")
        val report = next() as DailyReportActivity
        assertEquals("update", report.intent.action)
        waitUntil { report.findViewById<EditText>(R.id.company_name).text.toString() == "Acme Tools" }

        report.window.decorView.input("Remarks").setText("Call back Monday")
        report.tap("UPDATE YOUR APPOINTMENT")
        waitUntil { report.isFinishing }
        val stored = post("appointment_detail112", "appointment_id" to visitId).getAsJsonObject("appointment_details")
        assertEquals("Call back Monday", stored.get("remarks").asString)
        assertEquals(1, post("daily_status_list", "user_id" to id, "date" to today).getAsJsonArray("appointment_list").size())
    }

    @Test
    fun visitReportAttachmentOpensInThePreviewDownloadsAndIsDeleted() {
        val id = signIn()
        withoutSales()
        val files = listOf("card.pdf", "quote.pdf").map { name -> File(app.cacheDir, name).apply { writeText("pdf $name") } }
        val visitId = visit(id, "Acme Tools", *files.toTypedArray())
        home().findViewById<LinearLayout>(R.id.linearDailyStatus).performClick()
        val list = next() as DailyStatusActivity
        waitUntil { lay(list.window.decorView); texts(list).contains("Acme Tools") }
        list.tap("Update status")
        val report = next() as DailyReportActivity
        val strip = report.findViewById<RecyclerView>(R.id.attachment_list)
        waitUntil { lay(report.window.decorView); strip.childCount == 2 }

        strip.getChildAt(0).findViewById<View>(R.id.image_view).performClick()
        val opened = shadowOf(report).nextStartedActivityForResult
        assertEquals(789, opened.requestCode)
        val preview = Robolectric.buildActivity(PreviewActivity::class.java, opened.intent).setup().get()
        fun attachments() = post("appointment_detail112", "appointment_id" to visitId)
            .getAsJsonObject("appointment_details").getAsJsonArray("attachments").map { it.asJsonObject }
        assertEquals(attachments()[0].get("attachment").asString, opened.intent.getStringExtra("path"))

        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        preview.findViewById<View>(R.id.fab).performClick()
        waitUntil { texts(preview).contains("Download Complete") }
        val saved = File(Environment.getExternalStorageDirectory(), "ChaseApp/Daily Record").listFiles()!!.single()
        assertEquals("pdf card.pdf", saved.readText())

        shadowOf(preview).clickMenuItem(R.id.delete_attachment)
        waitUntil { preview.isFinishing }
        shadowOf(report).receiveResult(opened.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        assertEquals(1, strip.adapter!!.itemCount)
        assertTrue(attachments().single().get("attachment").asString.endsWith("quote.pdf"))
    }

    // ---- today's appointments ----

    private fun sale(userId: String, id: String): JsonObject = post("get_sale_status_list", "user_id" to userId)
        .getAsJsonArray("sale_list").map { it.asJsonObject }.first { it.get("id").asString == id }

    @Test
    fun appointmentsCheckInAndOutAtTheLocationServiceFix() {
        val id = signIn()
        // The seeded company runs the sales module: its appointments are sales visits.
        val visitId = post("create_tracker_sales", "user_id" to id, "company_name" to "Acme Tools", "concerned_person" to "Mr Rao",
            "phone" to "9000000010", "status" to "Interested", "next_date" to today, "next_time" to "15:30").get("id").asString
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        val home = home()
        home.findViewById<LinearLayout>(R.id.linearAppts).performClick()
        val list = next() as TodaysAppointmentActivity
        waitUntil { lay(list.window.decorView); texts(list).contains("Acme Tools") }

        list.tap("Check in")
        assertEquals("Unable to locate you", toast())

        // The location service the dashboard started gives the app its position.
        val service = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component!!.className == ForegroundLocationService::class.java.name }
        Robolectric.buildService(ForegroundLocationService::class.java, service).create().startCommand(0, 1)
        at(18.52, 73.85)
        list.tap("Check in")
        waitUntil { toast() == "Checked in." }
        waitUntil { lay(list.window.decorView); !texts(list).contains("Check in") }
        assertTrue(texts(list).contains("Checked in at "))
        assertEquals("MG Road, Pune", sale(id, visitId).get("checkin_address").asString)

        list.tap("Check out")
        waitUntil { toast() == "Checked out." }
        assertEquals("18.52", sale(id, visitId).get("checkout_latitude").asString)
        waitUntil { lay(list.window.decorView); !texts(list).contains("Check out") }
    }

    // ---- add an outlet ----

    /** City Traders, a distributor assigned to the employee, at 28.6, 77.2. */
    private fun assignedDistributor(employeeId: String): String {
        val distributorId = distributor()
        post("assign_distributors", "user_id" to employeeId, "distributor_id" to distributorId)
        return distributorId
    }

    private fun pickFromDialog(title: String, item: String) {
        val dialog = dialogWith(title)
        val list = dialog.window!!.decorView.let { d ->
            lay(d)
            val found = ArrayList<View>()
            d.findViewsWithText(found, item, View.FIND_VIEWS_WITH_TEXT)
            found.first()
        }
        val listView = generateSequence(list.parent) { it.parent }.firstOrNull { it is ListView } as ListView?
        if (listView != null) {
            val row = generateSequence(list) { it.parent as? View }.first { it.parent === listView }
            val position = listView.getPositionForView(row)
            listView.performItemClick(row, position, listView.adapter.getItemId(position))
        } else tapRow(list)
    }

    @Test
    fun addOutletWithTaggedLocationAndPhotos() {
        val id = signIn()
        assignedDistributor(id)
        at(18.52, 73.85)
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val home = home()
        val grid = home.findViewById<GridView>(R.id.gridView)
        val tile = tiles(home).indexOf("Add Outlet")
        grid.performItemClick(grid.adapter.getView(tile, null, grid), tile, grid.adapter.getItemId(tile))
        val screen = next() as AddOutletActivity

        screen.findViewById<EditText>(R.id.outletName).setText("Sharma Store")
        screen.findViewById<EditText>(R.id.personName).setText("Mr Sharma")
        screen.findViewById<EditText>(R.id.mobile).setText("9000000020")
        waitUntil { screen.findViewById<TextView>(R.id.distributor).text.toString() == "Select Distributor" }
        screen.findViewById<TextView>(R.id.distributor).performClick()
        pickFromDialog("Select Distributor", "City Traders")
        assertEquals("City Traders", screen.findViewById<TextView>(R.id.distributor).text.toString())

        screen.tap("Tag location")
        waitUntil { screen.findViewById<EditText>(R.id.location).text.toString() == "MG Road, Pune" }
        at(18.52, 73.85)

        // Two batches of photos: the second one joins the first.
        for ((batch, name) in listOf("shop-front.jpg", "shelf.jpg").withIndex()) {
            screen.tap("Add photos")
            val picker = shadowOf(screen).nextStartedActivityForResult
            assertEquals(233, picker.requestCode)
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                arrayListOf(picture(File(app.cacheDir, name)).absolutePath)))
            waitUntil { screen.findViewById<RecyclerView>(R.id.attachment_list).adapter!!.itemCount == batch + 1 }
        }
        // A fix after the first one changes neither the tagged place nor the address the user wrote.
        screen.findViewById<EditText>(R.id.location).setText("Shop 4, MG Road, Pune")
        at(18.60, 73.90)

        screen.tap("Add Outlet")
        waitUntil { toast() == "Outlet added." }
        assertTrue(screen.isFinishing)
        val outlet = post("get_dist_out_all", "user_id" to id, "lat" to "0.0", "lon" to "0.0", "type" to "outlets", "radius" to "",
            "user_type" to "employees").getAsJsonArray("data")[0].asJsonObject
        assertEquals("Sharma Store", outlet.get("name").asString)
        assertEquals("City Traders", outlet.get("distributor_name").asString)
        assertEquals("Shop 4, MG Road, Pune", outlet.get("address").asString)
        assertEquals("18.52", outlet.get("lat").asString)
        assertEquals(2, outlet.getAsJsonArray("attachments").size())
    }

    @Test
    fun addOutletRequiresNameAndDistributor() {
        val id = signIn()
        val screen = launch(AddOutletActivity::class.java)
        screen.tap("Add Outlet")
        waitUntil { texts(screen).contains("Enter Outlet name") }
        screen.findViewById<EditText>(R.id.outletName).setText("Sharma Store")
        screen.findViewById<EditText>(R.id.personName).setText("Mr Sharma")
        screen.findViewById<EditText>(R.id.mobile).setText("9000000020")
        screen.tap("Add Outlet")
        waitUntil { texts(screen).contains("Select Distributor first") }
        assertEquals(0, post("get_dist_out_all", "user_id" to id, "type" to "all").getAsJsonArray("data").size())
    }

    // ---- 21 and 22: nearby clients and an order ----

    /** The employee at 28.6, 77.2 with City Traders there, Sharma Store 55 m away, Far Mart 5.5 km away. */
    private fun clients(employeeId: String): String {
        val distributorId = assignedDistributor(employeeId)
        for ((name, lat) in listOf("Sharma Store" to "28.6005", "Far Mart" to "28.65"))
            post("add_outlets", "admin_id" to "1", "user_id" to employeeId, "name" to name, "concerned_person" to "Owner",
                "phone" to "9000000030", "address" to "$name Road", "lat" to lat, "lon" to "77.2", "type" to "employees",
                "distributor_id" to distributorId)
        at(28.6, 77.2)
        shadowOf(app).grantPermissions(CALL_PHONE)
        return distributorId
    }

    private fun nearby(): DistributorListActivity {
        val home = home()
        val grid = home.findViewById<GridView>(R.id.gridView)
        val tile = tiles(home).indexOf("My Clients")
        grid.performItemClick(grid.adapter.getView(tile, null, grid), tile, grid.adapter.getItemId(tile))
        val list = next() as DistributorListActivity
        waitUntil { texts(list).contains("All (3)") }
        return list
    }

    /** The row of [name] on the page of [section] (1 distributors, 2 outlets, 3 all). */
    private fun DistributorListActivity.row(section: Int, name: String): View? {
        lay(window.decorView)
        val page = supportFragmentManager.fragments.filterIsInstance<DistributorListActivity.PlaceholderFragment>()
            .first { it.arguments!!.getInt("section_number") == section }
        val rows = page.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.distributorName).text.toString() == name }
    }

    @Test
    fun nearbyClientsShowDistanceFilterByRadiusCallAndDirections() {
        val id = signIn()
        // A company that takes orders only within 100 m (the seeded one takes them anywhere).
        prefs.setoutletorderRadius("100")
        prefs.setDistributorRadius("100")
        clients(id)
        val list = nearby()
        assertTrue(texts(list).containsAll(listOf("Nearby Locations", "Distributors (1)", "Outlets (2)")))

        val near = list.row(2, "Sharma Store")!!
        assertEquals("55.6 meters away", near.findViewById<TextView>(R.id.distance).text.toString())
        assertEquals(View.VISIBLE, near.findViewById<View>(R.id.btnPlace).visibility)
        val far = list.row(2, "Far Mart")!!
        assertEquals("5.56 km away", far.findViewById<TextView>(R.id.distance).text.toString())
        assertEquals(View.GONE, far.findViewById<View>(R.id.btnPlace).visibility)

        // Radius 0–3 km leaves out Far Mart.
        list.onOptionsItemSelected(RoboMenuItem(R.id.radius_1))
        waitUntil { texts(list).contains("Outlets (1)") }
        waitUntil { list.row(2, "Far Mart") == null && list.row(2, "Sharma Store") != null }

        // Call the distributor.
        list.row(1, "City Traders")!!.findViewById<View>(R.id.btnCall).performClick()
        val call = dialogWith("Select a number to call")
        call.window!!.decorView.withText("9000000004").performClick()
        call.window!!.decorView.withText("Call").performClick()
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_CALL, dial.action)
        assertEquals("tel:9000000004", dial.dataString)

        // Directions from here to the outlet.
        list.row(2, "Sharma Store")!!.findViewById<View>(R.id.address).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("http://maps.google.com/maps?saddr=28.6,77.2&daddr=28.6005,77.2", nextStarted()!!.dataString)

        // Searching narrows every tab.
        list.onOptionsItemSelected(RoboMenuItem(R.id.action_search))
        list.findViewById<MaterialSearchView>(R.id.searchHolder).editText.setText("Sharma")
        waitUntil { texts(list).containsAll(listOf("Distributors (0)", "Outlets (1)", "All (1)")) }
    }

    @Test
    fun orderAtAnOutletNeedsProductAndCheckInAndIsStored() {
        val id = signIn()
        clients(id)
        post("add_products", "admin_id" to "1", "name" to "Masala Tea", "price_inc_vat" to "25", "pro_code" to "MT01",
            "distributor_price" to "20", "price_rrp" to "30")
        val list = nearby()
        list.row(2, "Sharma Store")!!.findViewById<View>(R.id.btnPlace).performClick()
        val order = next() as PlaceOrderActivity
        val outletId = order.intent.getStringExtra("id")!!

        order.onOptionsItemSelected(RoboMenuItem(R.id.action_submit))
        assertEquals("Add atleast 1 product", toast())

        waitUntil { order.findViewById<TextView>(R.id.productList).visibility == View.VISIBLE }
        order.findViewById<TextView>(R.id.productList).performClick()
        pickFromDialog("Select Product", "Masala Tea")
        assertEquals("Masala Tea", order.findViewById<TextView>(R.id.productList).text.toString())
        assertEquals("25", order.findViewById<EditText>(R.id.priceinclvat).text.toString())
        order.findViewById<EditText>(R.id.previousOrder).setText("4")
        order.findViewById<EditText>(R.id.qtyinPcs).setText("10")
        assertEquals("250.0", order.findViewById<EditText>(R.id.totalOrderValuel).text.toString())
        order.tap("Add product")
        assertTrue(texts(order).contains("view products 1"))

        order.onOptionsItemSelected(RoboMenuItem(R.id.action_submit))
        assertEquals("Checkin is must", toast())

        // The cart lists the line.
        order.tap("view products 1")
        val cart = next() as OutletProductsActivity
        waitUntil { lay(cart.window.decorView); texts(cart).contains("Masala Tea") }

        at(28.6005, 77.2)
        order.tap("Check in")
        waitUntil { toast() == "Checked in." }
        order.onOptionsItemSelected(RoboMenuItem(R.id.action_submit))
        waitUntil { toast() == "Order placed." }
        assertTrue(texts(order).contains("view products"))

        val placed = post("get_placed_outlet_orders", "user_id" to id, "outlet_id" to outletId).getAsJsonArray("data")
        assertEquals(1, placed.size())
        val stored = placed[0].asJsonObject
        assertEquals("10", stored.get("quantity_unit").asString)
        assertEquals("250.0", stored.get("total_order_value").asString)
        assertEquals("MG Road, Pune", stored.get("checkin_address").asString)
    }
}

