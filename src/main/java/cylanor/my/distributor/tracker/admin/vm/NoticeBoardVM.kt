/*
 * Loads notices from a remote endpoint into a RecyclerView and shows either the list, an
 * empty-state label or a Snackbar message, depending on the outcome. The constructor sets up a
 * LinearLayoutManager and an adapter that starts with an empty list, and registers this object as
 * the swipe-refresh listener. As a result, onResume and pull-to-refresh run the same fetch. Each
 * fetch turns the refresh spinner on before enqueueing, and both Retrofit callbacks turn it off
 * again.
 */
package cylanor.my.distributor.tracker.admin.vm

import android.content.Context
import android.databinding.BaseObservable
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.admin.NoticeBoardAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.noticeboard.NoticeList
import cylanor.my.distributor.tracker.models.noticeboard.Notice_list
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class NoticeBoardVM(context: Context, private val empty: TextView?, recyclerview: RecyclerView?, private val swipeRefreshLayout: SwipeRefreshLayout?, private val root: View?) : BaseObservable(), SwipeRefreshLayout.OnRefreshListener {

    internal var context: Context
    /**
     * Created once in init. Later fetches only swap its rows through setListData.
     */
    private val noticeBoardAdapter: NoticeBoardAdapter

    init {
        this.context = context
        recyclerview?.layoutManager = LinearLayoutManager(this.context)
        noticeBoardAdapter = NoticeBoardAdapter(this.context, ArrayList())
        recyclerview?.adapter = noticeBoardAdapter
        swipeRefreshLayout?.setOnRefreshListener(this)
    }

    fun onResume() {
        getNoticeList()
    }

    /**
     * The first id sent depends on role. An admin asks for its own notices, and any other user
     * asks for its admin's notices. A missing stored id becomes an empty string.
     */
    private fun getNoticeList() {
        val userId: String
        if (PreferenceUtils.instance.isAdmin) {
            userId = PreferenceUtils.instance.userId ?: ""
        } else {
            userId = PreferenceUtils.instance.adminId ?: ""
        }

        swipeRefreshLayout?.isRefreshing = true
        val call = APIService.getEmployeeApi().getParticularAdminNotices(userId, PreferenceUtils.instance.userId, PreferenceUtils.instance.userType)
        call.enqueue(object : Callback<NoticeList?> {
            override fun onResponse(call: Call<NoticeList?>, response: Response<NoticeList?>) {
                swipeRefreshLayout?.isRefreshing = false
                val body = response.body()
                // Only a body whose success field equals "1" (case-insensitive) counts as success.
                // A null body, as Retrofit returns on a non-2xx status, falls to the else branch
                // and clears the list.
                if (body != null && "1".equals(body.success, ignoreCase = true)) {
                    empty?.visibility = View.GONE
                    val noticeList = body.notice_list
                    // If success is reported but the list is null, the adapter keeps whatever rows
                    // it showed before.
                    if (noticeList != null)
                        noticeBoardAdapter.setListData(noticeList as ArrayList<Notice_list>)

                } else {
                    empty?.visibility = View.VISIBLE
                    noticeBoardAdapter.setListData(ArrayList())
                }
            }

            override fun onFailure(call: Call<NoticeList?>, t: Throwable) {
                empty?.visibility = View.VISIBLE
                swipeRefreshLayout?.isRefreshing = false
                // ConnectException gets the fixed no-internet string. Other errors show their
                // localized message after concatenation with an empty string, so a null message
                // appears as the text "null".
                if (t is ConnectException)
                    root?.let { Snackbar.make(it, R.string.no_internet, Snackbar.LENGTH_SHORT).show() }
                else
                    root?.let { Snackbar.make(it, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show() }
            }
        })
    }

    override fun onRefresh() {
        getNoticeList()
    }
}
