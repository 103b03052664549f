/*
 * Builds and shows the app's pop-ups: a phone-number picker that places a call, a sheet that
 * collects contact details before a support chat, a visit-status filter sheet, a generic
 * two-button popup and a plain help popup. Each method inflates its own layout, wires listeners to
 * local views and shows the dialog, so nothing is shared between calls. Results leave through
 * callbacks (a filter lambda, the OnHandleDialog interface) or by starting an activity or a phone
 * call. Shared settings such as the support chat id and registration id come from the
 * PreferenceUtils singleton. Network calls go through APIService with RxJava, running on the io
 * scheduler and delivering results on the main thread so toasts and dialogs are touched from the
 * UI thread.
 */
package cylanor.my.distributor.tracker.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.support.design.widget.TextInputLayout
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.CardView
import android.text.Editable
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.fenvezo.core.utils.LPLUtils
import com.marcoscg.dialogsheet.DialogSheet

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.admin.SupportChatActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.CreateSupportChatResponse
import cylanor.my.distributor.tracker.models.FilterStatusModel
import cylanor.my.distributor.tracker.models.ProductListResponse

/**
 * A single shared instance whose only field is TAG; every dialog's state lives in locals captured
 * by its listeners, so concurrent dialogs do not interfere.
 */
object DialogUtils : CompoundButton.OnCheckedChangeListener {

    /**
     * Log tag passed to L.e when the support chat request fails.
     */
    private const val TAG = "DialogUtils"

    /**
     * Shows up to four numbers as radio buttons and, on OK, dials the selected one directly with
     * ACTION_CALL. The context must be an Activity, because it is cast before the view setup and
     * any other Context throws ClassCastException. The CALL_PHONE check inside the OK handler is
     * what guards the startActivity call that this lint suppression covers.
     */
    @SuppressLint("MissingPermission")
    @Throws(Exception::class)
    fun showCallDialog(context: Context, numbers: Array<out String?>) {
        // Null entries are dropped so the kept numbers are packed from index 0; for example [null,
        // "A", "B"] becomes ["A", "B"] and fills number1 and number2.
        val numberList = ArrayList<String>()
        numbers.forEach {
            if (it != null) {
                numberList.add(it)
            }
        }
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_doctor_call)

        val window = dialog.window
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

