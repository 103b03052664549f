package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import kotlinx.android.synthetic.main.activity_more_products.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * "More services" of the home screen, for the employee it was opened for ("model"); an employee
 * opens it with no model, and the signed-in user's own details are shown.
 */
class MoreProductsActivity : BaseActivity() {

    companion object {
        fun start(context: Context, model: EmployeeModel?) {
            context.startActivity(Intent(context, MoreProductsActivity::class.java).putExtra("model", model))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_products)
        title = "More Services"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val model: EmployeeModel? = intent.getParcelableExtra("model")
        if (model != null) {
            moreName.text = model.name
            moreDesignation.text = orDash(model.designation)
            moreId.text = "ID: ${orDash(model.id)}"
            morePhone.text = "Phone: ${orDash(model.phone)}"
            moreEmail.text = "Email: ${orDash(model.email)}"
            moreAddress.text = "Address: ${orDash(model.address)}"
        } else {
            val preferences = PreferenceUtils.getInstance()
            moreName.text = preferences.employeeName
            moreDesignation.text = orDash(preferences.employeeDesignation)
            moreId.text = "ID: ${orDash(preferences.userId)}"
            morePhone.text = "Phone: ${orDash(preferences.mobile)}"
            moreEmail.text = "Email: ${orDash(preferences.email)}"
            moreAddress.visibility = View.GONE
        }
    }

    private fun orDash(text: String?): String = if (TextUtils.isEmpty(text)) "-" else text!!

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
