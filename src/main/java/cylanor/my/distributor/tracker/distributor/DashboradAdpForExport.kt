/*
 * Shows export choices as coloured cards in a RecyclerView, each built from an ItemToExport that
 * gives a title, an optional colour and an id. Tapping a card opens an ExportDataActivity screen
 * chosen by that id and passes the id of the adapter's distributor, which may be null.
 */
package cylanor.my.distributor.tracker.distributor

import android.content.Context
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.GetDistributorModel

class DashboradAdpForExport(internal val ctx: Context, internal var list: ArrayList<ItemToExport>, internal val distributorModel: GetDistributorModel?) : RecyclerView.Adapter<DashboradAdpForExport.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated with attachToRoot false because RecyclerView adds the row view to the parent
        // itself.
        val view = inflater.inflate(R.layout.adapter_item_todays_summary_slider, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.todaysItemText?.text = list[position].title
        // Without a bgc value, a recycled card keeps whatever colour the layout or an earlier
        // binding gave it.
        list[position].bgc?.let { holder.todaysItem?.setBackgroundColor(it) }

        // The count text is hidden on every row.
        holder.todaysItemCount?.visibility = View.GONE

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var todaysItem: CardView? = itemView.findViewById<CardView>(R.id.todaysItem)
        var todaysItemCount: TextView? = itemView.findViewById<TextView>(R.id.todaysItemCount)
        var todaysItemText: TextView? = itemView.findViewById<TextView>(R.id.todaysItemText)

        init {
            todaysItem?.setOnClickListener {

                // The listener is set once per holder, so it reads the row's current id through
                // adapterPosition at click time; ids other than 1 to 4 do nothing.
                when (list[adapterPosition].id) {

                    1 -> ExportDataActivity.startRequestOrderExport(ctx, distributorModel?.id)
                    2 -> ExportDataActivity.startPendingExport(ctx, distributorModel?.id)
                    3 -> ExportDataActivity.startDispatchOrderExport(ctx, distributorModel?.id)
                    4 -> ExportDataActivity.startDispatchOrderExport(ctx, distributorModel?.id)
                }

            }
        }


    }


}
