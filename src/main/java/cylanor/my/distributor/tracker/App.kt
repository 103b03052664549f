/*
 * Application class that sets up billing when it is constructed. In onCreate it sets up crash
 * reporting, logs an app-start event and enables emoji support. It exposes itself and a last known
 * location through static fields.
 */
package cylanor.my.distributor.tracker

import android.location.Location
import android.support.multidex.MultiDexApplication
import android.support.v7.app.AppCompatDelegate

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.facebook.appevents.AppEventsLogger
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider

import io.fabric.sdk.android.Fabric
import io.reactivex.disposables.CompositeDisposable

import org.solovyev.android.checkout.Billing

class App : MultiDexApplication() {
    val billing = Billing(this, object : Billing.DefaultConfiguration() {
        override fun getPublicKey(): String {
            return "YOUR_PLAY_LICENSE_PUBLIC_KEY"
        }
    })
    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()

        val crashlytics = Crashlytics.Builder()
                .core(CrashlyticsCore.Builder().disabled(false).build())
                .build()
        Fabric.with(this, crashlytics)

        AppEventsLogger.activateApp(this);
        AppEventsLogger.newLogger(this).logEvent("Chase App started");

        EmojiManager.install(GoogleEmojiProvider())
        // Set last, after the other setup. Because instance is lateinit, reading it before
        // onCreate has run throws.
        instance = this
    }

    companion object {
        lateinit var instance: App
            private set
        /**
         * Shared mutable slot for a location that any code in the app can read or write.
         */
        var location: Location? = null

        init {
            // Runs once when App is loaded, before any activity inflates vector resources.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
