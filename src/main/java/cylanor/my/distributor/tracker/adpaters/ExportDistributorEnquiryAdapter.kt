/*
 * Shows distributor enquiry records in a RecyclerView, one card per Model. On each bind, the
 * card's text fields are filled and some views are shown or hidden using the employee flag from
 * PreferenceUtils. Tapping a row opens DistributorEnquiryActivity to view that record. Employees
 * also get an options icon whose popup menu either opens the update screen or, after a
 * confirmation dialog, sends a delete request through APIService and reports the response in a
 * toast. The list is shared state: binding, taps and the delete request all read arrayList by
 * adapter position, and setData swaps the list and redraws every row.
 */
package cylanor.my.distributor.tracker.adpaters

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.support.v7.view.menu.MenuBuilder
import android.support.v7.view.menu.MenuPopupHelper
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
import android.widget.TextView
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.DistributorEnquiryActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.Model
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * arrayList is read by position in onBindViewHolder, the row click and the popup actions, so it
 * must match what the RecyclerView was last told through notifyDataSetChanged.
 */
class ExportDistributorEnquiryAdapter(internal val context: Context, internal var arrayList: ArrayList<Model>) : RecyclerView.Adapter<ExportDistributorEnquiryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_item_distributor_enquiry, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Each TextView is looked up with findViewById on every bind. Rows are reused, so every field,
     * including visibility, is set on each call to clear values left from the previous record.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arrayList[position]
        holder.itemView.findViewById<TextView>(R.id.firmNameText).text = model.first_name
        holder.itemView.findViewById<TextView>(R.id.ownerNameText).text = model.owner_name
        holder.itemView.findViewById<TextView>(R.id.mobileNoText).text = model.mobile_no
        holder.itemView.findViewById<TextView>(R.id.locationText).text = model.location
        // TextUtils.isEmpty is true for both null and "", so a missing status shows "-" instead of
        // a blank cell.
        if (!TextUtils.isEmpty(model.status)) {
            holder.itemView.findViewById<TextView>(R.id.statusText).text = model.status
        } else {
            holder.itemView.findViewById<TextView>(R.id.statusText).text = "-"
        }
        holder.itemView.findViewById<TextView>(R.id.existingBusinessText).text = model.existing_business
        holder.itemView.findViewById<TextView>(R.id.postedDate).text = model.created
        holder.itemView.findViewById<TextView>(R.id.empNameText).text = model.emp_name
        holder.itemView.findViewById<TextView>(R.id.empIdText).text = model.user_id

        // For employees the employee name and id views are hidden; otherwise they are made visible
        // again, because a recycled row may carry either state.
        if (PreferenceUtils.getInstance().isEmployee) {
            holder.itemView.findViewById<TextView>(R.id.empNameText).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.empIdText).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.empNameText).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.empIdText).visibility = View.VISIBLE
        }

    }

    /**
     * Listeners are attached once per holder in init and read adapterPosition at click time, so a
     * recycled holder acts on whichever record it currently shows.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var optionsClick: ImageView? = null

        init {
            optionsClick = itemView.findViewById(R.id.optionsClickEnquiry)
            // For non-employees the options icon is INVISIBLE rather than GONE, so it keeps its
            // space in the layout, and edit and delete cannot be reached.
            if (PreferenceUtils.getInstance().isEmployee) {
                optionsClick?.visibility = View.VISIBLE
            } else {
                optionsClick?.visibility = View.INVISIBLE
            }


            optionsClick?.setOnClickListener { click(optionsClick!!, adapterPosition) }
            itemView.setOnClickListener { view ->
                DistributorEnquiryActivity.startToView(context, arrayList.get(adapterPosition) as Model)
            }
        }
    }


    /**
     * RestrictedApi is suppressed because MenuBuilder and MenuPopupHelper are restricted
     * support-library classes, used here to force menu icons to show.
     */
    @SuppressLint("RestrictedApi")
    internal fun click(view: View, adapterPosition: Int) {

        val popup = PopupMenu(context, view)
        //Inflating the Popup using xml file
        popup.menuInflater
                .inflate(R.menu.menu_edit_delete, popup.menu)

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener { item ->


            when (item.itemId) {
                // Delete first opens a full-width confirmation dialog with no title. Only the
                // dialog's delete button sends the request; cancel and the close image just
                // dismiss it.
                R.id.delete -> {
                    popup.dismiss()
                    val dialog = Dialog(context)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                    dialog.setContentView(R.layout.popup_delete)
                    dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

                    val deleteDialog = dialog.findViewById<Button>(R.id.delete)
                    val cancelDialog = dialog.findViewById<Button>(R.id.cancel)
                    val closeImage = dialog.findViewById<ImageView>(R.id.close)
                    cancelDialog.setOnClickListener { dialog.dismiss() }
                    closeImage.setOnClickListener { dialog.dismiss() }
                    deleteDialog.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            dialog.dismiss()
                            // The id is read when the button is pressed, using the adapterPosition
                            // passed when the menu was opened. The request runs on Schedulers.io
                            // and results arrive on the main thread, as Toast needs. A success
                            // value of "1" and any other value both show the server message, and a
                            // failed request shows the error's localized message.
                            APIService.employeeApi.deleteEnquiryForm( arrayList.get(adapterPosition).id, "distributor_enquiry_form")
                                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(Consumer {
                                        if (p0 != null) {
                                            if ("1".equals(it.success, ignoreCase = true)) {

                                                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()

                                            } else {
                                                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                                            }
                                        } else {

                                            Toast.makeText(context, "Unexpected error occurred", Toast.LENGTH_SHORT).show()
                                        }
                                    }, Consumer {
                                        Toast.makeText(context, it.localizedMessage, Toast.LENGTH_SHORT).show()
                                    })
                        }
                    })

                    dialog.show()
                    return@setOnMenuItemClickListener true
                }
                // Edit opens DistributorEnquiryActivity in update mode for the same record.
                R.id.edit -> {
                    popup.dismiss()
                    DistributorEnquiryActivity.startToUpdate(context, arrayList[adapterPosition] as Model)
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }
        //displaying the popup
        val menuPopupHelper = MenuPopupHelper(context, popup.menu as MenuBuilder, view)
        // Forcing icons makes the icons declared in menu_edit_delete appear beside the item
        // titles.
        menuPopupHelper.setForceShowIcon(true)
        // The menu is shown through this helper instead of popup.show(). The listener set on popup
        // still handles item clicks because both share popup.menu.
        menuPopupHelper.show()
    }

    /**
     * Replaces the list and redraws all rows. model must be a non-null ArrayList at runtime, or
     * the cast throws.
     */
    fun setData(model: List<Model>?) {
        arrayList = model as ArrayList<Model>
        notifyDataSetChanged()
    }

}
