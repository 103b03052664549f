/*
 * Kotlin extension functions that give Android Context, View, TextView, EditText, Button and other
 * types shortcuts for toasts, snackbars, dialogs, intents, logging, visibility, placeholder text,
 * reverse geocoding, date display and a date-picker hookup. The intent helpers report success as a
 * Boolean: true once startActivity returns, false when no app handles the intent or an exception
 * is caught. The "809" checks all compare the same PreferenceUtils.instance.adminId value and
 * choose visibility or price labels from it. The only outside state read is that preference and
 * resources.
 */
package cylanor.my.distributor.tracker.utils

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import android.support.annotation.BoolRes
import android.support.annotation.ColorRes
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.widgets.MyDatePicker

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

/**
 * Short snackbars go through SnackBarUtils.show, while the long variants below build a Snackbar
 * directly with LENGTH_LONG.
 */
fun View.snackBar(msg: String?) {
    SnackBarUtils.show(this, msg)
}

fun View.snackBar(@StringRes resId: Int) {
    SnackBarUtils.show(this, resId)
}

fun View.longSnackBar(msg: String?) {
    // Kotlin's nullable toString turns a null msg into the text "null" rather than failing.
    Snackbar.make(this, msg.toString(), Snackbar.LENGTH_LONG).show()
}

fun View.longSnackBar(@StringRes resId: Int) {
    Snackbar.make(this, resId, Snackbar.LENGTH_LONG).show()
}

/**
 * The positive button only dismisses the dialog, and no result is reported back to the caller.
 */
fun Context.showDialog(message: String?, title: String? = null, positiveButton: String= "OK") {
    val builder = AlertDialog.Builder(this)
    builder.setMessage(message)
    // TextUtils.isEmpty treats null and "" alike, so both leave the dialog without a title.
    if (!TextUtils.isEmpty(title)) {
        builder.setTitle(title)
    }
    builder.setPositiveButton(positiveButton, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
    builder.show()
}

/**
 * Returns false only for ActivityNotFoundException. Pass newTask = true when this Context is not
 * an Activity, because Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from such a
 * context.
 */
fun Context.browse(url: String, newTask: Boolean = false): Boolean {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        return true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        return false
    }
}


/**
 * Wraps the send intent in a chooser. The subject extra is always attached, even when it is left
 * at its empty default.
 */
fun Context.share(text: String, subject: String = "", title: String? = null): Boolean {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, title))
        return true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        return false
    }
}

/**
 * Unlike browse and share, this checks resolveActivity before starting instead of catching an
 * exception. The recipient goes in EXTRA_EMAIL as a one-element array, and subject and text are
 * added only when non-empty.
 */
fun Context.email(email: String,
      subject: String = "",
      text: String = ""): Boolean {
    val emailIntent = Intent(Intent.ACTION_SENDTO)
    emailIntent.data = Uri.parse("mailto:");
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    if (subject.length>0)emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    if (text.length>0) emailIntent.putExtra(Intent.EXTRA_TEXT, text)

    if (emailIntent.resolveActivity(packageManager) != null) {
        startActivity(emailIntent);
        return true
    }
    return false
}

/**
 * ACTION_CALL places the call directly and needs the CALL_PHONE permission. Catching every
 * Exception means a SecurityException from a missing permission also returns false.
 */
