/*
 * Shows an admin's overall target against the completed target, as a pie chart plus three figures.
 * The date range lives in the public start and end fields, which the start and end date picker
 * listeners fill in. The view button checks that both dates are set and then calls getData. When
 * the screen is opened with the "dashboard" action, the date controls are hidden and the range is
 * fixed to today, so data loads at once. getData fetches on an IO thread, works out the pending
 * amount and hands completed and pending to displayChart.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.NestedScrollView
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.hide
import cylanor.my.distributor.tracker.utils.snackBar
import cylanor.my.distributor.tracker.widgets.MyDatePicker

class ConsolidateTargetActivity : AppCompatActivity() {

    private val disposable = CompositeDisposable()
    /**
     * These are the range bounds sent to getOverallTargets. They stay null until a picker sets
     * them or the dashboard path fills them with today's date.
     */
    var start: String? = null
    var end: String? = null

    companion object {
        private const val TAG = "ConsolidateTargetActivi"
        fun start(context: Context?) {
            val intent = Intent(context, ConsolidateTargetActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * Marks the intent with the "dashboard" action, which onCreate checks to switch to the
         * today-only view.
         */
        fun startFromDashboard(context: Context?) {
            val intent = Intent(context, ConsolidateTargetActivity::class.java)
            intent.action = "dashboard"
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent?.action
        setContentView(R.layout.activity_consolidate_target)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Any other action, including none from start(), leaves the date controls visible. Nothing
        // loads until the user picks both dates and taps view.
        if (action == "dashboard") {
            findViewById<View>(R.id.divider).hide()
            findViewById<LinearLayout>(R.id.startEndViewExportLinear).hide()

            start = M.todayDate()
            end = M.todayDate()
            getData()
        }

        findViewById<TextView>(R.id.view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                if (isValid())
                    getData()
            }
        })
        findViewById<TextView>(R.id.startDate).setOnClickListener {
            // Both pickers use the same fragment tag, so the listener passed in is what decides
            // which field and which bound the chosen date goes to.
            MyDatePicker().apply { setDatePickerResultListener(StartDatePickerResultListener(this@ConsolidateTargetActivity)) }.show(supportFragmentManager, "DATE_PICKER")
        }
        findViewById<TextView>(R.id.endDate).setOnClickListener {
            MyDatePicker().apply { setDatePickerResultListener(EndDatePickerResultListener(this@ConsolidateTargetActivity)) }.show(supportFragmentManager, "DATE_PICKER")
        }

    }

    /**
     * Uses the stored admin id and whatever start and end hold at the moment of the call.
     */
    private fun getData() {
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(APIService.getEmployeeApi().getOverallTargets(PreferenceUtils.getInstance().adminId, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    LPLUtils.hideProgress(progressDialog)
                    // A null data block leaves the previous figures and chart untouched.
                    if (it?.data != null) {
                        // Pending is overall minus completed, with a missing value counted as
                        // zero. For overall 10 and completed 4 it is 6.0, and the pending text
                        // shows that Double as "6.0" while completed and total show the raw
                        // values.
                        val todayPending = ((it?.data?.overall_target?.toDouble() ?: 0.0) - (it?.data?.today_completed_target?.toDouble() ?: 0.0))
                        displayChart((it.data?.today_completed_target?.toDouble() ?: 0.0), todayPending)
                        findViewById<TextView>(R.id.completed).text = (it.data?.today_completed_target ?: 0).toString()
                        findViewById<TextView>(R.id.pending).text = todayPending.toString()
                        findViewById<TextView>(R.id.total).text = (it.data?.overall_target ?: 0).toString()
                    }
                }, Consumer {
                    // Failures are only logged; the screen shows no message and keeps its old
                    // figures.
                    LPLUtils.hideProgress(progressDialog)
                    Log.e(TAG, "getData: ", it)

                }))
    }

    /**
     * Draws two slices from the raw amounts and lets the chart turn them into percentages. With
     * completed 4 and pending 6, the slices read 40% and 60%.
     */
    private fun displayChart(completed: Double, pending: Double) {
        findViewById<PieChart>(R.id.pieChart).setUsePercentValues(true)
        findViewById<PieChart>(R.id.pieChart).isRotationEnabled = false
        val yvalues = ArrayList<PieEntry>()
        // create an array list to store colors
        val colors = ArrayList<Int>()
        // create data set for values and labels
        yvalues.add(PieEntry(pending.toFloat(), "Pending"))
        // The entry order must match the color order below: the first entry, pending, takes red,
        // and the second, completed, takes green.
        yvalues.add(PieEntry(completed.toFloat(), "Completed"))
        val dataSet = PieDataSet(yvalues, "")

        colors.add(ContextCompat.getColor(this, R.color.red))
        colors.add(ContextCompat.getColor(this, R.color.btn_green))

        findViewById<PieChart>(R.id.pieChart).description.text = "Consolidate Target Report"
        findViewById<PieChart>(R.id.pieChart).description.textSize = 11F
        findViewById<PieChart>(R.id.pieChart).description.textColor = ContextCompat.getColor(this, R.color.colorPrimary)

        dataSet.colors = colors
        // create pie data object and set values
        val data = PieData(dataSet)
        // Formats slice values as percentages, matching the setUsePercentValues call above.
        data.setValueFormatter(PercentFormatter(findViewById(R.id.pieChart)))
        data.setValueTextColor(Color.WHITE)
        data.setValueTextSize(16f)
        findViewById<PieChart>(R.id.pieChart).data = data
        findViewById<PieChart>(R.id.pieChart).setEntryLabelColor(Color.BLACK)
        findViewById<PieChart>(R.id.pieChart).setEntryLabelTextSize(10F)
        findViewById<PieChart>(R.id.pieChart).animateY(1400, Easing.EaseInOutQuad)
        // undo all highlights
        findViewById<PieChart>(R.id.pieChart).highlightValue(null)
        findViewById<PieChart>(R.id.pieChart).invalidate()
    }

    /**
     * Start is checked first, so only one snackbar appears even when both dates are missing.
     * TextUtils.isEmpty treats null and "" alike.
     */
    private fun isValid(): Boolean {
        if (TextUtils.isEmpty(start)) {
            findViewById<NestedScrollView>(R.id.rootLayout).snackBar("Select Start Date!")
            return false
        } else if (TextUtils.isEmpty(end)) {
            findViewById<NestedScrollView>(R.id.rootLayout).snackBar("Select End Date!")
            return false

        }
        return true
    }

    override fun onDestroy() {
        // Disposes of any pending request before the superclass teardown, so its callbacks no
        // longer run.
        disposable.clear()
        super.onDestroy()

    }

    /**
     * The toolbar up arrow acts as Back. A null item skips that step and goes straight to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
