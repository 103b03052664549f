/*
 * Lets a distributor build a product order and send it, or shows an earlier request read-only,
 * depending on the intent action. onCreate loads the product catalogue into a search dialog, wires
 * the quantity and price watchers that keep the totals in step, and sets up the add, submit and
 * view-products buttons. Each added line becomes a ProductsOrder in the companion list
 * selectedProducts, which lives outside any single instance. Photos picked through the file picker
 * are compressed one by one and collected in photoList, then sent as multipart parts with
 * comma-joined product fields on submit. Every network call is held in one CompositeDisposable
 * that onDestroy clears.
 */
package cylanor.my.distributor.tracker.distributor

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.Response
import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.mirozo.searchdialog.SearchDialog

import droidninja.filepicker.FilePickerBuilder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_request_order.*

import okhttp3.MultipartBody

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.Attachment
import cylanor.my.distributor.tracker.models.ProductListResponse
import cylanor.my.distributor.tracker.models.ProductsOrder
import cylanor.my.distributor.tracker.models.RequestedOrders
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.snackBar
import cylanor.my.distributor.tracker.utils.toast

/**
 * The PermissionsDispatcher processor reads this annotation and the one on photoPicker; the
 * two-argument onRequestPermissionsResult call below comes from that generated code.
 */
@RuntimePermissions
class RequestOrderActivity : AppCompatActivity() {
    /**
     * Set by the product dialog's callback and reset to null by clearProducts, so null means no
     * product is currently chosen.
     */
    var idOfProduct: String? = null
    /**
     * Raw distributor price of the chosen product, parsed again on every quantity change;
     * clearProducts leaves it as it is.
     */
    var distPrice: String? = null

    private var orderId: String? = null
    /**
     * Non-null only when started through showDetailOfrequestedOrder; the view-products button
     * picks its target from this.
     */
    private var requestedOrders: RequestedOrders? = null
    lateinit var rxPermissions: RxPermissions
    var adapter: AttachmentListAdapter? = null
    var action: String? = null
    private var nameOfProduct: String? = null
    /**
     * Stays null until getProducts succeeds with data, so tapping the product field before then
     * does nothing.
     */
    var spinnerDialog: SearchDialog<ProductListResponse.ProductListModel>? = null
    /**
     * Replaced on each picker result; submitRequest only attaches photos while this holds at least
     * one path.
     */
    var docPaths = arrayListOf<String>()
    /**
     * Compressed attachments from every pick so far; this class only ever appends to it.
     */
    var photoList = mutableListOf<Attachment>()
    val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // selectedProducts is static, so it is cleared only on a fresh launch and survives a
        // rotation.
        if (savedInstanceState == null) selectedProducts.clear()

        orderId = intent?.getStringExtra("orderId")
        action = getIntent().action

        // Null when the screen was opened through start(), which passes no order.
        requestedOrders = intent?.getParcelableExtra("requestedOrders")

        setContentView(R.layout.activity_request_order)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // imagePicker
        rxPermissions = RxPermissions(this)


        attachment_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        attachment_list.setHasFixedSize(true)
        adapter = AttachmentListAdapter(this, DownloadTask.DownloadType.DAILY_RECORD)
        attachment_list.adapter = adapter

