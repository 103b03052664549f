/*
 * Keeps the app's session, role, attendance, location and server-sent settings in Android
 * SharedPreferences, behind one shared object that callers reach through PreferenceUtils.instance
 * or getInstance(). Values are split across three stores: the default preferences for most keys, a
 * "fcm_prefs" file for the registration id and the new-user flag, and a "support_chat_prefs" file
 * for the support contact. Every write ends with apply(), so the next read sees the new value at
 * once while the disk write happens in the background. Many server flags arrive as strings; some
 * stay strings and are checked against "1" on read, others become Booleans on save.
 */
package cylanor.my.distributor.tracker.utils

import android.preference.PreferenceManager
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import cylanor.my.distributor.tracker.App

/**
 * The constructor is private, so the only object is the one the companion builds; all getters and
 * setters share its three preference stores.
 */
class PreferenceUtils private constructor() {

    /**
     * The default preference store holds nearly every key here and is the only store that clear()
     * empties.
     */
    private val sharedPreferences: SharedPreferences
    /**
     * Holds regID and the new-user flag apart from the main store, so both outlive clear().
     */
    private val sharedPreferencesFCM: SharedPreferences
    /**
     * Holds only the support chat id, name, email and mobile, written one at a time or together by
     * saveSupportChatInfo.
     */
    private val sharedPreferencesSupportChat: SharedPreferences

    /**
     * Returns "" rather than null when nothing was stored; setLatitude writes the literal "lat",
     * the same key LATITUDE names, so the two stay paired.
     */
    val latitude: String
        get() = sharedPreferences.getString(LATITUDE, "")

    val longitude: String
        get() = sharedPreferences.getString(LONGITUDE, "")

    /**
     * The value is stored as given, with no parsing, so any number conversion is left to the
     * caller.
     */
    fun setLatitude(latitude: String) {
        sharedPreferences.edit().putString("lat", latitude).apply()
    }

    fun setLongitude(longitude: String) {
        sharedPreferences.edit().putString(LONGITUDE, longitude).apply()
    }

    /**
     * Null until a value is saved; sessionExists treats null and "" alike as no session.
     */
    var userId: String?
        get() = sharedPreferences.getString("userid", null)
        set(userId) {
            sharedPreferences.edit().putString("userid", userId).apply()
        }

    var email: String?
        get() = sharedPreferences.getString("email-id", null)
        set(email) {
            sharedPreferences.edit().putString("email-id", email).apply()
        }

    var password: String?
        get() = sharedPreferences.getString("password", null)
        set(password) {
            sharedPreferences.edit().putString("password", password).apply()
        }

    /**
     * Reads back "" when unset, unlike the nullable fields around it.
     */
    var simNumber: String
        get() {
            return sharedPreferences.getString(SIM_NUMBER, "")
        }
        set(simNumber) {
            sharedPreferences.edit().putString(SIM_NUMBER, simNumber).apply()
        }

    var imeiNumber: String
        get() {
            return sharedPreferences.getString(IMEI_NUMBER, "")
        }
        set(imeiNumber) {
            sharedPreferences.edit().putString(IMEI_NUMBER, imeiNumber).apply()
        }

    var username: String?
        get() = sharedPreferences.getString(USERNAME, null)
        set(username) {
            sharedPreferences.edit().putString(USERNAME, username).apply()
        }

    var adminType: String?
        get() = sharedPreferences.getString(ADMIN_TYPE, null)
        set(adminType) {
            sharedPreferences.edit().putString(ADMIN_TYPE, adminType).apply()
        }

    var mobile: String?
        get() = sharedPreferences.getString("mobile", null)
        set(mobile) {
            sharedPreferences.edit().putString("mobile", mobile).apply()
        }

    var attendanceId: String?
        get() = sharedPreferences.getString(ATTENDANCE_ID, null)
        set(attendanceId) {
            sharedPreferences.edit().putString(ATTENDANCE_ID, attendanceId).apply()
        }

    var userType: String?
        get() = sharedPreferences.getString("Admin", null)
        set(userType) {
            sharedPreferences.edit().putString("Admin", userType).apply()
        }

    /**
     * Reads back 0 when nothing has been stored under "time".
     */
    var time: Long
        get() = sharedPreferences.getLong("time", 0)
        set(time) {
            sharedPreferences.edit().putLong("time", time).apply()
        }

