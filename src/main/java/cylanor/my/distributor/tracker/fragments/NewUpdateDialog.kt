/*
 * Shows a non-cancelable update prompt whose HTML description, version and major flag come from
 * the arguments. The update button opens the store listing through M.openPlayStore and closes the
 * dialog. The skip button records the version through PreferenceUtils, shows a toast and closes
 * the dialog. For a major update the skip button is hidden, leaving update as its only exit.
 */
package cylanor.my.distributor.tracker.fragments

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.AppCompatButton
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class NewUpdateDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_new_update)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val arg = arguments
        // Without arguments the layout is shown as is, and no button listeners are set.
        if (arg != null) {
            val desc = arg.getString("desc", "")
            val version = arg.getString("version", "")
            var isMajorUpdate = false
            // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older versions use the
            // one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dialog.findViewById<TextView>(R.id.update_text).text = Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT)
            } else {
                dialog.findViewById<TextView>(R.id.update_text).text = Html.fromHtml(desc)
            }
            isMajorUpdate = arg.getBoolean("major")
            dialog.findViewById<AppCompatButton>(R.id.skip).run { visibility = if(isMajorUpdate) View.GONE else View.VISIBLE}
            dialog.findViewById<AppCompatButton>(R.id.update).setOnClickListener {
                context?.also { M.openPlayStore(it) }
                dismiss()
            }
            dialog.findViewById<AppCompatButton>(R.id.skip).setOnClickListener {
                PreferenceUtils.getInstance().setSkipUpdate(version)
                Toast.makeText(context,"You skipped this update",Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
        // This blocks the back button and outside taps, so only the buttons can close the dialog.
        this.isCancelable = false
        return dialog
    }
}
