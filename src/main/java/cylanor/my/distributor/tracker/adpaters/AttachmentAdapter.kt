/*
 * Shows attachment entries in a RecyclerView, loading jpg, jpeg and png paths through Glide and
 * clearing the image for any other path. Paths starting with "http" get no remove button. The
 * holders and the add and remove methods all edit the adapter's arrayList and then send the
 * matching notifyItem call, so the shown rows stay in step with the list.
 */
package cylanor.my.distributor.tracker.adpaters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.fenvezo.core.adapters.CoreAdapter

import org.apache.commons.io.FilenameUtils

import cylanor.my.distributor.tracker.GlideApp
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.AllowancesActivity
import cylanor.my.distributor.tracker.utils.PreferenceUtils

internal class AttachmentAdapter(context: AllowancesActivity) : CoreAdapter<AttachmentAdapter.ResumeModel, AttachmentAdapter.AttachmentListViewHolder>(context) {
    /**
     * Gets an entry's path just before the remove button deletes it; while null, entries are
     * removed without any callback.
     */
    private var onItemClickListener: AttachmentListAdapter.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentListViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_attachment, parent, false)
        val holder = AttachmentListViewHolder(itemView)
        return holder
    }

    override fun onBindViewHolder(holder: AttachmentListViewHolder, position: Int) {
        val filePath = arrayList[position].path

        // A null path throws and is caught here, so the remove button keeps its current visibility
        // and binding goes on.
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

        // The extension is compared ignoring case, so "photo.JPG" loads; for "report.pdf" or a
        // null path, clear drops any image left from an earlier bind of this holder.
        if ("jpg".equals(fileExtension, ignoreCase = true) || "jpeg".equals(fileExtension, ignoreCase = true)
                || "png".equals(fileExtension, ignoreCase = true)) {

            GlideApp.with(context).load(filePath).centerCrop().into(holder.image)
        } else {
            GlideApp.with(context).clear(holder.image)
        }
    }

    /**
     * Appends at the end: with three entries, the new one lands at index 3, which is the index
     * notified.
     */
    fun addItem(item: ResumeModel) {
        arrayList.add(item)
        notifyItemInserted(arrayList.size - 1)
    }

    /**
     * position must lie in 0 until the list size, or removeAt throws.
     */
    fun removeItem(position: Int) {
        arrayList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setOnItemClickListener(onItemClickListener: AttachmentListAdapter.OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    internal inner class AttachmentListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView
        var btnAdd: ImageView? = null
        var btnRemove: ImageView

        init {
            image = itemView.findViewById(R.id.image_view)
            btnRemove = itemView.findViewById(R.id.btn_close)
            // Runs once per holder, but onBindViewHolder sets this visibility again for each
            // non-null path.
            if ("employee".equals(PreferenceUtils.instance.userType, ignoreCase = true))
                btnRemove.visibility = View.GONE

            image.setOnClickListener { v ->
                val filePath = arrayList[adapterPosition].path
                val id = arrayList[adapterPosition].id
            }

            // The listener sees the path while the entry is still listed; the row at the holder's
            // current adapterPosition is then removed and notified.
            btnRemove.setOnClickListener { v ->
                if (onItemClickListener != null)
                    onItemClickListener!!.onItemRemove(arrayList[adapterPosition].path)
                arrayList.removeAt(adapterPosition)
                notifyItemRemoved(adapterPosition)
            }
        }
    }

    class ResumeModel {
        var id: String? = null
        var path: String? = null

        /**
         * Built from a path alone, id stays null.
         */
        constructor(path: String) {
            this.path = path
        }

        constructor(id: String, path: String) {
            this.id = id
            this.path = path
        }
    }

    interface OnItemClickListener {
        fun onItemRemove(path: String)
    }
}
