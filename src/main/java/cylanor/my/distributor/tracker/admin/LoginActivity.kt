/*
 * Shows the admin login screen through data binding. The screen's behaviour is handed to a LoginVM
 * built from the bound root view, the radio group and the subAdmin view. A floating button plays a
 * shake animation when the screen is created and opens a chat dialog when tapped.
 */
package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.view.animation.AnimationUtils

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.admin.vm.LoginVM
import cylanor.my.distributor.tracker.databinding.ActivityAdminLoginBinding
import cylanor.my.distributor.tracker.utils.DialogUtils

class LoginActivity : BaseActivity() {

    private lateinit var loginBinding: ActivityAdminLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_admin_login)

        // LoginVM is given the root view, the radio group and the subAdmin view, so any login
        // handling that involves them comes from that object, not from this activity.
        loginBinding.login = LoginVM(this, loginBinding.root, loginBinding.radiogroup, findViewById(R.id.subAdmin))

        // The animation loaded is R.anim.shake, even though the variable is named animZoomIn. It
        // is started once, when the screen is created.
        val animZoomIn = AnimationUtils.loadAnimation(this, R.anim.shake)
        findViewById<FloatingActionButton>(R.id.fab).startAnimation(animZoomIn)

        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener { DialogUtils.showStartChat(this@LoginActivity) }
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
