package com.fenvezo.core.utils

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.util.DisplayMetrics
import android.util.Size
import android.widget.Spinner

/**
 * Progress dialog, spinner and screen helpers shared by the screens.
 */
object LPLUtils {

    /**
     * Shows a modal, non-cancellable progress dialog; hand it back to hideProgress when the work ends.
     */
    @JvmStatic
    @JvmOverloads
    fun showProgress(context: Context, msg: String = "Please wait..."): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.setMessage(msg)
        dialog.isIndeterminate = true
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    @JvmStatic
    fun hideProgress(dialog: ProgressDialog?) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Selects the first adapter item whose text equals [text], ignoring case; no match leaves the
     * selection as it is.
     */
    @JvmStatic
    fun setSpinnerText(spinner: Spinner?, text: String?) {
        val adapter = spinner?.adapter ?: return
        for (i in 0 until adapter.count) {
            if (adapter.getItem(i)?.toString().equals(text, true)) {
                spinner.setSelection(i)
                return
            }
        }
    }

    /**
     * Size of the activity's display in pixels.
     */
    @JvmStatic
    fun getScreenSize(activity: Activity): Size {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return Size(metrics.widthPixels, metrics.heightPixels)
    }
}
