/*
 * Shows one attachment full-screen: image paths are decoded into a zoomable image view, other
 * paths are rendered in a WebView through an embedded document viewer, and web URLs get a download
 * button. Callers open it through the companion start methods, which pack path, download type, id,
 * position and model into intent extras that onCreate reads back into fields. The download button
 * goes through the storage-permission check, and once it is granted downloadFile starts a
 * DownloadTask whose result reaches downloadListener as a snackbar. Users of type "user" may also
 * get a delete item that passes the stored position to the view model.
 */
package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebViewClient

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.fenvezo.core.tasks.Response

import java.util.ArrayList

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import cylanor.my.distributor.tracker.GlideApp
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.databinding.ActivityPreviewBinding
import cylanor.my.distributor.tracker.models.AppointmentList
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.vmClasses.PreviewActivityVm

/**
 * Marks the activity for runtime-permission handling, which supplies the checked
 * downloadFileWithPermissionCheck call and the two-argument onRequestPermissionsResult used below.
 */
@RuntimePermissions
class PreviewActivity : BaseActivity() {
    internal var url: String? = null
    internal var titleOfAttachment = ""
    private lateinit var previewBinding: ActivityPreviewBinding
    private lateinit var previewActivityVm: PreviewActivityVm
    private var downloadType: DownloadTask.DownloadType? = null

    internal var idFromAdapter: String? = null
    internal var action: String? = null
    /**
     * Read from the "sizeArrayListItem" extra, which startFromAttachmentAdapter fills from its
     * adapterPosition argument; only compared against 1 to decide whether the delete menu appears.
     */
    internal var size: Int = 0
    internal var enable: Boolean = false
    internal var appointmentList: AppointmentList? = null
    internal var position: Int = 0

