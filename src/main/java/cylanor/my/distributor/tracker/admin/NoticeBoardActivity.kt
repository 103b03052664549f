/*
 * Hosts the notice list screen. It binds the layout through data binding and passes the empty
 * view, list, swipe layout and root view to a NoticeBoardVM, which then drives them. The add
 * notice action shows only for admins and for sub-admins with notice permission. The view model's
 * onResume is called on every resume of the activity, including a return from the add notice
 * screen.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.admin.vm.NoticeBoardVM
import cylanor.my.distributor.tracker.databinding.ActivityNoticeBoardBinding
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class NoticeBoardActivity : BaseActivity() {
    private lateinit var noticeBoardBinding: ActivityNoticeBoardBinding
    private lateinit var noticeBoardVM: NoticeBoardVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The generic setContentView result is cast to the generated binding type so its typed
        // view fields can be passed on below.
        noticeBoardBinding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_notice_board) as ActivityNoticeBoardBinding
        // The view model gets the views themselves rather than observing them, so it must be built
        // after setContentView has created the binding.
        noticeBoardVM = NoticeBoardVM(
            this,
            noticeBoardBinding.empty,
            noticeBoardBinding.recyclerview, noticeBoardBinding.swipe,
            noticeBoardBinding.root
        )
        // Exposes the view model to the layout's binding expressions.
        noticeBoardBinding.vm = noticeBoardVM
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Admins always get the add menu; sub-admins get it only with notice permission; everyone
        // else gets no add option.
        if (PreferenceUtils.getInstance().isAdmin)
            menuInflater.inflate(R.menu.menu_add_notice, menu)
        else if (PreferenceUtils.getInstance().isSubAdmin) {
            if (PreferenceUtils.getInstance().hasPermissionNotice())
                menuInflater.inflate(R.menu.menu_add_notice, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        // This check is separate from the home check above, and both fall through to super.
        if (item.itemId == R.id.addNotice)
            AddNoticeAcitivity.start(this)
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        noticeBoardVM.onResume()
    }

    companion object {

        fun start(context: Context) {
            val intent =
                Intent(
                    context, NoticeBoardActivity::class.java
                )
            context.startActivity(intent)
        }

        /**
         * Delegates to start, so an admin launch opens the same screen with the same plain intent.
         */
        fun startFromAdmin(context: Context) {
            start(context)
        }
    }
}
