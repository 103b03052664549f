package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fenvezo.core.adapters.CoreAdapter

import java.util.Locale

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.utils.EventBus
import cylanor.my.distributor.tracker.utils.M

/**
 * The travel legs of an allowance form. Outside "view" mode a leg can be removed; the form then
 * re-sums its kilometres and travel amount on the EventBus signals.
 */
class TavelAllowanceAdapter(context: Context, private val action: String?)
    : CoreAdapter<TavelAllowanceAdapter.TravelModel, TavelAllowanceAdapter.TravelViewHolder>(context) {

    /**
     * One leg: inr is its travel amount, travelType "Single Side" or "To and Fro", from and to
     * its dates (yyyy-MM-dd, empty for records saved without them).
     */
    data class TravelModel(val source: String, val destination: String, val km: String?, val inr: String?,
                           val travelType: String, val from: String?, val to: String?)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelViewHolder {
        return TravelViewHolder(layoutInflater.inflate(R.layout.adapter_item_travel_allowance, parent, false))
    }

    override fun onBindViewHolder(holder: TravelViewHolder, position: Int) {
        val leg = arrayList[position]
        holder.route.text = String.format(Locale.getDefault(), "%s to %s", leg.source, leg.destination)
        // Legs saved without dates show no date line.
        if (leg.from.isNullOrEmpty() && leg.to.isNullOrEmpty()) {
            holder.dates.visibility = View.GONE
        } else {
            holder.dates.visibility = View.VISIBLE
            holder.dates.text = String.format(Locale.getDefault(), "%s - %s", M.getFormattedDate(leg.from ?: ""), M.getFormattedDate(leg.to ?: ""))
        }
        holder.detail.text = String.format(Locale.getDefault(), "%s, %s km, amount %s", leg.travelType, leg.km ?: "0", leg.inr ?: "0")
    }

    inner class TravelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val route: TextView = itemView.findViewById(R.id.travelRoute)
        val dates: TextView = itemView.findViewById(R.id.travelDates)
        val detail: TextView = itemView.findViewById(R.id.travelDetail)
        private val remove: TextView = itemView.findViewById(R.id.removeTravel)

        init {
            if ("view".equals(action, ignoreCase = true)) {
                remove.visibility = View.GONE
            } else {
                remove.setOnClickListener {
                    val position = adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    arrayList.removeAt(position)
                    notifyDataSetChanged()
                    EventBus.getInstance().kmsAddObserver.onNext("")
                    EventBus.getInstance().travelAmountAddObserver.onNext("")
                }
            }
        }
    }
}
