/*
 * Shows a user's targets as two lists, upcoming and past, loaded from
 * `APIService.employeeApi.getTargets` and filtered by an optional date range. `onViewCreated`
 * reads the target type, sets up both adapters and shows the add button only for admins.
 * `onResume` sends the request, and both pull-to-refresh and a date chosen in `ChooseDateFragment`
 * call it again. The reply then fills the adapters and switches each list with its empty-state
 * view. `targetType`, `startDate` and `endDate` are the state that every request reads, and
 * pending requests are cleared in `onDestroyView`.
 */
package cylanor.my.distributor.tracker.fragments

import android.os.Bundle
import android.support.design.widget.FloatingActionButton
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
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_target_list.view.*
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.TaskListActivity
import cylanor.my.distributor.tracker.admin.AddTargetActivity
import cylanor.my.distributor.tracker.adpaters.TaskHistoryAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.TaskResponse
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * Implements `ChooseDateFragment.OnChooseDateListener` so the picker opened by `openDatePicker`
 * can pass the chosen range back through `onDateSelect`.
 */
class TargetListFragment : Fragment(), ChooseDateFragment.OnChooseDateListener {
    /**
     * Fed with the `past` list of each reply and built with `true`, while `comingAdapter` gets
     * `upcoming` and is built with `false`.
     */
    private var historyAdapter: TaskHistoryAdapter? = null
    private var comingAdapter: TaskHistoryAdapter? = null
    /**
     * Read from the "type" argument in `onViewCreated` and passed to both adapters, the add-target
     * screen and every request.
     */
    private var targetType: String? = null
    /**
     * Holds each request's subscription so that `onDestroyView` can drop all of them at once.
     */
    private val disposable = CompositeDisposable()

    /**
     * Both dates stay empty until `onDateSelect` sets them, and they are sent as they are with
     * every request.
     */
    private var startDate = ""
    private var endDate = ""

