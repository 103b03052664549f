/*
 * A RecyclerView adapter that shows one row per location record. Each row shows the battery
 * status, location and speed, two YES/NO flags colored green or red, a formatted date and time,
 * and the accuracy in metres. setData swaps in a new list and rebinds every row.
 */
package cylanor.my.distributor.tracker.admin.vm

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.text.DecimalFormat
import java.util.Locale

import kotlinx.android.synthetic.main.adapter_item_location_list.view.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.LocationResponse
import cylanor.my.distributor.tracker.utils.M

/**
 * setData stores the list reference as given and does not copy it.
 */
class LocationListAdapter(
        internal val context: Context,
        internal var arrayList: ArrayList<LocationResponse.LocationModel> // Data list
) : RecyclerView.Adapter<LocationListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {

        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.adapter_item_location_list, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {

        // Row fields are reached through synthetic properties generated from
        // adapter_item_location_list.
        val item = arrayList[i]

        viewHolder.itemView.batteryStatus.setText(item.batteryStatus)

        viewHolder.itemView.location.setText(item.location)

        viewHolder.itemView.speed.setText(item.speed)

        // Only the exact string "1" shows a green YES. Any other value, including null or empty,
        // shows a red NO.
        if (item.timeStatus == "1") {
            viewHolder.itemView.timeAutomatic.setText("YES")
            viewHolder.itemView.timeAutomatic.setTextColor(ContextCompat.getColor(context, R.color.btn_green))
        } else {
            viewHolder.itemView.timeAutomatic.setText("NO")
            viewHolder.itemView.timeAutomatic.setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        // The internet flag follows the same "1"-only rule as the time flag.
        if (item.mobileStatus == "1") {
            viewHolder.itemView.internetStatus.setText("YES")
            viewHolder.itemView.internetStatus.setTextColor(ContextCompat.getColor(context, R.color.btn_green))
        } else {
            viewHolder.itemView.internetStatus.setText("NO")
            viewHolder.itemView.internetStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
        }

        viewHolder.itemView.dateAndTime.setText(M.getFormattedDateTime(item.appDateTime))


        // Empty or null accuracy shows "-". Otherwise the value is parsed and formatted to at most
        // two decimals in the default locale, so "12.3456" becomes "12.35 Metres". A non-numeric
        // value such as "abc" throws, and the catch shows "-".
        if (TextUtils.isEmpty(item.accuracy)) {
            viewHolder.itemView.accuracy.setText("-")
        }else{
            try {
                viewHolder.itemView.accuracy.setText(String.format(Locale.getDefault(), "%s %s", DecimalFormat("##.##").format(item.accuracy.toDouble()),"Metres"))
            }catch (e:Exception){
                viewHolder.itemView.accuracy.setText("-")
            }
        }
    }



    // inner class to hold a reference to each item of RecyclerView
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound and
     * no item animations run.
     */
    fun setData(data: ArrayList<LocationResponse.LocationModel>) {
        this.arrayList = data
        this.notifyDataSetChanged()
    }
}
