/*
 * Shows AppointmentList rows in a RecyclerView, each inflated from a data-binding layout and
 * driven by its own TodayAdapterVM. The adapter keeps the list plus the action and date strings
 * from construction. onBindViewHolder passes the row's model to the holder, which builds the view
 * model from those strings. setArrayList swaps in a whole new list.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import java.util.ArrayList

import cylanor.my.distributor.tracker.databinding.ViewTodaysAppointmentAdapterBinding
import cylanor.my.distributor.tracker.models.AppointmentList
import cylanor.my.distributor.tracker.vmClasses.TodayAdapterVM

class TodaysAppointmentAdapter(internal var context: Context, internal var arrayList: ArrayList<AppointmentList>, private val action: String?, internal var date: String?) :

        RecyclerView.Adapter<TodaysAppointmentAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToParent is false because RecyclerView adds the row view itself; the parent only
        // supplies layout params.
        return ViewHolder(ViewTodaysAppointmentAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arrayList[position]
        holder.setData(model)

    }

    fun setArrayList(arrayList: ArrayList<AppointmentList>) {
        this.arrayList = arrayList
        // Every row is redrawn, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return arrayList.size

    }

    inner class ViewHolder(private val todaysAppointmentAdapterBinding: ViewTodaysAppointmentAdapterBinding) : RecyclerView.ViewHolder(todaysAppointmentAdapterBinding.root) {


        fun setData(model: AppointmentList) {
            // A new view model is built on every bind, so a recycled holder replaces the one from
            // its previous row.
            todaysAppointmentAdapterBinding.vm = TodayAdapterVM(todaysAppointmentAdapterBinding.root.context, model, action, date, todaysAppointmentAdapterBinding.root)
        }

    }


}
