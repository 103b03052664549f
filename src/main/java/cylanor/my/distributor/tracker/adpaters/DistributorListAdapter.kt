/*
 * Shows a RecyclerView list of GetDistributorModel rows and keeps track of a subset the user has
 * picked. Each row is either a distributor or an outlet, decided by the model's response field
 * ("distributor" or "outlets"). ListAdapter with DistributorDiffCallback holds the displayed
 * items. The view holder attaches every click listener once, and each listener reads the current
 * row through adapterPosition when it fires. onBindViewHolder then sets texts and visibilities
 * from the item, the role flags in PreferenceUtils and the constructor flags. Some actions start
 * activities directly and others go to the caller's lambdas; the selection lives in `selected` by
 * id, and select-all copies from arrayList.
 */
package cylanor.my.distributor.tracker.adpaters

import android.app.Dialog
import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import java.text.DecimalFormat

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.AddDistributorActivity
import cylanor.my.distributor.tracker.activities.AddOutletActivity
import cylanor.my.distributor.tracker.activities.OutletByDistributorActivity
import cylanor.my.distributor.tracker.activities.PlaceOrderActivity
import cylanor.my.distributor.tracker.admin.AssignDOActivity
import cylanor.my.distributor.tracker.diff.DistributorDiffCallback
import cylanor.my.distributor.tracker.distributor.DistributorDashboardActivity
import cylanor.my.distributor.tracker.distributor.PlaceOrderListActivity
import cylanor.my.distributor.tracker.models.GetDistributorModel
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.color
import cylanor.my.distributor.tracker.utils.hide
import cylanor.my.distributor.tracker.utils.hideForKenyaClient

/**
 * isView hides the order and assign buttons and the view-distributor link, and isSelectable shows
 * the checkbox. The lambdas receive plain strings: a phone number, a "lat,long" pair, or an id
 * paired with the row's response value.
 */
