package cylanor.my.distributor.tracker.adpaters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Toast

/**
 * Copies the row's task text to the clipboard.
 */
internal class CopyClickListener(private val holder: TaskDetailAdapter.TaskDetailViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = (holder.itemView.parent as RecyclerView).adapter as TaskDetailAdapter
        val clipboard = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Task", adapter.arrayList[holder.adapterPosition].task))
        Toast.makeText(v.context, "Task copied", Toast.LENGTH_SHORT).show()
    }
}
