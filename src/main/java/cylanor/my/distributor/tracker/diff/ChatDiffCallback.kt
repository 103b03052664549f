/*
 * Tells DiffUtil how two conversation lists differ: rows are the same item when their id values
 * are equal, and a matched row is redrawn only when the two ConversationList objects are not
 * equal.
 */
package cylanor.my.distributor.tracker.diff

import android.support.v7.util.DiffUtil
import cylanor.my.distributor.tracker.models.ConversationList

class ChatDiffCallback (private val newList: ArrayList<ConversationList>, private val oldList: ArrayList<ConversationList>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
