package cylanor.my.distributor.tracker.admin

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.admin.vm.SubscriptionVM
import cylanor.my.distributor.tracker.databinding.ActivitySubscriptionBinding

/**
 * Shows the admin's plan as get_payment_detail reports it. The VM shows the pay button only when
 * there is no paid plan; the screen offers no purchase of its own.
 */
class SubscriptionActivity : BaseActivity() {
    private lateinit var subscriptionBinding: ActivitySubscriptionBinding
    private lateinit var subscriptionVM: SubscriptionVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription)
        subscriptionVM = SubscriptionVM(this, subscriptionBinding.root, subscriptionBinding.pay)
        subscriptionBinding.vm = subscriptionVM
        title = "Subscription"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // The plan is asked again on every resume.
        subscriptionVM.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SubscriptionActivity::class.java))
        }
    }
}
