/*
 * A view model for one employee card in an admin list. Its init block copies the employee's
 * distributor and outlet counts into observable fields and derives from them the visibility flags
 * and link labels that the layout binds to. Click handlers open other screens with the employee or
 * its id. The call action first asks for the CALL_PHONE permission, and its subscription lives in
 * a CompositeDisposable that onDestroy clears. The options menu offers edit, view and delete.
 * Delete confirms in a dialog, calls the delete API and reports success through the DeleteEmployee
 * callback.
 */
package cylanor.my.distributor.tracker.admin.vm

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.v7.view.menu.MenuBuilder
import android.support.v7.view.menu.MenuPopupHelper
import android.support.v7.widget.PopupMenu
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.HomeActivity
import cylanor.my.distributor.tracker.activities.OnlyDistributorListActivity
import cylanor.my.distributor.tracker.activities.OnlyOutletListActivity
import cylanor.my.distributor.tracker.admin.AddEmployeeDetailActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.callback.DeleteEmployee
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.DialogUtils
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * The context must be an Activity, because RxPermissions is built from it. The view is only an
 * anchor for snackbars on delete failure. The action value is passed through unchanged to
 * HomeActivity.
 */
class EmployeeListAdapterVM(private val context: Context, private val view: View, employeeModel: EmployeeModel, internal var deleteEmployee: DeleteEmployee?, private val action: String?) : BaseObservable() {

    /**
     * Holds the permission-request subscription from onCallClick, so that onDestroy can drop it if
     * the card goes away before the user answers.
     */
    private val disposable = CompositeDisposable()
    /**
     * Both counts hold "0" only until init copies in the employee's real values.
     */
    val distributorCount = ObservableField("0")
    val outletCount = ObservableField("0")
    val assignText = ObservableField("Assign >>>")
    val outletAssignText = ObservableField("Assign >>>")
    val distributorCountVisibility = ObservableField(false)
    val outletCountVisibility = ObservableField(false)
    val  outletContainerVisibility = ObservableField(false)
    /**
     * The derived fields are computed once in init, so giving this property a new model later
     * changes only what the click handlers use, not the counts or labels on screen.
     */
    var employeeModel: EmployeeModel = employeeModel
        internal set
    private val rxPermissions: RxPermissions

    init {
        // Throws ClassCastException if the context is not an Activity, for example an application
        // context.
        rxPermissions = RxPermissions(context as Activity)
        distributorCount.set(employeeModel.distributorCount)
        outletCount.set(employeeModel.outletCount)
        // The outlet container is shown only when the stored preference allows assigning outlets,
        // whatever the outlet count is.
        outletContainerVisibility.set(PreferenceUtils.getInstance().getCanAssignOutlet())
        // A count of "3" shows the count and sets the label to "Add More >>>". A count that is
        // null, empty or exactly "0" hides the count and keeps "Assign >>>". The string "00" would
        // count as non-zero.
        if (!TextUtils.isEmpty(distributorCount.get()) && distributorCount.get() != "0") {
                distributorCountVisibility.set(true)
                assignText.set("Add More >>>")
        }else{
            distributorCountVisibility.set(false)
            assignText.set("Assign >>>")
        }
        // The outlet count uses the same rule as the distributor count above.
        if (!TextUtils.isEmpty(outletCount.get()) && outletCount.get() != "0") {
            outletCountVisibility.set(true)
            outletAssignText.set("Add More >>>")
        }else{
            outletCountVisibility.set(false)
            outletAssignText.set("Assign >>>")
        }
    }

    fun onCardClick() {
        HomeActivity.startAdmin(context, employeeModel,action)
    }

    /**
     * Only the employee id is passed, so the distributor list screen works from the id alone.
     */
    fun onAssignClick() {
        OnlyDistributorListActivity.start(context, this.employeeModel.id)
    }


