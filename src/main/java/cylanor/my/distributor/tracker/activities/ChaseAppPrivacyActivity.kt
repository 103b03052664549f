/*
 * Shows the privacy policy page in a WebView with JavaScript enabled, and a back arrow in the
 * action bar.
 */
package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.widget.ProgressBar
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.widgets.WebViewLoaderClient

class ChaseAppPrivacyActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChaseAppPrivacyActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chase_app_privacy)
        // Inside apply, this refers to the WebView, so the progress bar lookup must be qualified
        // with the activity to search its layout.
        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // The loader client is given the screen's progress bar to report page loading.
            webViewClient = WebViewLoaderClient(this@ChaseAppPrivacyActivity.findViewById<ProgressBar>(R.id.progressBar))
            loadUrl("https://app.example/index.php/users/privacy_policy")
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Every item is consumed and returns true; only home has an effect, by going back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

}
