package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.fenvezo.core.adapters.CoreAdapter

import kotlinx.android.synthetic.main.adapter_item_outlet_products.view.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.distributor.DispatchActivity
import cylanor.my.distributor.tracker.models.OutletProductModel
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * The lines of one order. An employee editing a cart (editable) can change a line through onEdit
 * or remove it; a distributor dispatches each line through DispatchActivity. type "distributor"
 * shows the distributor price, anything else the price incl. VAT.
 */
class OutletProductsAdapter(context: Context, private val editable: Boolean, private val type: String?,
                            private val onEdit: (OutletProductModel, Int) -> Unit)
    : CoreAdapter<OutletProductModel, OutletProductsAdapter.OutletProductViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletProductViewHolder {
        return OutletProductViewHolder(layoutInflater.inflate(R.layout.adapter_item_outlet_products, parent, false))
    }

    override fun onBindViewHolder(holder: OutletProductViewHolder, position: Int) {
        val item = arrayList[position]
        holder.itemView.productName.text = item.productName
        holder.itemView.productCodeText.text = if (TextUtils.isEmpty(item.productCode)) "-" else item.productCode
        holder.itemView.priceText.text = item.price
        holder.itemView.distr.text = item.distributor_price
        holder.itemView.prevStock.text = item.previousStock
        holder.itemView.quantity.text = item.quantity
        holder.itemView.dispatchedText.text = if (TextUtils.isEmpty(item.dispatched_quantity)) "0" else item.dispatched_quantity
        holder.itemView.total.text = item.total
    }

    inner class OutletProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            val isDistributorPrice = "distributor".equals(type, true)
            itemView.distrLayout.visibility = if (isDistributorPrice) View.VISIBLE else View.GONE
            itemView.productPriceLayout.visibility = if (isDistributorPrice) View.GONE else View.VISIBLE

            if (PreferenceUtils.getInstance().isEmployee && editable) {
                itemView.btnEdit.visibility = View.VISIBLE
                itemView.btnDlt.visibility = View.VISIBLE
            } else {
                itemView.btnEdit.visibility = View.GONE
                itemView.btnDlt.visibility = View.GONE
            }
            itemView.dispatchQuantityLayout.visibility = if (PreferenceUtils.getInstance().isEmployee) View.GONE else View.VISIBLE
            itemView.btnDispatch.visibility = if (PreferenceUtils.getInstance().isDistributor) View.VISIBLE else View.GONE

            itemView.btnEdit.setOnClickListener { onEdit(arrayList[adapterPosition], adapterPosition) }
            // In the editable cart the list held here is the order's own product list, so the
            // line leaves the order itself.
            itemView.btnDlt.setOnClickListener {
                arrayList.removeAt(adapterPosition)
                notifyDataSetChanged()
            }
            itemView.btnDispatch.setOnClickListener { DispatchActivity.start(context, arrayList[adapterPosition]) }
        }
    }
}