    fun onAssignOutletClick() {
        OnlyOutletListActivity.start(context, this.employeeModel.id)
    }

    fun onCallClick() {
        // RxPermissions emits one Boolean for the request. When it is true, the call dialog gets a
        // one-element array holding the employee's phone number. When it is false, a toast is
        // shown and no call is offered.
        disposable.add(rxPermissions.request(permission.CALL_PHONE).subscribe{ granted:Boolean->{
                if (granted) {
                    DialogUtils.showCallDialog(context, arrayOf(employeeModel.phone))
                } else {
                    Toast.makeText(context, "Call permission denied.", Toast.LENGTH_SHORT).show()
                }

        }()

        })
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, which is why the
     * lint check is suppressed.
     */
    @SuppressLint("RestrictedApi")
    fun optionsClick(view: View) {
        val menu = PopupMenu(context, view)
        val menuInflater = menu.menuInflater
        menuInflater.inflate(R.menu.menu_edit_delete, menu.menu)
        // The listener returns true for edit, view and delete, and false for any other item, which
        // leaves those unhandled.
        menu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.getItemId()) {
                R.id.edit -> {
                    menu.dismiss()
                    AddEmployeeDetailActivity.startFromEdit(context, employeeModel)
                    return@setOnMenuItemClickListener true
                }
                R.id.view -> {
                    HomeActivity.startAdmin(context, employeeModel,action)
                    return@setOnMenuItemClickListener true
                }
                R.id.delete -> {
                    menu.dismiss()
                    // A new confirmation dialog is built each time delete is chosen. Cancel and
                    // close only dismiss it, and no request is sent.
                    val dialog = Dialog(context)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.popup_delete)
                    val window: Window? = dialog.window
                    // Makes the dialog as wide as the screen, not the narrower default width.
                    if (window != null) {
                        val wlp = window.attributes
                        if (wlp != null) {
                            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
                        }
                    }
                    val delete = dialog.findViewById<Button>(R.id.delete)
                    val cancel = dialog.findViewById<Button>(R.id.cancel)
                    val close_btn = dialog.findViewById<ImageView>(R.id.close)
                    cancel.setOnClickListener { dialog.dismiss() }
                    close_btn.setOnClickListener { dialog.dismiss() }
                    dialog.dismiss()

                    delete.setOnClickListener(object: View.OnClickListener{
                        override fun onClick(v: View?) {

                            // The request runs asynchronously through enqueue, and the dialog
                            // stays open until a non-null body arrives.
                            APIService.getEmployeeApi().deleteEmployee(employeeModel.id).enqueue(object : Callback<BaseResponse> {
                                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                                    // The callback runs only for a non-null body. Otherwise the
                                    // dialog stays open and a message is shown.
                                    if (response.body() != null) {
                                        if (deleteEmployee != null) {
                                            deleteEmployee!!.onDelete()
                                        }
                                        dialog.dismiss()
                                    } else {
                                        Toast.makeText(context, "Unable to delete employee.", Toast.LENGTH_SHORT).show()
                                    }
                                }

                                // On a network failure the dialog stays open. A ConnectException
                                // shows the no-internet string, and any other error shows the
                                // exception's own localized message.
                                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                                    if (t is ConnectException) {
                                        SnackBarUtils.show(view, R.string.no_internet)
                                    } else {
                                        SnackBarUtils.show(view, t.getLocalizedMessage())
                                    }
                                }
                            })
                        }
                    })
                    dialog.show()

                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }


        // The popup is shown through MenuPopupHelper, so setForceShowIcon can show the item icons.
        // The items come from menu.menu, the same menu the listener above handles.
        MenuPopupHelper(context, menu.menu as MenuBuilder, view).apply {
            setForceShowIcon(true)
            show()
        }
    }

    /**
     * clear disposes any pending permission subscription but leaves the container usable, so a
     * later call click still works.
     */
    fun onDestroy() {
        disposable.clear()
    }
}
