/*
 * Runs the export that matches the screen's current action once write storage permission is
 * granted. The action string picks exactly one ExportAndView export method. exportDistributors and
 * productDistOutAllExportExcel are each reached by two actions and take "distributor" or "outlets"
 * to choose the data set. A denied permission exports nothing and shows a toast.
 */
package cylanor.my.distributor.tracker.admin

import android.widget.Toast
import io.reactivex.functions.Consumer

/**
 * Holds the click listener only to reach its exportAndView.
 */
class ExportAndViewPermissionResultConsumer(private val exportClick: ExportAndViewExportClickListener) : Consumer<Boolean> {
    override fun accept(permissionGranted: Boolean) {
        // The flag comes from the rxPermissions request made in ExportAndViewExportClickListener.
        if (permissionGranted) {
            // Matching is exact string equality on the full action name. For example,
            // "...ACTION_DISTRIBUTORS" calls exportDistributors("distributor"), while
            // "...ACTION_DISTRIBUTORS.exportComplete" calls
            // productDistOutAllExportExcel("distributor"). The when has no else branch, so an
            // action equal to none of the strings does nothing and shows no message.
            when (exportClick.exportAndView.action) {
                "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardattendance.targets" -> exportClick.exportAndView.exportTargets()
                "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_OUTLETS" -> exportClick.exportAndView.exportDistributors("outlets")
                "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS" -> exportClick.exportAndView.exportDistributors("distributor")
                "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS.exportComplete" -> exportClick.exportAndView.productDistOutAllExportExcel("distributor")
                "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTORS.exportComplete.outlet" -> exportClick.exportAndView.productDistOutAllExportExcel("outlets")
                "cylanor.my.distributor.tracker.admin.ExportAndView.attendance" -> exportClick.exportAndView.exportConsolidate()
                "cylanor.my.distributor.tracker.admin.ExportAndView.routePlan" -> exportClick.exportAndView.exportRoutePlan()
                "cylanor.my.distributor.tracker.admin.ExportAndView.targets" -> exportClick.exportAndView.exportTargetList()
                "cylanor.my.distributor.tracker.admin.ExportAndView.leave" -> exportClick.exportAndView.exportCompleteLeaves()
                "cylanor.my.distributor.tracker.admin.ExportAndView.alowances" -> exportClick.exportAndView.exportAllowanceList()
                "cylanor.my.distributor.tracker.admin.ExportAndView.quotation" -> exportClick.exportAndView.exportQuotations()
                "cylanor.my.distributor.tracker.admin.ExportAndView.adminDashBoardattendance.overllTargets" -> exportClick.exportAndView.exportOverallTargets()
                "cylanor.my.distributor.tracker.admin.ExportAndView.clientList" -> exportClick.exportAndView.exportClientList()
                "cylanor.my.distributor.tracker.admin.ExportAndView.ACTION_DISTRIBUTION_ENQUERY" -> exportClick.exportAndView.exportDistributionEnquery()
                "cylanor.my.distributor.tracker.admin.ExportAndView.CollectedPaymentsDistributorExcel" -> exportClick.exportAndView.exportCollectedPaymentsDistributorExcel()
                "cylanor.my.distributor.tracker.admin.ExportAndView.CollectedPaymentsExcel" -> exportClick.exportAndView.exportCollectedPaymentsExcel()
                "cylanor.my.distributor.tracker.admin.ExportAndView.task" -> exportClick.exportAndView.exportCompleteTaskList()
            }
        } else {
            // Denial runs no export; tapping export again requests the permission again through
            // the click listener.
            Toast.makeText(exportClick.exportAndView, "Write storage permission denied.", Toast.LENGTH_SHORT).show()
        }
    }
}