    /**
     * Getter and setter both use "checkin", the value of CHECKIN, and read false when unset.
     */
    var checkin: Boolean
        get() = sharedPreferences.getBoolean(CHECKIN, false)
        set(checkin) {
            sharedPreferences.edit().putBoolean("checkin", checkin).apply()
        }

    var outTime: Long
        get() = sharedPreferences.getLong(OUT_TIME, 0)
        set(time) {
            sharedPreferences.edit().putLong(OUT_TIME, time).apply()
        }

    /**
     * Uses "checkouy" exactly as the CHECKOUT constant spells it; renaming the key would make
     * earlier saved values unreadable.
     */
    var checkOut: Boolean
        get() = sharedPreferences.getBoolean("checkouy", false)
        set(checkOut) {
            sharedPreferences.edit().putBoolean("checkouy", checkOut).apply()
        }

    var employeeName: String?
        get() = sharedPreferences.getString("name", null)
        set(employeeName) {
            sharedPreferences.edit().putString("name", employeeName).apply()
        }

    /**
     * Read-only here; setRegId writes it, and both use the FCM store, not the default one.
     */
    val regID: String?
        get() = sharedPreferencesFCM.getString(REG_ID, null)

    var employeeDesignation: String?
        get() = sharedPreferences.getString("designation", null)
        set(employeeDesignation) {
            sharedPreferences.edit().putString(EMPLOYEE_DESIGNATION, employeeDesignation).apply()
        }

    var adminId: String?
        get() = sharedPreferences.getString(ADMIN_ID, null)
        set(adminId) {
            sharedPreferences.edit().putString(ADMIN_ID, adminId).apply()
        }

    /**
     * Shares the ADMIN_ID key with adminId, so setting either one changes what both return.
     */
    var realAdminId: String?
        get() = sharedPreferences.getString(ADMIN_ID, null)
        set(adminId) {
            sharedPreferences.edit().putString(ADMIN_ID, adminId).apply()
        }

    /**
     * Each role check compares userType ignoring case, so a null or unmatched userType makes every
     * such check return false.
     */
    val isEmployee: Boolean
        get() = "user".equals(userType, ignoreCase = true)

    val isAdmin: Boolean
        get() = "employee".equals(userType, ignoreCase = true)

    val isSubAdmin: Boolean
        get() = "sub_empoyees".equals(userType, ignoreCase = true)

    val isDistributor: Boolean
        get() = "distributor".equals(userType, ignoreCase = true)

    /**
     * Holds Double.toString of the last latitude and stays null until setPreviousLocation first
     * runs.
     */
    val previousLat: String?
        get() = sharedPreferences.getString(PREVIOUS_LAT, null)

    val previousLon: String?
        get() = sharedPreferences.getString(PREVIOUS_LON, null)

    /**
     * Defaults to true, so a fresh install reports a new user until setNewUser stores false.
     */
    val isNewUser: Boolean
        get() = sharedPreferencesFCM.getBoolean(KEY_NEW_USER, true)

    fun getLocationHistoryStatus(): Boolean {
        return sharedPreferences.getBoolean(KEY_LOCATION_HISTORY, false)
    }

    /**
     * Notifications read as on when the key was never written.
     */
    fun getNotificationStatus(): Boolean {
        return sharedPreferences.getBoolean(KEY_NOTIFICATION_ON, true)
    }

