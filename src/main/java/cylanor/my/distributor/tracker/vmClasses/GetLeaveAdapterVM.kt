/*
 * Backs one leave row in a list. The optionsVisibility field shows the options control only to
 * employees, and a card click opens the leave in LeaveActivity. The options button shows a popup
 * with edit and delete: edit hands the leave to LeaveActivity for updating, while delete first
 * asks for confirmation in a dialog. The delete request runs on an io thread, and its result is
 * handled on the main thread. On success it publishes true on the EventBus leave-delete observer
 * so listeners can react, and every outcome is reported through a toast.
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
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.LeaveActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.Leaves
import cylanor.my.distributor.tracker.utils.EventBus
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class GetLeaveAdapterVM(context: Context, leaves: Leaves?) : BaseObservable() {
    internal var context: Context
    val leaves = leaves
    val optionsVisibility: ObservableField<Boolean> = ObservableField(false)

    init {
        this.context = context
        // The role is read only once, at construction, so a role change afterwards does not update
        // optionsVisibility.
        if (PreferenceUtils.getInstance().isEmployee) {
            optionsVisibility.set(true)
        } else {
            optionsVisibility.set(false)
        }
    }
    /**
     * Inflates menu_edit_delete and shows it as a popup anchored to the tapped view. MenuBuilder
     * and MenuPopupHelper are restricted support-library classes, which is why RestrictedApi is
     * suppressed.
     */
    @SuppressLint("RestrictedApi")
    fun optionsClick(view: View) {

        val context = context
        val menu = PopupMenu(context, view)
        val menuInflater = menu.getMenuInflater()
        menuInflater.inflate(R.menu.menu_edit_delete, menu.getMenu())

        // For employees, the first menu item stays visible only while status is empty or "0"; a
        // status of "1", for example, hides it. A null leaves gives a null status, which counts as
        // empty. Other roles keep the visibility as inflated.
        if (PreferenceUtils.getInstance().isEmployee) {
            if (TextUtils.isEmpty(leaves?.status)) {
                menu.getMenu().getItem(0).setVisible(true);
            } else {
                if ("0".equals(leaves?.status, true)) {
                    menu.getMenu().getItem(0).setVisible(true);
                } else {
                    menu.getMenu().getItem(0).setVisible(false);
                }
            }
        }
        menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(menuItem: MenuItem): Boolean {
                // Only edit and delete consume the click. Any other item falls through and returns
                // false.
                when (menuItem.itemId) {

                    R.id.edit -> {
                        menu.dismiss()
                        LeaveActivity.startToUpdate(context, leaves)
                        return true
                    }

                    R.id.delete -> {
                        menu.dismiss()

                        // A new confirmation dialog is built for each delete tap, and its window
                        // is widened to MATCH_PARENT.
                        val dialog = Dialog(context)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.popup_delete)
                        val window = dialog.window
                        window?.let {
                            val attributes = window.attributes
                            attributes?.let {
                                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                            }
                        }

                        // These lookups rely on setContentView having already run; before that,
                        // the dialog holds none of these views.
                        val deleteButton = dialog.findViewById<Button>(R.id.delete)
                        val cancelButton = dialog.findViewById<Button>(R.id.cancel)
                        val closeImageView = dialog.findViewById<ImageView>(R.id.close)

                        cancelButton.setOnClickListener { dialog.dismiss() }
                        closeImageView.setOnClickListener { dialog.dismiss() }
                        deleteButton.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                dialog.dismiss()
                                // The shared delete endpoint is called with type "leaves". The
                                // request runs on Schedulers.io, and observeOn moves the result to
                                // the main thread so the toasts can be shown.
                                APIService.getEmployeeApi().deleteQuotation(leaves?.id, "leaves")
                                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                        .subscribe(object : Consumer<BaseResponse> {
                                            override fun accept(response: BaseResponse?) {
                                                // The view tested here is the clicked delete button.
                                                // If it is null, a generic error text replaces the
                                                // server message.
                                                if (view != null) {
                                                    if ("1".equals(response?.success, true)) {
                                                        Toast.makeText(context, response?.message, Toast.LENGTH_SHORT).show()
                                                        // Only a successful response emits on the
                                                        // leave-delete observer, so a failure produces only
                                                        // a toast.
                                                        EventBus.getInstance().getLeaveDeleteObserver().onNext(true)
                                                    } else {
                                                        Toast.makeText(context, response?.message, Toast.LENGTH_SHORT).show()
                                                    }
                                                } else {
                                                    Toast.makeText(context, "Unexpected error occurred", Toast.LENGTH_SHORT).show()
                                                }
                                            }

                                        }, object : Consumer<Throwable> {
                                            // Errors thrown by the request or stream show their
                                            // localized message.
                                            override fun accept(throwable: Throwable?) {
                                                Toast.makeText(context, throwable?.localizedMessage, Toast.LENGTH_SHORT).show()
                                            }
                                        })

                            }

                        })

                        dialog.show()

                        return true

                    }
                }
                return false
            }

        })

        // The popup is shown through MenuPopupHelper rather than menu.show(), which lets
        // setForceShowIcon display the item icons.
        val popup = MenuPopupHelper(context, menu.menu as MenuBuilder, view)
        popup.setForceShowIcon(true)
        popup.show()

    }

    /**
     * Does nothing when leaves is null.
     */
    fun onCardClick() {
        leaves?.let {
            LeaveActivity.startFromAdapter(context, leaves)
        }
    }
}
