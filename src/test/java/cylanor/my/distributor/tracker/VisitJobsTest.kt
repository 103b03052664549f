package cylanor.my.distributor.tracker

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Environment
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import cylanor.my.distributor.tracker.activities.ClientListActivity
import cylanor.my.distributor.tracker.activities.EmployeeHelpActivity
import cylanor.my.distributor.tracker.activities.EmployeeProfileActivity
import cylanor.my.distributor.tracker.activities.GetAttendanceActivity
import cylanor.my.distributor.tracker.activities.HistoryActivity
import cylanor.my.distributor.tracker.activities.HomeActivity
import cylanor.my.distributor.tracker.activities.LaisionOfficierActivity
import cylanor.my.distributor.tracker.activities.LiaisonListActivity
import cylanor.my.distributor.tracker.activities.LocationLogActivity
import cylanor.my.distributor.tracker.activities.MoreProductsActivity
import cylanor.my.distributor.tracker.activities.PlacedOrderActivity
import cylanor.my.distributor.tracker.activities.SalesListActivity
import cylanor.my.distributor.tracker.activities.SalesTrackerActivity
import cylanor.my.distributor.tracker.activities.ServiceListActivity
import cylanor.my.distributor.tracker.activities.ServiceTeamActivity
import cylanor.my.distributor.tracker.activities.ViewSaleFormActivity
import cylanor.my.distributor.tracker.logs.LogWriter
import cylanor.my.distributor.tracker.widgets.MaterialSearchView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale


/** Jobs 32–39: the employee's visit records, history, help section, more services, profile and clients. */
class VisitJobsTest : AppTest() {

    @After
    fun legacySpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    private val today: String get() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /** An employee of a sales company signed in, on the home screen; returns the employee's id. */
    private fun home(): Pair<HomeActivity, String> {
        val id = employee()
        session("user", id)
        prefs.setSalesEnable("1")
        return launch(HomeActivity::class.java) to id
    }

    /** Taps the home grid tile of that id. */
    private fun HomeActivity.tile(id: Long) {
        val grid = findViewById<GridView>(R.id.gridView)
        val pos = (0 until grid.adapter.count).first { grid.adapter.getItemId(it) == id }
        grid.performItemClick(null, pos, id)
    }

    /** The activity the app asked to start last, started for real, with its controller. */
    private fun nextController(): ActivityController<Activity> {
        val intent = nextStarted()!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(text: String) = findViewByText<View>(text).performClick()

    /** Taps the list row that shows the text. */
    private fun Activity.clickRow(text: String) {
        var row: View = findViewByText(text)
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    /** Shows the list's rows (the recycler view lays them out) and returns how many there are. */
    private fun Activity.rowCount(id: Int = R.id.recyclerView): Int {
        val list = findViewById<RecyclerView>(id)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return list.adapter!!.itemCount
    }

    /** Picks a document in the form's attachment chooser, as the file picker hands it back. */
    private fun Activity.attachDocument(name: String): File {
        val file = File(filesDir, name).apply { writeText("visit report") }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        findViewById<View>(R.id.image_view).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.document).performClick()
        shadowOf(this).receiveResult(nextStarted()!!, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("SELECTED_DOCS", arrayListOf(file.path)))
        return file
    }

    /** Picks a photo in the form's attachment chooser; the form compresses it before it joins the attachments. */
    private fun Activity.attachPhoto(name: String) {
        val file = File(filesDir, name)
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        findViewById<View>(R.id.image_view).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.image).performClick()
        shadowOf(this).receiveResult(nextStarted()!!, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("SELECTED_PHOTOS", arrayListOf(file.path)))
        waitUntil { rowCount(R.id.attachment_list) == 1 }
    }

