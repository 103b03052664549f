/*
 * Backs an employee list screen with data-bound state. getEmployeeList fetches the list through
 * DataRepository, using an API call and the employees.json cache name, then hands the list to the
 * adapter, records the counts and rewrites the cache. onResume and onRefresh start that load, and
 * onPause clears pending subscriptions so a late response is not delivered. search filters the
 * in-memory employeeList without a network call, and loads are skipped while its query is
 * non-empty. The adapter gets this object as its DeleteEmployee callback, and fabSubCheck checks
 * the stored employee limit before opening the add screen.
 */
package cylanor.my.distributor.tracker.admin.vm

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.google.gson.reflect.TypeToken
import com.fenvezo.core.utils.CacheManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.io.IOException
import java.net.ConnectException

import jxl.write.WriteException

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.admin.AddEmployeeDetailActivity
import cylanor.my.distributor.tracker.admin.EmployeeListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.callback.DeleteEmployee
import cylanor.my.distributor.tracker.datasource.DataRepository
import cylanor.my.distributor.tracker.models.admin.EmployeeListResponse
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.DialogUtils
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class EmployeeListActivityVM(private val context: Context,
                             private val view: View?,
                             private val recyclerView: RecyclerView?,
                             private val floating: FloatingActionButton?,
                             private val action: String?) : BaseObservable(), DeleteEmployee {

    /**
     * Set true when a load starts and set false again in every outcome of getEmployeeList,
     * success, failure or error.
     */
    private val progressVisible = ObservableField(false)
    private val onFab = ObservableField(true)
    /**
     * Holds the employeeCount value from preferences; fabSubCheck treats it as the ceiling for
     * adding employees.
     */
    private val employeeCount = ObservableField(0)
    /**
     * Holds the loaded list size, or the number of matches after a search.
     */
    private val totalEmployeeCount = ObservableField(0)

    private val disposable = CompositeDisposable()
    /**
     * False while a search query is non-empty, so refresh is disabled during filtering.
     */
    private val refreshEnable = ObservableField(true)
    /**
     * The full last loaded list; search filters it and export writes it.
     */
    private val employeeList = ArrayList<EmployeeModel>()
    private val originalList = ArrayList<EmployeeModel>()
    private val employeeListAdapter:EmployeeListAdapter
    /**
     * Empty means no filter; any other value makes getEmployeeList return without loading.
     */
    private var query = ""

    init {

        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.setHasFixedSize(true)
        // Passing this as the DeleteEmployee callback is what routes adapter deletions to
        // onDelete.
        employeeListAdapter = EmployeeListAdapter(context, this,action)
        recyclerView?.adapter = employeeListAdapter

        employeeCount.set(PreferenceUtils.getInstance().employeeCount)
    }

    fun getProgressVisible(): ObservableField<Boolean> = progressVisible

    fun getOnFab(): ObservableField<Boolean> = onFab

    fun getEmployeeCount(): ObservableField<Int> = employeeCount

    fun getTotalEmployeeCount(): ObservableField<Int> = totalEmployeeCount

    fun getRefreshEnable(): ObservableField<Boolean> = refreshEnable


    fun onResume() {
        getEmployeeList()

    }

    fun onRefresh() {
        getEmployeeList()
    }

    fun onPause() {
        // clear disposes pending loads but keeps the composite usable, so the next onResume can
        // add a new subscription.
        disposable.clear()
    }

    private fun getEmployeeList() {
        // no reload while a search filter is active
        if (!TextUtils.isEmpty(query)) return
        val userId = PreferenceUtils.getInstance().userId
        progressVisible.set(true)

        val type = object : TypeToken<EmployeeListResponse>() {}.type
        // The same file name is used by writeJson below, so the repository and the cache write
        // share one file.
        disposable.add(DataRepository<EmployeeListResponse>(context, type,
                APIService.employeeApi.employeeListApi(userId, M.getUserType()), "employees.json")
                .getData().subscribe(Consumer {
            progressVisible.set(false)
            employeeCount.set(PreferenceUtils.getInstance().employeeCount)

            if (it != null) {
                // Any success value other than "1", compared case-insensitively, takes the failure
                // branch.
                if (it.success.equals("1", true)) {
                    val list = it.employeeModel
                    if (list != null) {

                        // The list size is stored as a string, for example "7" for seven
                        // employees.
                        PreferenceUtils.getInstance().setCurrentEmployeeCount(list.size.toString())

                        employeeListAdapter?.submitList(list)
                        totalEmployeeCount.set(list.size)
                        employeeList.clear()
                        employeeList.addAll(list)

                        originalList.clear()
                        originalList.addAll(list)
                        if (!TextUtils.isEmpty(query)) search(query)

                        val m = CacheManager(context)
                        val t = object : TypeToken<List<EmployeeModel>>() {}.type
                        m.writeJson(list, t, "employees.json")
                    } else {
                        PreferenceUtils.getInstance().setCurrentEmployeeCount(0.toString())
                    }
                } else {
                    PreferenceUtils.getInstance().setCurrentEmployeeCount(0.toString())
                    // On failure the server message is shown, the list is emptied and the screen
                    // closes; the cast requires context to be an Activity.
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()

                    employeeListAdapter?.submitList(ArrayList<EmployeeModel>())
                    (context as Activity).finish()
                }
            } else {
                progressVisible.set(false)
                PreferenceUtils.getInstance().setCurrentEmployeeCount(0.toString())
                employeeListAdapter?.submitList(ArrayList<EmployeeModel>())
                // A null response shows a snackbar anchored to the floating button, and nothing is
                // shown if that button is null.
                floating?.let { Snackbar.make(it, "Unknown Error Occurred", Snackbar.LENGTH_LONG).show() }
            }

        }, Consumer {
            progressVisible.set(false)
            employeeListAdapter?.submitList(ArrayList<EmployeeModel>())

            // A ConnectException shows the no_internet string; any other error shows its own
            // localized message.
            if (it is ConnectException) view?.let { it1 -> SnackBarUtils.show(it1, R.string.no_internet) }
            else view?.let { it1 -> SnackBarUtils.show(it1, it.localizedMessage) }

        }))
    }

    fun fabSubCheck() {
        // Elvis binds tighter than the comparison, so each null counts as 0. With a limit of 10
        // and 7 loaded, the add screen opens; with 10 and 10, the limit dialog appears.
        if (employeeCount.get() ?: 0 > totalEmployeeCount.get() ?: 0) {
            AddEmployeeDetailActivity.start(context)
        } else {
            DialogUtils.showGenericDialog(context, object : DialogUtils.OnHandleDialog {
                override fun onPositive(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onNegative(dialog: Dialog) {}
            }, "Employee Limit Reached", context.getString(R.string.employee_count_exceed), false, "OK", "Cancel")
        }
    }

    override fun onDelete() {
        Toast.makeText(context, "Employee deleted successfully.", Toast.LENGTH_SHORT).show()
        // The query is cleared for the call so the list is refetched; the filter is reapplied
        // after the load.
        val q = query
        query = ""
        getEmployeeList()
        // The query is restored right after the call returns, so the success handler sees it and
        // calls search again.
        query = q
    }

    fun export() {
        if (employeeListAdapter != null) {
            try {
                // Exports employeeList, the full loaded list, not the rows currently filtered on
                // screen.
                M.exportEmployees(context, view, employeeList)
            } catch (e: IOException) {
                e.printStackTrace()
                view?.let { SnackBarUtils.show(it, e.localizedMessage) }
            } catch (e: WriteException) {
                e.printStackTrace()
                view?.let { SnackBarUtils.show(it, e.localizedMessage) }
            }

        }
    }

    fun search(query: String) {
        refreshEnable.set(TextUtils.isEmpty(query))
        this.query = query
        val list = employeeList.filter {
            it.name?.startsWith(query, true) ?: false ||
                    it.phone?.startsWith(query, true) ?: false ||
                    it.email.startsWith(query, true) ||
                    it.id?.startsWith(query, true) ?: false ||
                    it.address?.startsWith(query, true) ?: false ||
                    it.designation?.startsWith(query, true) ?: false
        }

        employeeListAdapter?.submitList(ArrayList(list))
        // After a search the total shows the match count, which fabSubCheck then compares with the
        // limit.
        totalEmployeeCount.set(list.size)
    }


    companion object {
        private const val TAG = "EmployeeListActivityVM"
    }

}
