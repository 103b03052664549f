/*
 * Shows a list of Notice_list items in a RecyclerView. Each row is a data-bound view whose layout
 * reads from a NoticeBoardAdapterVM built for that row. setListData swaps the whole backing list
 * and redraws every row.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import java.util.ArrayList

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.admin.vm.NoticeBoardAdapterVM
import cylanor.my.distributor.tracker.databinding.ViewNoticeBoardBinding
import cylanor.my.distributor.tracker.models.noticeboard.Notice_list

class NoticeBoardAdapter(private val context: Context, private var arrayList: ArrayList<Notice_list>) : RecyclerView.Adapter<NoticeBoardAdapter.ViewHolder>() {

    /**
     * Declared inner so setData can pass the adapter's context to each row's view model.
     */
    inner class ViewHolder(private val noticeBoardBinding: ViewNoticeBoardBinding) : RecyclerView.ViewHolder(noticeBoardBinding.root) {

        fun setData(notice_list: Notice_list) {
            // A new view model is built on every bind, so a recycled row never keeps the previous
            // item's data.
            noticeBoardBinding.vm = NoticeBoardAdapterVM(context, notice_list)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeBoardAdapter.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ViewNoticeBoardBinding>(LayoutInflater.from(parent.context), R.layout.view_notice_board, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoticeBoardAdapter.ViewHolder, position: Int) {
        val obj = arrayList[position]
        holder.setData(obj)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Keeps the caller's list object instead of a copy, so later changes to that list show up
     * here; notifyDataSetChanged then rebinds all rows.
     */
    fun setListData(notice_list: ArrayList<Notice_list>) {
        arrayList = notice_list
        notifyDataSetChanged()
    }
}