    /** Sets the date of the date picker dialog shown last and confirms it. */
    private fun pickDate(year: Int, month: Int, day: Int) {
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Like waitUntil, letting the screen's frames (layout, spinner selection) run as time passes. */
    private fun framesUntil(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    private fun stored(path: String, key: String, user: String) = post(path, "user_id" to user, "date" to today).getAsJsonArray(key)

    @Test
    @Config(shadows = [TestGeocoder::class])
    fun serviceVisitIsRecordedListedUpdatedAndDeleted() {
        val (home, me) = home()
        home.tile(4)
        val list = nextController()
        assertTrue(list.get() is ServiceListActivity)
        list.get().findViewById<View>(R.id.fab).performClick()
        val form = next() as ServiceTeamActivity
        val spinners = listOf(R.id.typeOfVisit, R.id.actionTaken, R.id.complaintStatus).map { form.findViewById<Spinner>(it) }
        waitUntil { spinners.all { it.adapter != null } }

        // the required fields are checked in order
        form.click("Submit")
        assertEquals("Enter company name", ShadowToast.getTextOfLatestToast())
        form.type(R.id.company_name, "Acme Pumps")
        form.type(R.id.concernedPersonName, "Mr Rao")
        form.type(R.id.mobileNumber, "9000011111")
        form.click("Submit")
        assertEquals("Select any one from calling or direct.", ShadowToast.getTextOfLatestToast())

        form.findViewById<RadioButton>(R.id.direct).performClick()
        form.findViewById<RadioButton>(R.id.complaintUnderWarranty).performClick()
        spinners[0].setSelection(1)
        spinners[2].setSelection(2)
        form.type(R.id.complaintDescription, "Motor noise")
        form.attachDocument("service.pdf")
        App.location = Location("gps").apply { latitude = 28.61; longitude = 77.21 }
        form.click("Meeting check in")
        waitUntil { texts(form).contains("Meeting check in details") }
        form.click("Meeting check in details")
        assertEquals("MG Road, Pune", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.address).text.toString())
        form.click("Submit")
        waitUntil { form.isFinishing }
        assertEquals("Service saved.", ShadowToast.getTextOfLatestToast())

        val rec = stored("get_service_list", "service_list", me).single().asJsonObject
        assertEquals("Acme Pumps", rec["company_name"].asString)
        assertEquals("Direct", rec["company_visit"].asString)
        assertEquals("Complaint Under Warranty", rec["warranty_type"].asString)
        assertEquals("Breakdown", rec["visit_type"].asString)
        assertEquals("Resolved", rec["complaint_status"].asString)
        assertEquals("MG Road, Pune", rec["status_checkin_address"].asString)
        assertEquals("service.pdf", rec["attachments"].asJsonArray.single().asJsonObject["attachment"].asString.substringAfter("_"))

        // back on the list the record shows; its update button opens it for editing with its values
        list.pause().resume()
        waitUntil { list.get().rowCount() == 1 }
        assertTrue(texts(list.get()).contains("Acme Pumps"))
        list.get().click("Update Status")
        val edit = next() as ServiceTeamActivity
        waitUntil { edit.findViewById<Spinner>(R.id.complaintStatus).adapter != null }
        assertEquals("Resolved", edit.findViewById<Spinner>(R.id.complaintStatus).selectedItem.toString())
        edit.type(R.id.concernedPersonName, "Mrs Rao")
        edit.click("Submit")
        waitUntil { edit.isFinishing }
        assertEquals("Mrs Rao", stored("get_service_list", "service_list", me).single().asJsonObject["concerned_person"].asString)

        // the row opens it read-only; the update screen's menu deletes it, confirmed in its dialog
        list.pause().resume()
        waitUntil { texts(list.get()).contains("Mrs Rao") }
        list.get().clickRow("Acme Pumps")
        val view = next() as ServiceTeamActivity
        assertFalse(view.findViewById<EditText>(R.id.company_name).isEnabled)
        assertFalse(texts(view).contains("Submit"))
        list.get().click("Update Status")
        val del = nextController().get()
        shadowOf(del).clickMenuItem(R.id.delete_attachment)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.delete).performClick()
        waitUntil { del.isFinishing }
        assertEquals(0, stored("get_service_list", "service_list", me).size())
    }