fun Context.makeCall(number: String) : Boolean {
    try {
        val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
        startActivity(callIntent)
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

/**
 * The "sms_body" extra is attached even when text is empty.
 */
fun Context.sendSMS(number: String, text: String="") : Boolean {
    try {
        val smsIntent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:$number"))
        smsIntent.putExtra("sms_body", text)
        startActivity(smsIntent)
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

/**
 * On the main looper f runs at once, before this returns. Otherwise it is posted to
 * ContextHelper.handler and runs later. f is crossinline because it is invoked inside the posted
 * lambda.
 */
inline fun Context.runOnUiThread(crossinline f: Context.() -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        f(this)
    } else {
        ContextHelper.handler.post {
            f(this@runOnUiThread)
        }
    }
}

/**
 * Nothing runs when the fragment has no activity, for example when it is detached.
 */
inline fun Fragment.runOnUiThread(crossinline f: () -> Unit) {
    activity?.runOnUiThread {
        f()
    }
}

/**
 * These are thin wrappers over android.util.Log. The Context receiver is not used and only scopes
 * the calls.
 */
fun Context.debug(msg: String) { Log.d("", msg) }
fun Context.debug(tag: String, msg: String) { Log.d(tag, msg) }
fun Context.error(msg: String, t: Throwable) { Log.e("", msg, t) }
fun Context.error(tag: String, msg: String, t: Throwable) { Log.e(tag, msg, t) }
fun Context.info(msg: String) { Log.i("", msg) }
fun Context.info(tag: String, msg: String) { Log.i(tag, msg) }

/**
 * Resolves a color resource id to its color int through ContextCompat.
 */
fun Context.color(@ColorRes redId: Int): Int = ContextCompat.getColor(this, redId)

/**
 * GONE removes the view from layout. invisible() further down keeps its space.
 */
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

fun Context.getBool(@BoolRes resId: Int): Boolean = resources.getBoolean(resId)

/**
 * subscribeOn(io) moves the upstream work to the io scheduler wherever it sits in the chain, and
 * observeOn(mainThread) delivers results on the Android main thread.
 */
fun <T> Maybe<T>.combine(): Maybe<T> {
    return observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
}


/**
 * A null msg selects the one-argument LPLUtils.showProgress overload. Keep the returned dialog and
 * pass it to hideLoading.
 */
fun Context.showLoading(msg: String? = null): ProgressDialog {
    return when {
        (msg == null) ->  LPLUtils.showProgress(this)
        else -> LPLUtils.showProgress(this, msg)
    }
}

fun ProgressDialog.hideLoading() {
    LPLUtils.hideProgress(this)
}


/**
 * Null or empty text is shown as the placeholder "-", the same marker that setWidthAndHeight
 * checks for.
 */
fun TextView.text(text: String?) {
    when {
        TextUtils.isEmpty(text) ->  this.text = "-"
        else ->  this.text = text
    }
}

fun EditText.text(text: String?) {
    when {
        TextUtils.isEmpty(text) ->  this.setText("-")
        else ->  this.setText(text)
    }
}

fun Button.text(text: String?) {
    when {
        TextUtils.isEmpty(text) ->  this.text = "-"
        else ->  this.text = text
    }
}

/**
 * Returns "-" when either coordinate is empty, fails to parse as a Double, the geocoder finds no
 * result, or any exception is thrown. Otherwise it joins every address line of the first result
 * with ",". Geocoder lookups block, so the call does not return until the lookup finishes.
 */
fun Context.getAddressName(latitude: String?, longitude: String?): String {
    try {
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            val geocoder = Geocoder(this, Locale.getDefault())
            val addresses: List<Address>? =
                    geocoder.getFromLocation(latitude!!.toDouble(), longitude!!.toDouble(), 1)
            if (addresses != null && !addresses.isEmpty()) {
                val len = addresses[0].maxAddressLineIndex + 1
                val strBuilder: MutableList<String?> = mutableListOf()
                for (i: Int in 0 until len) {
                    strBuilder.add(addresses[0].getAddressLine(i))
                }
                return TextUtils.join(",", strBuilder)

            }
        }
    } catch (e: Exception) {

    }
    return "-"
}

/**
 * The same formatter is reused: it parses with yyyy-MM-dd, then applyPattern switches it to "MMM
 * dd, yyyy" for output. When parsing fails, the raw string becomes the subtitle. Nothing is shown
 * when there is no support action bar.
 */
fun AppCompatActivity.setSubTitle(date : String) {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    try {
        val parsedDate : Date = format.parse(date)
        format.applyPattern("MMM dd, yyyy")
        val subText : String = format.format(parsedDate)
        supportActionBar?.subtitle = subText
    } catch (e : ParseException) {
        e.printStackTrace()
        supportActionBar?.subtitle = date
    }
}


/**
 * Sizes the view from its text length. Empty or "-" becomes "-" at size_24 square, one character
 * gives size_24, and three characters give size_32. Any other length, such as 2 or 4, leaves width
 * and height unchanged.
 */
fun TextView.setWidthAndHeight() {
    if (TextUtils.isEmpty(text.toString()) || text.toString() == "-") {
        text = "-"
       width = resources.getDimension(R.dimen.size_24).toInt()
        height = resources.getDimension(R.dimen.size_24).toInt()
    } else if (text.toString().length == 1) {
        width = resources.getDimension(R.dimen.size_24).toInt()
        height = resources.getDimension(R.dimen.size_24).toInt()
    } else if (text.toString().length == 3) {
        width = resources.getDimension(R.dimen.size_32).toInt()
        height = resources.getDimension(R.dimen.size_32).toInt()
    }
}

/**
 * Hidden when adminId equals "809" and shown otherwise. showForKenyaClient applies the opposite
 * rule.
 */
fun View.hideForKenyaClient() {
    if ("809" == PreferenceUtils.instance.adminId) {
        hide()
    } else {
        show()
    }
}

fun View.showForKenyaClient() {
    if ("809" == PreferenceUtils.instance.adminId) {
        show()
    } else {
        hide()
    }
}

/**
 * The hint and text variants use the long VAT label, while handlePriceAdapterItemText uses a
 * shorter one. All of them fall back to "Price Incl TAX".
 */
fun TextView.handlePriceHint() {
    if ("809" == PreferenceUtils.instance.adminId) {
        hint = "Price Incl VAT ( inclusive of VAT)"
    } else {
        hint = "Price Incl TAX"
    }
}

fun TextView.handlePriceText() {
    if ("809" == PreferenceUtils.instance.adminId) {
        text = "Price Incl VAT ( inclusive of VAT)"
    } else {
        text = "Price Incl TAX"
    }
}

fun TextView.handlePriceAdapterItemText() {
    if ("809" == PreferenceUtils.instance.adminId) {
        text = "Price Incl VAT"
    } else {
        text = "Price Incl TAX"
    }
}

fun EditText.handlePriceHint() {
    if ("809" == PreferenceUtils.instance.adminId) {
        hint = "Price Incl VAT ( inclusive of VAT)"
    } else {
        hint = "Price Incl TAX"
    }
}

fun TextInputLayout.handlePriceHint() {
    if ("809" == PreferenceUtils.instance.adminId) {
        hint = "Price Incl VAT ( inclusive of VAT)"
    } else {
        hint = "Price Incl TAX"
    }
}

/**
 * A single MyDatePicker is created per call and reused on every tap, with its listener and limits
 * set again before each show. The raw picked date is stored in the view's tag, and the text shows
 * M.getFormattedDate of it.
 */
fun View.showDatePicker(supportFragmentManager: FragmentManager,
            isMinDateLimited: Boolean = false,
                        isMaxDateLimited: Boolean = false,
                        separator: String = "-") {
    val myDatePicker = MyDatePicker()
    // EditText gets a touch listener and opens on ACTION_UP. Every other view uses a click
    // listener.
    if (this is EditText) {
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    myDatePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                        override fun onDateSelect(date: String) {
                            super.onDateSelect(date)
                            (this@showDatePicker as EditText).tag = date
                            (this@showDatePicker as EditText).setText(M.getFormattedDate(date))
                        }
                    })
                    myDatePicker.setDateLimited(isMinDateLimited)
                    myDatePicker. setMaxDateLimited(isMaxDateLimited)
                    myDatePicker.setSeparator(separator)
                    myDatePicker.show(supportFragmentManager, "DATE_PICKER")
                }
                // Returning true consumes every touch event, including ACTION_DOWN, so the
                // EditText's own touch handling (focus, cursor, keyboard) does not run.
                return true
            }
        })
    } else {
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                myDatePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                    override fun onDateSelect(date: String) {
                        super.onDateSelect(date)
                        // The tag keeps the unformatted date so callers can read it back, separate
                        // from the displayed text.
                        this@showDatePicker.tag = date
                        when (this@showDatePicker) {
                            is TextView -> {
                                (this@showDatePicker as TextView).text = M.getFormattedDate(date)
                            }
                            is Button -> {
                                (this@showDatePicker as Button).text = M.getFormattedDate(date)
                            }
                        }

                    }
                })
                myDatePicker.setDateLimited(isMinDateLimited)
                myDatePicker.setMaxDateLimited(isMaxDateLimited)
                myDatePicker.setSeparator(separator)
                myDatePicker.show(supportFragmentManager, "DATE_PICKER")
            }
        })
    }
}

/**
 * Focus is requested first so the input method targets this field. SHOW_FORCED then asks for the
 * keyboard to be shown.
 */
fun TextInputEditText.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}
