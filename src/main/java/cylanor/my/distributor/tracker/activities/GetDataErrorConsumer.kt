package cylanor.my.distributor.tracker.activities

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * Errors of the location permission request before loading the list are only logged.
 */
object GetDataErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Log.e("RouteOutletListActivity", "getData: ", throwable)
    }
}
