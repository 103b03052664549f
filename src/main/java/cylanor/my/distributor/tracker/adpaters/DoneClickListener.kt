package cylanor.my.distributor.tracker.adpaters

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Reports the row's task as done ("1"); a done task needs no reason.
 */
internal class DoneClickListener(private val holder: TaskDetailAdapter.TaskDetailViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = (holder.itemView.parent as RecyclerView).adapter as TaskDetailAdapter
        holder.publishStatus(adapter.arrayList[holder.adapterPosition].id, "1", "")
    }
}
