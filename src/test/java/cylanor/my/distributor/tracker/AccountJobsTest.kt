package cylanor.my.distributor.tracker

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.TextInputLayout
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import backend.BackendServer
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.gson.JsonObject
import cylanor.my.distributor.tracker.activities.ChaseAppPrivacyActivity
import cylanor.my.distributor.tracker.activities.HomeActivity
import cylanor.my.distributor.tracker.activities.SelectUserActivity
import cylanor.my.distributor.tracker.admin.AdminRegisterActivity
import cylanor.my.distributor.tracker.admin.ChangePasswordActivity
import cylanor.my.distributor.tracker.admin.EmployeeListActivity
import cylanor.my.distributor.tracker.admin.LoginActivity
import cylanor.my.distributor.tracker.admin.SubAdminSelectActivity
import cylanor.my.distributor.tracker.admin.SubscriptionActivity
import cylanor.my.distributor.tracker.admin.SupportChatActivity
import cylanor.my.distributor.tracker.admin.TermsActivity
import cylanor.my.distributor.tracker.distributor.DistributorLoginActivity
import cylanor.my.distributor.tracker.fcm.FCMMessageService
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/** Jobs 3–8 and 10–14: the four logins, forgot password, registration, logout, change password, support chat, FAQs. */
class AccountJobsTest : AppTest() {

    private val refused = "Invalid username or password."
    private val expired = "Subscription expired. Please contact your Admin."

    @Test
    fun employeeLoginIsRefusedOnWrongPasswordAndByTheSubscriptionGate() {
        val id = employee()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setImei(0, "356938035643809")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val login = launch(cylanor.my.distributor.tracker.activities.LoginActivity::class.java)

        login.findViewByText<Button>("Login").performClick()
        waitUntil { texts(login).contains("Enter Username") }
        signIn(login, login.input("Email or user name"), login.input("Password"), "ravi@example.com", "wrong")
        signIn(login, login.input("Email or user name"), login.input("Password"), "ravi@example.com", "secret1", expired)

        assertNull(nextStarted())
        assertFalse(login.isFinishing)
        assertFalse(prefs.sessionExists())
        // The device numbers read after the permission went with the login.
        assertEquals("356938035643809", row(post("employees_list", "admin_id" to "1"), "employees_list", id).get("iemi_number").asString)
    }

    @Test
    fun adminLoginIsRefusedOnWrongPasswordAndSentToSubscription() {
        val login = launch(LoginActivity::class.java)
        login.findViewById<RadioButton>(R.id.admin).performClick()
        signIn(login, login.input("Email"), login.input("Password"), "admin@example.com", "wrong")
        signIn(login, login.input("Email"), login.input("Password"), "admin@example.com", "admin123", null)

        waitUntil { login.isFinishing }
        val shown = next()
        assertEquals(SubscriptionActivity::class.java, shown.javaClass)
        assertNull(nextStarted())
        waitUntil { texts(shown).contains("No Plan") }
    }

