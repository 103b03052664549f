/*
 * Shows today's summary cards, each built from an ItemModel with an id, a title, an optional
 * background color and a count string. Cards are bound by position but looked up by id.
 * updateCount finds items by id and replaces their count, and a tap uses the tapped item's id to
 * pick the screen to open. The adapter's context and todaysDate reach every holder through the
 * inner class, and most ids open nothing unless todaysDate is non-null.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.util.ArrayList

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.admin.ConsolidateTargetActivity
import cylanor.my.distributor.tracker.admin.ExportAndView
import cylanor.my.distributor.tracker.admin.TodaysGetRequestedOrderActivity

class TodaysSummaryAdapter(internal var context: Context,
                           internal var arrayList: ArrayList<ItemModel>, internal val todaysDate: String?) : RecyclerView.Adapter<TodaysSummaryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_todays_summary_slider, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {

        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.todaysItemCount?.text = arrayList[position].count
        holder.todaysItemText?.text = arrayList[position].title

        // When bgc is null no color is set, so the card keeps whatever background it already has.
        if (arrayList[position].bgc != null) {
            val color = arrayList[position].bgc!!
            holder.todaysItem?.setCardBackgroundColor(color)
        }


    }

    /**
     * position is compared with each item's id, not its index. For example, updateCount(4, "7") on
     * items with ids 1, 2 and 4 changes the third item. Every match triggers a full redraw, and
     * when no id matches, nothing changes or redraws.
     */
    fun updateCount(position: Int, value: String?) {
        arrayList.forEachIndexed { index, itemModel ->
            if (itemModel.id == position) {
                arrayList[index].count = value
                notifyDataSetChanged()
            }

        }
    }

    /**
     * id drives both the click target and the updateCount match. bgc is a color int for
     * setCardBackgroundColor. count is var so it can be changed in place.
     */
    data class ItemModel(val id: Int, val title: String?, val bgc: Int?, var count: String?)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var todaysItem: CardView? = null
        var todaysItemCount: TextView? = null
        var todaysItemText: TextView? = null


        /**
         * The views are found and the listener is set once per holder. adapterPosition is read at
         * tap time, so the click follows whichever item the holder currently shows.
         */
        init {

            todaysItem = itemView.findViewById(R.id.todaysItem)
            todaysItemCount = itemView.findViewById(R.id.todaysItemCount)
            todaysItemText = itemView.findViewById(R.id.todaysItemText)
            todaysItem?.setOnClickListener {

                // Opens the screen that belongs to the tapped summary item's id
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Ids 8, 9 and any other unlisted id do nothing. Id 10 is the only case that opens
                // without todaysDate; the others do nothing when it is null.
                when (arrayList[adapterPosition].id) {
                    1 -> {
                        todaysDate?.let {
                            ExportAndView.startDistributorsForCount(context, todaysDate)
                        }
                    }
                    2 -> {
                        todaysDate?.let {
                            ExportAndView.startOutletsForCount(context, todaysDate)
                        }
                    }

                    3 -> todaysDate?.let {

                        ExportAndView.startFromAdminDailyTargets(context, it)
                    }

                    4 -> todaysDate?.let {
                        ExportAndView.startFromAdminDailyTasks(context, it)
                    }

                    5 -> todaysDate?.let {
                        ExportAndView.startFromAdminDashBoard(context, it)
                    }

                    6 -> todaysDate?.let {
                        ExportAndView.startFromAdminDashBoardLeaves(context, it)
                    }


                    7 -> todaysDate?.let {
                        ExportAndView.startFromAdminDashBoardRoutePlan(context, it)
                    }


                    10 -> {
                        ConsolidateTargetActivity.startFromDashboard(context)

                    }
                    11 -> todaysDate?.let {
                        TodaysGetRequestedOrderActivity.showRequestedOrdersToAdminFromSlider(context, it)
                    }

                }
            }

        }
    }
}
