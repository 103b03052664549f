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
import cylanor.my.distributor.tracker.callback.DeleteEmployee
import cylanor.my.distributor.tracker.models.Model
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * The employee's own distributor enquiries: a tap opens one to view; the options icon (employees
 * only) edits it or deletes it on the server, after which deleteEmployee reloads the list.
 */
class DistributorEnquiryAdapter(internal val context: Context, internal var arrayList: ArrayList<Model>,
                                private val deleteEmployee: DeleteEmployee) : RecyclerView.Adapter<DistributorEnquiryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_item_distributor_enquiry, parent, false))
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arrayList[position]
        holder.itemView.findViewById<TextView>(R.id.firmNameText).text = model.first_name
        holder.itemView.findViewById<TextView>(R.id.ownerNameText).text = model.owner_name
        holder.itemView.findViewById<TextView>(R.id.mobileNoText).text = model.mobile_no
        holder.itemView.findViewById<TextView>(R.id.locationText).text = model.location
        holder.itemView.findViewById<TextView>(R.id.statusText).text = if (TextUtils.isEmpty(model.status)) "-" else model.status
        holder.itemView.findViewById<TextView>(R.id.existingBusinessText).text = model.existing_business
        holder.itemView.findViewById<TextView>(R.id.postedDate).text = model.created
        holder.itemView.findViewById<TextView>(R.id.empNameText).text = model.emp_name
        holder.itemView.findViewById<TextView>(R.id.empIdText).text = model.user_id
        val employeeVisibility = if (PreferenceUtils.getInstance().isEmployee) View.GONE else View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.empNameText).visibility = employeeVisibility
        holder.itemView.findViewById<TextView>(R.id.empIdText).visibility = employeeVisibility
    }

    fun setData(model: List<Model>?) {
        arrayList = model as ArrayList<Model>
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val optionsClick: ImageView = itemView.findViewById(R.id.optionsClickEnquiry)

        init {
            optionsClick.visibility = if (PreferenceUtils.getInstance().isEmployee) View.VISIBLE else View.INVISIBLE
            optionsClick.setOnClickListener { click(optionsClick, adapterPosition) }
            itemView.setOnClickListener { DistributorEnquiryActivity.startToView(context, arrayList[adapterPosition]) }
        }
    }

    @SuppressLint("RestrictedApi", "CheckResult")
    internal fun click(view: View, adapterPosition: Int) {
        val popup = PopupMenu(context, view)
        popup.menuInflater.inflate(R.menu.menu_edit_delete, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.delete -> {
                    popup.dismiss()
                    val dialog = Dialog(context)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.popup_delete)
                    dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                    dialog.findViewById<Button>(R.id.cancel).setOnClickListener { dialog.dismiss() }
                    dialog.findViewById<ImageView>(R.id.close).setOnClickListener { dialog.dismiss() }
                    dialog.findViewById<Button>(R.id.delete).setOnClickListener {
                        dialog.dismiss()
                        APIService.employeeApi.deleteEnquiryForm(arrayList[adapterPosition].id, "distributor_enquiry_form")
                                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                .subscribe(Consumer {
                                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                                    if ("1".equals(it.success, ignoreCase = true)) {
                                        deleteEmployee.onDelete()
                                    }
                                }, Consumer {
                                    Toast.makeText(context, it.localizedMessage, Toast.LENGTH_SHORT).show()
                                })
                    }
                    dialog.show()
                    return@setOnMenuItemClickListener true
                }
                R.id.edit -> {
                    popup.dismiss()
                    DistributorEnquiryActivity.startToUpdate(context, arrayList[adapterPosition])
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }
        val menuPopupHelper = MenuPopupHelper(context, popup.menu as MenuBuilder, view)
        menuPopupHelper.setForceShowIcon(true)
        menuPopupHelper.show()
    }
}
