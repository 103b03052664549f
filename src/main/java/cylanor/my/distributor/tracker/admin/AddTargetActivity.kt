/*
 * Screen for creating or editing an employee's target. The launching intent picks the mode: a
 * task_id means edit, so the existing target is loaded into the form, while without one a new
 * target is created for employee_id. The type extra shapes the form: "overall" asks only for a
 * value, and other types load the product list and then ask for a product with a quantity, or for
 * free-text target text when there are no products. Submitting runs the checks in addTask, and
 * postTask then sends the form to the create or update endpoint, closing the screen on success.
 * All requests go into one CompositeDisposable that is cleared in onDestroy.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_add_target.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.databinding.ActivityAddTargetBinding
import cylanor.my.distributor.tracker.models.ProductListResponse
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class AddTargetActivity : AppCompatActivity() {
    companion object {
        /**
         * Opens the screen in create mode; no task_id extra is set, so onCreate skips loading and
         * postTask uses postTarget.
         */
        fun start(context: Context, employeeId: String, type: String?) {
            context.startActivity(Intent(context, AddTargetActivity::class.java).apply {
                putExtra("employee_id", employeeId)
                putExtra("type", type)
            })
        }

        /**
         * Opens the screen in edit mode; employee_id is not passed here but is read from the
         * loaded target in fetchTask.
         */
        fun startEdit(context: Context, taskId: String?, type: String?) {
            context.startActivity(Intent(context, AddTargetActivity::class.java).apply {
                putExtra("task_id", taskId)
                putExtra("type", type)
            })
        }

        private const val TAG = "AddTaskActivity"
    }

    lateinit var binding: ActivityAddTargetBinding
    /**
     * Raw date strings as picked, sent unchanged by postTask; they are set by the date pickers or
     * by fetchTask, and a null or empty value blocks submission.
     */
    var startDate: String? = null
    var endDate: String? = null
    private val disposable = CompositeDisposable()
    private var employeeId: String? = null
    /**
     * A non-null value makes onCreate load the existing target and makes postTask call
     * updateTarget instead of postTarget.
     */
    private var taskId: String? = null // for updating
    private var targetType: String? = null
    /**
     * True only after getProducts receives a non-empty list; it decides both which fields are
     * visible and which fields addTask requires. It stays false for "overall", which never loads
     * products.
     */
    var productsAvailable = false
    /**
     * Empty until a product is chosen or loaded from an edited target; it is sent even when no
     * product applies.
     */
    var productId = ""
    /**
     * Built only when products load, so tapping the product field before then does nothing.
     */
    var spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        employeeId = intent.getStringExtra("employee_id")
        taskId = intent.getStringExtra("task_id")
        targetType = intent.getStringExtra("type")
        if (taskId != null) {
            title = "Update Employee's Target"
            fetchTask()
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_target)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.startTime.setOnClickListener(StartDateClickListener(this))
        binding.endDate.setOnClickListener(AddTargetEndDateClickListener(this))
        binding.submit.setOnClickListener {
            addTask()
        }
        product.setOnClickListener {
            spinnerDialog?.showSpinnerDialog()
        }
        // No product list is needed for "overall", so the layout is set at once while
        // productsAvailable is still false.
        if (targetType == "overall") {
            handleVisibility()
        } else {
            getProducts()
        }

    }

    /**
     * Gives three layouts. "overall" shows only the value field whatever productsAvailable is.
     * Other types show the product picker and quantity when products exist, and otherwise the
     * free-text target field.
     */
    fun handleVisibility() {
        if (productsAvailable) {
            if (targetType == "overall") {
                product.visibility = View.GONE
                quantityLayout.visibility = View.GONE
                targetLayout.visibility = View.GONE
                valueLayout.visibility = View.VISIBLE

            } else {
                product.visibility = View.VISIBLE
                quantityLayout.visibility = View.VISIBLE
                targetLayout.visibility = View.GONE
                valueLayout.visibility = View.GONE

            }
        } else {
            if (targetType == "overall") {
                product.visibility = View.GONE
                quantityLayout.visibility = View.GONE
                targetLayout.visibility = View.GONE
                valueLayout.visibility = View.VISIBLE

            } else {
                product.visibility = View.GONE
                quantityLayout.visibility = View.GONE
                targetLayout.visibility = View.VISIBLE
                valueLayout.visibility = View.GONE

            }
        }

    }

    private fun getProducts() {
        // A missing admin id is sent as an empty string; the request is still made.
        disposable.add(APIService.getEmployeeApi().getProducts(PreferenceUtils.getInstance().realAdminId
                ?: "")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    if (it != null) {
                        // A success flag with an empty list counts as no products, so the form
                        // falls back to free-text target.
                        if (it.success == "1" && it.data != null && it.data.isNotEmpty()) {
                            productsAvailable = true
                            spinnerDialog = SpinnerDialog(this, it.data, "Select Product")
                            spinnerDialog?.bindOnSpinnerListener(object : SpinnerDialog.OnSpinnerItemClick<ProductListResponse.ProductListModel> {
                                override fun onClick(item: ProductListResponse.ProductListModel) {
                                    // Choosing an item stores its id for submission and shows its
                                    // name on the field.
                                    productId = item.id
                                    product.text = item.name
                                }
                            })
                        } else {
                            productsAvailable = false
                            product.text = "No Product"
                        }
                    } else productsAvailable = false
                    // Runs after every reply, so the layout follows what this request decided.
                    handleVisibility()
                }, Consumer {
                    // A failed request is treated the same as an empty list.
                    productsAvailable = false
                    handleVisibility()
                    L.e(TAG, "addProduct: ", it)
                }))

    }

    private fun fetchTask() {
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(APIService.getEmployeeApi().getSingleTarget(taskId, targetType).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    LPLUtils.hideProgress(progressDialog)
                    if (it != null) {
                        // The success check ignores case; a failed reply shows the server message
                        // and leaves the fields untouched.
                        if ("1".equals(it.success, true) && it.data != null) {
                            val data = it.data!!
                            startDate = data.fromDate
                            endDate = data.toDate
                            // employeeId comes from the stored target because startEdit does not
                            // pass one.
                            employeeId = data.employeeId
                            binding.startTime.text = M.getFormattedDate(startDate)
                            binding.endDate.text = M.getFormattedDate(endDate)
                            binding.etTask.setText(data.targetDetails)
                            // A missing product id becomes an empty string, the same value that
                            // means no product has been chosen.
                            productId = data.product_id ?: ""
                            product.text = data.product_name
                            quantity.setText(data.quantity)
                            etValue.setText(data.amount)
                        } else {
                            SnackBarUtils.show(binding.getRoot(), it.message)
                        }
                    } else {
                        SnackBarUtils.show(binding.getRoot(), "An error occurred.")
                    }
                }, Consumer {
                    // A failed load is shown like an empty reply; the form stays blank.
                    LPLUtils.hideProgress(progressDialog)
                    SnackBarUtils.show(binding.getRoot(), "An error occurred.")
                    Log.e(TAG, "fetchTask: ", it)
                }))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Submit from the menu runs the same checks as the button, and both cases still return the
        // superclass result.
        if (item.itemId == android.R.id.home) onBackPressed() else if (item.itemId == R.id.action_submit) {
            addTask()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks the fields in a fixed order and stops at the first missing one, showing a snackbar.
     * For example, type "overall" needs both dates and a value, while a type with loaded products
     * needs both dates, a product and a quantity.
     */
    private fun addTask() {
        if (TextUtils.isEmpty(startDate)) {
            SnackBarUtils.show(binding.root, "Please select Start Date")
            return
        }
        if (TextUtils.isEmpty(endDate)) {
            SnackBarUtils.show(binding.root, "Please select End Date")
            return
        }
        // Free-text target is required only for non-overall types when no products were loaded.
        if (productsAvailable) {
            if (TextUtils.isEmpty(productId)) {
                SnackBarUtils.show(binding.root, "Please select product")
                return
            }
            if (quantity.length() == 0) {
                SnackBarUtils.show(binding.root, "Please enter quantity")
                return
            }
        } else {
            if (targetType == "overall") {
                if (etValue.length() == 0) {
                    SnackBarUtils.show(binding.root, "Please enter Target value.")
                    return
                }
            } else {
                if (binding.etTask.length() == 0) {
                    SnackBarUtils.show(binding.root, "Please enter Target.")
                    return
                }
            }
        }
        postTask()
    }

    /**
     * Chooses the endpoint by taskId: null creates a target under the current user id, and
     * otherwise the existing task is updated. Every field is sent in both modes; quantity and
     * target text are trimmed but the value is not.
     */
    private fun postTask() {
        val progress = LPLUtils.showProgress(this)
        if (taskId == null)
            disposable.add(APIService.getEmployeeApi()
                    .postTarget(
                            PreferenceUtils.getInstance().userId,
                            employeeId, startDate, endDate, productId, quantity.getText().toString().trim(), binding.etTask.getText().toString().trim(), targetType, etValue.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        LPLUtils.hideProgress(progress)
                        if (it != null) {
                            if ("1".equals(it.success, true)) {
                                Toast.makeText(this@AddTargetActivity, it.message, Toast.LENGTH_SHORT).show()
                                // On success the server message is shown and the screen closes.
                                onBackPressed()
                            } else {
                                SnackBarUtils.show(binding.getRoot(), it.message)
                            }
                        } else {
                            SnackBarUtils.show(binding.getRoot(), "An error occurred.")
                        }
                    }, Consumer {
                        LPLUtils.hideProgress(progress)
                        Log.e(TAG, "postTask: ", it)
                        // A request failure shows the exception's localized message.
                        SnackBarUtils.show(binding.getRoot(), it?.localizedMessage)
                    }))
        else
            disposable.add(APIService.getEmployeeApi()
                    .updateTarget(
                            taskId,
                            employeeId, startDate, endDate, productId, quantity.getText().toString().trim(), binding.etTask.getText().toString().trim(), targetType, etValue.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        LPLUtils.hideProgress(progress)
                        if (it != null) {
                            if ("1".equals(it.success, true)) {
                                Toast.makeText(this@AddTargetActivity, it.message, Toast.LENGTH_SHORT).show()
                                onBackPressed()
                            } else {
                                SnackBarUtils.show(binding.getRoot(), it.message)
                            }
                        } else {
                            SnackBarUtils.show(binding.getRoot(), "An error occurred.")
                        }
                    }, Consumer {
                        LPLUtils.hideProgress(progress)
                        Log.e(TAG, "postTask: ", it)
                        SnackBarUtils.show(binding.getRoot(), it?.localizedMessage)
                    }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes pending requests so their callbacks no longer touch this activity's views.
        disposable.clear()
    }
}
