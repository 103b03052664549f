/*
 * Rejects an allowance. With a non-empty reason, it sends status "2" and that reason for the view
 * model's allowance id, and RejectResponseCallback handles the reply.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import cylanor.my.distributor.tracker.api.APIService

class RejectClickListener(val vm: AllowancesVM, val reason: EditText) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A reason made only of spaces passes this check, because isEmpty tests only the length.
        if (TextUtils.isEmpty(reason.text.toString()))
            Toast.makeText(vm.context, "Enter Reason", Toast.LENGTH_SHORT).show()
        else
            APIService.getEmployeeApi().updateAllowanceStatus(vm.allowanceList?.id, "2", reason.text.toString()).enqueue(RejectResponseCallback(this))
    }
}
