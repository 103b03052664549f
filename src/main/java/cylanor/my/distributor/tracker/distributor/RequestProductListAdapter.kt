/*
 * Shows a list of ProductsOrder rows in a RecyclerView, with quantity, product name, previous
 * stock, total and distributor price as text on each row. Each holder sets up its row once, when
 * it is created: it hides the code, price and dispatch sections, shows the distributor section,
 * and connects the edit and delete buttons to the constructor callbacks. setData replaces the
 * backing list and redraws every row.
 */
package cylanor.my.distributor.tracker.distributor

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.adapter_item_outlet_products.view.*
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.ProductsOrder
import cylanor.my.distributor.tracker.utils.hide
import cylanor.my.distributor.tracker.utils.show

class RequestProductListAdapter(internal val context: Context, internal var list: ArrayList<ProductsOrder>, internal val isEditable : Boolean, val onEdit: (ProductsOrder, Int) -> Unit, val onDelete: (Int) -> Unit) : RecyclerView.Adapter<RequestProductListAdapter.RequestViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
        return RequestViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_outlet_products, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        holder.itemView.quantity.text = list[position].quantities
        holder.itemView.productName.text = list[position].product_name
        holder.itemView.prevStock.text = list[position].previous_stock
        holder.itemView.total.text = list[position].total_price
        holder.itemView.distr.text = list[position].distributor_price
    }

    fun setData(selectedProducts: ArrayList<ProductsOrder>) {
        // The list reference itself is stored, so the adapter and the caller share one list
        // object.
        list = selectedProducts
        // A full refresh is used because the new list can differ in size and order from the old
        // one.
        notifyDataSetChanged()
    }

    inner class RequestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.productCodeLayout.visibility = View.GONE
            itemView.productPriceLayout.visibility = View.GONE
            itemView.dispatchQuantityLayout.visibility = View.GONE
            itemView.dispatchQuantityLayout.visibility = View.GONE
            itemView.distrLayout.visibility = View.VISIBLE

            // adapterPosition is NO_POSITION while the row is being removed or laid out, so the
            // check stops a click from indexing the list with -1.
            itemView.btnEdit.setOnClickListener { val pos = adapterPosition; if (pos != RecyclerView.NO_POSITION) onEdit(list[pos], pos) }
            itemView.btnDlt.setOnClickListener { val pos = adapterPosition; if (pos != RecyclerView.NO_POSITION) onDelete(pos) }

            // isEditable is fixed for the adapter's lifetime, so button visibility is decided once
            // per holder and is not reset during binding.
            if (!isEditable) {
                itemView.btnDlt.hide()
                itemView.btnEdit.hide()
            } else {
                itemView.btnDlt.show()
                itemView.btnEdit.show()
            }
        }

    }
}
