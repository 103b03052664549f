/*
 * Shows one row per task period in a RecyclerView, reading items from the inherited arrayList and
 * inflating rows through the inherited layoutInflater. Each row shows the date range and the
 * completed count. When the item has taskDetails, the row also shows the pending count and the
 * number of tasks. Tapping a row opens one of three activities, chosen by whether taskDetails is
 * null and by targetType. isHistory is passed on to whichever activity opens.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fenvezo.core.adapters.CoreAdapter

import java.util.Locale

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.TargetInfoActivity
import cylanor.my.distributor.tracker.activities.TaskInfoActivity
import cylanor.my.distributor.tracker.activities.ValueTargetActivity
import cylanor.my.distributor.tracker.models.TaskResponse
import cylanor.my.distributor.tracker.utils.M

/**
 * targetType matters only for rows whose taskDetails is null. A null targetType, or any value
 * other than "overall", leads to TargetInfoActivity.
 */
class TaskHistoryAdapter(context: Context, private val isHistory: Boolean
                        , private val targetType: String?) : CoreAdapter<TaskResponse.TaskData.TaskModel
        , TaskHistoryAdapter.TaskHistoryViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskHistoryViewHolder {
        return TaskHistoryViewHolder(layoutInflater.inflate(R.layout.adapter_item_task_history, parent, false))
    }

    override fun onBindViewHolder(holder: TaskHistoryViewHolder, position: Int) {
        holder.date.text = String.format(Locale.getDefault(), "%s to %s"
                , M.getFormattedDate(arrayList[position].fromDate), M.getFormattedDate(arrayList[position].toDate))
        holder.completed.text = String.format(Locale.getDefault(), "%s Completed", arrayList[position].completed)

        // Holders are recycled, so the hidden views must be set back to VISIBLE in the else
        // branch. Otherwise a row bound after a null-details item would keep its pending and total
        // views hidden.
        if(arrayList[position].taskDetails == null) {
            holder.pending.visibility = View.GONE
            holder.total.visibility = View.GONE
        } else {
            holder.pending.text = String.format(Locale.getDefault(), "%s Pending", arrayList[position].pending)
            holder.pending.visibility = View.VISIBLE
            holder.total.visibility = View.VISIBLE
            // A list of 3 details gives "3 Tasks" through the last branch, and a list of 1 gives
            // "1 Task".
            if (arrayList[position].taskDetails?.size == 0) {
                holder.total.text = "0 Task"
            } else if (arrayList[position].taskDetails?.size == 1) {
                holder.total.text = "1 Task"
            } else {
                holder.total.text = String.format(Locale.getDefault(), "%d Tasks", arrayList[position].taskDetails?.size)
            }
        }
    }

    inner class TaskHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // view ids are taken from the wotra tracker resources
        var date: TextView = itemView.findViewById<View>(cylanor.my.wotra.tracker.R.id.date) as TextView
        var completed: TextView = itemView.findViewById<View>(cylanor.my.wotra.tracker.R.id.completed) as TextView
        var pending: TextView = itemView.findViewById<View>(cylanor.my.wotra.tracker.R.id.pending) as TextView
        var total: TextView = itemView.findViewById<View>(cylanor.my.wotra.tracker.R.id.total) as TextView

        /**
         * The listener is attached once per holder, when the holder is created. It reads
         * adapterPosition at click time, so it acts on whichever item the holder shows at that
         * moment.
         */
        init {
            itemView.setOnClickListener {
                if (arrayList[adapterPosition].taskDetails == null) {
                    if (targetType == "overall") {
                        ValueTargetActivity.start(context, arrayList[adapterPosition].id, isHistory)
                    } else {
                        TargetInfoActivity.start(context, arrayList[adapterPosition].id, isHistory)
                    }
                } else {
                    TaskInfoActivity.start(context,
                            arrayList[adapterPosition].id, isHistory)
                }
            }
        }
    }
}
