/*
 * Binds EmployeeHelpModel rows into adapter_item_employee_help, filling title and desc through
 * getItem inherited from CoreAdapter. Each holder sets its click listener once, when it is
 * created. So any row, whatever its position or id, opens LocationLogActivity.
 */
package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.fenvezo.core.adapters.CoreAdapter

import kotlinx.android.synthetic.main.adapter_item_employee_help.view.*

import cylanor.my.distributor.tracker.R

class EmployeeHelpAdapter(context: Context) : CoreAdapter<EmployeeHelpModel, EmployeeHelpAdapter.EmployeeHelpViewHolder>(context) {

    override fun onBindViewHolder(holder: EmployeeHelpViewHolder, position: Int) {
        holder.apply {
            // getItem is called once per field for the same position; both calls read the same
            // model.
            itemView.title.text = getItem(position).title
            itemView.desc.text = getItem(position).desc
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): EmployeeHelpViewHolder {
        val view = layoutInflater.inflate(R.layout.adapter_item_employee_help, parent, false)
        return EmployeeHelpViewHolder(view)
    }

    inner class EmployeeHelpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The listener ignores the bound item, so adding more rows to getList would still open
            // the log screen for each of them.
            itemView.setOnClickListener { LocationLogActivity.start(context) }
        }
    }
}
