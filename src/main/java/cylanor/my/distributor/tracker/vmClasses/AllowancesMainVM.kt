/*
 * Drives the allowance list screen. It attaches an AllowanceAdapter that starts empty to the
 * RecyclerView, then fills it from the allowance API. A fetch runs on every OnResume call and on
 * every event from EventBus allowanceDeleteObserver, so the list refreshes after a row is deleted.
 * The progress flag is set before each request and cleared when it finishes. onDestroy must be
 * called to drop the EventBus subscription.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.FloatingActionButton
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
import cylanor.my.distributor.tracker.activities.AllowancesActivity
import cylanor.my.distributor.tracker.adpaters.AllowanceAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.Allowance.Allowance
import cylanor.my.distributor.tracker.models.Allowance.Allowance_list
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.EventBus
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class AllowancesMainVM(internal var context: Context, private val root: View, private val fab: FloatingActionButton, recyclerview: RecyclerView, private val employeeModel: EmployeeModel?, private val id: String?, private val action: String?) : BaseObservable() {
    val fabVisible = ObservableField<Boolean>(false)
    val progressVisible = ObservableField<Boolean>(false)
    /**
     * Holds the EventBus subscription so that onDestroy can release it.
     */
    private val disposable = CompositeDisposable()

    internal var allowanceAdapter: AllowanceAdapter

    init {

        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.setHasFixedSize(true)
        allowanceAdapter = AllowanceAdapter(context, ArrayList())
        recyclerview.adapter = allowanceAdapter

        // Each delete event triggers a full reload. Errors are only printed, and the subscription
        // stays active until onDestroy.
        disposable.add(EventBus.getInstance().allowanceDeleteObserver.subscribe({ aBoolean -> OnResume() }, { throwable -> throwable.printStackTrace() }))
    }

    fun OnResume() {
        getAllowance()
    }


    fun onFabClick() {
        AllowancesActivity.start(context)
    }

    private fun getAllowance() {
        // The id is chosen in order. If action equals "notification", ignoring case, the passed id
        // is used. Otherwise an employee gets their own userId, and an admin or sub-admin gets
        // employeeModel's id, which is null when there is no model. With none of these roles, the
        // id stays "".
        var id: String? = ""
        if ("notification".equals(action, ignoreCase = true)) {
            id = this.id
        } else if (PreferenceUtils.getInstance().isEmployee) {
            id = PreferenceUtils.getInstance().userId
        } else if (PreferenceUtils.getInstance().isAdmin) {
            id = employeeModel?.id
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            id = employeeModel?.id
        }
        progressVisible.set(true)
        // The request runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so the UI fields can be updated directly.
        APIService.employeeApi.allowance(id).enqueue(object : Callback<Allowance> {
            override fun onResponse(call: Call<Allowance>, response: Response<Allowance>) {
                progressVisible.set(false)
                val allowance = response.body()
                // A null body, which Retrofit returns for unsuccessful HTTP codes, leaves the
                // current list unchanged and shows no message.
                if (allowance != null) {
                    if ("1".equals(allowance.success, ignoreCase = true)) {
                        if (allowance.allowance_list != null)
                            // A null allowance_list is replaced by an empty list, so the adapter
                            // never receives null.
                            allowanceAdapter.setAllowanceList(allowance.allowance_list as ArrayList<Allowance_list>)
                        else
                            allowanceAdapter.setAllowanceList(ArrayList<Allowance_list>())
                    } else {
                        progressVisible.set(false)
                        // The server message is shown anchored on the fab, and the list is
                        // cleared.
                        Snackbar.make(fab, "" + allowance.message, Snackbar.LENGTH_LONG).show()
                        allowanceAdapter.setAllowanceList(ArrayList<Allowance_list>())
                    }
                }
            }

            override fun onFailure(call: Call<Allowance>, t: Throwable) {
                progressVisible.set(false)
                allowanceAdapter.setAllowanceList(ArrayList<Allowance_list>())
                // A ConnectException shows the no-internet string; any other failure shows its own
                // localized message.
                if (t is ConnectException) {
                    SnackBarUtils.show(fab, R.string.no_internet)
                } else {
                    SnackBarUtils.show(fab, t.localizedMessage)
                }
            }
        })
    }


    /**
     * clear() disposes the subscription but leaves the CompositeDisposable usable.
     */
    fun onDestroy() {
        disposable.clear()
    }

    companion object {
        internal var TAG = "AllowancesMainVM"
    }
}
