/*
 * Holds the rows of a RecyclerView in one mutable list. Each mutator changes the list first and
 * then sends the matching RecyclerView notification. Subclasses supply the view holders and can
 * use the shared inflater and context.
 */
package com.fenvezo.core.adapters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import java.util.ArrayList
import java.util.Collections

abstract class CoreAdapter<LPL, VH : RecyclerView.ViewHolder>(context: Context, var arrayList: ArrayList<LPL> = ArrayList()) : RecyclerView.Adapter<VH>() {

    var context: Context = context
        protected set
    protected var layoutInflater = LayoutInflater.from(context)
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null

    fun getCount(): Int = arrayList.size

    override fun getItemCount(): Int = arrayList.size

    fun swap(pos1: Int, pos2: Int) {
        Collections.swap(arrayList, pos1, pos2)
        notifyItemMoved(pos1, pos2)
    }

    fun getItem(position: Int): LPL = arrayList[position]

    /**
     * A null list is replaced by a new empty list; otherwise the caller's list is kept by
     * reference, so later outside edits change the rows without any notification.
     */
    fun updateList(arrayList: ArrayList<LPL>?) {
        if (arrayList == null)
            this.arrayList = ArrayList()
        else
            this.arrayList = arrayList
        notifyDataSetChanged()
    }

    fun add(obj: LPL) {
        arrayList.add(obj)
        // After the add, the new item's index is size - 1; a list of 3 grows to 4 and position 3
        // is notified.
        notifyItemInserted(arrayList.size - 1)
    }

    fun addList(arrayList1: ArrayList<LPL>?) {
        if (arrayList1 != null)
            // Appends at the end; a null argument still triggers a full refresh.
            arrayList.addAll(arrayList.size, arrayList1)
        notifyDataSetChanged()
    }

    fun clear() {
        arrayList.clear()
        notifyDataSetChanged()
    }

    fun remove(obj: LPL) {
        // Only the first equal element is removed; if none matches, the refresh still happens.
        arrayList.remove(obj)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, id: Int)
    }

    open fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(v: View, position: Int, id: Int): Boolean
    }

    open fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }
}
