package cylanor.my.distributor.tracker.admin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem

import com.google.android.libraries.places.widget.Autocomplete

import java.io.IOException
import java.util.Locale

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.admin.vm.AdminRegisterVM
import cylanor.my.distributor.tracker.databinding.ActivityAdminRegisterBinding
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * Request for a new admin account (company or institute). The address field opens the place
 * picker through the VM; its result comes back here.
 */
class AdminRegisterActivity : BaseActivity() {
    private lateinit var registerBinding: ActivityAdminRegisterBinding
    private lateinit var registerVM: AdminRegisterVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBinding = DataBindingUtil.setContentView(this, R.layout.activity_admin_register)
        registerVM = AdminRegisterVM(this, registerBinding.root, registerBinding.addresss)
        registerBinding.vm = registerVM
        registerBinding.checkText.setOnClickListener { TermsActivity.start(this) }
        title = "Register"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The picker answers with an id and coordinates; the address text is looked up from the
     * coordinates. A cancelled pick keeps the address typed before.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != AdminRegisterVM.REQUEST_PLACE_PICKER)
            return
        registerVM.progressAddressVisible.set(false)
        if (resultCode != Activity.RESULT_OK || data == null)
            return
        val latLng = Autocomplete.getPlaceFromIntent(data).latLng ?: return
        try {
            val addressList = Geocoder(this, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)
            if (addressList != null && addressList.size > 0) {
                val lines = ArrayList<String>()
                for (i in 0..addressList[0].maxAddressLineIndex)
                    lines.add(addressList[0].getAddressLine(i))
                registerVM.address.set(TextUtils.join(",", lines))
            } else {
                SnackBarUtils.show(registerBinding.root, "Unable to find this address")
            }
        } catch (e: IOException) {
            SnackBarUtils.show(registerBinding.root, "" + e.localizedMessage)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AdminRegisterActivity::class.java))
        }
    }
}
