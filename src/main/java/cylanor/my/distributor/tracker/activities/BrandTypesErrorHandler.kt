/*
 * Logs each RxJava error passed to it under the SalesTrackerActivity tag; nothing is rethrown.
 */
package cylanor.my.distributor.tracker.activities

import android.util.Log

import io.reactivex.functions.Consumer

internal object BrandTypesErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        Log.e("SalesTrackerActivity", "getIndustry: ", throwable)
    }
}