    @Test
    @Config(shadows = [TestGeocoder::class])
    fun liaisonVisitIsRecordedWithItsMeetingCheckInAndViewed() {
        val (home, me) = home()
        home.tile(5)
        val list = nextController()
        assertTrue(list.get() is LiaisonListActivity)
        list.get().findViewById<View>(R.id.fab).performClick()
        val form = next() as LaisionOfficierActivity
        waitUntil { form.findViewById<Spinner>(R.id.typeOfVisit).adapter != null }

        form.type(R.id.companyName, "City Council")
        form.type(R.id.concernedPerson, "Ms Iyer")
        form.type(R.id.mobile, "9000022222")
        form.type(R.id.emailId, "not-an-email")
        form.findViewById<RadioButton>(R.id.calling).performClick()
        form.click("Submit")
        assertEquals("Please Enter valid Email ID", ShadowToast.getTextOfLatestToast())
        form.type(R.id.emailId, "iyer@example.com")

        // the meeting check-in needs a position; with one it records where the meeting was
        App.location = null
        form.click("Meeting check in")
        assertEquals("Unable to locate you", ShadowToast.getTextOfLatestToast())
        App.location = Location("gps").apply { latitude = 28.61; longitude = 77.21 }
        form.click("Meeting check in")
        waitUntil { texts(form).contains("Meeting check in: MG Road, Pune") }
        form.findViewById<Spinner>(R.id.typeOfVisit).setSelection(1)
        form.click("Submit")
        waitUntil { form.isFinishing }
        assertEquals("Liaison saved.", ShadowToast.getTextOfLatestToast())

        val rec = stored("get_liaison_list", "liaison_list", me).single().asJsonObject
        assertEquals("Calling", rec["company_visit"].asString)
        assertEquals("Association", rec["visit_type"].asString)
        assertEquals("Self", rec["job_assigned_by"].asString)
        assertEquals("MG Road, Pune", rec["status_checkin_address"].asString)
        assertEquals("28.61", rec["status_checkin_latitude"].asString)

        // the row opens the record read-only
        list.pause().resume()
        waitUntil { list.get().rowCount() == 1 }
        list.get().clickRow("City Council")
        val view = next() as LaisionOfficierActivity
        assertEquals("City Council", view.findViewById<EditText>(R.id.companyName).text.toString())
        assertFalse(view.findViewById<EditText>(R.id.companyName).isEnabled)
        assertTrue(texts(view).contains("Meeting check in: MG Road, Pune"))
        assertFalse(texts(view).contains("Submit"))
    }

    @Test
    fun dailySaleIsRecordedWithItsNextMeetingAndShownReadOnly() {
        // spinners report a selection with the selected row's view, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val (home, me) = home()
        SalesListActivity.start(home, null)
        val list = nextController()
        list.get().findViewById<View>(R.id.fab).performClick()
        val form = next() as SalesTrackerActivity
        val status = form.findViewById<Spinner>(R.id.status)
        waitUntil { status.adapter != null && form.findViewById<Spinner>(R.id.brands).adapter != null }
        form.type(R.id.companyName, "Star Mart")
        form.type(R.id.concernedPerson, "Mr Das")
        form.type(R.id.mobile, "9000033333")
        form.findViewById<RadioButton>(R.id.direct).performClick()
        form.attachPhoto("shop.png")

        // the first status, "Interested", asks for the next meeting, picked in the date picker
        framesUntil { form.findViewById<View>(R.id.nextMeetingDateAndTimeLinear).visibility == View.VISIBLE }
        assertEquals(View.GONE, form.findViewById<View>(R.id.rsnnotInterestedLinear).visibility)
        form.findViewById<View>(R.id.nextDate).performClick()
        pickDate(2030, 3, 5)
        assertEquals("2030-03-05", form.findViewById<TextView>(R.id.nextDate).text.toString())
        form.click("Submit")
        waitUntil { form.isFinishing }

        val rec = stored("get_sale_status_list", "sale_list", me).single().asJsonObject
        assertEquals("Star Mart", rec["company_name"].asString)
        assertEquals("Interested", rec["status"].asString)
        assertEquals("2030-03-05", rec["next_date"].asString)
        assertEquals("House Brand", rec["brand"].asString)
        assertEquals("0", rec["is_existing"].asString)
        assertEquals("image", rec["attachments"].asJsonArray.single().asJsonObject["type"].asString)

        list.pause().resume()
        waitUntil { list.get().rowCount() == 1 }
        list.get().clickRow("Star Mart")
        val view = next() as ViewSaleFormActivity
        assertEquals("Mar 05, 2030", view.findViewById<TextView>(R.id.nextDate).text.toString())
        assertEquals("Interested", view.findViewById<Spinner>(R.id.status1).selectedItem.toString())
        assertTrue(texts(view).contains("Direct"))
        assertEquals(1, view.rowCount(R.id.attachment_list))

        // an update to "Not Interested" sends the reason given
        list.get().click("Update Status")
        val edit = next() as SalesTrackerActivity
        val editStatus = edit.findViewById<Spinner>(R.id.status)
        waitUntil { editStatus.adapter != null && editStatus.selectedItem.toString() == "Interested" }
        editStatus.setSelection(1)
        framesUntil { edit.findViewById<View>(R.id.rsnnotInterestedLinear).visibility == View.VISIBLE }
        edit.type(R.id.resonForNotInterested, "Has a supplier")
        edit.click("Submit")
        waitUntil { edit.isFinishing }
        val updated = stored("get_sale_status_list", "sale_list", me).single().asJsonObject
        assertEquals("Not Interested", updated["status"].asString)
        assertEquals("Has a supplier", updated["reason"].asString)
    }

