package cylanor.my.distributor.tracker.adpaters

import android.support.v7.widget.RecyclerView
import android.view.View
import cylanor.my.distributor.tracker.activities.RouteOutletListActivity

/**
 * Tapping a route plan opens the outlets of that plan.
 */
internal class ItemClickListener(private val holder: RoutePlanAdapter.RoutePlanViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = (holder.itemView.parent as RecyclerView).adapter as RoutePlanAdapter
        RouteOutletListActivity.start(v.context, adapter.arrayList[holder.adapterPosition].id)
    }
}
