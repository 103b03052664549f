/*
 * Feeds DashboardModel entries (id, drawable resource, label) to a list-style widget through
 * BaseAdapter. getView inflates a row only when no recycled view is passed in. It keeps that row's
 * child views in a ViewHolder stored as the view's tag, then sets the label and icon on every
 * call.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import cylanor.my.distributor.tracker.R

class DashboardAdapter(private val context: Context, private val arrayList: ArrayList<DashboardModel>) : BaseAdapter() {

    override fun getCount(): Int {
        return arrayList.size
    }

    override fun getItem(i: Int): Any {
        return arrayList[i]
    }

    override fun getItemId(i: Int): Long {
        // The row id is the model's own id, not its position.
        return arrayList[i].id.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        var view = view
        val holder: ViewHolder
        // A null view means there is nothing to reuse. A reused view's tag must be the ViewHolder
        // set below, or the cast fails.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_dashboard_adapter, viewGroup, false)
            holder = ViewHolder()
            holder.textView = view!!.findViewById(R.id.imgaeText)
            holder.imageView = view.findViewById(R.id.full_image_view)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        val text = holder.textView
        text?.text = arrayList[i].text
        val icon = holder.imageView
        icon?.setImageResource(arrayList[i].icon)
        return view
    }

    class DashboardModel internal constructor(internal var id: Int, internal var icon: Int, internal var text: String)

    class ViewHolder {
        var textView: TextView? = null
        var imageView: ImageView? = null
    }
}
