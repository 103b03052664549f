/*
 * Shows a help screen whose fields are pre-filled from stored preferences, and offers several ways
 * to reach support: a phone call, a web page, an email, a chat app, or a help request posted to
 * the server. Every button goes through onItemClicked, which picks the action from the clicked
 * view's id. A posted request runs as an RxJava subscription kept in a CompositeDisposable. The
 * activity clears that container in onDestroy, so a reply that arrives late never touches a
 * destroyed screen.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.PostHelpRequest
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class NeedHelpActivity : AppCompatActivity() {
    /**
     * Holds the in-flight help request so onDestroy can drop it; without this the callbacks could
     * show toasts or call onBackPressed after the activity is gone.
     */
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_need_help)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<EditText>(R.id.name).setText(PreferenceUtils.getInstance().employeeName)
        findViewById<EditText>(R.id.mobile).setText(PreferenceUtils.getInstance().mobile)
    }

    /**
     * Public with a single View argument so it can serve as a click handler; ids not matched by
     * any branch do nothing.
     */
    fun onItemClicked(view: View) {
        val intent = Intent()
        when (view.id) {
            R.id.call -> {
                // ACTION_CALL needs the call permission; when it is missing startActivity throws
                // SecurityException, and the catch reuses the same number with ACTION_DIAL, which
                // only opens the dialer and needs no permission.
                intent.action = Intent.ACTION_CALL
                intent.data = Uri.parse("tel:5550100123")
                try {
                    startActivity(intent)
                } catch (e: SecurityException) {
                    Log.e(TAG, "onItemClicked: ", e)
                    intent.action = Intent.ACTION_DIAL
                    startActivity(intent)
                }
            }
            R.id.facebook -> {
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("https://www.facebook.com/examplepage")
                startActivity(intent)
            }
            R.id.gmail -> {
                try {
                    // A fresh send intent shadows the outer one; the rfc822 type limits it to mail
                    // handlers and the fixed package limits it to one app, so if that app is
                    // absent startActivity throws and the catch shows a toast.
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.mailto)))
                    intent.type = "message/rfc822"
                    intent.`package` = "com.google.android.gm"
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.e(TAG, "onItemClicked: ", e)
                    ToastUtils.shortToast(this, "Gmail not installed on your mobile.")
                }
            }
            R.id.whatsapp -> {
                try {
                    // Pinning the package means that when the app is not installed no activity
                    // matches, and the resulting exception becomes a toast.
                    intent.action = Intent.ACTION_SENDTO
                    intent.data = Uri.parse("smsto:5550100123")
                    intent.setPackage("com.whatsapp")
                    startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.shortToast(this, "Whatsapp not installed on your mobile.")
                }
            }
            R.id.send -> {
                // Only an empty field is rejected; a message of just spaces has length > 0 and is
                // sent.
                if (findViewById<EditText>(R.id.message).length() > 0) {
                    // The progress dialog is hidden in both the success and the error callback, so
                    // it never stays up after the call ends.
                    val dialog = LPLUtils.showProgress(this, getString(R.string.wait))
                    val name = findViewById<EditText>(R.id.name).text.toString()
                    val mobile = findViewById<EditText>(R.id.mobile).text.toString()
                    val message = findViewById<EditText>(R.id.message).text.toString()
                    val request = PostHelpRequest(name, mobile, message)
                    disposable.add(
                            APIService.getEmployeeApi()
                                    .postHelp(request)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer<BaseResponse> { response ->
                                        LPLUtils.hideProgress(dialog)
                                        // On a null response the dialog is already hidden, but no
                                        // toast is shown.
                                        if (response != null) {
                                            // Only a success value equal to "1", in any case,
                                            // counts as accepted; any other value, null included,
                                            // shows the failure toast.
                                            if ("1".equals(response.success, ignoreCase = true)) {
                                                Toast.makeText(
                                                        this@NeedHelpActivity,
                                                        "Thank You for writing to us, we will Revert shortly.",
                                                        Toast.LENGTH_LONG
                                                ).show()
                                                // Closes the screen after a successful post, just as
                                                // the toolbar up arrow does.
                                                onBackPressed()
                                            } else
                                                Toast.makeText(this@NeedHelpActivity, "Failed to contact.", Toast.LENGTH_SHORT).show()
                                        }
                                    }, Consumer<Throwable> { e ->
                                        Log.e(TAG, "failure: ", e)
                                        LPLUtils.hideProgress(dialog)
                                        Toast.makeText(this@NeedHelpActivity, "Failed to contact.", Toast.LENGTH_SHORT).show()
                                    })
                    )
                } else
                    findViewById<EditText>(R.id.message).error = "Please write something."
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the pending subscription, so its callbacks never run once the activity is
        // destroyed.
        disposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves like the back button.
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {

        internal var TAG: String = "NeedHelpActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, NeedHelpActivity::class.java))
        }
    }
}
