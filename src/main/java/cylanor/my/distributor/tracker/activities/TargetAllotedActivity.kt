package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.databinding.ActivityTargetAllotedBinding
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.vmClasses.TargetAllotedVM

/**
 * Host of TargetAllotedVM: the visit target of one employee ("model"), set by an admin and read by
 * the employee.
 */
class TargetAllotedActivity : BaseActivity() {
    private lateinit var binding: ActivityTargetAllotedBinding
    private lateinit var targetAllotedVM: TargetAllotedVM

    companion object {
        fun start(context: Context, model: EmployeeModel?) {
            context.startActivity(Intent(context, TargetAllotedActivity::class.java).putExtra("model", model))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_target_alloted)
        targetAllotedVM = TargetAllotedVM(this, binding.root, intent.getParcelableExtra("model"))
        binding.targetvm = targetAllotedVM
        title = "Target"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        targetAllotedVM.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
