package cylanor.my.distributor.tracker.activities

import android.support.v7.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
