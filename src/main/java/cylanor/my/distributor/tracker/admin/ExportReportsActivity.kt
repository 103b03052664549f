/*
 * Shows a grid of export report choices and opens the matching ExportAndView screen when one is
 * tapped. getListAdmin builds the entries, each with a numeric code, an icon and a label, and
 * AdminSelectAdapter presents them in the grid. The click handler branches on the item id the grid
 * reports, so each entry's code has to line up with a branch. A static start helper launches the
 * screen.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.GridView

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.admin.vm.AdminSelectAdapter
import cylanor.my.distributor.tracker.models.AdminSelectModel

class ExportReportsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export_reports)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        val mAdapter = AdminSelectAdapter(this, getListAdmin())
        findViewById<GridView>(R.id.gridView).adapter = mAdapter

        findViewById<GridView>(R.id.gridView).onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    // The branch uses the id, not the position. getListAdmin lists entries out of
                    // numeric order (position 0 carries code 10), so the position would open the
                    // wrong report. An id with no branch does nothing.
                    when(id.toInt()) {
                        1 -> {
                            ExportAndView.startCompleteLeave(this@ExportReportsActivity)
                        }
                        2 -> {
                            ExportAndView.startDailyStatusBasedFilterReport(this@ExportReportsActivity)
                        }
                        3 -> {
                            ExportAndView.startForAttendance(this@ExportReportsActivity)
                        }
                        4 -> {
                            ExportAndView.startForRoutePlan(this@ExportReportsActivity)
                        }
                        5 -> {
                            ExportAndView.startForQuotatiions(this@ExportReportsActivity)
                        }
                        6 -> {
                            ExportAndView.startForAllowances(this@ExportReportsActivity)
                        }
                        7 -> {
                            ExportAndView.startForTarget(this@ExportReportsActivity)
                        }
                        8 -> {
                            ExportAndView.startForClientList(this@ExportReportsActivity)
                        }
                        9 -> {
                            ExportAndView.startTask(this@ExportReportsActivity)
                        }
                        10 -> {
                            ExportAndView.startDistributors(this@ExportReportsActivity)
                        }
                        11 -> {
                            ExportAndView.startOutlets(this@ExportReportsActivity)
                        }
                    }

                }
            }
        title = "Export Consolidated Reports"

    }

    /**
     * Home triggers a back press, but the item is still passed to super, so the super result is
     * returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The insertion order here sets the display order in the grid. The first constructor argument
     * is the code the click handler switches on; for example "Outlet Report" is 11 and reaches
     * startOutlets. The list holds ten entries.
     */
    private fun getListAdmin(): ArrayList<AdminSelectModel> {
        val employees = ArrayList<AdminSelectModel>()

        employees += AdminSelectModel(10, R.drawable.new_export, "Distributor Report")
        employees += AdminSelectModel(11, R.drawable.new_export, "Outlet Report")
        employees += AdminSelectModel(1, R.drawable.new_export, "Export Leaves")
        employees += AdminSelectModel(3, R.drawable.new_export, "Export Attendance")
        employees += AdminSelectModel(4, R.drawable.new_export, "Export Route Plan")
        employees += AdminSelectModel(5, R.drawable.new_export, "Export Quotations")
        employees += AdminSelectModel(6, R.drawable.new_export, "Export Allowances")
        employees += AdminSelectModel(7, R.drawable.new_export, "Export Targets")
        employees += AdminSelectModel(8, R.drawable.new_export, "Export Client List")
        employees += AdminSelectModel(9, R.drawable.new_export, "Export Tasks")

        return employees
    }

    companion object {

        private val TAG = "ExportReportsActivity"

        /**
         * Launches the screen with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ExportReportsActivity::class.java))
        }
    }
}
