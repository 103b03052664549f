/*
 * Fetches the signed-in user's subscription details and exposes them as observable fields for data
 * binding, also toggling a pay button and a note flag by plan type. onResume starts the request
 * and shows a progress dialog, which both callbacks hide. subscriptionPrime starts true in init
 * and is set false as soon as a response arrives, while isPrime is a plain property updated
 * alongside the fields. A response with no body or no details falls back to a "No Plan" state that
 * shows the pay button. On network failure the fields keep their previous values and only a
 * Snackbar appears.
 */
package cylanor.my.distributor.tracker.admin.vm

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.view.View
import android.widget.Button
import com.fenvezo.core.utils.LPLUtils
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.Subscription
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class SubscriptionVM(context: Context, private val root: View?, private val pay: Button?) : BaseObservable() {
    internal var context: Context = context
    val memberId = ObservableField<String>()
    val joinDate = ObservableField<String>()
    val validUpto = ObservableField<String>()
    val paymentId = ObservableField<String>()
    val transctnId = ObservableField<String>()
    val amount = ObservableField<String>()
    val subscription = ObservableField<String>()
    /**
     * Starts at "0", so a count is displayed before the first response arrives.
     */
    val employeeCount = ObservableField("0")
    val subscriptionPrime = ObservableField(false)
    val noteVisible = ObservableField(true)

    /**
     * Plain, non-observable flag. Bound views are not notified when it changes, and it is read
     * through isPrime() and written through setPrime.
     */
    private var isPrime: Boolean = false

    init {
        // Stays true until onResponse clears it. onFailure leaves it true.
        subscriptionPrime.set(true)
    }

    fun isPrime(): Boolean {
        return isPrime
    }

    fun setPrime(prime: Boolean) {
        isPrime = prime
    }

    fun onResume() {
        getSubscription_2()
    }

    private fun getSubscription_2() {

        val progress = LPLUtils.showProgress(context)
        val userId = PreferenceUtils.instance.userId
        val call = APIService.getEmployeeApi().getPaymentAdmin(userId)
        call.enqueue(object : Callback<Subscription?> {
            override fun onResponse(call: Call<Subscription?>, response: Response<Subscription?>) {
                LPLUtils.hideProgress(progress)
                // Cleared before the body is inspected, so it becomes false on every response,
                // including one without a body.
                subscriptionPrime.set(false)
                val body = response.body()
                if (body != null) {
                    val subscriptionDetails = body.subscription_details
                    if (subscriptionDetails != null) {
                        // A plan counts as prime only when isPrime equals "1", ignoring case. Any
                        // other value, including null, goes to the No Plan branch.
                        if ("1".equals(subscriptionDetails.isPrime, ignoreCase = true)) {
                            subscription.set(subscriptionDetails.title)
                            pay?.visibility = View.GONE
                            setPrime(true)
                            // The note is hidden by default and shown again only when the title
                            // contains "trial", "Trial", "demo" or "Demo". For example, "Free
                            // Trial" shows it and "Gold" hides it. Other spellings such as "TRIAL"
                            // leave it hidden.
                            noteVisible.set(false)
                            if (subscriptionDetails.title != null) {
                                if (subscriptionDetails.title!!.contains("trial") ||
                                        subscriptionDetails.title!!.contains("Trial")) {
                                    noteVisible.set(true)
                                } else if (subscriptionDetails.title!!.contains("demo") ||
                                        subscriptionDetails.title!!.contains("Demo")) {
                                    noteVisible.set(true)
                                }

                            }
                        } else {
                            subscription.set("No Plan")
                            pay?.visibility = View.VISIBLE
                            setPrime(false)
                            noteVisible.set(false)
                        }
                        // Detail fields are copied for both prime and non-prime details, so a No
                        // Plan state reached here still shows the returned dates, ids and amount.
                        employeeCount.set(subscriptionDetails.noOfEmployees)
                        memberId.set(subscriptionDetails.user_id)
                        joinDate.set(subscriptionDetails.created)
                        validUpto.set(subscriptionDetails.validity)
                        transctnId.set(subscriptionDetails.transaction_id)
                        paymentId.set(subscriptionDetails.id)
                        amount.set(subscriptionDetails.amount)
                    } else {
                        // Same fallback as the non-prime branch, but no detail fields are written
                        // here, so values from an earlier response stay visible.
                        subscription.set("No Plan")
                        pay?.visibility = View.VISIBLE
                        setPrime(false)
                        noteVisible.set(false)
                    }
                } else {
                    subscription.set("No Plan")
                    pay?.visibility = View.VISIBLE
                    setPrime(false)
                    noteVisible.set(false)
                }
            }

            override fun onFailure(call: Call<Subscription?>, t: Throwable) {
                LPLUtils.hideProgress(progress)
                // ConnectException shows the fixed no-internet string, and other errors show their
                // message. The bound fields are left unchanged in both cases.
                if (t is ConnectException)
                    root?.let { Snackbar.make(it, R.string.no_internet, Snackbar.LENGTH_SHORT).show() }
                else
                    root?.let { Snackbar.make(it, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show() }
            }
        })
    }
}
