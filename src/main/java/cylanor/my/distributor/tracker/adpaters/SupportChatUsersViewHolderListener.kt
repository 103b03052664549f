package cylanor.my.distributor.tracker.adpaters

import android.support.v7.widget.RecyclerView
import android.view.View
import cylanor.my.distributor.tracker.admin.SupportChatActivity

/**
 * Tapping a customer opens the support chat with that customer.
 */
internal class SupportChatUsersViewHolderListener(private val holder: SupportChatUsersAdapter.SupportChatUsersViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = (holder.itemView.parent as RecyclerView).adapter as SupportChatUsersAdapter
        val user = adapter.arrayList[holder.adapterPosition]
        SupportChatActivity.startFromSuperAdmin(v.context, user.email, user.name, user.mobile)
    }
}
