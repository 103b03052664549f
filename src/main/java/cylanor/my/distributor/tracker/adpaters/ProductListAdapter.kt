/*
 * Shows products in a RecyclerView and lets each row open an edit popup or a delete popup. Rows
 * are bound from the list submitted to ListAdapter. The click handlers are attached once per view
 * holder, and they look up the item by the holder's position when the click happens. The adapter
 * never changes the list itself. The edit popup sends the item id plus nine field texts to
 * onEditClickListener, and the delete popup sends only the id to onDeleteClickListener, so the
 * caller must apply the change and submit a new list.
 */
package cylanor.my.distributor.tracker.adpaters

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.support.design.widget.TextInputLayout
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.adapter_item_product_list.view.*
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.diff.ProductListDiffCallback
import cylanor.my.distributor.tracker.models.ProductListResponse
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.handlePriceHint
import cylanor.my.distributor.tracker.utils.handlePriceText

/**
 * onEditClickListener takes its arguments in this order: id, name, price, category, brand, code,
 * unit, price incl. VAT, RRP, distributor price. The call in the positive handler must keep the
 * same order, with RRP coming before distributor price.
 */
class ProductListAdapter(val context: Context, val onEditClickListener: (id: String, productName: String, price: String, category: String, brand: String, pro_code: String, unit: String, price_inc_vat: String, price_rrp: String, distributor_price: String) -> Unit, val onDeleteClickListener: (id: String) -> Unit) : ListAdapter<ProductListResponse.ProductListModel, ProductListAdapter.ProductListViewHolder>(ProductListDiffCallback()) {

    /**
     * In the code shown, this container is only cleared, in onDestroy.
     */
    private val disposable = CompositeDisposable()

    /**
     * Rows are inflated with the adapter's context rather than with parent.context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListViewHolder = ProductListViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_product_list, parent, false))

    override fun onBindViewHolder(holder: ProductListViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.productIdOfProduct.text = item.id
        holder.itemView.productNameOfProduct.text = item.name
        holder.itemView.productPriceOfProduct.text = item.price
        // handlePriceText is called on the label view and does not depend on the item.
        holder.itemView.priceInclVatOfProductText.handlePriceText()
        holder.itemView.categoryOfProduct.text = item.category
        holder.itemView.brandofProduct.text = item.brand
        holder.itemView.unitInpcsOfProduct.text = item.unit
        holder.itemView.priceInclVatOfProduct.text = item.price_inc_vat
        holder.itemView.priceRrrpOfProduct.text = item.price_rrp
        holder.itemView.productCodeOfProduct.text = item.pro_code
        holder.itemView.distribuotPiceOfProduct.text = item.distributor_price
    }

    /**
     * The owner should call this when it is torn down. clear() disposes everything held, and the
     * container can still be used afterwards.
     */
    fun onDestroy() {
        disposable.clear()
    }


    inner class ProductListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * init runs once when a holder is created, not on every bind. Each listener is therefore
         * set once and then serves every item this holder is later bound to.
         */
        init {
            itemView.edit.setOnClickListener {
                val dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.popup_edit_product)
                val popupWindow = dialog.window
                popupWindow?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                // The cast requires the adapter to be built with an Activity context; any other
                // Context throws ClassCastException when edit is tapped.
                M.getPopupWidth(context as Activity, dialog)
                // Because the dialog cannot be cancelled, the back button and outside taps do not
                // close it. Only close, negative or positive dismisses it.
                dialog.setCancelable(false)
                dialog.show()

                val negative: Button = dialog.findViewById(R.id.negative)
                val close: ImageView = dialog.findViewById(cylanor.my.wotra.tracker.R.id.close)
                val positive: Button = dialog.findViewById(R.id.positive)
                val productName: EditText = dialog.findViewById(cylanor.my.wotra.tracker.R.id.productName)
                val category: EditText = dialog.findViewById(R.id.category)
                val brand: EditText = dialog.findViewById(cylanor.my.wotra.tracker.R.id.brand)
                val productCode: EditText = dialog.findViewById(cylanor.my.wotra.tracker.R.id.productCode)
                val price: EditText = dialog.findViewById(cylanor.my.wotra.tracker.R.id.price)
                val unitinPcs: EditText = dialog.findViewById(R.id.unitinPcs)
                val priceInclVAT: EditText = dialog.findViewById(R.id.priceInclVAT)
                val distrbtrPrc: EditText = dialog.findViewById(R.id.distrbtrPrc)
                dialog.findViewById<TextInputLayout>(R.id.priceInclVATLayout).handlePriceHint()
                val priceRRP: EditText = dialog.findViewById(R.id.priceRRP)

                // The fields are prefilled from the item at the holder's position at the moment
                // edit is tapped. Each value is read again through getItem.
                productName.setText(getItem(position).name)
                price.setText(getItem(position).price)
                category.setText(getItem(position).category)
                brand.setText(getItem(position).brand)
                productCode.setText(getItem(position).pro_code)
                unitinPcs.setText(getItem(position).unit)
                priceInclVAT.setText(getItem(position).price_inc_vat)
                distrbtrPrc.setText(getItem(position).distributor_price)
                priceRRP.setText(getItem(position).price_rrp)

                close.setOnClickListener {
                    dialog.dismiss()
                }

                negative.setOnClickListener {
                    dialog.dismiss()
                }

                // The texts are read when positive is tapped, so anything the user typed is what
                // gets sent. The dialog closes after the callback returns.
                positive.setOnClickListener {
                    onEditClickListener(getItem(position).id, productName.text.toString(), price.text.toString(), category.text.toString(), brand.text.toString(), productCode.text.toString(), unitinPcs.text.toString(), priceInclVAT.text.toString(), priceRRP.text.toString(), distrbtrPrc.text.toString())
                    dialog.dismiss()
                }
            }

            // The delete popup follows the same pattern as the edit popup, but it stays
            // cancellable and has no width helper call.
            itemView.delete.setOnClickListener {
                val dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.popup_delete)
                val popupWindow = dialog.window
                popupWindow?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

                val delete: Button = dialog.findViewById(cylanor.my.wotra.tracker.R.id.delete)
                val cancel: Button = dialog.findViewById(cylanor.my.wotra.tracker.R.id.cancel)
                val close: ImageView = dialog.findViewById(cylanor.my.wotra.tracker.R.id.close)

                close.setOnClickListener {
                    dialog.dismiss()
                }
                cancel.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.dismiss()

                // Only the item's id is passed on; the row stays in the list until the caller
                // submits a new one.
                delete.setOnClickListener {
                    onDeleteClickListener(getItem(position).id)
                    dialog.dismiss()
                }

                // The dialog is shown only after all three of its click listeners have been
                // attached.
                dialog.show()
            }
        }
    }
}
