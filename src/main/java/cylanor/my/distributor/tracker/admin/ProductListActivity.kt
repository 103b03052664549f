/*
 * Lists the admin's products from the server and lets the admin add, edit, delete, search and
 * export them. Every server call runs on the io scheduler and delivers its result on the main
 * thread. Each call except the export switches the pull-to-refresh indicator off and reports
 * through a snackbar, and a successful add, edit or delete calls getProducts so the list is
 * reloaded. getProducts keeps the last good result in productList, which search filters locally
 * without another request. onResume starts each load, all subscriptions sit in one
 * CompositeDisposable that onDestroy clears, and the export hands the returned file to
 * DownloadTask, whose outcome reaches listener.
 */
package cylanor.my.distributor.tracker.admin

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.fenvezo.core.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.ProductListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.ProductListResponse
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.handlePriceHint
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.widgets.MaterialSearchView

/**
 * Registered with the search view in onCreate, so both query callbacks route into search.
 */
class ProductListActivity : AppCompatActivity(),
        MaterialSearchView.OnQueryTextListener {

    companion object {
        private const val TAG = "ProductListActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, ProductListActivity::class.java))
        }
    }

    /**
     * Holds every request subscription so that onDestroy can dispose them, and their callbacks,
     * which all reach for views of this activity, stop running.
     */
    private val disposable = CompositeDisposable()

    /**
     * Built with this activity at construction and handed to each DownloadTask that exportProducts
     * starts.
     */
    private val listener = ProductListActivityListener(this)
    private var adapter: ProductListAdapter? = null

    /**
     * Unfiltered copy of the last loaded products; the adapter may be showing a filtered subset of
     * it produced by search.
     */
    private val productList = ArrayList<ProductListResponse.ProductListModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list)

        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<AppCompatButton>(R.id.btnAdd).setOnClickListener {
            popupToAddProduct()
        }

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            getProducts()
        }

        // The first callback receives the ten strings of a row and forwards them in the same order
        // to editProductProduct; the second receives only the product id.
        adapter = ProductListAdapter(this, { id, name, price, category, brand, productCode, unitinPcs, priceInclVAT, priceRRP, distributorPrice ->
            editProductProduct(id, name, price, category, brand, productCode, unitinPcs, priceInclVAT, priceRRP, distributorPrice)
        }, { id ->
            deleteProduct(id)
        })
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        findViewById<MaterialSearchView>(R.id.searchHolder).addQueryTextListener(this)
    }

    private fun popupToAddProduct() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_edit_product)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        M.getPopupWidth(this, dialog)
        // Back presses and taps outside do not close the dialog; only close, negative or a valid
        // positive click dismisses it.
        dialog.setCancelable(false)
        dialog.show()

        //Components
        val negative = dialog.findViewById<Button>(R.id.negative)
        val close = dialog.findViewById<ImageView>(R.id.close)
        val positive = dialog.findViewById<Button>(R.id.positive)

        val productName = dialog.findViewById<EditText>(R.id.productName)
        val price = dialog.findViewById<EditText>(R.id.price)
        val category = dialog.findViewById<EditText>(R.id.category)
        val brand = dialog.findViewById<EditText>(R.id.brand)
        val productCode = dialog.findViewById<EditText>(R.id.productCode)
        val unitinPcs = dialog.findViewById<EditText>(R.id.unitinPcs)
        val priceInclVAT = dialog.findViewById<EditText>(R.id.priceInclVAT)
        val priceInclVATLayout = dialog.findViewById<TextInputLayout>(R.id.priceInclVATLayout)
        val priceRRP = dialog.findViewById<EditText>(R.id.priceRRP)
        val distrbtrPrc = dialog.findViewById<EditText>(R.id.distrbtrPrc)
        val distrbtrPrcLayout = dialog.findViewById<TextInputLayout>(R.id.distrbtrPrcLayout)


        priceInclVATLayout.handlePriceHint()

        close.setOnClickListener { dialog.dismiss() }

        negative.setOnClickListener { dialog.dismiss() }

        // The dialog is dismissed as soon as the request is started, without waiting for the
        // server reply; an invalid form leaves it open.
        positive.setOnClickListener {
            if (isValid(dialog)) {
                addProduct(productName, price, category, brand, productCode, unitinPcs, priceInclVAT, priceRRP, dialog, distrbtrPrc)
                dialog.dismiss()
            }
        }
    }

    /**
     * Only the product name is required; every other field may be empty and is then sent as an
     * empty string. TextUtils.isEmpty checks length only, so a name of three spaces passes.
     */
    private fun isValid(dialog: Dialog): Boolean {
        val txtName = dialog.findViewById<EditText>(R.id.productName)
        if (TextUtils.isEmpty(txtName.text.toString())) {
            dialog.findViewById<EditText>(R.id.productName).requestFocus()
            Toast.makeText(this, "Enter product name first", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Resets just the name and price fields and puts focus back on the name; the other fields keep
     * their text.
     */
    private fun clear(dialog: Dialog) {

        dialog.findViewById<EditText>(R.id.productName).setText(null)
        dialog.findViewById<EditText>(R.id.price).setText(null)

        dialog.findViewById<EditText>(R.id.productName).requestFocus()
    }

    /**
     * Edits go through the same addProduct endpoint as new products, with the product id s as the
     * fourth argument where addProduct sends an empty string. The API argument order differs from
     * this method's: unitinPcs and priceInclVAT come before productCode.
     */
    private fun editProductProduct(s: String, name: String, price: String, category: String, brand: String, productCode: String, unitinPcs: String, priceInclVAT: String, priceRRP: String, distributorPrice: String) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        // A missing realAdminId is sent as an empty string rather than stopping the request.
        disposable.add(APIService.getEmployeeApi()
                .addProduct(PreferenceUtils.getInstance().realAdminId
                        ?: "", name, price, s, category, brand, unitinPcs, priceInclVAT, productCode, priceRRP, distributorPrice)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Switched off first so the indicator stops whatever the response holds.
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (it != null) {
                        // success is compared as the string "1"; any other value, null included,
                        // counts as a failure, but the server message is still shown.
                        if ("1" == it.success) {
                            // Reloading from the server is the only way the edited values reach
                            // the list.
                            getProducts()
                        }
                        SnackBarUtils.show(findViewById(R.id.root), it.message)
                    } else {
                        SnackBarUtils.show(findViewById(R.id.root), "Unexpected response.")
                    }
                }, {
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    SnackBarUtils.show(findViewById(R.id.root), it.localizedMessage)
                    L.e(TAG, "addProduct: ", it)
                }))
    }

    /**
     * Deletion uses the deleteQuotation endpoint with "target_products" as its second argument and
     * handles the reply like an edit: reload on success, message in every case.
     */
    private fun deleteProduct(s: String) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(APIService.getEmployeeApi()
                .deleteQuotation(s, "target_products")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (it != null) {
                        if ("1" == it.success) {
                            getProducts()
                        }
                        SnackBarUtils.show(findViewById(R.id.root), it.message)
                    } else {
                        SnackBarUtils.show(findViewById(R.id.root), "Unexpected response.")
                    }
                }, {
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    SnackBarUtils.show(findViewById(R.id.root), it.localizedMessage)
                    L.e(TAG, "addProduct: ", it)
                }))
    }

    /**
     * Reads each field's text when called and passes an empty string where the edit path passes
     * the product id.
     */
    private fun addProduct(productName: EditText, price: EditText, category: EditText, brand: EditText, productCode: EditText, unitinPcs: EditText, priceInclVAT: EditText, priceRRP: EditText, dialog: Dialog, distrbtrPrc: EditText) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(APIService.getEmployeeApi()
                .addProduct(PreferenceUtils.getInstance().realAdminId
                        ?: "", productName.text.toString(), price.text.toString(), "", category.text.toString(), brand.text.toString(), unitinPcs.text.toString(), priceInclVAT.text.toString(), productCode.text.toString(), priceRRP.text.toString(), distrbtrPrc.text.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (it != null) {
                        if ("1" == it.success) {
                            // Runs after the dialog was already dismissed at the positive click,
                            // so the cleared fields are not on screen.
                            clear(dialog)
                            getProducts()
                        }
                        SnackBarUtils.show(findViewById(R.id.root), it.message)
                    } else {
                        SnackBarUtils.show(findViewById(R.id.root), "Unexpected response.")
                    }
                }, {
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    SnackBarUtils.show(findViewById(R.id.root), it.localizedMessage)
                    L.e(TAG, "addProduct: ", it)
                }))
    }

    /**
     * Loads the product list for realAdminId and chooses between showing the list and the empty
     * view; it runs on every onResume and after each successful change.
     */
    private fun getProducts() {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(APIService.getEmployeeApi()
                .getProducts(PreferenceUtils.getInstance().realAdminId ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (it != null) {
                        // An empty list is shown the same as a failure: the adapter is cleared and
                        // the empty view shown.
                        if ("1" == it.success && it.data != null && !it.data.isEmpty()) {
                            findViewById<TextView>(R.id.empty).visibility = View.GONE
                            // productList is replaced on a non-empty success and emptied on an
                            // empty one. Every failure path keeps the previous copy, so search
                            // still filters the last good data.
                            productList.clear()
                            productList.addAll(it.data)
                            adapter?.submitList(it.data)
                        } else {
                            if ("1" == it.success) productList.clear()
                            adapter?.submitList(arrayListOf())
                            findViewById<TextView>(R.id.empty).visibility = View.VISIBLE
                            SnackBarUtils.show(findViewById(R.id.root), it.message)
                        }
                    } else {
                        adapter?.submitList(arrayListOf())
                        findViewById<TextView>(R.id.empty).visibility = View.VISIBLE
                        SnackBarUtils.show(findViewById(R.id.root), "Unexpected response.")
                    }
                }, {
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    adapter?.submitList(arrayListOf())
                    findViewById<TextView>(R.id.empty).visibility = View.VISIBLE
                    SnackBarUtils.show(findViewById(R.id.root), it.localizedMessage)
                    L.e(TAG, "addProduct: ", it)
                }))
    }

    /**
     * onCreate does not load anything, so the first fetch happens here, and every return of the
     * activity to the foreground fetches again.
     */
    override fun onResume() {
        super.onResume()
        getProducts()
    }

    /**
     * clear disposes every pending request so no result callback runs on the destroyed views.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_distributor_list_admin, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for every item, matched or not, so super is never called for any selection.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item?.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        } else if (id == R.id.action_search) {
            findViewById<MaterialSearchView>(R.id.searchHolder).showSearch()
        } else if (id == R.id.action_export) {
            exportProducts()
        }
        return true
    }

    /**
     * Asks the server for an export for adminId, not the realAdminId the other calls use, and
     * shows no refresh indicator. On success with a non-empty file value, that value is passed to
     * DownloadTask, whose result arrives at listener; every outcome is reported by toast.
     */
    private fun exportProducts() {
        disposable.add(
                APIService.getEmployeeApi()
                        .exportProductList(PreferenceUtils.getInstance().adminId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it != null) {
                                // download resource
                                if ("1" == it.success && !TextUtils.isEmpty(it.file)) {
                                    DownloadTask(listener, this, DownloadTask.DownloadType.PRODUCTS)
                                            .execute(it.file!!)
                                    // This toast appears as soon as the download starts;
                                    // completion or failure is reported later through listener.
                                    ToastUtils.shortToast(this, it.message)
                                } else {
                                    ToastUtils.shortToast(this, it.message)
                                }
                            } else {
                                ToastUtils.shortToast(this, "Unexpected error occurred")
                            }
                        }, {
                            ToastUtils.shortToast(this, it.localizedMessage)
                        })
        )
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        search(query)
        return true
    }

    /**
     * Filtering runs on every keystroke as well as on submit.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        search(newText)
        return true
    }

    /**
     * Pull-to-refresh is disabled while a query is typed, so a reload cannot replace the filtered
     * view. A product matches when any of nine fields, lowercased, contains the lowercased query,
     * and null fields are skipped: "COLA" matches a name of "Coca-Cola". An empty query matches
     * every product with at least one non-null field, restoring the full list.
     */
    private fun search(query: String) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = TextUtils.isEmpty(query)
        val products = productList
                .filter {
                    arrayListOf(it.id, it.name, it.category, it.brand, it.unit, it.price, it.price_inc_vat, it.price_rrp, it.pro_code)
                            .any { queryable ->
                                queryable != null && queryable.toLowerCase().contains(query.toLowerCase())
                            }
                }
        // The adapter gets a new filtered list; a search never changes productList itself.
        adapter?.submitList(products)
    }

}
