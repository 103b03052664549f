package cylanor.my.distributor.tracker.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter
import com.google.gson.Gson
import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.BuildConfig
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.DeviceInfoModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The facts of the signed-in employee's phone (app version, make, OS, free memory and storage,
 * IMEIs and SIM serials): sent to the backend by upload(), read back for any user by fetch().
 */
class DeviceInfoHelper private constructor() {

    /**
     * The backend calls of this helper; EmployeeRecordApi has none for device facts.
     * save_device_info takes the facts as one JSON field; get_device_info answers them under "data".
     */
    interface DeviceInfoApi {
        @POST("save_device_info")
        @FormUrlEncoded
        fun saveDeviceInfo(@Field("user_id") userId: String?, @Field("device_info") deviceInfo: String): Observable<BaseResponse>

        @POST("get_device_info")
        @FormUrlEncoded
        fun getDeviceInfo(@Field("user_id") userId: String?): Observable<DeviceInfoResponse>
    }

    class DeviceInfoResponse(val data: DeviceInfoModel?) : BaseResponse()

    private val api: DeviceInfoApi by lazy { APIService.retrofit.create(DeviceInfoApi::class.java) }
    private val disposable = CompositeDisposable()

    /**
     * Sends this phone's facts for the signed-in user; a failure is only logged.
     */
    fun upload() {
        disposable.add(Observable.fromCallable { Gson().toJson(collect(App.instance)) }
            .flatMap { api.saveDeviceInfo(PreferenceUtils.getInstance().userId, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { L.e(TAG, "upload: ", it) }))
    }

    /**
     * Reads the facts last uploaded for [userId]; [onSuccess] or [onError] runs on the main thread.
     * A user with nothing uploaded yet gets an empty model.
     */
    fun fetch(userId: String?, onSuccess: (DeviceInfoModel) -> Unit, onError: (Throwable) -> Unit) {
        disposable.add(api.getDeviceInfo(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it.data ?: DeviceInfoModel()) }, { onError(it) }))
    }

    /**
     * Drops the answers still on their way, so no callback reaches a closed screen.
     */
    fun onDestroy() {
        disposable.clear()
    }

    private fun collect(context: Context): DeviceInfoModel {
        val memory = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memory)
        val storage = StatFs(Environment.getDataDirectory().path)
        val preferences = PreferenceUtils.getInstance()
        return DeviceInfoModel(
            BuildConfig.VERSION_CODE,
            Build.BRAND,
            Build.MODEL,
            "Android",
            Build.VERSION.RELEASE,
            Formatter.formatFileSize(context, memory.availMem),
            Formatter.formatFileSize(context, storage.availableBytes),
            BuildConfig.VERSION_NAME,
            preferences.imeiNumber.split(",").filter { it.isNotEmpty() }.toMutableList(),
            preferences.simNumber.split(",").filter { it.isNotEmpty() }.toMutableList()
        )
    }

    companion object {
        private const val TAG = "DeviceInfoHelper"

        @JvmField
        val instance = DeviceInfoHelper()

        fun getInstance(): DeviceInfoHelper = instance
    }
}
