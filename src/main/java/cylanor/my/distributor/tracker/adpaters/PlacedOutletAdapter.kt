/*
 * Displays placed orders in a RecyclerView list, one row per PlacedOutletModel. Binding fills the
 * row's text views and adds up comma-separated order totals and quantities. Each view holder
 * decides once, when it is created, whether the edit button or the history block is shown and what
 * tapping the row opens, using the PreferenceUtils role flags and the adapter's type. The click
 * handlers read the item at adapterPosition when tapped, so handlers set once keep working after
 * the holder is rebound to another row. getProducts loads products on an IO thread and updates a
 * given view on the main thread.
 */
package cylanor.my.distributor.tracker.adpaters

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.fenvezo.core.adapters.CoreAdapter

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.OutletProductsActivity
import cylanor.my.distributor.tracker.activities.PlaceOrderActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.PlacedOutletModel
import cylanor.my.distributor.tracker.models.ProductListResponse
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * editable matters only for employees. A type of "distributor" picks which screen non-distributors
 * open. partyName is the fallback name when an item has none. onEdit receives the tapped item.
 */
class PlacedOutletAdapter(context: Context,private val editable: Boolean,val type: String,val partyName:String?,
                          val onEdit: (PlacedOutletModel) -> Unit) : CoreAdapter<PlacedOutletModel, PlacedOutletAdapter.PlacedOutletViewHolder>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacedOutletViewHolder {
        val inflatedView = layoutInflater.inflate(R.layout.adapter_item_placed_outlet, parent, false)
        return PlacedOutletViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: PlacedOutletViewHolder, position: Int) {
        val item = arrayList[position] as PlacedOutletModel
        holder.itemView.findViewById<TextView>(R.id.date).text = M.getFormattedDateTime(item.updated)
        holder.itemView.findViewById<TextView>(R.id.employeeName).text = item.employee_name
        // TextUtils.isEmpty treats null and "" the same, so both show "0".
        holder.itemView.findViewById<TextView>(R.id.dispatchedQuantity).text = if (!TextUtils.isEmpty(item.dispatched)) item.dispatched else "0"
        holder.itemView.findViewById<TextView>(R.id.orderId).text = item.id
        // Example: total_order_value "10.5,4" shows "14.5" and quantity_unit "3,2" shows "5". A
        // null field makes the safe-call chain yield null, which leaves the view blank.
        try {

//           this is for to hide , comma values and shows the sum values

            var total_order =item.total_order_value?.split(",")?.map { it.toFloat() }?.sum()?.toString()
            // toInt throws on segments like "3.5" or the empty piece after a trailing comma.
            // Because this line runs before either view is set, the catch then shows both raw
            // strings.
            var Quantity = item.quantity_unit?.split(",")?.map { it.toInt() }?.sum()?.toString()

            holder.itemView.findViewById<TextView>(R.id.currentBalance) .text =total_order
            holder.itemView.findViewById<TextView>(R.id.secondaryDone).text =Quantity


        } catch (e: Exception) {
            // Any parse failure falls back to the unsummed, comma-separated text from the model.
            holder.itemView.findViewById<TextView>(R.id.currentBalance) .text =item.total_order_value
            holder.itemView.findViewById<TextView>(R.id.secondaryDone) .text =item.quantity_unit
        }


        holder.itemView.findViewById<TextView>(R.id.outletId).text = item.outletId

        // outlet_name wins when present; otherwise the model's name is shown.
        if(!TextUtils.isEmpty(item.outlet_name))
            holder.itemView.findViewById<TextView>(R.id.outletName).text = item.outlet_name
        else
            holder.itemView.findViewById<TextView>(R.id.outletName).text = item.name
        holder.itemView.findViewById<TextView>(R.id.distributorName).text = item.distributorName
        holder.itemView.findViewById<TextView>(R.id.personName).text = item.concernedPerson
        holder.itemView.findViewById<TextView>(R.id.mobile).text = item.phone

        // A dash stands in for an empty or null product name.
        if (TextUtils.isEmpty(item.product_name)) {
            holder.itemView.findViewById<TextView>(R.id.productName).text = "-"
        } else holder.itemView.findViewById<TextView>(R.id.productName).text = item.product_name

        if (TextUtils.isEmpty(item.remarks)) {
            holder.itemView.findViewById<TextView>(R.id.remarksText).text = "-"
        } else holder.itemView.findViewById<TextView>(R.id.remarksText).text = item.remarks
        holder.itemView.findViewById<TextView>(R.id.remarksText).visibility=View.GONE

    }

    /**
     * Declared inner so its init can read editable, type, partyName, onEdit, context and
     * arrayList.
     */
    inner class PlacedOutletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // This runs per holder creation, not per bind. Only an employee with editable set sees
            // the edit button with history hidden; every other case is the reverse.
            if (PreferenceUtils.getInstance().isEmployee) {
                if (editable) {
                    itemView.findViewById<ImageView>(R.id.btnEdit).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.historyItems).visibility = View.GONE
                } else {
                    itemView.findViewById<ImageView>(R.id.btnEdit).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.historyItems).visibility = View.VISIBLE
                }
            } else {
                itemView.findViewById<ImageView>(R.id.btnEdit).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.historyItems).visibility = View.VISIBLE
            }
            // The listener is attached even when the button is hidden. The item is looked up at
            // click time through adapterPosition.
            itemView.findViewById<ImageView>(R.id.btnEdit).setOnClickListener {
                onEdit.invoke(arrayList[adapterPosition] as PlacedOutletModel)
            }
            // For distributors, both type branches open OutletProductsActivity with the tapped
            // item.
            if (PreferenceUtils.getInstance().isDistributor) {
                if (type == "distributor") {
                    itemView.setOnClickListener {
                        OutletProductsActivity.start(context, arrayList[adapterPosition] as PlacedOutletModel)
                    }
                } else itemView.setOnClickListener {
                    OutletProductsActivity.start(context, arrayList[adapterPosition] as PlacedOutletModel)
                }
            } else {
                // For non-distributors, type "distributor" opens the order screen through
                // startForParticular, and other types use nonEditable. Both pass userId, and pass
                // partyName when the item's name is empty.
                if (type == "distributor") {
                    itemView.setOnClickListener {
                        PlaceOrderActivity.startForParticular(context, type, arrayList[adapterPosition] as PlacedOutletModel, (arrayList[adapterPosition] as PlacedOutletModel).userId, if (TextUtils.isEmpty((arrayList[adapterPosition] as PlacedOutletModel).name)) partyName else (arrayList[adapterPosition] as PlacedOutletModel).name)
                    }
                } else itemView.setOnClickListener {
                    PlaceOrderActivity.nonEditable(context, type, arrayList[adapterPosition] as PlacedOutletModel, (arrayList[adapterPosition] as PlacedOutletModel).userId, if (TextUtils.isEmpty((arrayList[adapterPosition] as PlacedOutletModel).name)) partyName else (arrayList[adapterPosition] as PlacedOutletModel).name)
                }
            }
        }


        /**
         * The subscription returned by subscribe is not kept, which is the result check suppressed
         * here.
         */
        @SuppressLint("CheckResult")
        fun getProducts(inflatedView: View, spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>?, idOfProduct: String, onResponse: (MutableList<ProductListResponse.ProductListModel>) -> Unit) {
            // A missing realAdminId is sent as an empty string. Work runs on the IO scheduler and
            // results are observed on the main thread, so the view changes below happen on the UI
            // thread.
            APIService.getEmployeeApi().getProducts(
                    PreferenceUtils.getInstance().realAdminId ?: "").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({ response ->
                if (response != null) {
                    // Only success "1" with non-empty data reaches onResponse. In that case the
                    // label is shown before any other outcome hides it.
                    if (response.success == "1" && response.data != null && response.data.isNotEmpty()) {
                        onResponse.invoke(response.data)
                        inflatedView.findViewById<TextView>(R.id.productListOutlet).visibility = View.VISIBLE
                        inflatedView.findViewById<TextView>(R.id.productListOutlet).text = "Select Product"

                    } else {
                        inflatedView.findViewById<TextView>(R.id.productListOutlet).visibility = View.GONE
                        inflatedView.findViewById<TextView>(R.id.productListOutlet).text = "No Product"
                    }
                } else {
                    inflatedView.findViewById<TextView>(R.id.productListOutlet).visibility = View.GONE
                }
            }) { t ->
                inflatedView.findViewById<TextView>(R.id.productListOutlet).visibility = View.GONE
                // A network or parse error only hides the label and logs the error; onResponse is
                // not called.
                L.e("TAG", "getProducts: ", t)
            }
        }
    }

}
