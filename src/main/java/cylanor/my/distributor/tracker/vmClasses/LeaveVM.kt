/*
 * Drives the leave form in three modes chosen at construction: a new leave when no Leaves is
 * passed, an edit of an employee's own leave under the update action string, and a read-only
 * review where admins can approve or reject. Form state lives in ObservableFields bound by the
 * layout. The raw date and time fields are what gets sent, and the formatted ones are what is
 * shown. The top-level binding adapters read the companion's action, so button styling also
 * follows the current mode. Submitting runs dialogOpen, then a confirmation dialog, then leaveAdd
 * or leaveUpdate, which checks the form again, calls the API and finishes the activity on success.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.BindingAdapter
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.LeaveTypeResponse
import cylanor.my.distributor.tracker.models.Leaves
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.widgets.MyDatePicker
import cylanor.my.distributor.tracker.widgets.MyTimePicker

/**
 * Maps a leave status to a button background and text colour. Example: "2" gives a grey background
 * with colorPrimary text, while an unknown value such as "5" gives the default gradient with white
 * text.
 */
@BindingAdapter("app:button_states")
fun setButtonStates(button: Button, status: String?) {

    // The padding is saved first and written back after each setBackgroundResource, because
    // setting a background resource can replace the view's padding with the drawable's.
    val paddingBottom = button.paddingBottom
    val paddingLeft = button.paddingLeft
    val paddingRight = button.paddingRight
    val paddingTop = button.paddingTop

    // With the update action every status gets the default look.
    if (TextUtils.isEmpty(status) || "cylanor.my.distributor.tracker.activities.LeaveActivity.updateLeave".equals(LeaveVM.action, true)) {
        button.setBackgroundResource(R.drawable.btn_gradient);
        button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        button.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
    } else {
        when (status) {
            "0" -> {
                button.setBackgroundResource(R.drawable.btn_gradient_grey)
                button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                button.setTextColor(ContextCompat.getColor(App.instance, R.color.black))
            }
            "2" -> {
                button.setBackgroundResource(R.drawable.btn_gradient_grey)
                button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                button.setTextColor(ContextCompat.getColor(App.instance, R.color.colorPrimary))
            }
            "1" -> {
                button.setBackgroundResource(R.drawable.btn_gradient_green)
                button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                button.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
            }
            else -> {
                button.setBackgroundResource(R.drawable.btn_gradient);
                button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                button.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
            }
        }

    }

}

@BindingAdapter("app:make_selected")
fun setAllowanceSelected(view: View, active: Boolean) {
    view.isSelected = active
}

@BindingAdapter("app:setEmoji")
fun setEmojiLeave(textView: TextView, status: String?) {
    // Only "1" sets the icon; other statuses clear the drawables, so a view rebound from "1" to
    // another status drops the icon.
    if ("1".equals(status, true)) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.approved, 0)
    } else {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}


/**
 * Sets activated, which is separate from the selected state set by app:make_selected, so a layout
 * can drive the two states independently.
 */
@BindingAdapter("app:active_leave")
fun setLeaveActive(view: View, active: Boolean) {
    view.isActivated = active
}


/**
 * context is cast to Activity to set the title and finish, and to AppCompatActivity to show the
 * pickers. spinner may be null, in which case the leave-type check is skipped. The action is also
 * copied into the companion, so the most recently built LeaveVM decides the action read by the
 * binding adapters and member methods.
 */
