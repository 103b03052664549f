package cylanor.my.distributor.tracker.tasks

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import com.fenvezo.core.tasks.Response
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.utils.M
import java.io.IOException

/**
 * Downloads server-made files (exports, attachments) into the folder M.getFile names for [type] and
 * hands their content URIs to [listener], in the order of the URLs given to execute().
 */
class DownloadTask(
    private val listener: Response.Listener<ArrayList<Uri>>,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val type: DownloadType
) : AsyncTask<String, Void, ArrayList<Uri>>() {

    private var error: Exception? = null

    /**
     * When set, the files are named "Card_<fileTitle>_<millis>.<ext>" instead of keeping the URL's
     * file name.
     */
    var fileTitle: String? = null

    override fun doInBackground(vararg urls: String?): ArrayList<Uri>? {
        return try {
            urls.mapTo(ArrayList()) { download(it ?: throw IOException("No file to download")) }
        } catch (e: Exception) {
            error = e
            null
        }
    }

    /**
     * The body is saved inside the stream: taking the first item ends the call and closes its body.
     */
    private fun download(url: String): Uri = APIService.getEmployeeApi().downloadFile(url)
        .map { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                throw IOException("HTTP " + response.code() + " for " + url)
            }
            val file = M.getFile(url, fileTitle, type)
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            M.getFileUri(file.absolutePath)
        }
        .blockingFirst()

    override fun onPostExecute(result: ArrayList<Uri>?) {
        if (result != null) {
            listener.onResponse(result)
        } else {
            listener.onErrorResponse(error ?: IOException("Download failed"))
        }
    }

    /**
     * What a download is; M.getFile picks the folder from it.
     */
    enum class DownloadType {
        BILLS, NOTICE, DAILY_RECORD, EXCEL_REPORTS, SALES_TEAM, SERVICE_TEAM, LIAISON, LEAVE, TADA, LOCATION, QUOTATION_FORM, CLIENT_LIST, CONSOLIDATE_ATTENDANCE, CONSOLIDATE_LEAVES, CHAT, CONSOLIDATE_QUOTATION_FORM, CONSOLIDATE_TARGETS, CONSOLIDATE_ROUTE_PLAN, CONSOLIDATE_ALLOWANCE, CONSOLIDATE_CLIENTLIST, CONSOLIDATE_TASK, CONSOLIDATE_DAILY_REPORT, CONSOLIDATE_DISTRIBUTORS, CONSOLIDATE_OUTLETS, CONSOLIDATE_DISTRIBUTORS_EXPORT, CONSOLIDATE_OUTLETS_EXPORT, DISTRIBUTION_ENQUIRY_FORM, EXPORT_OVERALL_TARGETS, EXPORT_TARGETS, COLLECTED_DISTRIBUTOR_PAYMENT, COLLECTED_OUTLET_PAYMENT, EXPORT_DISPATCH, EXPORT_PENDING, EXPORT_REQUEST_ORDER, CHECK_IN_IMAGE_OUTLET, CHECK_IN_IMAGE_DISTRIBUTOR, PRODUCTS
    }
}
