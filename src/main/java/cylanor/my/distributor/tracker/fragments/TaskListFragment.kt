/*
 * Shows a user's tasks in two lists, upcoming and past, loaded from the employee API for an
 * optional date range. onViewCreated builds both lists and the add button, and onResume sends the
 * request and fills the lists. Pull-to-refresh and a date picked in ChooseDateFragment both lead
 * back to onResume. startDate and endDate are the shared state: they start empty and, once a range
 * is chosen, go with every later request. Every request's subscription is held in one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package cylanor.my.distributor.tracker.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_task_list.*
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.TaskListActivity
import cylanor.my.distributor.tracker.admin.AddTaskActivity
import cylanor.my.distributor.tracker.adpaters.TaskHistoryAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.TaskResponse
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * Implements the date listener so that ChooseDateFragment can hand a chosen range back through
 * onDateSelect.
 */
class TaskListFragment : Fragment(), ChooseDateFragment.OnChooseDateListener {
    private val disposable = CompositeDisposable()
    private var historyAdapter: TaskHistoryAdapter? = null
    private var comingAdapter: TaskHistoryAdapter? = null
    private var isFirstTime = false
    /**
     * Both dates stay empty until onDateSelect sets them, and they are sent to getTasks as they
     * are. openDatePicker treats the case where both are empty as meaning no range has been chosen
     * yet.
     */
    private var startDate = ""
    private var endDate = ""

    companion object {
        private const val TAG = "TaskListFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_task_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isFirstTime = true
        // The add button appears only when the stored preference marks the user as admin and the
        // fragment is attached. In every other case it is hidden.
        if (PreferenceUtils.getInstance().isAdmin && activity != null) {
            fab.show()
            fab.setOnClickListener {
                activity?.let {
                    // The handler casts the host to TaskListActivity and passes its userId_2 to
                    // the add-task screen, so it depends on being hosted there.
                    AddTaskActivity.start(it, (it as TaskListActivity).userId_2)
                }
            }
        } else {
            fab.hide()
        }

        // If the fragment has no activity, the adapter stays null. The list then gets no adapter,
        // and every later updateList call on it is skipped through the safe call.
        historyAdapter = activity?.let { TaskHistoryAdapter(it, true, null) }
        historyList.apply {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            adapter = historyAdapter
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }

        comingAdapter = activity?.let { TaskHistoryAdapter(it, false, null) }
        comingList.apply {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            adapter = comingAdapter
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }

        // A pull reruns the request through onResume with the current date range.
        refreshLayout.setOnRefreshListener {
            onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // If the host is not a TaskListActivity, the user id stays empty.
        var userId = ""
        if (activity is TaskListActivity) {
            userId = (activity as TaskListActivity).userId_2
        }
        // The spinner stays on until one of the two callbacks below turns it off.
        refreshLayout?.isRefreshing = true
        // Every call adds a new subscription to the same container, and the container is cleared
        // only in onDestroyView. The request runs on the IO scheduler and its result comes back on
        // the main thread, where the views are updated.
        disposable.add(
            APIService.employeeApi.getTasks(userId, startDate, endDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    refreshLayout?.isRefreshing = false
                    if (it != null) {
                        // success is compared with "1" ignoring case. Any other value counts as a
                        // server-side failure and goes to the branch that shows the message.
                        if ("1".equals(it.success, true)) {
                            val data = it.data
                            if (data != null) {
                                val coming = data.upcoming
                                // A null or empty list clears the adapter and shows the
                                // empty-state text in place of the list. This keeps rows from an
                                // earlier range from staying on screen after a request returns
                                // nothing.
                                if (coming != null && coming.isNotEmpty()) {
                                    comingAdapter?.updateList(coming as ArrayList<TaskResponse.TaskData.TaskModel>)
                                    noCurrentTask.visibility = View.GONE
                                    comingList.visibility = View.VISIBLE
                                } else {
                                    comingAdapter?.updateList(ArrayList())
                                    noCurrentTask.visibility = View.VISIBLE
                                    comingList.visibility = View.GONE
                                }

                                val past = data.past
                                if (past != null && past.isNotEmpty()) {
                                    historyAdapter?.updateList(past as ArrayList<TaskResponse.TaskData.TaskModel>)
                                    historyList.visibility = View.VISIBLE
                                    noTaskHistory.visibility = View.GONE
                                } else {
                                    historyAdapter?.updateList(ArrayList())
                                    historyList.visibility = View.GONE
                                    noTaskHistory.visibility = View.VISIBLE
                                }
                            } else {
                                // A successful response with no data empties both adapters and
                                // shows both empty-state texts.
                                comingAdapter?.updateList(ArrayList())
                                historyAdapter?.updateList(ArrayList())
                                noCurrentTask.visibility = View.VISIBLE
                                comingList.visibility = View.GONE
                                historyList.visibility = View.GONE
                                noTaskHistory.visibility = View.VISIBLE
                            }
                        } else {
                            // On a failure flag, the server's message is shown in a snackbar and
                            // both lists fall back to their empty state.
                            SnackBarUtils.show(refreshLayout, it.message)
                            comingAdapter?.updateList(ArrayList())
                            historyAdapter?.updateList(ArrayList())
                            noCurrentTask.visibility = View.VISIBLE
                            comingList.visibility = View.GONE
                            historyList.visibility = View.GONE
                            noTaskHistory.visibility = View.VISIBLE
                        }
                    } else {
                        // A null response is handled like a failure, but with a fixed message in
                        // place of the server's.
                        SnackBarUtils.show(refreshLayout, "An error occurred.")
                        comingAdapter?.updateList(ArrayList())
                        historyAdapter?.updateList(ArrayList())
                        noCurrentTask.visibility = View.VISIBLE
                        comingList.visibility = View.GONE
                        historyList.visibility = View.GONE
                        noTaskHistory.visibility = View.VISIBLE
                    }
                }, {
                    // Network and parsing errors land here. They are logged rather than shown, and
                    // the screen falls back to the same empty state as a failure.
                    refreshLayout?.isRefreshing = false
                    Log.e(TAG, "onResume: ", it)
                    comingAdapter?.updateList(ArrayList())
                    historyAdapter?.updateList(ArrayList())
                    noCurrentTask.visibility = View.VISIBLE
                    comingList.visibility = View.GONE
                    historyList.visibility = View.GONE
                    noTaskHistory.visibility = View.VISIBLE
                })
        )
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the date item is handled here. Every item, including that one, still goes on to the
        // superclass, and its result is what this method returns.
        when (item?.itemId) {
            R.id.dateSelect -> {
                openDatePicker()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_date_picker, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun openDatePicker() {
        val fragment = ChooseDateFragment()
        fragment.setOnChooseDateListener(this)
        val bundle = Bundle()
        var start = startDate
        var end = endDate
        // The dialog gets today's date for both ends only when no range has been chosen yet. For
        // example, on the first open, start and end are both M.todayDate(). Once a range exists,
        // it is passed back to the dialog unchanged.
        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            // set initial date as today's date
            start = M.todayDate()
            end = M.todayDate()
        }

        bundle.putString("start", start)
        bundle.putString("end", end)
        fragment.arguments = bundle
        fragment.show(fragmentManager, "CHOOSE_DATE")
    }

    /**
     * Stores the new range and reloads at once. Later refreshes also reuse this range until
     * another one is picked.
     */
    override fun onDateSelect(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
        onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes any request still in flight, so its callback never reaches a destroyed view.
        // clear, unlike dispose, keeps the container usable when the view comes back.
        disposable.clear()
    }
}
