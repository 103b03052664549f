/*
 * Shows a support chat conversation and sends new messages, keeping the list current by polling
 * the server every three seconds from a main-thread Handler started in onCreate and stopped in
 * onDestroy. The role is chosen the same way everywhere: when a session exists and the stored
 * userId equals "1", the code uses the email from the launch extras and sends as "admin";
 * otherwise it uses the saved support chat email and sends as "customer". Sending clears the box,
 * sets toBottom and refetches on success. Each fetch replaces the adapter list and scrolls to the
 * newest message when toBottom is set or the user was already at the end.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiPopup

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.SupportChatAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.SupportChatResponse
import cylanor.my.distributor.tracker.utils.NotificationUtils
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class SupportChatActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "SupportChatActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, SupportChatActivity::class.java))
        }

        /**
         * Puts the three extras that onCreate reads back. Any of them may be null, and email is
         * the conversation key on the admin path in both sendMessage and getConversation.
         */
        fun startFromSuperAdmin(context: Context, email: String?, name: String?, mobile: String?) {
            val intent = Intent(context, SupportChatActivity::class.java)
            intent.putExtra("email", email)
            intent.putExtra("name", name)
            intent.putExtra("mobile", mobile)

            context.startActivity(intent)
        }
    }

    /**
     * Forces the next fetched list to scroll to its end. sendMessage sets it, and it is cleared
     * after every fetch that gets a response, whatever that response contains.
     */
    private var toBottom = true
    /**
     * Stays true until the first fetch response arrives, so the progress bar shows only on the
     * initial load. A failed fetch leaves it true, so the bar shows again on the next poll.
     */
    private var firstTime = true
    private var adapter: SupportChatAdapter? = null

    private var email: String? = null
    private var name: String? = null
    private var mobile: String? = null

    private var emojiPopup: EmojiPopup? = null

    /**
     * Kept so onDestroy can cancel the polling loop; without that, the runnable would keep
     * reposting itself after the activity is gone.
     */
    private var pollHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        email = intent?.getStringExtra("email")
        name = intent?.getStringExtra("name")
        mobile = intent?.getStringExtra("mobile")

        setContentView(R.layout.activity_support_chat)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        NotificationUtils.clearAll(this)

        // Hooks every non-text view in the list's tree so that touching it hides the keyboard.
        setupUI(findViewById(R.id.recyclerView))

        emojiPopup = EmojiPopup.Builder.fromRootView(findViewById<View>(R.id.root))
            .build(findViewById<EmojiEditText>(R.id.messageBox))

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)

        adapter = SupportChatAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Poll the conversation every 3 seconds
        val handler = Handler(Looper.myLooper()).also { pollHandler = it }
        // The first fetch runs 3000 ms after creation, not immediately. The runnable reposts
        // itself after each call, so a fetch starts every 3 s whether or not the previous one has
        // answered.
        handler.postDelayed(object : Runnable {
            override fun run() {
                getConversation()

                handler.postDelayed(this, 3000)
            }
        }, 3000)

        findViewById<ImageView>(R.id.emoji).setOnClickListener {
            emojiPopup?.toggle()
        }

        if (PreferenceUtils.instance.sessionExists() && PreferenceUtils.instance.userId == "1") {
            // With no mobile number the title is just the name; a null name becomes the text
            // "null" through toString.
            if (mobile.isNullOrEmpty()) title = name.toString()
            else title = "$name ($mobile)"

            supportActionBar?.subtitle = email
        } else {
            title = "Chat with Nordwell Team"
        }

        findViewById<ImageView>(R.id.btnSend).setOnClickListener {
            sendMessage()
        }
    }

    /**
     * Compares the last fully visible row with the final index. With 10 items, row 9 visible gives
     * true and row 7 gives false. For an empty list the position is -1, and -1 >= -1 gives true.
     */
    private fun isLastVisible(): Boolean {
        val layoutManager = findViewById<RecyclerView>(R.id.recyclerView).layoutManager
                as LinearLayoutManager
        val pos = layoutManager.findLastCompletelyVisibleItemPosition()
        val numItems = findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0
        return pos >= numItems - 1
    }

    /**
     * Walks the view tree depth-first. The listener returns false, so the touch is not consumed
     * and scrolling and clicks still work.
     */
    private fun setupUI(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                hideSoftKeyboard()
                return@setOnTouchListener false
            }
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)

                setupUI(innerView)
            }
        }
    }

    private fun sendMessage() {
        // Blank or whitespace-only input is rejected before any request is built.
        if (findViewById<EmojiEditText>(R.id.messageBox).text.toString().trim().isEmpty()) {
            Toast.makeText(this, "Enter your message.", Toast.LENGTH_SHORT).show()
            return
        }

        val email: String
        val type: String

        if (PreferenceUtils.instance.sessionExists() && PreferenceUtils.instance.userId == "1") {
            email = this.email.orEmpty()
            type = "admin"
        } else {
            email = PreferenceUtils.instance.getSupportChatEmail().orEmpty()
            type = "customer"
        }

        // The trimmed text is read as an argument when the call is built, so the first also can
        // clear the box afterwards without losing it. The box is cleared before any reply arrives,
        // so a failed send does not restore the text.
        APIService.getEmployeeApi()
            .sendSupportMessage(email, findViewById<EmojiEditText>(R.id.messageBox).text.toString().trim(), type)
            .also { findViewById<EmojiEditText>(R.id.messageBox).setText(null) }
            .also { toBottom = true }
            .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    val chat = response.body()
                    // success is compared to "1" ignoring case; any other value, or a null body,
                    // is reported as an error.
                    if (chat != null && "1".equals(chat.success, true)) {
                        // Refetches at once so the sent message appears without waiting up to 3 s
                        // for the next poll.
                        getConversation()
                    } else {
                        Toast.makeText(this@SupportChatActivity, "Unknown error occurred", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    Log.e(TAG, "onFailure: ", t)

                    if (t is ConnectException) {
                        Snackbar.make(findViewById(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById(R.id.root), "${t.localizedMessage}", Snackbar.LENGTH_SHORT).show()
                    }
                }
            })
    }

    private fun getConversation() {
        // Uses the same role rule as sendMessage, so sending and fetching use the same
        // conversation key.
        val email = if (PreferenceUtils.instance.sessionExists() && PreferenceUtils.instance.userId == "1") {
            email
        } else {
            PreferenceUtils.instance.getSupportChatEmail()
        }

        if (firstTime) {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        }

        APIService.getEmployeeApi()
            .getSupportConversation(email)
            .enqueue(object : Callback<SupportChatResponse> {
                override fun onResponse(call: Call<SupportChatResponse>, response: Response<SupportChatResponse>) {
                    // Hidden on any response; after the first response it is already gone.
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                    firstTime = false

                    val chatResponse = response.body()
                    if (chatResponse != null
                        && "1".equals(chatResponse.success, true)
                        && chatResponse.chatModel != null
                    ) {
                        // Measured before updateList, because the new items would make the old end
                        // look as if it were no longer last.
                        val wasLastVisible = isLastVisible()
                        adapter?.updateList(chatResponse.chatModel)

                        // Keeps the user's place when they have scrolled up to read older
                        // messages, but follows new ones when they were at the end or have just
                        // sent.
                        if (toBottom || wasLastVisible) {
                            if (adapter?.itemCount != null) {
                                findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(adapter?.itemCount!! - 1)
                            }
                        }
                    } else {
                        // A failed status, a null body or a missing chatModel empties the shown
                        // list instead of keeping old messages.
                        adapter?.updateList(ArrayList())
                    }

                    // Reset even when the list was cleared, so one send forces only one scroll.
                    toBottom = false
                }

                override fun onFailure(call: Call<SupportChatResponse>, t: Throwable) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                    if (t is ConnectException) {
                        Snackbar.make(findViewById(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(findViewById(R.id.root), "${t.localizedMessage}", Snackbar.LENGTH_SHORT).show()
                    }
                }
            })
    }

    private fun hideSoftKeyboard() {

        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    override fun onDestroy() {
        // A null token removes every pending post, which ends the self-reposting poll.
        pollHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Up navigation acts like Back; super is still called and its result returned.
        if (item != null && item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

}
