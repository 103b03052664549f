/*
 * Shows the employees linked to one notice, as returned by the employee API. The companion's start
 * helpers put the notice id in the "notice_id" extra and pick a mode through the intent action
 * ("1", "0" or none). onCreate reads both into fields, and onResume uses them to choose the title
 * and which request to send. Each request shows the progress bar. A response with success "1" and
 * a non-null model fills the ListView through NoticeViewAdapter; any other outcome hides the bar
 * and shows the empty-state text. Because the fetch runs in onResume, the list is requested again
 * every time the screen returns to the foreground.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.databinding.ActivityNoticeViewListBinding
import cylanor.my.distributor.tracker.models.noticeboard.NoticeViewResponse

class NoticeViewListActivity : BaseActivity() {
    /**
     * Holds the intent action. onResume compares it to "1" and "0" ignoring case, and any other
     * value, null included, selects the unfiltered list.
     */
    internal var action: String? = null
    /**
     * Notice id sent with every request, read in onCreate from the "notice_id" extra that each
     * start helper writes.
     */
    private var noticeId: String = ""
    private lateinit var viewListBinding: ActivityNoticeViewListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set here, before onResume runs, since both request methods read noticeId.
        noticeId = intent.getStringExtra("notice_id")
        action = intent.action
        viewListBinding = ActivityNoticeViewListBinding.inflate(layoutInflater)
        setContentView(viewListBinding.root)
        // Enables the up arrow, which onOptionsItemSelected handles as a back press.
        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // For example, startInterested sets the action "1", which gives the title "Interested
        // Employees" and a request with interested = "1".
        if ("1".equals(action, ignoreCase = true)) {
            title = "Interested Employees"
            getNoticeViews("1")
        } else if ("0".equals(action, ignoreCase = true)) {
            title = "Not Interested Employees"
            getNoticeViews("0")
        } else {
            title = "Notice views"
            getNoticeViews()
        }
    }

    /**
     * Requests every view of the notice. The call is asynchronous, and Retrofit on Android
     * delivers the callbacks on the main thread, so they can update views directly.
     */
    private fun getNoticeViews() {
        val call = APIService.getEmployeeApi().viewNoticeList(noticeId)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.visibility = View.VISIBLE

        call.enqueue(object : Callback<NoticeViewResponse> {
            override fun onResponse(call: Call<NoticeViewResponse>, response: Response<NoticeViewResponse>) {
                val noticeViewResponse = response.body()
                // The list is shown only when the body is non-null, success equals "1" ignoring
                // case and model is non-null. A body with success "0" falls through to the empty
                // state.
                if (noticeViewResponse != null) {
                    if ("1".equals(noticeViewResponse.success, ignoreCase = true)) {
                        if (noticeViewResponse.model != null) {
                            val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                            progressBar?.visibility = View.GONE

                            val noViews = findViewById<TextView>(R.id.noViews)
                            noViews?.visibility = View.GONE

                            // A new adapter is built for each response, replacing the list from
                            // any earlier onResume.
                            val noticeViewAdapter = NoticeViewAdapter(noticeViewResponse.model)

                            val listView = findViewById<ListView>(R.id.listView)
                            listView.adapter = noticeViewAdapter
                            // Returning here skips the empty-state code below.
                            return
                        }
                    }
                }

                // Reached when the body is null (for example a non-2xx response), when success is
                // not "1", or when model is null.
                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                progressBar?.visibility = View.GONE

                val noViews = findViewById<TextView>(R.id.noViews)
                noViews?.visibility = View.VISIBLE
            }

            override fun onFailure(call: Call<NoticeViewResponse>, t: Throwable) {
                // A ConnectException shows a fixed string resource. Any other error shows its
                // localized message, and the string concatenation turns a null message into the
                // text "null".
                if (t is ConnectException) {
                    Snackbar.make(viewListBinding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(viewListBinding.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                }
                Log.e(TAG, "onFailure: ", t)

                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                progressBar?.visibility = View.GONE

                val noViews = findViewById<TextView>(R.id.noViews)
                noViews?.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Follows the same flow as the overload without arguments, but calls viewNoticeInterestList
     * with the interested flag ("1" or "0" from onResume). Its empty state also sets a message.
     */
    private fun getNoticeViews(interested: String) {
        val call = APIService.getEmployeeApi().viewNoticeInterestList(noticeId, interested)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.visibility = View.VISIBLE
        call.enqueue(object : Callback<NoticeViewResponse> {
            override fun onResponse(call: Call<NoticeViewResponse>, response: Response<NoticeViewResponse>) {
                val noticeViewResponse = response.body()
                if (noticeViewResponse != null) {
                    if ("1".equals(noticeViewResponse.success, ignoreCase = true)) {
                        if (noticeViewResponse.model != null) {
                            val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                            progressBar?.visibility = View.GONE

                            val noViews = findViewById<TextView>(R.id.noViews)
                            noViews?.visibility = View.GONE

                            val noticeViewAdapter = NoticeViewAdapter(noticeViewResponse.model)
                            val listView = findViewById<ListView>(R.id.listView)
                            listView.adapter = noticeViewAdapter
                            return
                        }
                    }
                }

                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                progressBar?.visibility = View.GONE
                val noViews = findViewById<TextView>(R.id.noViews)
                noViews?.visibility = View.VISIBLE
                val noViews1 = findViewById<TextView>(R.id.noViews)
                // Only this filtered path sets the empty-state text. The unfiltered path keeps
                // whatever text the layout gives noViews.
                noViews1?.text = "No Employee in list"
            }

            override fun onFailure(call: Call<NoticeViewResponse>, t: Throwable) {
                if (t is ConnectException) {
                    Snackbar.make(viewListBinding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(viewListBinding.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                }
                Log.e(TAG, "onFailure: ", t)
                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                progressBar?.visibility = View.GONE
                val noViews = findViewById<TextView>(R.id.noViews)
                noViews?.visibility = View.VISIBLE
                val noViews1 = findViewById<TextView>(R.id.noViews)
                noViews1?.text = "No Employee in list"
            }
        })
    }

    /**
     * Home triggers onBackPressed, and the item is then still passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Adapts the response model list to ListView rows, using the list given at construction.
     */
    private inner class NoticeViewAdapter(internal var list: List<NoticeViewResponse.NoticeViewModel>) : BaseAdapter() {
        /**
         * Caches the three TextViews of a row in the row view's tag, so recycled rows skip
         * findViewById.
         */
        private inner class ViewHolder {
            lateinit internal var name: TextView
            lateinit internal var id: TextView
            lateinit internal var date: TextView
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return list[position]
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            var holder: ViewHolder? = null
            if (view == null) {
                // Inflates with the parent for layout params but attachToRoot false, because
                // ListView attaches rows itself.
                view = LayoutInflater.from(this@NoticeViewListActivity).inflate(R.layout.adapter_item_notice_view, parent, false)
                holder = ViewHolder()

                holder.id = view!!.findViewById(R.id.id)

                holder.name = view.findViewById(cylanor.my.wotra.tracker.R.id.name)

                holder.date = view.findViewById(cylanor.my.wotra.tracker.R.id.date)

                view.tag = holder
            } else {
                // A recycled row reuses the holder stored in its tag when it was first inflated.
                holder = view.tag as ViewHolder?
            }

            // Each row shows the username, id and created values of the item at this position.
            holder?.name?.text = list[position].username
            holder?.id?.text = list[position].id
            holder?.date?.text = list[position].created

            return view
        }
    }

    companion object {
        private val TAG = "NoticeViewListActivity"
        /**
         * The three start helpers differ only in the intent action: none here, "1" for interested
         * and "0" for not interested. onResume reads that action to pick the mode.
         */
        fun start(context: Context, noticeId: String?) {
            val intent = Intent(context, NoticeViewListActivity::class.java)
            intent.putExtra("notice_id", noticeId)
            context.startActivity(intent)
        }

        fun startInterested(context: Context, noticeId: String?) {
            val intent = Intent(context, NoticeViewListActivity::class.java)
            intent.putExtra("notice_id", noticeId)
            intent.action = "1"
            context.startActivity(intent)
        }

        fun startNotInterested(context: Context, noticeId: String?) {
            val intent = Intent(context, NoticeViewListActivity::class.java)
            intent.putExtra("notice_id", noticeId)
            intent.action = "0"
            context.startActivity(intent)
        }
    }
}
