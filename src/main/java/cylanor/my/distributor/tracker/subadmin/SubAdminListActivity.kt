package cylanor.my.distributor.tracker.subadmin

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.databinding.ActivitySubAdminListBinding
import cylanor.my.distributor.tracker.subadmin.vm.SubAdminListVM

/**
 * The admin's sub-admins; the FAB adds one, each row calls, edits or deletes its sub-admin.
 */
class SubAdminListActivity : BaseActivity() {
    private lateinit var subAdminListBinding: ActivitySubAdminListBinding
    private lateinit var subAdminListVM: SubAdminListVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subAdminListBinding = DataBindingUtil.setContentView(this, R.layout.activity_sub_admin_list)
        subAdminListVM = SubAdminListVM(this, subAdminListBinding.recyclerview, subAdminListBinding.fab,
                subAdminListBinding.root)
        subAdminListBinding.vm = subAdminListVM
        title = "Sub Admins"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads after an add or edit made in AddSubAdminActivity.
        subAdminListVM.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SubAdminListActivity::class.java))
        }
    }
}
