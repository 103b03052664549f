/*
 * Shows attachment entries in a RecyclerView, drawing jpg, jpeg and png paths through Glide and
 * fixed icons for doc, docx, pdf, xls, xlsx and every other extension. A tap on an image either
 * runs the lambda given to setOnItemClickListener or opens PreviewActivity with the item, its
 * position, the list size and the action, model and download type passed to the constructor. The
 * remove button and removeItem both edit the shared arrayList and then notify the removed row.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.os.Parcelable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.fenvezo.core.adapters.CoreAdapter

import kotlinx.android.parcel.Parcelize

import org.apache.commons.io.FilenameUtils

import cylanor.my.distributor.tracker.GlideApp
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.PreviewActivity
import cylanor.my.distributor.tracker.models.AppointmentList
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.PreferenceUtils

class AttachmentListAdapter : CoreAdapter<AttachmentListAdapter.ResumeModel, AttachmentListAdapter.AttachmentListViewHolder> {
  private var onItemClickListener: OnItemClickListener? = null
  private var lambda: ((ResumeModel) -> Unit)? = null
  private var action: String? = null
  private var model: AppointmentList? = null
  private var downloadType: DownloadTask.DownloadType? = null

  @Parcelize
  class ResumeModel(var id: String?, var path: String? = null) : Parcelable {
    constructor(path: String) : this(null, path) {
      this.path = path
    }
  }

  /**
   * Leaves action and model null, and PreviewActivity receives them as null on an image tap.
   */
  constructor(context: Context, downloadType: DownloadTask.DownloadType) : super(context) {
    this.downloadType = downloadType
  }

  constructor(dailyReportActivity: Context, action: String?, model: AppointmentList?, downloadType: DownloadTask.DownloadType) : super(dailyReportActivity) {
    this.action = action
    this.model = model
    this.downloadType = downloadType
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentListViewHolder {
    val itemView = layoutInflater.inflate(R.layout.item_attachment, parent, false)
    val holder = AttachmentListViewHolder(itemView)
    return holder
  }

  override fun onBindViewHolder(holder: AttachmentListViewHolder, position: Int) {
    val filePath = arrayList[position].path

    // A null path throws and is caught, leaving the remove button's visibility as it was.
    try {
      if (filePath == null)
        throw NullPointerException()

      if (filePath.startsWith("http"))
        holder.btnRemove.visibility = View.GONE
      else
        holder.btnRemove.visibility = View.VISIBLE
    } catch (e: Exception) {
      e.printStackTrace()
    }

    holder.image.visibility = View.VISIBLE
    val fileExtension = FilenameUtils.getExtension(filePath)

    // Matching ignores case: "scan.PNG" goes to Glide, "Notes.DOCX" gets ic_doc, and "data.csv" or
    // a null path gets ic_unknown.
    if ("jpg".equals(fileExtension, ignoreCase = true) || "jpeg".equals(fileExtension, ignoreCase = true)
        || "png".equals(fileExtension, ignoreCase = true)) {
      GlideApp.with(context).load(filePath).centerCrop().into(holder.image)
    } else if ("doc".equals(fileExtension, ignoreCase = true) || "docx".equals(fileExtension, ignoreCase = true)) {
      holder.image.setImageResource(R.drawable.ic_doc)
    } else if ("pdf".equals(fileExtension, ignoreCase = true)) {
      holder.image.setImageResource(R.drawable.ic_pdf)
    } else if ("xls".equals(fileExtension, ignoreCase = true) || "xlsx".equals(fileExtension, ignoreCase = true)) {
      holder.image.setImageResource(R.drawable.ic_xls)
    } else {
      holder.image.setImageResource(R.drawable.ic_unknown)
    }
  }

  fun addItem(item: ResumeModel) {
    arrayList.add(item)
    notifyItemInserted(arrayList.size - 1)
  }

  fun removeItem(position: Int?) {
    // A null position does nothing; a non-null one must lie within the list bounds.
    if (position != null) {
      arrayList.removeAt(position)
      notifyItemRemoved(position)
    }
  }

  /**
   * Runs with the tapped item when its image is clicked, in place of opening it in
   * PreviewActivity. Removal goes through the interface overload below.
   */
  fun setOnItemClickListener(lambda: ((ResumeModel) -> Unit)) {
    this.lambda = lambda
  }

  /**
   * Holds the removal callback apart from the tap lambda, so both can be set at once.
   */
  fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
    this.onItemClickListener = onItemClickListener
  }

  inner class AttachmentListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var image: ImageView
    var btnAdd: ImageView? = null
    var btnRemove: ImageView

    init {
      image = itemView.findViewById(R.id.image_view)
      btnRemove = itemView.findViewById(R.id.btn_close)
      // Checked once per holder; onBindViewHolder sets btnRemove visibility again for each
      // non-null path.
      if ("employee".equals(PreferenceUtils.instance.userType, ignoreCase = true))
        btnRemove.visibility = View.GONE

      // A set lambda takes the tap instead of PreviewActivity. Tapping the third of five entries
      // passes position 2 and size 5.
      image.setOnClickListener {
        val item = arrayList[adapterPosition]
        if (lambda != null)
          lambda!!.invoke(item)
        else
          PreviewActivity.startFromAttachmentAdapter(context, item.path, item.id, arrayList.size, action, model, adapterPosition, downloadType)
      }

      btnRemove.setOnClickListener {
        // A holder no longer tied to a row reports NO_POSITION, which is -1, and indexing
        // arrayList with it would throw.
        if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
        if (onItemClickListener != null)
          // The listener gets the path before the entry leaves the list.
          onItemClickListener!!.onItemRemove(arrayList[adapterPosition].path)
        arrayList.removeAt(adapterPosition)
        notifyItemRemoved(adapterPosition)
      }
    }
  }

  interface OnItemClickListener {
    /**
     * path may be null, as ResumeModel allows.
     */
    fun onItemRemove(path: String?)
  }
}
