/*
 * RxJava error consumer that logs transport-type loading failures, with their stack traces, under
 * the AllowancesVM tag.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.util.Log
import io.reactivex.functions.Consumer

object TransportTypesErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Log.e("AllowancesVM", "getTransportTypes: ", e)
    }
}
