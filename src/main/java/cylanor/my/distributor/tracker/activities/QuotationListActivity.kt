/*
 * Loads and shows the quotation list for one employee. onCreate reads an optional EmployeeModel,
 * sets the title and the floating button by role, attaches an empty QuotationAdapter and starts
 * getQuotationList, which onResume calls again. getQuotationList picks an employee id, calls the
 * employee API on the io scheduler and fills the adapter on the main thread. Every request is
 * added to the shared CompositeDisposable, which onDestroy clears.
 */
package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.fenvezo.core.utils.LPLUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.QuotationAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.GetQuotation
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class QuotationListActivity : AppCompatActivity() {
    private val TAG: String = "SalesListActivity"

    /**
     * Holds every in-flight request; clearing it in onDestroy stops late responses from reaching
     * this activity's views.
     */
    private val disposable = CompositeDisposable()
    internal var quotationAdapter: QuotationAdapter? = null
    internal var simpleDateFormat: SimpleDateFormat? = null
    internal var progressBar: ProgressBar? = null
    internal var fab: FloatingActionButton? = null
    /**
     * Null when the activity is started through start(); getQuotationList then falls back to the
     * stored user id.
     */
    internal var model: EmployeeModel? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_list)

        model = intent.getParcelableExtra("model")
        progressBar = findViewById(cylanor.my.wotra.tracker.R.id.progressBar)

        title = "Enquiry List"
        // Any failure in the split, such as a null name hitting the !!, is caught and leaves the
        // default title. Example: name "Ali Khan" splits into ["Ali", "Khan"], so index 0 gives
        // "Ali".
        try {
            if (!PreferenceUtils.getInstance().isEmployee){
                if (model != null) {
                    // Title shows the first word of the employee's name.
                    title = getString(R.string.enquiry_text, model?.name?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }!!.toTypedArray()[0])
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        recyclerView = findViewById(cylanor.my.wotra.tracker.R.id.recyclerView)
        fab = findViewById(cylanor.my.wotra.tracker.R.id.fab)

        // Checked in order: admins and sub-admins lose the button, employees get a listener that
        // opens the form, and any other role keeps a visible button with no listener.
        if (PreferenceUtils.getInstance().isAdmin) {
            fab?.visibility = View.GONE
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            fab?.visibility = View.GONE
        } else if (PreferenceUtils.getInstance().isEmployee) {
            fab?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    QuotationFormActivity.start(this@QuotationListActivity)
                }
            })
        }


        recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView?.setHasFixedSize(true)

        // Starts empty; getQuotationList replaces its data on each response.
        quotationAdapter = QuotationAdapter(ArrayList(), this)
        recyclerView?.adapter = quotationAdapter

        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        getQuotationList()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    @SuppressLint("CheckResult")
    fun getQuotationList() {
        // Uses the model's id when a model was passed, otherwise the logged-in user's id.
        var employeeId = if (model != null) model?.id else PreferenceUtils.getInstance().userId

        // An "enquiry" action, matched ignoring case, overrides both with the "id" extra.
        if ("enquiry".equals(intent.action, ignoreCase = true))
            employeeId = intent.getStringExtra("id")

        simpleDateFormat?.format(Date())

        // This dialog is hidden in doFinally as well as in the consumers, so hideProgress runs
        // more than once per request.
        val dialog = LPLUtils.showProgress(this)

        // The network call runs on the io scheduler and both consumers run on the main thread, so
        // they can touch views directly.
        disposable.add(APIService.getEmployeeApi().getQuoationAppt(employeeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally { LPLUtils.hideProgress(dialog) }
                .subscribe(object : Consumer<GetQuotation> {
                    override fun accept(quotation: GetQuotation?) {
                        LPLUtils.hideProgress(dialog)
                        progressBar?.visibility = View.GONE
                        if (quotation != null) {
                            // Only success "1" shows data; a null list is treated as empty, and
                            // the server message is shown instead.
                            if ("1".equals(quotation.success, ignoreCase = true)) {
                                if (quotation.quotation_list != null) {
                                    quotationAdapter?.setData(quotation.quotation_list!!)
                                } else {
                                    quotationAdapter?.setData(ArrayList())
                                    Toast.makeText(this@QuotationListActivity, quotation.message,
                                            Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                // Any other success value empties the list, so no stale rows stay
                                // on screen.
                                quotationAdapter?.setData(ArrayList())
                                Toast.makeText(this@QuotationListActivity, quotation.message,
                                        Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            LPLUtils.hideProgress(dialog)
                            Toast.makeText(this@QuotationListActivity, "Unable to get quotation list.",
                                    Toast.LENGTH_SHORT).show()
                        }
                    }
                }, object : Consumer<Throwable> {
                    // On network or parsing errors, the list keeps its previous data and only the
                    // message is shown.
                    override fun accept(throwable: Throwable) {
                        LPLUtils.hideProgress(dialog)
                        progressBar?.visibility = View.GONE
                        Log.e(TAG, "quotationList: ", throwable)
                        Toast.makeText(this@QuotationListActivity, throwable.localizedMessage,
                                Toast.LENGTH_SHORT).show()
                    }
                }))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow acts as back; every item reports as handled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so the first display sends two requests; later it
        // refreshes the list each time the user returns here.
        getQuotationList()
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, QuotationListActivity::class.java))
        }

        /**
         * The model may be null, which gives the same behaviour as start().
         */
        fun startFromHome(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, QuotationListActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }
}
