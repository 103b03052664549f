/*
 * Feeds the dashboard grid, drawing each AdminSelectModel as a text label and an icon. getItemId
 * returns the model's own id, which the activity's click handler switches on. Each row view keeps
 * a ViewHolder in its tag so recycled views skip the findViewById lookups.
 */
package cylanor.my.distributor.tracker.distributor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import java.util.ArrayList

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.AdminSelectModel

class DistributorDashboardAdapter(
        private val context: Context,
        private val arrayList: ArrayList<AdminSelectModel>
) : BaseAdapter() {

    override fun getCount(): Int {
        return arrayList.size
    }

    override fun getItem(i: Int): Any {
        return arrayList[i]
    }

    /**
     * Returns the model id, not the position, so clicks stay tied to tiles whatever their order.
     */
    override fun getItemId(i: Int): Long {
        return arrayList[i].id
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView: View
        // A recycled view already carries its holder tag; a newly inflated one gets a holder here,
        // so the cast below always finds one.
        itemView = convertView ?:
                LayoutInflater.from(context).inflate(R.layout.view_dashboard_adapter, parent, false).also {
                    it.tag = ViewHolder().apply {
                        textView = it.findViewById(R.id.imgaeText)
                        imageView = it.findViewById(R.id.full_image_view)
                    }
                }
        val viewHolder = itemView.tag as ViewHolder
        viewHolder.textView?.let {
            it.text = arrayList[position].text
        }
        viewHolder.imageView?.let {
            it.setImageResource(arrayList[position].icon)
        }
        return itemView
    }

    /**
     * Fields stay null if the layout lacks the ids, and getView skips that part in that case.
     */
    class ViewHolder {
        var textView: TextView? = null
        var imageView: ImageView? = null
    }
}
