/*
 * Shows one product line of an order so a quantity can be dispatched, or, when opened from
 * history, shows a past dispatch read-only. onCreate reads the intent extras and the order held in
 * OutletProductsActivity.placedOutletModel, fills the views, and picks the mode from the intent
 * action. As the user types, a text watcher recomputes the pending quantity, and the submit button
 * sends it with the typed quantity to the dispatch API. A successful reply signals the EventBus
 * dispatch-complete observer and closes the screen.
 */
package cylanor.my.distributor.tracker.distributor

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import com.fenvezo.core.utils.LPLUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_dispatch.*
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.OutletProductsActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.DispatchedOrders
import cylanor.my.distributor.tracker.models.OutletProductModel
import cylanor.my.distributor.tracker.utils.EventBus

class DispatchActivity : AppCompatActivity() {
    private var outletProductModel: OutletProductModel? = null
    /**
     * Set only from the intent built by showDetailOfHistory; start() leaves it null.
     */
    var dispatchedOrders: DispatchedOrders? = null
    var action:String?=null
    /**
     * Remaining quantity as text, written by the dispatch quantity watcher and sent to the API; it
     * stays null until a number is typed.
     */
    var pending: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        action = intent.action
        dispatchedOrders=intent.getParcelableExtra("dispatchedOrders")
        outletProductModel = intent?.getParcelableExtra("outletProductModel")
        // The synthetic view properties used below need this layout to be set first.
        setContentView(R.layout.activity_dispatch)

        orderIdInDispatch.text = OutletProductsActivity.placedOutletModel?.id
        productIdInDispatch.text = outletProductModel?.productName
        distributorIdInDispatch.text = OutletProductsActivity.placedOutletModel?.distributorName
        quantityInDispatch.text = outletProductModel?.quantity

        submitDispatch.setOnClickListener {
            ApiCall()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        getPendingValue()

        // start() sets no action, so it takes the else branch; only showDetailOfHistory sets this
        // action.
        if(ACTION_SHOW_DETAIL_FROM_HISTORY==action){
            if(dispatchedOrders!=null){
                // Runs after getPendingValue attached the watcher, so the setText in setDataToShow
                // also triggers onTextChanged.
                setDataToShow(dispatchedOrders!!)
            }
            title="Dispatched Order Detail"
        }else{
            title="Dispatch Order"
        }

    }

    /**
     * Overwrites the fields filled in onCreate with the stored dispatch, then locks the screen by
     * hiding submit and disabling the quantity field.
     */
    private fun setDataToShow(dispatchedOrders: DispatchedOrders) {
        distributorIdInDispatch.text=dispatchedOrders.distributor_name
        productIdInDispatch.text=dispatchedOrders.product_name
        orderIdInDispatch.text=dispatchedOrders.order_id
        quantityInDispatch.text=dispatchedOrders.total_quantity
        dispatchQuantity.setText(dispatchedOrders.quantity)
        submitDispatch.visibility=View.GONE
        dispatchQuantity.isEnabled=false
    }

    private fun getPendingValue() {
        dispatchQuantity.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (TextUtils.isEmpty(s)) {
                    SnackBarUtils.show(dispatchRoot, "Enter dispatch quantity")
                    return
                }

                // Text that is not a whole number leaves pending at its previous value.
                val dispatchCount = s.toString().toIntOrNull() ?: return
                val quantity: Int = outletProductModel?.quantity?.toIntOrNull() ?: 0
                val dispached: Int = outletProductModel?.dispatched_quantity?.toIntOrNull() ?: 0

                // Example: ordered 10, already dispatched 3, typed 4 gives pending 10 - (4 + 3) =
                // 3; missing or non-numeric model values count as 0, so pending can go negative.
                val um = quantity - (dispatchCount + dispached)
                pending = um.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    @SuppressLint("CheckResult")
    private fun ApiCall() {

        // The dialog is hidden in both the success and the error callbacks.
        val progress: ProgressDialog = LPLUtils.showProgress(this)

        APIService.getEmployeeApi()
                .dispatchOrder(OutletProductsActivity.placedOutletModel?.distributorId,
                        outletProductModel?.productId,
                        dispatchQuantity.text.toString(),
                        orderIdInDispatch.text.toString(),
                        outletProductModel?.quantity,
                        OutletProductsActivity.placedOutletModel?.outletId,
                        pending)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LPLUtils.hideProgress(progress)
                    if (response != null) {
                        // success is compared as text ignoring case, so only "1" counts as
                        // success; any other value shows the server message and keeps the screen
                        // open.
                        if ("1".equals(response.success, true)) {
                            Snackbar.make(dispatchRoot, response.message, Snackbar.LENGTH_SHORT).show()
                            // Publishes true on the shared EventBus dispatch-complete observer,
                            // and then the screen closes.
                            EventBus.getInstance().getOnDispatchCompleteObserver().onNext(true)
                            finish()

                        } else Snackbar.make(dispatchRoot, response.message, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(dispatchRoot, "Unexpected error occurred", Snackbar.LENGTH_SHORT).show()
                    }

                }, { error ->
                    Log.e(TAG, error.localizedMessage ?: error.toString())
                    LPLUtils.hideProgress(progress)
                    Snackbar.make(dispatchRoot, error.localizedMessage, Snackbar.LENGTH_SHORT).show()

                })

    }

    companion object {
        private const val ACTION_SHOW_DETAIL_FROM_HISTORY: String = "ACTION_SHOW_DETAIL_FROM_HISTORY"
        private var TAG: String? = "DispatchOrder"


        /**
         * Opens the dispatch form for one product; the order fields still come from
         * OutletProductsActivity.placedOutletModel.
         */
        fun start(context: Context, outletProductModel: OutletProductModel) {
            val intent = Intent(context, DispatchActivity::class.java)
            intent.putExtra("outletProductModel", outletProductModel)
            context.startActivity(intent)
        }

        /**
         * Opens the read-only view; no outletProductModel extra is passed, so that field stays
         * null.
         */
        fun showDetailOfHistory(context: Context, dispatchedOrders: DispatchedOrders){
            val intent=Intent(context,DispatchActivity::class.java)
            intent.putExtra("dispatchedOrders",dispatchedOrders)
            intent.action=ACTION_SHOW_DETAIL_FROM_HISTORY
            context.startActivity(intent)
        }
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == android.R.id.home) {
            // Going back handles the action bar's up arrow; the returned result still comes from
            // the superclass.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
