/*
 * Serves as the admin's home screen: a horizontal strip of today's counts, an attendance pie
 * chart, subscription details, and buttons that open the other admin screens. onCreate fixes
 * today's date, builds the strip with "-" placeholders, requests the subscription, schedules a
 * repeating broadcast for admins, wires the buttons and starts SessionService. onResume and
 * pull-to-refresh call completeDashboardCount, whose reply fills the counters, pushes each strip
 * count to the adapter by item id and redraws the chart. That Rx request is held in disposables,
 * which onDestroy clears, while the subscription request uses a Retrofit callback. todayString is
 * shared by the adapter, the chart taps and the attendance cards.
 */
package cylanor.my.distributor.tracker.admin

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.support.design.button.MaterialButton
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.AddDistributorActivity
import cylanor.my.distributor.tracker.activities.AddOutletActivity
import cylanor.my.distributor.tracker.activities.DistributorListActivity
import cylanor.my.distributor.tracker.activities.SupportChatUsersActivity
import cylanor.my.distributor.tracker.adpaters.TodaysSummaryAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.Subscription
import cylanor.my.distributor.tracker.models.Subscription_details
import cylanor.my.distributor.tracker.services.SessionService
import cylanor.my.distributor.tracker.subadmin.AddSubAdminActivity
import cylanor.my.distributor.tracker.subadmin.SubAdminListActivity
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PieValueFormatter
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.worker.PingAlarmReceiver

class AdminDashboardActivity : AppCompatActivity() {

    /**
     * Created in recylerviewClicksAndVisibility before its first handleArrowVisibility call, which
     * dereferences it with !!, so that order must stay.
     */
    var summaryAdapter: TodaysSummaryAdapter? = null
    /**
     * Today's date as four-digit year, month and day joined by hyphens. It is set only in
     * onCreate, so it keeps that value for the activity's whole lifetime.
     */
    var todayString: String? = null
    /**
     * Holds every request subscription from completeDashboardCount; each call adds one more, and
     * clearing in onDestroy disposes them so a late reply cannot touch a destroyed activity's
     * views.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin_dashboard)

        findViewById<TextView>(com.facebook.R.id.title).text = "TODAY'S SUMMARY"

        //date
        val cal = Calendar.getInstance()
        val thisDate = cal.time
        todayString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(thisDate)

        findViewById<TextView>(R.id.textofDistributorAdd).text = M.getDistributorTitle(true)

        // Must run after todayString is set, because the adapter built inside receives the date at
        // construction.
        recylerviewClicksAndVisibility()
        getSubscription()

        // Admins get a wake-up alarm that fires now and then every 5 * 60 * 1000 = 300000 ms, five
        // minutes. The same intent and request code 0 match on every onCreate, so setRepeating
        // replaces the earlier alarm rather than adding a second one.
        if (PreferenceUtils.getInstance().isAdmin) {
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            var intent = Intent(this, PingAlarmReceiver::class.java)
            var pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0)
            alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis(), 5 * 60 * 1000L,
                    pendingIntent
            )
        }

        clickListeners()
        // Runs on every onCreate; if the service is already running, Android delivers another
        // start to it instead of creating a new instance.
        startService(Intent(this, SessionService::class.java))
    }

    /**
     * Enlarges only the number's characters. For 25 the text is "25\nTotal Employees", len is 2,
     * and the double-size span covers indices 0 to 2.
     */
    private fun generateCenterText(totalEmployees: Int): SpannableString {
        val len = totalEmployees.toString().length
        val s = SpannableString("$totalEmployees\nTotal Employees")
        s.setSpan(RelativeSizeSpan(2f), 0, len, 0)
        return s
    }

