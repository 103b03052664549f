/*
 * Logs each RxJava error passed to it under the SalesTrackerActivity tag, with no recovery.
 */
package cylanor.my.distributor.tracker.activities

import android.util.Log

import io.reactivex.functions.Consumer

internal object IndustryTypesErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Log.e("SalesTrackerActivity", "getIndustry: ", t)
    }
}
