package cylanor.my.distributor.tracker.vmClasses

import android.view.View
import cylanor.my.distributor.tracker.api.APIService

/**
 * Approves the allowance: status "1" needs no reason, so an empty one is sent.
 */
class AcceptClickListener(val vm: AllowancesVM) : View.OnClickListener {
    override fun onClick(v: View?) {
        APIService.getEmployeeApi().updateAllowanceStatus(vm.allowanceList?.id, "1", "").enqueue(AcceptResponseCallback(this))
    }
}