    /**
     * Rebuilds the whole chart on each call. Slice sizes come only from the absent and present
     * counts, so for 7 absent and 18 present the slices are 7 and 18 whatever the total;
     * totalEmployees only feeds the centre text.
     */
    private fun displayChart(totalEmployees: Int, presentEmployees: Int, absentEmployees: Int) {
        // Disabling the percentage Values on the divisions of the chart
        findViewById<PieChart>(R.id.pieChart).setUsePercentValues(false)
        findViewById<PieChart>(R.id.pieChart).setRotationEnabled(false)
        findViewById<PieChart>(R.id.pieChart).setCenterText(generateCenterText(totalEmployees))
        val pieEntriesList = ArrayList<PieEntry>()
        val list = ArrayList<Int>()


        // Absent is added first and Present second; the colour list below follows the same order,
        // red then green, so index 0 colours Absent and index 1 colours Present.
        pieEntriesList.add(PieEntry(absentEmployees.toFloat(), "Absent"))

        pieEntriesList.add(PieEntry(presentEmployees.toFloat(), "Present"))
        val pieDataSet = PieDataSet(pieEntriesList, "")
        list.add(ContextCompat.getColor(this, R.color.red))
        list.add(ContextCompat.getColor(this, R.color.btn_green))

        // A tap is dispatched by the entry's label, so the strings here must match the labels
        // given to the PieEntry objects above, or the tap does nothing.
        findViewById<PieChart>(R.id.pieChart).setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                val label = (e as PieEntry?)?.label
                when (label) {
                    "Absent" -> {
                        if (todayString != null) ExportAndView.startFromAdminDashBoardAttendanceAbsent(this@AdminDashboardActivity, todayString)
                    }
                    "Present" -> {
                        if (todayString != null) ExportAndView.startFromAdminDashBoardAttendance(this@AdminDashboardActivity, todayString)
                    }
                }
            }

