package cylanor.my.distributor.tracker.mychat.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.databinding.ActivityChatWithBinding
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.mychat.vm.ChatActivityVM

/**
 * One conversation. An admin chats with the employee in the "employeeModel" extra; an employee
 * (no extra) chats with their admin.
 */
class ChatWithActivity : BaseActivity() {
    private lateinit var chatWithBinding: ActivityChatWithBinding
    private lateinit var chatActivityVM: ChatActivityVM
    private var employeeModel: EmployeeModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatWithBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_with)
        employeeModel = intent.getParcelableExtra("employeeModel")
        chatActivityVM = ChatActivityVM(this, chatWithBinding.recyclerView, chatWithBinding.rootLayout,
                chatWithBinding.editText, employeeModel)
        chatWithBinding.vm = chatActivityVM
        title = employeeModel?.name ?: "Admin"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // Push messages of this chat are not notified while it is in front.
        ChatOpen.open(employeeModel?.id)
        chatActivityVM.onResume()
    }

    override fun onPause() {
        super.onPause()
        ChatOpen.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        chatActivityVM.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Which chat is in front, if any: the peer's id, or null when an employee has their admin's
     * chat open.
     */
    object ChatOpen {
        private var chatOpen = false
        private var id: String? = null

        fun open(chatId: String?) {
            chatOpen = true
            id = chatId
        }

        fun close() {
            chatOpen = false
            id = null
        }

        fun isChatOpen(): Boolean {
            return chatOpen
        }

        fun getChatId(): String? {
            return id
        }
    }

    companion object {
        fun start(context: Context, employeeModel: EmployeeModel?) {
            val intent = Intent(context, ChatWithActivity::class.java)
            intent.putExtra("employeeModel", employeeModel)
            context.startActivity(intent)
        }
    }
}
