package cylanor.my.distributor.tracker.utils

import android.util.Log

/**
 * Log shorthand.
 */
object L {

    fun e(tag: String?, msg: String?, t: Throwable?) {
        Log.e(tag, msg, t)
    }
}