    companion object {
        private const val TAG = "TargetListFragment"

        /**
         * Builds the fragment with "overall" under the "type" key, which `onViewCreated` reads
         * back into `targetType`.
         */
        fun overall(): TargetListFragment {
            val fragment = TargetListFragment()
            val bundle = Bundle()
            bundle.putString("type", "overall")
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_target_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the adapters are built, because each adapter takes the type in its
        // constructor.
        targetType = arguments?.getString("type")
        // The button is shown only for an admin with an attached activity, and a click opens
        // `AddTargetActivity` only when the host's `userId_2` is non-null.
        if (PreferenceUtils.getInstance().isAdmin && activity != null) {
            view.findViewById<FloatingActionButton>(R.id.fab).show()
            view.findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
                val userId2 = (activity as TaskListActivity).userId_2
                if (userId2 != null) {
                    AddTargetActivity.start(activity!!, userId2, targetType)
                }
            }
        } else {
            view.findViewById<FloatingActionButton>(R.id.fab).hide()
        }
        historyAdapter = TaskHistoryAdapter(activity!!, true, targetType)
        view.historyList.layoutManager = LinearLayoutManager(activity)
        view.historyList.isNestedScrollingEnabled = false
        view.historyList.adapter = historyAdapter
        view.historyList.addItemDecoration(DividerItemDecoration(activity!!,
                DividerItemDecoration.VERTICAL))

        comingAdapter = TaskHistoryAdapter(activity!!, false, targetType)
        view.comingList.layoutManager = LinearLayoutManager(activity)
        view.comingList.isNestedScrollingEnabled = false
        view.comingList.adapter = comingAdapter
        view.comingList.addItemDecoration(DividerItemDecoration(activity!!,
                DividerItemDecoration.VERTICAL))

        // A pull-to-refresh reruns `onResume`, which starts a new request with the current type
        // and date range.
        view.refreshLayout.setOnRefreshListener {
            onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // The user id comes from a `TaskListActivity` host, and any other host sends an empty
        // string instead.
        val userId = if (activity is TaskListActivity) {
            (activity as TaskListActivity).userId_2
        } else {
            ""
        }

        // The spinner starts before the request, and both the success and the error consumers turn
        // it off.
        view!!.refreshLayout.isRefreshing = true
        // `subscribeOn` runs the network call on the io scheduler, while `observeOn` delivers the
        // result on the main thread, where the views may be touched.
        disposable.add(APIService.employeeApi.getTargets(userId, startDate, endDate, targetType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer { response ->
                    view!!.refreshLayout.isRefreshing = false
                    // There are four outcomes: success with data, success with null data, a
                    // `success` other than "1", and a null response. Every outcome other than the
                    // first empties both adapters and shows both empty-state views.
                    response?.let {
                        // The comparison ignores case, and a null `success` fails it and goes to
                        // the server-message branch.
                        if ("1".equals(it.success, true)) {
                            if (it.data != null) {
                                // Each list is decided on its own. For example, 3 upcoming and 0
                                // past items shows `comingList` and hides `historyList` behind
                                // `noTaskHistory`.
                                if (it.data?.upcoming.isNullOrEmpty().not()) {
                                    comingAdapter?.updateList(it.data?.upcoming as ArrayList<TaskResponse.TaskData.TaskModel>)
                                    view!!.noCurrentTask.visibility = View.GONE
                                    view!!.comingList.visibility = View.VISIBLE
                                } else {
                                    comingAdapter?.updateList(arrayListOf<TaskResponse.TaskData.TaskModel>())
                                    view!!.noCurrentTask.visibility = View.VISIBLE
                                    view!!.comingList.visibility = View.GONE
                                }

                                if (it.data?.past.isNullOrEmpty().not()) {
                                    historyAdapter?.updateList(it.data?.past as ArrayList<TaskResponse.TaskData.TaskModel>)
                                    view!!.historyList.visibility = View.VISIBLE
                                    view!!.noTaskHistory.visibility = View.GONE
                                } else {
                                    historyAdapter?.updateList(arrayListOf<TaskResponse.TaskData.TaskModel>())
                                    view!!.historyList.visibility = View.GONE
                                    view!!.noTaskHistory.visibility = View.VISIBLE
                                }
                            } else {
                                comingAdapter?.updateList(arrayListOf<TaskResponse.TaskData.TaskModel>())
                                historyAdapter?.updateList(arrayListOf<TaskResponse.TaskData.TaskModel>())
                                view!!.noCurrentTask.visibility = View.VISIBLE
                                view!!.comingList.visibility = View.GONE
                                view!!.historyList.visibility = View.GONE
                                view!!.noTaskHistory.visibility = View.VISIBLE
                            }
                        } else {
                            // Shows the server's own `message` on the refresh layout.
                            SnackBarUtils.show(view!!.refreshLayout, it.message)
                            comingAdapter?.updateList(arrayListOf<TaskResponse.TaskData.TaskModel>())
                            historyAdapter?.updateList(arrayListOf<TaskResponse.TaskData.TaskModel>())
                            view!!.noCurrentTask.visibility = View.VISIBLE
                            view!!.comingList.visibility = View.GONE
                            view!!.historyList.visibility = View.GONE
                            view!!.noTaskHistory.visibility = View.VISIBLE
                        }
                    } ?: {
                        SnackBarUtils.show(view!!.refreshLayout, "An error occurred.")
                        comingAdapter?.updateList(arrayListOf<TaskResponse.TaskData.TaskModel>())
                        historyAdapter?.updateList(arrayListOf<TaskResponse.TaskData.TaskModel>())
                        view!!.noCurrentTask.visibility = View.VISIBLE
                        view!!.comingList.visibility = View.GONE
                        view!!.historyList.visibility = View.GONE
                        view!!.noTaskHistory.visibility = View.VISIBLE
                    }()
                }, Consumer {
                    view!!.refreshLayout.isRefreshing = false
                    Log.e(TAG, "onResume: ", it)
                }))
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Opens the date picker and still passes the item on to `super`.
        if (item?.itemId == R.id.dateSelect) {
            openDatePicker()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Adds the menu that holds the `dateSelect` item handled in `onOptionsItemSelected`.
     */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_date_picker, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Seeds the picker with the current range, or with today's date for both ends when neither
     * date has been chosen yet. For example, on first use both "start" and "end" are
     * `M.todayDate()`.
     */
    private fun openDatePicker() {
        val fragment = ChooseDateFragment()
        fragment.setOnChooseDateListener(this)
        val bundle = Bundle().apply {
            if ((TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate))) {
                putString("start", M.todayDate())
                putString("end", M.todayDate())
            } else {
                putString("start", startDate)
                putString("end", endDate)
            }
        }
        fragment.arguments = bundle
        fragment.show(fragmentManager, "CHOOSE_DATE")
    }

    /**
     * Stores the range first so that the `onResume` call that follows sends it in the new request.
     */
    override fun onDateSelect(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
        this.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending requests are dropped so their handlers do not run after the fragment's view is
        // destroyed.
        disposable.clear()
    }
}
