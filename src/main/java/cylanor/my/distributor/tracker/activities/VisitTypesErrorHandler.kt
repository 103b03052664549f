/*
 * Logs each RxJava error it receives, labelled getVisitTypes, under the SalesTrackerActivity tag.
 */
package cylanor.my.distributor.tracker.activities

import android.util.Log

import io.reactivex.functions.Consumer

internal object VisitTypesErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Log.e("SalesTrackerActivity", "getVisitTypes: ", t)
    }
}
