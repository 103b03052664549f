/*
 * Binds GridItems to product tiles in a RecyclerView. Each holder is inflated from one layout and
 * filled from the list entry at its position: three texts, an icon and a background resource. A
 * tap on a whole tile goes to the listener set through setOnItemClickListener, with the tapped
 * view, its position and the view's id. The listener is optional, and until one is set, taps do
 * nothing.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.fenvezo.core.adapters.CoreAdapter

import java.util.ArrayList

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.GridItems

class ProductsAdapter(context: Context, arrayList: ArrayList<GridItems>) : CoreAdapter<GridItems, ProductsAdapter.ProductViewHolder>(context, arrayList) {


    private var onItemClickListener: OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = layoutInflater.inflate(R.layout.adapter_item_products, parent, false)
        return ProductViewHolder(view)
    }

    /**
     * Each bind reads every field again from the entry at position, so a recycled holder never
     * keeps an earlier item's values. icon and bg are resource ids, not drawables.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.title.text = arrayList.get(position).title
        holder.desc.text = arrayList.get(position).desc
        holder.hint.text = arrayList.get(position).hint
        holder.icon.setImageResource(arrayList.get(position).icon)
        holder.root.setBackgroundResource(arrayList.get(position).bg)

    }

    /**
     * A later call replaces the earlier listener. Holders that already exist use the new one too,
     * because their click handler reads this field only when tapped.
     */
    override fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }


    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var icon: ImageView
        internal var root: ViewGroup
        internal var title: TextView
        internal var desc: TextView
        internal var hint: TextView

        init {
            root = itemView.findViewById(R.id.root_layout)
            icon = itemView.findViewById(R.id.icon)
            title = itemView.findViewById(com.facebook.R.id.title)
            desc = itemView.findViewById(R.id.desc)
            hint = itemView.findViewById(R.id.hint)

            // The click handler is attached once when the holder is created, not on each bind, so
            // it has to ask the holder for its position at tap time.
            itemView.setOnClickListener(ProductViewHolderClickListener(this))
        }
    }

    private inner class ProductViewHolderClickListener(internal var holder: ProductViewHolder) : View.OnClickListener {

        override fun onClick(v: View) {
            if (null != onItemClickListener) {
                // The position is read when the tap happens, so it reflects any moves since the
                // tile was bound.
                val position = holder.adapterPosition
                onItemClickListener!!.onItemClick(v, position, v.id)
            }
        }

    }
}
