/*
 * Handles Firebase Cloud Messaging callbacks: a new registration token is saved through
 * PreferenceUtils, and each data message is routed by its "type" key either to a notification or,
 * for "status", to starting SessionService. Every routing branch first checks the signed-in role
 * in PreferenceUtils, so one message type can open a different screen, or nothing at all, for
 * admins, employees, sub-admins or the super admin. Each notification is titled with the app name
 * and shows the payload's "body". It opens its target activity through a PendingIntent built in
 * the same branch, whose request code depends on whether the intent carries extras.
 */
package cylanor.my.distributor.tracker.fcm

import android.app.PendingIntent
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Random
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.AllowanceMainActivity
import cylanor.my.distributor.tracker.activities.DistributorEnquiryListActivity
import cylanor.my.distributor.tracker.activities.GetLeavesActivity
import cylanor.my.distributor.tracker.activities.QuotationListActivity
import cylanor.my.distributor.tracker.activities.RoutePlanListActivity
import cylanor.my.distributor.tracker.admin.NoticeBoardActivity
import cylanor.my.distributor.tracker.admin.SupportChatActivity
import cylanor.my.distributor.tracker.distributor.GetRequestedOrderActivity
import cylanor.my.distributor.tracker.mychat.activity.ChatWithActivity
import cylanor.my.distributor.tracker.mychat.activity.ChatWithActivity.ChatOpen
import cylanor.my.distributor.tracker.services.SessionService
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.NotificationUtils
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * Both overrides are callbacks that the Firebase messaging library invokes on this service.
 */
class FCMMessageService : FirebaseMessagingService() {

    companion object {

        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG = FCMMessageService::class.java.simpleName

    }

