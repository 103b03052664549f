package cylanor.my.distributor.tracker.adpaters

import android.view.View

/**
 * A task not done needs a reason, so this asks for it first.
 */
internal class NotDoneClickListener(private val holder: TaskDetailAdapter.TaskDetailViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.openReasonPopup()
    }
}
