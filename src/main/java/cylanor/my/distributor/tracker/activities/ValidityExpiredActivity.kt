/*
 * Shows the validity-expired screen and looks up its pay button, attaching a click listener only
 * when the layout contains that button.
 */
package cylanor.my.distributor.tracker.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import cylanor.my.distributor.tracker.R

class ValidityExpiredActivity : BaseActivity() {

    internal var pay: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_validity_expired)
        pay = findViewById<View>(R.id.pay) as Button?
        if (pay != null)
            pay!!.setOnClickListener { }
    }

}
