/*
 * Opens one leave record so it can be added, updated or viewed, and hands the record, the intent
 * action and the spinner to LeaveVM, which is bound to the layout. The title depends on whether a
 * leave was passed, the user's role and the action. Leaving the screen returns the position extra
 * and the view model's status to the caller.
 */
package cylanor.my.distributor.tracker.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.databinding.ActivityLeaveBinding
import cylanor.my.distributor.tracker.models.Leaves
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.vmClasses.LeaveVM

class LeaveActivity : BaseActivity() {
    internal var leaves: Leaves? = null
    internal var action: String? = null
    private var position = -1

    private lateinit var leaveBinding: ActivityLeaveBinding
    private lateinit var leaveVM: LeaveVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        leaveBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave)

        // Null when no leave extra was sent, as with start, which makes this an Add Leave screen.
        leaves = intent.getParcelableExtra("leaves")
        action = intent.action

        // Stays -1 when no position extra was sent; it is only echoed back in onBackPressed.
        position = intent.getIntExtra("position", -1)

        leaveVM = LeaveVM(this, leaveBinding.root, leaves, leaveBinding.spinner, action)
        leaveBinding.vm = leaveVM

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (PreferenceUtils.getInstance().isSubAdmin) {
            leaveBinding.reasonReject.visibility = View.GONE
        }

        // With no leave, the title is Add Leave. A non-employee with a leave gets View Leave. An
        // employee gets Update Leave only under ACTION_UPDATE, so an employee opened through
        // startFromAdapter keeps the default title.
        if (leaves != null) {
            if (PreferenceUtils.getInstance().isEmployee) {
                if (ACTION_UPDATE.equals(action, ignoreCase = true)) {
                    title = "Update Leave"
                }
            } else {
                title = "View Leave"
            }
        } else {
            title = "Add Leave"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Both the back key and the home arrow end here, and the result is always RESULT_OK, carrying
     * the position and leaveVM.mStatus.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("position", position)
        intent.putExtra("status", leaveVM.mStatus)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        const val ACTION_UPDATE = "cylanor.my.distributor.tracker.activities.LeaveActivity.updateLeave"

        fun start(context: Context) {
            context.startActivity(Intent(context, LeaveActivity::class.java))
        }

        fun startToUpdate(context: Context, leaves: Leaves?) {
            val intent = Intent(context, LeaveActivity::class.java)
            intent.putExtra("leaves", leaves)
            intent.action = ACTION_UPDATE
            context.startActivity(intent)
        }

        fun startFromAdapter(context: Context, leaves: Leaves?) {
            val intent = Intent(context, LeaveActivity::class.java)
            intent.putExtra("leaves", leaves)
            context.startActivity(intent)
        }
    }
}
