/*
 * Backs one row of the sub admin list. It holds a single Sub_employee_list entry and reacts to
 * that row's call and options buttons. The call path asks for CALL_PHONE through RxPermissions
 * and, once the permission is granted, hands the entry's phone number to DialogUtils. The options
 * path shows an edit/delete popup: edit opens AddSubAdminActivity in edit mode, and delete shows a
 * confirmation dialog whose button sends the delete request. On a non-null response body, delete
 * notifies the DeleteEmployee listener so the list can reload. Permission subscriptions are kept
 * in a CompositeDisposable that onDestroy clears.
 */
package cylanor.my.distributor.tracker.subadmin.vm

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.support.design.widget.Snackbar
import android.support.v7.view.menu.MenuBuilder
import android.support.v7.view.menu.MenuPopupHelper
import android.support.v7.widget.PopupMenu
import android.view.MenuItem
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
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.callback.DeleteEmployee
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.subadmin.Sub_employee_list
import cylanor.my.distributor.tracker.subadmin.AddSubAdminActivity
import cylanor.my.distributor.tracker.utils.DialogUtils

/**
 * employee_list is a single entry despite its name. deleteEmployee may be null, and then a
 * successful delete only closes the dialog.
 */
class SubAdminAdapterVM(private val context: Context, var employee_list: Sub_employee_list, private val deleteEmployee: DeleteEmployee?) : BaseObservable() {

    /**
     * Collects the permission subscriptions so onDestroy can drop any that are still pending.
     */
    private val disposable : CompositeDisposable = CompositeDisposable()
    private val rxPermissions: RxPermissions

    init {
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException when the object is built.
        rxPermissions = RxPermissions(context as Activity)
    }

    /**
     * button click listener
     */
    fun onCallClick() {
        // Each click adds a new subscription, and the request emits one boolean for the single
        // permission asked.
        disposable.add(rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe { granted ->
                    if (granted) {
                        // Wraps the entry's one phone number in a one-element array for the call
                        // dialog.
                        DialogUtils.showCallDialog(context, Array(1) { employee_list.phone })
                    } else {
                        Toast.makeText(context, "Call permission denied.", Toast.LENGTH_SHORT).show()
                    }
                })
    }


    /**
     * button click listener
     */
    @SuppressLint("RestrictedApi")
    fun optionsClick(view: View) {

        val menu = PopupMenu(context, view)
        val menuInflater = menu.menuInflater
        menuInflater.inflate(R.menu.menu_edit_delete, menu.menu)

        menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener{
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                // item is force-unwrapped. Ids other than delete and edit return false, so the
                // click is not consumed.
                when (item!!.itemId) {
                    R.id.delete -> {
                        menu.dismiss()
                        val dialog = Dialog(context)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.popup_delete)
                        // Widens the dialog window to full width; if the window is null, the width
                        // is silently left unchanged.
                        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

                        val delete = dialog.findViewById<Button>(R.id.delete)
                        val cancel = dialog.findViewById<Button>(R.id.cancel)
                        val close = dialog.findViewById<ImageView>(R.id.close)

                        close.setOnClickListener(View.OnClickListener { dialog.dismiss() })
                        cancel.setOnClickListener(View.OnClickListener { dialog.dismiss() })
                        delete.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(clicked: View?) {
                                // The id is force-unwrapped, so an entry without an id throws here
                                // before any request is sent.
                                val deleteSubAdmin = APIService.employeeApi.deleteSubAdmin(employee_list.id!!)
                                deleteSubAdmin.enqueue(object : Callback<BaseResponse> {
                                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                                        val body = response.body()
                                        // Any non-null body counts as success, whatever it
                                        // contains. With a null body the dialog stays open and no
                                        // message is shown.
                                        if(body != null){
                                            deleteEmployee?.onDelete()
                                            dialog.dismiss()
                                        }
                                    }

                                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                                        // A ConnectException shows the no-internet string, and
                                        // other failures show their own message. In both cases the
                                        // dialog stays open, so the user can retry.
                                        if (t is ConnectException) {
                                            Snackbar.make(view, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                        } else {
                                            Snackbar.make(view, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                        }
                                    }

                                })
                            }

                        })
                        dialog.show()
                        return true
                    }
                    R.id.edit -> {
                        menu.dismiss()
                        AddSubAdminActivity.startEdit(context, employee_list)
                        return true
                    }
                    else -> return false
                }
            }
        })


        // Relies on PopupMenu's menu being a MenuBuilder, the restricted API that the SuppressLint
        // covers. MenuPopupHelper is used instead of menu.show() so the icons can be forced
        // visible.
        val menubuilder = menu.menu as MenuBuilder
        val optionsMenu = MenuPopupHelper(context, menubuilder, view)
        optionsMenu.setForceShowIcon(true)
        optionsMenu.show()
    }


    /**
     * Clears pending permission subscriptions. Nothing here calls it, so the owner of the row must
     * call it when the screen goes away.
     */
    fun onDestroy() {
        disposable.clear()
    }
}