    @Test
    fun historyShowsEachDayAndOpensItsRecords() {
        val (home, me) = home()
        post("mark_attendence", "user_id" to me, "checkin_location" to "Head Office", "checkin_latitude" to "28.6",
            "checkin_longitude" to "77.2")
        post("create_tracker_service", "user_id" to me, "company_name" to "Acme Pumps", "concerned_person" to "Mr Rao")
        val sale = post("create_tracker_sales", "user_id" to me, "company_name" to "Star Mart", "concerned_person" to "Mr Das")["id"].asString
        post("checkin_appointment", "appointment_id" to sale, "checkin_address" to "Star Mart gate")
        post("add_outlets", "admin_id" to "1", "user_id" to me, "name" to "Corner Store", "concerned_person" to "Sam")
        val outlet = post("get_outlets", "admin_id" to "1").getAsJsonArray("data").single().asJsonObject["id"].asString
        post("place_outlet_order", "user_id" to me, "outlet_id" to outlet)

        home.tile(9)
        val history = next() as HistoryActivity
        waitUntil { history.rowCount(R.id.recyclerview) == 1 }
        val open = { label: String -> (history.findViewByText<TextView>(label).parent as View).performClick() }

        open("Attendance")
        val attendance = next() as GetAttendanceActivity
        waitUntil { texts(attendance).contains("Head Office") }

        open("Service")
        val services = next() as ServiceListActivity
        waitUntil { services.rowCount() == 1 }
        assertTrue(texts(services).contains("Acme Pumps"))
        assertEquals(View.GONE, services.findViewById<View>(R.id.fab).visibility)
        assertFalse(texts(services).contains("Update Status"))

        open("Appointments")
        val sales = next() as SalesListActivity
        waitUntil { sales.rowCount() == 1 }
        assertTrue(texts(sales).contains("Star Mart"))
        assertEquals(View.GONE, sales.findViewById<View>(R.id.fab).visibility)
        open("Check-ins")
        val checkIns = next() as SalesListActivity
        waitUntil { checkIns.rowCount() == 1 }

        open("Outlet orders")
        val orders = next() as PlacedOrderActivity
        waitUntil { texts(orders).contains("Corner Store") }
    }

