/*
 * Shows route plan entries in a RecyclerView list and offers edit and delete on rows the user
 * owns. onBindViewHolder fills each row from a RouteListResponse.RouteListModel, replacing empty
 * text with "-" and mapping plan_status to a label and colour. The view holder sets up the row
 * click and an options popup menu. Delete asks for confirmation in a dialog, calls the API on an
 * io thread and reports the result in a snackbar on the main thread. Each request subscription
 * goes into one CompositeDisposable, so the owning screen should call onDestroy when it goes away.
 */
package cylanor.my.distributor.tracker.adpaters

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.view.menu.MenuBuilder
import android.support.v7.view.menu.MenuPopupHelper
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenvezo.core.adapters.CoreAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.AddRoutePlanActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.RouteListResponse
import cylanor.my.distributor.tracker.utils.EventBus
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class RoutePlanAdapter(context: Context,
                       private val userId: String?) : CoreAdapter<RouteListResponse.RouteListModel, RoutePlanAdapter.RoutePlanViewHolder>(context) {
    /**
     * Collects every delete request subscription so that onDestroy can cancel all in-flight
     * requests in one call.
     */
    private val disposable = CompositeDisposable()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutePlanViewHolder {
        return RoutePlanViewHolder(layoutInflater.inflate(R.layout.adapter_item_route_plan, parent, false))
    }

    override fun onBindViewHolder(holder: RoutePlanViewHolder, position: Int) {
        val model = arrayList[position]
        // Shows the plan as a range "start - end". Locale.ENGLISH keeps the formatting the same
        // whatever the device locale is.
        holder.date.text = String.format(Locale.ENGLISH, "%s - %s", M.getFormattedDate(model.start_date), M.getFormattedDate(model.end_date))
        // TextUtils.isEmpty treats null as empty too, so a null or "" location, message or route
        // plan is shown as "-".
        if (TextUtils.isEmpty(model.location)) {
            holder.location.text = "-"
        } else {
            holder.location.text = model.location
        }
        if (TextUtils.isEmpty(model.message)) {
            holder.message.text = "-"
        } else {
            holder.message.text = model.message
        }
        if (TextUtils.isEmpty(model.route_plan)) {
            holder.routeType.text = "-"
        } else {
            holder.routeType.text = model.route_plan
        }
        holder.status.visibility = View.GONE

        // user_type and admin_id are force-unwrapped, so a null in either throws while the row
        // binds. The options icon is shown only when M.isMyRoute accepts the pair.
        if (M.isMyRoute(model.user_type!!, model.admin_id!!)) {
            holder.options.visibility = View.VISIBLE
        } else {
            holder.options.visibility = View.GONE
        }

        // "1" shows Approved in green and "2" shows Rejected in red. Any other value, including
        // null, falls to Waiting for approval in yellow.
        when (model.plan_status) {
            "1" -> {
                holder.status.text = "Approved"
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.btn_green))
            }

            "2" -> {
                holder.status.text = "Rejected"
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
            else -> {
                holder.status.text = "Waiting for approval"
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_yellow))
            }
        }


    }

    /**
     * CompositeDisposable.clear disposes the pending requests but leaves the container usable, so
     * later deletes can still be added to it.
     */
    fun onDestroy() {
        disposable.clear()
    }

    /**
     * The lint suppression covers the restricted MenuBuilder and MenuPopupHelper APIs used in init
     * to show the menu with icons.
     */
    inner class RoutePlanViewHolder @SuppressLint("RestrictedApi") constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var date: TextView = itemView.findViewById(R.id.date)
        var location: TextView = itemView.findViewById(R.id.location)
        var message: TextView = itemView.findViewById(R.id.message)
        var routeType: TextView = itemView.findViewById(R.id.route_type)
        var options: ImageView = itemView.findViewById(R.id.options)
        var status: TextView = itemView.findViewById(R.id.status)


        init {

            itemView.setOnClickListener(ItemClickListener(this))

            options.setOnClickListener { v ->

                val menu = PopupMenu(context, v)
                menu.menuInflater.inflate(R.menu.menu_edit_delete, menu.menu)
                menu.setOnMenuItemClickListener {
                    when (it.itemId) {

                        R.id.edit -> {

                            menu.dismiss()
                            // The position is read when the item is tapped, not captured at bind
                            // time, so the model matches the row's current place in the list.
                            val model = arrayList[adapterPosition]
                            AddRoutePlanActivity.startUpdate(context, model)
                            return@setOnMenuItemClickListener true
                        }

                        R.id.delete -> {

                            menu.dismiss()
                            val alert = Dialog(context)
                            alert.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            alert.setContentView(R.layout.popup_delete)
                            // The dialog is created just above, so its window is expected to
                            // exist. Setting the width to MATCH_PARENT makes the confirmation span
                            // the screen width.
                            val dialogWindow = alert.window ?: throw NullPointerException()
                            dialogWindow.attributes.width = RelativeLayout.LayoutParams.MATCH_PARENT
                            val deleteBtn = alert.findViewById<Button>(R.id.delete)
                            val cancelButton = alert.findViewById<Button>(R.id.cancel)
                            val closeButton = alert.findViewById<ImageView>(R.id.close)
                            cancelButton.setOnClickListener(CancelClickListener(alert))
                            closeButton.setOnClickListener(CloseClickListener(alert))
                            deleteBtn.setOnClickListener {
                                alert.dismiss()
                                // adapterPosition is read again when Delete is pressed.
                                // subscribeOn runs the request on an io thread, and observeOn
                                // delivers the result to the main thread, where the snackbar is
                                // shown.
                                disposable.add(APIService.getEmployeeApi()
                                        .deleteQuotation(arrayList[adapterPosition].id, "route_plan")
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe({ response: BaseResponse? ->
                                            if (response != null) {
                                                // Success is the string "1", compared without regard
                                                // to case. On success the adapter does not remove
                                                // the row itself; it emits true on
                                                // routeDeleteObserver so that listeners can reload
                                                // the list.
                                                if ("1".equals(response.success, ignoreCase = true)) {
                                                    SnackBarUtils.show(v, response.message)
                                                    EventBus.getInstance().routeDeleteObserver.onNext(true)
                                                } else {
                                                    SnackBarUtils.show(v, response.message)
                                                }
                                            } else {
                                                // A null response gets the generic unexpected-error
                                                // message instead of a server message.
                                                SnackBarUtils.show(v, R.string.unexpected_error)
                                            }
                                        }, { throwable: Throwable ->
                                            Log.e(TAG, "RoutePlanViewHolder: ", throwable)
                                            // Network or parsing failures are logged under TAG,
                                            // and their localized message is shown to the user.
                                            SnackBarUtils.show(v, throwable.localizedMessage)
                                        }))
                            }
                            alert.show()
                            return@setOnMenuItemClickListener true
                        }
                    }
                    // Returning false for any other item lets the menu's default handling
                    // continue.
                    return@setOnMenuItemClickListener false
                }

                // Shown through MenuPopupHelper so that the menu icons are displayed
                val helper = MenuPopupHelper(context, menu.menu as MenuBuilder, v)
                // menu.show() is never called. The helper displays the same menu built above,
                // anchored to the tapped options icon.
                helper.setForceShowIcon(true)
                helper.show()


            }
        }
    }

    companion object {

        /**
         * Log tag used when a delete request fails.
         */
        private const val TAG = "RoutePlanAdapter"
    }
}
