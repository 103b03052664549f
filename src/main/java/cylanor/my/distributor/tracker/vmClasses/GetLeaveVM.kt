/*
 * Fetches one employee's leave list from the employee API and shows it in a RecyclerView through
 * GetLeavesAdapter, with a bindable progress flag and snackbars for errors. The constructor sets
 * up the list and subscribes to the leave-delete event, so each delete reloads the list. The host
 * calls onResume to load and onDestroy to drop that subscription. getLeaves picks whose leaves to
 * fetch from the action, the stored role and the passed employee model, and each reply replaces
 * the adapter's data.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.LeaveActivity
import cylanor.my.distributor.tracker.adpaters.GetLeavesAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.GetLeave
import cylanor.my.distributor.tracker.models.Leaves
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.EventBus
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * The action and id are used only for the notification case, and model supplies the id for users
 * who are not employees. fab is the anchor for every snackbar shown by this class.
 */
class GetLeaveVM(context: Context, private val root: View, private val recyclerview: RecyclerView,
                 private val model: EmployeeModel?, private val id: String?, private val action: String?,
                 private val fab: View) : BaseObservable() {

    companion object {
        var TAG = GetLeaveVM::class.java.simpleName
    }

    internal var context = context
    val fabVisible = ObservableField(false)
    /**
     * Set to true during construction and back to false on every reply or failure of getLeaves.
     */
    val progressVisible = ObservableField(false)
    private val disposable = CompositeDisposable()

    internal lateinit var getLeavesAdapter: GetLeavesAdapter


    init {

        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(context)
        // The adapter starts with an empty list, so the RecyclerView has an adapter before the
        // first reply arrives.
        getLeavesAdapter = GetLeavesAdapter(context, arrayListOf())
        recyclerview.adapter = getLeavesAdapter
        // The spinner stays up until a reply arrives, and nothing is requested until onResume
        // calls getLeaves.
        progressVisible.set(true)
        // Reload the list whenever a leave gets deleted
        disposable.add(EventBus.getInstance().leaveDeleteObserver.subscribe({
            onResume()
        }, { it.printStackTrace() }))
    }

    fun onResume() {
        getLeaves()
    }


    fun onFabClick() {
        LeaveActivity.start(context);
    }


    fun getLeaves() {

        // The order of the branches matters: the notification action wins over the role. For
        // example, action "Notification_Leave" (case is ignored) uses this.id even for an
        // employee. Otherwise an employee gets their own userId and anyone else gets model's id,
        // which is null when model is null.
        val id = when {
            "notification_leave".equals(action, true) -> this.id
            PreferenceUtils.getInstance().isEmployee -> PreferenceUtils.getInstance().userId
            else -> model?.id
        }

        APIService.getEmployeeApi().getLeave(id).enqueue(object : Callback<GetLeave> {
            override fun onResponse(call: Call<GetLeave>, response: Response<GetLeave>) {

                val leave = response.body()
                progressVisible.set(false)
                // A null body hides the spinner and leaves the current list unchanged.
                if (leave != null) {
                    // success is compared to "1" ignoring case. Any other value clears the list
                    // and shows the server's message.
                    if ("1".equals(leave.success, true)) {
                        val leaves = leave.leaves
                        // A successful reply with a null leaves list keeps whatever rows were
                        // already shown.
                        if (leaves != null)
                            getLeavesAdapter.setListData(leaves as ArrayList<Leaves>)
                    } else {
                        getLeavesAdapter.setListData(arrayListOf())
                        progressVisible.set(false)
                        Snackbar.make(fab, leave.message.toString(), Snackbar.LENGTH_LONG).show()
                    }
                }
            }

            override fun onFailure(call: Call<GetLeave>, t: Throwable) {
                // Every failure clears the list. A ConnectException shows the fixed no-internet
                // string, and any other error shows the throwable's own message.
                getLeavesAdapter.setListData(arrayListOf())
                if (t is ConnectException) {
                    SnackBarUtils.show(fab, R.string.no_internet)
                } else {
                    SnackBarUtils.show(fab, t.localizedMessage)
                }
                progressVisible.set(false)
            }
        })

    }


    fun onDestroy() {
        // Clearing disposes the leave-delete subscription, so later deletes no longer trigger
        // getLeaves.
        disposable.clear()
    }

}