        // Opens the picker only after storage permission is granted; a denial does nothing
        // further.
        hised.setOnClickListener {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) photoPicker()
                }
        }

        getProducts()

        handleProducts()

        btnSubmit.setOnClickListener {

            // The fields still on screen are validated and appended as one more line before
            // sending, so submitting needs a valid product in the form even when other lines were
            // already added.
            if (NetworkUtils.isConnectionAvailable(this, true) && isProductValid()) {
                selectedProducts.add(ProductsOrder(idOfProduct, productList.text.toString(), done.text.toString(), prevStock.text.toString(), totalOrderValuel.text.toString(), distributorPrice.text.toString()))
                clearProducts()
                rootLayout.scrollTo(0, 0)
                submitRequest()
            }
        }
        // The action set by showDetailOfrequestedOrder selects detail mode; any other launch is
        // the editable order form.
        if (ACTION_REQUESTED_ORDER_DETAIL == action) {
            title = "Request History"
            requestedOrders?.let { setData(it) }
        } else {
            title = "Request Order"

        }
        // Attaches both watchers; clearProducts removes and re-adds them, so each stays attached
        // once.
        textChange()

    }

    /**
     * Switches the screen to read-only and replaces the shared list with the order's products, so
     * the view-products screen shows this order.
     */
    private fun setData(requestedOrders: RequestedOrders) {
        remarks.setText(requestedOrders.remarks)

        addProduct.isEnabled = false
        addProduct.visibility = View.GONE
        doneLayout.visibility = View.GONE
        productList.visibility = View.GONE
        prevStockL.visibility = View.GONE
        distributorLayout.visibility = View.GONE
        btnSubmit.visibility = View.GONE
        parents.visibility = View.GONE
        remarks.isEnabled = false
        viewProduct.text = "View Products ${requestedOrders.products?.size}"
        requestedOrders.let {

            val list = it.products
            // With no product list the shared list keeps whatever it already held.
            if (list != null) {
                selectedProducts.clear()
                selectedProducts.addAll(list)
            }

        }
        val unitPhotoList = requestedOrders.attachment
        // Covers both a null and an empty attachment list.
        if (unitPhotoList.isNullOrEmpty()) {
            attachytext.text = "No Attachments"
            attachment_list.visibility = View.GONE
        } else {
            for (item in unitPhotoList) {
                adapter?.addItem(AttachmentListAdapter.ResumeModel(item.id, item.attachment))
            }
        }
    }

    private fun handleProducts() {

        productList.setOnClickListener {
            spinnerDialog?.showDialog()
        }
        addProduct.setOnClickListener {
            if (isProductValid()) {
                selectedProducts.add(ProductsOrder(idOfProduct, productList.text.toString(), done.text.toString(), prevStock.text.toString(), totalOrderValuel.text.toString(), distributorPrice.text.toString()))
                clearProducts()
                rootLayout.scrollTo(0, 0)
            }
            // Runs even when validation failed, so the count label always matches the list.
            handleViewProductsButton()
        }

        // Detail mode and order mode open the product list screen through different entry points
        // and give different empty messages.
        viewProduct.setOnClickListener {
            if (requestedOrders != null) {
                if (selectedProducts.isEmpty()) {
                    toast("No products")
                } else
                    ViewSelectedProductsActivity.showProductsOfRequestedOrder(this@RequestOrderActivity)
            } else {
                if (selectedProducts.isEmpty()) {
                    toast("Add atleast one product")
                } else
                    ViewSelectedProductsActivity.start(this@RequestOrderActivity)
            }

        }
    }


    private fun handleViewProductsButton() {

        if (selectedProducts.isEmpty()) {
            viewProduct.text = "View Products"
        } else {
            viewProduct.text = "View Products ${selectedProducts.size}"
        }
    }

    /**
     * Both watchers are removed before the fields are blanked; otherwise done.setText(null) would
     * fire the quantity watcher's empty branch and write a unit price back into the totals just
     * cleared.
     */
    private fun clearProducts() {
        idOfProduct = null
        priceinclvat.removeTextChangedListener(priceinclsvChangeListener)
        done.removeTextChangedListener(doneChangeListener)
        prevStock.setText(null)
        productCode.setText(null)
        priceinclvat.setText(null)
        distributorPrice.setText(null)
        distributorPrice1.setText(null)
        totalOrderValuel.setText(null)
        productList.text = "Select Product"
        done.setText(null)
        textChange()
    }

    private fun submitRequest() {

        // One part per collected photo, all under the same array-style field name.
        val part = arrayListOf<MultipartBody.Part?>()

        if (docPaths.size > 0) {
            photoList.forEach {
                part.add(M.createPart("attachment[]", it.attachment))
            }
        }

        // Each field is a parallel comma-joined string in list order, e.g. two lines give ids
        // "12,15" and quantities "3,1", so index n of every string describes the same product.
        val productNames = selectedProducts.map {
            it.product_name
        }.joinToString(",")
        val productIds = selectedProducts.map {
            it.product_id
        }.joinToString(",")
        val quantities = selectedProducts.map {
            it.quantities
        }.joinToString(",")
        val prevStocks = selectedProducts.map {
            it.previous_stock
        }.joinToString(",")
        val distPrices = selectedProducts.map {
            it.distributor_price
        }.joinToString(",")
        val totalPrices = selectedProducts.map {
            it.total_price
        }.joinToString(",")

        val show = LPLUtils.showProgress(this)

        // Arguments are positional: user id, ids, quantities, remarks, photos, previous stocks,
        // distributor prices and total prices.
        disposable.add(APIService.employeeApi.distributorRequestOrder(
            M.createPartFromString(PreferenceUtils.getInstance().userId),
            M.createPartFromString(productIds),
            M.createPartFromString(quantities),
            M.createPartFromString(remarks.text.toString()),
            part,
            M.createPartFromString(prevStocks),
            M.createPartFromString(distPrices),
            M.createPartFromString(totalPrices)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LPLUtils.hideProgress(show)
                // On success "1" the shared list is swapped for a new empty one and the screen
                // closes; the server message is shown either way.
                if ("1" == it?.success) {
                    selectedProducts = arrayListOf()
                    handleViewProductsButton()
                    finish()
                }
                toast(it?.message)
            }, {
                // Any failure hides the progress dialog and shows the error; the added products
                // stay in the list for another try.
                LPLUtils.hideProgress(show)
                rootLayout.snackBar(it?.localizedMessage)
                Log.e(TAG, "submitRequest: ", it)
            })
        )
    }

    private fun textChange() {
        done.addTextChangedListener(doneChangeListener)
        priceinclvat.addTextChangedListener(priceinclsvChangeListener)
    }

    /**
     * Quantity watcher. An empty quantity resets the totals to single-unit prices; otherwise both
     * are multiplied by the quantity, e.g. quantity 3, price "25.5", distPrice "20" gives total
     * 76.5 and distributor price 60.0. Values that do not parse fall back to 1.
     */
    private val doneChangeListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (TextUtils.isEmpty(s)) {
                var priceIncVat = 1.0f
                var price: Float? = 1.0f
                try {
                    priceIncVat = priceinclvat.text.toString().toFloat()
                } catch (e: Exception) {
                }
                try {
                    price = distPrice?.toFloat()
                } catch (e: Exception) {
                }
                totalOrderValuel.setText("$priceIncVat")
                distributorPrice.setText(price?.toString())
            } else {
                // A quantity that is not an integer counts as 1.
                val quantity = s.toString().toIntOrNull() ?: 1
                var priceIncVat = 1.0f
                var price: Float? = 1.0f
                try {
                    priceIncVat = priceinclvat.text.toString().toFloat()
                } catch (e: Exception) {
                }
                try {
                    price = distPrice?.toFloat()
                } catch (e: Exception) {
                }
                totalOrderValuel.setText((quantity * priceIncVat).toString())
                // A null distPrice leaves the distributor price field unchanged here.
                if (price != null) {
                    distributorPrice.setText((quantity * price).toString())
                }
            }
        }
    }
    /**
     * Price watcher that keeps the total at quantity times the unit price incl. VAT.
     */
    private val priceinclsvChangeListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (TextUtils.isEmpty(s)) {
                var priceIncVat = 1
                try {
                    priceIncVat = done.text.toString().toInt()
                } catch (e: Exception) {
                }
                totalOrderValuel.setText(priceIncVat.toString())
            } else {
                // A price that does not parse leaves the total untouched; otherwise e.g. quantity
                // 4 and price 2.5 give "10.0", with quantity falling back to 1 when done is blank.
                val price = s.toString().toFloatOrNull() ?: return
                var quantity: Int = 1
                try {
                    quantity = done.text.toString().toInt()
                } catch (e: Exception) {
                }
                totalOrderValuel.setText((quantity * price).toString())
            }
        }

    }

    /**
     * A missing admin id is sent as an empty string rather than skipping the call.
     */
    private fun getProducts() {
        disposable.add(
            APIService.employeeApi.getProducts(PreferenceUtils.getInstance().adminId ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ productLists ->
                    if (productLists != null) {
                        if ("1" == productLists.success && !productLists.data.isNullOrEmpty()) {

                            // Detail mode hides the entry fields once the catalogue arrives.
                            if (ACTION_REQUESTED_ORDER_DETAIL == action) {
                                productList.visibility = View.GONE
                                productCode.visibility = View.GONE
                                priceinclvat.visibility = View.GONE
                                distributorLayout.visibility = View.GONE
                                distributorLayout1.visibility = View.GONE
                                totalOrderValuel.visibility = View.GONE
                            } else
                                productList.visibility = View.VISIBLE

                            // Setting priceinclvat fires the price watcher, which writes quantity
                            // times price into the total; the next setText then overwrites the
                            // total with the item's own price.
                            spinnerDialog = SearchDialog(
                                this,
                                productLists.data,
                                "Select Product"
                            ) { item ->
                                productList.isEnabled = true
                                productList.text = "Select Product"
                                productList.text = item.name
                                productCode.setText(item.pro_code)
                                priceinclvat.setText(item.price_inc_vat)
                                totalOrderValuel.setText(item.price)
                                distributorPrice1.setText(item.distributor_price)
                                distPrice = item.distributor_price
                                idOfProduct = item.id
                            }
                            // The label is reset after the dialog is built, so isProductValid
                            // rejects until a product is chosen.
                            productList.text = "Select Product"
                        } else {
                            productList.visibility = View.GONE
                            productList.text = "No Product"
                        }
                    } else productList.visibility = View.GONE

                }, {
                    productList.visibility = View.GONE
                    L.e(TAG, "getProducts: ", it)
                })
        )
    }

    /**
     * Checks product, previous stock and quantity in that order and reports only the first
     * failure; prices are not checked.
     */
    private fun isProductValid(): Boolean {

        if (TextUtils.isEmpty(productList.text.toString()) || "Select Product".equals(
                productList.text.toString(),
                true
            )
        ) {
            Toast.makeText(this, "Select product name", Toast.LENGTH_SHORT).show()
            return false
        } else if (TextUtils.isEmpty(prevStock.text.toString())) {
            Toast.makeText(this, "Enter previous stock", Toast.LENGTH_SHORT).show()
            return false
        } else if (TextUtils.isEmpty(done.text.toString())) {
            Toast.makeText(this, "Enter quantity", Toast.LENGTH_SHORT).show()

            return false
        } else
            return true
    }


    /**
     * Clearing the disposable drops pending catalogue and submit callbacks, so none reach the
     * views after destruction.
     */
    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Up to 8 photos; pickerPaths is empty, so nothing is preselected.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun photoPicker() {

        val pickerPaths = ArrayList<String>()

        FilePickerBuilder.getInstance()
            .setMaxCount(8)
            .setSelectedFiles(pickerPaths)
            .setActivityTheme(R.style.LibAppTheme)
            .pickPhoto(this)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only this request code is handled; each returned path is compressed in its own task,
            // which reports back through listener.
            233 -> if (resultCode == Activity.RESULT_OK && data != null) {
                docPaths = ArrayList()
                docPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"))

                for (item in docPaths) {
                    CompressImageTask(listener, this, item).execute()
                }

            }
        }

    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Each compressed image is added both to photoList for upload and to the adapter for display;
     * failures are logged and shown.
     */
    private val listener = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(response: CompressImageTask.CompressedModel?) {
            response?.let {
                photoList.add(Attachment(response.path))
                adapter?.addItem(AttachmentListAdapter.ResumeModel(response.path))
            }
        }

        override fun onErrorResponse(e: Exception) {
            Log.e(TAG, "onErrorResponse: ", e)
            rootLayout.snackBar(e.localizedMessage)
        }
    }

    /**
     * Refreshes the count whenever the screen comes back to the front, so it follows the current
     * state of the shared list.
     */
    override fun onResume() {
        super.onResume()
        handleViewProductsButton()
    }

    companion object {
        private const val TAG = "RequestOrderActivity"
        private const val ACTION_REQUESTED_ORDER_DETAIL = "ACTION_REQUESTED_ORDER_DETAIL"

        /**
         * Opens the editable order form with no action set.
         */
        fun start(context: Context, orderId: String? = null) {
            val intent = Intent(context, RequestOrderActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }

        /**
         * Shared by every instance and readable outside this class; it outlives the activity until
         * cleared or replaced.
         */
        var selectedProducts = arrayListOf<ProductsOrder>()
        /**
         * Passes the order as a parcelable and sets the action that onCreate uses to choose detail
         * mode.
         */
        fun showDetailOfrequestedOrder(context: Context, requestedOrders: RequestedOrders) {
            val intent = Intent(context, RequestOrderActivity::class.java)
            intent.putExtra("requestedOrders", requestedOrders)
            intent.action = ACTION_REQUESTED_ORDER_DETAIL
            context.startActivity(intent)
        }
    }


}
