package cylanor.my.distributor.tracker.adpaters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenvezo.core.adapters.CoreAdapter
import com.marcoscg.dialogsheet.DialogSheet
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.ViewDistributorPlaceOrderActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.PlacedDistributorModel
import cylanor.my.distributor.tracker.models.ProductListResponse
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * Lists placed distributor orders. onEdit receives the order id, the trimmed balance, done and
 * remarks, and the chosen product id.
 */
class PlacedDistributorAdapter(context: Context, private val editable: Boolean, val onEdit: (id: String, balance: String, done: String, remarks: String, product: String?) -> Unit) : CoreAdapter<PlacedDistributorModel, PlacedDistributorAdapter.PlacedOutletViewHolder>(context) {
    /**
     * Closes the edit sheet without calling onEdit, so nothing is saved.
     */
    internal class DialogCancelListener(private val dialogSheet: DialogSheet) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            dialogSheet.dismiss()
        }
    }

    override fun onBindViewHolder(holder: PlacedOutletViewHolder, position: Int) {
        val model = arrayList[position]
        holder.itemView.findViewById< TextView>(R.id.dText).text =
            M.getDistributorTitle(false) + " ID"
        holder.itemView.findViewById< TextView>(R.id.nameText).text =
            M.getDistributorTitle(false) + " Name"
        holder.itemView.findViewById<TextView>(R.id.date).text =
            M.getFormattedDateTime(model.updated)
        holder.itemView.findViewById<TextView>(R.id.orderId).text = model.id
        // Comma separated values are summed up; if parsing fails the raw values are shown
        try {
            // Sums each comma list, e.g. "10.5,4" gives "14.5" and quantity "2,3" gives "5". One
            // part that does not parse, such as an empty part, throws.
            val totalValue =
                model.total_order_value?.split(",")?.map { it.toFloat() }?.sum()?.toString()
            val totalQuantity =
                model.quantity_unit?.split(",")?.map { it.toInt() }?.sum()?.toString()

            holder.itemView.findViewById<TextView>(R.id.currentBalance).text = totalValue
            holder.itemView.findViewById<TextView>(R.id.secondaryDone).text = totalQuantity
        } catch (e:Exception) {
            holder.itemView.findViewById<TextView>(R.id.currentBalance).text = model.total_order_value
            holder.itemView.findViewById<TextView>(R.id.secondaryDone).text = model.quantity_unit
        }
        holder.itemView.findViewById<TextView>(R.id.distributorId).text =
            model.distributorId
        holder.itemView.findViewById<TextView>(R.id.distributorName).text =
            model.name
        holder.itemView.findViewById<TextView>(R.id.personName).text =
            model.concernedPerson
        holder.itemView.findViewById<TextView>(R.id.mobile).text =
            model.phone
        // Null or empty product names are shown as "-".
        if (TextUtils.isEmpty(model.product_name)){
            holder.itemView.findViewById<TextView>(R.id.productName).text =
                "-"
        }else{
            holder.itemView.findViewById<TextView>(R.id.productName).text =
                model.product_name
        }

        if (TextUtils.isEmpty(model.remarks)){
            holder.itemView.findViewById<TextView>(R.id.remarksText).text =
                "-"
        }else{
            holder.itemView.findViewById<TextView>(R.id.remarksText).text =
                model.remarks
        }
    }

    /**
     * Loads the products for the admin id and hands a non-empty list to onResponse. When the list
     * is empty or the request fails, the product label is hidden.
     */
    @SuppressLint("CheckResult")
    internal fun getProducts(
        inflatedView: View,
        spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>?,
        idOfProduct: String,
        adapterPos: String?,
        onResponse: (result: List<ProductListResponse.ProductListModel>) -> Unit
    ) {
        // The request runs on the io scheduler and results come back on the main thread, since the
        // callbacks change views. A missing admin id is sent as an empty string.
        APIService.getEmployeeApi().getProducts(PreferenceUtils.getInstance().realAdminId ?:"").observeOn(
            AndroidSchedulers.mainThread()).subscribeOn(
            Schedulers.io()).subscribe({ response ->
            if (response != null) {
                val products = response.data
                // Success must be the string "1" and the list must be non-empty. Anything else
                // hides the label and sets it to "No Product".
                if (response.success == "1" && products != null && products.isNotEmpty()) {
                    onResponse(products)
                    inflatedView.findViewById<TextView>(R.id.productList).visibility = View.VISIBLE
                    // When the order has no product name, the label gets a prompt. Otherwise it
                    // keeps the name set when the sheet was filled.
                    if (TextUtils.isEmpty(adapterPos)){
                        inflatedView.findViewById<TextView>(R.id.productList).text = "Select Product"
                    }
                } else {
                    inflatedView.findViewById<TextView>(R.id.productList).visibility = View.GONE
                    inflatedView.findViewById<TextView>(R.id.productList).text = "No Product"
                }

            } else {
                inflatedView.findViewById<TextView>(R.id.productList).visibility = View.GONE
            }
        }, { throwable ->
            inflatedView.findViewById<TextView>(R.id.productList).visibility = View.GONE
            L.e("TAG", "getProducts: ", throwable)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacedOutletViewHolder {
        // The view is not attached here because RecyclerView attaches it itself.
        return PlacedOutletViewHolder(
            layoutInflater.inflate(R.layout.adapter_item_placed_distributor, parent, false)
        )
    }

    inner class PlacedOutletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                // The position is read when the click happens, so it matches the item's current
                // place in the list.
                val model = arrayList[adapterPosition]
                ViewDistributorPlaceOrderActivity.nonEditableDistributor(context, model)
            }
            // The edit button appears only for employees when the adapter is editable. In every
            // other case the history section is shown.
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
            itemView.findViewById<ImageView>(R.id.btnEdit)
                .setOnClickListener {
                    val inflatedView =
                        View.inflate(context, R.layout.sheet_edit_distributor_order, null)
                    val dialogSheet = DialogSheet(context)
                    dialogSheet.setView(inflatedView)
                    var idOfProduct = ""

                    System.out.println(arrayList);

                    var spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>? = null

                    dialogSheet.inflatedView.findViewById<AppCompatButton>(R.id.buttonNegative)
                        .setOnClickListener(DialogCancelListener(dialogSheet))

                    // The sheet is filled from the item's current values, so onEdit gets these
                    // values back unless the user changes them.
                    dialogSheet.inflatedView.findViewById<TextInputEditText>(R.id.balance)
                        .setText(
                            arrayList[adapterPosition].currentBalance
                        )

                    dialogSheet.inflatedView.findViewById<TextInputEditText>(R.id.done)
                        .setText(
                            arrayList[adapterPosition].primaryDone
                        )
                    dialogSheet.inflatedView.findViewById<TextView>(R.id.productList)
                        .text = arrayList[adapterPosition].product_name
                    dialogSheet.inflatedView.findViewById<TextView>(R.id.productList).visibility = View.VISIBLE
                    dialogSheet.inflatedView.findViewById<EditText>(R.id.remarks)
                        .setText(
                            arrayList[adapterPosition].remarks
                        )
                    // The spinner dialog is created later, once the products are loaded
                    dialogSheet.inflatedView.findViewById<TextView>(R.id.productList)
                        .setOnClickListener {
                            // This does nothing until products have loaded, because the dialog is
                            // still null.
                            spinnerDialog?.show()
                        }

                    // The callback assigns the captured spinnerDialog variable, which the click
                    // listener above reads later.
                    getProducts(dialogSheet.inflatedView, spinnerDialog, idOfProduct, arrayList[adapterPosition].product_name) { result ->
                        spinnerDialog =
                            SpinnerDialog(
                                this@PlacedDistributorAdapter.context as Activity,
                                result as ArrayList<ProductListResponse.ProductListModel>,
                                "Select Product"
                            )

                        spinnerDialog?.bindOnSpinnerListener(object : SpinnerDialog.OnSpinnerItemClick<ProductListResponse.ProductListModel> {
                            override fun onClick(item: ProductListResponse.ProductListModel) {
                                dialogSheet.inflatedView.findViewById<TextView>(R.id.productList)
                                    .text = item.name
                                // The product id changes only when the user picks an item. If no
                                // pick is made, onEdit receives an empty string.
                                idOfProduct = item.id
                            }

                        })
                    }

                    dialogSheet.inflatedView.findViewById<AppCompatButton>(R.id.buttonPositive)
                        .setOnClickListener {
                            // An empty balance or done field sets an error and returns, so the
                            // sheet stays open and onEdit is not called.
                            if (dialogSheet.inflatedView.findViewById<TextInputEditText>(R.id.balance).length() <= 0) {
                                dialogSheet.inflatedView.findViewById<TextInputLayout>(R.id.balanceLayout).error =
                                    "Please Enter Current Balance."
                                return@setOnClickListener
                            }
                            if (dialogSheet.inflatedView.findViewById<TextInputEditText>(R.id.done).length() <= 0) {
                                dialogSheet.inflatedView.findViewById<TextInputLayout>(R.id.doneLayout).error =
                                    "Please Enter Primary Done."
                                return@setOnClickListener
                            }

                            onEdit(
                                arrayList[adapterPosition].id,
                                dialogSheet.inflatedView.findViewById<TextInputEditText>(R.id.balance).text.toString()
                                    .trim(),
                                dialogSheet.inflatedView.findViewById<TextInputEditText>(R.id.done).text.toString()
                                    .trim(),
                                dialogSheet.inflatedView.findViewById<EditText>(R.id.remarks).text.toString().trim(),
                                idOfProduct
                            )

                            // The sheet is dismissed only after onEdit has received the values.
                            dialogSheet.dismiss()
                        }
                    // Because the sheet is not cancelable, only the two buttons can close it.
                    dialogSheet.setTitle("Update Order")
                        .setCancelable(false)
                        .show()
                }
        }
    }
}
