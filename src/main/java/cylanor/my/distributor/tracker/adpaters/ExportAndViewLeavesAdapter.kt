/*
 * Lists Leaves records in a RecyclerView, inflating view_get_leaves for each row and filling in
 * who applied, when, the leave type, the date range, the reason and a coloured status. Clicking a
 * row sends that record, its position and its status to LeaveActivity under the "view" action,
 * started for result with request code 3. When the result comes back, the caller can patch one row
 * with updateData at the returned position, or swap in a fresh list with setdata.
 */
package cylanor.my.distributor.tracker.adpaters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.LeaveActivity
import cylanor.my.distributor.tracker.models.Leaves

class ExportAndViewLeavesAdapter(internal var context: Context, internal var arrayList: ArrayList<Leaves>) : RecyclerView.Adapter<ExportAndViewLeavesAdapter.ExportAndViewHolder>() {

    /**
     * Resolves every child view in init so that binding does no lookups. Every access is
     * null-safe, so an id that is missing from the inflated layout just leaves its field null and
     * skips any writes to it.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var optionsClick: ImageView? = null
        var leaveReason: TextView?
        var dateFrom: TextView?
        var dateto: TextView?
        var typeOfLeave: TextView?
        var empId: TextView?
        var empName: TextView?
        var datee: TextView?
        var status: TextView?

        var linearStatus: LinearLayout?
        var linearDate: LinearLayout?
        var linearEmpId: LinearLayout?
        var linearEmpName: LinearLayout?


        init {
            optionsClick = itemView.findViewById(cylanor.my.wotra.tracker.R.id.options)

            leaveReason = itemView.findViewById(R.id.leaveReason)
            dateFrom = itemView.findViewById(R.id.dateFrom)
            dateto = itemView.findViewById(R.id.dateTo)
            typeOfLeave = itemView.findViewById(R.id.typeOfLeave)

            empId = itemView.findViewById(cylanor.my.wotra.tracker.R.id.empId)
            empName = itemView.findViewById(cylanor.my.wotra.tracker.R.id.empName)
            datee = itemView.findViewById(cylanor.my.wotra.tracker.R.id.datee)
            status = itemView.findViewById(R.id.statusLeave)

            // This hides the options icon and shows the employee id, name and date sections
            // regardless of what the layout sets by default.
            optionsClick?.visibility = View.GONE

            linearStatus = itemView.findViewById(R.id.linearStatus)
            linearDate = itemView.findViewById(R.id.linearDate)
            linearEmpId = itemView.findViewById(R.id.linearempId)
            linearEmpName = itemView.findViewById(R.id.linearEmpName)

            linearEmpName?.visibility = View.VISIBLE
            linearEmpId?.visibility = View.VISIBLE
            linearDate?.visibility = View.VISIBLE

            itemView.setOnClickListener {
                // A click can land while the row is being removed or before layout has finished,
                // when adapterPosition is NO_POSITION (-1). Returning here keeps arrayList from
                // being indexed with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val intent = Intent(context, LeaveActivity::class.java)
                intent.putExtra("status", arrayList[adapterPosition].status)
                intent.putExtra("position", adapterPosition)
                intent.putExtra("leaves", arrayList[adapterPosition] as Parcelable)
                intent.action = "view"
                (context as Activity).startActivityForResult(intent, 3)
            }


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_get_leaves, parent, false)
        return ExportAndViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {

        holder.empId?.text = arrayList[position].user_id
        holder.empName?.text = arrayList[position].name
        holder.datee?.text = arrayList[position].created
        holder.typeOfLeave?.text = arrayList[position].type_of_leave

        holder.dateFrom?.text = arrayList[position].date_from
        holder.dateto?.text = arrayList[position].date_to
        holder.leaveReason?.text = arrayList[position].leave_reason

        // Only "0", "1" and "2" are recognised, giving Waiting in yellow, Approved in green and
        // Rejected in red. For any other status the label keeps the text and colour left over from
        // the holder's previous row.
        if ("0" == arrayList[position].status) {
            holder.status?.text = "Waiting"
            holder.status?.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_yellow))
        } else if ("1" == arrayList[position].status) {
            holder.status?.text = "Approved"
            holder.status?.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_green))
        } else if ("2" == arrayList[position].status) {
            holder.status?.text = "Rejected"
            holder.status?.setTextColor(ContextCompat.getColor(context, R.color.red))
        }


    }

    /**
     * Replaces the backing list by reference and redraws every row with notifyDataSetChanged. The
     * argument must really be an ArrayList, or the cast throws.
     */
    fun setdata(attendence: List<Leaves>) {
        arrayList = attendence as ArrayList<Leaves>
        notifyDataSetChanged()
    }

    /**
     * Writes the new status into the existing record and refreshes just that row. For example,
     * status "2" at position 0 makes the first row read Rejected in red. The position must be a
     * valid index.
     */
    fun updateData(position: Int, status: String) {
        arrayList[position].status = status
        notifyItemChanged(position)
    }

}