class DistributorListAdapter(val context: Context, private val isView: Boolean, private val
isSelectable: Boolean, private val isFromRoute: Boolean = false, val
                             userId: String?, val onCallClick: (String) -> Unit, val
                             onLocationClick: (String) ->
Unit, val onTagLocationClick: (String,String?) -> Unit, val onDelete: (String,String) -> Unit) : ListAdapter<GetDistributorModel, DistributorListAdapter.DistributorListViewHolder>(DistributorDiffCallback()) {

    /**
     * Assigning a new list redraws every row, so the checkboxes match it. Calls such as add or
     * clear change the list in place and skip this setter, so the code that mutates it must notify
     * the adapter itself, as the row click and setSelectAll do.
     */
    var selected = arrayListOf<GetDistributorModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only setSelectAll reads this list. It is separate from the list held by ListAdapter, so
     * select-all picks whatever the caller stored here, not necessarily the rows on screen.
     */
    var arrayList: ArrayList<GetDistributorModel> = ArrayList()

    /**
     * Holders are recycled across rows, so no listener captures a model. Each one calls
     * getItem(adapterPosition) at click time to get the row it is bound to at that moment.
     */
    inner class DistributorListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.run {
                // Routing goes by row kind first, then by role. For distributor rows, the
                // distributor role opens the order list, employees get the edit/delete order
                // screen, and anyone else gets the admin view. For outlet rows, admins get the
                // admin view and other non-distributors get edit/delete. A row whose response is
                // neither value does nothing.
                findViewById<TextView>(R.id.btnPlace).setOnClickListener {
                    if (getItem(adapterPosition).response == "distributor") {
                        if (PreferenceUtils.getInstance().isDistributor) {
                            PlaceOrderListActivity.startForParticular(this@DistributorListAdapter.context, getItem(adapterPosition).id, userId, getItem(adapterPosition).name)
                        } else if (PreferenceUtils.getInstance().isEmployee) {
                            PlaceOrderActivity.showEditDelete(this@DistributorListAdapter.context, getItem(adapterPosition).id, getItem(adapterPosition).response, userId, getItem(adapterPosition).name)
                        } else {
                            PlaceOrderActivity.adminView(this@DistributorListAdapter.context, getItem(adapterPosition).id, getItem(adapterPosition).response, userId, getItem(adapterPosition).name)
                        }
                    } else if (getItem(adapterPosition).response == "outlets") {
                        if (PreferenceUtils.getInstance().isDistributor) {
                            PlaceOrderListActivity.startForParticular(this@DistributorListAdapter.context, getItem(adapterPosition).response, getItem(adapterPosition).id, getItem(adapterPosition).name)
                        } else if (PreferenceUtils.getInstance().isAdmin) {
                            PlaceOrderActivity.adminView(this@DistributorListAdapter.context, getItem(adapterPosition).id, getItem(adapterPosition).response, userId, getItem(adapterPosition).name)
                        } else {
                            PlaceOrderActivity.showEditDelete(this@DistributorListAdapter.context, getItem(adapterPosition).id, getItem(adapterPosition).response, userId, getItem(adapterPosition).name)
                        }
                    }
                }
                findViewById<TextView>(R.id.tagLocation).setOnClickListener {
                    // A null id becomes an empty string, while the response is passed through
                    // unchanged and may be null.
                    onTagLocationClick.invoke(getItem(adapterPosition).id ?: "",getItem(adapterPosition).response)
                }
                findViewById<TextView>(R.id.btnAssign).setOnClickListener {
                    // The boolean tells AssignDOActivity whether the row is a distributor; any
                    // other response counts as false.
                    AssignDOActivity.start(this@DistributorListAdapter.context,getItem(adapterPosition).id,getItem(adapterPosition).response == "distributor")
                }
                findViewById<ImageView>(R.id.btnCall).setOnClickListener {
                    // A missing phone number is passed as an empty string.
                    onCallClick.invoke(getItem(adapterPosition).phone?:"")
                }
                findViewById<ImageView>(R.id.options).setOnClickListener {
                    val menu = PopupMenu(this@DistributorListAdapter.context, it)
                    // Distributor rows get edit and delete only. Every other row also gets a view
                    // entry.
                    if (getItem(adapterPosition).response == "distributor") {
                        menu.menuInflater.inflate(R.menu.menu_edit_delete, menu.menu)
                    } else {
                        menu.menuInflater.inflate(R.menu.menu_view_edit_delete, menu.menu)
                    }
                    menu.setOnMenuItemClickListener { it ->
                        when (it?.itemId) {
                            R.id.delete -> {
                                // Delete asks for confirmation in a dialog. onDelete runs only
                                // from the dialog's delete button. This branch does not return, so
                                // the listener falls through to the final false.
                                val dialog = Dialog(this@DistributorListAdapter.context)
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                dialog.setContentView(R.layout.popup_delete)

                                val window = dialog.window
                                // The attributes object is changed in place so the dialog spans
                                // the full screen width.
                                window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                                val btnDelete = dialog.findViewById<Button>(R.id.delete)
                                val btnCancel = dialog.findViewById<Button>(R.id.cancel)
                                val ivClose = dialog.findViewById<ImageView>(R.id.close)
                                ivClose.setOnClickListener { dialog.dismiss() }
                                btnCancel.setOnClickListener {
                                    dialog.dismiss()
                                }
                                dialog.dismiss()
                                btnDelete.setOnClickListener {
                                   // The row is looked up when the button is pressed, not when the
                                   // menu was opened. Null id and response are sent as empty
                                   // strings.
                                   onDelete.invoke(getItem(adapterPosition).id?:"",getItem(adapterPosition).response ?: "")
                                    dialog.dismiss()
                                }

                                dialog.show()
                            }
                            R.id.edit -> {
                                menu.dismiss()
                                if (getItem(adapterPosition).response == "distributor") {
                                    // Edit opens the distributor form or the outlet form, passing
                                    // the whole model for prefilling.
                                    AddDistributorActivity.update(this@DistributorListAdapter.context, getItem(adapterPosition))
                                } else {
                                    AddOutletActivity.update(this@DistributorListAdapter.context, getItem(adapterPosition))
                                }
                                return@setOnMenuItemClickListener true
                            }
                            R.id.view -> {
                                menu.dismiss()
                                AddOutletActivity.view(this@DistributorListAdapter.context, getItem(adapterPosition))
                                return@setOnMenuItemClickListener true
                            }
                        }
                        // Reached for unmatched ids and for delete, signalling that the click was
                        // not consumed.
                        return@setOnMenuItemClickListener false
                    }
                    menu.show()
                }
                findViewById<TextView>(R.id.address).setOnClickListener {
                    // The coordinates are joined as "lat,long", for example lattitude 12.9 and
                    // longitude 77.6 give "12.9,77.6". A null field appears as the text "null" in
                    // the template.
                    onLocationClick.invoke("${getItem(adapterPosition).lattitude},${getItem(adapterPosition).longitude}")
                }
                // isSelectable never changes, so the checkbox visibility is set once per holder
                // rather than on every bind.
                if (isSelectable) {
                    findViewById<AppCompatCheckBox>(R.id.checkBox).visibility = View.VISIBLE
                } else {
                    findViewById<AppCompatCheckBox>(R.id.checkBox).visibility = View.GONE
                }
                // Tapping the row toggles it in `selected` by id whether or not the checkbox is
                // shown. The row is then rebound so the checkbox and the outlets button reflect
                // the new state.
                setOnClickListener {
                    if (contains(getItem(adapterPosition))) {
                        removeItem(getItem(adapterPosition))
                    } else {
                        selected.add(getItem(adapterPosition))
                    }
                    notifyItemChanged(adapterPosition)
                }
                findViewById<TextView>(R.id.btnViewOutlets).setOnClickListener {
                    OutletByDistributorActivity.start(this@DistributorListAdapter.context, getItem(adapterPosition).id)
                }
                // The options menu is shown only to admins, and the role is read when the holder
                // is created.
                if (PreferenceUtils.getInstance().isAdmin) {
                    findViewById<ImageView>(R.id.options).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.options).visibility = View.GONE
                }
                // onBindViewHolder sets this visibility again for each row, because outlet rows
                // hide the link and holders move between row kinds.
                if (!isView) {
                    if (PreferenceUtils.getInstance().isAdmin) {
                        findViewById<TextView>(R.id.viewDistributor).visibility = View.VISIBLE
                    }
                    findViewById<TextView>(R.id.viewDistributor).setOnClickListener{
                        DistributorDashboardActivity.startFromAdminToViewDistributor(this@DistributorListAdapter.context,
                        getItem(adapterPosition))
                    }
                } else {
                    findViewById<TextView>(R.id.viewDistributor).visibility = View.GONE
                }
            }
        }

    }

    /**
     * Matching is by id, not by object equality, so a reloaded model with the same id still counts
     * as selected. It is a linear scan of `selected`.
     */
    fun contains(model: GetDistributorModel): Boolean {
        selected.forEach {
            if (model.id == it.id) {
                return true
            }
        }
        return false
    }

    /**
     * Every entry with a matching id is removed, so repeated adds of one id all go. The explicit
     * iterator allows removal during the loop without a ConcurrentModificationException.
     */
    fun removeItem(model: GetDistributorModel) {
        val iterator = selected.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (model.id == next.id) {
                iterator.remove()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistributorListViewHolder {
        // The view is inflated against the parent with attachToRoot false, so the RecyclerView
        // attaches it and the parent's layout params still apply.
        return DistributorListViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_distributor, parent, false))
    }

    /**
     * Each branch sets both states of every view it touches, because a recycled view may last have
     * shown the other row kind. Later blocks override earlier ones, so order matters. The address
     * block sets btnPlace first, the employee distance block may change it, the distributor role
     * then forces it visible, and admins may hide it last.
     */
    override fun onBindViewHolder(holder: DistributorListViewHolder, position: Int) {
        if (getItem(position).response == "distributor") {//Distributor View
            holder.itemView.findViewById<TextView>(R.id.idText).text = "${M.getDistributorTitle(false)} ID"
            holder.itemView.findViewById<TextView>(R.id.distText).text = "${M.getDistributorTitle(false)} Name"

            holder.itemView.findViewById<TextView>(R.id.nameText).text = "${M.getDistributorTitle(false)} Name"

            // Distributor rows hide the parent-distributor line. Outlet rows show it filled with
            // distributorName.
            holder.itemView.findViewById<LinearLayout>(R.id.distributorLayout).visibility = View.GONE

            holder.itemView.findViewById<TextView>(R.id.distributorId).text = getItem(position).id
            holder.itemView.findViewById<LinearLayout>(R.id.dealerLayout).hide()
            if (!isView) {
                if (PreferenceUtils.getInstance().isAdmin) {
                    holder.itemView.findViewById<TextView>(R.id.viewDistributor).visibility = View.VISIBLE
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.viewDistributor).visibility = View.GONE
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.viewDistributor).visibility = View.GONE
            // Outlet rows show outlets_id in the same field that shows id for distributors.
            holder.itemView.findViewById<TextView>(R.id.distributorId).text = getItem(position).outlets_id
            holder.itemView.findViewById<TextView>(R.id.idText).text = "Outlet ID"
            holder.itemView.findViewById<TextView>(R.id.nameText).text = "Outlet Name"
            holder.itemView.findViewById<TextView>(R.id.distText).text = "${M.getDistributorTitle(false)} Name"
            holder.itemView.findViewById<LinearLayout>(R.id.distributorLayout).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.rootName).text = getItem(position).distributorName
            holder.itemView.findViewById<LinearLayout>(R.id.dealerLayout).hideForKenyaClient()
        }
        holder.itemView.findViewById<TextView>(R.id.distributorName).text = getItem(position).name

        holder.itemView.findViewById<TextView>(R.id.dealerCategory).text = getItem(position).dealer_category
        holder.itemView.findViewById<TextView>(R.id.personName).text = getItem(position).concernedPerson
        holder.itemView.findViewById<TextView>(R.id.mobile).text = getItem(position).phone
        // outletsCount is a string, and null, empty or "0" give "No Outlet" with clicks disabled.
        // For example "5" fills the outlets_view string with "5" and keeps the button clickable.
        if (!TextUtils.isEmpty(getItem(position).outletsCount) && getItem(position).outletsCount != "0") {
            holder.itemView.findViewById<TextView>(R.id.btnViewOutlets).text = context.getString(R.string.outlets_view, getItem(position).outletsCount)
            holder.itemView.findViewById<TextView>(R.id.btnViewOutlets).isClickable = true
        } else {
            holder.itemView.findViewById<TextView>(R.id.btnViewOutlets).text = "No Outlet"
            holder.itemView.findViewById<TextView>(R.id.btnViewOutlets).isClickable = false
        }

        // Only a status of exactly "1" counts as visited. Null, empty or any other value shows
        // "Not Visited" in red.
        if (!TextUtils.isEmpty(getItem(position).status) && getItem(position).status == "1") {
            holder.itemView.findViewById<TextView>(R.id.visitStatus).text = "Visited"
            holder.itemView.findViewById<TextView>(R.id.visitStatus).setTextColor(context.color(R.color.btn_green))
        } else {
            holder.itemView.findViewById<TextView>(R.id.visitStatus).text = "Not Visited"
            holder.itemView.findViewById<TextView>(R.id.visitStatus).setTextColor(context.color(R.color.red))
        }
        //Address
        if (TextUtils.isEmpty(getItem(position).address)) {
            // With no address, the row shows "-" and the tag-location button, and the place button
            // stays hidden until an address exists.
            holder.itemView.findViewById<TextView>(R.id.address).text = "-"
            holder.itemView.findViewById<TextView>(R.id.tagLocation).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.btnPlace).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.address).text = getItem(position).address
            holder.itemView.findViewById<TextView>(R.id.tagLocation).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.btnPlace).visibility = View.VISIBLE
        }
        // Employees never see the assign button. The distance line is shown only when the row has
        // an address.
        if (PreferenceUtils.getInstance().isEmployee) {
            holder.itemView.findViewById<TextView>(R.id.btnAssign).visibility = View.GONE
            if (TextUtils.isEmpty(getItem(position).address)) {
                holder.itemView.findViewById<TextView>(R.id.distance).visibility = View.GONE
            } else {
                holder.itemView.findViewById<TextView>(R.id.distance).visibility = View.VISIBLE
            }

            if (!TextUtils.isEmpty(getItem(position).distance)) {
                holder.itemView.findViewById<TextView>(R.id.distance).text = getItem(position).address

                // "Outlets" is compared ignoring case, so "outlets" rows are checked against the
                // outlet order radius and all other rows against the distributor radius.
                if ("Outlets".equals(getItem(position).response, true)) {

                    val distance = getItem(position).distance?.toDouble() ?: -1.0
                    // A missing or zero radius means no limit, so the distance shows in green and
                    // ordering is allowed. With radius "100", 45.678 shows "45.68 meters away" in
                    // green with the place button. 150 shows the formatted distance in red with
                    // the button hidden. A distance exactly equal to the radius also fails,
                    // because the check is strict.
                    if ((PreferenceUtils.getInstance().getoutletorderRadius()?.toInt() ?: 0) == 0) {
                        holder.itemView.findViewById<TextView>(R.id.distance).text = "${DecimalFormat("##.##").format(distance)} meters away"
                        holder.itemView.findViewById<TextView>(R.id.distance).setTextColor(ContextCompat.getColor(context, R.color.btn_green)!!)
                        holder.itemView.findViewById<TextView>(R.id.btnPlace).visibility = View.VISIBLE
                    } else {
                        if (distance > -1 && distance < (PreferenceUtils.getInstance().getoutletorderRadius()?.toInt() ?: 1)) {
                            holder.itemView.findViewById<TextView>(R.id.distance).text = "${DecimalFormat("##.##").format(distance)} meters away"
                            holder.itemView.findViewById<TextView>(R.id.distance).setTextColor(ContextCompat.getColor(context, R.color.btn_green)!!)
                            holder.itemView.findViewById<TextView>(R.id.btnPlace).visibility = View.VISIBLE
                        } else {
                            holder.itemView.findViewById<TextView>(R.id.distance).text = M.getFormattedDistance(distance)
                            holder.itemView.findViewById<TextView>(R.id.distance).setTextColor(ContextCompat.getColor(context, R.color.red)!!)
                            holder.itemView.findViewById<TextView>(R.id.btnPlace).visibility = View.GONE
                        }
                    }
                } else {
                    val distance = getItem(position).distance?.toDouble() ?: -1.0
                    // The distributor radius follows the same rule. An empty or zero value means
                    // unlimited, otherwise the distance must be strictly below it.
                    if (TextUtils.isEmpty(PreferenceUtils.getInstance().getDistributorRadius()) || PreferenceUtils.getInstance().getDistributorRadius()?.toInt() == 0) {
                        holder.itemView.findViewById<TextView>(R.id.distance).text = "${DecimalFormat("##.##").format(distance)} meters away"
                        holder.itemView.findViewById<TextView>(R.id.distance).setTextColor(ContextCompat.getColor(context, R.color.btn_green)!!)
                        holder.itemView.findViewById<TextView>(R.id.btnPlace).visibility = View.VISIBLE
                    } else {
                        if (distance > -1 && distance < (PreferenceUtils.getInstance().getDistributorRadius()?.toInt() ?: 1)) {
                            holder.itemView.findViewById<TextView>(R.id.distance).text = "${DecimalFormat("##.##").format(distance)} meters away"
                            holder.itemView.findViewById<TextView>(R.id.distance).setTextColor(ContextCompat.getColor(context, R.color.btn_green)!!)
                            holder.itemView.findViewById<TextView>(R.id.btnPlace).visibility = View.VISIBLE
                        } else {
                            holder.itemView.findViewById<TextView>(R.id.distance).text = M.getFormattedDistance(distance)
                            holder.itemView.findViewById<TextView>(R.id.distance).setTextColor(ContextCompat.getColor(context, R.color.red)!!)
                            holder.itemView.findViewById<TextView>(R.id.btnPlace).visibility = View.GONE
                        }
                    }
                }
            } else {
                // With no distance known, the row shows a red "-" and ordering is blocked.
                holder.itemView.findViewById<TextView>(R.id.distance).text = "-"
                holder.itemView.findViewById<TextView>(R.id.distance).setTextColor(ContextCompat.getColor(context, R.color.red)!!)
                holder.itemView.findViewById<TextView>(R.id.btnPlace).visibility = View.GONE
            }
        } else if (isView) {
            // For non-employees, isView hides both buttons, admins get both, and all other roles
            // get neither. The blocks below may still change btnPlace.
            holder.itemView.findViewById<TextView>(R.id.btnPlace).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.btnAssign).visibility = View.GONE
        } else if (PreferenceUtils.getInstance().isAdmin) {
            holder.itemView.findViewById<TextView>(R.id.btnPlace).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.btnAssign).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.btnPlace).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.btnAssign).visibility = View.GONE

        }

        // The checkbox state comes from `selected` by id. On distributor rows, the outlets button
        // is visible only while the row is selected.
        if (contains(getItem(position))) {
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked = true
            if (getItem(position).response == "distributor") {
                holder.itemView.findViewById<TextView>(R.id.btnViewOutlets).visibility = View.VISIBLE
            }
        } else {
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked = false
            if (getItem(position).response == "distributor") {
                holder.itemView.findViewById<TextView>(R.id.btnViewOutlets).visibility = View.GONE
            }
        }
        //Order Place Button Distributor View
        if (PreferenceUtils.getInstance().isDistributor) {
            // For the distributor role the button is always shown and relabelled, overriding the
            // address and distance rules above.
            holder.itemView.findViewById<TextView>(R.id.btnPlace).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.btnPlace).text = "View Orders>>>"
        }
        if (PreferenceUtils.getInstance().isAdmin) {
            // This reads the viewDistributor visibility already set earlier in this method. Where
            // that link shows, meaning distributor rows in a list that is not isView, btnPlace is
            // hidden; otherwise it is relabelled.
            if (holder.itemView.findViewById<TextView>(R.id.viewDistributor).visibility == View.VISIBLE) {
                holder.itemView.findViewById<TextView>(R.id.btnPlace).visibility = View.GONE
            } else {
                holder.itemView.findViewById<TextView>(R.id.btnPlace).text = "View Orders>>>"
            }
        }
        // The pending badge is shown only when is_pending is exactly "1".
        if (getItem(position).is_pending == "1") {
            holder.itemView.findViewById<TextView>(R.id.isPending).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.isPending).visibility = View.GONE
        }
    }

    /**
     * true replaces the selection with the references in arrayList and false empties it. The list
     * is changed in place, so the setter does not fire and all rows are redrawn explicitly.
     */
    fun setSelectAll(selectAll: Boolean) {
        if (selectAll) {
            selected.clear()
            selected.addAll(arrayList)
        } else {
            selected.clear()
        }
        notifyDataSetChanged()
    }
}
