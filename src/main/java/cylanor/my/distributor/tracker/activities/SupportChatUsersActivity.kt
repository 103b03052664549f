/*
 * Lists support chat users from the employee API in a divided RecyclerView with pull-to-refresh.
 * getConversations runs on every resume and on each swipe. It turns the refresh spinner on, and
 * both its success and error handlers turn it off and report problems in a snackbar. Every
 * subscription goes into one CompositeDisposable that onDestroy clears, so replies that arrive
 * after the screen is gone are dropped.
 */
package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_support_chat_users.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.SupportChatUsersAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class SupportChatUsersActivity : AppCompatActivity() {
    private var adapter: SupportChatUsersAdapter? = null
    /**
     * clear() in onDestroy disposes the held requests but leaves the container usable, unlike
     * dispose().
     */
    private val disposable = CompositeDisposable()

    companion object {
        private const val TAG = "SupportChatUsersActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, SupportChatUsersActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_chat_users)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adapter = SupportChatUsersAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        recyclerView.setHasFixedSize(true)
        // A swipe starts a new request even if one is still running; each reply is handed to
        // updateList.
        refreshLayout.setOnRefreshListener {
            getConversations()
        }
    }

    override fun onResume() {
        super.onResume()
        getConversations()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    /**
     * The home arrow acts as Back, and the item is then still passed to the superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.run {
            if (itemId == android.R.id.home) {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getConversations() {
        refreshLayout.isRefreshing = true
        disposable.add(
            APIService.employeeApi.getSupportUsers(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    refreshLayout.isRefreshing = false
                    if (it != null) {
                        // Success is the string "1" ignoring case; otherwise the server message is
                        // shown and the current list is left unchanged.
                        if ("1".equals(it.success, true)) {
                            adapter?.updateList(it.data)
                        } else {
                            SnackBarUtils.show(refreshLayout, it.message)
                        }
                    } else {
                        SnackBarUtils.show(refreshLayout, R.string.unexpected_error)
                    }
                }, {
                    refreshLayout.isRefreshing = false
                    SnackBarUtils.show(refreshLayout, it.localizedMessage)
                    L.e(TAG, "getSupportUsers", it)
                })
        )
    }
}
