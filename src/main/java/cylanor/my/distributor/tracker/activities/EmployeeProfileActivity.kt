/*
 * Opens the employee profile layout for one EmployeeModel. start puts the model into the "model"
 * extra, and onCreate reads it back with getParcelableExtra, so EmployeeModel must be Parcelable.
 * If no model was passed, the field is simply null.
 */
package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.admin.EmployeeModel

class EmployeeProfileActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, model: EmployeeModel?) {
            context.startActivity(Intent(context, EmployeeProfileActivity::class.java).also { it.putExtra("model", model) })
        }
    }

    private var model: EmployeeModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = intent.getParcelableExtra("model")
        setContentView(R.layout.activity_employee_profile)
    }
}
