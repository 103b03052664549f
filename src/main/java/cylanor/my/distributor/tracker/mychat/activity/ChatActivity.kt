package cylanor.my.distributor.tracker.mychat.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.databinding.ActivityChatBinding
import cylanor.my.distributor.tracker.mychat.vm.ChatWithListVM

/**
 * The chat inbox: the latest message of each conversation; a row opens it, the FAB picks an
 * employee to write to. No screen of the app opens it.
 */
class ChatActivity : BaseActivity() {
    private lateinit var chatBinding: ActivityChatBinding
    private lateinit var chatWithListVM: ChatWithListVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        chatWithListVM = ChatWithListVM(this, chatBinding.root, chatBinding.recyclerview, chatBinding.swipe)
        chatBinding.vm = chatWithListVM
        title = "Chats"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        chatWithListVM.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        chatWithListVM.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
