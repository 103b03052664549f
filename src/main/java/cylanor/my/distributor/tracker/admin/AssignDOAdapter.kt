/*
 * Lists employees, one row each, showing their id, name and phone beside an assign button whose
 * label, colour and clickability follow assignedStatus. Rows are read from the inherited arrayList
 * by position. Each holder wires its click listener once, and a tap passes that row's employee id
 * to the caller's onAssignCallback.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fenvezo.core.adapters.CoreAdapter

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.admin.EmployeeModel

/**
 * The callback takes the employee id as a nullable String.
 */
class AssignDOAdapter(context: Context, private val onAssignCallback: ((String?) -> Unit)) : CoreAdapter<EmployeeModel, AssignDOAdapter.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_assign_do, parent, false)
        return ViewHolder(v)
    }

    /**
     * Both branches set the button's text, colour and clickability, so a recycled holder never
     * keeps the previous row's button state.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.employeeId).text = arrayList[position].id
        holder.itemView.findViewById<TextView>(R.id.name).text = arrayList[position].name
        holder.itemView.findViewById<TextView>(R.id.mobile).text = arrayList[position].phone

        // assignedStatus "1" marks an employee that is already assigned
        if (arrayList[position].assignedStatus == "1") {
            holder.itemView.findViewById<TextView>(R.id.btnAssign).text = "Already Assigned"
            holder.itemView.findViewById<TextView>(R.id.btnAssign).setTextColor(ContextCompat.getColor(context, R.color.btn_green))
            holder.itemView.findViewById<TextView>(R.id.btnAssign).isClickable = false
        } else {
            holder.itemView.findViewById<TextView>(R.id.btnAssign).text = "Assign >>>"
            holder.itemView.findViewById<TextView>(R.id.btnAssign).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            holder.itemView.findViewById<TextView>(R.id.btnAssign).isClickable = true
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {

            // The position is read at click time, so the callback gets whichever employee the
            // holder is currently bound to.
            itemView.findViewById<TextView>(R.id.btnAssign).setOnClickListener {
                onAssignCallback(arrayList[adapterPosition].id)
            }

        }
    }
}