class LeaveVM(internal var context : Context, internal val root: View?, var leaves : Leaves?, private val spinner: Spinner?,action: String?): BaseObservable(){
    companion object {
        var TAG:String = LeaveVM::class.java.simpleName
        /**
         * This is shared by every instance and by setButtonStates, and member methods read it
         * whenever they refer to action.
         */
        internal var action: String? = null
    }
    /**
     * Stays "" until a rejection succeeds, and is then set to "2".
     */
    var mStatus: String? = ""
    val dateFromFormatted = ObservableField<String>()
    /**
     * The private raw values are sent to the API and the public formatted ones are bound for
     * display. The same pairing holds for dateTo, timeFrom and timeTo.
     */
    private val dateFrom = ObservableField<String>()
    private val dateTo = ObservableField<String>()
    val dateToFormatted = ObservableField<String>()
    private val timeFrom = ObservableField<String>()
    val timeFromFormatted = ObservableField<String>()
    private val timeTo = ObservableField<String>()
    val timeToFormatted = ObservableField<String>()
    private val typeOfLeave = ObservableField<String>()
    val reason = ObservableField<String>()
    val reasonRejection = ObservableField<String>()
    val reasonRejectionVis = ObservableField<Boolean>(false)
    /**
     * Starts as "", so a new leave sends empty official work unless the bound input changes it.
     */
    val officialWork = ObservableField<String>("")
    val enable = ObservableField<Boolean>(false)
    val btnText = ObservableField<String>()
    private val btnDisable = ObservableField<Boolean>(false)
    val linearDisable = ObservableField<Boolean>(false)
    private val timeInActive = ObservableField<Boolean>(false)
    val textOfSpinner = ObservableField<String>()
    val visOfSpnTV = ObservableField<Boolean>(false)
    val showLeaveTiming = ObservableField<Boolean>(false)
    val btnSelected = ObservableField<Boolean>(false)
    val allowanceVisible = ObservableField<Boolean>(false)
    private val disposable = CompositeDisposable()
    private var confirmDialog: Dialog? = null

