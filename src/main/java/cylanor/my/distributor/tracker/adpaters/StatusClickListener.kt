package cylanor.my.distributor.tracker.adpaters

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View

/**
 * Tapping the status of a task reported not done shows the reason given; other rows show nothing.
 */
internal class StatusClickListener(private val holder: TaskDetailAdapter.TaskDetailViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = (holder.itemView.parent as RecyclerView).adapter as TaskDetailAdapter
        val task = adapter.arrayList[holder.adapterPosition]
        if ("0" == task.status && !TextUtils.isEmpty(task.reason)) {
            holder.openStatusPopup(task.reason!!)
        }
    }
}
