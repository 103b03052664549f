package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import io.reactivex.functions.Consumer

/**
 * Calls the number once CALL_PHONE is granted; a denial only shows a toast.
 */
class CallPhoneConsumer(private val activity: Activity, private val number: String) : Consumer<Boolean> {
    @SuppressLint("MissingPermission")
    override fun accept(granted: Boolean) {
        if (granted) {
            activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
        } else {
            Toast.makeText(activity, "Call permission denied.", Toast.LENGTH_SHORT).show()
        }
    }
}
