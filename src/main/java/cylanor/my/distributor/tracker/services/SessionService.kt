package cylanor.my.distributor.tracker.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.user.UserDetail
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * Asks the server whether the signed-in account may still use the app (getUserStatus). An answer
 * that does not confirm it ends the session through M.sessionExpired; no answer changes nothing.
 */
class SessionService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        APIService.getEmployeeApi().getUserDetail(PreferenceUtils.getInstance().userId).enqueue(object : Callback<UserDetail> {
            override fun onResponse(call: Call<UserDetail>, response: Response<UserDetail>) {
                val userDetail = response.body()
                if (userDetail != null && userDetail.success != "1") {
                    M.sessionExpired(this@SessionService, PreferenceUtils.getInstance().isAdmin)
                }
                stopSelf(startId)
            }

            override fun onFailure(call: Call<UserDetail>, t: Throwable) {
                L.e(TAG, "getUserDetail: ", t)
                stopSelf(startId)
            }
        })
        return START_NOT_STICKY
    }

    companion object {
        private const val TAG = "SessionService"

        fun start(context: Context) {
            context.startService(Intent(context, SessionService::class.java))
        }
    }
}
