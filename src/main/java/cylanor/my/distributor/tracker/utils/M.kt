/*
 * Collects the app's shared helpers for dates and times, file handling and intents, Excel export,
 * session teardown, device identifiers and small view tweaks. Most helpers are stateless. Any
 * shared state is read from the PreferenceUtils singleton, the JSON caches, files under the
 * ChaseApp folder on external storage, and system services. Logout clears that state in a set
 * order: the server request is sent first, then the service, alarms, caches and preferences are
 * cleared before the entry screen starts. Device identifiers pass from getDeviceInfo through
 * getOutput to getOpByReflection, and the three Excel exports share getExportFile and shareFile.
 */
package cylanor.my.distributor.tracker.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.content.FileProvider
import android.telephony.TelephonyManager
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.GridView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken
import com.fenvezo.core.utils.CacheManager
import com.fenvezo.core.utils.CacheManagerNew
import com.fenvezo.core.utils.LPLUtils

import it.sephiroth.android.library.tooltip.Tooltip

import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import jxl.Workbook
import jxl.WorkbookSettings
import jxl.write.Label
import jxl.write.WriteException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.apache.commons.io.FilenameUtils
import org.apache.commons.lang.time.DurationFormatUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.GlideApp
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.SelectUserActivity
import cylanor.my.distributor.tracker.admin.LoginActivity
import cylanor.my.distributor.tracker.admin.SubscriptionActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.location.ForegroundLocationService
import cylanor.my.distributor.tracker.models.GetDistributorModel
import cylanor.my.distributor.tracker.models.PaymentCollectionDetailModel
import cylanor.my.distributor.tracker.models.PlacedOutletModel
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.worker.PingAlarmReceiver

/**
 * Singleton with no properties of its own, so every call works only from its arguments,
 * PreferenceUtils and system services; callers need no setup before using any member.
 */
object M {

    /**
     * Formats the current clock time with the device locale, unlike todayDate and todayDateTime,
     * which pin Locale.US so the digits stay ASCII for the API.
     */
    fun getTodayTime(): String {
        val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        return dateFormat.format(Date())
    }

    /**
     * Employee is checked before admin, so a profile with both flags set reports "employees"; a
     * profile with neither flag falls through to "sub_admin". logout and sessionExpired build the
     * same three-way value inline.
     */
    fun getUserType(): String {
        return if (PreferenceUtils.getInstance().isEmployee)
            "employees"
        else if (PreferenceUtils.getInstance().isAdmin)
            "admin"
        else
            "sub_admin"
    }

    /**
     * The adminId comparison ignores case and decides between the two wordings; isMultiple only
     * chooses the singular or plural form, so there are four possible results.
     */
    fun getDistributorTitle(isMultiple: Boolean = false): String {
        return if (PreferenceUtils.getInstance().adminId.equals("809", true))
            if (isMultiple) "Customers" else "Customer"
        else
            if (isMultiple) "Distributors" else "Distributor"
    }

    /**
     * A null text becomes an empty form part rather than a missing one, so the server still
     * receives the field name with an empty value.
     */
    fun createPartFromString(text: String?): RequestBody {
        return if (text == null) RequestBody.create(MultipartBody.FORM, "") else
            RequestBody.create(MultipartBody.FORM, text)
    }

    /**
     * Wraps the file at path as a multipart field named param, and the upload keeps the file's own
     * name as its filename. The file is read when the request body is written, not here, so the
     * path must still exist when the call runs.
     */
    fun createPart(param: String, path: String?): MultipartBody.Part {
        val file = File(path)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        return MultipartBody.Part.createFormData(param, file.name, requestBody)
    }

