/*
 * Shows one user's device details, given a user id and user name that start passes as intent
 * extras. onCreate reads the extras, builds the title from the first word of the name, and asks
 * the DeviceInfoHelper singleton to fetch data for the id. The success callback fills the layout's
 * text views and the failure callback only logs the error. onDestroy then calls the helper's
 * onDestroy before the normal teardown.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.widget.TextView
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.utils.DeviceInfoHelper

class DeviceInfoActivity : AppCompatActivity() {

    private var userId: String? = null
    private var userName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Either extra may be missing, so both fields stay nullable and every later use is
        // null-aware.
        userId = intent.getStringExtra("user_id")
        userName = intent.getStringExtra("user_name")

        setContentView(R.layout.activity_device_info)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // First word of the user name, ignoring trailing empty parts
        val mainName = userName?.split(" ")
            ?.run {
                // For a name of all spaces such as "  ", every split part is empty, so indexOfLast
                // returns -1, take(0) yields an empty list, and firstOrNull gives null, which
                // falls back to "".
                take(indexOfLast { it.isNotEmpty() } + 1)
            }
            ?.firstOrNull() ?: ""

        // A null or empty name yields the plain "DeviceInfo" title, so mainName is only shown when
        // some name was supplied.
        title =
                if (!TextUtils.isEmpty(userName)) "$mainName's DeviceInfo" else "DeviceInfo"

        // The layout is set before this call, so the callback's findViewById lookups can find
        // their views.
        DeviceInfoHelper.getInstance()
            .fetch(userId, { deviceInfo ->
                if (deviceInfo.appVersionCode != 0) {
                    (findViewById<TextView>(R.id.appVersion)).text =
                            "${deviceInfo.appVersionName} (${deviceInfo.appVersionCode})"
                }

                (findViewById<TextView>(R.id.brand)).text = deviceInfo.brand
                (findViewById<TextView>(R.id.model)).text = deviceInfo.model
                (findViewById<TextView>(R.id.os)).text = deviceInfo.os
                (findViewById<TextView>(R.id.osVersion)).text = deviceInfo.osVersion
                (findViewById<TextView>(R.id.ram)).text = deviceInfo.ramAvailable
                (findViewById<TextView>(R.id.storage)).text = deviceInfo.internalAvailable
                (findViewById<TextView>(R.id.imeiNumber)).text =
                        deviceInfo.imeis?.joinToString(separator = "\n")
                (findViewById<TextView>(R.id.simNumber)).text =
                        deviceInfo.simNumbers?.joinToString(separator = "\n")
            }, { e ->
                Log.e(TAG, "onCreate: ", e)
            })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.apply {
            when (itemId) {
                android.R.id.home -> onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The shared helper is told before the activity's own teardown runs.
        DeviceInfoHelper.getInstance().onDestroy()

        super.onDestroy()
    }

    companion object {
        private const val TAG = "DeviceInfoActivity"

        /**
         * The extra keys here must match the ones onCreate reads, or the screen gets nulls.
         */
        fun start(context: Context, userId: String?, userName: String?) {
            val startIntent = Intent(context, DeviceInfoActivity::class.java)
            startIntent.putExtra("user_id", userId)
            startIntent.putExtra("user_name", userName)
            context.startActivity(startIntent)
        }
    }
}