            override fun onNothingSelected() {

            }

        })

        findViewById<PieChart>(R.id.pieChart).description.text = "Today's Attendance Chart"
        findViewById<PieChart>(R.id.pieChart).description.textSize = 11f
        findViewById<PieChart>(R.id.pieChart).description.textColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pieDataSet.colors = list
        val pieData = PieData(pieDataSet)
        pieData.setValueFormatter(PieValueFormatter())
        pieData.setValueTextColor(Color.WHITE)
        pieData.setValueTextSize(16f)
        findViewById<PieChart>(R.id.pieChart).data = pieData
        findViewById<PieChart>(R.id.pieChart).setEntryLabelColor(Color.BLACK)
        findViewById<PieChart>(R.id.pieChart).setEntryLabelTextSize(10f)
        // Animates the slices in along the Y axis over 1400 ms.
        findViewById<PieChart>(R.id.pieChart).animateY(1400, Easing.EaseInOutQuad)
        // Clears any slice highlight left over from an earlier tap before the chart redraws.
        findViewById<PieChart>(R.id.pieChart).highlightValue(null)
        findViewById<PieChart>(R.id.pieChart).invalidate()
    }


    /**
     * Most add and view buttons check hasEmployee() and show a toast instead of opening their
     * screen. Assign route, add employee, products, password, help, support chats, subscription
     * and the two attendance cards open without that check.
     */
    private fun clickListeners() {
        findViewById<MaterialButton>(R.id.assignRoute).setOnClickListener { AssignRoutePlanActivity.start(this) }

        findViewById<CardView>(R.id.presentEmployees).setOnClickListener {
            todayString?.let {
                ExportAndView.startFromAdminDashBoardAttendance(this, todayString)
            }
        }

        findViewById<CardView>(R.id.absentEmployees).setOnClickListener { ExportAndView.startFromAdminDashBoardAttendanceAbsent(this, todayString) }

        // This image opens the side drawer instead of going back.
        findViewById<ImageView>(R.id.backBtn)
                .setOnClickListener { findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START) }

        findViewById<MaterialButton>(R.id.addEmployee)
                .setOnClickListener { AddEmployeeDetailActivity.start(this) }

        findViewById<MaterialButton>(R.id.viewEmployee).setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                EmployeeListActivity.start(this)
            } else {
                Toast.makeText(this, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()
            }
        }

        findViewById<MaterialButton>(R.id.addSubAdmin).setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                AddSubAdminActivity.start(this)
            } else {
                Toast.makeText(this, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()
            }
        }

        findViewById<MaterialButton>(R.id.viewSubAdmin).setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                SubAdminListActivity.start(this)
            } else {
                Toast.makeText(this, "Please, Add atleast 1 subadmin", Toast.LENGTH_SHORT).show()
            }
        }

        findViewById<MaterialButton>(R.id.addNotice).setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                AddNoticeAcitivity.start(this)
            } else {
                Toast.makeText(this, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()
            }
        }

        findViewById<MaterialButton>(R.id.viewNotice).setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                NoticeBoardActivity.start(this)
            } else {
                Toast.makeText(this, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()
            }
        }

        findViewById<MaterialButton>(R.id.addDistributor).setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                AddDistributorActivity.start(this)
            } else {
                Toast.makeText(this, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()
            }
        }

        findViewById<MaterialButton>(R.id.viewDistributor).setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                // Distributors and outlets share one list screen; position 0 is passed here and 1
                // for outlets below.
                DistributorListActivity.startForPosition(this, 0)
            } else {
                Toast.makeText(this, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()
            }
        }

        findViewById<MaterialButton>(R.id.addOutlet).setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                AddOutletActivity.start(this)
            } else {
                Toast.makeText(this, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()
            }
        }

        findViewById<MaterialButton>(R.id.viewOutlet).setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                DistributorListActivity.startForPosition(this, 1)
            } else {
                Toast.makeText(this, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()
            }
        }

        findViewById<MaterialButton>(R.id.addProduct).setOnClickListener { ProductListActivity.start(this) }

        findViewById<MaterialButton>(R.id.viewProduct).setOnClickListener { ProductListActivity.start(this) }

        findViewById<MaterialButton>(R.id.changePassword).setOnClickListener { ChangePasswordActivity.start(this) }

        findViewById<MaterialButton>(R.id.needHelp).setOnClickListener { NeedHelpActivity.start(this) }

        // Only the super admin answers the visitors' support chats.
        if (PreferenceUtils.getInstance().isSuperAdmin())
            findViewById<MaterialButton>(R.id.supportChats).visibility = View.VISIBLE
        // The listener is attached for every role, so whether this screen can be reached depends
        // only on the button's visibility.
        findViewById<MaterialButton>(R.id.supportChats).setOnClickListener { SupportChatUsersActivity.start(this) }

        findViewById<LinearLayout>(R.id.subscription).setOnClickListener { SubscriptionActivity.start(this) }

        // Pull-to-refresh reloads only the counts and chart; subscription details are reloaded in
        // onResume.
        findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout).setOnRefreshListener { completeDashboardCount() }

    }

    /**
     * The home item opens the drawer from the start edge and consumes the event; any other item
     * goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item?.itemId

        if (id == android.R.id.home) {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called from onCreate and again from onResume, so a fresh launch sends two requests and the
     * later reply overwrites the same four views. Retrofit runs the callbacks on the main thread,
     * so they can touch views directly.
     */
    private fun getSubscription() {
        val memberId = PreferenceUtils.getInstance().adminId
        APIService.getEmployeeApi().getPaymentAdmin(memberId).enqueue(object : Callback<Subscription> {
            override fun onResponse(call: Call<Subscription>, response: Response<Subscription>) {
                val subscription = response.body()
                // Views are filled only when details exist, isPrime equals "1" in any case and
                // title is not null; otherwise they keep earlier values. A non-success HTTP status
                // gives a null body, so nothing changes and onFailure is not called. An empty
                // amount is shown as "-".
                subscription?.subscription_details?.let { details: Subscription_details? ->
                    if (details != null && "1".equals(details.isPrime, true) && details.title != null) {
                        findViewById<TextView>(R.id.memberId).text = details.user_id
                        if (TextUtils.isEmpty(details.amount))
                            findViewById<TextView>(R.id.amount).text = "-"
                        else
                            findViewById<TextView>(R.id.amount).text = details.amount
                        findViewById<TextView>(R.id.joinDate).text = details.created
                        findViewById<TextView>(R.id.validUpto).text = details.validity
                    }
                }
            }

            // A ConnectException shows the no-internet string. Any other error shows its message
            // joined to "", so a null message appears as the text "null". findViewById is
            // null-checked in case the layout lacks the view.
            override fun onFailure(call: Call<Subscription>, t: Throwable) {
                if (t is ConnectException) {
                    findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout)?.let {
                        Snackbar.make(it, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    }
                } else
                    findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout)?.let {
                        Snackbar.make(it, ("" + t.localizedMessage), Snackbar.LENGTH_SHORT).show()
                    }

            }
        })
    }

    /**
     * Shows the left arrow once item 0 has scrolled out, and the right arrow while the last item
     * is not visible. With nine items and 0..3 visible, only the right arrow shows; with 5..8
     * visible, only the left one shows. Before the first layout both positions are -1, so the left
     * arrow is hidden and the right one is shown.
     */
    private fun handleArrowVisibility() {
        val layoutManager = findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).layoutManager as LinearLayoutManager
        val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val showLeftArrow = firstItemPosition > 0
        val showRightArrow = lastVisibleItemPosition < summaryAdapter!!.getItemCount() - 1
        if (showLeftArrow) {
            findViewById<ImageView>(R.id.prevPageIndication).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.prevPageIndication).visibility = View.GONE
        }
        if (showRightArrow) {
            findViewById<ImageView>(R.id.nextPageIndication).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.nextPageIndication).visibility = View.GONE
        }
        // The listeners are replaced on every call and capture firstItemPosition at that moment,
        // which is why the scroll callbacks must keep calling this method.
        findViewById<ImageView>(R.id.prevPageIndication).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).smoothScrollToPosition(firstItemPosition - 1)
            }
        })
        // Jumps six items ahead in landscape and four in portrait; in portrait with item 2 first
        // visible, a tap scrolls to position 6.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<ImageView>(R.id.nextPageIndication).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).smoothScrollToPosition(firstItemPosition + 6)

                }
            })
        } else {
            findViewById<ImageView>(R.id.nextPageIndication).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).smoothScrollToPosition(firstItemPosition + 4)

                }
            })
        }

    }


    /**
     * Builds the strip's placeholder items. The first number of each is the id that
     * completeDashboardCount passes to updateCount along with its count, not the list position.
     * Ids 1 to 7, 10 and 11 are used, and each value starts as "-" until counts arrive.
     */
    private fun addItems(): ArrayList<TodaysSummaryAdapter.ItemModel> {
        val dataModels = ArrayList<TodaysSummaryAdapter.ItemModel>()
        dataModels.add(TodaysSummaryAdapter.ItemModel(1, M.getDistributorTitle(true), ContextCompat.getColor(this, R.color.slider_color_26), "-"))
        dataModels.add(TodaysSummaryAdapter.ItemModel(2, "Outlets", ContextCompat.getColor(this, R.color.slider_color_27), "-"))
        dataModels.add(TodaysSummaryAdapter.ItemModel(3, "Targets", ContextCompat.getColor(this, R.color.slider_color_41), "-"))
        dataModels.add(TodaysSummaryAdapter.ItemModel(4, "Tasks", ContextCompat.getColor(this, R.color.slider_color_29), "-"))
        dataModels.add(TodaysSummaryAdapter.ItemModel(5, "Allowances", ContextCompat.getColor(this, R.color.slider_color_42), "-"))
        dataModels.add(TodaysSummaryAdapter.ItemModel(6, "Leaves", ContextCompat.getColor(this, R.color.slider_color_24), "-"))
        dataModels.add(TodaysSummaryAdapter.ItemModel(7, "Route Plan", ContextCompat.getColor(this, R.color.slider_color_21), "-"))
        dataModels.add(TodaysSummaryAdapter.ItemModel(10, "Consolidate Target", ContextCompat.getColor(this, R.color.slider_color_26), "-"))
        dataModels.add(TodaysSummaryAdapter.ItemModel(11, "Requested Orders", ContextCompat.getColor(this, R.color.slider_color_27), "-"))
        return dataModels

    }

    /**
     * Reloads counts and subscription each time the screen returns from another one. It then shows
     * either the no-employees message or the summary strip, depending on hasEmployee().
     */
    override fun onResume() {
        super.onResume()
        completeDashboardCount()
        getSubscription()
        if (PreferenceUtils.getInstance().hasEmployee()) {
            findViewById<TextView>(R.id.noEmployeesTextView).visibility = View.GONE
            findViewById<LinearLayout>(R.id.linearRecycler).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.noEmployeesTextView).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.linearRecycler).visibility = View.GONE
        }
    }

    /**
     * Disposes pending count requests before the activity is torn down.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * The lint check is suppressed because the returned Disposable is kept in disposables.
     */
    @SuppressLint("CheckResult")
    fun completeDashboardCount() {
        val memberId = PreferenceUtils.getInstance().adminId
        // The spinner is turned on before the request; both the success and error consumers turn
        // it off.
        findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout).isRefreshing = true

        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // views can be updated inside the consumers.
        disposables.add(APIService.getEmployeeApi().completeDashboardCount(memberId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { result ->
                    findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout).isRefreshing = false
                    if (result != null) {
                        // Unlike the subscription check, this match is case-sensitive and needs
                        // exactly "1"; any other value shows the server's message.
                        if ("1".equals(result.success, ignoreCase = false)) {
                            val data = result.count
                            // A reply with success "1" but no count object changes nothing and
                            // shows no message.
                            data?.let {
                                findViewById<TextView>(R.id.employeesCount).text = it.employees_count
                                findViewById<TextView>(R.id.totalEmployees).text = it.employees_count
                                findViewById<TextView>(R.id.presentEmployeesCount).text = it.today_present_employees
                                findViewById<TextView>(R.id.absentEmployeesCount).text = it.today_absent_list
                                findViewById<TextView>(R.id.totalSubAdmins).text = it.sub_admin_count
                                // A missing count throws inside the success consumer. RxJava then
                                // routes it to the error consumer, which toasts the exception's
                                // message. Counts set before that point stay updated, and the
                                // chart is not redrawn. The requested-order count is passed
                                // without this check.
                                summaryAdapter?.updateCount(1, it.today_distributor_count ?: throw NullPointerException())
                                summaryAdapter?.updateCount(2, it.today_outlet_count ?: throw NullPointerException())
                                summaryAdapter?.updateCount(3, it.today_target_count ?: throw NullPointerException())
                                summaryAdapter?.updateCount(4, it.today_task_count ?: throw NullPointerException())
                                summaryAdapter?.updateCount(5, it.today_total_allowance ?: throw NullPointerException())
                                summaryAdapter?.updateCount(6, it.today_total_leaves ?: throw NullPointerException())
                                summaryAdapter?.updateCount(7, it.today_total_admin_route_plans ?: throw NullPointerException())
                                summaryAdapter?.updateCount(8, it.today_quotation_count ?: throw NullPointerException())
                                summaryAdapter?.updateCount(10, it.today_overall_target_percentage ?: throw NullPointerException())
                                summaryAdapter?.updateCount(11, it.today_requested_order_count)
                                // Text that is null or not a whole number becomes 0, so "12" gives
                                // 12 and "" or "n/a" gives 0 before the chart is drawn.
                                val totalEmployees = it.employees_count?.toIntOrNull() ?: 0
                                val todayPresent = it.today_present_employees?.toIntOrNull() ?: 0
                                val todayAbsent = it.today_absent_list?.toIntOrNull() ?: 0
                                displayChart(totalEmployees, todayPresent, todayAbsent)
                            }
                        } else {
                            Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this, "unexpected error occurred", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { throwable ->
                    findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout).isRefreshing = false
                    // Joining to "" keeps Log.d from receiving a null message.
                    Log.d(TAG, "" + throwable.localizedMessage)
                    Toast.makeText(this, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                }))
    }

    /**
     * The horizontal LinearLayoutManager must be set before handleArrowVisibility, which casts the
     * layout manager to LinearLayoutManager. Both scroll callbacks recompute the arrows, so they
     * follow the drag as well as the end of a scroll.
     */
    private fun recylerviewClicksAndVisibility() {

        findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).layoutManager = LinearLayoutManager(this, LinearLayout.HORIZONTAL, false)
        // The RecyclerView's own size is declared independent of adapter changes, so updateCount
        // calls do not force a relayout of the strip's bounds.
        findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).setHasFixedSize(true)
        summaryAdapter = TodaysSummaryAdapter(this, addItems(), todayString)
        findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).adapter = summaryAdapter
        handleArrowVisibility()

        findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                handleArrowVisibility()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                handleArrowVisibility()
            }
        })
    }

    companion object {
        private const val TAG = "AdminDashBoardActivity"

        /**
         * CLEAR_TASK works only together with NEW_TASK. Together they wipe the current task, so
         * the dashboard becomes its root and pressing back from it leaves the app.
         */
        fun start(context: Context) {
            val intent = Intent(context, AdminDashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
