/*
 * Shows the line items of an outlet or distributor order in a list, keeps a subtotal under it, and
 * lets one item at a time be edited in a popup. The launchers put an action, a type and a
 * parcelable model into the intent; onCreate copies them into fields, builds the adapter, fills it
 * from the model or from another screen's selected products, and loads the product catalogue for
 * the picker. The adapter's callback opens popupToAddProduct. There a product is found by a typed
 * code after a one-second pause, or chosen in a search dialog, and textWatchers keeps the total
 * equal to quantity times price. Saving puts the edited item back into the adapter. Every Rx
 * subscription goes into one CompositeDisposable, which is cleared in onDestroy, and a
 * dispatch-complete event closes the screen.
 */
package cylanor.my.distributor.tracker.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.mirozo.searchdialog.SearchDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_outlet_products.*
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.OutletProductsAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.OutletProductModel
import cylanor.my.distributor.tracker.models.PlacedDistributorModel
import cylanor.my.distributor.tracker.models.PlacedOutletModel
import cylanor.my.distributor.tracker.models.ProductListResponse
import cylanor.my.distributor.tracker.models.SingleProductResponse
import cylanor.my.distributor.tracker.utils.EventBus
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.handlePriceHint
import cylanor.my.distributor.tracker.utils.hide
import cylanor.my.distributor.tracker.utils.show

class OutletProductsActivity : AppCompatActivity() {
    /**
     * Holds the subscriptions from onCreate, getProductInfo and getProducts so onDestroy can
     * dispose them together and no callback reaches views of a destroyed activity.
     */
    private val disposable = CompositeDisposable()

    private var adapter: OutletProductsAdapter? = null
    private var action: String? = null
    private var type: String? = null
    /**
     * Set to true only after getProducts receives success "1" with a non-empty list, and to false
     * on any other response or on an error.
     */
    private var hasProducts: Boolean = false
    /**
     * Catalogue filled by getProducts; the same list object is handed to each popup's
     * SearchDialog.
     */
    private val products = ArrayList<ProductListResponse.ProductListModel>()

    companion object {
        private const val TAG = "OutletProductsActivity"
        const val ACTION_EDIT = "Action.ACTION_EDIT"
        const val ACTION_NON_EDIT_DIST = "Action.ACTION_EDIT.DIST"
        const val ACTION_NON_EDIT = "Action.ACTION_NON_EDIT"
        const val ACTION_DISPATCH = "Action.Dispatch"
        // Static, so every instance shares them; each onCreate overwrites both from its intent,
        // and an extra that was not put in the intent leaves its field null.
        var placedOutletModel: PlacedOutletModel? = null
        var placedDistributorModel: PlacedDistributorModel? = null

        fun showEditAndDelete(context: Context, placedOutletModel: PlacedOutletModel?, type: String?) {
            val intent = Intent(context, OutletProductsActivity::class.java)
            intent.action = ACTION_EDIT
            intent.putExtra("placedOutletModel", placedOutletModel)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        // Sets no action, so onCreate sees a null action: the adapter gets true and the
        // distributor branch is skipped.
        fun start(context: Context, placedOutletModel: PlacedOutletModel?) {
            val intent = Intent(context, OutletProductsActivity::class.java)
            intent.putExtra("placedOutletModel", placedOutletModel)
            context.startActivity(intent)
        }

        fun startHistory(context: Context, placedOutletModel: PlacedOutletModel?, type: String?) {
            val intent = Intent(context, OutletProductsActivity::class.java)
            intent.action = ACTION_NON_EDIT
            intent.putExtra("placedOutletModel", placedOutletModel)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        // The only launcher that fills placedDistributorModel; the others send placedOutletModel.
        fun startHistoryDist(context: Context, type: String?, placedDistributorModel: PlacedDistributorModel?) {
            val intent = Intent(context, OutletProductsActivity::class.java)
            intent.action = ACTION_NON_EDIT_DIST
            intent.putExtra("placedDistributorModel", placedDistributorModel)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        action = intent?.action
        type = intent?.getStringExtra("type")

        placedOutletModel = intent?.getParcelableExtra("placedOutletModel")
        placedDistributorModel = intent?.getParcelableExtra("placedDistributorModel")


        setContentView(R.layout.activity_outlet_products)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both branches give the adapter false only for their own non-edit action:
        // ACTION_NON_EDIT_DIST gives false in the first branch, ACTION_NON_EDIT gives false in the
        // second, and every other action, null included, gives true.
        if (ACTION_NON_EDIT_DIST == action)
            adapter = OutletProductsAdapter(this, ACTION_NON_EDIT_DIST != action, type) { model, position -> popupToAddProduct(model, position) }
        else
            adapter = OutletProductsAdapter(this, ACTION_NON_EDIT != action, type) { model, position -> popupToAddProduct(model, position) }

        // Recomputes the subtotal after every layout pass, so it follows each
        // notifyDataSetChanged. An empty total counts as 0, so totals "10.5", "" and "4" show
        // "14.5"; a non-empty total that is not a number makes toFloat throw. If the adapter or
        // its list is null, the text is set to null.
        recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                super.onLayoutChildren(recycler, state)
                val string = adapter?.arrayList?.map {
                    if (TextUtils.isEmpty(it.total))
                        0F
                    else
                        it.total!!.toFloat()
                }?.sum()?.toString()
                subTotal.text = string
            }
        }

        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)

        // The outlet model's products win; otherwise the list is taken from
        // PlaceOrderActivity.selectedProducts.
        if (placedOutletModel?.products != null) {
            adapter?.updateList(placedOutletModel!!.products)
        } else {
            adapter?.updateList(PlaceOrderActivity.selectedProducts)
        }

        // For the distributor history action this second update replaces the list loaded just
        // above.
        if (ACTION_NON_EDIT_DIST == action) {
            if (placedDistributorModel?.products != null) {
                adapter?.updateList(placedDistributorModel!!.products)
            } else {
                adapter?.updateList(ViewDistributorPlaceOrderActivity.selectedProducts)
            }
        }

        getProducts()
        // Closes this screen when the event bus reports a finished dispatch; an error in the
        // stream is only printed.
        disposable.add(EventBus.getInstance().onDispatchCompleteObserver.subscribe({
            finish()
        }, { it.printStackTrace() }))

    }

