package cylanor.my.distributor.tracker.vmClasses

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import java.net.ConnectException
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.HistoryAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.History
import cylanor.my.distributor.tracker.models.History_
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * Loads the history list for the logged-in employee or the selected model. When view is null,
 * every error is dropped silently.
 */
class HistoryVM(context: Context, private val recyclerview: RecyclerView, private val view: View?, model: EmployeeModel?) : BaseObservable() {

    companion object {
        private val TAG = HistoryVM::class.java.simpleName
    }

    internal var idModel: String? = null
    internal var context = context
    internal var appointment = ObservableField<String>()
    internal var model: EmployeeModel? = model
    private val historyAdapter: HistoryAdapter
    /**
     * Starts false and nothing in this class sets it true; the callbacks only ever set it false.
     */
    val progressVisible = ObservableField(false)

    init {
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.setHasFixedSize(true)
        historyAdapter = HistoryAdapter(context, arrayListOf())
        this.recyclerview.adapter = historyAdapter
    }

    fun onResume() {
        getHistory()
    }


    private fun getHistory() {
        val id: String?
        if (PreferenceUtils.getInstance().isEmployee) {
            id = PreferenceUtils.getInstance().userId
        } else {
            id = model?.getId()
            // The adapter receives the id only on this path. For employees it keeps whatever id it
            // already held.
            historyAdapter.setId(id)
        }


        APIService.getEmployeeApi().historyApi(id).enqueue(object : Callback<History> {
            override fun onResponse(call: Call<History>, response: Response<History>) {
                // Hidden for every response, including one with a null body.
                progressVisible.set(false)
                val history = response.body()
                if (history != null) {
                    if ("1".equals(history.success, true)) {
                        val history = history.history
                        if (history != null) {
                            historyAdapter.setArrayList(history as ArrayList<History_>)
                        } else {
                            // A successful reply with no list clears the rows.
                            historyAdapter.setArrayList(arrayListOf())
                        }
                    } else {
                        // A non-success reply leaves the previous rows in place.
                        view?.let {
                            // String concatenation turns a null message into the text "null".
                            Snackbar.make(view, "" + history.message, Snackbar.LENGTH_LONG).show()
                        }
                    }
                } else {
                    view?.let {
                        Snackbar.make(view, "Unknown Error Occurred", Snackbar.LENGTH_LONG).show()
                    }
                }
            }

            // Failures keep the current rows and only show a message.
            override fun onFailure(call: Call<History>, t: Throwable) {
                if (t is ConnectException) {
                    view?.let {
                        SnackBarUtils.show(view, R.string.no_internet)
                    }
                } else {
                    view?.let {
                        SnackBarUtils.show(view, t.localizedMessage)
                    }
                }
                progressVisible.set(false)
            }
        })
    }


}
