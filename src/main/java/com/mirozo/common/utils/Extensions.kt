/*
 * Extension helpers for Android UI and intents: they show toasts, snackbars and dialogs, start
 * browser, share, email, call and SMS activities, log, toggle view state, and fill text views with
 * a "-" placeholder when the value is empty. The intent helpers return true once an activity was
 * started and false when none could be, so callers can react without catching. showDatePicker
 * wires a view to MyDatePicker and writes the chosen date back through M.getFormattedDate, keeping
 * the unformatted value in the view's tag.
 */
package com.mirozo.common.utils

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import android.support.annotation.ColorRes
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.fenvezo.core.utils.LPLUtils
import cylanor.my.distributor.tracker.utils.ContextHelper
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.widgets.MyDatePicker
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

fun Context.toast(msg: String?) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.toast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

fun Context.longToast(msg: String?) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

fun Context.longToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
}

fun View.snackBar(msg: String?) {
    SnackBarUtils.show(this, msg)
}

fun View.snackBar(@StringRes resId: Int) {
    SnackBarUtils.show(this, resId)
}

fun View.longSnackBar(msg: String?) {
    // msg.toString() turns a null message into the text "null" rather than failing.
    Snackbar.make(this, msg.toString(), Snackbar.LENGTH_LONG).show()
}

fun View.longSnackBar(@StringRes resId: Int) {
    Snackbar.make(this, resId, Snackbar.LENGTH_LONG).show()
}

fun Context.showDialog(message: String?, title: String? = null, positiveButton: String = "OK") {
    val builder = AlertDialog.Builder(this)
    builder.setMessage(message)
    // A null or empty title leaves the dialog without a title bar.
    if (!TextUtils.isEmpty(title)) {
        builder.setTitle(title)
    }
    builder.setPositiveButton(positiveButton) { dialog, _ -> dialog.dismiss() }
    builder.show()
}

fun Context.browse(url: String, newTask: Boolean = false): Boolean {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so
        // callers in that case pass newTask = true.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        return true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        return false
    }

}

fun Context.share(text: String, subject: String = "", title: String? = null): Boolean {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // The chooser lets the user pick the target app; a null title leaves the chooser's heading
        // to the system.
        startActivity(Intent.createChooser(intent, title))
        return true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        return false
    }

}

fun Context.email(email: String, subject: String = "", text: String = ""): Boolean {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:") // only email apps should handle this
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    // Empty subject or text are left out of the intent instead of being sent as empty extras.
    if (subject.isNotEmpty()) {
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    if (text.isNotEmpty()) {
        intent.putExtra(Intent.EXTRA_TEXT, text)
    }
    // Instead of catching ActivityNotFoundException, this checks up front that some app resolves
    // the intent and returns false when none does.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
        return true
    }
    return false
}

fun Context.makeCall(number: String): Boolean {
    // ACTION_CALL dials directly and needs the CALL_PHONE permission; any exception, including a
    // SecurityException, is caught and reported as false.
    try {
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }

}

fun Context.sendSMS(number: String, text: String = ""): Boolean {
    try {
        val smsIntent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:$number"))
        // "sms_body" is the extra that messaging apps read to prefill the message text.
        smsIntent.putExtra("sms_body", text)
        startActivity(smsIntent)
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }

}

fun Context.runOnUiThread(f: Context.() -> Unit) {
    // On the main looper the block runs at once, synchronously; from any other thread it is queued
    // on ContextHelper.handler and runs later.
    if (Looper.getMainLooper() === Looper.myLooper())
        f()
    else
        ContextHelper.handler.post { f() }
}

fun Fragment.runOnUiThread(f: () -> Unit) {
    // When the fragment is not attached, activity is null and the block is silently skipped.
    activity?.runOnUiThread { f() }
}

fun Context.debug(msg: String) {
    // These overloads without a tag log with an empty tag string.
    Log.d("", msg)
}

fun Context.debug(tag: String, msg: String) {
    Log.d(tag, msg)
}

fun Context.error(msg: String, t: Throwable) {
    Log.e("", msg, t)
}

fun Context.error(tag: String, msg: String, t: Throwable) {
    Log.e(tag, msg, t)
}

fun Context.info(msg: String) {
    Log.i("", msg)
}

fun Context.info(tag: String, msg: String) {
    Log.i(tag, msg)
}

