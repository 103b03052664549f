/*
 * Backs a data-bound screen for creating, updating, viewing and approving a travel allowance; the
 * layout reads and writes the observable fields below. Construction wires the travel-leg list and
 * the two attachment lists, starts an asynchronous fetch of transport modes, and then fills the
 * fields from the allowance record: setDataToUpdate for the update action, setData for viewing a
 * record or starting a blank one. After that, the text and checkbox handlers and the travel-leg
 * dialog keep the totals current, and dialogOpen validates, asks for confirmation and calls
 * addAllowance or updateAllowance. Both send the form as one multipart request. The current action
 * sits in the companion object, so every instance reads the value written by the most recently
 * constructed one. onDestroy must be called with the screen to drop the event-bus subscriptions.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils
import com.fenvezo.core.utils.NetworkUtils
import com.mynameismidori.currencypicker.CurrencyPicker
import com.mynameismidori.currencypicker.CurrencyPickerListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import kotlin.jvm.internal.Ref

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.AllowancesActivity
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import cylanor.my.distributor.tracker.adpaters.TavelAllowanceAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.callback.DailyReportContract
import cylanor.my.distributor.tracker.models.Allowance.Allowance_list
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.TransportModesResponse
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.EventBus
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils
import cylanor.my.distributor.tracker.utils.toast
import cylanor.my.distributor.tracker.widgets.MyDatePicker

/**
 * A null allowanceList means a new allowance; a non-null one is shown for viewing or updating.
 * Several methods cast context to Activity or AppCompatActivity, so it must be an activity that
 * uses the support fragment manager.
 */