    /**
     * Gates dialogOpen, leaveAdd and leaveUpdate. It is true for the new and update modes and
     * false in review mode, so submitting does nothing there.
     */
    private var clickable = false
    init {
        enable.set(true)
        // The reply is observed on the main thread, after this init block has returned, so the
        // action it reads is already the one stored just below.
        getLeaveTypes()
        // This must run before setdataToUpdate, which reads the companion copy rather than the
        // parameter.
        Companion.action = action
        // An employee opening a leave under the update action gets an editable form. Every other
        // case with a leave, including any admin, gets the read-only review.
        if (leaves != null) {
            if (PreferenceUtils.getInstance().isEmployee){
                if ("cylanor.my.distributor.tracker.activities.LeaveActivity.updateLeave".equals(action,true)){
                    clickable =true
                    setdataToUpdate()
                }else{
                    setDataToView(context as Activity, leaves)
                }
            }else{
                setDataToView(context as Activity, leaves)
            }

        }
        else {
            // New-leave mode leaves every field empty and makes the form submittable.
            visOfSpnTV.set(false)
            reasonRejectionVis.set(false)
            btnDisable.set(true)
            clickable = true
        }
    }
    /**
     * Fills the review screen from the leave and sets its title, and sets clickable to false so
     * submitting is off.
     */
    private fun setDataToView(context: Activity, leaves: Leaves?) {
        visOfSpnTV.set(true)
        context.title = "Check Leave"
        reasonRejectionVis.set(true)
        clickable = false
        // Example: status "1" hides the rejection reason, "2" keeps it visible, and "0" hides it
        // and marks the button selected.
        if ("1".equals(leaves?.status,true)){
            btnText.set("Leave Approved")
            timeInActive.set(true)
            reasonRejectionVis.set(false)
        }
        else if("2".equals(leaves?.status,true)){
            btnText.set("Leave Rejected")
            btnDisable.set(false)
        }
        else if ("0".equals(leaves?.status,true)){
            btnText.set("Waiting for Approval")
            btnSelected.set(true)
            reasonRejectionVis.set(false)
            // Only the first matching role counts. For a sub-admin without leave permission,
            // linearDisable keeps its initial false.
            when {
                PreferenceUtils.getInstance().isAdmin -> {
                    linearDisable.set(true)
                }
                PreferenceUtils.getInstance().isEmployee -> {
                    linearDisable.set(false)
                }
                PreferenceUtils.getInstance().isSubAdmin -> {
                    if (PreferenceUtils.getInstance().hasPermissionLeave()){
                        linearDisable.set(true)
                    }
                }
            }
        }

        enable.set(false)
        textOfSpinner.set(leaves?.type_of_leave)
        // "Short Leave" and "Half Day Leave" (case ignored) show the timing rows, and any other
        // type hides them.
        if ("Short Leave".equals(leaves?.type_of_leave,true)||
                "Half Day Leave".equals(leaves?.type_of_leave,true)){
            showLeaveTiming.set(true)
        }else{
            showLeaveTiming.set(false)
        }
        // Times are copied only when the formatted value is non-empty. Otherwise timeFrom and
        // timeTo stay null and are sent as null.
        if (!TextUtils.isEmpty(leaves?.formattedTimeFrom)){
            timeFrom.set(leaves?.timeFrom)
            timeFromFormatted.set(leaves?.formattedTimeFrom)
        }
        if (!TextUtils.isEmpty(leaves?.formattedTimeTo)){
            timeTo.set(leaves?.timeTo)
            timeToFormatted.set(leaves?.formattedTimeTo)
        }
        reasonRejection.set(leaves?.reason)
        dateFrom.set(leaves?.date_from)
        dateFromFormatted.set(leaves?.formattedDateFrom)
        dateTo.set(leaves?.date_to)
        dateToFormatted.set(leaves?.formattedDateTo)


        reason.set(leaves?.leave_reason)
        // An empty official-work value is shown as fixed text in review mode.
        if (TextUtils.isEmpty(leaves?.official_work)){
            officialWork.set("No Official Work")
        }else{
            officialWork.set(leaves?.official_work)
        }
    }
    /**
     * Fills the editable form with the same values as setDataToView, without the status text,
     * title or role checks. clickable has already been set to true by init.
     */
    private fun setdataToUpdate() {
        textOfSpinner.set(leaves?.type_of_leave)
        if ("Short Leave".equals(leaves?.type_of_leave,true)){
            showLeaveTiming.set(true)
        }else if ("Half Day Leave".equals(leaves?.type_of_leave,true)){
            showLeaveTiming.set(true)
        }else{
            showLeaveTiming.set(false)
        }
        if (!TextUtils.isEmpty(leaves?.formattedTimeFrom)){
            timeFrom.set(leaves?.timeFrom)
            timeFromFormatted.set(leaves?.formattedTimeFrom)
        }
        if (!TextUtils.isEmpty(leaves?.formattedTimeTo)){
            timeTo.set(leaves?.timeTo)
            timeToFormatted.set(leaves?.formattedTimeTo)
        }
        reasonRejection.set(leaves?.reason)
        dateFrom.set(leaves?.date_from)
        dateFromFormatted.set(leaves?.formattedDateFrom)
        dateTo.set(leaves?.date_to)
        dateToFormatted.set(leaves?.formattedDateTo)
        reason.set(leaves?.leave_reason)
        if (TextUtils.isEmpty(leaves?.official_work)){
            // This is called only in update mode, so this branch is the one taken: empty official
            // work stays "" and the display text is never sent in an update.
            if ("cylanor.my.distributor.tracker.activities.LeaveActivity.updateLeave".equals(action,true)){
                officialWork.set("")
            }else{
                officialWork.set("No Official Work")
            }

        }else{
            officialWork.set(leaves?.official_work)
        }
    }
    /**
     * Fetches the leave types on the io scheduler and delivers them on the main thread. The
     * disposable holds the subscription.
     */
    private fun getLeaveTypes() {
        disposable.add(APIService.getEmployeeApi().getLeaveTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<LeaveTypeResponse> {
                    // A null response or list leaves the spinner without an adapter and shows a
                    // toast. Errors are logged and show the same toast.
                    if (it != null && it.leaveTypes != null) {
                        val adapter: ArrayAdapter<String> = ArrayAdapter(context,
                                android.R.layout.simple_list_item_1, it.leaveTypes)
                        spinner?.setAdapter(adapter)
                        // Preselecting the leave's type has to wait until here, because the
                        // spinner has no items before the adapter is set.
                        if (leaves!=null){
                            if ("cylanor.my.distributor.tracker.activities.LeaveActivity.updateLeave".equals(action,true)){
                                LPLUtils.setSpinnerText(spinner, leaves?.type_of_leave)
                            }
                        }
                    } else
                        Toast.makeText(context, "Unable to get Leave Types.", Toast.LENGTH_SHORT).show()
                }, Consumer { t: Throwable? ->
                    Log.e(TAG, "getLeaveTypes: ", t)
                    Toast.makeText(context, "Unable to get Leave Types.", Toast.LENGTH_SHORT).show()
                }))
    }

    /**
     * typeOfLeave, the value sent to the API, is set only here from the spinner's selection. The
     * same two type names toggle the timing rows as in setDataToView.
     */
    fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        val type = adapterView.selectedItem as String
        if ("Short Leave".equals(type,true)){
            showLeaveTiming.set(true)
        }else if ("Half Day Leave".equals(type,true)){
            showLeaveTiming.set(true)
        }else{
            showLeaveTiming.set(false)
        }
        typeOfLeave.set(type)
    }

    /**
     * The picker writes the raw date first and then the display text derived from it. Both date
     * pickers use the tag DATE_PICKER.
     */
    fun openDatePickerFrom() {
        val fragment = MyDatePicker()
        fragment.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                dateFrom.set(date)
                dateFromFormatted.set(M.getFormattedDate(dateFrom.get()))
            }
        })
        fragment.setDateLimited(true)
        fragment.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
    }

    fun openDatePickerTo() {
        val fragment = MyDatePicker()
        fragment.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                dateTo.set(date)
                dateToFormatted.set(M.getFormattedDate(dateTo.get()))
            }
        })
        fragment.setDateLimited(true)
        fragment.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
    }

    /**
     * Unlike the date pickers, the time pickers set no limit before being shown.
     */
    fun openTimePickerFrom() {
        val fragment = MyTimePicker()
        fragment.setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
            override fun onTimeSelect(time: String) {
                super.onTimeSelect(time)
                timeFrom.set(time)
                timeFromFormatted.set(M.getFormattedTime(timeFrom.get()))
            }
        })
        fragment.show((context as AppCompatActivity).supportFragmentManager, "TIME_PICKER")
    }
    fun openTimePickerTo() {
        val fragment = MyTimePicker()
        fragment.setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
            override fun onTimeSelect(time: String) {
                super.onTimeSelect(time)
                timeTo.set(time)
                timeToFormatted.set(M.getFormattedTime(timeTo.get()))
            }
        })
        fragment.show((context as AppCompatActivity).supportFragmentManager, "TIME_PICKER")
    }

    /**
     * The checks run in order and stop at the first failure. Example: both dates set with the
     * spinner at position 0 gives "Select Leave Type". Position 0 counts as no type chosen.
     */
    fun dialogOpen() {
        if (!clickable)
            return
        if (TextUtils.isEmpty(dateFrom.get())) {
            Toast.makeText(context, "Select Date From", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(dateTo.get())) {
            Toast.makeText(context, "Select Date To", Toast.LENGTH_SHORT).show()
            return
        }
        if (spinner != null && spinner.selectedItemPosition === 0) {
            Toast.makeText(context, "Select Leave Type", Toast.LENGTH_SHORT).show()
            return
        }
        // With a null root, a missing reason stops the submit without any message.
        if (TextUtils.isEmpty(reason.get())) {
            if (root != null) {
                Snackbar.make(root, "Enter Leave Reason", Snackbar.LENGTH_LONG).show()
            }
            return
        }


        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.poopup_confirm_leave)
        // Kept so that the success callbacks can dismiss this dialog.
        confirmDialog = dialog
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val close = dialog.findViewById<ImageView>(R.id.close)
        val checkBox = dialog.findViewById<CheckBox>(R.id.checkBox)
        val editButton = dialog.findViewById<Button>(R.id.edit)
        val confirm = dialog.findViewById<Button>(R.id.confirm)
        val progressBar = dialog.findViewById<ProgressBar>(R.id.progressBar2)
        // The confirm button starts disabled. Checking the box enables it, and unchecking disables
        // it and shows a toast.
        confirm.isEnabled = false
        close.setOnClickListener { dialog.dismiss() }
        editButton.setOnClickListener {
            dialog.dismiss()
        }
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                confirm.isEnabled = true
            } else {
                Toast.makeText(context, "Confirm Leave details", Toast.LENGTH_SHORT).show()
                confirm.isEnabled = false
            }
        }
        confirm.setOnClickListener {
            // Disabled on tap so one tap sends one request. After a failure it stays off until the
            // box is unchecked and checked again.
            confirm.isEnabled=false
            // The mode comes from the companion action, so only an update-mode VM calls
            // leaveUpdate.
            if ("cylanor.my.distributor.tracker.activities.LeaveActivity.updateLeave".equals(action,true)){
                leaveUpdate(progressBar)
            } else {
                leaveAdd(progressBar)
            }
        }
        dialog.show()

    }

    /**
     * Repeats dialogOpen's checks, so a request is never built from an incomplete form.
     */
    private fun leaveAdd(progressBar: ProgressBar){
        if (!clickable)
            return
        if (TextUtils.isEmpty(dateFrom.get())) {
            Toast.makeText(context, "Select Date From", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(dateTo.get())) {
            Toast.makeText(context, "Select Date To", Toast.LENGTH_SHORT).show()
            return
        }
        if (spinner != null && spinner.selectedItemPosition === 0) {
            Toast.makeText(context, "Select Leave Type", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(reason.get())) {
            if (root != null) {
                Snackbar.make(root, "Enter Leave Reason", Snackbar.LENGTH_LONG).show()
            }
            return
        }
        // When this returns false nothing is sent, the progress bar stays hidden and the confirm
        // button stays disabled.
        if (NetworkUtils.isConnectionAvailable(context,true)){
            // The second argument is empty for a new leave, while leaveUpdate passes the leave's
            // id in that slot. The sixth argument is always "".
            val addLeave: Call<BaseResponse> = APIService.getEmployeeApi().addLeave(PreferenceUtils.getInstance().userId,
                    "", dateFrom.get(), dateTo.get(), typeOfLeave.get(), "", officialWork.get(),
                    reason.get(), timeFrom.get(), timeTo.get())
            progressBar.visibility = View.VISIBLE
            addLeave.enqueue(object: Callback<BaseResponse>{
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    progressBar.visibility = View.GONE
                    if (t is ConnectException){
                        if (root != null) {
                            SnackBarUtils.show(root, R.string.no_internet)
                        }
                    }else{
                        if (root != null) {
                            SnackBarUtils.show(root,t.localizedMessage)
                        }

                    }
                }

                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    progressBar.visibility = View.GONE
                    // Retrofit gives a null body for non-2xx replies. Then a toast reports the
                    // failure and the error body is logged.
                    val baseResponse = response.body()
                    if (baseResponse == null) {
                        Toast.makeText(context, "Unable to submit Leave.", Toast.LENGTH_SHORT).show()
                    }
                    // The error body is read only to log it. Any exception from reading it is
                    // caught, so the reply is still handled. For a successful reply the log shows
                    // null.
                    try {
                        val string = response.errorBody()?.string()
                        Log.d(TAG, "onResponse: $string")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (baseResponse != null) {
                        // On success the dialog is dismissed and the activity finished. Any other
                        // value keeps the dialog open and shows the server's message.
                        if ("1".equals(baseResponse.success,true)){
                            confirmDialog?.dismiss()
                            (context as Activity).finish()
                        }else{
                            progressBar.visibility = View.GONE
                            if (root != null) {
                                Snackbar.make(root, ""+baseResponse.message, Snackbar.LENGTH_LONG).show()
                            }
                        }
                    }
                }

            })

        }

    }

    /**
     * Follows the same path as leaveAdd, but sends the existing leave's id. On success it also
     * shows the server's message on root after finishing the activity.
     */
    private fun leaveUpdate(progressBar: ProgressBar) {
        if (!clickable)
            return
        if (TextUtils.isEmpty(dateFrom.get())) {
            Toast.makeText(context, "Select Date From", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(dateTo.get())) {
            Toast.makeText(context, "Select Date To", Toast.LENGTH_SHORT).show()
            return
        }
        if (spinner != null && spinner.selectedItemPosition === 0) {
            Toast.makeText(context, "Select Leave Type", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(reason.get())) {
            if (root != null) {
                Snackbar.make(root, "Enter Leave Reason", Snackbar.LENGTH_LONG).show()
            }
            return
        }
        if (NetworkUtils.isConnectionAvailable(context,true)){
            // This is the same addLeave endpoint as for a new leave. Only leaves?.id in the second
            // slot marks the request as an update.
            val addLeave: Call<BaseResponse> = APIService.getEmployeeApi().addLeave(PreferenceUtils.getInstance().userId,
                    leaves?.id, dateFrom.get(), dateTo.get(), typeOfLeave.get(), "", officialWork.get(),
                    reason.get(), timeFrom.get(), timeTo.get())
            progressBar.visibility = View.VISIBLE
            addLeave.enqueue(object: Callback<BaseResponse>{
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    progressBar.visibility = View.GONE
                    if (t is ConnectException){
                        if (root != null) {
                            SnackBarUtils.show(root, R.string.no_internet)
                        }
                    }else{
                        if (root != null) {
                            SnackBarUtils.show(root,t.localizedMessage)
                        }

                    }
                }

                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    progressBar.visibility = View.GONE
                    val baseResponse = response.body()
                    if (baseResponse == null) {
                        Toast.makeText(context, "Unable to submit Leave.", Toast.LENGTH_SHORT).show()
                    }
                    try {
                        val string = response.errorBody()?.string()
                        Log.d(TAG, "onResponse: $string")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (baseResponse != null) {
                        if ("1".equals(baseResponse.success,true)){
                            confirmDialog?.dismiss()
                            (context as Activity).finish()
                            if (root != null) {
                                Snackbar.make(root, ""+baseResponse.message, Snackbar.LENGTH_LONG).show()
                            }
                        }else{
                            progressBar.visibility = View.GONE
                            if (root != null) {
                                Snackbar.make(root, ""+baseResponse.message, Snackbar.LENGTH_LONG).show()
                            }
                        }
                    }
                }

            })

        }

    }

    /**
     * Opens the rejection dialog. A non-empty reason is required, and is sent with status "2". The
     * dialog stays open on failure or on a non-"1" reply, so the user can retry, and a null body
     * does nothing.
     */
    fun onRejectClick() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_reason)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val close = dialog.findViewById<ImageView>(R.id.close)
        val text = dialog.findViewById<EditText>(R.id.reasonReject)
        val btnOK = dialog.findViewById<Button>(R.id.save)
        val btnCancel = dialog.findViewById<Button>(R.id.cancel)
        close.setOnClickListener { dialog.dismiss() }
        btnCancel.setOnClickListener { dialog.dismiss() }
        btnOK.setOnClickListener {
            if (TextUtils.isEmpty(text.text.toString())){
                Toast.makeText(context, "Enter Reason", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val call:Call<BaseResponse> = APIService.getEmployeeApi().updateLeaveStatus(leaves?.id,"2",text.text.toString())
            call.enqueue(object: Callback<BaseResponse> {
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    if (t is ConnectException){
                        root?.let { Snackbar.make(it, R.string.no_internet, Snackbar.LENGTH_SHORT).show() }

                    }else{
                        root?.let { Snackbar.make(it, ""+t.localizedMessage, Snackbar.LENGTH_SHORT).show() }

                    }
                }

                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    val baseResponse = response.body()
                    if (baseResponse != null) {
                        if ("1".equals(baseResponse.success,true)){
                            // The passed Leaves object is changed in place before leaving the
                            // screen, and mStatus copies the new value.
                            leaves?.status = "2"
                            mStatus = leaves?.status
                            dialog.dismiss()
                            (context as Activity).onBackPressed()
                            Toast.makeText(context, "Leave Rejected.", Toast.LENGTH_SHORT).show()

                        }else{
                            Toast.makeText(context, ""+baseResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            })
        }
        dialog.show()
    }

    /**
     * Opens an approval confirmation. OK sends status "1" with an empty reason, and
     * LeaveAcceptCallback, which is given this VM, handles the reply. This method does not dismiss
     * the dialog.
     */
    fun onLeaveAcceptClick() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_acceptance)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val close = dialog.findViewById<ImageView>(R.id.close)
        val textView= dialog.findViewById<TextView>(R.id.textView15)
        textView.text = "Are you sure you want to Approve this Leave ? "
        val btnOK = dialog.findViewById<Button>(R.id.save)
        close.setOnClickListener { dialog.dismiss() }
        btnOK.setOnClickListener {
            val call:Call<BaseResponse> = APIService.getEmployeeApi().updateLeaveStatus(leaves?.id,"1","")
            call.enqueue(LeaveAcceptCallback(this))

        }

        dialog.show()

    }


}
