package cylanor.my.distributor.tracker.adpaters

import android.view.View

/**
 * Tapping a task row opens or closes its swipe actions. Rows whose drag is locked stay closed.
 */
internal class MainClickListener(private val holder: TaskDetailAdapter.TaskDetailViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (holder.swipeLayout.isOpened) {
            holder.swipeLayout.close(true)
        } else if (!holder.swipeLayout.isDragLocked) {
            holder.swipeLayout.open(true)
        }
    }
}
