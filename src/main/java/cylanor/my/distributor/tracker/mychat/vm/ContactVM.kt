/*
 * Loads the employee list for the contact screen: the constructor binds the RecyclerView to a
 * ChatListAdapter, onResume starts getEmployeeList, and onPause disposes the request. A success
 * response replaces the adapter list and writes that list to employees.json through CacheManager.
 * A non-success response, a null response or an error empties the list and shows a Snackbar. The
 * disposable field holds only the latest subscription, and that is the one onPause disposes.
 */
package cylanor.my.distributor.tracker.mychat.vm

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.google.gson.reflect.TypeToken
import com.fenvezo.core.utils.CacheManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.util.ArrayList

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.admin.EmployeeListResponse
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.mychat.adpaters.ChatListAdapter
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class ContactVM(private var context: Context, private val root: View, recyclerview: RecyclerView) : BaseObservable() {
    /**
     * Null until the first onResume; each fetch replaces it with the new subscription.
     */
    private var disposable: Disposable? = null
    /**
     * Starts true, so loading shows before the first callback; every callback path sets it to
     * false.
     */
    val progress = ObservableField(true)
    private val chatListAdapter: ChatListAdapter

    init {
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.setHasFixedSize(true)
        recyclerview.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        chatListAdapter = ChatListAdapter(context, ArrayList())
        recyclerview.adapter = chatListAdapter
    }


    fun onResume() {
        getEmployeeList()
    }

    fun onPause() {
        // Guards against onPause coming before any onResume has started a request.
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    private fun getEmployeeList() {
        // The request sends the stored user id together with the value returned by
        // M.getUserType().
        disposable = APIService.getEmployeeApi()
                .employeeListApi(PreferenceUtils.getInstance().userId, M.getUserType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<EmployeeListResponse> {

                    override fun accept(employeeModelResponse: EmployeeListResponse?) {
                        progress.set(false)
                        if (employeeModelResponse != null) {
                            // Any success value other than "1" is treated as finding no employees.
                            if ("1".equals(employeeModelResponse.success, ignoreCase = true)) {
                                val employeeModels = employeeModelResponse.employeeModel!!
                                chatListAdapter.setArrayList(employeeModels)
                                if (employeeModels != null) {
                                    // Cache the employee list locally
                                    val cacheManager = CacheManager(context)
                                    // The anonymous TypeToken subclass keeps the generic type
                                    // ArrayList<EmployeeModel> at runtime, so Gson knows the
                                    // element type despite erasure.
                                    val itemType = object : TypeToken<ArrayList<EmployeeModel>>() {}.type
                                    cacheManager.writeJson(
                                            employeeModels,
                                            itemType,
                                            "employees.json")
                                }
                            } else {
                                Snackbar.make(root, "No Employee Found.", Snackbar.LENGTH_LONG).show()
                                // Emptying the adapter keeps contacts from an earlier load from
                                // staying on screen.
                                chatListAdapter.setArrayList(ArrayList())
                            }
                        } else {
                            progress.set(false)
                            chatListAdapter.setArrayList(ArrayList())
                            Snackbar.make(root, "Unknown Error Occurred", Snackbar.LENGTH_LONG).show()
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        progress.set(false)
                        // The error path also empties the list before it shows the message.
                        chatListAdapter.setArrayList(ArrayList())
                        if (e is ConnectException) {
                            SnackBarUtils.show(root, R.string.no_internet)
                        } else {
                            SnackBarUtils.show(root, e.localizedMessage)
                        }
                    }
                })

    }
}
