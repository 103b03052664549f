/*
 * Creates a task list for an employee, or edits an existing one, depending on which extra the
 * launching intent carries. In edit mode, onCreate fetches the stored task and fills in the dates
 * and rows. In both modes the picker listeners write the chosen dates back into startDate and
 * endDate, and the rows are built in a TaskDetailAdapter. Submitting first adds any text still in
 * the field as a row, then checks the dates and the row count, then posts either a new task or an
 * update. Every network call is added to one CompositeDisposable, which onDestroy clears.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.TaskDetailAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.databinding.ActivityAddTaskBinding
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.TaskResponse
import cylanor.my.distributor.tracker.models.UpdateTaskRequest
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class AddTaskActivity : AppCompatActivity() {

    /**
     * Holds the rows being built; created in onCreate and read by fetchTask's callback, addTask
     * and postTask.
     */
    private var adapter: TaskDetailAdapter? = null
    /**
     * Taken from the launch intent for a new task; in edit mode it starts null and is replaced by
     * the fetched task's employee id.
     */
    private var employeeId: String? = null
    /**
     * Non-null only when launched through startEdit; postTask uses it to choose update over
     * create.
     */
    private var taskId: String? = null
    private val disposable = CompositeDisposable()
    /**
     * Raw date strings as returned by the picker or the server; only their formatted form is
     * shown. Public so StartDatePickerListener and EndDatePickerListener can set them through
     * outer.activity.
     */
    var startDate: String? = null
    var endDate: String? = null

    /**
     * Public so the picker listeners can write the formatted date into its fields.
     */
    lateinit var binding: ActivityAddTaskBinding

    companion object {

        private val TAG = "AddTaskActivity"

        /**
         * Launches create mode; no task_id extra is put, so taskId stays null.
         */
        fun start(context: Context, employeeId: String?) {
            val intent = Intent(context, AddTaskActivity::class.java)
            intent.putExtra("employee_id", employeeId)
            context.startActivity(intent)
        }

        /**
         * Launches edit mode; no employee id is passed here, so it comes from fetchTask instead.
         */
        fun startEdit(context: Context, taskId: String?) {
            val intent = Intent(context, AddTaskActivity::class.java)
            intent.putExtra("task_id", taskId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        employeeId = intent.getStringExtra("employee_id")
        taskId = intent.getStringExtra("task_id")
        // fetchTask runs before binding is assigned; this works because its result is delivered
        // through AndroidSchedulers.mainThread(), which posts it to run after onCreate returns.
        if (taskId != null) {
            title = "Update Employee's Task"
            fetchTask()
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_task)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.taskList.layoutManager = LinearLayoutManager(this)
        adapter = TaskDetailAdapter(this, false)
        binding.taskList.adapter = adapter
        binding.taskList.isNestedScrollingEnabled = false
        binding.taskList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        binding.startTime.setOnClickListener(StartTimeClickListener(this))
        binding.endDate.setOnClickListener(EndDateClickListener(this))
        binding.fabAdd.setOnClickListener({
            // Adds the trimmed text as a new row, with null as the second constructor argument,
            // and clears the field; an empty field only shows a snackbar.
            if (!TextUtils.isEmpty(binding.etTask.text.toString())) {
                adapter?.add(TaskResponse.TaskData.TaskModel.TaskDetailModel(binding.etTask.text.toString().trim { it <= ' ' }, null))
                binding.etTask.setText(null)
            } else {
                SnackBarUtils.show(binding.root, "Enter task detail first.")
            }
        })
        // The submit button and the menu's submit item both go through addTaskToList.
        binding.submit.setOnClickListener({
            addTaskToList()
        })
    }

    private fun fetchTask() {
        val progressDialog = LPLUtils.showProgress(this)

        disposable.add(APIService.getEmployeeApi().getSingleTask(taskId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(Consumer { response ->
                    LPLUtils.hideProgress(progressDialog)
                    if (response != null) {
                        val data = response.data
                        // success is compared with "1" ignoring case; any other value, or a null
                        // data, shows the server's message instead.
                        if ("1".equals(response.success, ignoreCase = true) && data != null) {
                            startDate = data!!.fromDate
                            endDate = data!!.toDate
                            employeeId = data.employeeId
                            binding.startTime.setText(M.getFormattedDate(startDate))
                            binding.endDate.setText(M.getFormattedDate(endDate))
                            // The cast requires taskDetails to be an ArrayList at runtime.
                            adapter?.updateList(data.taskDetails as ArrayList<TaskResponse.TaskData.TaskModel.TaskDetailModel>)
                        } else {
                            SnackBarUtils.show(binding.root, response.message)
                        }
                    } else {
                        SnackBarUtils.show(binding.root, "An error occurred.")
                    }
                }, FetchTaskErrorConsumer(progressDialog)))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.action_submit) {
            addTaskToList()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Text still in the field becomes a row first, so the user can submit without pressing the add
     * button. Example: both dates chosen, list empty, field holding "Visit store" gives one row,
     * and addTask passes its count check.
     */
    private fun addTaskToList() {
        if (TextUtils.isEmpty(binding.etTask.text.toString())) {
            addTask()
        } else {
            adapter?.add(TaskResponse.TaskData.TaskModel.TaskDetailModel(binding.etTask.text.toString().trim { it <= ' ' }, null))
            binding.etTask.setText(null)

            addTask()
        }
    }

    /**
     * Checks run in order: start date, end date, then row count. The first one that fails shows
     * its message and nothing is posted.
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
        if (adapter!!.getCount() == 0) {
            SnackBarUtils.show(binding.root, "Please add atleast 1 Task.")
            return
        }

        postTask()
    }

    private fun postTask() {

        // Create mode sends only the task text, skipping rows whose task is null, joined by
        // commas: rows "A" and "B" become "A,B".
        val tasks = ArrayList<String>()
        if (adapter?.arrayList != null) {
            for (model in adapter?.arrayList!!) {
                if (model.task != null) {
                    tasks.add(model.task!!)
                }
            }
        }
        val arr = TextUtils.join(",", tasks)
        val progress = LPLUtils.showProgress(this@AddTaskActivity)

        // The creator is the user id stored in PreferenceUtils. On success a toast shows the
        // server message and the screen closes through onBackPressed.
        if (taskId == null) disposable.add(APIService.getEmployeeApi().postTask(PreferenceUtils.getInstance().userId
                , employeeId, startDate, endDate, arr)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<BaseResponse?> { response ->
                    LPLUtils.hideProgress(progress)
                    if (response != null) {
                        if ("1".equals(response.success, ignoreCase = true)) {
                            Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                            onBackPressed()
                        } else {
                            SnackBarUtils.show(binding.root, response.message)
                        }
                    } else {
                        SnackBarUtils.show(binding.root, "An error occurred.")
                    }
                }, Consumer { throwable ->
                    LPLUtils.hideProgress(progress)
                    Log.e(TAG, "postTask: ", throwable)
                    SnackBarUtils.show(binding.root, throwable.localizedMessage)
                }))
        else {

            // Edit mode sends every row, including ones with a null task, each paired with the
            // model's id; rows added on this screen were built with null as the constructor's
            // second argument.
            val tasks = ArrayList<UpdateTaskRequest.TaskRequest>()
            if (adapter?.arrayList != null) {
                for (model in adapter?.arrayList!!) {
                    tasks.add(UpdateTaskRequest.TaskRequest(model.id, model.task))
                }
            }

            // Carries the dates and employee id current at submit time, so dates changed through
            // the pickers after fetchTask are the ones sent.
            val request = UpdateTaskRequest(taskId, startDate, endDate, employeeId, tasks)

            disposable.add(APIService.getEmployeeApi().updateTask(request)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<BaseResponse?> { response ->
                        LPLUtils.hideProgress(progress)
                        if (response != null) {
                            if ("1".equals(response.success, ignoreCase = true)) {
                                Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                                onBackPressed()
                            } else {
                                SnackBarUtils.show(binding.root, response.message)
                            }
                        } else {
                            SnackBarUtils.show(binding.root, "An error occurred.")
                        }
                    }, Consumer { throwable ->
                        LPLUtils.hideProgress(progress)
                        Log.e(TAG, "postTask: ", throwable)
                        SnackBarUtils.show(binding.root, throwable.localizedMessage)
                    }))
        }
    }

    /**
     * Clearing the disposable stops pending callbacks from touching the views after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
        adapter?.onDestroy()
    }
}
