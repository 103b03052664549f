package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import java.util.Locale

import kotlinx.android.synthetic.main.activity_target_info.*

import cylanor.my.distributor.tracker.models.TaskResponse
import cylanor.my.distributor.tracker.utils.M

/**
 * One overall target: an order value to reach between two dates, and how much of it the placed
 * orders have reached.
 */
class ValueTargetActivity : TargetInfoActivity() {

    override val targetType: String? = "overall"

    companion object {
        fun start(context: Context, id: String?, isHistory: Boolean) {
            val intent = Intent(context, ValueTargetActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isHistory", isHistory)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Overall Target"
    }

    override fun showTarget(data: TaskResponse.TaskData.TaskModel) {
        targetDate.text = String.format(Locale.getDefault(), "%s to %s",
                M.getFormattedDate(data.fromDate), M.getFormattedDate(data.toDate))
        targetValue.visibility = View.VISIBLE
        targetValue.text = "Target value: ${data.amount ?: "0"}"
        targetProducts.visibility = View.GONE
        targetQuantity.visibility = View.GONE
        targetDetails.visibility = View.GONE
        showProgress(data)
    }
}
