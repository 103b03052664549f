/*
 * Drives the sub admin list screen. At construction it wires a RecyclerView to a
 * SubAdminListAdapter, and on every onResume it refills the list from the server. Each fetch sends
 * the stored user id, sets progressVisible for the length of the call, stores the resulting count
 * in PreferenceUtils and replaces the adapter's data. The view model is also the adapter's
 * DeleteEmployee listener, so a delete from a row triggers the same reload.
 */
package cylanor.my.distributor.tracker.subadmin.vm

import android.app.Activity
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Toast

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.callback.DeleteEmployee
import cylanor.my.distributor.tracker.models.subadmin.SubAdminList
import cylanor.my.distributor.tracker.models.subadmin.Sub_employee_list
import cylanor.my.distributor.tracker.subadmin.AddSubAdminActivity
import cylanor.my.distributor.tracker.subadmin.SubAdminListAdapter
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * ViewModel for the sub admin list screen
 */
class SubAdminListVM(private val context: Context, recyclerview: RecyclerView, private val fab: FloatingActionButton, private val root: View) : BaseObservable(), DeleteEmployee {

    /**
     * Created empty in init and filled only through setArrayListData.
     */
    private val adminListAdapter: SubAdminListAdapter

    /**
     * Bound to a progress indicator; it is true only while the list request is in flight.
     */
    val progressVisible: ObservableField<Boolean> = ObservableField(false)


    init {

        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.setHasFixedSize(true)

        // Passes this as the DeleteEmployee listener, so a row can trigger a reload through
        // onDelete.
        adminListAdapter = SubAdminListAdapter(context, ArrayList(), this)
        recyclerview.adapter = adminListAdapter
    }

    /**
     * Floating action button click listener
     */
    fun OnFabClick() {
        AddSubAdminActivity.start(context)
    }

    /**
     * Reloads on every resume, so returning from the add or edit screen shows the current list.
     */
    fun onResume() {
        getSubAdminList()
    }


    /**
         * Get the list of all sub admins
         */
    private fun getSubAdminList() {
        val userId = PreferenceUtils.getInstance().userId
        val contactListCall = APIService.employeeApi.subAdminList(userId)
        progressVisible.set(true)
        contactListCall.enqueue(object : Callback<SubAdminList> {
            override fun onResponse(call: Call<SubAdminList>, response: Response<SubAdminList>) {
                progressVisible.set(false)
                val body = response.body()
                if (body != null) {
                    // success is compared as the string "1", ignoring case. Any other value is
                    // treated as a refusal from the server.
                    if ("1".equals(body.success, ignoreCase = true)) {

                        val sub_employee_list = body.sub_employee_list
                        if (sub_employee_list != null) {
                            // For example, three entries store the count "3".
                            PreferenceUtils.getInstance().setSubAdminCount(sub_employee_list.size.toString())
                            // The cast assumes the parsed list is an ArrayList; any other List
                            // type would throw ClassCastException.
                            adminListAdapter.setArrayListData(sub_employee_list as ArrayList<Sub_employee_list>)
                        } else {
                            PreferenceUtils.getInstance().setSubAdminCount(0.toString())
                            adminListAdapter.setArrayListData(ArrayList<Sub_employee_list>())
                        }

                    } else {
                        // On refusal the count is reset, the server message is shown, the list is
                        // emptied and the screen is closed. Closing needs the context to be an
                        // Activity.
                        PreferenceUtils.getInstance().setSubAdminCount(0.toString())
                        Toast.makeText(context, body.message, Toast.LENGTH_SHORT).show()
                        adminListAdapter.setArrayListData(ArrayList<Sub_employee_list>())
                        (context as Activity).finish()
                    }
                } else {
                    // A null body, as Retrofit returns for an error HTTP status, resets the count
                    // and empties the list but keeps the screen open.
                    PreferenceUtils.getInstance().setSubAdminCount(0.toString())
                    Toast.makeText(context, "Unknown error occurred", Toast.LENGTH_SHORT).show()
                    adminListAdapter.setArrayListData(ArrayList<Sub_employee_list>())
                }
            }

            // A network failure leaves the previous list and the stored count untouched; only the
            // progress flag is reset.
            override fun onFailure(call: Call<SubAdminList>, t: Throwable) {
                progressVisible.set(false)
                if (t is ConnectException) {
                    Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        })

    }

    /**
     * Called after a row's delete succeeds. It reloads the whole list rather than removing the
     * single row.
     */
    override fun onDelete() {
        onResume()
    }
}
