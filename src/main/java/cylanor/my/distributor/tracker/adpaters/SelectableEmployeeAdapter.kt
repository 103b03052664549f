/*
 * Lists EmployeeModel rows from the inherited arrayList, each with a checkbox, and keeps the
 * chosen employees in selected. contains and removeItem match entries by id, not object identity.
 * Tapping a row toggles that employee and refreshes only that row. setSelectAll and assigning
 * selected refresh every row. With action "view" in any case the checkbox is hidden, but taps
 * still change the selection.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fenvezo.core.adapters.CoreAdapter

import java.util.ArrayList

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.admin.EmployeeModel

class SelectableEmployeeAdapter(context: Context, private val action: String?) : CoreAdapter<EmployeeModel, SelectableEmployeeAdapter.SelectableEmployeeViewHolder>(context) {

    /**
     * Only assigning a new list runs this setter; in-place add, remove or clear skip it, so that
     * code calls notify itself.
     */
    var selected: ArrayList<EmployeeModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableEmployeeViewHolder {
        val view = layoutInflater.inflate(R.layout.adapter_item_selectable_employee, parent, false)
        return SelectableEmployeeViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectableEmployeeViewHolder, position: Int) {
        val model = arrayList[position]
        holder.id.text = model.id
        holder.name.text = model.name
        holder.designation.text = model.designation
        holder.email.text = model.email
        holder.mobile.text = model.phone
        holder.address.text = model.address

        // Recomputed on every bind, so a recycled holder never keeps the previous row's check
        // mark.
        holder.checkBox.isChecked = contains(model)
    }

    /**
     * Example: a model with id "7" counts as selected if any entry in selected has id "7", even a
     * different object.
     */
    internal fun contains(model: EmployeeModel): Boolean {
        selected.forEach {
            if (model.id == it.id) {
                return true
            }
        }
        return false
    }

    internal fun removeItem(model: EmployeeModel) {
        // Removes through the iterator to avoid ConcurrentModificationException, and removes every
        // entry with the matching id, not just the first.
        val iterator = selected.iterator()
        while (iterator.hasNext()) {
            val userModel = iterator.next()
            if (model.id == userModel.id) {
                iterator.remove()
            }
        }
    }

    fun setSelectAll(selectAll: Boolean) {
        if (selectAll) {
            selected.clear()
            // Copies only the rows present now; rows added to arrayList later start unselected.
            selected.addAll(arrayList)
        } else {
            selected.clear()
        }
        notifyDataSetChanged()
    }

    inner class SelectableEmployeeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var id: TextView = itemView.findViewById(R.id.id)
        var name: TextView = itemView.findViewById(R.id.name)
        var designation: TextView = itemView.findViewById(R.id.designation)
        var email: TextView = itemView.findViewById(R.id.email)
        var mobile: TextView = itemView.findViewById(R.id.mobile)
        var address: TextView = itemView.findViewById(R.id.address)
        var checkBox: AppCompatCheckBox = itemView.findViewById(R.id.checkBox)

        init {
            // Selection is hidden in view-only mode
            if ("view".equals(action, true)) {
                checkBox.visibility = View.GONE
            } else {
                checkBox.visibility = View.VISIBLE
            }
            itemView.setOnClickListener {
                val model = arrayList[adapterPosition]
                // Checking contains first keeps a tap from adding a second entry with the same id.
                if (contains(model)) {
                    removeItem(model)
                } else {
                    selected.add(model)
                }
                notifyItemChanged(adapterPosition)
            }
        }
    }

    companion object {

        private val TAG = "SelectableEmployeeAdapt"
    }
}