    @Test
    fun adminLoginWorksWithTheRadiosUntouched() {
        val login = launch(LoginActivity::class.java)
        signIn(login, login.input("Email"), login.input("Password"), "admin@example.com", "admin123", null)
        waitUntil { login.isFinishing }
        assertEquals(SubscriptionActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun subAdminLoginIsRefusedOnWrongPasswordAndByTheSubscriptionGate() {
        subAdmin()
        val login = launch(LoginActivity::class.java)
        login.findViewById<RadioButton>(R.id.subAdmin).performClick()
        waitUntil { texts(login).contains("SUB ADMIN LOGIN") }
        signIn(login, login.input("Email"), login.input("Password"), "sunita@example.com", "wrong")
        signIn(login, login.input("Email"), login.input("Password"), "sunita@example.com", "secret1", expired)

        assertNull(nextStarted())
        assertFalse(login.isFinishing)
        assertFalse(prefs.sessionExists())
    }

    @Test
    fun distributorLoginIsRefusedOnWrongPasswordAndByTheSubscriptionGate() {
        distributor()
        val login = launch(DistributorLoginActivity::class.java)
        login.findViewByText<Button>("Login").performClick()
        waitUntil { texts(login).contains("Enter Username") }
        signIn(login, login.findViewById(R.id.username), login.findViewById(R.id.password), "city@example.com", "wrong")
        signIn(login, login.findViewById(R.id.username), login.findViewById(R.id.password), "city@example.com", "secret1", expired)

        assertNull(nextStarted())
        assertFalse(login.isFinishing)
        assertFalse(prefs.sessionExists())
    }

    @Test
    fun forgotPasswordMailsThePasswordOfTheAccount() {
        val login = launch(LoginActivity::class.java)
        login.findViewByText<Button>("Forgot password?").performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<EditText>(R.id.forgotPassword)
        dialog.findViewById<Button>(R.id.positive).performClick()
        assertEquals("Enter email or phone", field.error)

        field.setText("9000000001")
        dialog.findViewById<Button>(R.id.positive).performClick()
        waitUntil { ShadowDialog.getLatestDialog() !== dialog }
        val thanks = ShadowDialog.getLatestDialog()
        assertTrue(textsOf(thanks.window!!.decorView).contains("Your password has been sent to admin@example.com."))
        val mail = stored("outbox").single()
        assertEquals("admin@example.com", mail.get("to").asString)
        assertTrue(mail.get("body").asString.contains("admin123"))
    }

    @Test
    @Config(shadows = [TestGeocoder::class])
    fun registerRequestNeedsAddressAndTermsAndIsSent() {
        val login = launch(LoginActivity::class.java)
        login.findViewById<RadioButton>(R.id.subAdmin).performClick()
        waitUntil { !texts(login).contains("Register your company") }
        login.findViewById<RadioButton>(R.id.admin).performClick()
        waitUntil { texts(login).contains("Register your company") }
        login.findViewByText<Button>("Register your company").performClick()
        val register = next() as AdminRegisterActivity

        register.input("Company Name").setText("Sharma Foods")
        register.input("Email").setText("owner@sharmafoods.in")
        register.input("Mobile or phone number").setText("9811100000")
        val send = register.findViewById<FloatingActionButton>(R.id.fab)
        send.performClick()
        waitUntil { texts(register).contains("Please Enter Address") }

        // The address comes from the place picker.
        val address = register.findViewById<EditText>(R.id.addresss)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            address.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        val pick = shadowOf(register).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(AutocompleteActivity::class.java, pick.intent).setup().get()
        val query = picker.window.decorView.all<EditText>().single()
        query.setText("Janpath")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val places = picker.window.decorView.all<ListView>().single()
        waitUntil { places.adapter.count == 1 }
        places.performItemClick(null, 0, 0)
        shadowOf(register).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitUntil { address.text.toString() == "MG Road, Pune" }

        send.performClick()
        waitUntil { texts(register).contains("Please agree to our Terms & Conditions.") }
        register.window.decorView.all<CheckBox>().single().performClick()
        send.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.ok) != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.ok).performClick()
        assertTrue(register.isFinishing)

        val request = stored("registration_requests").single()
        assertEquals("Sharma Foods", request.get("name").asString)
        assertEquals("owner@sharmafoods.in", request.get("email").asString)
        assertEquals("MG Road, Pune", request.get("address").asString)
        assertEquals("Company", request.get("admin_type").asString)
    }

    @Test
    fun employeeLogsOutFromHomeMenu() {
        val id = employee()
        post("login_tracker_user", "username" to "ravi@example.com", "password" to "secret1")
        session("user", id)
        val home = launch(HomeActivity::class.java)
        menu(home, R.id.action_logout)
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(textsOf(confirm.window!!.decorView).contains("Do you want to logout?"))
        confirm.findViewById<Button>(R.id.positive).performClick()

        assertEquals(SelectUserActivity::class.java.name, nextStarted()!!.component!!.className)
        assertFalse(prefs.sessionExists())
        waitUntil { row(post("employees_list", "admin_id" to "1"), "employees_list", id).get("login_status").asString == "0" }
    }

