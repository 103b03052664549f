package cylanor.my.distributor.tracker.api

import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit client of the backend. Its base URL is the string resource base_url.
 */
object APIService {

    @JvmField
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(App.instance.getString(R.string.base_url))
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    @JvmField
    val employeeApi: EmployeeRecordApi = retrofit.create(EmployeeRecordApi::class.java)

    fun getEmployeeApi(): EmployeeRecordApi = employeeApi
}
