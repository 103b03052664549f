package cylanor.my.distributor.tracker.utils

import android.text.TextWatcher

/**
 * TextWatcher whose subclasses implement only afterTextChanged.
 */
abstract class MyTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
