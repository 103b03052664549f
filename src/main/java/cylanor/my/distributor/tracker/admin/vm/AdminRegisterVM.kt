/*
 * Backs an admin registration form through data binding, with observable fields for the typed
 * values, the user-type radios, the terms checkbox and the progress and button flags. The radio
 * and checkbox callbacks update those flags, and touching the address field launches the Places
 * autocomplete screen for a result under REQUEST_PLACE_PICKER. This class starts the picker but
 * does not read its result. onRegister checks the fields in a fixed order and stops at the first
 * failure with a Snackbar. It then sends an email request through Retrofit, and a success response
 * opens a thank-you dialog whose OK button closes the activity.
 */
package cylanor.my.distributor.tracker.admin.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.fenvezo.core.utils.NetworkUtils

import java.net.ConnectException
import java.util.Arrays

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.EmailRequest
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class AdminRegisterVM @SuppressLint("ClickableViewAccessibility")
/**
 * context must be an Activity, or the cast below throws. When root is null every Snackbar is
 * skipped, and when addresss is null no picker listener is attached.
 */
constructor(context: Context, private val root: View?, addresss: EditText?) : BaseObservable() {

    private val activity = context as Activity
    /**
     * name starts as "", while email, phone and address start null, and the empty checks treat
     * both alike.
     */
    val name = ObservableField<String>("")
    val nameHint = ObservableField<String>("Company Name")
    val email = ObservableField<String>()
    val phone = ObservableField<String>()
    val address = ObservableField<String>()
    internal var context: Context = context
    /**
     * Starts false, but init sets it true, so the button is enabled once construction finishes.
     */
    val enableBtn = ObservableField<Boolean>(false)
    val companyRadio = ObservableField<Boolean>(false)
    val instituteRadio = ObservableField<Boolean>(false)
    val progressVisible = ObservableField<Boolean>(false)
    val progressAddressVisible = ObservableField<Boolean>(false)
    val termsChecked = ObservableField<Boolean>(false)

    /**
     * Only a checked event acts, so the false event from the radio being cleared is ignored and
     * these handlers never leave both type flags true.
     */
    fun onCheckedChangedCompany(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            nameHint.set("Company Name")
            companyRadio.set(true)
            instituteRadio.set(false)
        }
    }

    fun onCheckedChangedInstitute(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            nameHint.set("Institute Name")
            companyRadio.set(false)
            instituteRadio.set(true)
        }
    }

    /**
     * Mirrors the checkbox directly, and onRegister refuses to submit while this is not true.
     */
    fun onCheckedChangedTerms(compoundButton: CompoundButton, checked: Boolean) {
        termsChecked.set(checked)
    }

    /**
     * Runs after the property initializers above, so the fields exist, and it preselects the
     * company type.
     */
    init {
        enableBtn.set(true)
        companyRadio.set(true)
        // The listener returns true for every event, so the field itself consumes no touches, and
        // only ACTION_UP opens the picker, once per tap.
        addresss?.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                try {
                    // The address spinner is turned on before launch and cleared here only when
                    // launching throws.
                    progressAddressVisible.set(true)
                    // The picker is asked for just the place id and its coordinates.
                    val fields =
                        Arrays.asList(Place.Field.ID, Place.Field.LAT_LNG)
                    val intent: Intent = Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields
                    )
                        .build(activity)
                    activity.startActivityForResult(intent, REQUEST_PLACE_PICKER)
                } catch (e: GooglePlayServicesRepairableException) {
                    progressAddressVisible.set(false)
                    Toast.makeText(activity, e.localizedMessage, Toast.LENGTH_SHORT).show()
                    Log.e(TAG, "onCreate: ", e)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    progressAddressVisible.set(false)
                    Toast.makeText(activity, e.localizedMessage, Toast.LENGTH_SHORT).show()
                    Log.e(TAG, "onCreate: ", e)
                }
            }
            return@setOnTouchListener true
        }
    }

    fun onRegister() {
        var userType = ""

        // isEmpty is true for null or "". With neither radio set, the method still returns here
        // but shows no message.
        if (TextUtils.isEmpty(name.get())) {
            if (companyRadio.get() == true) {
                root?.let { Snackbar.make(it, "Please Enter Company Name", Snackbar.LENGTH_LONG).show() }
            } else if (instituteRadio.get() == true) {
                root?.let { Snackbar.make(it, "Please Enter Institute Name", Snackbar.LENGTH_LONG).show() }
            }
            return
        }
        if (email.get().isNullOrEmpty()) {
            root?.let { Snackbar.make(it, "Please Enter Email ID", Snackbar.LENGTH_SHORT).show() }
            return
        }
        // The previous check already returned on null or empty, so the value is non-null at this
        // point.
        if (!M.isEmailValid(email.get()!!)) {
            root?.let { Snackbar.make(it, "Please Enter valid Email ID", Snackbar.LENGTH_LONG).show() }
            return
        }
        if (TextUtils.isEmpty(phone.get())) {
            root?.let { Snackbar.make(it, "Please Enter Mobile or Phone No.", Snackbar.LENGTH_LONG).show() }
            return
        }
        if (TextUtils.isEmpty(address.get())) {
            root?.let { Snackbar.make(it, "Please Enter Address", Snackbar.LENGTH_SHORT).show() }
            return
        }
        if (companyRadio.get() != true && instituteRadio.get() != true) {
            root?.let { Snackbar.make(it, "Please Select User Type", Snackbar.LENGTH_SHORT).show() }
            return
        }
        if (termsChecked.get() != true) {
            root?.let { Snackbar.make(it, "Please agree to our Terms & Conditions.", Snackbar.LENGTH_SHORT).show() }
            return
        }

        // The type check above guarantees one radio is true, so an empty userType is not sent.
        if (companyRadio.get() == true) userType = "Company"
        else if (instituteRadio.get() == true) userType = "Institute"

        // Without a connection the method ends here, leaving the button enabled and the progress
        // hidden.
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            val call = APIService.getEmployeeApi().emailRequest(
                name.get(), email.get(), phone.get(), "regId","android", address.get(), userType
            )
            // The button stays disabled while the request is in flight, so a second tap cannot
            // send a duplicate, and both callbacks re-enable it.
            enableBtn.set(false)
            progressVisible.set(true)
            // enqueue runs the call in the background, and on Android Retrofit delivers these
            // callbacks on the main thread, so they can update the observables and views.
            call.enqueue(object : Callback<EmailRequest> {
                override fun onResponse(call: Call<EmailRequest>, response: Response<EmailRequest>) {
                    progressVisible.set(false)
                    enableBtn.set(true)
                    // Retrofit gives a null body for non-2xx responses, which then fall to the
                    // generic error message.
                    val emailRequest = response.body()
                    if (emailRequest != null) {
                        // A success value of "1" (any case) counts as registered, and any other
                        // value shows the server's message.
                        if ("1".equals(emailRequest.success, true)) {
                            thankYou()
                        } else {
                            root?.let { SnackBarUtils.show(it, emailRequest.message) }
                        }
                    } else {
                        root?.let { SnackBarUtils.show(it, "An error occurred.") }
                    }
                }

                override fun onFailure(call: Call<EmailRequest>, t: Throwable) {
                    enableBtn.set(true)
                    if (t is ConnectException) {
                        root?.let { Snackbar.make(it, R.string.no_internet, Snackbar.LENGTH_LONG).show() }
                    } else {
                        // Concatenating with "" makes a String even when the message is null, in
                        // which case the Snackbar reads "null".
                        root?.let { Snackbar.make(it, "" + t.localizedMessage, Snackbar.LENGTH_LONG).show() }
                    }
                    progressVisible.set(false)
                }
            })
        }
    }

    /**
     * Shows a full-width, untitled confirmation dialog where close only dismisses it, while OK
     * also finishes the hosting activity.
     */
    private fun thankYou() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_thankyou)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val close: ImageView = dialog.findViewById(cylanor.my.wotra.tracker.R.id.close)
        val ok: Button = dialog.findViewById(R.id.ok)
        close.setOnClickListener { dialog.dismiss() }
        ok.setOnClickListener {
            dialog.dismiss()
            (context as Activity).finish()
        }
        dialog.show()
    }


    companion object {
        /**
         * Request code that tags the autocomplete activity started in init, so its result can be
         * told apart from others.
         */
        const val REQUEST_PLACE_PICKER = 145
        private const val TAG = "AdminRegisterVM"
    }

}
