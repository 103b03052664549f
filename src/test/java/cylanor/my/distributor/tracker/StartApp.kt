package cylanor.my.distributor.tracker

import android.content.Intent
import android.os.Looper
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Not a test: the README's start command. It starts the backend stand-in and the app from the
 * manifest's launcher under Robolectric (the app's host), and prints what the first screen shows.
 *
 *     mvn -o -q test -Dtest=StartApp
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        val launcher: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launcher.component!!.className) as Class<android.app.Activity>
        val first = Robolectric.buildActivity(cls, launcher).setup().get()
        println("Backend stand-in at ${backend.BackendServer.baseUrl()}")
        println("Launcher: ${first.javaClass.name}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val screen = next()
        println("First screen: ${screen.javaClass.name}")
        texts(screen).forEach { println("  $it") }
    }
}