    /**
     * productId starts as the item's id and is changed by a code lookup or a picker choice; the
     * add button saves whatever value it holds at that moment.
     */
    private fun popupToAddProduct(orderModel: OutletProductModel, position: Int) {
        var productId = orderModel.productId
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_update_outlet_product)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

        M.getPopupWidth(this, dialog)
        // The dialog cannot be cancelled by back or by an outside touch; only the close, cancel
        // and add buttons dismiss it.
        dialog.setCancelable(false)
        dialog.show()

        val cancel = dialog.findViewById<Button>(R.id.negative)
        val closeDialog = dialog.findViewById<ImageView>(R.id.close)
        val add = dialog.findViewById<Button>(R.id.positive)
        val productList = dialog.findViewById<TextView>(R.id.productList)
        val previousStock = dialog.findViewById<EditText>(R.id.previousOrder)
        val productCode = dialog.findViewById<EditText>(R.id.productCode)
        val priceOfDistr = dialog.findViewById<TextInputEditText>(R.id.priceOfDistr)
        val productCodeL = dialog.findViewById<TextInputLayout>(R.id.productCodeL)
        val priceOfDistrL = dialog.findViewById<TextInputLayout>(R.id.priceOfDistrL)
        val progressBar = dialog.findViewById<ProgressBar>(R.id.progressBar)
        val qtyinPcs = dialog.findViewById<EditText>(R.id.qtyinPcs)
        val priceincVat = dialog.findViewById<TextInputEditText>(R.id.priceinclvat)
        val priceinclvatL = dialog.findViewById<TextInputLayout>(R.id.priceinclvatL)
        val totalOrderValuel = dialog.findViewById<EditText>(R.id.totalOrderValuel)

        // For employees the product code field is hidden, and the type decides which price field
        // shows: the distributor price for "distributor" in any letter case, the VAT-inclusive
        // price otherwise.
        if (PreferenceUtils.instance.isEmployee) {
            productCodeL.visibility = View.GONE
            if ("distributor".equals(type, true)) {
                priceOfDistrL.visibility = View.VISIBLE
                priceinclvatL.visibility = View.GONE
            } else {
                priceOfDistrL.visibility = View.GONE
                priceinclvatL.visibility = View.VISIBLE
            }
        }
        priceinclvatL.handlePriceHint()

        // The code is filled before the watcher is attached below, so the item's existing code
        // does not start a lookup.
        productCode.setText(orderModel.productCode)