        // Cast to Activity is a precondition of this method, as described above.
        M.getPopupWidth(context as Activity, dialog)

        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)

        val rgNumbers = dialog.findViewById<RadioGroup>(R.id.container)
        val num1 = dialog.findViewById<RadioButton>(R.id.number1)
        val num2 = dialog.findViewById<RadioButton>(R.id.number2)
        val num3 = dialog.findViewById<RadioButton>(R.id.number3)
        val num4 = dialog.findViewById<RadioButton>(R.id.number4)
        // Only indexes 0 to 3 have a branch, so a fifth or later number matches nothing and is
        // never shown; slots with no number keep the visibility the layout gives them.
        for (i in 0 until numberList.size) {
            when (i) {
                0 -> {
                    num1.visibility = View.VISIBLE
                    num1.text = numberList.get(0)
                }
                1 -> {
                    num2.visibility = View.VISIBLE
                    num2.text = numberList.get(1)
                }
                2 -> {
                    num3.visibility = View.VISIBLE
                    num3.text = numberList.get(2)
                }
                3 -> {
                    num4.visibility = View.VISIBLE
                    num4.text = numberList.get(3)
                }
            }
        }

        btnCancel.setOnClickListener { dialog.dismiss() }

        btnOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Dismissing first means the dialog closes on OK even when nothing is selected or
                // permission is missing.
                dialog.dismiss()
                // With no radio button checked, checkedRadioButtonId is View.NO_ID (-1),
                // findViewById returns null for that id, and the handler returns without calling.
                val radioButton = dialog.findViewById<RadioButton?>(rgNumbers.checkedRadioButtonId) ?: return
                val intentSecond = Intent(Intent.ACTION_CALL)
                // The shown text of the chosen button becomes the number, e.g. text "N" gives the
                // URI "tel:N".
                intentSecond.data = Uri.parse("tel:" + radioButton.text)
                // Without CALL_PHONE granted the handler simply returns; no permission request is
                // made here.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return
                }
                context.startActivity(intentSecond)
            }
        })
        dialog.show()

    }

    /**
     * A stored support chat id of 0 means no chat exists yet, so the contact sheet is shown; any
     * other id opens SupportChatActivity straight away.
     */
    fun showStartChat(context: Context) {
        val chatId = PreferenceUtils.getInstance().getSupportChatId()
        // Ask for contact details before the first support chat is created
        if (chatId == 0) {
            val sheetView = View.inflate(context, R.layout.sheet_start_chat, null)
            val dialogSheet = DialogSheet(context)
            dialogSheet.setView(sheetView)
            val buttonNegative: AppCompatButton = sheetView.findViewById(R.id.buttonNegative)
            val buttonPositive: AppCompatButton = sheetView.findViewById(R.id.buttonPositive)

            val nameTextInputLayout: TextInputLayout = sheetView.findViewById(R.id.layout_name)
            val mobileTextInputLayout: TextInputLayout = sheetView.findViewById(R.id.layout_mobile)
            val emailTextInputLayout: TextInputLayout = sheetView.findViewById(R.id.layout_email)
            val nameEditText: EditText = sheetView.findViewById(R.id.name)
            val mobileEditText: EditText = sheetView.findViewById(R.id.mobile)
            val emailEditText: EditText = sheetView.findViewById(R.id.email)
            // Each watcher clears its own field's error on the next edit, so an error set by the
            // positive button vanishes as soon as the user types in that field.
            nameEditText.addTextChangedListener(object : MyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    nameTextInputLayout.error = null
                    nameTextInputLayout.isErrorEnabled = false
                }
            })
            emailEditText.addTextChangedListener(object : MyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    emailTextInputLayout.error = null
                    emailTextInputLayout.isErrorEnabled = false
                }
            })
            mobileEditText.addTextChangedListener(object : MyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    mobileTextInputLayout.error = null
                    mobileTextInputLayout.isErrorEnabled = false
                }
            })
            buttonNegative.setOnClickListener { dialogSheet.dismiss() }
            buttonPositive.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Checks run in order name, mobile, email empty, email format, and only the
                    // first failure is flagged per tap; with an empty name and a malformed email,
                    // only the name field shows an error.
                    if (TextUtils.isEmpty(nameEditText.text)) {
                        nameTextInputLayout.error = "Please enter your name"
                        nameTextInputLayout.isErrorEnabled = true

                    } else if (TextUtils.isEmpty(mobileEditText.text)) {
                        mobileTextInputLayout.error = "Please enter your mobile"
                        mobileTextInputLayout.isErrorEnabled = true
                    } else if (TextUtils.isEmpty(emailEditText.text)) {
                        emailTextInputLayout.error = "Please enter your email"
                        emailTextInputLayout.isErrorEnabled = true
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(emailEditText.text.toString()).matches()) {
                        emailTextInputLayout.error = "Please enter valid email"
                        emailTextInputLayout.isErrorEnabled = true
                    } else {
                        // The progress dialog is hidden in both the success and the error
                        // consumer, so it never outlives the request.
                        val progressDialog = LPLUtils.showProgress(context)
                        val email = emailEditText.text.toString().trim()
                        val mobile = mobileEditText.text.toString().trim()
                        val name = nameEditText.text.toString().trim()
                        // Sends the trimmed contact details with the stored registration id and
                        // the platform string "android"; work is subscribed on io and observed on
                        // the main thread.
                        APIService.getEmployeeApi().startSupportChat(email, mobile, name, PreferenceUtils.getInstance().regID, "android")
                                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                .subscribe(Consumer<CreateSupportChatResponse> { createSupportChatResponse ->
                                    LPLUtils.hideProgress(progressDialog)
                                    if (createSupportChatResponse != null) {
                                        // Success is the string "1", compared ignoring case; any
                                        // other value shows the server's message and leaves the
                                        // sheet open for another try.
                                        if ("1".equals(createSupportChatResponse.success, ignoreCase = true)) {
                                            // Stores the returned chat id with the contact details
                                            // before opening the chat; fields are re-read here, so
                                            // edits made while the request ran are what get saved.
                                            PreferenceUtils.getInstance().saveSupportChatInfo(createSupportChatResponse.id,
                                                    nameEditText.text.toString().trim(),
                                                    emailEditText.text.toString().trim(),
                                                    mobileEditText.text.toString().trim())
                                            SupportChatActivity.start(context)
                                            dialogSheet.dismiss()
                                        } else {
                                            Toast.makeText(context, createSupportChatResponse.message, Toast.LENGTH_SHORT).show()
                                        }
                                    } else {
                                        // A null response body is reported with the generic error
                                        // string and the sheet stays open.
                                        Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                                    }
                                }, Consumer<Throwable> { throwable ->
                                    LPLUtils.hideProgress(progressDialog)
                                    // Network or parsing failures are logged under TAG and shown
                                    // as a toast; the sheet stays open.
                                    L.e(TAG, "startSupportChat: ", throwable)
                                    Toast.makeText(context, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                                })
                    }
                }
            })
            // Not cancelable, so only the two buttons close the sheet.
            dialogSheet.setTitle("Start Support Chat")
                    .setCancelable(false).show()
        } else {
            SupportChatActivity.start(context)
        }

    }


    /**
     * Shows All, Visited and Not Visited checkboxes, each paired with a card whose colours follow
     * its state. Nothing reaches the caller until the positive button builds a new
     * FilterStatusModel from the boxes; the negative button drops all changes.
     */
    fun showCheckBoxInBottomSheet(context: Context, filterStatusModel: FilterStatusModel, onApplyFilter: (FilterStatusModel) -> Unit) {
        val sheetView = View.inflate(context, R.layout.view_checkbox_filters, null)
        val dialogSheet = DialogSheet(context)
        dialogSheet.setView(sheetView)
        val allCheckBox: CheckBox = sheetView.findViewById(R.id.checkBoxAll)
        val allText: TextView = sheetView.findViewById(R.id.textAll)
        val visitedCheckBox: CheckBox = sheetView.findViewById(R.id.checkBoxVisited)
        val visitedText: TextView = sheetView.findViewById(R.id.textVisited)
        val notVisitedCheckBox: CheckBox = sheetView.findViewById(R.id.checkBoxNotVisited)
        val notVisitedText: TextView = sheetView.findViewById(R.id.textNotVisited)
        val buttonNegative: AppCompatButton = sheetView.findViewById(R.id.buttonNegative)
        val buttonPositive: AppCompatButton = sheetView.findViewById(R.id.buttonPositive)
        val allCard: CardView = sheetView.findViewById(R.id.backgroundColor)
        val notVisitedCard: CardView = sheetView.findViewById(R.id.backgroundColor3)
        val visitedCard: CardView = sheetView.findViewById(R.id.backgroundColor5)

        // Checking All checks both other boxes. Unchecking All itself clears both; unchecking
        // either box clears All and leaves the other box checked.
        allCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                allCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_red))
                allText.setTextColor(ContextCompat.getColor(context, R.color.white))
                notVisitedCheckBox.isChecked = true
                visitedCheckBox.isChecked = true
            } else {
                // This guard keeps the second half of the rule above: when Visited is unchecked it
                // sets All false, All's listener then sees Visited already false and skips
                // clearing, so Not Visited stays checked. Without the guard, unchecking one box
                // would clear the other as well.
                if (notVisitedCheckBox.isChecked && visitedCheckBox.isChecked) {
                    notVisitedCheckBox.isChecked = false
                    visitedCheckBox.isChecked = false
                }
                allCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
                allText.setTextColor(ContextCompat.getColor(context, R.color.black))

            }
        }
        notVisitedCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                notVisitedCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_orange))
                notVisitedText.setTextColor(ContextCompat.getColor(context, R.color.white))
                // All follows the other box, e.g. checking Not Visited while Visited is checked
                // sets All true. All's listener then sets both boxes true, which does nothing more
                // because CompoundButton only fires its listener when the state actually changes.
                allCheckBox.isChecked = visitedCheckBox.isChecked
            } else {
                notVisitedCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
                notVisitedText.setTextColor(ContextCompat.getColor(context, R.color.black))
                allCheckBox.isChecked = false
            }
        }
        visitedCheckBox.setOnCheckedChangeListener({ buttonView, isChecked ->
            if (isChecked) {
                visitedCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_lightorange))
                visitedText.setTextColor(ContextCompat.getColor(context, R.color.white))
                allCheckBox.isChecked = notVisitedCheckBox.isChecked
            } else {
                visitedCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
                visitedText.setTextColor(ContextCompat.getColor(context, R.color.black))
                allCheckBox.isChecked = false
            }
        })
        buttonNegative.setOnClickListener { dialogSheet.dismiss() }
        buttonPositive.setOnClickListener {
            // Each flag is encoded as "1" or "0"; the callback runs before the sheet is dismissed.
            onApplyFilter(FilterStatusModel(
                    all = if (allCheckBox.isChecked) "1" else "0",
                    visited = if (visitedCheckBox.isChecked) "1" else "0",
                    notVisited = if (notVisitedCheckBox.isChecked) "1" else "0"))
            dialogSheet.dismiss()
        }
        // Tapping a card toggles its checkbox, which runs the same listener as tapping the box
        // itself.
        allCard.setOnClickListener { allCheckBox.isChecked = !allCheckBox.isChecked }
        notVisitedCard.setOnClickListener { notVisitedCheckBox.isChecked = !notVisitedCheckBox.isChecked }
        visitedCard.setOnClickListener { visitedCheckBox.isChecked = !visitedCheckBox.isChecked }

        // Initial state is applied after the listeners are attached so the cards recolour and the
        // linkage rules apply. Order matters: with visited "1", notVisited "0", all "0", only
        // Visited ends checked; with all "1", both other boxes end checked whatever their stored
        // values. A box that stays unchecked fires no listener and keeps the layout's card
        // colours.
        visitedCheckBox.isChecked = filterStatusModel.visited == "1"
        notVisitedCheckBox.isChecked = filterStatusModel.notVisited == "1"
        allCheckBox.isChecked = filterStatusModel.all == "1"

        dialogSheet.setTitle("Select Filter Type")
                .setCancelable(false).show()
    }


    /**
     * Fetches the product list for the stored admin id, sending an empty string when that id is
     * null. A non-null data list goes to the callback on the main thread; a missing list or an
     * error shows a toast. The returned Disposable is not kept.
     */
    @SuppressLint("CheckResult")
    private fun getProducts(context: Context, data: (ArrayList<ProductListResponse.ProductListModel>) -> Unit) {
        APIService.getEmployeeApi().getProducts(PreferenceUtils.getInstance().realAdminId ?: "")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({ productListResponse ->
                    val products = productListResponse?.data
                    if (products != null) {
                        data(products)
                    } else {
                        Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                    }
                }, { throwable ->
                    Toast.makeText(context, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                })
    }

    /**
     * Only transitions to checked are forwarded, with the button's id or null when no view is
     * given.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            handleChanges(buttonView?.id)
        }
    }

    private fun handleChanges(integer: Int?) {
        when (integer) {
            else -> {

            }
        }
    }

    /**
     * Both callbacks receive the dialog itself; showGenericDialog never dismisses it and makes it
     * non-cancelable, so each implementation has to call dismiss to close it.
     */
    interface OnHandleDialog {
        fun onPositive(dialog: Dialog)
        fun onNegative(dialog: Dialog)
    }

    /**
     * The context must be an Activity because of the cast below. Button labels, title and body
     * come straight from the arguments, and negativeVisible false hides the negative button.
     */
    fun showGenericDialog(context: Context, onHandleDialog: OnHandleDialog, txtTitle: String, txtBody: String, negativeVisible: Boolean, positive: String, negative: String) {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_layout_generic)

        val window = dialog.window
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

        M.getPopupWidth(context as Activity, dialog)

        val btnNegative = dialog.findViewById<Button>(R.id.negative)
        val btnPositive = dialog.findViewById<Button>(R.id.positive)
        btnPositive.text = positive
        btnNegative.text = negative
        val body = dialog.findViewById<TextView>(R.id.body)

        val title = dialog.findViewById<TextView>(R.id.title)

        body.text = txtBody
        title.text = txtTitle

        btnPositive.setOnClickListener { onHandleDialog.onPositive(dialog) }

        btnNegative.setOnClickListener { onHandleDialog.onNegative(dialog) }
        // GONE rather than INVISIBLE, so a hidden negative button takes no space and only the
        // positive one remains.
        btnNegative.setVisibility(if (negativeVisible) View.VISIBLE else View.GONE)

        // Back presses and outside taps do nothing; closing is left entirely to the OnHandleDialog
        // callbacks.
        dialog.setCancelable(false)
        dialog.show()

    }


    /**
     * Shows a title and text with one OK button that dismisses it. Unlike the other popups it does
     * not cast the context to Activity or call M.getPopupWidth, so its width comes only from the
     * MATCH_PARENT attribute.
     */
    fun helpSim(context: Context, content: String, title: String) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_help_sim)
        val window = dialog.window
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

        val btnOk = dialog.findViewById<Button>(R.id.btn_ok)

        val contentT = dialog.findViewById<TextView>(R.id.content)
        contentT.text = content
        val titleT = dialog.findViewById<TextView>(R.id.title)
        titleT.text = title

        btnOk.setOnClickListener { dialog.dismiss() }

        // Not cancelable, so OK is the only way to close this popup.
        dialog.setCancelable(false)
        dialog.show()

    }
}
