package cylanor.my.distributor.tracker.adpaters

import android.util.Log
import io.reactivex.functions.Consumer
import cylanor.my.distributor.tracker.models.BaseResponse

/**
 * The row is already gone when the delete answer arrives, so the answer is only logged.
 */
internal object DeleteTaskSuccess : Consumer<BaseResponse> {
    override fun accept(response: BaseResponse?) {
        Log.d("TaskDetailAdapter", "deleteTaskApi: " + response?.message)
    }
}
