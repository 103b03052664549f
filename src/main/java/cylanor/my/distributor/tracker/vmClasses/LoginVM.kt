package cylanor.my.distributor.tracker.vmClasses

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.view.View
import com.fenvezo.core.utils.NetworkUtils
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.HomeActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.Login
import cylanor.my.distributor.tracker.utils.PreferenceUtils.Companion.instance
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class LoginVM(internal var context: Context, internal var view: View?) : BaseObservable() {

    val usernameVM = ObservableField<String>()
    val passwordVm = ObservableField<String>()


    @SuppressLint("StaticFieldLeak")
    fun logInClick() {

        if (TextUtils.isEmpty(this.usernameVM.get())) {
            if (view!=null)
            Snackbar.make(view!!, "Enter Username", Snackbar.LENGTH_LONG).show()
            return
        }
        if (TextUtils.isEmpty(this.passwordVm.get())) {
            if (view!=null)
            Snackbar.make(view!!, "Enter Password", Snackbar.LENGTH_LONG).show()
            return
        }

        if (NetworkUtils.isConnectionAvailable(context, true)) {
            val progressDialog = ProgressDialog.show(context, null, "Please wait ...", true, false)
                APIService.employeeApi.loginApi(usernameVM.get(), passwordVm.get(), instance.regID,
                        instance.simNumber, instance.imeiNumber, "android")
                        .enqueue(object : Callback<Login> {
                                    override fun onResponse(call: Call<Login>, response: Response<Login>) {
                                        if (progressDialog != null && progressDialog.isShowing) {
                                            progressDialog.dismiss()
                                        }
                                        val login = response.body()
                                        if (login != null) {
                                            if (login.success.equals("1", ignoreCase = true)) {
                                                val details=login.details
                                                    if (details != null) {

                                                        //..check subscription is expired or not

                                                        if (details.isPrime_2){

                                                            instance.username = usernameVM.get()
                                                            instance.password = passwordVm.get()
                                                            instance.employeeName = details.name
                                                            instance.employeeDesignation = details.designation
                                                            instance.userId = details.id
                                                            instance.userType = "user"
                                                            instance.adminType = details.adminType
                                                            instance.mobile=details.phone
                                                            instance.realAdminId = details.admin_id
                                                            instance.setLocationHistoryStatus(details.saveLocation)
                                                            instance.setLiveLocationStatus(details.isLiveLocation)
                                                            instance.setCanAssignOutlet(details.isAssignOutlet)
                                                            instance.setSalesEnable(details.salesEnable)
                                                            instance.setEmployeeCount(details.noOfEmployees)
                                                            instance.setLocationAccuracy(details.accuracy)
                                                            instance.setFaceValidation(details.faceValidation)
                                                            instance.setRoutePlanRequired(details.requiredRoutePlan)
                                                            instance.setSelfieCheckinEnable(details.outlet_selfie_validation)
                                                            instance.outletorderRadius = details.outlet_order_radius
                                                            instance.setDistributorRadius(details.distributor_distance)
                                                            HomeActivity.start(context)
                                                            (context as Activity).finish()
                                                        }else {
                                                            if (view !=null){
                                                                SnackBarUtils.show(view!!,"Subscription expired. Please contact your Admin.")
                                                            }
                                                        }
                                                    }

                                            } else {
                                                if (view !=null)
                                                SnackBarUtils.show(view!!, login.message)
                                            }
                                        } else {
                                            if (view!=null)
                                            SnackBarUtils.show(view!!, "Unexpected Error occurred")
                                        }
                                    }

                                    override fun onFailure(call: Call<Login>, t: Throwable) {
                                        if (progressDialog != null && progressDialog.isShowing) {
                                            progressDialog.dismiss()
                                        }

                                        if (t is ConnectException){
                                            if (view!=null)
                                                Snackbar.make(view!!, R.string.no_internet, Snackbar.LENGTH_LONG).show()
                                        }else{
                                            if (view !=null)
                                                Snackbar.make(view!!,""+t.localizedMessage, Snackbar.LENGTH_LONG).show()
                                        }
                                    }
                                })

        }

    }
}
