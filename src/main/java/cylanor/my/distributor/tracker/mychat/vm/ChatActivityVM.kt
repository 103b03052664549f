/*
 * Drives a chat screen: it wires a ChatAdapter and an emoji popup to the given views, polls the
 * conversation from the employee API every three seconds, and sends text or file messages. Each
 * request resolves the two chat parties from PreferenceUtils by role, runs on the io scheduler and
 * delivers on the main thread, with its subscription held in one CompositeDisposable. A successful
 * send calls getConversation at once, and the toBottom flag shared by the senders and
 * getConversation decides whether the list jumps to its newest item. onDestroy must be called to
 * stop the poll loop and drop pending requests.
 */
package cylanor.my.distributor.tracker.mychat.vm

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.os.Handler
import android.os.Looper
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils
import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import okhttp3.MultipartBody

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.ConversationList
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.mychat.adpaters.ChatAdapter
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class ChatActivityVM(private val context: Context, private val recyclerView: RecyclerView, private val root: View, private val editText: EmojiEditText, private val employeeModel: EmployeeModel?) : BaseObservable() {

    var picture = ArrayList<String>()
    val message = ObservableField<String>()
    private val adapter: ChatAdapter
    /**
     * Bound visibility of the loading indicator, shown only while the first load is pending.
     */
    val progress = ObservableField(View.GONE)
    /**
     * Starts true so the first loaded list jumps to its end; each send sets it again, and every
     * response that reaches the success consumer clears it.
     */
    private var toBottom = true
    /**
     * Cleared only by a response reaching the success consumer; an error leaves it set, so the
     * next attempt shows the progress again.
     */
    private var firstTime = true
    private val emojiPopup: EmojiPopup
    private val disposable = CompositeDisposable()
    private var pollHandler: Handler? = null

    companion object {
        private const val TAG = "ChatActivityVM"
    }

    /**
     * True when the last fully visible row is the final item. With 10 items, position 9 gives 9 >=
     * 9, true, and position 7 gives false; with no items the position is -1 and -1 >= -1 is true,
     * so an empty list counts as at the bottom.
     */
    private val isLastVisible: Boolean
        get() {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val pos = layoutManager.findLastCompletelyVisibleItemPosition()
            val numItems = recyclerView.adapter?.itemCount
            return pos >= (numItems ?: 0) - 1
        }

    init {

        this.adapter = ChatAdapter(context)
        recyclerView.layoutManager = LinearLayoutManager(this.context)
        recyclerView.adapter = adapter
        emojiPopup = EmojiPopup.Builder.fromRootView(root).build(editText)

        // Poll the conversation every 3 seconds
        val handler = Handler(Looper.myLooper())
        pollHandler = handler
        // The Runnable reposts itself after each run, so the first fetch comes 3 s after
        // construction and then every 3 s on this thread's looper, until onDestroy removes the
        // callbacks.
        handler.postDelayed(object : Runnable {
            override fun run() {
                getConversation()
                handler.postDelayed(this, 3000)
            }
        }, 3000)
    }


    fun selectEmoji() {
        emojiPopup.toggle()
    }

    /**
     * Fetches immediately so a resumed screen need not wait for the next poll tick.
     */
    fun onResume() {
        getConversation()
    }

    fun sendMessage() {
        // TextUtils.isEmpty treats both null and an empty string as empty, so nothing is sent from
        // a cleared field.
        if (TextUtils.isEmpty(message.get())) {
            Toast.makeText(context, "Enter your message.", Toast.LENGTH_SHORT).show()
            return
        }

        var userId = ""
        var adminId: String? = ""
        // An admin chats as themselves with the employee passed in, whose id fills adminId; an
        // employee chats with the realAdminId from preferences. With neither role both ids stay
        // empty strings. The !! throws if the stored user id is null.
        if (PreferenceUtils.getInstance().isAdmin) {
            userId = PreferenceUtils.getInstance().userId!!
            val employeeModel = this.employeeModel
            if (employeeModel != null) {
                adminId = employeeModel.id
            }
        } else if (PreferenceUtils.getInstance().isEmployee) {
            userId = PreferenceUtils.getInstance().userId!!
            adminId = PreferenceUtils.getInstance().realAdminId
        }

        // The text is read into the request here, before the field is cleared below, so clearing
        // the input does not blank the message.
        val observable = APIService.getEmployeeApi()
                .sendMessage(userId, adminId, message.get(), PreferenceUtils.getInstance().userType)

        message.set(null)
        // Makes the refresh that follows this send scroll to the newest message.
        toBottom = true
        disposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { baseResponse ->
                    if (baseResponse != null) {
                        // Only a success value of "1" refreshes the list; any other value shows
                        // the server's message instead.
                        if ("1" == baseResponse.success) {
                            getConversation()
                        } else {
                            Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(context, "Unknown error occurred", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { throwable ->
                    Log.e(TAG, "onFailure: ", throwable)

                    // A ConnectException shows the no-internet string; any other error shows its
                    // localized message.
                    if (throwable is ConnectException) {
                        Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(root, "${throwable.getLocalizedMessage()}", Snackbar.LENGTH_SHORT).show()
                    }
                }))
    }

    /**
     * Each string in attachments becomes a multipart part under the field name attachment[], and
     * all of them go out as one media message with empty text and type "file"; an empty list still
     * sends a request, just with no file parts.
     */
    fun sendAttachment(attachments: ArrayList<String>) {
        val fileParts = ArrayList<MultipartBody.Part>()
        for (file in attachments) {
            fileParts.add(M.createPart("attachment[]", file))
        }

        var userId = ""
        var adminId: String? = ""
        if (PreferenceUtils.getInstance().isAdmin) {
            userId = PreferenceUtils.getInstance().userId!!
            val employeeModel = this.employeeModel
            if (employeeModel != null) {
                adminId = employeeModel.id
            }
        } else if (PreferenceUtils.getInstance().isEmployee) {
            userId = PreferenceUtils.getInstance().userId!!
            adminId = PreferenceUtils.getInstance().realAdminId
        }

        // The progress dialog is hidden in both the success and the error consumer, so it closes
        // whatever the outcome.
        val dialog = LPLUtils.showProgress(context)
        val observable = APIService.getEmployeeApi()
                .sendMediaMessage(
                        M.createPartFromString(userId),
                        M.createPartFromString(adminId),
                        M.createPartFromString(""),  // message
                        M.createPartFromString(PreferenceUtils.getInstance().userType),
                        M.createPartFromString("file"),
                        fileParts
                )

        toBottom = true
        disposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { baseResponse ->
                    LPLUtils.hideProgress(dialog)

                    if (baseResponse != null) {
                        if ("1" == baseResponse.success) {
                            getConversation()
                        } else {
                            Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(context, "Unknown error occurred", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { throwable ->
                    LPLUtils.hideProgress(dialog)
                    Log.e(TAG, "onFailure: ", throwable)

                    if (throwable is ConnectException) {
                        Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(root, "${throwable.getLocalizedMessage()}", Snackbar.LENGTH_SHORT).show()
                    }
                }))
    }

    private fun getConversation() {
        // Unlike in the send methods, userId stays null here when the user has neither role, and
        // the stored id is passed on without !!.
        var userId: String? = null
        var adminId: String? = ""
        if (PreferenceUtils.getInstance().isAdmin) {
            userId = PreferenceUtils.getInstance().userId
            val employeeModel = this.employeeModel
            if (employeeModel != null) {
                adminId = employeeModel.id
            }
        } else if (PreferenceUtils.getInstance().isEmployee) {
            userId = PreferenceUtils.getInstance().userId
            adminId = PreferenceUtils.getInstance().realAdminId
        }

        if (firstTime) {
            progress.set(View.VISIBLE)
        }

        val conversation = APIService.getEmployeeApi().getConversation(userId, adminId)

        disposable.add(conversation
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { conversation1 ->
                    progress.set(View.GONE)
                    firstTime = false
                    if (conversation1 != null && "1".equals(conversation1.success, true) &&
                            conversation1.conversation_list != null) {

                        // Measured before updateList because the check uses the current item
                        // count: at row 9 of 10 it is true, but once the list grows to 12 items
                        // the same row gives 9 >= 11, false.
                        val wasLastVisible = isLastVisible
                        adapter.updateList(conversation1.conversation_list as ArrayList<ConversationList>)

                        // Jumps to the end after a send or on the first load, or when the user was
                        // already at the bottom; a user reading older messages keeps their place.
                        if (toBottom || wasLastVisible) {
                            recyclerView.scrollToPosition(adapter.getItemCount() - 1)
                        }
                    } else {
                        // A response that is null, unsuccessful or missing its list clears the
                        // shown conversation.
                        adapter.updateList(ArrayList())
                    }
                    // Reset after every delivered response, so only one refresh per send is forced
                    // to the bottom.
                    toBottom = false
                }, Consumer { e ->
                    progress.set(View.GONE)
                    if (e is ConnectException) {
                        Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(root, "${e.getLocalizedMessage()}", Snackbar.LENGTH_SHORT).show()
                    }
                }))
    }

    /**
     * Disposes pending requests and removes every queued callback of the poll handler, which ends
     * the self-reposting loop; without this, polling would go on after the screen closes.
     */
    fun onDestroy() {
        disposable.clear()
        pollHandler?.removeCallbacksAndMessages(null)
    }
}
