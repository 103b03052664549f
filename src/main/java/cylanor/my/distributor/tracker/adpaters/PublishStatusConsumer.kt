package cylanor.my.distributor.tracker.adpaters

import android.support.v7.widget.RecyclerView
import android.widget.Toast
import io.reactivex.functions.Consumer
import cylanor.my.distributor.tracker.models.BaseResponse

/**
 * Applies the new status to the row once the server accepts it; otherwise shows the server
 * message. The row is looked up when the request starts, while it is still on screen.
 */
internal class PublishStatusConsumer(holder: TaskDetailAdapter.TaskDetailViewHolder, private val status: String) : Consumer<BaseResponse> {
    private val adapter = (holder.itemView.parent as RecyclerView).adapter as TaskDetailAdapter
    private val task = adapter.arrayList[holder.adapterPosition]

    override fun accept(response: BaseResponse?) {
        if (response != null && "1".equals(response.success, ignoreCase = true)) {
            task.status = status
            adapter.notifyDataSetChanged()
        } else {
            Toast.makeText(adapter.context, response?.message ?: "Unable to update the task.", Toast.LENGTH_SHORT).show()
        }
    }
}