    /**
     * Receives the DownloadTask outcome: success shows a snackbar whose Open action opens the
     * first saved file, failure shows the exception message.
     */
    private val downloadListener = object : Response.Listener<ArrayList<Uri>> {
        override fun onResponse(uris: ArrayList<Uri>) {
            val snackbar = Snackbar.make(previewBinding.fab, "Download Complete",
                    Snackbar.LENGTH_SHORT)
                    .setAction("Open", object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // The Open action does nothing when the list of saved URIs is empty.
                            if (uris.size > 0) {
                                M.openFile(this@PreviewActivity, uris[0], previewBinding.fab)
                            }
                        }
                    })
            snackbar.setActionTextColor(ContextCompat.getColor(this@PreviewActivity, R.color.colorPrimary))
            snackbar.show()
        }

        override fun onErrorResponse(e: Exception) {
            Snackbar.make(previewBinding.fab, "Download Failed due to " + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        previewBinding = DataBindingUtil.setContentView(this, R.layout.activity_preview)
        appointmentList = intent.getParcelableExtra("model")

        action = intent.action
        url = intent.getStringExtra("path")
        idFromAdapter = intent.getStringExtra("id")
        position = intent.getIntExtra("position", 0)
        size = intent.getIntExtra("sizeArrayListItem", 0)
        // Null when the caller passed no download type, as startFromChat does.
        downloadType = intent.getSerializableExtra("download_type") as DownloadTask.DownloadType?

        if (action == "chat") {
            // Chat launches carry no download type, so it is forced here; without it downloadFile
            // would start nothing.
            downloadType = DownloadTask.DownloadType.CHAT
        }

        previewActivityVm = PreviewActivityVm(this, previewBinding.root, url, idFromAdapter)

        previewBinding.preview = previewActivityVm

        if (url != null) {
            // A plain substring test, so both http and https URLs show the button; any other path,
            // such as a local file, hides it.
            if (url!!.contains("http")) {
                previewBinding.fab.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        downloadFileWithPermissionCheck(url!!)
                    }
                })
            } else {
                previewBinding.fab.visibility = View.GONE
            }
        } else {
            previewBinding.fab.visibility = View.GONE
        }

        if (url != null) {
            // Picks the preview: image paths go to the zoomable view, everything else to the
            // WebView document viewer.
            if (M.isImageFile(url!!, false)) {
                previewImage(url!!)
            } else {
                previewFile(url!!)
            }
        }

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun previewImage(path: String) {
        previewBinding.webView.visibility = View.GONE

        // Loads the path as a Bitmap and only hands it to the scale image view once decoding is
        // ready; the image view keeps its default visibility.
        GlideApp.with(this)
                .asBitmap()
                .load(path)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        previewBinding.scaleImag.setImage(ImageSource.bitmap(resource))
                    }
                })
    }

    private fun previewFile(url: String) {
        previewBinding.webView.visibility = View.VISIBLE
        previewBinding.scaleImag.visibility = View.GONE
        // Setting a WebViewClient keeps page navigation inside this WebView instead of handing
        // links to a browser.
        previewBinding.webView.webViewClient = WebViewClient()

        previewBinding.webView.settings.javaScriptEnabled = true
        previewBinding.webView.settings.useWideViewPort = true
        // The file URL is percent-encoded so it survives as a single query parameter of the viewer
        // URL.
        previewBinding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url))
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if ("user".equals(PreferenceUtils.getInstance().userType, ignoreCase = true)) {
            if (action != null) {
                // "view".contains(action) is true for any substring of "view", so "view" or an
                // empty action hides the item; e.g. action "edit" with size 2 shows it.
                if (!"view".contains(action!!, ignoreCase = true) && size > 1) {
                    menuInflater.inflate(R.menu.menu_delete, menu)
                    System.out.print("")
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }

        // Delete is only acted on for the "user" type, matching the condition under which the menu
        // item is inflated.
        if ("user".equals(PreferenceUtils.getInstance().userType, ignoreCase = true)) {
            if (item.itemId == R.id.delete_attachment) {
                previewActivityVm.deleteAttachment(position)
            }
        }

        // Always reports the item as handled, including unknown ids.
        return true
    }

    @NeedsPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    internal fun downloadFile(url: String) {
        // The download's file title comes from the appointment's concerned person, or the fixed
        // "TA_DA" when no model was passed.
        if (appointmentList != null) {
            titleOfAttachment = appointmentList!!.concernedPerson!!
        } else {
            titleOfAttachment = "TA_DA"
        }
        // No download is started when downloadType is null.
        downloadType?.let {
            val task = DownloadTask(downloadListener, this, downloadType!!)
            task.fileTitle = titleOfAttachment
            task.execute(url)
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the grant result to the permission handler, which calls downloadFile on success.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        private val ACTION_VISITING_CARD = PreviewActivity::class.java.name + ".ACTION_VISITING_CARD"
        fun start(context: Context, path: String?, downloadType: DownloadTask.DownloadType?) {
            val intent = Intent(context, PreviewActivity::class.java)
            intent.putExtra("path", path)
            intent.putExtra("download_type", downloadType)
            context.startActivity(intent)
        }

        fun startFromChat(context: Context, path: String?) {
            val intent = Intent(context, PreviewActivity::class.java)
            intent.putExtra("path", path)
            intent.action = "chat"
            context.startActivity(intent)
        }

        /**
         * Launches with request code 789 from an Activity context; a non-Activity context fails
         * the cast.
         */
        fun startFromAttachmentAdapter(context: Context, path: String?, id: String?, adapterPosition: Int?,
                                       action: String?, appointmentList: AppointmentList?, position: Int?, downloadType: DownloadTask.DownloadType?) {
            val intent = Intent(context, PreviewActivity::class.java)
            intent.putExtra("sizeArrayListItem", adapterPosition)
            intent.putExtra("id", id)
            intent.putExtra("position", position)
            intent.putExtra("model", appointmentList)
            intent.action = action
            intent.putExtra("path", path)
            intent.putExtra("download_type", downloadType)
            (context as Activity).startActivityForResult(intent, 789)
        }
    }
}