    /**
     * Stores each new registration token with PreferenceUtils.setRegId and writes it to the debug
     * log.
     */
    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        PreferenceUtils.getInstance().setRegId(token)
        Log.d(TAG, "token = $token")
    }


    enum class FcmData {
        badge
    }

    /**
     * Reads the payload keys "type", "body" and "user_id", then picks one branch by comparing type
     * case-insensitively, so "Message" and "message" route alike. A message without "type", a type
     * matching no branch, and a matching type whose role check fails all end with no notification.
     */
    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)

        // Returns early on a null message or payload, so the map lookups below never run on null.
        if (message == null || message.data == null)
            return

        println(message.data)
        Log.d(TAG, "onMessageReceived: ${message.data}" )
        val type = message.data["type"]
        var body = message.data["body"]
        // An absent "user_id" becomes the empty string, so the extras and comparisons below always
        // get a non-null value.
        val user_id = message.data["user_id"] ?: ""

        // A missing body becomes "", so the notification is still posted, with empty text.
        if (body == null)
            body = ""

        if (type != null) {
            // This check stands apart from the else-if chain that follows; because type can equal
            // only one of the compared strings, at most one branch runs per message.
            if (type.equals("request_orders", true) && PreferenceUtils.getInstance().isAdmin) {
                // The random id is both the notification id and the request code, so two
                // request_orders messages normally give two separate notifications, each with its
                // own sender in "id".
                val id = Random().nextInt()
                val intent = Intent(this, GetRequestedOrderActivity::class.java)
                intent.putExtra("id", user_id)
                // The action is a fixed string the target activity can read, and it also takes
                // part in PendingIntent matching.
                intent.action = "request_notification"
                // Keeps the activity opened from the notification out of the recent-tasks list.
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                // An intent with extras takes the notification's id as its request code.
                // PendingIntent matching ignores extras, so with one shared code
                // FLAG_UPDATE_CURRENT would overwrite the extras of an earlier notification.
                val pendingIntent =
                        PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                NotificationUtils.notify(this, getString(R.string.app_name), body, id, pendingIntent)
            }
            // Admins get a notification opening AllowanceMainActivity for the sending user; other
            // roles get nothing for this type.
            if (type.equals("add_allowance", true)) {
                if (PreferenceUtils.getInstance().isAdmin) {
                    val id = Random().nextInt()
                    val intent = Intent(this, AllowanceMainActivity::class.java)
                    intent.putExtra("id", user_id)
                    intent.action = "notification"
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    val pendingIntent =
                            PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    NotificationUtils.notify(this, getString(R.string.app_name), body, id, pendingIntent)
                }
            } else if (type.equals("add_leave", true)) {
                // A new leave request notifies admins only, opening GetLeavesActivity with the
                // sender in "id" and the action "notification_leave".
                if (PreferenceUtils.getInstance().isAdmin) {
                    val id = Random().nextInt()
                    val intent = Intent(this, GetLeavesActivity::class.java)
                    intent.putExtra("id", user_id)
                    intent.action = "notification_leave"
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    val pendingIntent =
                            PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    NotificationUtils.notify(this, getString(R.string.app_name), body, id, pendingIntent)
                }
            } else if (type.equals("update_leave_status", true)) {
                // Leave status updates go the other way: only employees are notified, and the
                // intent carries neither a sender id nor an action.
                if (PreferenceUtils.getInstance().isEmployee) {
                    val id = Random().nextInt()
                    val intent = Intent(this, GetLeavesActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    // With no extras, the fixed request code 102 loses nothing under
                    // FLAG_UPDATE_CURRENT, since repeated notifications of this type share one
                    // PendingIntent with identical content. PendingIntents for other target
                    // activities stay distinct despite the same code, because the component is
                    // part of matching.
                    val pendingIntent =
                            PendingIntent.getActivity(this, 102, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    NotificationUtils.notify(this, getString(R.string.app_name), body, id, pendingIntent)
                }
            } else if (type.equals("update_allowance_status", true)) {
                // Same pattern as leave status: employees only, no extras, shared request code
                // 102.
                if (PreferenceUtils.getInstance().isEmployee) {
                    val id = Random().nextInt()
                    val intent = Intent(this, AllowanceMainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    val pendingIntent =
                            PendingIntent.getActivity(this, 102, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    NotificationUtils.notify(this, getString(R.string.app_name), body, id, pendingIntent)
                }
            } else if (type.equals("add_notice_board", true)) {
                // Notice-board posts notify employees only and open NoticeBoardActivity.
                if (PreferenceUtils.getInstance().isEmployee) {
                    val id = Random().nextInt()
                    val intent = Intent(this, NoticeBoardActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    val pendingIntent =
                            PendingIntent.getActivity(this, 102, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    NotificationUtils.notify(this, getString(R.string.app_name), body, id, pendingIntent)
                }
            } else if (type.equals("message", true)) {
                if (PreferenceUtils.getInstance().isEmployee) {
                    // No notification while ChatOpen reports a chat on screen; the whole handler
                    // returns here.
                    if (ChatOpen.isChatOpen()) {
                        return
                    }
                    val id = Random().nextInt()
                    // Opens ChatWithActivity with no extras, so the activity is given no id of the
                    // sender.
                    val intent = Intent(this, ChatWithActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    val pendingIntent =
                            PendingIntent.getActivity(this, 102, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    NotificationUtils.notify(this, getString(R.string.app_name), body, id, pendingIntent)
                }
            } else if (type.equals("distributor_enquiry", true)) {
                // distributor_enquiry has two meanings: admins get the enquiry list for the
                // sender, and every other role gets a chat notification from that sender.
                if (PreferenceUtils.getInstance().isAdmin) {
                    val id = Random().nextInt()
                    val intent = Intent(this, DistributorEnquiryListActivity::class.java)
                    intent.putExtra("id", user_id)
                    intent.action = "notification_distributor_enquiry"
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    val pendingIntent =
                            PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    NotificationUtils.notify(this, getString(R.string.app_name), body, id, pendingIntent)
                } else {
                    // Any exception thrown in this block is printed and the notification is
                    // dropped.
                    try {
                        // Suppressed only when that exact sender's chat is open: ChatOpen must
                        // report an open chat whose id equals user_id ignoring case, and an empty
                        // user_id never matches. Example: with open chat id "42", user_id "42"
                        // returns here, while user_id "7" still notifies.
                        if (ChatOpen.isChatOpen() && !TextUtils.isEmpty(user_id) && user_id.equals(ChatOpen.getChatId(), true)) {
                            return
                        }
                        val id = Random().nextInt()
                        val intent = Intent(this, ChatWithActivity::class.java)
                        intent.putExtra("employeeModel", M.getEmployeeFromId(user_id))
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        // Unlike the message branch, this intent carries an extra, so it takes the
                        // random id as its request code.
                        val pendingIntent =
                                PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), body, id, pendingIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (type.equals("status", true)) {
                // A status message shows nothing; it only starts SessionService, and only for
                // employees and sub-admins.
                if (PreferenceUtils.getInstance().isEmployee || PreferenceUtils.getInstance().isSubAdmin) {
                    SessionService.start(this)
                }
            } else if (type.equals("quotation", true)) {
                // Quotation messages notify admins only, opening QuotationListActivity with the
                // sender in "id" and the action "enquiry".
                if (PreferenceUtils.getInstance().isAdmin) {
                    val id = Random().nextInt()
                    val intent = Intent(this, QuotationListActivity::class.java)
                    intent.putExtra("id", user_id)
                    intent.action = "enquiry"
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    val pendingIntent =
                            PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    NotificationUtils.notify(this, getString(R.string.app_name), body, id, pendingIntent)
                }
            } else if (type.equals("route_plan", true)) {
                // Employees open their route plans without a user id. Every other role gets the
                // sender's id in "user_id", so that intent needs the random request code while
                // this one can use 102.
                if (PreferenceUtils.getInstance().isEmployee) {
                    val id = Random().nextInt()
                    val intent = Intent(this, RoutePlanListActivity::class.java)
                    intent.action = "route_plan"
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    val pendingIntent =
                            PendingIntent.getActivity(this, 102, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    NotificationUtils.notify(this, getString(R.string.app_name), body, id, pendingIntent)
                } else {
                    val id = Random().nextInt()
                    val intent = Intent(this, RoutePlanListActivity::class.java)
                    intent.putExtra("user_id", user_id)
                    intent.action = "route_plan"
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    val pendingIntent =
                            PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    NotificationUtils.notify(this, getString(R.string.app_name), body, id, pendingIntent)
                }
            } else if (type.equals("update_route_status", true)) {
                // For employees the "user_id" extra is the signed-in user's own id from
                // PreferenceUtils, not the payload's user_id; other roles get nothing.
                if (PreferenceUtils.getInstance().isEmployee) {
                    val id = Random().nextInt()
                    val intent = Intent(this, RoutePlanListActivity::class.java)
                    intent.action = "route_plan"
                    intent.putExtra("user_id", PreferenceUtils.getInstance().userId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    val pendingIntent =
                            PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    NotificationUtils.notify(this, getString(R.string.app_name), body, id, pendingIntent)
                }
            } else if (type.equals("support_message", true)) {
                // Super admins get the sender's "email" and "name" from the payload; either may be
                // null, and putExtra then stores null under that key.
                if (PreferenceUtils.getInstance().isSuperAdmin()) {
                    val email = message.data["email"]
                    val name = message.data["name"]
                    val id = Random().nextInt()
                    val intent = Intent(this, SupportChatActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    intent.putExtra("email", email)
                    intent.putExtra("name", name)
                    val pendingIntent =
                            PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    NotificationUtils.notify(this, getString(R.string.app_name), body, id, pendingIntent)
                } else {
                    // Other roles open SupportChatActivity with no extras and the shared request
                    // code 102.
                    val id = Random().nextInt()
                    val intent = Intent(this, SupportChatActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    val pendingIntent =
                            PendingIntent.getActivity(this, 102, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    NotificationUtils.notify(this, getString(R.string.app_name), body, id, pendingIntent)
                }
            }
        }
    }
}
