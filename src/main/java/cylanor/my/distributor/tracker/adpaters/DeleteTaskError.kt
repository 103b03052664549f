package cylanor.my.distributor.tracker.adpaters

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * A failed delete is only logged; the row stays removed.
 */
internal object DeleteTaskError : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Log.e("TaskDetailAdapter", "deleteTaskApi: ", throwable)
    }
}
