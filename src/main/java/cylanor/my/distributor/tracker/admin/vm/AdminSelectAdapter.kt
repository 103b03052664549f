/*
 * Shows a list of AdminSelectModel entries in an AdapterView as one inflated tile per entry, each
 * with the entry's text and icon. getView reuses recycled rows through a ViewHolder kept in the
 * view's tag, so findViewById runs only when a row is first inflated. It then passes the image and
 * text views to M.setButtonState, together with whether PreferenceUtils reports an employee.
 */
package cylanor.my.distributor.tracker.admin.vm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.AdminSelectModel
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class AdminSelectAdapter(private val context: Context, private val arrayList: ArrayList<AdminSelectModel>) : BaseAdapter() {

    override fun getCount(): Int = arrayList.size

    override fun getItem(position: Int): Any = arrayList[position]

    /**
     * Row ids come straight from each model's id, so duplicate ids in the list give duplicate item
     * ids.
     */
    override fun getItemId(position: Int): Long = arrayList[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var mConvertView = convertView
        val holder: ViewHolder?
        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            mConvertView = inflater.inflate(R.layout.view_dashboard_adapter, parent, false)
            holder = ViewHolder()
            holder.textView = mConvertView!!.findViewById(R.id.imgaeText)
            holder.imageView = mConvertView.findViewById(R.id.full_image_view)
            mConvertView.tag = holder
        } else {
            // A recycled row was created by this adapter, so its tag already holds the ViewHolder
            // set when it was inflated.
            holder = mConvertView!!.tag as ViewHolder
        }
        holder.textView?.text = arrayList[position].text
        holder.imageView?.setImageResource(arrayList[position].icon)
        val imageView = holder.imageView
        val textView = holder.textView
        if (imageView != null && textView != null)
            M.setButtonState(context, imageView, textView, PreferenceUtils.getInstance().hasEmployee())
        return mConvertView
    }

    class ViewHolder {

        var textView: TextView? = null

        var imageView: ImageView? = null

    }
}