class AllowancesVM(context: Context, internal val root: View, recyclerView: RecyclerView, private val dailyReportContract: DailyReportContract, attachmentList: RecyclerView, list: RecyclerView,
                   private val rgroup: RadioGroup, val allowanceList: Allowance_list?,
                   private val spinner: Spinner, action: String?) : BaseObservable() {

    /**
     * Assigned in init from the constructor argument; every dialog, toast and picker in this class
     * uses it.
     */
    internal var context: Context
    /**
     * Gates dialogOpen: true in update mode and in add mode (null record), false when setData
     * shows an existing record. While it is false, the submit path does nothing.
     */
    internal var clickable: Boolean = false
    /**
     * foodAmt and stayAmt cache the amounts parsed by the two food checkbox handlers; a blank or
     * non-numeric field is cached as 0.
     */
    internal var foodAmt: Int = 0
    internal var stayAmt: Int = 0
    var mStatus: String? = ""

    var travelAttachment = ArrayList<String>()
    var stayAttachment = ArrayList<String>()

    /**
     * Read only on submit: each entry's path becomes one "attachment[]" part (travelAttach) or one
     * "stay_attachment[]" part (stayAttach) in the request.
     */
    var travelAttach = ArrayList<AttachmentListAdapter.ResumeModel>()
    var stayAttach = ArrayList<AttachmentListAdapter.ResumeModel>()
    /**
     * Holds the raw date string from the picker or the record, and this raw value is what gets
     * sent; dateFromFormatted is derived from it through M.getFormattedDate and is only displayed.
     */
    val dateFrom = ObservableField<String>()
    val dateFromFormatted = ObservableField<String>()

    val dateTo = ObservableField<String>()
    val dateToFormatted = ObservableField<String>()

    val modeTransportation = ObservableField<String>()
    /**
     * The currency sent with the request; it starts as "INR" and only onCurrencySelected changes
     * it. currencyCode further down is a separate field and is not sent.
     */
    val currency = ObservableField<String>("INR")
    val remarks = ObservableField<String>()

    /**
     * Starts at "0". When the stay/food section is enabled, addAllowance and updateAllowance
     * reject both an empty value and "0", but dialogOpen rejects only an empty value.
     */
    val daysNum = ObservableField<String>("0")
    val foodType = ObservableField<String>("")
    val foodAmount = ObservableField<String>("")
    val stayAmount = ObservableField<String>("")
    /**
     * Recomputed by the stay and food text handlers and by the food checkboxes as stay plus food;
     * it is sent exactly as it stands, with no recalculation at submit.
     */
    val totalAmount = ObservableField<String>("0")

    val reason = ObservableField<String>("")
    /**
     * totalKm and travelAmount are sums over all travel legs in allowanceAdapter, kept as strings
     * for binding; both start at "0".
     */
    val totalKm = ObservableField<String>("0")
    val travelAmount = ObservableField<String>("0")
    /**
     * The Boolean and String fields from here down are visibility, enablement and label flags for
     * the layout. Setting one only changes the bound view, except checkBoxEnable, which also
     * drives validation.
     */
    val checkBoxStay = ObservableField<Boolean>(false)
    val attachHide = ObservableField<Boolean>(false)
    val attachrecycle = ObservableField<Boolean>(false)
    val attachrecycle1 = ObservableField<Boolean>(false)
    val checkBoxFood = ObservableField<Boolean>(false)
    val checkBoxNoFood = ObservableField<Boolean>(false)
    /**
     * enable and checkBoxEnable are always set together, from the record's total or from
     * onCheckedChanged. checkBoxEnable decides whether the days, food and stay checks run on
     * submit.
     */
    val enable = ObservableField<Boolean>(false)
    val enableFood = ObservableField<Boolean>(false)
    val attachmentTextView = ObservableField<String>()
    val attachmentTextView1 = ObservableField<String>()
    val resonVisibility = ObservableField<Boolean>(false)
    /**
     * Set true in init and in setDataToUpdate, and false in setData whenever a record is shown.
     */
    val statusGone = ObservableField<Boolean>(false)
    /**
     * Button label. setData replaces it according to the record's status, and setDataToUpdate
     * replaces it with "Update".
     */
    val buttonChng = ObservableField<String>("Request Allowance")
    val checkBoxEnable = ObservableField<Boolean>(false)
    val btnEnable = ObservableField<Boolean>(false)
    val btnSelected = ObservableField<Boolean>(false)
    val linearDisable = ObservableField<Boolean>(false)
    val timeInActive = ObservableField<Boolean>(false)
    /**
     * When a record is viewed, the transport mode is shown as this text (visOfSpnTV true) instead
     * of through the spinner.
     */
    val textOfSpinner = ObservableField<String>()
    val visOfSpnTV = ObservableField<Boolean>(false)
    val visTextCr = ObservableField<Boolean>(false)
    /**
     * Holds the two event-bus subscriptions and the transport-modes request; onDestroy clears it.
     */
    private val disposable = CompositeDisposable()

    /**
     * Stays "" unless setDataToUpdate copies the record's id into it. addAllowance sends this
     * value, while updateAllowance sends allowanceList?.id directly.
     */
    private var allowanceId: String? = ""
    /**
     * Starts as "INR" and becomes "KSHS" only for the one admin id checked in init.
     */
    val currencyCode = ObservableField<String>("INR")

    /**
     * Non-null only when the context is an AllowancesActivity.
     */
    internal var allowancesActivity: AllowancesActivity? = null
    /**
     * The three adapters are assigned in init before setData or setDataToUpdate runs; both methods
     * add items to them, so that order must be kept.
     */
    lateinit var travelAdapter: AttachmentListAdapter
    lateinit var stayAdapter: AttachmentListAdapter
    internal lateinit var allowanceAdapter: TavelAllowanceAdapter

    init {
        this.context = context
        // The action is stored before handleVisibilityAdd and setData run, because they read it
        // from the companion object rather than from the constructor argument.
        AllowancesVM.action = action

        if (this.context is AllowancesActivity) {
            allowancesActivity = context as AllowancesActivity
        }

        // For this admin id only the displayed currencyCode changes. The currency field that is
        // sent keeps "INR" until a currency is picked.
        if (PreferenceUtils.getInstance().adminId == "809") {
            currencyCode.set("KSHS")
        }

        // Both attachment lists start visible. In view mode, setData hides either list and shows
        // "No Attachments" when the record has none.
        attachrecycle.set(true)
        attachrecycle1.set(true)
        statusGone.set(true)
        // The request is asynchronous, so the spinner gets its adapter after the record has been
        // loaded below. Re-selecting the saved transport mode therefore happens inside the
        // callback.
        getTransportTypes()

        // attachmentList shows travel attachments and list shows stay attachments. Both scroll
        // horizontally, and both adapters use the TADA download type.
        attachmentList.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        travelAdapter = AttachmentListAdapter(this.context, action, null, DownloadTask.DownloadType.TADA)
        attachmentList.adapter = travelAdapter

        list.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        stayAdapter = AttachmentListAdapter(this.context, action, null, DownloadTask.DownloadType.TADA)
        list.adapter = stayAdapter

        recyclerView.layoutManager = LinearLayoutManager(this.context)
        recyclerView.setHasFixedSize(false)
        recyclerView.isNestedScrollingEnabled = false
        // allowanceAdapter.arrayList holds the travel legs. It is the single source for the
        // kilometre and amount totals and for the comma lists sent on submit.
        allowanceAdapter = TavelAllowanceAdapter(this.context, action)
        recyclerView.adapter = allowanceAdapter

        handleVisibilityAdd()

        // Only ACTION_UPDATE, compared without case, goes to setDataToUpdate. Every other action,
        // including "view" and add, goes to setData, which branches on whether a record exists.
        if (ACTION_UPDATE.equals(action, ignoreCase = true)) {
            setDataToUpdate(this.allowanceList, this.spinner)
        } else {
            setData(this.allowanceList, this.spinner)
        }

        // Each event on either stream recomputes its total from every leg in allowanceAdapter; the
        // emitted string itself is not used in the sum. Errors are only printed.
        disposable.add(EventBus.getInstance().kmsAddObserver
            .subscribe(Consumer<String> { s -> calculateKms(s) }, Consumer<Throwable> { it.printStackTrace() }))

        disposable.add(EventBus.getInstance().travelAmountAddObserver
            .subscribe(Consumer<String> { s -> calculateTravelAmount(s) }, Consumer<Throwable> { it.printStackTrace() }))
    }

    /**
     * Fills the form from the record for editing and leaves it editable (clickable true, submit
     * enabled). With a null record nothing changes, and clickable stays false, so dialogOpen does
     * nothing.
     */
    private fun setDataToUpdate(allowanceList: Allowance_list?, spinner: Spinner) {

        if (allowanceList != null) {

            visTextCr.set(true)
            statusGone.set(true)

            // The cast requires the context to be an Activity.
            clickable = true
            (context as Activity).setTitle("Update Allowance")
            btnEnable.set(true)
            remarks.set(allowanceList.remarks)
            allowanceId = allowanceList.id
            buttonChng.set("Update")
            reason.set(allowanceList.reason)
            dateFrom.set(allowanceList.date_from)
            dateFromFormatted.set(M.getFormattedDate(dateFrom.get()))
            dateTo.set(allowanceList.date_to)
            dateToFormatted.set(M.getFormattedDate(dateTo.get()))

            // A stored total of exactly "0" means the stay/food section was not used, so the
            // section and its checkbox start off. Any other value, such as "1500", turns them on.
            if ("0".equals(allowanceList.total_amount, ignoreCase = true)) {
                enableFood.set(false)
                checkBoxEnable.set(false)
                enable.set(false)
            } else {
                enableFood.set(true)
                checkBoxEnable.set(true)
                enable.set(true)
            }

            daysNum.set(allowanceList.number_of_days)

            foodAmount.set(allowanceList.food_amount)
            stayAmount.set(allowanceList.stay_amount)
            totalAmount.set(allowanceList.total_amount)

            // "With Food" ticks only checkBoxFood and leaves foodType as "", while "Without Food"
            // also sets foodType. Any other value ticks neither box.
            if ("With Food".equals(allowanceList.food_type, ignoreCase = true)) {
                checkBoxFood.set(true)
            } else if ("Without Food".equals(allowanceList.food_type, ignoreCase = true)) {
                checkBoxNoFood.set(true)
                foodType.set("Without Food")
            }

            // Travel attachments are loaded whatever the action is; a missing or empty list simply
            // adds nothing.
            if (allowanceList.attachments != null) {
                if (allowanceList.attachments != null && !allowanceList.attachments!!.isEmpty()) {
                    for (attachment in allowanceList.attachments!!) {
                        travelAdapter.addItem(
                            AttachmentListAdapter.ResumeModel(attachment.id,
                                attachment.attachment)
                        )
                    }
                }
            }

            if ("view".equals(action, ignoreCase = true)) {

                if (allowanceList.stayAttachments != null) {
                    if (allowanceList.stayAttachments != null && !allowanceList.stayAttachments!!.isEmpty()) {
                        for (attachment in allowanceList.stayAttachments!!) {
                            stayAdapter.addItem(
                                AttachmentListAdapter.ResumeModel(attachment.id,
                                    attachment.attachment)
                            )
                        }
                    } else {
                        attachrecycle1.set(false)
                        attachmentTextView1.set("No Attachments")
                    }
                } else {
                    attachrecycle1.set(false)
                    attachmentTextView1.set("No Attachments")
                }
            } else {
                if (allowanceList.stayAttachments != null) {
                    if (allowanceList.stayAttachments != null && !allowanceList.stayAttachments!!.isEmpty()) {
                        for (attachment in allowanceList.stayAttachments!!) {
                            stayAdapter.addItem(
                                AttachmentListAdapter.ResumeModel(attachment.id,
                                    attachment.attachment)
                            )
                        }
                    }
                }
            }

            // keys: travel amounts, keys1: destinations, keys2: kilometres, keys3: sources, keys4: travel types
            var keys = arrayOf<String>()
            var keys1 = arrayOf<String>()
            var keys2 = arrayOf<String>()
            var keys3 = arrayOf<String>()
            var keys4 = arrayOf<String>()

            // The record stores each leg field as a comma-joined string, and index i of every
            // split array makes up leg i. For example, source "A,B", destination "B,A", km
            // "10,12", amount "100,0" and type "Single Side,To and Fro" give two TravelModel rows.
            // If one array is shorter, indexing throws; the catch swallows it, and only the rows
            // already built are kept.
            var tAmountList = ArrayList<TavelAllowanceAdapter.TravelModel>()
            try {
                val sources = allowanceList.source
                val destination = allowanceList.destination
                val kms = allowanceList.killometers
                val travelType = allowanceList.travel_type
                val travelStartDate = allowanceList.travelStartDate
                val travelEndDate = allowanceList.travelEndDate
                keys3 = TextUtils.split(sources, ",")
                keys1 = TextUtils.split(destination, ",")
                keys2 = TextUtils.split(kms, ",")
                keys4 = TextUtils.split(travelType, ",")
                val startDates = TextUtils.split(travelStartDate, ",")
                val endDates = TextUtils.split(travelEndDate, ",")

                // Rows are built only when travel_amount is non-empty. A null travel_amount throws
                // at !! and is caught below, so no rows are built.
                if (allowanceList.travel_amount!!.length > 0) {
                    keys = TextUtils.split(allowanceList.travel_amount, ",")

                    val src: Array<String>? = keys3
                    val dest: Array<String>? = keys1

                    // TextUtils.split returns an empty array for an empty string. When the record
                    // has no start dates, every row therefore gets "" for both dates.
                    if (startDates.size > 0) {
                        for (i in src!!.indices) {
                            val a = src[i]
                            val b = dest!![i]
                            val c = keys2[i]
                            val d = keys[i]
                            val e = keys4[i]
                            val f = startDates[i]
                            val g = endDates[i]
                            tAmountList.add(TavelAllowanceAdapter.TravelModel(a, b, c, d, e, f, g))
                        }
                    } else {
                        for (i in src!!.indices) {
                            val a = src[i]
                            val b = dest!![i]
                            val c = keys2[i]
                            val d = keys[i]
                            val e = keys4[i]
                            tAmountList.add(TavelAllowanceAdapter.TravelModel(a, b, c, d, e, "", ""))
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }


            // The totals are summed from the split arrays rather than from the rows. For example,
            // km "10,12" gives "22". One non-numeric entry throws before either total is set, so
            // both keep their earlier values.
            try {
                var km = 0
                for (a in keys2) {
                    km += Integer.parseInt(a)
                }
                var k = 0
                for (a in keys) {
                    k += Integer.parseInt(a)
                }

                totalKm.set(km.toString())
                travelAmount.set(k.toString())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            // Runs after the try block, so rows built before a failure still appear.
            allowanceAdapter.addList(tAmountList)
        }
    }

    /**
     * Fills the transport spinner from the server; no request is made for any other data here.
     */
    private fun getTransportTypes() {

        // The request runs on the IO scheduler and the result is observed on the main thread,
        // where the spinner can be changed.
        disposable.add(
            APIService.getEmployeeApi().getTransportModes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<TransportModesResponse> { transportModesResponse ->
                    if (transportModesResponse?.transportationMode != null) {
                        // The spinner shows the server list in order. The submit checks reject
                        // position 0, so the first entry of this list can never be submitted.
                        val adapters = ArrayAdapter<String>(
                            context as Context,
                            android.R.layout.simple_list_item_1, transportModesResponse
                                .transportationMode!!
                        )
                        spinner.adapter = adapters

                        // Selects the record's saved mode by its text once the adapter exists.
                        // This can only happen here, because the adapter arrives after setData has
                        // already run.
                        if (allowanceList != null && !TextUtils.isEmpty(allowanceList
                                .mode_transportation)
                        ) {
                            LPLUtils.setSpinnerText(spinner, allowanceList.mode_transportation)
                        }
                    } else {
                        // A null response or a missing list shows this toast. Request errors are
                        // only printed.
                        Toast.makeText(
                            context as Context,
                            "Unable to get Transportation Modes.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }, Consumer<Throwable> { it.printStackTrace() })
        )

    }

    /**
     * With a record, shows it read-only; it sets status labels and role flags and loads
     * attachments only in view mode. With a null record, prepares a blank form for adding.
     */
    private fun setData(allowanceList: Allowance_list?, spinner: Spinner) {

        if (allowanceList != null) {

            visTextCr.set(true)
            visOfSpnTV.set(true)
            // Showing a record turns off clickable, so dialogOpen returns at once and nothing can
            // be submitted from this state.
            statusGone.set(false)
            clickable = false

            if ("view".equals(action, ignoreCase = true)) {
                (context as Activity).setTitle("Check Allowance")
                statusGone.set(false)
                attachHide.set(false)
            }

            // Status "1" shows Approved, "2" shows Rejected with the reason visible, and "0" shows
            // Waiting. Any other status keeps the default "Request Allowance" label.
            if ("1".equals(allowanceList.status, ignoreCase = true)) {
                buttonChng.set("Allowance Approved")
                timeInActive.set(true)
                resonVisibility.set(false)
            } else if ("2".equals(allowanceList.status, ignoreCase = true)) {
                buttonChng.set("Allowance Rejected")
                resonVisibility.set(true)
                btnEnable.set(false)
            } else if ("0".equals(allowanceList.status, ignoreCase = true)) {
                btnSelected.set(true)
                buttonChng.set("Waiting for Approval")
                resonVisibility.set(false)

                // For a pending record, admins and sub-admins with the TaDa permission get
                // linearDisable true and employees get false. The first role that matches decides,
                // and a user with none of these roles leaves it unchanged.
                if (PreferenceUtils.getInstance().isAdmin) {
                    linearDisable.set(true)
                } else if (PreferenceUtils.getInstance().isEmployee) {
                    linearDisable.set(false)
                } else if (PreferenceUtils.getInstance().isSubAdmin && PreferenceUtils.getInstance()
                        .hasPermissionTaDa()
                ) {
                    linearDisable.set(true)
                }
            }

            textOfSpinner.set(allowanceList.mode_transportation)

            reason.set(allowanceList.reason)

            dateFrom.set(allowanceList.date_from)
            dateFromFormatted.set(M.getFormattedDate(dateFrom.get()))
            dateTo.set(allowanceList.date_to)

            // An empty or null remark is shown as "-".
            if (TextUtils.isEmpty(allowanceList.remarks)) {
                remarks.set("-")
            } else {
                remarks.set(allowanceList.remarks)
            }

            dateToFormatted.set(M.getFormattedDate(dateTo.get()))

            if ("0".equals(allowanceList.total_amount, ignoreCase = true)) {
                enableFood.set(false)
                checkBoxEnable.set(false)
                enable.set(false)
            } else {
                enableFood.set(true)
                checkBoxEnable.set(true)
                enable.set(true)
            }

            daysNum.set(allowanceList.number_of_days)

            foodAmount.set(allowanceList.food_amount)
            stayAmount.set(allowanceList.stay_amount)
            totalAmount.set(allowanceList.total_amount)

            if ("With Food".equals(allowanceList.food_type, ignoreCase = true)) {
                checkBoxFood.set(true)
            } else if ("Without Food".equals(allowanceList.food_type, ignoreCase = true)) {
                checkBoxNoFood.set(true)
                foodType.set("Without Food")
            }

            // Both attachment blocks run only in view mode. For any other action with a record,
            // the lists stay empty and no "No Attachments" text is set.
            if ("view".equals(action, ignoreCase = true)) {

                if (allowanceList.attachments != null) {
                    if (allowanceList.attachments != null && !allowanceList.attachments!!.isEmpty()) {
                        for (attachment in allowanceList.attachments!!) {
                            travelAdapter.addItem(
                                AttachmentListAdapter.ResumeModel(attachment.id,
                                    attachment.attachment)
                            )
                        }
                    } else {
                        attachrecycle.set(false)
                        attachmentTextView.set("No Attachments")
                    }
                } else {
                    attachrecycle.set(false)
                    attachmentTextView.set("No Attachments")
                }
            }

            if ("view".equals(action, ignoreCase = true)) {

                if (allowanceList.stayAttachments != null) {
                    if (allowanceList.stayAttachments != null && !allowanceList.stayAttachments!!.isEmpty()) {
                        for (attachment in allowanceList.stayAttachments!!) {
                            stayAdapter.addItem(
                                AttachmentListAdapter.ResumeModel(attachment.id,
                                    attachment.attachment)
                            )
                        }
                    } else {
                        attachrecycle1.set(false)
                        attachmentTextView1.set("No Attachments")
                    }
                } else {
                    attachrecycle1.set(false)
                    attachmentTextView1.set("No Attachments")
                }
            }

            // keys: travel amounts, keys1: destinations, keys2: kilometres, keys3: sources, keys4: travel types
            var keys = arrayOf<String>()
            var keys1 = arrayOf<String>()
            var keys2 = arrayOf<String>()
            var keys3 = arrayOf<String>()
            var keys4 = arrayOf<String>()

            var tAmountList = ArrayList<TavelAllowanceAdapter.TravelModel>()
            try {
                val sources = allowanceList.source
                val destination = allowanceList.destination
                val kms = allowanceList.killometers
                val travelType = allowanceList.travel_type
                val travelStartDate = allowanceList.travelStartDate
                val travelEndDate = allowanceList.travelEndDate
                keys3 = TextUtils.split(sources, ",")
                keys1 = TextUtils.split(destination, ",")
                keys2 = TextUtils.split(kms, ",")
                keys4 = TextUtils.split(travelType, ",")
                // Unlike setDataToUpdate, the rows are built even when travel_amount is empty. In
                // that case keys stays empty, keys[0] throws, and the catch leaves no rows.
                if (allowanceList.travel_amount!!.length > 0) {
                    keys = TextUtils.split(allowanceList.travel_amount, ",")
                }

                val startDates = TextUtils.split(travelStartDate, ",")
                val endDates = TextUtils.split(travelEndDate, ",")

                val src: Array<String>? = keys3
                val dest: Array<String>? = keys1

                // Same index pairing as in setDataToUpdate; with no start dates, each row gets ""
                // for both dates.
                if (startDates.size > 0) {
                    for (i in src!!.indices) {
                        val a = src[i]
                        val b = dest!![i]
                        val c = keys2[i]
                        val d = keys[i]
                        val e = keys4[i]
                        val f = startDates[i]
                        val g = endDates[i]
                        tAmountList.add(TavelAllowanceAdapter.TravelModel(a, b, c, d, e, f, g))
                    }
                } else {
                    for (i in src!!.indices) {
                        val a = src[i]
                        val b = dest!![i]
                        val c = keys2[i]
                        val d = keys[i]
                        val e = keys4[i]
                        tAmountList.add(TavelAllowanceAdapter.TravelModel(a, b, c, d, e, "", ""))
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }


            // Kilometre and amount totals come from the split strings, so they can be set even
            // when no rows could be built.
            try {
                var km = 0
                for (a in keys2) {
                    km += Integer.parseInt(a)
                }
                var k = 0
                for (a in keys) {
                    k += Integer.parseInt(a)
                }

                totalKm.set(km.toString())
                travelAmount.set(k.toString())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            allowanceAdapter.addList(tAmountList)
        } else {

            // Add mode: the spinner is shown instead of the text view, the submit button is
            // enabled, and dialogOpen is allowed.
            visOfSpnTV.set(false)
            btnEnable.set(true)
            clickable = true
        }
    }

    /**
     * Attachment controls are hidden only for the literal action "view", compared without case,
     * and shown for every other action.
     */
    private fun handleVisibilityAdd() {
        if ("view".equals(action, ignoreCase = true)) {
            attachHide.set(false)
        } else {
            attachHide.set(true)
        }
    }

    /**
     * Total = stay + food, with an empty or non-numeric food amount counted as 0. Stay "500" and
     * food "200" give "700"; clearing stay gives "200" and prompts for a stay amount. Food is left
     * out when Without Food is ticked.
     */
    fun onTextChangedStay(s: CharSequence, start: Int, before: Int, count: Int) {

        if (TextUtils.isEmpty(s)) {
            Snackbar.make(root, "Enter Stay Amount", Snackbar.LENGTH_LONG).show()

            var foodamt = 0
            try {
                foodamt = Integer.parseInt(foodAmount.get())
            } catch (e: NumberFormatException) {
            }
            // Ticking Without Food overrides whatever food amount was typed, so only the stay
            // amount counts.
            if (checkBoxNoFood.get() == true) {
                foodamt = 0
            }
            val tamt = 0 + foodamt
            totalAmount.set(tamt.toString())

        } else {
            val stamt = Integer.parseInt(s.toString())
            var foodamt = 0
            try {
                foodamt = Integer.parseInt(foodAmount.get())
            } catch (e: NumberFormatException) {
            }
            if (checkBoxNoFood.get() == true) {
                foodamt = 0
            }
            val tamt = stamt + foodamt
            totalAmount.set(tamt.toString())
        }
    }

    /**
     * Recomputes the total as the stay amount plus the typed food, each falling back to 0 when
     * blank or non-numeric. For example, stay "500" and food "150" give "650". Clearing the food
     * field also prompts for a food amount and sets the total to the stay amount alone.
     */
    fun onTextChangedFood(s: CharSequence, start: Int, before: Int, count: Int) {

        if (TextUtils.isEmpty(s)) {
            Snackbar.make(root, "Enter Food Amount", Snackbar.LENGTH_LONG).show()

            var stamt = 0
            try {
                stamt = Integer.parseInt(stayAmount.get())
            } catch (e: NumberFormatException) {
            }
            val tamt = 0 + stamt
            totalAmount.set(tamt.toString())
        } else {
            var stamt = 0
            try {
                stamt = Integer.parseInt(stayAmount.get())
            } catch (e: NumberFormatException) {
            }
            var foodamt = 0
            try {
                foodamt = Integer.parseInt(s.toString())
            } catch (e: NumberFormatException) {
            }
            val tamt = stamt + foodamt
            totalAmount.set(tamt.toString())
        }
    }

    /**
     * Turns the whole stay/food section on or off. This also switches the days, food and stay
     * checks on submit, but the total is not recomputed here.
     */
    @SuppressLint("RestrictedApi")
    fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        checkBoxEnable.set(isChecked)

        if (isChecked) {
            enable.set(true)
        } else {
            enable.set(false)
        }
    }

    /**
     * Caches both amounts first (0 when blank or non-numeric). Ticking With Food clears Without
     * Food and sets total = stay + food; unticking sets total = stay. For example, stay "500" and
     * food "200" give "700" and "500".
     */
    @SuppressLint("RestrictedApi")
    fun onCheckedChangedFood(buttonView: CompoundButton, isChecked: Boolean) {

        var foodamt = 0
        try {
            foodamt = Integer.parseInt(foodAmount.get())
        } catch (e: NumberFormatException) {
        }
        foodAmt = foodamt

        var stamt = 0
        try {
            stamt = Integer.parseInt(stayAmount.get())
        } catch (e: NumberFormatException) {
        }
        stayAmt = stamt

        if (isChecked) {
            checkBoxFood.set(true)
            checkBoxNoFood.set(false)
            enableFood.set(true)
            val amt = stayAmt + foodAmt
            totalAmount.set(amt.toString())
        } else {
            enableFood.set(false)
            totalAmount.set(stayAmt.toString())
        }
    }

    /**
     * Mirrors onCheckedChangedFood. Ticking Without Food clears With Food, disables the food field
     * and sets total = stay; unticking it adds the food back. For example, stay "500" and food
     * "200" give "500" and then "700".
     */
    @SuppressLint("RestrictedApi")
    fun onCheckedChangedWithoutFood(buttonView: CompoundButton, isChecked: Boolean) {

        var foodamt = 0
        try {
            foodamt = Integer.parseInt(foodAmount.get())
        } catch (e: NumberFormatException) {
        }
        foodAmt = foodamt

        var stamt = 0
        try {
            stamt = Integer.parseInt(stayAmount.get())
        } catch (e: NumberFormatException) {
        }
        stayAmt = stamt

        if (isChecked) {
            checkBoxFood.set(false)
            checkBoxNoFood.set(true)
            enableFood.set(false)
            val amt = stayAmt
            totalAmount.set(amt.toString())
        } else {
            enableFood.set(true)
            val amt = stayAmt + foodAmt
            totalAmount.set(amt.toString())
        }
    }

    /**
     * Requires an AppCompatActivity context, because the picker is shown through its support
     * fragment manager. The chosen date is stored raw in dateTo, and the derived field is updated
     * from it.
     */
    fun openDatePickerTo() {

        val mDatePickerDialogFragment = MyDatePicker()
        mDatePickerDialogFragment.setDatePickerResultListener(object :
            MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                dateTo.set(date)
                dateToFormatted.set(M.getFormattedDate(dateTo.get()))
            }
        })
        mDatePickerDialogFragment.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
    }

    /**
     * The selected item is cast to String. The request sends modeTransportation, not the spinner
     * position.
     */
    fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        modeTransportation.set(parent.getItemAtPosition(position) as String)
    }

    /**
     * Stores only the picked currency's code in currency and closes the picker itself; the name,
     * symbol and flag are ignored.
     */
    fun onCurrencySelected(view: View) {
        // Open the currency picker
        val picker = CurrencyPicker.newInstance("Select Currency")
        picker.setListener(object : CurrencyPickerListener {
            override fun onSelectCurrency(name: String, code: String, symbol: String, flagDrawableResId: Int) {
                currency.set(code)
                picker.dismiss()
            }
        })
        picker.show((context as AppCompatActivity).supportFragmentManager, "CURRENCY_PICKER")
    }

    /**
     * Same flow as openDatePickerTo, but writes dateFrom and dateFromFormatted.
     */
    fun openDatePickerFrom() {

        val mDatePickerDialogFragment = MyDatePicker()
        mDatePickerDialogFragment.setDatePickerResultListener(object :
            MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                dateFrom.set(date)
                dateFromFormatted.set(M.getFormattedDate(dateFrom.get()))
            }
        })
        mDatePickerDialogFragment.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
    }

    /**
     * Validates in order: transport mode, from date, to date, at least one leg, and then, only
     * when the stay/food section is enabled, days (not empty or "0"), a food choice, a food amount
     * when With Food is chosen, and a stay amount. The first failure shows a message and returns.
     */
    fun addAllowance(progressBar: ProgressBar) {

        if (spinner.selectedItemPosition == 0) {
            Toast.makeText(context as Context, "Select Mode of Transportation", Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (TextUtils.isEmpty(dateFrom.get())) {
            Toast.makeText(context as Context, "Select Date From", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(dateTo.get())) {
            Toast.makeText(context as Context, "Select Date To", Toast.LENGTH_SHORT).show()
            return
        }

        if (allowanceAdapter.arrayList.size < 1) {
            Toast.makeText(context as Context, "Fill Your Travel Allowance Detail ", Toast.LENGTH_SHORT).show()
            return
        }


        if (checkBoxEnable.get() == true) {

            if (TextUtils.isEmpty(daysNum.get()) || "0".equals(daysNum.get(), ignoreCase = true)) {
                Toast.makeText(context as Context, "Enter Number of Days", Toast.LENGTH_SHORT).show()
                return
            }

            if (!(checkBoxFood.get() == true || checkBoxNoFood.get() == true)) {
                Toast.makeText(context as Context, "Select from With Food and No Food", Toast.LENGTH_SHORT).show()
                return
            }

            if (checkBoxFood.get() == true) {
                if (TextUtils.isEmpty(foodAmount.get())) {
                    Toast.makeText(context as Context, "Fill Food Amount", Toast.LENGTH_SHORT).show()
                    return
                }
            }

            if (TextUtils.isEmpty(stayAmount.get())) {
                Snackbar.make(root, "Enter Stay Amount", Snackbar.LENGTH_LONG).show()
                return
            }
        }

        // The user id is read from preferences at submit time.
        val id = PreferenceUtils.getInstance().userId

        // Each stored attachment path becomes one part under the array-style field name; an empty
        // list sends no parts.
        val documentList = ArrayList<MultipartBody.Part>()
        for (i in travelAttach.indices) {
            documentList.add(
                M.createPart(
                    "attachment[]", travelAttach[i]
                        .path
                )
            )
        }

        val stayList = ArrayList<MultipartBody.Part>()
        for (i in stayAttach.indices) {
            stayList.add(
                M.createPart(
                    "stay_attachment[]", stayAttach[i]
                        .path
                )
            )
        }

        // The food type sent comes from the radio group ids radio1 and radio2, not from the
        // foodType field. If neither is checked, "" is sent.
        val selectedId = rgroup.checkedRadioButtonId
        val selectFood = if (selectedId == R.id.radio1) {
            "With Food"
        } else if (selectedId == R.id.radio2) {
            "Without Food"
        } else {
            ""
        }
        var mLocation = ""
        var mFromDate = ""
        var mToDate = ""
        var mTravelKm = ""
        var mTravelType = ""
        var mTravelAmount = ""
        var mDestinations = ""

        // Flattens the legs into parallel comma lists in the same order, which is the format
        // setData splits again. For example, legs A→B (10 km, 100) and B→A (10 km, 0) give source
        // "A,B", destination "B,A", km "10,10" and amount "100,0". A null km or amount is left out
        // of its list.
        if (!allowanceAdapter.arrayList.isEmpty()) {

            val sc = ArrayList<String>()
            val mDestination = ArrayList<String>()
            val kms = ArrayList<String>()
            val travelTyp = ArrayList<String>()
            val amount = ArrayList<String>()
            mFromDate =
                allowanceAdapter.arrayList
                    .map { it -> it.from }
                    .joinToString(",")

            mToDate =
                allowanceAdapter.arrayList
                    .map { it -> it.to }
                    .joinToString(",")

            for (tr in allowanceAdapter.arrayList) {
                sc.add(tr.source)
                mDestination.add(tr.destination)
                tr.inr?.let { amount.add(it) }
                tr.km?.let { kms.add(it) }
                travelTyp.add(tr.travelType)
            }

            mLocation = TextUtils.join(",", sc)
            mDestinations = TextUtils.join(",", mDestination)
            mTravelKm = TextUtils.join(",", kms)
            mTravelType = TextUtils.join(",", travelTyp)
            mTravelAmount = TextUtils.join(",", amount)

        }

        // When this check reports no connection, nothing is sent and the progress bar stays
        // hidden.
        if (NetworkUtils.isConnectionAvailable(context, true)) {

            // The same endpoint serves add and update. Here the allowance id part is allowanceId,
            // which is "" unless setDataToUpdate set it. Argument order must match the API
            // method's parameter order.
            val call = APIService.getEmployeeApi().addAllowance(
                M.createPartFromString(id),
                M.createPartFromString(allowanceId),
                M.createPartFromString(dateFrom.get()),
                M.createPartFromString(dateTo.get()),
                M.createPartFromString(modeTransportation.get()),
                M.createPartFromString(mTravelKm),
                M.createPartFromString(daysNum.get()),
                M.createPartFromString(selectFood),
                M.createPartFromString(foodAmount.get()),
                M.createPartFromString(stayAmount.get()),
                M.createPartFromString(totalAmount.get()),
                documentList, M.createPartFromString("image"), stayList,
                M.createPartFromString(reason.get()),
                M.createPartFromString(mDestinations),
                M.createPartFromString(totalKm.get()),
                M.createPartFromString(mLocation),
                M.createPartFromString(mTravelType),
                M.createPartFromString(currency.get()),
                M.createPartFromString(mTravelAmount),
                M.createPartFromString(mFromDate),
                M.createPartFromString(mToDate),
                M.createPartFromString(remarks.get()))

            // The bar is shown just before enqueueing and hidden in both callbacks; Retrofit
            // delivers these callbacks on the Android main thread.
            progressBar.visibility = View.VISIBLE
            call.enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    progressBar.visibility = View.GONE
                    val baseResponse = response.body()
                    if (baseResponse != null) {
                        // Success "1" closes the screen. Any other value shows the server message.
                        // A null body only hides the progress bar.
                        if ("1".equals(baseResponse.success, ignoreCase = true)) {
                            (context as Activity).finish()

                        } else {
                            progressBar.visibility = View.GONE
                            Snackbar.make(root, baseResponse.message, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }

                // A ConnectException shows the no-internet string; any other failure shows the
                // throwable's message. Both are logged.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {

                    if (t is ConnectException) {
                        SnackBarUtils.show(root, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(root, t.localizedMessage)
                    }
                    Log.e(TAG, "onFailure: ", t)
                    progressBar.visibility = View.GONE

                }
            })
        }
    }

    /**
     * Same validation and request as addAllowance, with three differences: the id sent is
     * allowanceList?.id, success toasts the server message before finishing, and a null body shows
     * an error toast.
     */
    fun updateAllowance(progressBar: ProgressBar) {

        if (spinner.selectedItemPosition == 0) {
            Toast.makeText(context as Context, "Select Mode of Transportation", Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (TextUtils.isEmpty(dateFrom.get())) {
            Toast.makeText(context as Context, "Select Date From", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(dateTo.get())) {
            Toast.makeText(context as Context, "Select Date To", Toast.LENGTH_SHORT).show()
            return
        }

        if (allowanceAdapter.arrayList.size < 1) {
            Toast.makeText(context as Context, "Fill Your Travel Allowance Detail ", Toast.LENGTH_SHORT)
                .show()
            return
        }


        if (checkBoxEnable.get() == true) {

            // Plain equals here, but "0" has no case, so this rejects the same values as the check
            // in addAllowance.
            if (TextUtils.isEmpty(daysNum.get()) || "0".equals(daysNum.get())) {
                Toast.makeText(context as Context, "Enter Number of Days", Toast.LENGTH_SHORT).show()
                return
            }

            if (!(checkBoxFood.get() == true || checkBoxNoFood.get() == true)) {
                Toast.makeText(context as Context, "Select from With Food and No Food", Toast.LENGTH_SHORT)
                    .show()
                return
            }

            if (checkBoxFood.get() == true) {
                if (TextUtils.isEmpty(foodAmount.get())) {
                    Toast.makeText(context as Context, "Fill Food Amount", Toast.LENGTH_SHORT).show()
                    return
                }
            }

            if (TextUtils.isEmpty(stayAmount.get())) {
                Snackbar.make(root, "Enter Stay Amount", Snackbar.LENGTH_LONG).show()
                return
            }
        }

        val id = PreferenceUtils.getInstance().userId
        val documentList = ArrayList<MultipartBody.Part>()
        for (i in travelAttach.indices) {
            documentList.add(
                M.createPart(
                    "attachment[]", travelAttach[i]
                        .path
                )
            )
        }

        val stayList = ArrayList<MultipartBody.Part>()
        for (i in stayAttach.indices) {
            stayList.add(
                M.createPart(
                    "stay_attachment[]", stayAttach[i]
                        .path
                )
            )
        }

        val selectedId = rgroup.checkedRadioButtonId
        val selectFood = if (selectedId == R.id.radio1) {
            "With Food"
        } else if (selectedId == R.id.radio2) {
            "Without Food"
        } else {
            ""
        }

        var mFromDate = ""
        var mToDate = ""
        var mLocation = ""
        var mTravelKm = ""
        var mTravelType = ""

        var mTravelAmount = ""
        var mDestinations = ""

        // Builds the same parallel comma lists as addAllowance; only the order of the km and
        // amount lines differs, and that does not change any list.
        if (allowanceAdapter.arrayList != null) {
            val sc = ArrayList<String>()
            val mDestination = ArrayList<String>()
            val kms = ArrayList<String>()
            val travelTyp = ArrayList<String>()
            val amount = ArrayList<String>()

            mFromDate =
                allowanceAdapter.arrayList
                    .map { it -> it.from }
                    .joinToString(",")

            mToDate =
                allowanceAdapter.arrayList
                    .map { it -> it.to }
                    .joinToString(",")

            for (tr in allowanceAdapter.arrayList) {
                sc.add(tr.source)
                mDestination.add(tr.destination)
                tr.km?.let { kms.add(it) }
                tr.inr?.let { amount.add(it) }
                travelTyp.add(tr.travelType)
            }

            mLocation = TextUtils.join(",", sc)
            mDestinations = TextUtils.join(",", mDestination)
            mTravelKm = TextUtils.join(",", kms)
            mTravelType = TextUtils.join(",", travelTyp)
            mTravelAmount = TextUtils.join(",", amount)
        }

        if (NetworkUtils.isConnectionAvailable(context, true)) {

            // The allowance id comes from the record passed to the constructor. After
            // setDataToUpdate this equals allowanceId; with a null record the value sent is null.
            val call = APIService.getEmployeeApi().addAllowance(
                M.createPartFromString(id),
                M.createPartFromString(this.allowanceList?.id),
                M.createPartFromString(dateFrom.get()),
                M.createPartFromString(dateTo.get()),
                M.createPartFromString(modeTransportation.get()),
                M.createPartFromString(mTravelKm),
                M.createPartFromString(daysNum.get()),
                M.createPartFromString(selectFood),
                M.createPartFromString(foodAmount.get()),
                M.createPartFromString(stayAmount.get()),
                M.createPartFromString(totalAmount.get()),
                documentList,
                M.createPartFromString("image"), stayList,
                M.createPartFromString(reason.get()),
                M.createPartFromString(mDestinations),
                M.createPartFromString(totalKm.get()),
                M.createPartFromString(mLocation),
                M.createPartFromString(mTravelType),
                M.createPartFromString(currency.get()),
                M.createPartFromString(mTravelAmount),
                M.createPartFromString(mFromDate),
                M.createPartFromString(mToDate),
                M.createPartFromString(remarks.get()))

            progressBar.visibility = View.VISIBLE
            call.enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    progressBar.visibility = View.GONE
                    val baseResponse = response.body()
                    if (baseResponse != null) {
                        if ("1".equals(baseResponse.success, ignoreCase = true)) {
                            Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                            (context as Activity).finish()
                        } else {
                            progressBar.visibility = View.GONE
                            Snackbar.make(root, baseResponse.message, Snackbar.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(context, "Unexpected error occurrerd", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    if (t is ConnectException) {
                        SnackBarUtils.show(root, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(root, t.localizedMessage)
                    }
                    Log.e(TAG, "onFailure: ", t)
                    progressBar.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Entry point for submitting: returns at once unless clickable, then repeats the form checks
     * (days only for empty here) and opens a confirmation dialog whose confirm button calls
     * addAllowance or updateAllowance according to the companion action.
     */
    fun dialogOpen() {

        if (!clickable)
            return

        if (spinner.selectedItemPosition == 0) {
            Toast.makeText(context as Context, "Select Mode of Transportation", Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (TextUtils.isEmpty(dateFrom.get())) {
            Toast.makeText(context as Context, "Select Date From", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(dateTo.get())) {
            Toast.makeText(context as Context, "Select Date To", Toast.LENGTH_SHORT).show()
            return
        }

        if (allowanceAdapter.arrayList.isEmpty()) {
            Toast.makeText(context as Context, "Fill Your Travel Allowance Detail ", Toast.LENGTH_SHORT)
                .show()
            return
        }

        // A days value of "0" passes here but is rejected inside addAllowance and updateAllowance,
        // so that toast appears only after confirm is pressed.
        if (this.checkBoxEnable.get() == true) {

            if (TextUtils.isEmpty(daysNum.get())) {
                Toast.makeText(context as Context, "Enter Number of Days", Toast.LENGTH_SHORT).show()
                return
            }

            if (!(checkBoxFood.get() == true || checkBoxNoFood.get() == true)) {
                Toast.makeText(context as Context, "Select from With Food and No Food", Toast.LENGTH_SHORT)
                    .show()
                return
            }

            if (checkBoxFood.get() == true) {
                if (TextUtils.isEmpty(foodAmount.get())) {
                    Toast.makeText(context as Context, "Fill Food Amount", Toast.LENGTH_SHORT).show()
                    return
                }
            }

            if (TextUtils.isEmpty(stayAmount.get())) {
                Snackbar.make(root, "Enter Stay Amount", Snackbar.LENGTH_LONG).show()
                return
            }
        }

        // Requires an activity context. The dialog is widened to full width when it has a window.
        val dialog = Dialog(context as Context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.poopup_confirm_allowance)
        if (dialog.window != null) {
            val params = dialog.window!!.attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
        }

        val close = dialog
            .findViewById(cylanor.my.wotra.tracker.R.id.close) as ImageView
        val checkBox = dialog
            .findViewById(cylanor.my.wotra.tracker.R.id.checkBox) as CheckBox
        val edit = dialog
            .findViewById(cylanor.my.wotra.tracker.R.id.edit) as Button
        val confirm = dialog
            .findViewById(R.id.confirm) as Button
        // This bar belongs to the dialog and is passed to the submit methods, so request progress
        // shows inside the dialog.
        val progressBar = dialog
            .findViewById(R.id.progressBar2) as ProgressBar

        // Confirm stays disabled until the acknowledgement box is ticked; unticking disables it
        // again and shows a prompt.
        confirm.isEnabled = false

        //if close is clicked here called
        close.setOnClickListener { dialog.dismiss() }

        //if edit is clicked here called
        edit.setOnClickListener { dialog.dismiss() }

        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                confirm.isEnabled = true
            } else {
                Toast.makeText(context, "Confirm Allowance details", Toast.LENGTH_SHORT).show()
                confirm.isEnabled = false
            }
        }

        //if confirm button is clicked here so it will hit the api
        confirm.setOnClickListener {
            // Confirm disables itself before submitting. If the submit methods then reject the
            // form, it stays disabled until the box is toggled again.
            confirm.isEnabled = false
            // Dispatches on the shared companion action. Any action other than add or update, such
            // as "view", makes confirm do nothing.
            if (ACTION_ADD.equals(action, ignoreCase = true)) {
                addAllowance(progressBar)
            } else if (ACTION_UPDATE.equals(action, ignoreCase = true)) {
                updateAllowance(progressBar)
            }
        }
        dialog.show()
    }

    /**
     * Delegates to the contract; choosing an attachment happens outside this class.
     */
    fun OnAttachmentClick() {
        dailyReportContract.onClickAttachment()
    }

    /**
     * Opens a dialog that collects one travel leg. On save it validates the leg, appends it to
     * allowanceAdapter and recomputes both totals from every leg. Cancel and close discard the
     * input.
     */
    fun onTravelClick() {

        val dialog = Dialog(context as Context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_travel_allowance)
        if (dialog.window != null) {
            val params = dialog.window!!.attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        val close = dialog.findViewById(cylanor.my.wotra.tracker.R.id.close) as ImageView

        val destination = dialog.findViewById(R.id.destination) as EditText
        val source = dialog.findViewById(cylanor.my.wotra.tracker.R.id.source) as EditText
        val km = dialog.findViewById(cylanor.my.wotra.tracker.R.id.km) as EditText
        val from = dialog.findViewById(R.id.from) as Button
        val to = dialog.findViewById(R.id.to) as Button
        val travelAmountText = dialog.findViewById(cylanor.my.wotra.tracker.R.id
            .travelAmountText) as EditText
        val travelAmountCheckBox = dialog.findViewById(R.id
            .travelAmountCheckBox) as CheckBox

        val travelAmountLayout = dialog.findViewById(R.id.travelAmountLayout) as TextInputLayout
        val save = dialog.findViewById(R.id.save) as Button
        val cancel = dialog.findViewById(cylanor.my.wotra.tracker.R.id.cancel) as Button

        val travelKm = dialog.findViewById(R.id.to_fro) as RadioGroup
        val singleSide = dialog.findViewById(R.id.singleSide) as RadioButton
        val toFro = dialog.findViewById(R.id.toFro) as RadioButton

        // the picked date is kept in the button's tag
        from.setOnClickListener {
            val picker = MyDatePicker()
            picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    from.tag = date
                    from.text = M.getFormattedDate(date)
                }
            })
            picker.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
        }

        to.setOnClickListener {
            val picker = MyDatePicker()
            picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    to.tag = date
                    to.text = M.getFormattedDate(date)
                }
            })
            picker.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
        }

        // A mutable Boolean box captured by both the checkbox and save listeners; it mirrors
        // whether an amount is entered for this leg.
        val isCheckedTravelAmountCheckBox = Ref.BooleanRef()
        isCheckedTravelAmountCheckBox.element = false

        travelAmountCheckBox.setOnCheckedChangeListener { _, isChecked ->
            isCheckedTravelAmountCheckBox.element = isChecked
            travelAmountLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // Only the hint text differs by admin id; the amount entered is stored as typed.
        if (PreferenceUtils.getInstance().adminId == "809") {
            travelAmountLayout.hint = "Travel Amount (KSHS)"
        } else {
            travelAmountLayout.hint = "Travel Amount (INR)"
        }

        close.setOnClickListener { dialog.dismiss() }

        cancel.setOnClickListener { dialog.dismiss() }

        // Checks in order: from date tag, to date tag, direction, source, destination and
        // kilometres, stopping at the first failure. The dates are read from the button tags, so a
        // date counts only after it has been picked.
        save.setOnClickListener {
            val travelKnum = travelKm.checkedRadioButtonId

            if (TextUtils.isEmpty(from.tag?.toString())) {
                context.toast("Please select from date")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(to.tag?.toString())) {
                context.toast("Please select to date")
                return@setOnClickListener
            }

            if (!(singleSide.isChecked || toFro.isChecked)) {
                Toast.makeText(context, "Please select any one from single side or To & Fro", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(source.text.toString())) {
                Toast.makeText(context, "Enter Source ", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(destination.text.toString())) {
                Toast.makeText(context, "Enter Destination ", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(km.text.toString())) {
                Toast.makeText(context, "Enter Kilometres ", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The direction label is chosen by radio id: "Single Side" or "To and Fro". It is
            // stored as the leg's travel type.
            val selectedSide = if (travelKnum == R.id.singleSide) {
                "Single Side"
            } else if (travelKnum == R.id.toFro) {
                "To and Fro"
            } else {
                ""
            }

            // Without the amount checkbox, the amount is forced to "0", so the later sums can
            // parse every leg. With it, the amount must be non-empty.
            if (isCheckedTravelAmountCheckBox.element) {
                if (TextUtils.isEmpty(travelAmountText.text.toString())) {
                    Toast.makeText(context, "please fill travel amount", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            } else {
                travelAmountText.setText("0")
            }

            // Dates come from the button tags, so they are the raw picker strings, not the text
            // shown on the buttons.
            allowanceAdapter.add(
                TavelAllowanceAdapter.TravelModel(
                    source.text.toString(),
                    destination.text.toString(),
                    km.text.toString(),
                    travelAmountText.text.toString(),
                    selectedSide,
                    from.tag?.toString(),
                    to.tag?.toString()))

            // Both totals are rebuilt from all legs; the strings passed in do not enter the sums.
            // For example, legs with km "10" and "12" give totalKm "22".
            calculateKms(km.text.toString())
            calculateTravelAmount(travelAmountText.text.toString())
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Sums the amount of every leg in allowanceAdapter; the parameter is not read. Any leg whose
     * amount is null or non-numeric throws, is caught, and leaves the previous total in place.
     */
    private fun calculateTravelAmount(travelAmount: String) {
        try {
            var amt = 0
            for (travelModel in allowanceAdapter.arrayList) {
                amt += Integer.parseInt(travelModel.inr)
            }

            this.travelAmount.set("" + amt)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sums the km of every leg; the parameter is not read. Integer.parseInt throws
     * NumberFormatException for null or non-numeric text, and the catch then keeps the previous
     * total.
     */
    private fun calculateKms(newKms: String) {
        try {
            var km = 0
            for (travelModel in allowanceAdapter.arrayList) {
                km += Integer.parseInt(travelModel.km)
            }
            totalKm.set("" + km)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a full-width dialog with a reason field. Cancel and close dismiss it without sending
     * anything.
     */
    fun onRejectClick() {
        val dialog = Dialog(context as Context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_reason)
        if (dialog.window != null) {
            val params = dialog.window!!.attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        val close = dialog
            .findViewById(cylanor.my.wotra.tracker.R.id.close) as ImageView
        val reasonReject = dialog
            .findViewById(R.id.reasonReject) as EditText
        val save = dialog.findViewById(R.id.save) as Button
        val cancel = dialog.findViewById(cylanor.my.wotra.tracker.R.id.cancel) as Button

        close.setOnClickListener { dialog.dismiss() }

        cancel.setOnClickListener { dialog.dismiss() }

        // Save sends the rejection with the typed reason (RejectClickListener).
        save.setOnClickListener(RejectClickListener(this, reasonReject))
        dialog.show()
    }

    /**
     * Shows a full-width confirmation dialog; close dismisses it without sending anything.
     */
    fun onAcceptClick() {
        val dialog = Dialog(context as Context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_acceptance)
        if (dialog.window != null) {
            val params = dialog.window!!.attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
        }

        val close = dialog
            .findViewById(cylanor.my.wotra.tracker.R.id.close) as ImageView
        val save = dialog.findViewById(R.id.save) as Button

        close.setOnClickListener { dialog.dismiss() }

        // Save sends the approval (AcceptClickListener).
        save.setOnClickListener(AcceptClickListener(this))
        dialog.show()
    }

    /**
     * clear() disposes every held subscription but leaves the container usable, unlike dispose().
     */
    fun onDestroy() {
        // Disposes the event-bus subscriptions and any request in flight, so this instance goes
        // with its screen.
        disposable.clear()
    }

    /**
     * ACTION_ADD and ACTION_UPDATE are compared without case against action, while view mode is
     * recognised by the literal "view".
     */
    companion object {

        const val ACTION_ADD = "cylanor.my.distributor.tracker.vmClasses.AllowancesVM.addAllowance"
        const val ACTION_UPDATE = "cylanor.my.distributor.tracker.vmClasses.AllowancesVM.updateAllowance"
        private const val TAG = "AllowancesVM"
        /**
         * One value is shared by all instances and is overwritten by each constructor. Every
         * instance therefore reads the action of the most recently built one.
         */
        var action: String? = null
    }
}
