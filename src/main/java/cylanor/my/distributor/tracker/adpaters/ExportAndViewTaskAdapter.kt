/*
 * Lists task records in a RecyclerView, reusing the same row layout as the target list but hiding
 * its image and product-name parts. Each bound row shows employee id and name, completed and
 * pending counts with null shown as 0, a formatted from–to date range, and a task count with
 * singular or plural wording. setdata replaces the backing list and redraws all rows. Tapping a
 * row opens TaskInfoActivity for the item now at that position.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import java.util.Locale

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.TaskInfoActivity
import cylanor.my.distributor.tracker.models.completeLists.TaskDetail
import cylanor.my.distributor.tracker.utils.M

class ExportAndViewTaskAdapter(internal var context: Context, internal var arrayList: ArrayList<TaskDetail>) : RecyclerView.Adapter<ExportAndViewTaskAdapter.ExportAndViewHolder>() {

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
        holder.doneTasks?.text =  "${arrayList[position].completed?:"0"} Completed"
        holder.pendingTasks?.text =  "${arrayList[position].pending?:"0"} Pending"
        holder.date?.text = M.getFormattedDate(arrayList[position].from_date)+" to "+ M.getFormattedDate(arrayList[position].to_date)
        // The wording depends on the size: 0 gives "0 Task", 1 gives "1 Task", and 3 falls through
        // to "3 Tasks".
        if (arrayList[position].tasks?.size == 0) {
            holder.totaltasks?.text = "0 Task"
        } else if (arrayList[position].tasks?.size == 1) {
            holder.totaltasks?.text = "1 Task"
        } else {
            // Formatted with the device's default locale, so the digits follow that locale.
            holder.totaltasks?.text = String.format(Locale.getDefault(), "%d Tasks", arrayList[position].tasks?.size)
        }


    }

    fun setdata(attendence: List<TaskDetail>) {
        // Same cast rule as the target adapter: only a list that is an ArrayList at runtime is
        // accepted.
        arrayList = attendence as ArrayList<TaskDetail>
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
            imageView?.visibility = View.GONE
            // This adapter never fills a product name, so that container is hidden once per
            // holder.
            itemView.findViewById<LinearLayout>(R.id.linearProductName).visibility = View.GONE

            itemView.setOnClickListener {

                // adapterPosition is read when the row is tapped, so the click follows the list
                // set by the latest setdata.
                TaskInfoActivity.start(context, arrayList[adapterPosition].id, true)
            }
        }
    }
}
