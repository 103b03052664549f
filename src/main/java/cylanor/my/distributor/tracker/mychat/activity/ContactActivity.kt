/*
 * Hosts the employee contact screen. It inflates the data-bound layout and hands the layout's root
 * view and RecyclerView to a ContactVM, which becomes the layout's vm. It then passes onResume and
 * onPause on to that VM, so the VM's work follows the screen's visible lifetime.
 */
package cylanor.my.distributor.tracker.mychat.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.databinding.ActivityContactBinding
import cylanor.my.distributor.tracker.mychat.vm.ContactVM

class ContactActivity : BaseActivity() {
    private lateinit var contactBinding: ActivityContactBinding
    private lateinit var contactVM: ContactVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contactBinding = DataBindingUtil.setContentView<ActivityContactBinding>(this, R.layout.activity_contact)
        // The VM must be built here, before onResume, because onResume and onPause both read this
        // lateinit field.
        contactVM = ContactVM(this, contactBinding.root, contactBinding.recyclerview)
        contactBinding.vm = contactVM
        title = "Your Employees"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The Up arrow turned on in onCreate arrives as android.R.id.home and acts like the back
        // button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so no menu selection reaches the default handling.
        return true
    }

    override fun onResume() {
        super.onResume()
        contactVM.onResume()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ContactActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        contactVM.onPause()
    }
}
