/*
 * Lists the products held in RequestOrderActivity.selectedProducts, a list shared with that
 * screen, and lets the user edit or remove them in popups. Each edit or delete is written straight
 * into that shared list, and then the adapter is told to refresh. The edit popup loads the product
 * catalogue in the background. Picking a product from it swaps the line's product and prices, and
 * text watchers keep the total and distributor amounts in step with the quantity. The launch
 * intent's action sets the flag given to the adapter: start leaves the action unset, while
 * showProductsOfRequestedOrder sets it.
 */
package cylanor.my.distributor.tracker.distributor

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.mirozo.searchdialog.SearchDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_view_selected_products.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.ProductListResponse.ProductListModel
import cylanor.my.distributor.tracker.models.ProductsOrder
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class ViewSelectedProductsActivity : AppCompatActivity() {
    private var hasProducts = false
    /**
     * Intent action read at launch. ACTION_PRODUCTS_REQUESTED makes the adapter flag false; any
     * other value, including the null that start produces, makes it true.
     */
    private var action: String? = null
    /**
     * Distributor price per unit as text, or null. It is set from the saved line when the edit
     * popup opens and from the catalogue when a product is picked, and the quantity watcher
     * multiplies it by the quantity.
     */
    internal var distPrice: String? = null
    /**
     * Product id written into the updated line on confirm. It starts as the edited line's id and
     * becomes the picked product's id after a catalogue pick.
     */
    internal var idOfProduct: String? = null
    private var adp: RequestProductListAdapter? = null
    /**
     * Catalogue picker for the open edit popup. It stays null until getProductInfo gets a
     * non-empty list, so tapping the product field does nothing before then.
     */
    internal var spinnerDialog: SearchDialog<ProductListModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        action=intent.action
        setContentView(R.layout.activity_view_selected_products)

        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        // The two lambdas pass row edits and row deletes to the popups below, together with the
        // row's position in selectedProducts.
        adp = RequestProductListAdapter(this, ArrayList<ProductsOrder>(),
              action != ACTION_PRODUCTS_REQUESTED,{model, position ->
             popupToAddProduct(model,position) },
          { position ->
             popupToDeletProduct(position) })
        recyclerView.adapter = adp
        // The rows come from the list shared with RequestOrderActivity, so changes made here are
        // seen by that screen too.
        adp?.setData(RequestOrderActivity.selectedProducts)
        subTotalLayout.visibility = View.GONE

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Selected Products"
    }

    /**
     * Asks for confirmation before removing. The position is captured when the popup opens, so it
     * must still index the same entry in selectedProducts when Delete is tapped.
     */
    private fun popupToDeletProduct(position: Int) {
        val addOrderDialog = Dialog(this)
        addOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        addOrderDialog.setContentView(R.layout.popup_delete)
        addOrderDialog.window?.attributes?.width = LinearLayout.LayoutParams.MATCH_PARENT
        M.getPopupWidth(this, addOrderDialog)
        val close = addOrderDialog.findViewById<ImageView>(R.id.close)
        val cancel = addOrderDialog.findViewById<AppCompatButton>(R.id.cancel)
        val delete = addOrderDialog.findViewById<AppCompatButton>(R.id.delete)
        val dlete = addOrderDialog.findViewById<TextView>(R.id.dlete)
        dlete.text ="Are sure you want to delete this product."

        cancel.setOnClickListener { addOrderDialog.dismiss() }
        close.setOnClickListener { addOrderDialog.dismiss() }
        delete.setOnClickListener {
            // Removing an entry shifts every later entry up by one index.
            RequestOrderActivity.selectedProducts.removeAt(position)
            adp?.notifyDataSetChanged()
            addOrderDialog.dismiss()
        }
        addOrderDialog.show()
    }

    /**
     * Edit popup for one line. It fills the fields from the saved line, attaches watchers that
     * recompute the amounts, and on confirm replaces the line in selectedProducts. A catalogue
     * pick can swap the product as well.
     */
    private fun popupToAddProduct(model: ProductsOrder, position: Int) {
        idOfProduct = model.product_id
        // Cleared so that a picker built for an earlier popup is not reused; the new one comes
        // from the load started below.
        spinnerDialog = null
        val addOrderDialog = Dialog(this)
        addOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        addOrderDialog.setContentView(R.layout.popup_update_outlet_product)
        addOrderDialog.window?.attributes?.width = LinearLayout.LayoutParams.MATCH_PARENT
        M.getPopupWidth(this, addOrderDialog)
        // Back presses and outside taps do not dismiss the popup; only close, negative or positive
        // do.
        addOrderDialog.setCancelable(false)
        addOrderDialog.show()
        val productList = addOrderDialog.findViewById<TextView>(R.id.productList)
        productList.text = model.product_name
        val negative = addOrderDialog.findViewById<Button>(R.id.negative)
        val close = addOrderDialog.findViewById<ImageView>(R.id.close)
        val positive = addOrderDialog.findViewById<Button>(R.id.positive)
        val previousOrder = addOrderDialog.findViewById<EditText>(R.id.previousOrder)
        val previousOrderL = addOrderDialog.findViewById<TextInputLayout>(R.id.previousOrderLayout)
        val productCode = addOrderDialog.findViewById<EditText>(R.id.productCode)
        val productCodeL = addOrderDialog.findViewById<TextInputLayout>(R.id.productCodeL)
        productCodeL.visibility = View.GONE
        val progressBar = addOrderDialog.findViewById<ProgressBar>(R.id.progressBar)
        val qtyinPcs = addOrderDialog.findViewById<EditText>(R.id.qtyinPcs)
        val priceinclvat = addOrderDialog.findViewById<TextInputEditText>(R.id.priceinclvat)
        // The unit price can't be typed. It changes only from the saved line or a picked product,
        // and each change reruns its watcher below.
        priceinclvat.isEnabled = false;
        val priceOfDistr = addOrderDialog.findViewById<TextInputEditText>(R.id.priceOfDistr)
        val priceinclvatL = addOrderDialog.findViewById<TextInputLayout>(R.id.priceinclvatL)
        val priceOfDistrL = addOrderDialog.findViewById<TextInputLayout>(R.id.priceOfDistrL)
        val totalOrderValuel = addOrderDialog.findViewById<TextInputEditText>(R.id.totalOrderValuel)
        // Starts the catalogue load. The callback runs only when the user later picks a product:
        // it sets the unit price, scales the distributor price by the current quantity, and sets
        // the total. An empty or non-integer quantity counts as 1. Example: a distributor price of
        // 20 and a quantity of 3 give 60.0.
        getProductInfo(productList, { mod ->
            priceinclvat.setText(mod.price_inc_vat)
            if (!TextUtils.isEmpty(mod.distributor_price) && !TextUtils.isEmpty(qtyinPcs.text.toString())) {
                priceOfDistr.setText((mod.distributor_price!!.toFloat() * (qtyinPcs.text.toString().toIntOrNull() ?: 1)).toString())
            }
            if (!TextUtils.isEmpty(mod.price_inc_vat)) {
                totalOrderValuel.setText(((qtyinPcs.text.toString().toFloatOrNull() ?: 1f) * mod.price_inc_vat!!.toFloat()).toString())
            }
        })
        // These fields are filled before the watchers below are attached, so the saved values are
        // not recalculated on open. The line keeps totals: the price field and distPrice get them
        // per unit (an empty quantity counts as 1), so a new quantity scales both.
        qtyinPcs.setText(model.quantities)
        val qty = model.quantities.toFloatOrNull() ?: 1f
        // Example: a total of 300 and a quantity of 3 give a unit price of 100.0. An empty or
        // non-numeric quantity divides by 1.
        priceinclvat.setText(model.total_price?.toFloatOrNull()?.div(qty)?.toString())
        this.distPrice = model.distributor_price?.toFloatOrNull()?.div(qty)?.toString()
        priceOfDistr.setText(model.distributor_price)
        totalOrderValuel.setText(model.total_price)
        previousOrder.setText(model.previous_stock)
        // On each quantity change, total = unit price × quantity and distributor amount = per-unit
        // distPrice × quantity.
        qtyinPcs.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    // With an empty quantity, both amounts fall back to their per-unit values. An
                    // unit price that can't be parsed counts as 1.
                    var price = 1f
                    var distPrice: Float? = 1f
                    try {
                        price = priceinclvat.text.toString().toFloat()
                    } catch (e: Exception) {
                    }

                    try {
                        // The field is null when the line has no distributor price. A failed
                        // parse leaves the local at 1.
                        distPrice = this@ViewSelectedProductsActivity.distPrice?.toFloat()
                    } catch (e: Exception) {
                    }

                    totalOrderValuel.setText(price.toString() + "")
                    if (distPrice != null) {
                        priceOfDistr.setText(distPrice.toString() + "")
                    }
                } else {
                    // Only whole numbers count: 2.5 or any other non-integer text is taken as 1.
                    // Example: a unit price of 100 and a quantity of 4 give a total of 400.0.
                    val qtyinpcs = s.toString().toIntOrNull() ?: 1
                    var price = 1f
                    var distPrice: Float? = 1f
                    try {
                        price = priceinclvat.text.toString().toFloat()
                    } catch (e: Exception) {
                    }

                    try {
                        distPrice = this@ViewSelectedProductsActivity.distPrice?.toFloat()
                    } catch (e: Exception) {
                    }

                    totalOrderValuel.setText((price * qtyinpcs).toString() + "")
                    // Without a distributor price, the distributor amount keeps its loaded value.
                    if (distPrice != null) {
                        priceOfDistr.setText((distPrice * qtyinpcs).toString() + "")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Runs whenever code sets the unit price, mainly when a picked product loads, and
        // recomputes the total from the current quantity.
        priceinclvat.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    var qtyinpcs = 1
                    try {
                        qtyinpcs = qtyinPcs.text.toString().toInt()
                    } catch (e: Exception) {
                    }

                    // An empty price counts as 1, so the total shows the quantity alone.
                    totalOrderValuel.setText(qtyinpcs.toString() + "")
                } else {
                    val price = s.toString().toFloatOrNull() ?: 1f
                    var qtyinpcs = 1
                    try {
                        qtyinpcs = qtyinPcs.text.toString().toInt()
                    } catch (e: Exception) {
                    }

                    // A quantity that isn't a whole number counts as 1, and a non-numeric price
                    // also counts as 1.
                    totalOrderValuel.setText((qtyinpcs * price).toString() + "")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Opens the picker only after a successful catalogue load; before that, taps are ignored.
        productList.setOnClickListener {
            if (spinnerDialog != null) {
                spinnerDialog?.showDialog()
            }
        }

        productList.text = model.product_name
        close.setOnClickListener { addOrderDialog.dismiss() }
        negative.setOnClickListener { addOrderDialog.dismiss() }
        positive.setOnClickListener {
            // Replace the edited entry with the updated values
            RequestOrderActivity.selectedProducts.removeAt(position)


            // The updated line is appended, so the edited product moves to the end of the list.
            // The six values are passed by position and must match the ProductsOrder constructor's
            // order.
            RequestOrderActivity.selectedProducts.add(ProductsOrder(idOfProduct, productList.text.toString(), qtyinPcs.text.toString(), previousOrder.text.toString(), totalOrderValuel.text.toString(), priceOfDistr.text.toString()))
            adp?.notifyDataSetChanged()
            addOrderDialog.dismiss()
        }
    }


    /**
     * Fetches the catalogue for the stored admin id, or an empty string when there is none. The
     * request runs on an IO thread and the reply is handled on the main thread. The returned
     * Disposable is dropped, which the lint suppression covers.
     */
    @SuppressLint("CheckResult")
    private fun getProductInfo(productList: TextView, onDataLoad: (ProductListModel) -> Unit) {
        APIService.employeeApi.getProducts(PreferenceUtils.getInstance().realAdminId?:"")
              .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
              .subscribe({ productListModel ->
                  run {
                      // Only a non-empty list builds the picker. An empty or null list leaves
                      // spinnerDialog null and only shows a toast.
                      if (productListModel.data != null && !productListModel.data!!.isEmpty()) {
                          Toast.makeText(this,"Successfully loaded",Toast.LENGTH_SHORT).show()
                          spinnerDialog = SearchDialog<ProductListModel>(this, productListModel.data, "Select Product", onItemSelect = { product ->
                              run {
                                  productList.isEnabled = true
                                  productList.text = "Select Product"
                                  productList.text = product.name
                                  findViewById<TextView>(R.id.price).text = product.name
                                  productList.text = product.name
                                  // The catalogue price replaces the per-unit value read from the
                                  // saved line, so later quantity changes use the picked product's
                                  // price.
                                  distPrice = product.distributor_price
                                  onDataLoad.invoke(product)
                                  // Set after onDataLoad runs, so the confirmed line carries the
                                  // picked product's id.
                                  idOfProduct = product.id
                              }
                          })
                      } else {
                          Toast.makeText(this,"Failed to load",Toast.LENGTH_SHORT).show()
                      }
                  }
              }, { throwable ->
            run {
                // On failure the product field is reset so it can be tapped again. The search
                // dialog stays unset until a later load succeeds.
                productList.isEnabled = true
                productList.text = "Select Product"
                Toast.makeText(productList.context, throwable.message, Toast.LENGTH_SHORT).show()

            }
        })
    }

    /**
     * The Up arrow behaves like Back, and the superclass result is still returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Marks a launch from showProductsOfRequestedOrder; onCreate compares the intent action
         * with it.
         */
        private const val ACTION_PRODUCTS_REQUESTED = "ACTION_PRODUCTS_REQUESTED"

        /**
         * Launches with no action set, so the adapter flag is true.
         */
        fun start(context: Context) {
            val intent = Intent(context, ViewSelectedProductsActivity::class.java)

            context.startActivity(intent)
        }

        /**
         * Sets ACTION_PRODUCTS_REQUESTED on the intent, so the adapter flag is false.
         */
        fun showProductsOfRequestedOrder(context: Context){
            val intent = Intent(context, ViewSelectedProductsActivity::class.java)
            intent.action = ACTION_PRODUCTS_REQUESTED
            context.startActivity(intent)
        }
    }
}
