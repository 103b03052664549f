/*
 * Shows Attendence records in a RecyclerView, with one row per record taken from the
 * absent-employees item layout and filled with the record's user id and employee name; setdata
 * replaces the backing list and redraws every row.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.Attendence

class ExportAndViewAdapterAbesnt(internal var context: Context,internal var arrayList: ArrayList<Attendence>) : RecyclerView.Adapter<ExportAndViewAdapterAbesnt.ExportAndViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_absent_employess_item, parent, false)

        return ExportAndViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        // Both holder fields are nullable, so the safe calls skip a row whose view was not found
        // instead of throwing.
        holder.id?.text=arrayList.get(position).userId
        holder.name?.text=arrayList.get(position).employee_name
    }

    fun setdata(attendence: List<Attendence>){
        // The list passed in must be an ArrayList at runtime or this cast throws; the adapter then
        // holds that same list object.
        arrayList= attendence as ArrayList<Attendence>
        notifyDataSetChanged()
    }

    class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name:TextView? = itemView.findViewById(cylanor.my.wotra.tracker.R.id.empName)
        var id:TextView? = itemView.findViewById(cylanor.my.wotra.tracker.R.id.empId)
    }
}
