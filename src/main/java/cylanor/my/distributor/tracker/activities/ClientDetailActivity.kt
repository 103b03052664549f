/*
 * Shows the client detail layout with no further setup, extending AppCompatActivity directly
 * rather than BaseActivity.
 */
package cylanor.my.distributor.tracker.activities

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import cylanor.my.distributor.tracker.R

class ClientDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_client_detail)

    }
}