    @Test
    fun helpSectionShowsTheLocationLogsWhichUploadAndClear() {
        LogWriter.clearAll()
        LogWriter.write("2024-01-01 10:00:00 28.6,77.2 accuracy 5.0 m")
        val me = employee()
        session("user", me)
        prefs.setLocationHistoryStatus("1")
        val home = launch(HomeActivity::class.java)
        home.tile(25)
        val help = next() as EmployeeHelpActivity
        help.rowCount()
        assertTrue(texts(help).contains("Location Logs"))
        assertTrue(texts(help).contains("${LogWriter.getSize()} (1)"))

        help.clickRow("Location Logs")
        val logs = next() as LocationLogActivity
        logs.click("Upload logs")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Logs uploaded." }
        assertFalse(File(Environment.getExternalStorageDirectory(), "ChaseApp/LocationLogs.zip").exists())
        logs.click("Delete logs")
        assertTrue(LogWriter.isLogEmpty())
        assertFalse(logs.findViewByText<Button>("Upload logs").isEnabled)
    }

    @Test
    fun salesAndClientListTilesOpenTheirScreens() {
        val (home, me) = home()
        post("create_tracker_sales", "user_id" to me, "company_name" to "Star Mart", "concerned_person" to "Mr Das")
        home.tile(3)
        val sales = next() as SalesListActivity
        waitUntil { sales.rowCount() == 1 }
        sales.findViewById<View>(R.id.fab).performClick()
        assertTrue(next() is SalesTrackerActivity)

        home.tile(14)
        val clients = next() as ClientListActivity
        waitUntil { clients.rowCount(R.id.recycler_view) == 1 }
        assertTrue(texts(clients).contains("Star Mart"))
    }

    @Test
    fun moreServicesShowTheSignedInEmployee() {
        val (home, me) = home()
        prefs.employeeName = "Ravi Kumar"
        prefs.employeeDesignation = "Sales Executive"
        home.findViewById<View>(R.id.linearMoreServices).performClick()
        val more = next() as MoreProductsActivity
        assertTrue(texts(more).containsAll(listOf("Ravi Kumar", "Sales Executive", "ID: $me")))
    }

    @Test
    fun ownProfileOpens() {
        EmployeeProfileActivity.start(home().first, null)
        val profile = nextController()
        assertFalse(profile.get().isFinishing)
        profile.pause().stop().destroy()
    }

    @Test
    fun clientListFiltersBySearchAndDatesAndExports() {
        val (home, me) = home()
        post("create_tracker_sales", "user_id" to me, "company_name" to "Acme Pumps", "concerned_person" to "Mr Rao",
            "created" to "2024-01-10 10:00:00")
        post("create_tracker_sales", "user_id" to me, "company_name" to "Star Mart", "concerned_person" to "Mr Das",
            "created" to "2024-02-20 10:00:00")
        ClientListActivity.start(home, me)
        val clients = next() as ClientListActivity
        waitUntil { clients.rowCount(R.id.recycler_view) == 2 }

        shadowOf(clients).clickMenuItem(R.id.action_search)
        clients.findViewById<MaterialSearchView>(R.id.searchHolder).editText.setText("star")
        waitUntil { clients.rowCount(R.id.recycler_view) == 1 }
        assertTrue(texts(clients).contains("Star Mart"))
        clients.findViewById<MaterialSearchView>(R.id.searchHolder).editText.setText("")

        shadowOf(clients).clickMenuItem(R.id.dateSelect)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val range = ShadowDialog.getLatestDialog()
        range.findViewById<View>(R.id.date_start).performClick()
        pickDate(2024, 1, 1)
        range.findViewById<View>(R.id.date_end).performClick()
        pickDate(2024, 1, 31)
        range.findViewById<View>(R.id.btn_ok).performClick()
        waitUntil { clients.rowCount(R.id.recycler_view) == 1 }
        assertTrue(texts(clients).contains("Acme Pumps"))

        // the export is made by the server for the range and downloaded into ChaseApp/Client List
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(clients).clickMenuItem(R.id.action_export)
        waitUntil(15000) { texts(clients).contains("Download Complete") }
        val saved = File(Environment.getExternalStorageDirectory(), "ChaseApp/Client List").listFiles()!!.single()
        assertTrue(saved.length() > 0)
    }
}