    fun setNotificationStatus(status: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_NOTIFICATION_ON, status).apply()
    }

    fun getCanAssignOutlet(): Boolean {
        return sharedPreferences.getBoolean(KEY_ASSIGN_OUTLET, false)
    }

    fun setCanAssignOutlet(status: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_ASSIGN_OUTLET, status).apply()
    }

    fun getSalesEnable(): Boolean {
        return sharedPreferences.getBoolean(KEY_SALES_ENABLE, false)
    }

    /**
     * Null or "" gives 0; otherwise the string is parsed, so "12" gives 12, while a non-numeric
     * value such as "12a" makes parseInt throw NumberFormatException.
     */
    val employeeCount: Int
        get() = if (TextUtils.isEmpty(sharedPreferences.getString(KEY_EMPLOYEE_COUNT, null)))
            0
        else
            Integer.parseInt(sharedPreferences.getString(KEY_EMPLOYEE_COUNT, "0"))

    /**
     * Reads "" when no version has been skipped.
     */
    val skipUpdate: String
        get() {
            return sharedPreferences.getString(KEY_SKIP_UPDATE, "")
        }

    fun setSkipUpdate(version: String) {
        sharedPreferences.edit().putString(KEY_SKIP_UPDATE, version).apply()
    }

    fun getLocationAccuracy(): Long {
        return sharedPreferences.getLong(KEY_LOCATION_ACCURACY, 0)
    }

    fun setRegId(regId: String?) {
        sharedPreferencesFCM.edit().putString(REG_ID, regId).apply()
    }

    /**
     * True only when a non-null, non-empty user id is stored.
     */
    fun sessionExists(): Boolean {
        return !TextUtils.isEmpty(userId)
    }

    /*Call this method with Extreme Caution.. Clears the whole SharedPreferences*/
    fun clear() {
        // Only the default store is emptied; regID, the new-user flag and the support chat values
        // stay.
        sharedPreferences.edit().clear().apply()
    }

    /**
     * The permission setters keep the raw server string; the matching has* methods decide what
     * counts as granted.
     */
    fun setPermissionHistory(history: String?) {
        sharedPreferences.edit().putString(PERMISSION_HISTORY, history).apply()
    }

    fun setPermissionTaDa(taDa: String?) {
        sharedPreferences.edit().putString(PERMISSION_TA_DA, taDa).apply()
    }

    fun setPermissionLeave(leave: String?) {
        sharedPreferences.edit().putString(PERMISSION_LEAVE, leave).apply()
    }

    fun setPermissionNotice(notice: String?) {
        sharedPreferences.edit().putString(PERMISSION_NOTICE, notice).apply()
    }

    fun setPermissionConsolidateReport(notice: String?) {
        sharedPreferences.edit().putString(PERMISSION_CONSOLIDATE_REPORT, notice).apply()
    }

    fun setPermissionRoutePlan(notice: String?) {
        sharedPreferences.edit().putString(PERMISSION_ROUTE_PLAN, notice).apply()
    }

    /**
     * True only when the stored string is "1"; null, "0" or "true" all give false.
     */
    fun hasPermissionHistory(): Boolean {
        return "1".equals(sharedPreferences.getString(PERMISSION_HISTORY, null), ignoreCase = true)
    }

    fun hasPermissionTaDa(): Boolean {
        return "1".equals(sharedPreferences.getString(PERMISSION_TA_DA, null), ignoreCase = true)
    }

    fun hasPermissionLeave(): Boolean {
        return "1".equals(sharedPreferences.getString(PERMISSION_LEAVE, null), ignoreCase = true)
    }

    fun hasPermissionNotice(): Boolean {
        return "1".equals(sharedPreferences.getString(PERMISSION_NOTICE, null), ignoreCase = true)
    }

    fun hasPermissionConsolidateReport(): Boolean {
        return "1".equals(sharedPreferences.getString(PERMISSION_CONSOLIDATE_REPORT, null), ignoreCase = true)
    }

    fun hasPermissionRoutePlan(): Boolean {
        return "1".equals(sharedPreferences.getString(PERMISSION_ROUTE_PLAN, null), ignoreCase = true)
    }

    /**
     * One editor writes latitude, longitude and the current wall-clock millis together, and
     * previousLocationTimeStamp later reads back that time.
     */
    fun setPreviousLocation(lat: Double, lon: Double) {
        sharedPreferences.edit()
            .putString(PREVIOUS_LAT, lat.toString())
            .putString(PREVIOUS_LON, lon.toString())
            .putLong(PREVIOUS_TIME_STAMP, System.currentTimeMillis())
            .apply()
    }

    /* Sets the user to be old*/
    fun setNewUser() {
        // Flips the flag to false in the FCM store; nothing in this class sets it back to true.
        sharedPreferencesFCM.edit().putBoolean(KEY_NEW_USER, false).apply()
    }

    /**
     * "1" is stored as true, and any other input, null included, is stored as false.
     */
    fun setLocationHistoryStatus(status: String?) {
        if ("1".equals(status, ignoreCase = true)) {
            sharedPreferences.edit().putBoolean(KEY_LOCATION_HISTORY, true).apply()
        } else {
            sharedPreferences.edit().putBoolean(KEY_LOCATION_HISTORY, false).apply()
        }

    }

    /**
     * Same "1"-to-Boolean rule as setLocationHistoryStatus: "1" stores true, and any other value,
     * null included, stores false.
     */
    fun setSalesEnable(status: String?) {
        if ("1".equals(status, ignoreCase = true)) {
            sharedPreferences.edit().putBoolean(KEY_SALES_ENABLE, true).apply()
        } else {
            sharedPreferences.edit().putBoolean(KEY_SALES_ENABLE, false).apply()
        }
    }

    /**
     * Saved unparsed, so a bad value is only caught when employeeCount parses it on read.
     */
    fun setEmployeeCount(count: String?) {
        sharedPreferences.edit().putString(KEY_EMPLOYEE_COUNT, count).apply()
    }

    /**
     * Null or "" stores 0 and "25" stores 25L; a non-numeric string throws NumberFormatException
     * from parseLong before anything is written.
     */
    fun setLocationAccuracy(accuracy: String?) {
        if (TextUtils.isEmpty(accuracy)) {
            sharedPreferences.edit().putLong(KEY_LOCATION_ACCURACY, 0).apply()
        } else {
            sharedPreferences.edit().putLong(KEY_LOCATION_ACCURACY, if (accuracy != null) java.lang.Long.parseLong(accuracy) else 0).apply()
        }
    }

    /**
     * Never returns null despite the Int? type: an unset id, or one saved as null, reads back as
     * 0.
     */
    fun getSupportChatId(): Int? {
        return sharedPreferencesSupportChat.getInt(KEY_SUPPORT_CHAT_ID, 0)
    }

    fun setSupportChatId(id: Int?) {
        sharedPreferencesSupportChat.edit().putInt(KEY_SUPPORT_CHAT_ID, id ?: 0).apply()
    }

    fun getSupportChatName(): String? {
        return sharedPreferencesSupportChat.getString(KEY_SUPPORT_CHAT_NAME, null)
    }

    fun setSupportChatName(name: String?) {
        sharedPreferencesSupportChat.edit().putString(KEY_SUPPORT_CHAT_NAME, name).apply()
    }

    fun getSupportChatEmail(): String? {
        return sharedPreferencesSupportChat.getString(KEY_SUPPORT_CHAT_EMAIL, null)
    }

    fun setSupportChatEmail(email: String?) {
        sharedPreferencesSupportChat.edit().putString(KEY_SUPPORT_CHAT_EMAIL, email).apply()
    }

    fun getSupportChatMobile(): String? {
        return sharedPreferencesSupportChat.getString(KEY_SUPPORT_CHAT_MOBILE, null)
    }

    fun setSupportChatMobile(mobile: String?) {
        sharedPreferencesSupportChat.edit().putString(KEY_SUPPORT_CHAT_MOBILE, mobile).apply()
    }

    /**
     * All four values go out in one apply(); a null id becomes 0, and a null string removes its
     * key, so its getter returns null.
     */
    fun saveSupportChatInfo(id: Int?, name: String?, email: String?, mobile: String?) {
        sharedPreferencesSupportChat.edit()
            .putInt(KEY_SUPPORT_CHAT_ID, id ?: 0)
            .putString(KEY_SUPPORT_CHAT_NAME, name)
            .putString(KEY_SUPPORT_CHAT_EMAIL, email)
            .putString(KEY_SUPPORT_CHAT_MOBILE, mobile).apply()
    }

    /**
     * True only when the stored string is "1".
     */
    fun isSuperAdmin(): Boolean {
        return "1".equals(sharedPreferences.getString(KEY_SUPER_ADMIN, null), ignoreCase = true)
    }

    fun setSuperAdmin(superAdmin: String?) {
        sharedPreferences.edit().putString(KEY_SUPER_ADMIN, superAdmin).apply()
    }

    /**
     * Plain string equality, so only an exact "1" enables face validation.
     */
    val isFaceValidation: Boolean
        get() = "1" == sharedPreferences.getString(KEY_FACE_VALIDATION, null)

    fun setFaceValidation(faceValidation: String?) {
        sharedPreferences.edit().putString(KEY_FACE_VALIDATION, faceValidation).apply()
    }

    fun isRoutePlanRequired(): Boolean {
        return "1" == sharedPreferences.getString(KEY_NEED_ROUTE_PLAN, null)
    }

    fun setRoutePlanRequired(faceValidation: String?) {
        sharedPreferences.edit().putString(KEY_NEED_ROUTE_PLAN, faceValidation).apply()
    }

    /**
     * An absent key falls back to "0" and gives false, "3" gives true, "" is stopped by isEmpty,
     * and a non-numeric value makes toInt throw.
     */
    fun hasEmployee(): Boolean {
        return !TextUtils.isEmpty(sharedPreferences.getString(KEY_CURRENT_EMPLOYEE_COUNT, "0"))
                && sharedPreferences.getString(KEY_CURRENT_EMPLOYEE_COUNT, "0").toInt() > 0
    }

    fun setCurrentEmployeeCount(currentEmplCount: String?) {
        sharedPreferences.edit().putString(KEY_CURRENT_EMPLOYEE_COUNT, currentEmplCount).apply()
    }

    /**
     * Returns the raw stored string, "" when unset.
     */
    val currentEmployeeCount: String?
        get() = sharedPreferences.getString(KEY_CURRENT_EMPLOYEE_COUNT, "")

    /**
     * Same rule as hasEmployee: absent reads as "0" and gives false, "" is stopped by isEmpty, and
     * a non-numeric value makes toInt throw.
     */
    fun hasSubAdmin(): Boolean {
        return !TextUtils.isEmpty(sharedPreferences.getString(KEY_SUBADMIN_COUNT, "0")) && sharedPreferences.getString(KEY_SUBADMIN_COUNT, "0").toInt() > 0
    }

    fun setSubAdminCount(subAdminCount: String?) {
        sharedPreferences.edit().putString(KEY_SUBADMIN_COUNT, subAdminCount).apply()
    }

    val subAdminCount: String?
        get() = sharedPreferences.getString(KEY_SUBADMIN_COUNT, " ")




    /*===============Selfie checkin=============*/

    val selfieEnable: Boolean
        get() = sharedPreferences.getBoolean(KEY_SELFIE_ENABLE, false)


    /*===============Outlet order checkin=============*/

    val outletorderRadius: Boolean
        get() = !TextUtils.isEmpty(sharedPreferences.getString(OUTLET_ORDER_RADIUS, null))

    /**
     * The raw string is stored; outletorderRadius becomes true once a non-empty value is saved.
     */
    fun setoutletorderRadius(rad: String?) {
        sharedPreferences.edit().putString(OUTLET_ORDER_RADIUS, rad).apply()
    }

    fun setDistributorRadius(rad: String?) {
        sharedPreferences.edit().putString(DISTRIBUTOR_RADIUS, rad).apply()
    }

    /**
     * Both radius getters return "100" when their key was never written.
     */
    fun getoutletorderRadius(): String? {
        return sharedPreferences.getString(OUTLET_ORDER_RADIUS, "100")
    }

    fun getDistributorRadius(): String? {
        return sharedPreferences.getString(DISTRIBUTOR_RADIUS, "100")
    }

    /**
     * "1" enables selfie check-in; any other input, null included, disables it.
     */
    fun setSelfieCheckinEnable(status: String?) {
        if ("1".equals(status, ignoreCase = true)) {
            sharedPreferences.edit().putBoolean(KEY_SELFIE_ENABLE, true).apply()
        } else {
            sharedPreferences.edit().putBoolean(KEY_SELFIE_ENABLE, false).apply()
        }
    }

    /**
     * Reads 0 until setPreviousLocation has stored a time.
     */
    val previousLocationTimeStamp: Long
        get() = sharedPreferences.getLong(PREVIOUS_TIME_STAMP, 0)


    fun getLiveLocationStatus(): Boolean {
        return sharedPreferences.getBoolean(KEY_LIVE_LOCATION, false)
    }

    /**
     * Only the exact string "1" turns live location on; anything else stores false.
     */
    fun setLiveLocationStatus(status: String?) {
        if ("1" == status) {
            sharedPreferences.edit().putBoolean(KEY_LIVE_LOCATION, true).apply()
        } else {
            sharedPreferences.edit().putBoolean(KEY_LIVE_LOCATION, false).apply()
        }
    }

    companion object {

        /**
         * Built eagerly when the companion is first touched, and the init block calls
         * App.instance, so the first use of this class must come after the App instance is
         * available.
         */
        @JvmField
        val instance = PreferenceUtils()

        /*will contain the values of UserId/EmplId of the person logging in*/
        private const val USER_ID = "userid"

        /*will help in determining where the user is a employee or a normal user*/
        private const val USER_TYPE = "Admin"

        private const val ADMIN_ID = "Admin ID"
        private const val ADMIN_TYPE = "Admin Type"
        private const val USERNAME = "username"
        private const val EMAIL = "email-id"
        private const val EMPLOYEE_NAME = "name"
        private const val EMPLOYEE_DESIGNATION = "designation"
        private const val MOBILE = "mobile"
        private const val ATTENDANCE_ID = "attendance id"
        private const val PASSWORD = "password"
        private const val CHECKIN = "checkin"
        private const val CHECKOUT = "checkouy"
        private const val LATITUDE = "lat"
        private const val LONGITUDE = "longitude"
        private const val OUT_TIME = "out_time"
        private const val TIME = "time"
        private const val SIM_NUMBER = "SIM_NUMBER"
        private const val IMEI_NUMBER = "IMEI_NUMBER"
        private const val REG_ID = "regID"
        private const val PREVIOUS_LAT = "PREVIOUS_LAT"
        private const val PREVIOUS_LON = "PREVIOUS_LON"
        private const val PREVIOUS_TIME_STAMP = "PREVIOUS_TIME_STAMP"
        private const val KEY_NEW_USER = "NEW_USER"
        private const val KEY_LOCATION_HISTORY = "LOCATION_HISTORY"
        private const val KEY_NOTIFICATION_ON = "NOTIFICATION_ON"
        private const val KEY_ASSIGN_OUTLET = "ASSIGN_OUTLET"
        private const val KEY_SALES_ENABLE = "SALES_ENABLE"
        private const val KEY_EMPLOYEE_COUNT = "EMPLOYEE_COUNT"
        private const val KEY_CURRENT_EMPLOYEE_COUNT = "CURRENT_EMPLOYEE_COUNT"
        private const val KEY_SKIP_UPDATE = "SKIP_UPDATE"
        private const val KEY_LOCATION_ACCURACY = "LOCATION_ACCURACY"
        private const val KEY_SUPPORT_CHAT_ID = "SUPPORT_CHAT_ID"
        private const val KEY_SUPPORT_CHAT_NAME = "SUPPORT_CHAT_NAME"
        private const val KEY_SUPPORT_CHAT_EMAIL = "SUPPORT_CHAT_EMAIL"
        private const val KEY_SUPPORT_CHAT_MOBILE = "SUPPORT_CHAT_MOBILE"
        private const val KEY_SUPER_ADMIN = "SUPER_ADMIN"
        private const val KEY_FACE_VALIDATION = "FACE_VALIDATION"
        private const val KEY_NEED_ROUTE_PLAN = "NEED_ROUTE_PLAN"
        private const val PERMISSION_HISTORY = "PERMISSION_HISTORY"
        private const val PERMISSION_TA_DA = "PERMISSION_TA_DA"
        private const val PERMISSION_LEAVE = "PERMISSION_LEAVE"
        private const val PERMISSION_NOTICE = "PERMISSION_NOTICE"
        private const val PERMISSION_CONSOLIDATE_REPORT = "PERMISSION_CONSOLIDATE_REPORT"
        private const val PERMISSION_ROUTE_PLAN = "PERMISSION_ROUTE_PLAN"
        private const val KEY_SUBADMIN_COUNT = "SUBADMIN_COUNT"
        private const val KEY_SELFIE_ENABLE = "SELFIE_ENABLE"
        private const val OUTLET_ORDER_RADIUS = "OUTLET_ORDER_RADIUS"
        private const val DISTRIBUTOR_RADIUS = "DISTRIBUTOR_RADIUS"
        private const val KEY_LIVE_LOCATION = "LIVE_LOCATION"

        /**
         * Returns the same object as the instance field.
         */
        fun getInstance(): PreferenceUtils {
            return instance
        }
    }

    /**
     * Runs once, when the companion builds instance, and needs App.instance to serve as the
     * Context for all three stores.
     */
    init {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.instance)
        // The store names are fixed strings; changing one would leave data saved under the old
        // name unread.
        sharedPreferencesFCM = App.instance.getSharedPreferences("fcm_prefs", Context.MODE_PRIVATE)
        sharedPreferencesSupportChat = App.instance.getSharedPreferences("support_chat_prefs", Context.MODE_PRIVATE)
    }
}