    /**
     * On extra-large screens the dialog takes two thirds of the screen width, so a 1200 px wide
     * screen gives 1200 - 400 = 800 px. Smaller screens fill the width. The width is written
     * straight into the window attributes of the dialog passed in.
     */
    fun getPopupWidth(activity: Activity, dialog: Dialog) {
        if (isXLargeTablet(activity)) {
            val size = LPLUtils.getScreenSize(activity)
            val screenWidth = size.width
            val width = (screenWidth - screenWidth / 3)
            dialog.window!!.attributes.width = width
        } else {
            dialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * In Kotlin, the infix and binds tighter than >=, so the size bits are masked out first and
     * then compared, which means any screen size class at or above XLARGE counts.
     */
    private fun isXLargeTablet(context: Context): Boolean {
        return context.resources.configuration
                .screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    /**
     * Case-insensitive match: a local part of word characters, dots and hyphens, one or more
     * dotted domain labels, then a final label of two to four letters only, so an address ending
     * in a six-letter label such as .museum does not match.
     */
    fun isEmailValid(email: String?): Boolean {
        val pattern = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"

        val p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val m = p.matcher(email)

        return m.matches()
    }

    /**
     * An absolute path becomes a FileProvider content URI under the fixed authority, and
     * FileProvider throws IllegalArgumentException if no provider with that authority covers the
     * path. Any other string is parsed as is, for example a remote address, and null gives
     * Uri.EMPTY.
     */
    fun getFileUri(url: String?): Uri {
        return if (url != null && url.startsWith("/")) {
            val file = File(url)
            FileProvider.getUriForFile(App.instance, "cylanor.my.wotra.tracker.fileProvider", file)
        } else {
            url?.let { Uri.parse(it) } ?: Uri.EMPTY
        }
    }

    /**
     * Chooses a MIME type from the extension text in the URI path and asks the system to open the
     * URI with it. When no app can handle the type, it shows a message and offers to install an
     * office viewer through handlePortal.
     */
    fun openFile(context: Context, uri: Uri, view: View) {

        val myFile = File(uri.path)
        val intent = Intent(Intent.ACTION_VIEW)

        val mimeType: String

        // The checks are substring tests on the whole path and run in order, so the first match
        // wins; a .docx path already contains ".doc" and takes this branch, and .pptx and .xlsx
        // likewise stop at their shorter forms, which carry the same types.
        if (myFile.toString().contains(".doc")) {
            mimeType = "application/msword"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".docx")) {
            mimeType = "application/msword"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".pdf")) {
            mimeType = "application/pdf"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".ppt")) {
            mimeType = "application/vnd.ms-powerpoint"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".pptx")) {
            mimeType = "application/vnd.ms-powerpoint"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".xls")) {
            mimeType = "application/vnd.ms-excel"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".xlsx")) {
            mimeType = "application/vnd.ms-excel"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".zip")) {
            mimeType = "application/zip"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".rar")) {
            mimeType = "application/x-rar-compressed"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".rtf")) {
            mimeType = "application/rtf"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".wav")) {
            mimeType = "audio/x-wav"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".mp3")) {
            mimeType = "audio/x-wav"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".gif")) {
            mimeType = "image/gif"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".jpg")) {
            mimeType = "image/jpeg"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".jpeg")) {
            mimeType = "image/jpeg"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".png")) {
            mimeType = "image/jpeg"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".txt")) {
            mimeType = "text/plain"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".3gp")) {
            mimeType = "video/*"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".mpg")) {
            mimeType = "video/*"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".mpeg")) {
            mimeType = "video/*"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".mpe")) {
            mimeType = "video/*"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".mp4")) {
            mimeType = "video/*"
            intent.setDataAndType(uri, mimeType)
        } else if (myFile.toString().contains(".avi")) {
            mimeType = "video/*"
            intent.setDataAndType(uri, mimeType)
        } else {
            // unknown extension: Android offers every installed app
            mimeType = "*/*"
            intent.setDataAndType(uri, mimeType)
        }

        // The read grant lets the receiving app open a content URI from getFileUri; NEW_TASK is
        // needed because context may be a non-Activity context such as the application.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            SnackBarUtils.show(view, "No handler for this type of file.")

            // The indefinite snackbar stays until dismissed or acted on; its INSTALL action opens
            // the office package if installed or its store page through handlePortal.
            Snackbar.make(view, "Please Install WPS  Application To View Files", Snackbar.LENGTH_INDEFINITE)
                    .setAction("INSTALL") { handlePortal(context, "cn.wps.moffice_eng") }.show()
        }

    }

    /**
     * Sends the URI through a chooser titled "Share File" with a generic application type; the
     * subject and text extras hold the same placeholder text for apps that show them.
     */
    fun shareFile(context: Context, uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "application/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
        context.startActivity(Intent.createChooser(shareIntent, "Share File"))
    }

    /**
     * In MIME mode the test drops the dot, so "image/png" and "image/jpeg" match; in path mode it
     * needs ".jpg", ".jpeg" or ".png". Both tests are case-sensitive, so "photo.PNG" returns
     * false, and a null path returns false.
     */
    fun isImageFile(path: String?, isMimeType: Boolean): Boolean {
        if (isMimeType) {
            if (path != null) {
                if (path.contains("jpg") || path.contains("jpeg") || path.contains("png")) {
                    return true
                }
            }
        } else {
            if (path != null) {
                if (path.contains(".jpg") || path.contains(".jpeg") || path.contains(".png")) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Picks a per-type folder under ChaseApp on external storage, creates it, and returns the
     * target file inside it without creating or writing the file itself.
     */
    fun getFile(url: String, name: String?, type: DownloadTask.DownloadType): File {

        // The when is used as an expression over an enum, so it must be exhaustive: adding a
        // DownloadType constant will not compile until it gets a branch here.
        val directory: File = when (type) {
            DownloadTask.DownloadType.BILLS ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Bills")

            DownloadTask.DownloadType.NOTICE ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Notice")

            DownloadTask.DownloadType.DAILY_RECORD ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Daily Record")

            DownloadTask.DownloadType.EXCEL_REPORTS ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Excel Reports")

            DownloadTask.DownloadType.SALES_TEAM ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Sales Record")

            DownloadTask.DownloadType.SERVICE_TEAM ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Service Record")

            DownloadTask.DownloadType.LIAISON ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Liaison Status")

            DownloadTask.DownloadType.LEAVE ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Leaves")

            DownloadTask.DownloadType.TADA ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Allowances")

            DownloadTask.DownloadType.LOCATION ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Excel Locations")

            DownloadTask.DownloadType.QUOTATION_FORM ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Enquiry Form")

            DownloadTask.DownloadType.CLIENT_LIST ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Client List")

            DownloadTask.DownloadType.CONSOLIDATE_ATTENDANCE ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Consolidate Attendance")

            DownloadTask.DownloadType.CONSOLIDATE_LEAVES ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Consolidate Leaves")

            DownloadTask.DownloadType.CHAT ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Chat Attachments")

            DownloadTask.DownloadType.CONSOLIDATE_QUOTATION_FORM ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Consolidate Quotation Form")

            DownloadTask.DownloadType.CONSOLIDATE_TARGETS ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Consolidate Targets")

            DownloadTask.DownloadType.CONSOLIDATE_ROUTE_PLAN ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Consolidate Route Plan")

            DownloadTask.DownloadType.CONSOLIDATE_ALLOWANCE ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Consolidate Allowance")

            DownloadTask.DownloadType.CONSOLIDATE_CLIENTLIST ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Consolidate Clients List")

            DownloadTask.DownloadType.CONSOLIDATE_TASK ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Consolidate Tasks")

            DownloadTask.DownloadType.CONSOLIDATE_DAILY_REPORT ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Consolidate Daily Report")

            DownloadTask.DownloadType.CONSOLIDATE_DISTRIBUTORS ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Consolidate Distributor Orders")

            DownloadTask.DownloadType.CONSOLIDATE_OUTLETS ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Consolidate Outlet Orders")

            // CONSOLIDATE_DISTRIBUTORS_EXPORT and CONSOLIDATE_OUTLETS_EXPORT share this one
            // folder, so files from both types land side by side.
            DownloadTask.DownloadType.CONSOLIDATE_DISTRIBUTORS_EXPORT ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Consolidate Products")

            DownloadTask.DownloadType.CONSOLIDATE_OUTLETS_EXPORT ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Consolidate Products")

            DownloadTask.DownloadType.DISTRIBUTION_ENQUIRY_FORM ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Distribution Enquiry Form")

            DownloadTask.DownloadType.EXPORT_OVERALL_TARGETS ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Overall Targets")

            DownloadTask.DownloadType.EXPORT_TARGETS ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Exported Targets")

            DownloadTask.DownloadType.COLLECTED_DISTRIBUTOR_PAYMENT ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Distribution Collection")

            DownloadTask.DownloadType.COLLECTED_OUTLET_PAYMENT ->
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Outlet Collection")

            DownloadTask.DownloadType.EXPORT_DISPATCH -> {
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Dispatch Order")
            }
            DownloadTask.DownloadType.EXPORT_PENDING -> {
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Pending Quantity")
            }
            DownloadTask.DownloadType.EXPORT_REQUEST_ORDER -> {
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Requested Order")
            }
            DownloadTask.DownloadType.CHECK_IN_IMAGE_OUTLET -> {
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Outlet Checkins")
            }
            DownloadTask.DownloadType.CHECK_IN_IMAGE_DISTRIBUTOR -> {
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Distributor Checkins")
            }
            DownloadTask.DownloadType.PRODUCTS -> {
                File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/Products")
            }
        }

        // mkdirs returns false when the folder already exists and the result is ignored, so
        // calling this again for the same type is harmless.
        directory.mkdirs()

        // Without a name, the file keeps the last path segment of url. With a name, a timestamp is
        // added, so a name "shop" and url ending in bill.pdf give Card_shop_<millis>.pdf, and
        // repeated downloads do not overwrite one another.
        return if (name == null) {
            val fileName: String = FilenameUtils.getName(url)
            File(directory, fileName)
        } else {
            val extension = FilenameUtils.getExtension(url)
            val fileName = "Card_" + name + "_" + System.currentTimeMillis() + "." + extension
            File(directory, fileName)
        }

    }

    /**
     * Empty, null and the all-zero time placeholder sent by the API are all treated as having no
     * time.
     */
    fun isTimeNull(time: String?): Boolean {
        return TextUtils.isEmpty(time) || "00:00:00".equals(time, true)
    }

    /**
     * Empty, null and the all-zero date placeholder are all treated as having no date, so callers
     * can skip formatting them.
     */
    fun isDateNull(date: String?): Boolean {
        return TextUtils.isEmpty(date) || "0000-00-00".equals(date, true)
    }

    /**
     * Parses "yyyy-MM-dd", then reuses the same formatter with the pattern switched to a short
     * month name, day and year. The month name follows the device locale.
     */
    fun getFormattedDate(oldDate: String?): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var formattedDate: String
        try {
            val date = format.parse(oldDate)
            //Use a new Date Format
            format.applyPattern("MMM dd, yyyy")
            formattedDate = format.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            // Input that cannot be parsed is returned unchanged, and null becomes an empty string,
            // so the caller can still display whatever the server sent.
            formattedDate = oldDate ?: ""
        }
        return formattedDate
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device language is, which matches the
     * "yyyy-MM-dd" strings the other helpers parse.
     */
    fun todayDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return dateFormat.format(Date())
    }

    fun todayDateTime(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        return dateFormat.format(Date())
    }

    /**
     * Turns a 24-hour "HH:mm:ss" value into 12-hour form, for example "14:05:00" becomes "2:05
     * PM", with the AM/PM marker taken from the device locale. Bad input is returned as given, and
     * null returns "".
     */
    fun getFormattedTime(oldTime: String?): String {
        val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        var formattedDate: String
        try {
            //Parsing the old String into Date object
            val date = format.parse(oldTime)
            //Use a new Date Format
            format.applyPattern("h:mm a")
            formattedDate = format.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            formattedDate = oldTime ?: ""
        }
        return formattedDate
    }

    /**
     * Takes a full "yyyy-MM-dd HH:mm:ss" value and keeps only the clock part in "h:mm a" form,
     * dropping the date; on failure the input comes back unchanged.
     */
    fun getFormattedTimeOnly(dateTime: String?): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var formattedDate: String
        try {
            val date = format.parse(dateTime)
            format.applyPattern("h:mm a")
            formattedDate = format.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            formattedDate = dateTime ?: ""
        }
        return formattedDate
    }

    /**
     * Same parse as getFormattedTimeOnly, but the output joins the short date and the 12-hour time
     * with " @ "; exportCollectionDetail uses it for its first column.
     */
    fun getFormattedDateTime(dateTime: String?): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var formattedDate: String
        try {
            val date = format.parse(dateTime)
            format.applyPattern("MMM dd, yyyy @ h:mm a")
            formattedDate = format.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            formattedDate = dateTime ?: ""
        }
        return formattedDate
    }

    /**
     * Ends the session on this device and returns to the entry screen. The steps run in order
     * because the server request needs the user id and type, which are read from preferences that
     * get cleared further down.
     */
    @SuppressLint("StaticFieldLeak")
    fun logout(context: Context) {

        val userType = if (PreferenceUtils.getInstance().isEmployee)
            "employees"
        else if (PreferenceUtils.getInstance().isAdmin)
            "admin"
        else
            "sub_admin"

        // The request is queued on a background thread and its result is ignored, so logout
        // continues even when the server cannot be reached.
        APIService.getEmployeeApi().logoutEmployee(PreferenceUtils.getInstance().userId, userType).enqueue(emptyCallback())

        context.stopService(Intent(context, ForegroundLocationService::class.java))

        // Cancels the repeating ping alarm so no PingAlarmReceiver broadcast fires for a user who
        // has logged out.
        cancelAllAlarms(context)

        CacheManagerNew.clearAll(context)

        // Preferences are cleared only after every read above, so the logout request and the user
        // type still see the old user.
        PreferenceUtils.getInstance().clear()

        val intent: Intent
        // The boolean resource selects the entry screen: builds flagged as sub-admin only go
        // straight to LoginActivity, and other builds go to SelectUserActivity.
        if (context.getBool(R.bool.is_only_sub_admin)) {
            intent = Intent(context, LoginActivity::class.java)
        } else {
            intent = Intent(context, SelectUserActivity::class.java)
        }
        // CLEAR_TASK together with NEW_TASK drops every activity left in the task, so Back cannot
        // return to a screen of the logged-out user.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    // The logout request is sent without waiting for its result
    private fun <T> emptyCallback(): Callback<T> = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {}

        override fun onFailure(call: Call<T>, t: Throwable) {}
    }

    /**
     * The PendingIntent has to match the one the alarm was set with (same receiver component,
     * request code 0, no extras compared) for cancel to find it. Any failure is logged and does
     * not stop the logout.
     */
    private fun cancelAllAlarms(context: Context) {

        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, PingAlarmReceiver::class.java)
        val alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0)

        try {
            alarmMgr.cancel(alarmIntent)
        } catch (e: Exception) {
            L.e("M", "cancelAllAlarms: ", e)
        }
    }

    /**
     * Handles an expired subscription: it shows a toast and sends the same fire-and-forget logout
     * request. Unlike logout, it does not stop the location service, cancel alarms or clear
     * caches.
     */
    fun sessionExpired(context: Context, isAdmin: Boolean) {
        Toast.makeText(context, "Subscription expired.", Toast.LENGTH_SHORT).show()
        val userType = if (PreferenceUtils.getInstance().isEmployee)
            "employees"
        else if (PreferenceUtils.getInstance().isAdmin)
            "admin"
        else
            "sub_admin"

        APIService.getEmployeeApi().logoutEmployee(PreferenceUtils.getInstance().userId, userType).enqueue(emptyCallback())

        val intent: Intent
        // Admins keep their preferences and go to SubscriptionActivity, presumably to renew; every
        // other user has preferences cleared and goes back to SelectUserActivity. The clear runs
        // after the request above has read the user id.
        if (isAdmin) {
            intent = Intent(context, SubscriptionActivity::class.java)
        } else {
            intent = Intent(context, SelectUserActivity::class.java)
            PreferenceUtils.getInstance().clear()
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Despite the name it returns nothing; it lets the snackbar's message view wrap to three lines
     * and must be called before show for the change to appear.
     */
    fun getSnackBarText(snackbar: Snackbar) {
        val snackbarView = snackbar.view
        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        textView.maxLines = 3  // show multiple line
    }

    /**
     * Reads the cached employee list from employees.json on every call and scans it in order,
     * comparing ids without regard to case. The first match wins. It returns null when the cache
     * is missing or no id matches.
     */
    fun getEmployeeFromId(id: String?): EmployeeModel? {

        val manager = CacheManager(App.instance)
        val employees = manager.readJson(object : TypeToken<List<EmployeeModel>>() {}.type, "employees.json") as List<EmployeeModel>?

        if (employees != null) {
            for (model in employees) {
                if (model.id.equals(id, true)) {
                    return model
                }
            }
        }

        return null
    }

    /**
     * Collects device and SIM identifiers and stores them as comma-separated strings in
     * preferences. The caller must already hold the phone-state permission; the suppressed lint
     * check does not grant it, and without it these telephony calls throw SecurityException.
     */
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getDeviceInfo(context: Context) {

        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // SIM serials are read by reflection through getOutput, passing 1 and 2 as the int
        // argument of whatever one-int overload is found. A null result is skipped below.
        val simNumber0 = getOutput(context, "getSimSerialNumber", 1)
        val simNumber1 = getOutput(context, "getSimSerialNumber", 2)

        val iMEI: String

        val deviceIds = ArrayList<String>()
        val deviceSimNo = ArrayList<String>()

        // From API 26 each of slots 0 to 3 is asked for an IMEI and non-null values are kept in
        // slot order; older versions use the single deviceId value instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager.getImei(0) != null) {
                deviceIds.add(manager.getImei(0))
            }

            if (manager.getImei(1) != null) {
                deviceIds.add(manager.getImei(1))
            }
            if (manager.getImei(2) != null) {
                deviceIds.add(manager.getImei(2))
            }

            if (manager.getImei(3) != null) {
                deviceIds.add(manager.getImei(3))
            }

            // Two IMEIs A and B give "A,B"; if no slot returns one, the list is empty and the
            // joined string is "".
            iMEI = deviceIds.joinToString(",")
        } else {
            iMEI = manager.deviceId
        }

        if (simNumber0 != null) {
            deviceSimNo.add(simNumber0)
        }

        if (simNumber1 != null) {
            deviceSimNo.add(simNumber1)
        }

        val simIdString = deviceSimNo.joinToString(",")

        // Overwrites the stored values on each call, so the latest read replaces any earlier one.
        PreferenceUtils.getInstance().imeiNumber = iMEI
        PreferenceUtils.getInstance().simNumber = simIdString
    }

    /**
     * Looks up a TelephonyManager method by partial name at runtime and calls it with slotId,
     * returning its result as text or null. It lets callers reach per-slot overloads that the
     * public API does not declare.
     */
    fun getOutput(context: Context, methodName: String, slotId: Int): String? {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var result: String? = null
        var reflectionMethod: String? = null
        try {
            val clProd = Class.forName(manager.javaClass.name)
            for (m in clProd.methods) {
                val m_name = m.name
                if (m_name.contains(methodName)) {
                    val p = m.parameterTypes
                    // Only methods whose name contains methodName and that take exactly one
                    // primitive int qualify; when several qualify, the last one in the reflection
                    // order is kept.
                    if (p.size == 1) {
                        if (p[0].name == "int") {
                            reflectionMethod = m_name
                        }
                    }
                }
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        // With no matching method, result stays null; an exception thrown by the call itself is
        // printed and null is returned.
        if (reflectionMethod != null) {
            try {
                result = getOpByReflection(manager, reflectionMethod, slotId, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Calls predictedMethodName on the runtime TelephonyManager class and returns the result's
     * toString, or null. slotID -1 selects the no-argument form. isPrivate switches to
     * getDeclaredMethod, which searches only that class but includes non-public members, while
     * getMethod searches public members including inherited ones.
     */
    private fun getOpByReflection(telephony: TelephonyManager, predictedMethodName: String, slotID: Int, isPrivate: Boolean): String? {

        var result: String? = null
        try {
            val telephonyClass = Class.forName(telephony.javaClass.name)

            val parameter: Array<Class<*>?>
            val m3: Method?
            val params: Array<Any?>

            parameter = arrayOfNulls(1)
            parameter[0] = Int::class.javaPrimitiveType

            // Any slot other than -1, including 0, looks up the one-int overload; -1 looks up the
            // version without parameters.
            if (slotID != -1) {
                if (isPrivate) {
                    m3 = telephonyClass.getDeclaredMethod(predictedMethodName, *parameter)
                } else {
                    m3 = telephonyClass.getMethod(predictedMethodName, *parameter)
                }
            } else {
                if (isPrivate) {
                    m3 = telephonyClass.getDeclaredMethod(predictedMethodName)
                } else {
                    m3 = telephonyClass.getMethod(predictedMethodName)
                }
            }

            // The argument array is filled even for -1 but is passed only in the one-int branch
            // below.
            params = arrayOfNulls(1)
            params[0] = slotID

            if (m3 != null) {
                var dataObject: Any?
                if (slotID != -1) {
                    dataObject = m3.invoke(telephony, *params)
                } else {
                    dataObject = m3.invoke(telephony)
                }

                if (dataObject != null) {
                    result = dataObject.toString()
                }
            }
        } catch (e: Exception) {
            // Any lookup, access or invocation failure gives null, which callers such as getOutput
            // treat as "not available".
            return null
        }

        return result
    }

    /**
     * Tries three steps in order: launch the installed package, open its store page in a store
     * app, then open the store page in a browser. getLaunchIntentForPackage returns null for a
     * package that is not installed, so the first start fails and the catch moves on.
     */
    fun handlePortal(context: Context, mPackage: String) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(mPackage)

        try {
            context.startActivity(launchIntent)
        } catch (e: Exception) {
            // These flags open the store page in its own task and keep it out of the back stack,
            // so returning from the store lands back in this app.
            val uri = Uri.parse("market://details?id=$mPackage")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                context.startActivity(goToMarket)
            } catch (e1: ActivityNotFoundException) {
                // Used when no app handles market: URIs; the page is then opened as a plain web
                // address.
                context.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$mPackage")))
            }

        }
    }

    /**
     * Same store-app then browser fallback as handlePortal, fixed to this app's own package, with
     * no attempt to launch it first.
     */
    fun openPlayStore(context: Context) {
        val uri = Uri.parse("market://details?id=cylanor.my.wotra.tracker")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=cylanor.my.wotra.tracker")))
        }

    }

    /**
     * True only when apiDate parses, in "yyyy-MM-dd", to today's local date. Empty or null input
     * returns false before parsing, and a malformed string throws ParseException to the caller.
     */
    @Throws(ParseException::class)
    fun isToday(apiDate: String?): Boolean {
        if (TextUtils.isEmpty(apiDate)) return false
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(apiDate)

        val today = Calendar.getInstance()
        val y = today.get(Calendar.YEAR)
        val m = today.get(Calendar.MONTH)
        val d = today.get(Calendar.DATE)

        val cal = Calendar.getInstance()
        // clear resets hour, minute, second and millisecond to zero, so the Date built here is
        // local midnight, the same instant a date-only parse produces, and the == check compares
        // day to day.
        cal.clear()
        cal.set(y, m, d)
        return date == cal.time
    }

    /**
     * Writes one sheet with a header row and one row per employee, then offers a SHARE action on
     * the snackbar. jxl's IOException and WriteException pass to the caller.
     */
    @Throws(IOException::class, WriteException::class)
    fun exportEmployees(context: Context, view: View?, employeeList: List<EmployeeModel>?) {

        val ws = WorkbookSettings()
        ws.locale = Locale("en", "IN")

        // The export folder is created even when employeeList is null and the method returns just
        // after, in which case no file is written.
        val file = getExportFile("Employee List")

        if (employeeList == null) return

        // createWorkbook only prepares the file; nothing reaches disk until write is called.
        val wb = Workbook.createWorkbook(file)

        val sheet = wb.createSheet("Employee List", 0)

        if (employeeList != null) {
            sheet.addCell(Label(0, 0, "Employee ID"))
            sheet.addCell(Label(1, 0, "Name"))
            sheet.addCell(Label(2, 0, "Designation"))
            sheet.addCell(Label(3, 0, "Mobile No."))
            sheet.addCell(Label(4, 0, "Address"))
            sheet.addCell(Label(5, 0, "Email ID"))

            // Row 0 holds the headers, so i is incremented before use and the first employee goes
            // to row 1; each Label takes column first, then row.
            var i = 0
            for (model in employeeList) {
                i++
                sheet.addCell(Label(0, i, model.id))
                sheet.addCell(Label(1, i, model.name))
                sheet.addCell(Label(2, i, model.designation))
                sheet.addCell(Label(3, i, model.phone))
                sheet.addCell(Label(4, i, model.address))
                sheet.addCell(Label(5, i, model.email))
            }

            // write must come before close, because close finishes the file and frees the
            // workbook; adding cells after close is not possible.
            wb.write()

            wb.close()

            // With no view there is no snackbar, and the file is still written. The content URI is
            // built only when SHARE is tapped.
            if (view != null) {
                Snackbar.make(view, "Employee List exported successfully.", Snackbar.LENGTH_INDEFINITE)
                        .setAction("SHARE") {
                            shareFile(context, FileProvider.getUriForFile(context, "cylanor.my.wotra.tracker.fileProvider", file))
                        }.show()
            }

        }

    }

    /**
     * Each call gives a new name "XLS_<millis>.xls" inside ChaseApp/<folder>, so exports made in
     * different milliseconds never overwrite each other. The file itself is not created here.
     */
    private fun getExportFile(folder: String): File {
        val directory = File(Environment.getExternalStorageDirectory().toString() + "/ChaseApp/" + folder)
        directory.mkdirs()
        val fileName = "XLS_" + "${System.currentTimeMillis()}" + ".xls"
        return File(directory, fileName)
    }

    /**
     * Splits a hyphen-separated string of numbers into a fixed array of three ints; missing parts
     * stay 0, so "7-3" gives [7, 3, 0].
     */
    fun getDaysArray(day: String): IntArray {
        val days = IntArray(3)

        val regex = Regex(pattern = "-")
        val lines = regex.split(day, limit = 0)

        // Kotlin's split keeps trailing empty pieces, so "7-3-" first gives "7", "3", "" and the
        // drop removes the last empty piece before parsing.
        val words = lines.dropLastWhile { it.isEmpty() }.toTypedArray()

        // More than three parts go past the array bounds and throw, and a part that is not an
        // integer, including an empty middle part, throws NumberFormatException.
        for (i in words.indices)
        // converting every single string into
        // digit
            days[i] = Integer.parseInt(words[i])   // using Integer.parseInt() method
        return days
    }

    /**
     * A coordinate is treated as missing when either value is empty or null or is exactly "0" or
     * "0.0"; a value such as "0.00" still counts as present.
     */
    fun isLatLonExist(latitude: String?, longitude: String?): Boolean {
        return !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)
                && !"0".equals(latitude, true) && !"0".equals(longitude, true)
                && !"0.0".equals(latitude, true) && !"0.0".equals(longitude, true)
    }

    /**
     * Forces indeterminate mode and tints its drawable with the green button colour using
     * MULTIPLY; a null bar does nothing at any step.
     */
    fun changeCircleProgressColor(progressBar: ProgressBar?) {
        progressBar?.isIndeterminate = true
        progressBar?.indeterminateDrawable?.setColorFilter(
                ContextCompat.getColor(progressBar.context, R.color.btn_green),
                android.graphics.PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Both the current user type from getUserType and the stored user id must match, each compared
     * without regard to case.
     */
    fun isMyRoute(uType: String, userId: String): Boolean {

        return getUserType().equals(uType, true)
                && PreferenceUtils.getInstance().userId.equals(userId, true)
    }

    /**
     * Shows tooltip id 101 above view. It closes on a touch inside or outside, or after 3000 ms,
     * and appears 300 ms after show, with width capped at 500. The text is a string resource id
     * resolved here.
     */
    fun showTooltip(context: Context, view: View, @StringRes text: Int) {
        val builder = Tooltip.Builder(101)
                .anchor(view, Tooltip.Gravity.TOP)
                .closePolicy(Tooltip.ClosePolicy().insidePolicy(true, false).outsidePolicy(true, false), 3000)
                .activateDelay(800)
                .withStyleId(R.style.ToolTipOverlayStyle)
                .withStyleId(R.style.ToolTipLayoutStyle)
                .showDelay(300)
                .text(context.resources, text)
                .maxWidth(500)
                .withArrow(true)
                .withOverlay(true)
                .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                .build()

        val tooltip = Tooltip.make(context, builder)
        tooltip.show()
    }

    /**
     * Builds the consent sentence with "Terms & Conditions" as a clickable span and the link plus
     * its full stop coloured red. The span offsets are hard-coded to the current wording.
     */
    fun setupPolicies(context: Context, view: TextView?) {
        val ssb = SpannableStringBuilder("I certify that the information provided is true & correct and " +
                " I also agree with the ")
        ssb.append("Terms & Conditions")
        // After "Terms & Conditions" is appended, the text is 103 characters long, so length - 18
        // = 85 marks where that 18-character link starts.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }, ssb.length - 18, ssb.length, 0)
        ssb.append(".")
        // 85 is the length of the two fixed opening pieces, so the red colour starts at the link
        // and runs through the final full stop; changing the opening text needs this number
        // changed too.
        ssb.setSpan(ForegroundColorSpan(Color.RED), 85, ssb.length, 0)

        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the link
        // would not react.
        view?.movementMethod = LinkMovementMethod.getInstance()
        view?.setText(ssb, TextView.BufferType.SPANNABLE)
    }

    /**
     * Opens a title-less dialog with the image at path loaded by Glide and a close button; empty
     * or null paths return before any dialog is created.
     */
    fun openProfilePic(context: Context, path: String?) {

        if (TextUtils.isEmpty(path)) return

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_profile_pic_view)

        val profilePic: ImageView = dialog.findViewById(R.id.profilePic)
        val closeButton = dialog.findViewById<ImageView>(R.id.btnClose)

        GlideApp.with(context)
                .load(path)
                .into(profilePic)

        closeButton.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Only Xiaomi, Oppo, Vivo, Letv and Honor devices, matched without regard to case, get a
     * dialog asking the user to allow auto-start; on any other manufacturer nothing happens.
     * Errors are logged rather than thrown.
     */
    fun addToAutoStart(context: Context) {
        try {
            val intent = Intent()
            val manufacturer = Build.MANUFACTURER
            if ("xiaomi".equals(manufacturer, ignoreCase = true)) {
                DialogUtils.showGenericDialog(context,
                        autoStartHandler(manufacturer, intent, context),
                        "Ask for permission",
                        "We need some special permission on your device, please grant them manually.",
                        true, "Grant", "Deny")
            } else if ("oppo".equals(manufacturer, ignoreCase = true)) {
                DialogUtils.showGenericDialog(context,
                        autoStartHandler(manufacturer, intent, context),
                        "Ask for permission",
                        "We need some special permission on your device, please grant them manually.",
                        true, "Grant", "Deny")
            } else if ("vivo".equals(manufacturer, ignoreCase = true)) {
                DialogUtils.showGenericDialog(context,
                        autoStartHandler(manufacturer, intent, context),
                        "Ask for permission",
                        "We need some special permission on your device, please grant them manually.",
                        true, "Grant", "Deny")
            } else if ("Letv".equals(manufacturer, ignoreCase = true)) {
                DialogUtils.showGenericDialog(context,
                        autoStartHandler(manufacturer, intent, context),
                        "Ask for permission",
                        "We need some special permission on your device, please grant them manually.",
                        true, "Grant", "Deny")
            } else if ("Honor".equals(manufacturer, ignoreCase = true)) {
                DialogUtils.showGenericDialog(context,
                        autoStartHandler(manufacturer, intent, context),
                        "Ask for permission",
                        "We need some special permission on your device, please grant them manually.",
                        true, "Grant", "Deny")
            }
        } catch (e: Exception) {
            L.e("M", "addToAutoStart: ", e)
        }
    }

    /**
     * Returns the dialog callbacks: Grant dismisses the dialog, points the shared intent at the
     * vendor's auto-start screen and starts it, and Deny only dismisses. The intent's component is
     * set only once Grant is tapped.
     */
    private fun autoStartHandler(manufacturer: String, intent: Intent, context: Context): DialogUtils.OnHandleDialog {
        return object : DialogUtils.OnHandleDialog {
            override fun onPositive(dialog: Dialog) {
                dialog.dismiss()
                // each vendor keeps its auto-start settings in its own system app
                when {
                    "xiaomi".equals(manufacturer, ignoreCase = true) -> intent.component = ComponentName(
                            "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
                    "oppo".equals(manufacturer, ignoreCase = true) -> intent.component = ComponentName(
                            "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")
                    "vivo".equals(manufacturer, ignoreCase = true) -> intent.component = ComponentName(
                            "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")
                    "Letv".equals(manufacturer, ignoreCase = true) -> intent.component = ComponentName(
                            "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")
                    "Honor".equals(manufacturer, ignoreCase = true) -> intent.component = ComponentName(
                            "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")
                }
                // The vendor screen may be missing or not exported on a given firmware, so a
                // failed start is logged rather than crashing the dialog click.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    L.e("M", "addToAutoStart: ", e)
                }
            }

            override fun onNegative(dialog: Dialog) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Sets the GridView height from measured item heights so it can sit inside a scrolling parent.
     * It measures only the first rows items, where rows is derived from the adapter count below.
     * Without an adapter it returns at once.
     */
    fun setListViewHeightBasedOnChildren(listView: GridView) {
        val listAdapter = listView.adapter ?: return

        val count = listAdapter.count
        var height = 0
        var totalHeight = listView.paddingTop + listView.paddingBottom
        // Examples: count 5 gives rows 4, divide 2 (even), rows 2; count 7 gives rows 6, divide 3
        // (odd), rows 4; count 2 gives rows 1, divide 0, rows 0. Kotlin int division truncates
        // toward zero, so count 0 also gives rows 0.
        var rows = count - 1
        var divide = rows / 2
        rows = if (divide % 2 == 0) {
            divide
        } else {
            divide + 1
        }

        // With rows 0 only item 0 is measured; for an empty adapter that call throws, the error is
        // logged, and the height stays at padding only.
        if (rows == 0) {
            try {
                val listItem = listAdapter.getView(0, null, listView)
                if (listItem is ViewGroup) {
                    listItem.layoutParams =
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                listItem.measure(0, 0)
                height = listItem.measuredHeight
                totalHeight += listItem.measuredHeight
            } catch (e: Exception) {
                L.e("M", "setListViewHeightBasedOnChildren: ", e)
            }
        } else {
            // Each item is built with no recycled view and measured unconstrained; totalHeight
            // sums them and height keeps the last one.
            for (i in 0 until rows) {
                val listItem = listAdapter.getView(i, null, listView)

                if (listItem is ViewGroup) {
                    listItem.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }

                listItem.measure(0, 0)

                totalHeight += listItem.measuredHeight
                height = listItem.measuredHeight
            }
        }

        val params = listView.layoutParams
        // An even row count adds divide pixels, as in count 5, which gives totalHeight + 2. An odd
        // count adds one more item height.
        if (rows % 2 == 0) {
            params.height = totalHeight + divide
        } else {
            params.height = totalHeight + height
        }
        listView.layoutParams = params
    }

    /**
     * Saturation 0 strips all colour through a colour-matrix filter, and alpha 0.3 fades the view;
     * setButtonState uses this for its disabled look.
     */
    fun setGreyScale(imageView: ImageView) {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        val cf = ColorMatrixColorFilter(matrix)
        imageView.colorFilter = cf
        imageView.alpha = 0.3f
    }


    /**
     * Enabled shows the icon tinted red at full opacity; disabled uses the greyscale look and
     * fades the label to 0.3.
     */
    fun setButtonState(context: Context, imageView: ImageView, textView: TextView, isEnable: Boolean) {
        if (isEnable) {
            // An ImageView holds one colour filter, so this tint replaces any greyscale matrix
            // left by an earlier disabled state.
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.icon_color_red))
            imageView.alpha = 1f
            textView.alpha = 1f
        } else {
            setGreyScale(imageView)
            textView.alpha = 0.3f
        }
    }

    /**
     * For the window "22:00" to "06:00" at "01:30": the end string is smaller, so the end moves to
     * the next day, and "01:30" is before "22:00", so the current time moves as well; it then
     * falls inside the window and the result is true.
     */
    @Throws(ParseException::class)
    fun isTimeBetweenTwoTime(initialTime: String, finalTime: String): Boolean {

        val currentTime = Date()
        val cTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(currentTime)

        val reg = "^([0-1][0-9]|2[0-3]):([0-5][0-9])$"
        // All three values must be zero-padded 24-hour "HH:mm"; a single-digit hour such as "9:00"
        // fails this check and the method returns false without parsing.
        if (initialTime.matches(reg.toRegex()) && finalTime.matches(reg.toRegex()) && cTime.matches(reg.toRegex())) {
            var valid = false
            //Start Time
            val inTime = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(initialTime)
            val calendar1 = Calendar.getInstance()
            calendar1.time = inTime

            //Current Time
            val checkTime = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(cTime)
            val calendar3 = Calendar.getInstance()
            calendar3.time = checkTime

            //End Time
            val finTime = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(finalTime)
            val calendar2 = Calendar.getInstance()
            calendar2.time = finTime

            // Zero-padded "HH:mm" strings sort the same way as the times they hold, so a smaller
            // end string means the window runs past midnight. In that case the end time is moved
            // one day forward, and so is the current time when it is earlier than the start.
            if (finalTime.compareTo(initialTime) < 0) {
                calendar2.add(Calendar.DATE, 1)
                if (cTime.compareTo(initialTime) < 0) {
                    calendar3.add(Calendar.DATE, 1)
                }
            }

            val actualTime = calendar3.time
            // The start minute counts as inside and the end minute does not, so "09:00" to "17:00"
            // is true at 09:00 and false at 17:00.
            if ((actualTime.after(calendar1.time) ||
                            actualTime.compareTo(calendar1.time) == 0) &&
                    actualTime.before(calendar2.time)) {
                valid = true
            }
            return valid
        } else {
            return false
        }
    }

    /**
     * Average speed between two timestamped points: great-circle metres divided by elapsed
     * milliseconds, converted to km/h. Both strings must be "yyyy-MM-dd HH:mm:ss" or
     * ParseException is thrown.
     */
    @Throws(ParseException::class)
    fun calculateSpeed(firstDate: String, secondDate: String, firstLocation: LatLng, secondLocation: LatLng): String {

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val firstParsedDate = dateFormat.parse(firstDate)
        val secondParsedDate = dateFormat.parse(secondDate)

        val diff = (secondParsedDate.time - firstParsedDate.time).toDouble()
        val meter = DistanceCalculator.greatCircleInMeters(firstLocation, secondLocation)

        // 1500 m over 600000 ms gives 1.5 / (600000 / 3600000) = 9, shown as "9 KM/hour". Equal
        // timestamps make the divisor zero, which yields an infinite or NaN double rather than an
        // exception.
        val formatSpeed = DecimalFormat("##.##").format(meter / 1000 / (diff / 3600000))
        return "$formatSpeed KM/hour"
    }

    /**
     * Converts metres per second to km/h without rounding, so 10f gives 36.0 and the text "36.0
     * KM/hour".
     */
    fun getFormattedLocationSpeed(speed: Float): String {
        val formatSpeed = (speed * 3600) / 1000
        return "$formatSpeed KM/hour"
    }

    /**
     * Returns the automatic-time setting as the text "1" or "0", using 0 when the setting is
     * absent; from API 17 the value lives in Settings.Global.
     */
    fun isTimeAutomatic(c: Context): String {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Settings.Global.getInt(c.contentResolver, Settings.Global.AUTO_TIME, 0).toString()
        } else
        // noinspection deprecation
            Settings.System.getInt(c.contentResolver, Settings.System.AUTO_TIME, 0).toString()
    }

    /**
     * Compares class names against the running-service list; from Android 8 that list covers only
     * this app's own services, which still includes ForegroundLocationService.
     */
    fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Passing a null receiver returns the last sticky battery broadcast without registering
     * anything. Level 45 with scale 100 gives "45%", and the float result is truncated to an int,
     * not rounded.
     */
    fun getBatteryPercentage(context: Context): String {
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        val batteryPercentage = (level.toFloat() / scale.toFloat() * 100).toInt()
        return "$batteryPercentage%"
    }

    /**
     * FLAG_NO_CREATE returns null instead of creating a PendingIntent, so this is true only when a
     * broadcast PendingIntent with request code 0 and an equivalent intent already exists.
     */
    fun isAlarmSet(context: Context, intent: Intent): Boolean {
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE) != null
    }

    /**
     * Below 1000 the value stays in metres, for example 850.5 gives "850.5 meters away"; from 1000
     * up it is divided into kilometres, so 2500 gives "2.5 km away", with at most two decimals.
     */
    fun getFormattedDistance(meters: Double): String {
        if (meters < 1000) {
            return "${DecimalFormat("##.##").format(meters)} meters away"
        } else {
            val formatMeters = meters / 1000
            return "${DecimalFormat("##.##").format(formatMeters)} km away"
        }
    }

    /**
     * DateUtils.isToday checks the stored millisecond timestamp against the current local day.
     */
    fun isLocationSavedToday(): Boolean {
        return DateUtils.isToday(PreferenceUtils.getInstance().previousLocationTimeStamp)
    }

    /**
     * Turns the gap between two "yyyy-MM-dd HH:mm:ss" strings into words, with zero leading units
     * such as days left out.
     */
    fun calculateLocationDuration(start: String, end: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val firstParsedDate = dateFormat.parse(start)
        val secondParsedDate = dateFormat.parse(end)

        // The end is subtracted from the start, so start must be the later time: a start of
        // 10:30:00 and an end of 09:00:00 on the same day give 5400000 ms, worded as one hour and
        // thirty minutes.
        val diff = (firstParsedDate.time - secondParsedDate.time).toDouble()

        return DurationFormatUtils.formatDurationWords(diff.toLong(), true, false)
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale has no country,
     * such as a language-only locale.
     */
    fun getCurrencyCode(): String {
        return Currency.getInstance(Locale.getDefault()).currencyCode
    }

    /**
     * Compares the stored user id exactly, not ignoring case, with the same fixed id that
     * getDistributorTitle checks against the admin id.
     */
    fun kenyaClient() = "809".equals(PreferenceUtils.getInstance().userId)

    /**
     * True only for dates from tomorrow on; today, past dates, empty and null all give false, and
     * a malformed string throws ParseException.
     */
    @Throws(ParseException::class)
    fun isAfterToday(apiDate: String?): Boolean {
        if (TextUtils.isEmpty(apiDate)) return false
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(apiDate)

        val today = Calendar.getInstance()
        val y = today.get(Calendar.YEAR)
        val m = today.get(Calendar.MONTH)
        val d = today.get(Calendar.DATE)

        val cal = Calendar.getInstance()
        cal.clear()
        cal.set(y, m, d)
        return date.after(cal.time)
    }

    /**
     * Writes one order sheet, one row per product with the order's date and outlet id repeated on
     * each row, then opens the share chooser at once with a content URI for the file.
     */
    fun exportOutletOrder(context: Context, model: PlacedOutletModel, partyName: String?) {
        val ws = WorkbookSettings()
        ws.locale = Locale("en", "IN")

        val file = getExportFile("Order Detail")

        val wb = Workbook.createWorkbook(file)

        val sheet = wb.createSheet("Order Detail", 0)

        sheet.addCell(Label(0, 0, "Date"))
        sheet.addCell(Label(1, 0, "Party Name"))
        sheet.addCell(Label(2, 0, "Party ID"))
        sheet.addCell(Label(3, 0, "Product Name"))
        sheet.addCell(Label(4, 0, "Previous Stock"))
        sheet.addCell(Label(5, 0, "Quantity"))
        sheet.addCell(Label(6, 0, "Price Inc. TAX"))
        sheet.addCell(Label(7, 0, "Total Price"))

        val productModel = model.products

        // With no products the file still holds the header row and is still shared.
        if (productModel != null) {
            var i = 0
            for (productModel1 in productModel) {
                i++

                sheet.addCell(Label(0, i, model.created))
                sheet.addCell(Label(1, i, partyName))
                sheet.addCell(Label(2, i, model.outletId))
                sheet.addCell(Label(3, i, productModel1.productName))
                sheet.addCell(Label(4, i, productModel1.previousStock))
                sheet.addCell(Label(5, i, productModel1.quantity))
                sheet.addCell(Label(6, i, productModel1.price))
                sheet.addCell(Label(7, i, productModel1.total))

            }
        }

        wb.write()

        wb.close()

        // Built only after close, so the shared URI points to a finished file.
        val uri = FileProvider.getUriForFile(context, "cylanor.my.wotra.tracker.fileProvider", file)

        shareFile(context, uri)

    }

    /**
     * Writes one row per collection entry with the given party name on each row, then shares the
     * file right away; an empty list gives a header-only sheet.
     */
    fun exportCollectionDetail(context: Context, data: List<PaymentCollectionDetailModel>, partyName: String?) {
        val ws = WorkbookSettings()
        ws.locale = Locale("en", "IN")

        val file = getExportFile("Collection Detail")

        val wb = Workbook.createWorkbook(file)

        val sheet = wb.createSheet("Collection Detail", 0)

        sheet.addCell(Label(0, 0, "Date & Time"))
        sheet.addCell(Label(1, 0, "Party Name"))
        sheet.addCell(Label(2, 0, "Payment Collected"))
        sheet.addCell(Label(3, 0, "Payment Mode"))
        sheet.addCell(Label(4, 0, "Transaction ID"))
        sheet.addCell(Label(5, 0, "Remarks"))

        var i = 0

        // The first column goes through getFormattedDateTime, so a value that cannot be parsed is
        // written as received.
        for (paymentCollectionDetailModel in data) {

            i++

            sheet.addCell(Label(0, i, getFormattedDateTime(paymentCollectionDetailModel.updated)))
            sheet.addCell(Label(1, i, partyName))
            sheet.addCell(Label(2, i, paymentCollectionDetailModel.collected))
            sheet.addCell(Label(3, i, paymentCollectionDetailModel.paymentMode))
            // Empty or null transaction ids and remarks are written as "-" so that no cell is left
            // blank.
            sheet.addCell(Label(4, i, if (TextUtils.isEmpty(paymentCollectionDetailModel.transactionId)) "-" else paymentCollectionDetailModel.transactionId))
            sheet.addCell(Label(5, i, if (TextUtils.isEmpty(paymentCollectionDetailModel.remarks)) "-" else paymentCollectionDetailModel.remarks))

        }

        wb.write()

        wb.close()

        val uri = FileProvider.getUriForFile(context, "cylanor.my.wotra.tracker.fileProvider", file)

        shareFile(context, uri)
    }

    /**
     * Binary mode divides by 1024 with "KiB"-style units and SI mode divides by 1000 with
     * "kB"-style units. Values below one unit print as plain bytes: 1536 binary gives "1.5 KiB",
     * and 1500 SI gives "1.5 kB". String.format uses the default locale, so the decimal mark can
     * vary.
     */
    fun humanReadableByteCount(bytes: Long, si: Boolean = false): String {
        val unit = if (si) 1000 else 1024
        if (bytes < unit) return "$bytes B"
        // exp is the whole power of unit that fits into bytes, so 1536 gives log(1536) / log(1024)
        // ≈ 1.06, which becomes 1 and picks the first prefix letter.
        val exp = (Math.log(bytes.toDouble()) / Math.log(unit.toDouble())).toInt()
        val pre = (if (si) "kMGTPE" else "KMGTPE")[exp - 1] + if (si) "" else "i"
        return String.format("%.1f %sB", bytes / Math.pow(unit.toDouble(), exp.toDouble()), pre)
    }

    /**
     * Returns the models that match the query, in their original order; the input list is not
     * changed.
     */
    fun searchOutlet(arrayList: ArrayList<GetDistributorModel>, query: String): List<GetDistributorModel> {
        val result = ArrayList<GetDistributorModel>()
        for (model in arrayList) {
            // Every field except address is a case-insensitive prefix match, while address matches
            // anywhere inside it. Null fields never match, and an empty query matches any model
            // with at least one non-null field.
            val inCache = model.id?.startsWith(query, true) == true
                    || model.name?.startsWith(query, true) == true
                    || model.distributorName?.startsWith(query, true) == true
                    || model.phone?.startsWith(query, true) == true
                    || model.concernedPerson?.startsWith(query, true) == true
                    || model.street_address?.startsWith(query, true) == true
                    || model.state?.startsWith(query, true) == true
                    || model.city?.startsWith(query, true) == true
                    || model.dealer_category?.startsWith(query, true) == true
                    || model.dealer_area?.startsWith(query, true) == true
                    || model.email?.startsWith(query, true) == true
                    || model.address?.contains(query, true) == true

            if (inCache) {
                result.add(model)
            }
        }

        return result
    }

    fun getUnsignedInt(x: Int) = x and 0xffffffffL.toInt()
}
