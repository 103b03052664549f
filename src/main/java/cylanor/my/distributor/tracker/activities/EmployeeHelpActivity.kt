/*
 * Shows a help screen with one row that reports the size and file count of the location logs,
 * taken from LogWriter. getList builds the row again on every onResume and on pull-to-refresh, so
 * the figures stay current. Tapping the row is handled in EmployeeHelpAdapter, which opens
 * LocationLogActivity.
 */
package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem

import kotlinx.android.synthetic.main.activity_employee_help.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.logs.LogWriter

class EmployeeHelpActivity : AppCompatActivity() {

    /**
     * Set in onCreate, before onResume or the refresh listener can use it.
     */
    private lateinit var adapter: EmployeeHelpAdapter

    companion object {

        private const val TAG = "EmployeeHelpActivity"

        fun start(context: Context?) {
            val intent = Intent(context, EmployeeHelpActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employee_help)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adapter = EmployeeHelpAdapter(this@EmployeeHelpActivity)
        recyclerView.layoutManager = LinearLayoutManager(this@EmployeeHelpActivity)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(this@EmployeeHelpActivity, DividerItemDecoration.VERTICAL))

        // The list is rebuilt synchronously, so the spinner is cleared right after updateList.
        refreshLayout.setOnRefreshListener {
            adapter.updateList(getList())
            refreshLayout.isRefreshing = false
        }

    }

    override fun onResume() {
        super.onResume()
        adapter.updateList(getList())
    }


    /**
     * Builds a single row with id 1. desc is the log size followed by the file count in brackets.
     * For example, a size of 2048 with 3 files gives "2048 (3)".
     */
    private fun getList(): ArrayList<EmployeeHelpModel> {
        val list = ArrayList<EmployeeHelpModel>()
        list.add(EmployeeHelpModel(1, "Location Logs", LogWriter.getSize().toString() + " (${LogWriter.getFileCount()})"))
        return list
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow acts as back, and the superclass result is still returned.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
