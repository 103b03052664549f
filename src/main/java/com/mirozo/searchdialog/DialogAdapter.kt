/*
 * Shows searchable items in a RecyclerView and narrows them to those whose text contains a typed
 * query, ignoring case. The adapter keeps the full items list and a filteredList that starts as
 * that same list. The Filter builds a new list off the main thread and publishes it back. Item
 * count, binding and clicks all read filteredList, so positions always refer to the current
 * filtered view.
 */
package com.mirozo.searchdialog

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.fenvezo.core.adapters.CoreAdapter

class DialogAdapter<T : SearchableModel>(
        context: Context,
        private val items: ArrayList<T>,
        val onItemSelect: (T) -> Unit
) : CoreAdapter<T, DialogAdapter<T>.DialogViewHolder>(context, items), Filterable {

    /**
     * Starts as the same list object as items, so every item is shown before any filtering.
     */
    private var filteredList = items

    // #################### FILTER ##########

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                val charString = constraint?.toString()
                var result = items
                // A null or empty query restores the full list instead of matching every item by
                // substring.
                if (TextUtils.isEmpty(charString)) {
                    result = items
                } else {
                    val filteredList = ArrayList<T>()
                    items.forEach {
                        // Matching uses each item's toString() in lower case, so the query "ab"
                        // keeps an item that prints "Abc" and drops one that prints "xyz".
                        val text = it.toString().toLowerCase()
                        if (text.contains(charString!!.toLowerCase()))
                            filteredList.add(it)
                    }
                    result = filteredList
                }

                val filterResults = Filter.FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
                // Runs on the UI thread after performFiltering, so swapping the list and then
                // notifying keeps item count and binding in step.
                filteredList = results?.values as ArrayList<T>
                notifyDataSetChanged()
            }
        }
    }

    // #################### RECYCLER VIEW ##########

    override fun getItemCount() = filteredList.size

    override fun onBindViewHolder(holder: DialogAdapter<T>.DialogViewHolder, position: Int) {
        val view = holder.itemView.findViewById<TextView>(R.id.text1)
        view.text = filteredList[position].toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogAdapter<T>.DialogViewHolder {
        val view = LayoutInflater
                .from(context)
                .inflate(R.layout.search_items_view, parent, false)
        return DialogViewHolder(view)
    }

    inner class DialogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION while the holder is detached or being updated,
                // and this guard stops a click from indexing the list at -1.
                if (position != RecyclerView.NO_POSITION)
                    onItemSelect(filteredList[position])
            }
        }
    }
}
