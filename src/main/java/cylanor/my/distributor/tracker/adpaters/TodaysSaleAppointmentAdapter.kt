/*
 * Shows Sale_list rows in a RecyclerView, each inflated from a data-binding layout and bound to a
 * fresh TodaySaleAdapterVM. The list, action and date come from the constructor. onBindViewHolder
 * hands each row's model to its holder, which combines it with the shared action and date.
 * setArrayList replaces the list and redraws every row.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import java.util.ArrayList

import cylanor.my.distributor.tracker.databinding.ViewTodaysSalesAppointmentAdapterBinding
import cylanor.my.distributor.tracker.models.Sale_list
import cylanor.my.distributor.tracker.vmClasses.TodaySaleAdapterVM

class TodaysSaleAppointmentAdapter(context: Context, private var arrayList: ArrayList<Sale_list>, private val action: String?, private val date: String?) :

        RecyclerView.Adapter<TodaysSaleAppointmentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is not attached to the parent here; RecyclerView adds it when it lays out the
        // list.
        return ViewHolder(ViewTodaysSalesAppointmentAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arrayList[position]
        holder.setData(model)
    }

    fun setArrayList(arrayList: ArrayList<Sale_list>) {
        this.arrayList = arrayList
        // No diff is made against the old list, so all visible rows rebind.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(private val todaysAppointmentAdapterBinding: ViewTodaysSalesAppointmentAdapterBinding) : RecyclerView.ViewHolder(todaysAppointmentAdapterBinding.root) {


        fun setData(model: Sale_list) {
            // The view model is recreated on each bind, so the row always reflects the model at
            // this position.
            todaysAppointmentAdapterBinding.vm = TodaySaleAdapterVM(todaysAppointmentAdapterBinding.root.context, model, action, date, todaysAppointmentAdapterBinding.root)
        }

    }


}
