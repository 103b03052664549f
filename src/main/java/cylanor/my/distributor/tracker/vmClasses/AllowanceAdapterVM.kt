/*
 * Backs one row of the allowance list: it decides whether the row's options control is shown,
 * builds the edit/delete popup, and opens the allowance screen when the card is tapped. A delete
 * first asks for confirmation in a dialog. The request then runs on the io scheduler, and its
 * result is handled on the main thread. A successful delete pushes true into the shared EventBus
 * allowanceDeleteObserver, and AllowancesMainVM reloads the list when that happens. An edit hands
 * this row's Allowance_list to AllowancesActivity.startFromAdaptetrToUdate.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.v7.view.menu.MenuBuilder
import android.support.v7.view.menu.MenuPopupHelper
import android.support.v7.widget.PopupMenu
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.AllowancesActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.Allowance.Allowance_list
import cylanor.my.distributor.tracker.utils.EventBus
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class AllowanceAdapterVM(private val context: Context, val allowance_list: Allowance_list) : BaseObservable() {
    val optionsVisibility = ObservableField<Boolean>(false)

    init {
        // The role is read once, at construction, so a role change afterwards does not update a
        // row that already exists.
        if (PreferenceUtils.getInstance().isEmployee) {
            optionsVisibility.set(true)
        } else {
            optionsVisibility.set(false)
        }
    }

    @SuppressLint("RestrictedApi")
    fun optionsClick(view: View) {
        val popup = PopupMenu(context, view)
        val inflater = popup.getMenuInflater()
        inflater.inflate(R.menu.menu_edit_delete, popup.getMenu())

        if (PreferenceUtils.getInstance().isEmployee) {
            // For employees, the first inflated item is shown only when the status is empty or
            // equals "0", ignoring case; for example, status "2" hides it. For other roles it
            // keeps its inflated visibility.
            popup.getMenu().getItem(0).setVisible(TextUtils.isEmpty(allowance_list.status) || "0".equals(allowance_list.status, true))
        }

        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.delete -> {
                        popup.dismiss()
                        val dialog = Dialog(context)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.popup_delete)

                        val window = dialog.window
                        // The window may be null before the dialog is shown, so the check keeps
                        // the full-width change from crashing.
                        if (window != null && window.attributes != null) {
                            window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                        }

                        val delete_btn = dialog.findViewById(R.id.delete) as Button
                        val cancel_btn = dialog.findViewById(R.id.cancel) as Button
                        val closeView = dialog.findViewById(R.id.close) as ImageView
                        cancel_btn.setOnClickListener { dialog.dismiss() }
                        closeView.setOnClickListener { dialog.dismiss() }
                        delete_btn.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                dialog.dismiss()
                                // The type argument "allowance" goes with the row id.
                                // subscribeOn(io) keeps the network call off the main thread, and
                                // observeOn(mainThread) lets the Toasts run safely.
                                APIService.employeeApi.deleteQuotation(allowance_list.id, "allowance").observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe({ baseResponse ->
                                            if (view != null) {
                                                // Success is the string "1", compared ignoring case.
                                                // The server message is shown either way, but only
                                                // success emits the delete event.
                                                if ("1".equals(baseResponse.success, true)) {
                                                    Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                                                    EventBus.getInstance().allowanceDeleteObserver.onNext(true)
                                                } else {
                                                    Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                                                }
                                            } else {
                                                Toast.makeText(context, "Unexpected error occurred", Toast.LENGTH_SHORT).show()
                                            }
                                        }, { throwable -> Toast.makeText(context, throwable.localizedMessage, Toast.LENGTH_SHORT).show() })
                            }
                        })
                        dialog.show()
                        return true
                    }
                    R.id.edit -> {
                        popup.dismiss()
                        AllowancesActivity.startFromAdaptetrToUdate(context, allowance_list)
                        return true
                    }
                    else -> return false
                }
            }

        })
        // The popup is displayed through MenuPopupHelper rather than popup.show(), because
        // setForceShowIcon makes the menu icons visible. These support-library classes are
        // restricted, which is why RestrictedApi is suppressed.
        val menu = popup.getMenu() as MenuBuilder
        val menuHelper = MenuPopupHelper(context, menu, view)
        menuHelper.setForceShowIcon(true)
        menuHelper.show()
    }

    /**
     * Opens AllowancesActivity through startFromAdaptetr with this row's item.
     */
    fun onCardClick() {
        AllowancesActivity.startFromAdaptetr(context, allowance_list)
    }
}
