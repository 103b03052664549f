/*
 * Shows one-off Snackbar messages anchored to a view, with overloads for text given as a String or
 * a string resource. Overloads that take an action title stay on screen with LENGTH_INDEFINITE and
 * get a dismiss-only action tinted from App.instance. Those with maxLines also cap the message
 * text's line count. The two without an action auto-hide with LENGTH_SHORT.
 */
package cylanor.my.distributor.tracker.utils

import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R

/**
 * Show messages using Design > Snackbar
 */
object SnackBarUtils {
    /**
     * The Snackbar stays until its action is tapped or it is dismissed some other way.
     */
    fun show(view: View, msg: String, actionTitle: String) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        // The listener captures the Snackbar it belongs to, so a tap just dismisses it and runs
        // nothing else.
        snackbar.setAction(actionTitle) { snackbar.dismiss() }

        // The colour is resolved through App.instance, not the view's context, so App.instance
        // must already be set when this runs.
        snackbar.setActionTextColor(ContextCompat.getColor(App.instance, R.color.start_color))
        snackbar.show()
    }

    fun show(view: View, msg: String?) {
        // A null msg gives a Snackbar with no message text rather than a failed call.
        val snackbar = Snackbar.make(view, msg ?: "", Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * The text is resolved from a string resource id, so msg must be a valid id in the app's
     * resources.
     */
    fun show(view: View, @StringRes msg: Int) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * Same behaviour as the String form above, with both texts resolved from resource ids.
     */
    fun show(view: View, @StringRes msg: Int, @StringRes actionTitle: Int) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionTitle) { snackbar.dismiss() }

        snackbar.setActionTextColor(ContextCompat.getColor(App.instance, R.color.start_color))
        snackbar.show()
    }

    /**
     * Mixes a resource-id message with a literal action title.
     */
    fun show(view: View, @StringRes msg: Int, actionTitle: String) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionTitle) { snackbar.dismiss() }

        snackbar.setActionTextColor(ContextCompat.getColor(App.instance, R.color.start_color))
        snackbar.show()
    }

    fun show(view: View, msg: String, actionTitle: String, maxLines: Int) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionTitle) { snackbar.dismiss() }

        val snackbarView = snackbar.view
        // The cast needs a TextView with id snackbar_text inside the Snackbar's layout; if the
        // lookup returns null, the non-null cast throws.
        val snackTextView = snackbarView.findViewById(R.id.snackbar_text) as TextView

        snackbar.setActionTextColor(ContextCompat.getColor(App.instance, R.color.start_color))
        // For example, maxLines = 3 cuts the message off after its third line.
        snackTextView.maxLines = maxLines

        snackbar.show()
    }

    fun show(view: View, msg: String, maxLines: Int) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        // The action label is always the literal "OK" and is not localised.
        snackbar.setAction("OK") { snackbar.dismiss() }

        val snackbarView = snackbar.view
        val snackTextView = snackbarView.findViewById(R.id.snackbar_text) as TextView

        snackbar.setActionTextColor(ContextCompat.getColor(App.instance, R.color.start_color))
        snackTextView.maxLines = maxLines

        snackbar.show()
    }

    /**
     * The remaining overloads repeat the maxLines flow and differ only in whether msg and
     * actionTitle are Strings or resource ids.
     */
    fun show(view: View, msg: String, @StringRes actionTitle: Int, maxLines: Int) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionTitle) { snackbar.dismiss() }

        val snackbarView = snackbar.view
        val snackTextView = snackbarView.findViewById(R.id.snackbar_text) as TextView

        snackbar.setActionTextColor(ContextCompat.getColor(App.instance, R.color.start_color))
        snackTextView.maxLines = maxLines

        snackbar.show()
    }

    fun show(view: View, @StringRes msg: Int, @StringRes actionTitle: Int, maxLines: Int) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionTitle) { snackbar.dismiss() }

        val snackbarView = snackbar.view
        val snackTextView = snackbarView.findViewById(R.id.snackbar_text) as TextView

        snackbar.setActionTextColor(ContextCompat.getColor(App.instance, R.color.start_color))
        snackTextView.maxLines = maxLines

        snackbar.show()
    }

    /**
     * Like the other maxLines overloads, it stays on screen until the user taps the action.
     */
    fun show(view: View, @StringRes msg: Int, actionTitle: String, maxLines: Int) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionTitle) { snackbar.dismiss() }

        val snackbarView = snackbar.view
        val snackTextView = snackbarView.findViewById(R.id.snackbar_text) as TextView

        snackbar.setActionTextColor(ContextCompat.getColor(App.instance, R.color.start_color))
        snackTextView.maxLines = maxLines

        snackbar.show()
    }
}
