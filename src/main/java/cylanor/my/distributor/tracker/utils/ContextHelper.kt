package cylanor.my.distributor.tracker.utils

import android.os.Handler
import android.os.Looper

/**
 * The main-looper Handler that runOnUiThread posts to from other threads.
 */
object ContextHelper {
    val handler = Handler(Looper.getMainLooper())
}
