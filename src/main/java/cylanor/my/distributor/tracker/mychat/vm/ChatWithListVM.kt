/*
 * Drives the inbox screen: the constructor binds the RecyclerView to an InboxListAdapter and hooks
 * swipe-to-refresh, and both onResume and a pull run getInboxList. getInboxList fetches the inbox
 * on the IO scheduler, handles the result on the main thread, and updates progress,
 * noConversationText and the adapter list. Every request is added to one CompositeDisposable, and
 * onDestroy clears it.
 */
package cylanor.my.distributor.tracker.mychat.vm

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.util.ArrayList

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.ChatResponse
import cylanor.my.distributor.tracker.mychat.activity.ContactActivity
import cylanor.my.distributor.tracker.mychat.adpaters.InboxListAdapter
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class ChatWithListVM(internal var context: Context, private val root: View, recyclerview: RecyclerView, private val refreshLayout: SwipeRefreshLayout) : BaseObservable() {
    val progress = ObservableField(false)
    /**
     * Starts true, so the empty-state text shows until a response with a non-null chatList
     * arrives.
     */
    val noConversationText = ObservableField(true)
    val fab = ObservableField<String>()
    /**
     * Each refresh adds another subscription here, and none is removed when it finishes, so
     * onDestroy drops them all at once.
     */
    private val disposable = CompositeDisposable()
    private val inboxListAdapter: InboxListAdapter

    init
    {
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.setHasFixedSize(true)
        recyclerview.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // The adapter starts empty, and each successful fetch replaces its whole list through
        // setArrayList.
        inboxListAdapter = InboxListAdapter(context, ArrayList())
        recyclerview.adapter = inboxListAdapter
        refreshLayout.setOnRefreshListener { getInboxList() }
    }


    fun onResume() {
        getInboxList()
    }

    fun onFabClick() {
        ContactActivity.start(context)
    }

    private fun getInboxList() {
        // Only admins pass their own id; everyone else sends an empty id
        val userId = if (PreferenceUtils.getInstance().isAdmin) PreferenceUtils.getInstance().userId ?: "" else ""
        // The spinner is turned on before the request, and both the success and the error
        // callbacks turn it off.
        refreshLayout.isRefreshing = true
        val inbox = APIService.getEmployeeApi().getInbox(userId, PreferenceUtils.getInstance().userType)

        disposable.add(inbox.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { response ->
            refreshLayout.isRefreshing = false
            progress.set(false)
            // Success means the success field equals "1" exactly; a null response or any other
            // value shows the empty state with no message.
            if (response != null && "1" == response.success) {
                if (response.chatList != null) {
                    noConversationText.set(false)
                    inboxListAdapter.setArrayList(response.chatList as ArrayList<ChatResponse.ChatModel>)
                } else {
                    noConversationText.set(true)
                    progress.set(false)
                    Toast.makeText(context, "" + response.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                noConversationText.set(true)
            }
        }, Consumer<Throwable> { e ->
            if (e is ConnectException) {
                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
            } else {
                Snackbar.make(root, "" + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
            }
            progress.set(false)
            refreshLayout.isRefreshing = false
            noConversationText.set(true)
        }))
    }



    fun onDestroy() {
        // clear disposes every pending request but leaves the composite usable, so later calls to
        // getInboxList can still add to it.
        disposable.clear()
    }
}
