package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlinx.android.synthetic.main.activity_target_info.*

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.admin.AddTargetActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.TaskResponse
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

/**
 * One product target: its dates, products and quantity (or its free-text target) and how much of
 * it is done. An admin edits or deletes it from the menu while it is still running (not history).
 */
open class TargetInfoActivity : BaseActivity() {
    protected val disposable = CompositeDisposable()
    protected var targetId: String? = null
    protected var isHistory = false

    /**
     * The target type sent with get_single_target and to AddTargetActivity; null for product
     * targets.
     */
    protected open val targetType: String? = null

    companion object {
        private const val TAG = "TargetInfoActivity"

        fun start(context: Context, id: String?, isHistory: Boolean) {
            val intent = Intent(context, TargetInfoActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isHistory", isHistory)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_target_info)
        targetId = intent.getStringExtra("id")
        isHistory = intent.getBooleanExtra("isHistory", false)
        title = "Target Detail"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        refreshLayout.setOnRefreshListener { getTarget() }
    }

    override fun onResume() {
        super.onResume()
        getTarget()
    }

    private fun getTarget() {
        refreshLayout.isRefreshing = true
        disposable.add(APIService.employeeApi.getSingleTarget(targetId, targetType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    refreshLayout.isRefreshing = false
                    val data = it?.data
                    if (it != null && "1".equals(it.success, true) && data != null) {
                        showTarget(data)
                    } else {
                        SnackBarUtils.show(refreshLayout, it?.message ?: "An error occurred.")
                    }
                }, {
                    refreshLayout.isRefreshing = false
                    L.e(TAG, "getTarget: ", it)
                    SnackBarUtils.show(refreshLayout, it.localizedMessage)
                }))
    }

    /**
     * completed and pending are counted in the target's own unit (pieces, or value for overall
     * targets).
     */
    protected open fun showTarget(data: TaskResponse.TaskData.TaskModel) {
        targetDate.text = String.format(Locale.getDefault(), "%s to %s",
                M.getFormattedDate(data.fromDate), M.getFormattedDate(data.toDate))
        targetProducts.text = "Products: ${if (TextUtils.isEmpty(data.product_name)) "-" else data.product_name}"
        targetQuantity.text = "Quantity: ${if (TextUtils.isEmpty(data.quantity)) "-" else data.quantity}"
        targetDetails.text = "Target: ${if (TextUtils.isEmpty(data.targetDetails)) "-" else data.targetDetails}"
        targetValue.visibility = View.GONE
        showProgress(data)
    }

    protected fun showProgress(data: TaskResponse.TaskData.TaskModel) {
        val completed = data.completed?.toFloatOrNull() ?: 0f
        val pending = data.pending?.toFloatOrNull() ?: 0f
        targetProgress.progress = if (completed + pending > 0) (completed * 100 / (completed + pending)).toInt() else 0
        targetCompleted.text = "Completed: ${data.completed ?: "0"}"
        targetPending.text = "Pending: ${data.pending ?: "0"}"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (PreferenceUtils.getInstance().isAdmin && !isHistory) {
            menuInflater.inflate(R.menu.menu_edit_delete, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.edit -> AddTargetActivity.startEdit(this, targetId, targetType)
            R.id.delete -> AlertDialog.Builder(this)
                    .setMessage("Delete this target?")
                    .setPositiveButton("Delete") { _, _ -> deleteTarget() }
                    .setNegativeButton("Cancel", null)
                    .show()
        }
        return true
    }

    private fun deleteTarget() {
        disposable.add(APIService.employeeApi.deleteFullTarget(targetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    if ("1".equals(it.success, true)) {
                        finish()
                    }
                }, {
                    L.e(TAG, "deleteTarget: ", it)
                    SnackBarUtils.show(refreshLayout, it.localizedMessage)
                }))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }
}