fun Context.color(@ColorRes redId: Int): Int {
    return ContextCompat.getColor(this, redId)
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun <T> Maybe<T>.combine(): Maybe<T> {
    // Work is subscribed on the IO scheduler and results are delivered on the Android main thread;
    // the order of the two calls does not matter because each sets a different side of the chain.
    return this.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
}

fun Context.showLoading(msg: String? = null): ProgressDialog {
    // A null message selects the one-argument LPLUtils.showProgress overload, otherwise the
    // message is passed through.
    return if (msg == null)
        LPLUtils.showProgress(this)
    else LPLUtils.showProgress(this, msg)
}

fun ProgressDialog.hideLoading() {
    LPLUtils.hideProgress(this)
}

fun TextView.text(text: String?) {
    // Null and empty strings both show "-", so an empty value is never left blank on screen; the
    // EditText and Button overloads below follow the same rule.
    if (TextUtils.isEmpty(text)) {
        this.text = "-"
    } else {
        this.text = text
    }
}

fun EditText.text(text: String?) {
    if (TextUtils.isEmpty(text)) {
        this.setText("-")
    } else {
        this.setText(text)
    }
}

fun Button.text(text: String?) {
    if (TextUtils.isEmpty(text)) {
        this.text = "-"
    } else {
        this.text = text
    }
}

fun Context.getAddressName(latitude: String?, longitude: String?): String {
    try {
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            val geocoder = Geocoder(this, Locale.getDefault())
            val addresses = geocoder.getFromLocation(
                latitude!!.toDouble(),
                longitude!!.toDouble(),
                1
            ) // Here 1 is the maximum number of results returned
            if (addresses != null && addresses.isNotEmpty()) {
                // Every address line of the first result is collected, from 0 through
                // maxAddressLineIndex inclusive, and joined with commas, e.g. lines "A" and "B"
                // give "A,B"; a maxAddressLineIndex of -1 gives an empty range and an empty
                // string.
                val addressLines = ArrayList<String?>(addresses[0].maxAddressLineIndex + 1)
                for (i in 0..addresses[0].maxAddressLineIndex) {
                    addressLines.add(addresses[0].getAddressLine(i))
                }
                return TextUtils.join(",", addressLines)
            }
        }
    } catch (e: Exception) {

    }

    // Reached when a coordinate is missing, the geocoder finds nothing or any exception occurs.
    return "-"
}


/**
 * Show a date picker when this view is touched or clicked
 * param supportFragmentManager - manager used to show the picker
 * param isMinDateLimited - Off when displaying past dates
 * param isMaxDateLimited - Off when displaying future dates
 * param separator - separator passed to the date picker
 */
fun View.showDatePicker(
    supportFragmentManager: FragmentManager,
    isMinDateLimited: Boolean = false,
    isMaxDateLimited: Boolean = false,
    separator: String = "-"
) {
    // One picker instance is shared by all later touches or clicks on this view, and its listener
    // and limits are set again before each show.
    val myDatePicker = MyDatePicker()
    if (this is EditText) {
        this.setOnTouchListener({ _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                myDatePicker.setDatePickerResultListener(object :
                    MyDatePicker.DatePickerResultListener() {
                    override fun onDateSelect(date: String) {
                        // The raw date string from the picker goes into the tag, while the visible
                        // text is the formatted form from M.getFormattedDate.
                        super.onDateSelect(date)
                        (this@showDatePicker as EditText).tag = date
                        (this@showDatePicker as EditText).setText(M.getFormattedDate(date))
                    }

                })
                myDatePicker.setDateLimited(isMinDateLimited)
                myDatePicker.setMaxDateLimited(isMaxDateLimited)
                myDatePicker.setSeparator(separator)
                myDatePicker.show(supportFragmentManager, "DATE_PICKER")
            }
            true
        })
    } else {
        this.setOnClickListener {
            myDatePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    this@showDatePicker.tag = date
                    // Button extends TextView, so buttons are handled by this first branch; other
                    // views get only the tag.
                    if (this@showDatePicker is TextView) {
                        (this@showDatePicker as TextView).text = M.getFormattedDate(date)
                    } else if (this@showDatePicker is Button) {
                        (this@showDatePicker as Button).text = M.getFormattedDate(date)
                    }
                }

            })
            myDatePicker.setDateLimited(isMinDateLimited)
            myDatePicker.setMaxDateLimited(isMaxDateLimited)
            myDatePicker.setSeparator(separator)
            myDatePicker.show(supportFragmentManager, "DATE_PICKER")
        }
    }

}
