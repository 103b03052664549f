/*
 * Builds a fixed list of seven dashboard tiles and binds it to the supplied grid through a
 * DashboardAdapter when the view model is created. Each tile is an id, a drawable and a label. If
 * the grid is null, the list is still built but nothing is attached. The employee model is stored,
 * but nothing shown here reads it.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.content.Context
import android.databinding.BaseObservable
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import java.util.ArrayList
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.DashboardAdapter
import cylanor.my.distributor.tracker.models.admin.EmployeeModel

class DashboardVM(context: Context, gridView: GridView?, model: EmployeeModel?) : BaseObservable() {
    internal var context: Context
    private val model: EmployeeModel?

    init {
        this.context = context
        this.model = model

        val adapter = DashboardAdapter(context, getItems())
        // The ?. calls skip both the adapter and the listener assignment when gridView is null.
        gridView?.adapter = adapter
        gridView?.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Clicks on dashboard items are not handled here
            }
        }
    }

    /**
     * Returns a new list on every call, with ids 1 to 7 added in insertion order.
     */
    private fun getItems(): ArrayList<DashboardAdapter.DashboardModel> {
        val list = ArrayList<DashboardAdapter.DashboardModel>()
        list.add(DashboardAdapter.DashboardModel(1, R.drawable.markattendance, "Mark Attendance"))
        list.add(DashboardAdapter.DashboardModel(2, R.drawable.daily_status, "Add Daily Status"))
        list.add(DashboardAdapter.DashboardModel(3, R.drawable.appointments, "View Today's Appointments"))
        list.add(DashboardAdapter.DashboardModel(4, R.drawable.target, "Target Alloted"))
        list.add(DashboardAdapter.DashboardModel(5, R.drawable.history, "History"))
        list.add(DashboardAdapter.DashboardModel(6, R.drawable.wallet, "TA/DA"))
        list.add(DashboardAdapter.DashboardModel(7, R.drawable.holiday, "Leaves Record "))
        return list
    }
}
