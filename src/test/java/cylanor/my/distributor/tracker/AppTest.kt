package cylanor.my.distributor.tracker

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.support.v4.content.FileProvider
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.Locale

/**
 * Base of the app's tests: a fresh backend stand-in on the port of the app's base_url, the app's
 * preferences emptied, and helpers that run the main looper while the app talks to the backend.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: App get() = RuntimeEnvironment.getApplication() as App
    val prefs: PreferenceUtils get() = PreferenceUtils.instance

    @Before
    fun startBackend() {
        BackendServer.stop()
        BackendServer.start(BackendServer.DEFAULT_PORT)
        // PreferenceUtils is a process-wide singleton: empty all three of its files between tests.
        prefs.clear()
        for (name in listOf("sharedPreferencesFCM", "sharedPreferencesSupportChat")) {
            val field = PreferenceUtils::class.java.getDeclaredField(name).apply { isAccessible = true }
            (field.get(prefs) as android.content.SharedPreferences).edit().clear().commit()
        }
        // FileProvider caches the roots of the first test's storage folder; each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stopBackend() = BackendServer.stop()

    /** Runs the main looper until [done] holds, letting background calls to the backend finish. */
    fun waitUntil(timeoutMs: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** The session a login of that role stores, as the login's own code writes it. */
    fun session(userType: String, userId: String, adminId: String = "1") {
        prefs.setNewUser()
        prefs.userType = userType
        prefs.userId = userId
        prefs.realAdminId = adminId
        prefs.adminId = adminId
    }

    /** Posts a form to the backend stand-in, as setup of the data a job starts from; [files] are uploads by field. */
    fun post(path: String, vararg fields: Pair<String, String>, files: List<Pair<String, File>> = emptyList()): JsonObject {
        val form = if (files.isEmpty()) FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        else MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            fields.forEach { addFormDataPart(it.first, it.second) }
            files.forEach { addFormDataPart(it.first, it.second.name, RequestBody.create(null, it.second)) }
        }.build()
        val request = Request.Builder().url(BackendServer.baseUrl() + path).post(form).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser().parse(it.body()!!.string()).asJsonObject }
    }

    /** An employee of admin 1 created on the backend; returns its id. */
    fun employee(name: String = "Ravi Kumar", email: String = "ravi@example.com"): String =
        post("register_tracker_user", "admin_id" to "1", "name" to name, "email" to email, "password" to "secret1",
            "phone" to "9000000002", "designation" to "Sales Executive").get("id").asString

    /** A sub-admin of admin 1 created on the backend; returns its id, read back through its login. */
    fun subAdmin(email: String = "sunita@example.com"): String {
        post("add_sub_empoyee", "admin_id" to "1", "name" to "Sunita", "email" to email, "password" to "secret1",
            "phone" to "9000000003", "is_consolidate" to "1", "is_route_plan" to "1")
        return post("sub_employee_login", "username" to email, "password" to "secret1").getAsJsonObject("details").get("id").asString
    }

    /** A distributor of admin 1 created on the backend; returns its id, read back through its login. */
    fun distributor(email: String = "city@example.com"): String {
        post("add_distributors", "admin_id" to "1", "name" to "City Traders", "concerned_person" to "Amit",
            "phone" to "9000000004", "email" to email, "password" to "secret1", "address" to "Main Road",
            "lat" to "28.6", "lon" to "77.2")
        return post("distributor_login", "username" to email, "password" to "secret1").getAsJsonObject("details").get("id").asString
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The activity the app asked to start last, started for real. */
    fun next(): Activity {
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("no activity was started", intent)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Texts of the shown TextViews (buttons included) of the activity's window. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Texts of the shown TextViews (buttons included) below [root]. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}

/** The shown view whose text is [text]. */
@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.findViewByText(text: String): T {
    val found = ArrayList<View>()
    window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.first { it.visibility == View.VISIBLE && (it as? TextView)?.text?.toString() == text } as T
}

/** The device's geocoding service for the tests that tag places: every place lies on MG Road, Pune. */
@Implements(Geocoder::class)
class TestGeocoder {
    @Implementation
    fun getFromLocation(lat: Double, lon: Double, max: Int): List<Address> = listOf(place(lat, lon))

    @Implementation
    fun getFromLocationName(name: String, max: Int): List<Address> = listOf(place(18.52, 73.85))

    private fun place(lat: Double, lon: Double) =
        Address(Locale.US).apply { latitude = lat; longitude = lon; setAddressLine(0, "MG Road, Pune") }
}
