package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlinx.android.synthetic.main.activity_task_info.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.admin.AddTaskActivity
import cylanor.my.distributor.tracker.adpaters.TaskDetailAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.TaskResponse
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * One task list: its dates and its tasks, each of which an employee marks done or not done. An
 * admin edits or deletes the whole list from the menu while it is still running (not history).
 */
class TaskInfoActivity : BaseActivity() {
    private val disposable = CompositeDisposable()
    private var taskId: String? = null
    private var isHistory = false
    private var adapter: TaskDetailAdapter? = null

    companion object {
        private const val TAG = "TaskInfoActivity"

        fun start(context: Context, id: String?, isHistory: Boolean) {
            val intent = Intent(context, TaskInfoActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isHistory", isHistory)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_info)
        taskId = intent.getStringExtra("id")
        isHistory = intent.getBooleanExtra("isHistory", false)
        title = "Task Detail"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = TaskDetailAdapter(this, isHistory)
        taskDetailList.layoutManager = LinearLayoutManager(this)
        taskDetailList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        taskDetailList.adapter = adapter
        refreshLayout.setOnRefreshListener { getTask() }
    }

    /**
     * Reloads on every return, so changes made in AddTaskActivity show at once.
     */
    override fun onResume() {
        super.onResume()
        getTask()
    }

    private fun getTask() {
        refreshLayout.isRefreshing = true
        disposable.add(APIService.employeeApi.getSingleTask(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    refreshLayout.isRefreshing = false
                    val data = it?.data
                    if (it != null && "1".equals(it.success, true) && data != null) {
                        taskDate.text = String.format(Locale.getDefault(), "%s to %s",
                                M.getFormattedDate(data.fromDate), M.getFormattedDate(data.toDate))
                        taskSummary.text = String.format(Locale.getDefault(), "%s Completed, %s Pending",
                                data.completed ?: "0", data.pending ?: "0")
                        val details = ArrayList<TaskResponse.TaskData.TaskModel.TaskDetailModel>(data.taskDetails ?: emptyList())
                        adapter?.updateList(details)
                        noTasks.visibility = if (details.isEmpty()) View.VISIBLE else View.GONE
                    } else {
                        SnackBarUtils.show(refreshLayout, it?.message ?: "An error occurred.")
                    }
                }, {
                    refreshLayout.isRefreshing = false
                    L.e(TAG, "getTask: ", it)
                    SnackBarUtils.show(refreshLayout, it.localizedMessage)
                }))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (PreferenceUtils.getInstance().isAdmin && !isHistory) {
            menuInflater.inflate(R.menu.menu_edit_delete, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.edit -> AddTaskActivity.startEdit(this, taskId)
            R.id.delete -> AlertDialog.Builder(this)
                    .setMessage("Delete this task list?")
                    .setPositiveButton("Delete") { _, _ -> deleteTask() }
                    .setNegativeButton("Cancel", null)
                    .show()
        }
        return true
    }

    private fun deleteTask() {
        disposable.add(APIService.employeeApi.deleteFullTask(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    if ("1".equals(it.success, true)) {
                        finish()
                    }
                }, {
                    L.e(TAG, "deleteTask: ", it)
                    SnackBarUtils.show(refreshLayout, it.localizedMessage)
                }))
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.onDestroy()
        disposable.clear()
    }
}