        // Looks the product up by code once typing has paused for DELAY
        val textWatcher = object : TextWatcher {
            // Debounce: each edit cancels the pending lookup and schedules a new one DELAY later.
            // A new Timer is needed because a cancelled Timer refuses new tasks.
            var timer = Timer()
            val DELAY = 1000L //Milliseconds
            override fun afterTextChanged(s: Editable?) {
                timer.cancel()
                timer = Timer()
                timer.schedule(ProductLookupRunnable().also { it.productCode = productCode }, DELAY)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs on the Timer's own thread, so all view work and the network call are moved to
            // the UI thread with runOnUiThread.
            inner class ProductLookupRunnable : TimerTask() {

                lateinit var productCode: EditText
                override fun run() {
                    runOnUiThread {
                        if (productCode.text.isNotEmpty()) {
                            // An empty code skips the lookup. On success the product id, name and
                            // any non-empty prices replace what the popup shows.
                            getProductInfo(this.productCode.text.toString(), progressBar, productList) {
                                productId = it.data?.id
                                productList.text = it.data?.name
                                if (!TextUtils.isEmpty(it.data?.price_inc_vat))
                                    priceincVat.setText(it.data?.price_inc_vat)

                                if (!TextUtils.isEmpty(it.data?.distributor_price))
                                    priceOfDistr.setText(it.data?.distributor_price)

                                if (!TextUtils.isEmpty(it.data?.price_inc_vat) &&
                                        !TextUtils.isEmpty(it.data?.unit))
                                    // price_inc_vat must parse as a float and unit as an integer
                                    // for this product, e.g. "120" and "3" give a total of "360.0".
                                    totalOrderValuel.setText((it.data?.price_inc_vat!!.toFloat() * it.data?.unit!!.toInt()).toString())
                            }
                        }
                    }
                }

            }
        }

        productCode.addTextChangedListener(textWatcher)



        // These fields are filled before textWatchers is called at the end, so filling them does
        // not recompute the total.
        previousStock.setText(orderModel.previousStock)
        qtyinPcs.setText(orderModel.quantity)
        priceincVat.setText(orderModel.price)
        priceOfDistr.setText(orderModel.distributor_price)
        totalOrderValuel.setText(orderModel.total)
        // On a pick the code watcher is removed while the code is set and then added back, so
        // choosing a product does not also start a code lookup. Setting the price still fires the
        // price watcher for the current type and recalculates the total.
        val productPickDialog = SearchDialog(this, products, "Select Product") { productListModel: ProductListResponse.ProductListModel ->
            productCode.removeTextChangedListener(textWatcher)

            productList.text = productListModel.name
            productId = productListModel.id
            productCode.setText(productListModel.pro_code)
            priceincVat.setText(productListModel.price_inc_vat)
            priceOfDistr.setText(productListModel.distributor_price)
            productCode.addTextChangedListener(textWatcher)
        }
        productList.setOnClickListener {
            productPickDialog.showDialog()
        }

        productList.text = orderModel.productName

        // Cancels a pending lookup so it cannot write into the popup once it has closed.
        dialog.setOnDismissListener { textWatcher.timer.cancel() }
        closeDialog.setOnClickListener { dialog.dismiss() }
        cancel.setOnClickListener { dialog.dismiss() }
        add.setOnClickListener {


            // The edited entry is removed at its position and appended, so it moves to the end of
            // the list the adapter shows.
            adapter!!.arrayList.removeAt(position)
            // The saved item is built from the popup's current field texts plus productId; both of
            // the two nulls are left empty.
            adapter!!.arrayList.add(OutletProductModel(
                    productList.text.toString(),
                    productId,
                    previousStock.text.toString(),
                    productCode.text.toString(),
                    qtyinPcs.text.toString(),
                    priceincVat.text.toString(),
                    totalOrderValuel.text.toString(),
                    null, null,
                    priceOfDistr.text.toString()))
            // Redraws the list, which runs a layout pass and so refreshes the subtotal through the
            // layout manager above.
            adapter?.notifyDataSetChanged()
            dialog.dismiss()
        }

        // Attached last, so the values filled above are not recalculated until the user edits
        // quantity or price.
        textWatchers(qtyinPcs, priceincVat, totalOrderValuel, priceOfDistr)


    }

