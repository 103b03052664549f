package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.MenuItem

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.databinding.ActivityTaskListBinding
import cylanor.my.distributor.tracker.fragments.TargetListFragment
import cylanor.my.distributor.tracker.fragments.TaskListFragment

/**
 * Tasks and targets of one user in three tabs: tasks, product targets and overall (value)
 * targets. The pages read the user from userId_2.
 */
class TaskListActivity : BaseActivity() {

    /**
     * The user whose tasks and targets are shown; empty when the caller passed none.
     */
    var userId_2: String = ""
    private lateinit var binding: ActivityTaskListBinding

    companion object {
        fun start(context: Context, userId: String?) {
            val intent = Intent(context, TaskListActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId_2 = intent.getStringExtra("userId") ?: ""
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_list)
        title = "Tasks & Targets"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.container.adapter = SectionsPagerAdapter(supportFragmentManager)
        binding.tabs.setupWithViewPager(binding.container)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each page brings its own date-range menu; the pager shows only the current page's.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            val fragment = when (position) {
                0 -> TaskListFragment()
                1 -> TargetListFragment()
                else -> TargetListFragment.overall()
            }
            fragment.setHasOptionsMenu(true)
            return fragment
        }

        override fun getCount(): Int = 3

        override fun getPageTitle(position: Int): CharSequence? = when (position) {
            0 -> "Tasks"
            1 -> "Targets"
            else -> "Overall Targets"
        }
    }
}
