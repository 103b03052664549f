/*
 * Sub-admin home screen with a grid of feature tiles, an employee button and menus for logout,
 * help and password change. getListSubAdmin builds the tiles, each carrying a numeric id. The grid
 * click handler switches on that id, but only acts when PreferenceUtils reports at least one
 * employee; otherwise it shows a toast for ids 3 and 6. onCreate also starts SessionService and
 * sets the button state. onResume sets the button state again and redraws the tiles. Back and
 * logout both ask for confirmation through DialogUtils first.
 */
package cylanor.my.distributor.tracker.admin

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import com.fenvezo.core.utils.CacheManager
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.Random
import kotlinx.android.synthetic.main.activity_subadmin_select.*
import cylanor.my.distributor.tracker.FAQsActivity
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.BaseActivity
import cylanor.my.distributor.tracker.activities.RoutePlanListActivity
import cylanor.my.distributor.tracker.admin.vm.AdminSelectAdapter
import cylanor.my.distributor.tracker.models.AdminSelectModel
import cylanor.my.distributor.tracker.services.SessionService
import cylanor.my.distributor.tracker.utils.DialogUtils
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class SubAdminSelectActivity : BaseActivity() {

    private lateinit var cacheManager: CacheManager
    private var disposable: Disposable? = null

    var adminSelectAdapter: AdminSelectAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subadmin_select)
        cacheManager = CacheManager(this)

        // The tile list is built only here; onResume redraws the same list, so a permission change
        // shows only after the activity is recreated.
        adminSelectAdapter = AdminSelectAdapter(this, getListSubAdmin())

        gridViewSubadmin?.adapter = adminSelectAdapter

        M.setListViewHeightBasedOnChildren(gridViewSubadmin)

        // Opens the employee list only when an employee exists; otherwise it shows a toast.
        viewEmployee?.setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                EmployeeListActivity.start(this)
            } else {
                Toast.makeText(this, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()
            }
        }


        title = String.format(Locale.getDefault(),
            "%s - %s",
            getString(R.string.app_name),
            getString(R.string.sub_admin)
        )


        // Example: with employees, id 4 opens ExportReportsActivity; without employees, id 4 does
        // nothing and ids 3 and 6 show a toast. No tile built here carries id 6.
        gridViewSubadmin?.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (PreferenceUtils.getInstance().hasEmployee()) {
                    when (id.toInt()) {
                        3 -> NoticeBoardActivity.startFromAdmin(this@SubAdminSelectActivity)

                        4 -> ExportReportsActivity.start(this@SubAdminSelectActivity)

                        6 -> RoutePlanListActivity.start(this@SubAdminSelectActivity, null)
                    }
                } else {
                    when (id.toInt()) {
                        3 -> Toast.makeText(
                            this@SubAdminSelectActivity,
                            "Please add atleast one employee",
                            Toast.LENGTH_SHORT
                        ).show()
                        6 -> Toast.makeText(
                            this@SubAdminSelectActivity,
                            "Please add atleast one employee",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        // Started on every creation of this screen, independent of the employee check.
        startService(Intent(this, SessionService::class.java))
        setButtonState()


    }


    /**
     * Notice board (id 3) is always first, and export reports (id 4) is added only with the
     * consolidate-report permission, so the grid holds one or two tiles.
     */
    fun getListSubAdmin(): ArrayList<AdminSelectModel> {
        val listInstitute = ArrayList<AdminSelectModel>()

        listInstitute.add(AdminSelectModel(3, R.drawable.new_notice_board, "Notice Board"))

        if (PreferenceUtils.getInstance().hasPermissionConsolidateReport()) {
            listInstitute.add(AdminSelectModel(4, R.drawable.new_export, "Export Reports"))
        }

        return listInstitute
    }

    /**
     * Opens the add-employee screen only while the allowed employeeCount exceeds
     * currentEmployeeCount, where a null current count counts as 0. Example: a limit of 5 with a
     * current count of "5" shows the limit dialog, and the dialog's positive button dismisses it.
     */
    fun fabSubCheck() {
        var count = PreferenceUtils.getInstance().employeeCount
        if (count > (PreferenceUtils.getInstance().currentEmployeeCount?.toInt() ?: 0))
            AddEmployeeDetailActivity.start(this)
        else {
            DialogUtils.showGenericDialog(this, object : DialogUtils.OnHandleDialog {
                override fun onPositive(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onNegative(dialog: Dialog) {

                }
            }, "Employee Limit Reached", getString(R.string.employee_count_exceed),
                false, "OK", "Cancel")
        }
    }

    private fun autoScrollingList(myRecyclerView: RecyclerView) {
        val handler = Handler(Looper.myLooper())

        val runnable: Runnable = object : Runnable {

            var random = Random()

            override fun run() {
                val nextInt = random.nextInt(2)

                myRecyclerView.smoothScrollToPosition(nextInt)

                //Repeat every 2 seconds
                handler.postDelayed(this, 2000)
            }
        }

        //Start Auto Scroll
        handler.postDelayed(runnable, 2000)
    }


    /**
     * If both role flags are set, the admin menu wins; with neither set, no menu is inflated.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (PreferenceUtils.getInstance().isAdmin) {
            menuInflater.inflate(R.menu.menu_logout_admin, menu)
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            menuInflater.inflate(R.menu.menu_logout, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Each id is checked on its own and true is always returned, so super never handles the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_logout) {
            logout()
        }
        if (item.itemId == R.id.action_faqs) {
            FAQsActivity.start(this)
        }
        if (item.itemId == R.id.action_change_password) {
            ChangePasswordActivity.start(this)

        }
        return true
    }

    /**
     * Only a confirmed dialog calls M.logout; No just dismisses.
     */
    private fun logout() {
        DialogUtils.showGenericDialog(this, object : DialogUtils.OnHandleDialog {
            override fun onPositive(dialog: Dialog) {
                M.logout(this@SubAdminSelectActivity)
            }

            override fun onNegative(dialog: Dialog) {
                dialog.dismiss()
            }
        }, "Warning!", "Do you want to logout?", true, "Yes", "No")

    }

    override fun onBackPressed() {
        DialogUtils.showGenericDialog(this, object : DialogUtils.OnHandleDialog {
            override fun onPositive(dialog: Dialog) {
                // Calls the superclass back handling directly, so the confirmation dialog does not
                // open again.
                super@SubAdminSelectActivity.onBackPressed()
            }

            override fun onNegative(dialog: Dialog) {
                dialog.dismiss()
            }
        }, "Warning!", "Do you want to exit?", true, "Yes", "No")
    }

    override fun onResume() {
        super.onResume()

        // Re-reads hasEmployee so the button matches employees added or removed on other screens.
        setButtonState()

        adminSelectAdapter?.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        disposable?.dispose()
    }


    private fun setButtonState() {
        // Passes the two views and the current hasEmployee flag to M.setButtonState.
        M.setButtonState(this, full_image_viewSubadmin, imgaeTextSubadmin, PreferenceUtils.getInstance().hasEmployee())
    }

    companion object {
        private const val TAG = "AdminSelectActivity"

        /**
         * CLEAR_TASK together with NEW_TASK starts this screen as the root of a fresh task and
         * drops the existing back stack, so back from here leaves the app after confirmation.
         */
        fun start(context: Context) {
            val intent = Intent(context, SubAdminSelectActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
