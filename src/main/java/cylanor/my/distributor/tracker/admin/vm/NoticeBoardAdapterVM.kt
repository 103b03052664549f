/*
 * Binds one notice-board list item to its click actions: the card opens the notice in
 * AddNoticeAcitivity through startView, and the view action opens NoticeViewListActivity.
 */
package cylanor.my.distributor.tracker.admin.vm

import android.content.Context
import android.databinding.BaseObservable

import org.jetbrains.annotations.NotNull

import cylanor.my.distributor.tracker.admin.AddNoticeAcitivity
import cylanor.my.distributor.tracker.admin.NoticeViewListActivity
import cylanor.my.distributor.tracker.models.noticeboard.Notice_list

class NoticeBoardAdapterVM(private val context: Context, @param:NotNull
                           var notice_list: Notice_list) : BaseObservable() {

    fun onCardClick() {
        AddNoticeAcitivity.startView(context, notice_list)
    }

    fun onViewClick() {
        // Only the notice id is passed here, while the card click hands over the whole notice_list
        // object.
        NoticeViewListActivity.start(context, notice_list.id)
    }
}
