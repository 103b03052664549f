/*
 * Shows route plans in a RecyclerView, one row per plan with its date range, plan type and outlet
 * count, and lets non-employee users edit or delete a plan from a popup menu. Binding reads the
 * model at the bound position. The holder's click listeners are set once in its init block and
 * look up the model again at tap time through adapterPosition, so they act on the plan the row
 * shows when tapped. Delete asks for confirmation in a dialog, calls the API on the IO scheduler
 * and reports the outcome with a snackbar on the main thread. Each request is kept in the shared
 * CompositeDisposable until onDestroy clears it.
 */
package cylanor.my.distributor.tracker.adpaters

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.support.v7.view.menu.MenuBuilder
import android.support.v7.view.menu.MenuPopupHelper
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.fenvezo.core.adapters.CoreAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.RouteOutletListActivity
import cylanor.my.distributor.tracker.admin.AssignRoutePlanActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.RouteListResponse
import cylanor.my.distributor.tracker.utils.EventBus
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.utils.hide
import cylanor.my.distributor.tracker.utils.show

/**
 * Rows are RouteListModel items; arrayList, layoutInflater and context used below are inherited
 * from CoreAdapter.
 */
class AssignedRoutePlanAdapter constructor(context: Context, private val userId: String?) :
    CoreAdapter<RouteListResponse.RouteListModel, AssignedRoutePlanAdapter.RoutePlanViewHolder>(context = context) {

    /**
     * Holds the delete requests started from every row; clear() disposes them but, unlike
     * dispose(), still accepts new ones afterwards.
     */
    val disposable = CompositeDisposable()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutePlanViewHolder {
        return RoutePlanViewHolder(layoutInflater.inflate(R.layout.adapter_item_assigned_route_plan, parent, false))
    }

    override fun onBindViewHolder(holder: RoutePlanViewHolder, position: Int) {
        // The cast throws ClassCastException if an item in arrayList is not a RouteListModel.
        val it = arrayList[position] as RouteListResponse.RouteListModel
        // Joins the two dates with " - "; how each date looks is decided by M.getFormattedDate.
        holder.date.text =
            String.format(Locale.ENGLISH, "%s - %s", M.getFormattedDate(it.start_date), M.getFormattedDate(it.end_date))
        holder.routeType.text = it.route_plan

        // Only non-employees see the options icon; for employees it is GONE, so its menu cannot be
        // opened even though the listener stays attached.
        if (!PreferenceUtils.instance.isEmployee) {
            holder.options.visibility = View.VISIBLE
        } else {
            holder.options.visibility = View.GONE
        }

        val outletsInfo = it.outletsInfo
        // A null list and an empty list are treated alike: the count is hidden and the button
        // reads "No Outlet". The button's click still opens the plan's outlets, whatever the
        // label.
        if (outletsInfo != null && outletsInfo.isNotEmpty()) {
            // For example, a plan with three outlets shows "3" and the button reads "View".
            holder.itemView.findViewById<TextView>(R.id.outletCount).show()
            holder.itemView.findViewById<TextView>(R.id.outletCount).text = it.outletsInfo!!.size.toString()
            holder.itemView.findViewById<TextView>(R.id.btnViewOutlets).text = "View"
        } else {
            holder.itemView.findViewById<TextView>(R.id.outletCount).hide()
            holder.itemView.findViewById<TextView>(R.id.btnViewOutlets).text = "No Outlet"
        }
    }

    /**
     * The owner calls this when the list goes away; disposing pending deletes keeps their
     * callbacks from showing snackbars afterwards.
     */
    fun onDestroy() {
        disposable.clear()
    }

    companion object {
        private const val TAG = "RoutePlanAdapter"
    }

    inner class RoutePlanViewHolder @SuppressLint("RestrictedApi") constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var date: TextView = itemView.findViewById(cylanor.my.wotra.tracker.R.id.date)
        var routeType: TextView = itemView.findViewById(R.id.route_type)
        var options: ImageView = itemView.findViewById(cylanor.my.wotra.tracker.R.id.options)

        init {
            // Set once for the life of the holder, so the listener works for whichever plan the
            // holder is later bound to.
            options.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val menu = PopupMenu(context, v)
                    menu.menuInflater.inflate(R.menu.menu_edit_delete, menu.menu)
                    // Edit and delete return true to mark the click handled; any other item falls
                    // through to the final false.
                    menu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            cylanor.my.wotra.tracker.R.id.delete -> {
                                menu.dismiss()
                                val dialog = Dialog(context)
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                dialog.setContentView(R.layout.popup_delete)
                                // Width is set after setContentView so the confirmation dialog
                                // spans the screen width.
                                dialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                                val btnDelete = dialog.findViewById<Button>(cylanor.my.wotra.tracker.R.id.delete)
                                val btnCancel = dialog.findViewById<Button>(cylanor.my.wotra.tracker.R.id.cancel)
                                val ivClose = dialog.findViewById<ImageView>(cylanor.my.wotra.tracker.R.id.close)
                                btnCancel.setOnClickListener { dialog.dismiss() }
                                ivClose.setOnClickListener { dialog.dismiss() }
                                btnDelete.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(view: View) {
                                        // The dialog closes before the request starts, and results
                                        // are shown on v, the options icon, rather than on the
                                        // dialog.
                                        dialog.dismiss()
                                        // The plan id is read at the moment Delete is pressed,
                                        // using the holder's current adapterPosition.
                                        disposable.add(APIService.getEmployeeApi()
                                            .deleteQuotation(
                                                (arrayList[adapterPosition] as RouteListResponse.RouteListModel).id,
                                                "route_plan"
                                            )
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe({ response ->
                                                if (response != null) {
                                                    // The comparison with "1" ignores case; any other
                                                    // value, null included, takes the else branch and
                                                    // shows the server's message instead.
                                                    if ("1".equals(response.success, true)) {
                                                        SnackBarUtils.show(v, response.message)
                                                        // Success only notifies routeDeleteObserver
                                                        // subscribers; this adapter does not remove the row
                                                        // from arrayList itself.
                                                        EventBus.getInstance().routeDeleteObserver.onNext(true)
                                                    } else {
                                                        SnackBarUtils.show(v, response.message)
                                                    }
                                                } else {
                                                    // A null response has no message of its own, so a
                                                    // generic string resource is shown.
                                                    SnackBarUtils.show(
                                                        v,
                                                        R.string.unexpected_error
                                                    )
                                                }
                                            }, { error ->
                                                Log.e(TAG, "RoutePlanViewHolder: ", error)
                                                // Network and parsing failures reach here and show
                                                // the throwable's localized message.
                                                SnackBarUtils.show(v, error.localizedMessage)
                                            })
                                        )
                                    }
                                })
                                dialog.show()
                                return@setOnMenuItemClickListener true
                            }
                            cylanor.my.wotra.tracker.R.id.edit -> {
                                menu.dismiss()
                                // The model is passed as it stands at the row's current position
                                // when Edit is chosen.
                                AssignRoutePlanActivity.startUpdate(
                                    context,
                                    arrayList[adapterPosition] as RouteListResponse.RouteListModel
                                )
                                return@setOnMenuItemClickListener true
                            }
                            else -> {
                            }
                        }
                        false
                    }

                    // The menu is shown through MenuPopupHelper rather than PopupMenu.show() so
                    // that item icons can be forced visible; these restricted support classes are
                    // why the constructor carries @SuppressLint("RestrictedApi").
                    val menuPopupHelper = MenuPopupHelper(context, menu.menu as MenuBuilder, v)
                    menuPopupHelper.setForceShowIcon(true)
                    menuPopupHelper.show()
                }
            })

            // Tapping the outlets button opens the outlets of the plan, as a tap on an own plan does.
            itemView.findViewById<TextView>(R.id.btnViewOutlets).setOnClickListener {
                RouteOutletListActivity.start(context, (arrayList[adapterPosition] as RouteListResponse.RouteListModel).id)
            }
        }
    }
}
