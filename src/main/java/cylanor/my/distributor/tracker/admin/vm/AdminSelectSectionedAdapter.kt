/*
 * Shows AdminSelectModel entries as one list that mixes section headers with content tiles.
 * getItemViewType splits rows by id, and getViewTypeCount of 2 lets the AdapterView keep a
 * separate recycle pool for each type, so the convertView handed to getView was built for the same
 * type and its tag holds the matching holder. Header rows use the inflated layout itself as a
 * TextView. Content rows bind text and icon as in AdminSelectAdapter and then apply
 * M.setButtonState.
 */
package cylanor.my.distributor.tracker.admin.vm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.AdminSelectModel
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class AdminSelectSectionedAdapter(private val context: Context, private val arrayList: ArrayList<AdminSelectModel>) : BaseAdapter() {


    override fun getCount(): Int = arrayList.size

    override fun getItem(position: Int): Any = arrayList[position]

    override fun getItemId(position: Int): Long = arrayList[position].id

    // Items with id -1 are section headers
    override fun getItemViewType(position: Int): Int = if ((getItem(position) as AdminSelectModel).id == -1L) ITEM_TYPE_HEADER else ITEM_TYPE_CONTENT

    /**
     * Must match the number of distinct values getItemViewType returns, which are 0 and 1, within
     * the range the framework expects.
     */
    override fun getViewTypeCount(): Int = 2

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var mConvertView = convertView
        val holder: ViewHolder?
        val type = getItemViewType(position)
        when (type) {
            ITEM_TYPE_HEADER -> {
                if (mConvertView == null) {
                    val inflater = LayoutInflater.from(context)
                    mConvertView = inflater.inflate(R.layout.adapter_header_section, parent, false)
                    val headerHolder = HeaderHolder()
                    // The cast assumes the header layout's root view is a TextView; any other root
                    // throws ClassCastException here.
                    headerHolder.textView = mConvertView as TextView
                    mConvertView.tag = headerHolder
                }
                // Runs for both fresh and recycled header views, since the tag is set when the
                // view is created.
                val headerHolder = mConvertView!!.tag as HeaderHolder
                headerHolder.textView?.text = arrayList[position].text
            }
            else -> {
                if (mConvertView == null) {
                    val inflater = LayoutInflater.from(context)
                    mConvertView = inflater.inflate(R.layout.view_dashboard_adapter, parent, false)
                    holder = ViewHolder()
                    holder.textView = mConvertView!!.findViewById(R.id.imgaeText)
                    holder.imageView = mConvertView.findViewById(R.id.full_image_view)
                    holder.linearLayout = mConvertView.findViewById(R.id.linearLayout)
                    mConvertView.tag = holder
                } else {
                    holder = mConvertView!!.tag as ViewHolder
                }
                // Text and icon are set on every bind because a recycled row still shows the
                // previous entry's values.
                holder.textView?.text = arrayList[position].text
                holder.imageView?.setImageResource(arrayList[position].icon)
                // The button state is not applied to item 4
                if (arrayList[position].id != 4L) {
                    val imageView = holder.imageView
                    val textView = holder.textView
                    if (imageView != null && textView != null)
                        M.setButtonState(context, imageView, textView, PreferenceUtils.getInstance().hasEmployee())
                }
            }
        }
        return mConvertView
    }

    class ViewHolder {

        var textView: TextView? = null

        var imageView: ImageView? = null

        var linearLayout: LinearLayout? = null

    }

    class HeaderHolder {
        var textView: TextView? = null
    }

    companion object {

        /**
         * An entry with id -1 maps here and shows only its text, with no icon and no button state;
         * every other id maps to ITEM_TYPE_CONTENT.
         */
        private const val ITEM_TYPE_HEADER = 0
        private const val ITEM_TYPE_CONTENT = 1
    }
}
