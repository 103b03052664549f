/*
 * Shows a role-specific FAQ page in a WebView with JavaScript enabled. The page address is the
 * faq_url string resource plus a suffix picked from the stored user role. A WebViewLoaderClient
 * receives the progress bar, and the action bar's up arrow acts as back.
 */
package cylanor.my.distributor.tracker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.widget.ProgressBar
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.widgets.WebViewLoaderClient

class FAQsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faqs)
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.javaScriptCanOpenWindowsAutomatically = true
        val bar = findViewById<ProgressBar>(R.id.progressBar)
        findViewById<WebView>(R.id.webView).webViewClient = WebViewLoaderClient(bar)
        // Roles are checked in order: employee, then admin. Any other user, whether sub-admin,
        // distributor or no role, gets the "sub_admin_faq" suffix. If both flags were set, the
        // employee page wins.
        if (PreferenceUtils.instance.isEmployee)
            findViewById<WebView>(R.id.webView).loadUrl(getString(R.string.faq_url) + "emp_faq")
        else if (PreferenceUtils.instance.isAdmin)
            findViewById<WebView>(R.id.webView).loadUrl(getString(R.string.faq_url) + "admin_faq")
        else
            findViewById<WebView>(R.id.webView).loadUrl(getString(R.string.faq_url) + "sub_admin_faq")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so items other than home are also reported as handled.
        return true
    }


    companion object {
        /**
         * Callers open this screen only through this helper; it adds no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FAQsActivity::class.java))
        }
    }
}
