/*
 * Lists target records in a RecyclerView, one row per TargetDetail, each inflated from the
 * completed-task-history row layout. onBindViewHolder fills a row from the item at its position:
 * employee id and name, a from–to date range formatted through M.getFormattedDate, the product,
 * and the pending and completed counts. setdata swaps in a new list and redraws every row. Tapping
 * a row opens TargetInfoActivity for the item currently at that row's position.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.TargetInfoActivity
import cylanor.my.distributor.tracker.models.completeLists.TargetDetail
import cylanor.my.distributor.tracker.utils.M

class ExportAndViewTargetsAdapter(internal var context: Context, internal var arrayList: ArrayList<TargetDetail>) : RecyclerView.Adapter<ExportAndViewTargetsAdapter.ExportAndViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_complete_task_history, parent, false)

        return ExportAndViewHolder(v)

    }

    override fun getItemCount(): Int {

        return arrayList.size
    }

    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {

        holder.empId?.text = arrayList[position].employee_id
        holder.empName?.text = arrayList[position].name
        holder.date?.text = M.getFormattedDate(arrayList[position].from_date)+" to "+ M.getFormattedDate(arrayList[position].to_date)
        val pending = arrayList[position].pending
        // The product view is looked up on every bind rather than cached in the holder.
        holder.itemView.findViewById<TextView>(R.id.productName).text = arrayList[position].product
        if (pending != null) {
            // A pending value that is not an integer makes toInt throw; the raw value is then
            // shown as pending.
            try {
                // A negative pending count is shown as add-on sales beyond the target
                if (pending.toInt() < 0) {
                    // Drops the leading minus sign, so a pending value of "-3" is shown as "3 Add
                    // on Sales".
                    val addOnSales = pending.substring(1, pending.length)
                    holder.pendingTasks?.text = "$addOnSales Add on Sales"
                } else {
                    holder.pendingTasks?.text = "${arrayList[position].pending?:"0"} Pending"
                }

            } catch (e: Exception) {
                holder.pendingTasks?.text = "$pending Pending"
            }
        }
        // A null completed count is shown as "0 Completed".
        holder.doneTasks?.text =  "${arrayList[position].completed?:"0"} Completed"


    }

    fun setdata(attendence: List<TargetDetail>) {
        // The cast needs the passed list to be an ArrayList at runtime; any other List
        // implementation throws ClassCastException here.
        arrayList = attendence as ArrayList<TargetDetail>
        notifyDataSetChanged()
    }

    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var empId: TextView? = itemView.findViewById(R.id.empId)
        var empName: TextView? = itemView.findViewById(R.id.empName)
        var totaltasks: TextView? = itemView.findViewById(R.id.totalTasks)
        var pendingTasks: TextView? = itemView.findViewById(R.id.pendingTasks)
        var doneTasks: TextView? = itemView.findViewById(R.id.completedTasks)
        var date: TextView? = itemView.findViewById(R.id.date)
        var imageView: ImageView? = itemView.findViewById(R.id.imageView)

        init {
            // The row layout's image is hidden for every target row.
            imageView?.visibility = View.GONE


            itemView.setOnClickListener {

                // The item is read at click time, so after setdata the click follows the replaced
                // list.
                TargetInfoActivity.start(context, arrayList[adapterPosition].id, true)
            }
        }
    }
}