    @Test
    fun adminAndSubAdminLogOutFromTheirMenus() {
        // Admin: the employee list's menu logs out at once.
        post("employee_login", "username" to "admin@example.com", "password" to "admin123")
        session("employee", "1")
        menu(launch(EmployeeListActivity::class.java), R.id.action_logout)
        assertEquals(SelectUserActivity::class.java.name, nextStarted()!!.component!!.className)
        assertFalse(prefs.sessionExists())
        waitUntil { account("1").get("login_status").asString == "0" }

        // Sub-admin: its home's menu asks first.
        val id = subAdmin()
        session("sub_empoyees", id)
        menu(launch(SubAdminSelectActivity::class.java), R.id.action_logout)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.positive).performClick()
        assertEquals(SelectUserActivity::class.java.name, nextStarted()!!.component!!.className)
        assertFalse(prefs.sessionExists())
        waitUntil { account(id).get("login_status").asString == "0" }
    }

    @Test
    fun adminChangesPasswordAndIsLoggedOut() {
        session("employee", "1")
        menu(launch(SubAdminSelectActivity::class.java), R.id.action_change_password)
        val screen = next() as ChangePasswordActivity
        val change = screen.findViewByText<Button>("Change password")
        screen.findViewById<EditText>(R.id.oldPassword).setText("nope")
        screen.findViewById<EditText>(R.id.newPassword).setText("fresh456")
        screen.findViewById<EditText>(R.id.confirmPassword).setText("fresh45")
        change.performClick()
        assertEquals("Confirm password doesn't match.", screen.findViewById<TextInputLayout>(R.id.confirmPasswordLayout).error)

        screen.findViewById<EditText>(R.id.confirmPassword).setText("fresh456")
        change.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Current password is incorrect." }
        assertTrue(prefs.sessionExists())

        screen.findViewById<EditText>(R.id.oldPassword).setText("admin123")
        change.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Password changed. Please log in again." }
        assertEquals(SelectUserActivity::class.java.name, nextStarted()!!.component!!.className)
        assertFalse(prefs.sessionExists())
        assertEquals("0", post("employee_login", "username" to "admin@example.com", "password" to "admin123").get("success").asString)
        assertEquals("1", post("employee_login", "username" to "admin@example.com", "password" to "fresh456").get("success").asString)
    }

    @Test
    fun visitorStartsASupportChatFromTheLoginScreen() {
        val login = launch(LoginActivity::class.java)
        val fab = login.findViewById<FloatingActionButton>(R.id.fab)
        fab.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<Button>(R.id.buttonPositive).performClick()
        assertEquals("Please enter your name", sheet.findViewById<TextInputLayout>(R.id.layout_name).error)
        sheet.findViewById<EditText>(R.id.name).setText("Neha")
        sheet.findViewById<EditText>(R.id.mobile).setText("9822200000")
        sheet.findViewById<EditText>(R.id.email).setText("neha@shop.example")
        sheet.findViewById<Button>(R.id.buttonPositive).performClick()
        waitUntil { !sheet.isShowing }

        val chat = next()
        assertEquals(SupportChatActivity::class.java, chat.javaClass)
        chat.findViewById<EditText>(R.id.messageBox).setText("How do I add employees?")
        chat.findViewById<ImageView>(R.id.btnSend).performClick()
        waitUntil { texts(chat).contains("How do I add employees?") }
        val sent = post("get_customer_support_chat", "email_id" to "neha@shop.example").getAsJsonArray("support_chat").single().asJsonObject
        assertEquals("customer", sent.get("sender_type").asString)

        // The chat once started, the button opens it again without the form.
        fab.performClick()
        assertEquals(SupportChatActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun superAdminAnswersASupportChatFromItsNotification() {
        post("add_support_customer", "email_id" to "neha@shop.example", "mobile" to "9822200000", "name" to "Neha")
        post("send_customer_message", "email_id" to "neha@shop.example", "message" to "How do I add employees?", "sender_type" to "customer")
        session("employee", "1")
        prefs.setSuperAdmin("1")
        Robolectric.buildService(FCMMessageService::class.java, Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("type", "support_message").putExtra("body", "How do I add employees?")
            .putExtra("email", "neha@shop.example").putExtra("name", "Neha")).create().startCommand(0, 1)
        val note = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()

        val chat = Robolectric.buildActivity(SupportChatActivity::class.java, shadowOf(note.contentIntent).savedIntent).setup().get()
        assertEquals("Neha", chat.title.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { texts(chat).contains("How do I add employees?") }
        chat.findViewById<EditText>(R.id.messageBox).setText("Use Add Employee on the dashboard.")
        chat.findViewById<ImageView>(R.id.btnSend).performClick()
        waitUntil { texts(chat).contains("Use Add Employee on the dashboard.") }
        val reply = post("get_customer_support_chat", "email_id" to "neha@shop.example").getAsJsonArray("support_chat").last().asJsonObject
        assertEquals("admin", reply.get("sender_type").asString)
        assertEquals("Use Add Employee on the dashboard.", reply.get("message").asString)
    }

    @Test
    fun faqPagesOfEachRoleAndTermsAndPrivacyPages() {
        val faq = app.getString(R.string.faq_url)
        for ((type, id, home, page) in listOf(
            listOf("user", employee(), HomeActivity::class.java, "emp_faq"),
            listOf("employee", "1", SubAdminSelectActivity::class.java, "admin_faq"),
            listOf("sub_empoyees", subAdmin(), SubAdminSelectActivity::class.java, "sub_admin_faq"))) {
            session(type as String, id as String)
            @Suppress("UNCHECKED_CAST")
            menu(launch(home as Class<Activity>), R.id.action_faqs)
            val shown = next()
            assertEquals(FAQsActivity::class.java, shown.javaClass)
            assertEquals(faq + page, shadowOf(shown.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
        // The setting points at the backend stand-in, which answers with a page.
        assertTrue(faq.startsWith(BackendServer.baseUrl()))
        OkHttpClient().newCall(Request.Builder().url(faq + "emp_faq").build()).execute().use {
            assertTrue(it.body()!!.string().contains("FAQs"))
        }

        prefs.clear()
        launch(AdminRegisterActivity::class.java).findViewById<TextView>(R.id.checkText).performClick()
        val terms = next()
        assertEquals(TermsActivity::class.java, terms.javaClass)
        assertTrue(shadowOf(terms.findViewById<WebView>(R.id.web_view)).lastLoadedUrl.endsWith("/users/terms_conditions"))
        val privacy = launch(ChaseAppPrivacyActivity::class.java)
        assertTrue(shadowOf(privacy.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/users/privacy_policy"))
    }

    // ---- helpers ----

    /** Types into the login's fields, presses Login and waits for the server's refusal (or [shows]). */
    private fun signIn(screen: Activity, user: EditText, pass: EditText, name: String, password: String, shows: String? = refused) {
        user.setText(name)
        pass.setText(password)
        screen.findViewByText<Button>("Login").performClick()
        if (shows != null) waitUntil { texts(screen).contains(shows) }
    }

    /** Picks [id] from the screen's own options menu (failing if the menu lacks it). */
    private fun menu(screen: Activity, id: Int) {
        val menu = RoboMenu(screen)
        screen.onCreateOptionsMenu(menu)
        assertNotNull("menu has no item $id", menu.findItem(id))
        shadowOf(screen).clickMenuItem(id)
    }

    private fun Activity.input(hint: String): EditText = window.decorView.all<EditText>().first { it.hint?.toString() == hint }

    private inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

    private fun View.tree(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).tree() } else emptyList()

    private fun textsOf(root: View): List<String> = root.all<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun row(reply: JsonObject, list: String, id: String): JsonObject =
        reply.getAsJsonArray(list).map { it.asJsonObject }.single { it.get("id").asString == id }

    /** A user account as the backend holds it. */
    private fun account(id: String): JsonObject = stored("users").single { it.get("id").asString == id }

    /** What the backend stand-in holds of a kind that no path lists (its outbox, registration requests, accounts). */
    @Suppress("UNCHECKED_CAST")
    private fun stored(kind: String): List<JsonObject> {
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        val all = store.javaClass.getDeclaredMethod("all", String::class.java).apply { isAccessible = true }
        return all.invoke(store, kind) as List<JsonObject>
    }
}

