/*
 * Shows a user's route plans in a list and reloads them from the API on resume, on
 * swipe-to-refresh and on route-delete events. Each load reads the assign-outlet preference to
 * choose between the assigned-plan request for the current date and the plain plan request, and
 * feeds the result to the adapter of that mode. The date field is shared between the date-picker
 * menu, which replaces it and triggers a reload, and the assigned-plan request that reads it. All
 * subscriptions go into one CompositeDisposable that is cleared when the activity is destroyed.
 */
package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.AssignedRoutePlanAdapter
import cylanor.my.distributor.tracker.adpaters.RoutePlanAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.utils.EventBus
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.setSubTitle
import cylanor.my.distributor.tracker.utils.snackBar
import cylanor.my.distributor.tracker.widgets.MyDatePicker

class RoutePlanListActivity : AppCompatActivity() {

    private var adapter: RoutePlanAdapter? = null
    private val disposable = CompositeDisposable()
    private var root: ViewGroup?=null
    private var userId: String?=null
    /**
     * Date string sent with the assigned-plan request; the picker replaces it with its own
     * yyyy-MM-dd string.
     */
    private var date=M.todayDate()
    private var assignedAdapter: AssignedRoutePlanAdapter?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May be null when the starter passed no id; getRoutePlans then falls back to the stored
        // user id.
        userId = intent.getStringExtra("user_id")
        setContentView(R.layout.activity_route_plan_list)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        root = findViewById(R.id.root_layout)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        // Both adapters are built, but only the one matching the preference flag is attached to
        // the list.
        adapter = RoutePlanAdapter(this,userId)
        assignedAdapter=AssignedRoutePlanAdapter(this,userId)
        if(PreferenceUtils.instance.getCanAssignOutlet()){
            recyclerView.adapter=assignedAdapter
        }else {
            recyclerView.adapter = adapter
        }
        // A deleted route triggers a reload; the subscription is kept in the disposable so
        // onDestroy drops it.
        disposable.add(EventBus.instance.routeDeleteObserver.subscribe({
            getRoutePlans()
        },{
            it.printStackTrace()
        }))
        // getRoutePlans later sets this button from the assign flag alone, so this choice lasts
        // only until the first load.
        if(PreferenceUtils.instance.isEmployee)
        findViewById<FloatingActionButton>(R.id.fab).show()
        else
            findViewById<FloatingActionButton>(R.id.fab).hide()

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            getRoutePlans()
        }
        setSubTitle(date)
    }

    override fun onResume() {
        super.onResume()
        getRoutePlans()
    }
    private fun getRoutePlans()
    {
        // The spinner is turned off again by every success callback and by handleError.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing=true
        val uId = userId?:PreferenceUtils.instance.userId

        if(PreferenceUtils.instance.getCanAssignOutlet()){
            findViewById<FloatingActionButton>(R.id.fab).hide()
            // Assigned plans are loaded for the currently selected date
            disposable.add(APIService.employeeApi.getAssignedRoutePlans(uId, date).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing=false
                if (it != null) {
                    // Success is "1" compared case-insensitively with non-null data; any other
                    // reply empties the list and shows the server's message.
                    if("1".equals(it.success,true) && it.data!=null){
                        assignedAdapter?.updateList(it.data)
                    }else{
                        assignedAdapter?.updateList(arrayListOf())
                        root?.snackBar(it.message)
                    }
                } else {
                    assignedAdapter?.updateList(arrayListOf())
                    root?.snackBar(R.string.unexpected_error)
                }
            },::handleError) )
        }else {
            findViewById<FloatingActionButton>(R.id.fab).show()
            // This request sends a fixed "employees" value and ignores the selected date; on
            // failure the previous list stays shown.
            disposable.add(APIService.employeeApi.getRoutePlans(uId, "employees").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing=false
                if (it != null) {
                    if ("1".equals(it.success, true) && it.data != null) {
                        adapter?.updateList(it.data)
                    } else {
                        root?.snackBar(it.message)
                    }
                } else {
                    root?.snackBar(R.string.unexpected_error)
                }

            }, ::handleError))
        }
    }
    /**
     * Shared error callback for both requests: it stops the spinner, logs the error and shows its
     * message.
     */
    private fun handleError(t:Throwable)
    {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing=false
        Log.e(TAG,"getRoutePlans: ",t)
        root?.snackBar(t.localizedMessage)
    }
    companion object {
        private  val TAG="RoutePlanListActivity"
        /**
         * userId may be null, which makes the list load for the stored user.
         */
        fun start(context: Context,userId: String?){
            val starter = Intent(context, RoutePlanListActivity::class.java)
            starter.putExtra("user_id",userId)
            context.startActivity(starter)
        }
    }

    /**
     * Takes a View so it fits a click-handler signature.
     */
    fun addRoute(view: View)
    {
        AddRoutePlanActivity.start(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The date menu exists only in assign mode, since only that request uses the date.
        if(PreferenceUtils.instance.getCanAssignOutlet())
            menuInflater.inflate(R.menu.menu_date_picker,menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home falls through to super as well, since only the date item is handled further.
        if(item.itemId==android.R.id.home)
            onBackPressed()
        if(item.itemId ==R.id.dateSelect){
            val datePicker = MyDatePicker()
            datePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener(){
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    // Converts the picked yyyy-MM-dd string into MMM dd, yyyy for the subtitle; if
                    // parsing fails, the raw string is shown instead.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    try {
                        val dateInput = sdf.parse(date)
                        sdf.applyPattern("MMM dd, yyyy")
                        val parsedString = sdf.format(dateInput)
                        supportActionBar?.let {
                            it.subtitle=parsedString
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        supportActionBar?.let {
                            it.subtitle=date
                        }
                    }
                    // The field must be set before the reload, since getRoutePlans reads it for
                    // the request.
                    this@RoutePlanListActivity.date=date
                    setSubTitle(date)
                    // Calling onResume reruns getRoutePlans with the new date.
                    this@RoutePlanListActivity.onResume()
                }
            })
            datePicker.show(supportFragmentManager,"DATE_PICKER")
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes pending requests and the event subscription, so no callback touches
        // views after destroy.
        disposable.clear()
        adapter?.onDestroy()
    }
}
