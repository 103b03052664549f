/*
 * Shows a screen with two buttons. The take-picture button calls clickPhotoAndSendToServer, and
 * the skip button closes the screen with finish(), returning to whatever launched it. Other code
 * opens the screen through the companion start method, which needs only a Context.
 */
package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.app.AppCompatActivity
import android.widget.Button

import cylanor.my.distributor.tracker.R

class MAWithPhotoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mawith_photo)
        findViewById<FloatingActionButton>(R.id.takePicture).setOnClickListener {
            clickPhotoAndSendToServer()
        }
        findViewById<Button>(R.id.skip).setOnClickListener {
            finish()
        }
    }

    private fun clickPhotoAndSendToServer(){

    }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MAWithPhotoActivity::class.java))
        }
    }
}
