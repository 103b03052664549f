/*
 * Lets a user place orders for one distributor or outlet, chosen by the "id" and "type" intent
 * extras, and shows that party's earlier orders. onCreate reads the extras, asks for the product
 * catalog and then sets up either the distributor or the outlet form. Each form checks the total
 * value and quantity fields and posts an order with the chosen product id. On success it clears
 * the form, and clearing calls onResume, which reloads the catalog and the order history. Every
 * network call is added to one CompositeDisposable, which is cleared in onDestroy.
 */
package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_place_dist_order.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.PlacedDistributorAdapter
import cylanor.my.distributor.tracker.adpaters.PlacedOutletAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.ProductListResponse
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class PlaceDistOrderActivity : AppCompatActivity() {
    /**
     * Holds every subscription started here so that onDestroy can drop them all at once.
     */
    val disposable = CompositeDisposable()
    private var outletAdapter: PlacedOutletAdapter? = null
    private var distributorAdapter: PlacedDistributorAdapter? = null
    /**
     * Id of the distributor or outlet being ordered for, taken from the "id" extra. Every order
     * and history request sends it, or sends "" when it is null.
     */
    var id: String? = null
    private var type: String? = null
    /**
     * Product picked in the spinner dialog. It is reset to null whenever the catalog reloads or
     * the form is cleared. It is sent as "" when nothing is picked, because neither add button
     * checks it.
     */
    var idOfProduct: String? = null
    /**
     * A new dialog is built on each successful catalog load, so this is null until the first load
     * succeeds, and tapping the product field before then does nothing.
     */
    var spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        id = intent?.getStringExtra("id")
        type = intent?.getStringExtra("type")
        setContentView(R.layout.activity_place_dist_order)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        recyclerView.isNestedScrollingEnabled = false
        getProducts()

        // Any type other than exactly "distributor", null included, goes to the outlet setup.
        if (type == "distributor")
            handleDistributor()
        else
            handleOutlet()


        productList.setOnClickListener {
            spinnerDialog?.showSpinnerDialog()

        }
        // Pull-to-refresh reuses onResume to reload both the catalog and the order history.
        refreshLayout.setOnRefreshListener {
            onResume()
        }
    }

    /**
     * Fetches products for the stored admin id, or "" if there is none. Only a reply with success
     * "1" and a non-empty list shows the selector; any other reply, a null reply or an error hides
     * the product field.
     */
    private fun getProducts() {
        disposable.add(APIService.getEmployeeApi()
                .getProducts(PreferenceUtils.getInstance().realAdminId ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({

                    if (it != null) {
                        // For example, success "1" with three products shows the field as "Select
                        // Product" and binds a dialog over those three. Success "0" or an empty
                        // list hides the field and sets its text to "No Product".
                        if (it.success == "1" && it.data != null && !it.data.isEmpty()) {
                            productList.visibility = View.VISIBLE
                            productList.text = "Select Product"
                            // Dropping the old choice keeps a previously picked id from being sent
                            // against a freshly rebuilt list.
                            idOfProduct = null
                            spinnerDialog = SpinnerDialog(this@PlaceDistOrderActivity, it.data, "Select Product")
                            // Picking an item both relabels the field and sets idOfProduct, which
                            // the add buttons read when they submit.
                            spinnerDialog?.bindOnSpinnerListener { item ->
                                productList.text = item.name
                                idOfProduct = item.id
                            }
                        } else {
                            productList.visibility = View.GONE
                            productList.text = "No Product"

                        }
                    } else {
                        productList.visibility = View.GONE
                    }
                }, {
                    productList.visibility = View.GONE
                    L.e(TAG, "getProducts: ", it)
                }))
    }

    /**
     * Sets up the outlet form: earlier orders are listed through PlacedOutletAdapter and new ones
     * are posted with placeOutletOrder.
     */
    private fun handleOutlet() {
        doneLayout.hint = "Secondary Done"
        outletAdapter = PlacedOutletAdapter(this, true, "", "") {
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = outletAdapter
        btnAdd.setOnClickListener {
            // Nothing is sent when NetworkUtils reports no connection.
            if (NetworkUtils.isConnectionAvailable(this, true)) {
                // Total value is checked before quantity, so with both fields empty only the
                // total-value message shows. Whitespace-only input passes, because the length is
                // checked before trimming.
                if (balance.length() <= 0) {
                    SnackBarUtils.show(it, "Enter Total Order Value.")
                    return@setOnClickListener
                } else if (done.length() <= 0) {
                    SnackBarUtils.show(it, "Enter Quantity.")
                    return@setOnClickListener
                }
                val dialog = LPLUtils.showProgress(this)

                // Arguments in order: "", user id, party id, quantity from done, total value from
                // balance, product id, and remarks untrimmed.
                disposable.add(APIService.getEmployeeApi()
                        .placeOutletOrder("",
                                PreferenceUtils.getInstance().userId ?: "",
                                id ?: "",
                                done.text.toString().trim(),
                                balance.text.toString().trim(),
                                idOfProduct ?: "",
                                remarks.text.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            LPLUtils.hideProgress(dialog)
                            // The progress dialog is hidden first in both callbacks, so it is
                            // dismissed whatever the outcome. The server message is toasted on any
                            // reply that is not an error, whether success is "1" or not.
                            if (it?.success == "1") {

                                clearFields()
                                nestedView.smoothScrollTo(0, 0)
                            }
                            Toast.makeText(this, it?.message, Toast.LENGTH_SHORT).show()
                        }, { error ->

                            LPLUtils.hideProgress(dialog)

                            // Here it is the clicked button, captured from the outer click
                            // listener, because the error lambda names its own parameter error.
                            SnackBarUtils.show(it, error.localizedMessage)
                            L.e(TAG, "addDistributor: ", error)
                        }))
            }
        }
    }

    /**
     * Resets the form after a successful order, then calls onResume to reload the catalog and the
     * history list.
     */
    fun clearFields() {
        idOfProduct = null
        productList.text = "Select Product"
        balance.setText(null as CharSequence?)
        balance.requestFocus()
        done.setText(null as CharSequence?)
        remarks.setText(null as CharSequence?)
        onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the current subscriptions but leaves the container usable.
        disposable.clear()
    }

    /**
     * Runs after onCreate and each time the screen returns. It is also called directly by
     * pull-to-refresh, by clearFields and by the distributor row callback.
     */
    override fun onResume() {
        super.onResume()
        getProducts()

        if (type == "distributor")
            getPreviousDistributors()
        else
            getPreviousOutlets()

    }

    /**
     * Shows the refresh spinner until a reply or error arrives. The list is updated only on
     * success "1" with a non-empty list, so an empty reply leaves earlier rows in place.
     */
    private fun getPreviousOutlets() {
        refreshLayout.isRefreshing = true
        disposable.add(APIService.getEmployeeApi()
                .getOutletOrders(PreferenceUtils.getInstance().userId ?: "", id ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    refreshLayout.isRefreshing = false
                    if (it?.success == "1") {
                        if (it.data != null && !it.data.isEmpty())
                            outletAdapter?.updateList(it.data)
                    }

                }, {
                    refreshLayout.isRefreshing = false
                    L.e(TAG, "getPreviousOutlets: ", it)
                }))
    }

    /**
     * Requests the distributor's order history, showing the refresh spinner until a reply or error
     * arrives.
     */
    private fun getPreviousDistributors() {
        refreshLayout.isRefreshing = true
        disposable.add(APIService.getEmployeeApi()
                .getDistributorOrders(PreferenceUtils.getInstance().userId ?: "", id ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    refreshLayout.isRefreshing = false

                    if (it?.success == "1") {
                        when {
                            it.data != null -> {
                                it.data.isEmpty()
                            }
                        }
                    }
                }, {
                    refreshLayout.isRefreshing = false

                    L.e(TAG, "getPreviousDistributors: ", it)
                }))
    }

    /**
     * The adapter callback lets a single row place an order with its own quantity, value, total,
     * remarks and product id, then calls onResume on success to reload.
     */
    private fun handleDistributor() {
        distributorAdapter = PlacedDistributorAdapter(this, true) { doneQuantity, value, totalValue, remarks,proId ->
            val dialog = LPLUtils.showProgress(this)
            disposable.add(APIService.getEmployeeApi()
                    .placeDistributorOrder(doneQuantity,
                            PreferenceUtils.getInstance().userId ?: "",
                            id ?: "",
                            totalValue,
                            value,
                            proId ?: "",
                            remarks)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        LPLUtils.hideProgress(dialog)
                        if (it?.success == "1") {
                            onResume()
                        }
                        Toast.makeText(this, it?.message, Toast.LENGTH_SHORT).show()
                    }, {
                        LPLUtils.hideProgress(dialog)
                        // Row-order errors attach the snackbar to refreshLayout, because this
                        // callback has no clicked view.
                        SnackBarUtils.show(refreshLayout, it.localizedMessage)
                        L.e(TAG, "addDistributor: ", it)
                    }))
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = distributorAdapter

        // Uses the same field checks as the outlet form but does not check connectivity before
        // sending.
        btnAdd.setOnClickListener {
            if (balance.length() <= 0) {
                SnackBarUtils.show(it, "Enter Total order value.")
                return@setOnClickListener
            } else if (done.length() <= 0) {
                SnackBarUtils.show(it, "Enter Quantity.")
                return@setOnClickListener
            }
            val dialog = LPLUtils.showProgress(this)
            // Posts through placeDistributorOrder with the same argument order as the outlet form,
            // passing "" as the first argument.
            disposable.add(APIService.getEmployeeApi()
                    .placeDistributorOrder("",
                            PreferenceUtils.getInstance().userId ?: "",
                            id ?: "",
                            done.text.toString().trim(),
                            balance.text.toString().trim(),
                            idOfProduct ?: "",
                            remarks.text.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        LPLUtils.hideProgress(dialog)
                        if (it?.success == "1") {
                            clearFields()
                            nestedView.smoothScrollTo(0, 0)
                        }
                        Toast.makeText(this, it?.message, Toast.LENGTH_SHORT).show()
                    }, { error ->
                        LPLUtils.hideProgress(dialog)
                        SnackBarUtils.show(it, error.localizedMessage)
                        L.e(TAG, "addDistributor: ", error)
                    }))
        }
    }


    /**
     * The action-bar up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "PlaceOrderActivity"
        /**
         * Opens this screen. If id or type is null, requests send "" for the id and the screen
         * opens in outlet mode.
         */
        fun start(context: Context, id: String?, type: String?) {
            val intent = Intent(context, PlaceDistOrderActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