    /**
     * Keeps totalOrderValuel equal to quantity times unit price. The unit price comes from the
     * distributor field when type is "distributor" and from the VAT field otherwise, and a price
     * that does not parse counts as 1. For example, quantity "3" and price "120" give "360.0".
     * Only one of the two price fields gets a watcher, the one chosen by type.
     */
    private fun textWatchers(qtyinPcs: EditText, priceincVat: TextInputEditText, totalOrderValuel: EditText, priceOfDistr: TextInputEditText) {

        qtyinPcs.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                // With an empty quantity the total is the unit price alone, for example "120.0",
                // or "1.0" if the price does not parse.
                if (TextUtils.isEmpty(charSequence)) {
                    if ("distributor".equals(type, true)) {
                        val perUnitRpice = priceOfDistr.text.toString().toFloatOrNull() ?: 1f
                        totalOrderValuel.setText((perUnitRpice).toString())
                    } else {
                        val perUnitRpice = priceincVat.text.toString().toFloatOrNull() ?: 1f
                        totalOrderValuel.setText((perUnitRpice).toString())
                    }
                } else {
                    // Here the quantity is parsed without a fallback, so text that is not an
                    // integer makes toInt throw; the price watchers below use 1 instead.
                    val qty = charSequence.toString().toInt()

                    if ("distributor".equals(type, true)) {
                        val perUnitRpice = priceOfDistr.text.toString().toFloatOrNull() ?: 1f
                        totalOrderValuel.setText((perUnitRpice * qty).toString())
                    } else {
                        val perUnitRpice = priceincVat.text.toString().toFloatOrNull() ?: 1f
                        totalOrderValuel.setText((perUnitRpice * qty).toString())
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        // Only the price field that matches the type is watched; edits to the other field leave
        // the total as it is.
        if ("distributor".equals(type, true)) {
            priceOfDistr.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                    if (TextUtils.isEmpty(charSequence)) {
                        // With the price cleared, the total shows the quantity as an integer, for
                        // example "4", or "1" if the quantity does not parse.
                        totalOrderValuel.setText((try {
                            qtyinPcs.text.toString().toInt()
                        } catch (e: Exception) {
                            1
                        }).toString())
                    } else {
                        // A price that does not parse as a float counts as 1; a quantity that is
                        // not an integer counts as 1.
                        val perUnitRpice = charSequence.toString().toFloatOrNull() ?: 1f
                        var qty = try {
                            qtyinPcs.text.toString().toInt()
                        } catch (e: Exception) {
                            1
                        }

                        totalOrderValuel.setText((perUnitRpice * qty).toString())
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })
        } else {

            // Same rules as the distributor watcher, applied to the VAT-inclusive price.
            priceincVat.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                    if (TextUtils.isEmpty(charSequence)) {
                        totalOrderValuel.setText((try {
                            qtyinPcs.text.toString().toInt()
                        } catch (e: Exception) {
                            1
                        }).toString())
                    } else {
                        val perUnitRpice = charSequence.toString().toFloatOrNull() ?: 1f
                        var qty = try {
                            qtyinPcs.text.toString().toInt()
                        } catch (e: Exception) {
                            1
                        }

                        totalOrderValuel.setText((perUnitRpice * qty).toString())
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })
        }
    }


    /**
     * Shows the progress bar and fetches one product by code for the admin id. The request runs on
     * the io scheduler and the result is delivered on the main thread. Success and failure both
     * hide the bar; only success calls onProductSelect, and a failure is only logged.
     */
    fun getProductInfo(productCode: String, progressBar: ProgressBar, productList: TextView, onProductSelect: (it: SingleProductResponse) -> Unit) {
        progressBar.show()
        disposable.add(APIService
                .employeeApi
                .getProductByCode(productCode, PreferenceUtils.instance.adminId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    progressBar.hide()
                    onProductSelect(it)
                }, {
                    progressBar.hide()
                    Log.e(TAG, "getProductInfo: ", it)
                }))
    }

    /**
     * Loads the catalogue for realAdminId, or for an empty id when that is null, and replaces the
     * contents of products only when the response is a non-empty success.
     */
    private fun getProducts() {

        disposable.add(APIService
                .employeeApi
                .getProducts(PreferenceUtils.instance.realAdminId ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // and evaluates all three operands, unlike &&; each one uses a safe call, so a
                    // null response gives false and does not throw.
                    if ((it != null) and (it?.success == "1") and (it?.data?.isNotEmpty() ?: false))
                    {
                        hasProducts = true
                        products.clear()
                        products.addAll(it.data!!)
                    }
                    else hasProducts = false
                }, {
                    hasProducts = false
                    L.e(TAG, "getProducts: ", it)
                }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription still in the container, so pending network results and the
        // dispatch listener no longer call back.
        disposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow behaves like the back button; the call to super still runs
        // afterwards.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
