/*
 * Shows a numbered list of task detail rows whose swipe-revealed actions depend on the user's
 * role, and sends deletions and status reports to the employee API. onBindViewHolder styles each
 * row from its status string and the history flag, while each view holder wires its buttons once
 * at creation and finds its item through adapterPosition when clicked. Edits change the shared
 * list in place, deletions remove from it right after the request is queued, and the not-done
 * reason sheet reports through publishStatus. The subscriptions from deleteTaskApi and
 * publishStatus are held in one CompositeDisposable, which onDestroy clears, so the owning screen
 * should call onDestroy when it goes away.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.fenvezo.core.adapters.CoreAdapter
import com.marcoscg.dialogsheet.DialogSheet

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.activities.TaskInfoActivity
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.TaskResponse
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * isHistory only matters for rows whose status is neither "1" nor "0": with it set, an employee
 * cannot swipe those rows open.
 */
class TaskDetailAdapter(context: Context, private val isHistory: Boolean)
    : CoreAdapter<TaskResponse.TaskData.TaskModel.TaskDetailModel, TaskDetailAdapter.TaskDetailViewHolder>(context) {

    /**
     * Tracks the open or closed state of each swipe row by the key passed to bind, so state
     * follows the key rather than the recycled view.
     */
    private val helper: ViewBinderHelper = ViewBinderHelper()
    /**
     * Collects the network subscriptions started by deleteTaskApi and publishStatus so onDestroy
     * can drop them together.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskDetailViewHolder {
        val taskView = layoutInflater.inflate(R.layout.adapter_item_task_detail, parent, false)
        return TaskDetailViewHolder(taskView)
    }

    override fun onBindViewHolder(holder: TaskDetailViewHolder, position: Int) {
        // The position string is the row's key, so position 3 is bound as "3";
        // setOpenOnlyOne(true) makes opening one row close any other, and close(true) then resets
        // the row being shown.
        helper.bind(holder.swipeLayout, position.toString())
        helper.setOpenOnlyOne(true)
        holder.swipeLayout.close(true)
        holder.title.text = arrayList[position].task
        // The status comparison ignores case. A done ("1") row is green with its arrow hidden and
        // dragging locked, so its swipe actions can't be reached; a pending ("0") row is red and
        // can be swiped.
        if ("1".equals(arrayList[position].status, true)) {
            holder.status.setText(R.string.task_done)
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.btn_green))
            holder.status.visibility = View.VISIBLE
            holder.arrow.visibility = View.GONE
            holder.swipeLayout.setLockDrag(true)
        } else if ("0".equals(arrayList[position].status, true)) {
            holder.status.setText(R.string.task_pending)
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.red))
            holder.status.visibility = View.VISIBLE
            holder.arrow.visibility = View.VISIBLE
            holder.swipeLayout.setLockDrag(false)
        } else {
            // Any other status, including null, lands here: the label is INVISIBLE, so it still
            // takes its space, and is preset to red pending text.
            holder.status.visibility = View.INVISIBLE
            holder.status.setText(R.string.task_pending)
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.red))
            if (isHistory && PreferenceUtils.instance.isEmployee) {
                holder.swipeLayout.setLockDrag(true)
                holder.arrow.visibility = View.GONE
            } else {
                holder.swipeLayout.setLockDrag(false)
                holder.arrow.visibility = View.VISIBLE
            }
        }
        // The serial number is one-based, so position 0 shows "1.".
        holder.serial.text = String.format(Locale.getDefault(), "%d.", position + 1)
    }

    fun onDestroy() {
        // clear disposes pending requests but leaves the container usable, so later calls can
        // still add to it.
        disposable.clear()
    }

    /**
     * The request runs on an IO thread and its result reaches DeleteTaskSuccess or DeleteTaskError
     * on the main thread; the caller does not wait for it.
     */
    internal fun deleteTaskApi(id: String?) {
        disposable.add(APIService.getEmployeeApi().deleteSingleTask(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteTaskSuccess, DeleteTaskError))
    }

    inner class TaskDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var serial: TextView = itemView.findViewById(R.id.serial)
        var title: TextView = itemView.findViewById(R.id.title)
        var status: TextView = itemView.findViewById(R.id.status)
        var edit: TextView = itemView.findViewById(R.id.edit)
        var delete: TextView = itemView.findViewById(R.id.delete)
        var copy: TextView = itemView.findViewById(R.id.copy)
        var done: TextView = itemView.findViewById(R.id.done)
        var notDone: TextView = itemView.findViewById(R.id.not_done)
        var swipeLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipe_layout)
        var main: ViewGroup = itemView.findViewById(R.id.main)
        var arrow: ImageView = itemView.findViewById(R.id.arrow)

        /**
         * Runs once per holder when it is created, so the role from PreferenceUtils and the
         * context type are read then, not on each bind. Employees get done and not done; others
         * get copy, plus edit and delete unless the context is a TaskInfoActivity.
         */
        init {
            main.setOnClickListener(MainClickListener(this))
            if (PreferenceUtils.instance.isEmployee) {
                done.visibility = View.VISIBLE
                notDone.visibility = View.VISIBLE
                edit.visibility = View.GONE
                delete.visibility = View.GONE
                copy.visibility = View.GONE
            } else {
                done.visibility = View.GONE
                notDone.visibility = View.GONE
                if (context is TaskInfoActivity) {
                    edit.visibility = View.GONE
                    delete.visibility = View.GONE
                    copy.visibility = View.VISIBLE
                } else {
                    edit.visibility = View.VISIBLE
                    delete.visibility = View.VISIBLE
                    copy.visibility = View.VISIBLE
                }
            }
            // Listeners read adapterPosition at click time rather than capturing the bind
            // position, so after recycling or removals they act on the item the row shows now.
            edit.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val sheetView = View.inflate(context, R.layout.sheet_edit_task, null)
                    val dialogSheet = DialogSheet(context)
                    dialogSheet.setView(sheetView)
                    val btnCancel = sheetView.findViewById<AppCompatButton>(R.id.buttonNegative)
                    val btnEdit = sheetView.findViewById<AppCompatButton>(R.id.buttonPositive)

                    val inputLayout = sheetView.findViewById<TextInputLayout>(R.id.task_layout)
                    val task = sheetView.findViewById<EditText>(R.id.task)
                    btnCancel.setOnClickListener(CancelEditListener(dialogSheet))
                    task.setText(arrayList[adapterPosition].task)
                    btnEdit.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // Any non-empty text passes, even only spaces. The edit changes the
                            // local list only and then redraws every row.
                            if (task.length() > 0) {
                                arrayList[adapterPosition].task = task.text.toString()
                                this@TaskDetailAdapter.notifyDataSetChanged()
                                dialogSheet.dismiss()
                            } else {
                                inputLayout.error = "Please Enter Task Detail"
                            }
                        }
                    })
                    dialogSheet.setTitle("Edit Task Detail")
                            .setCancelable(false)
                            .show()
                }
            })
            delete.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val sheetView = View.inflate(context, R.layout.sheet_delete, null)
                    val dialogSheet = DialogSheet(context)
                    dialogSheet.setView(sheetView)
                    val btnCancel = sheetView.findViewById<AppCompatButton>(R.id.buttonNegative)
                    val btnDelete = sheetView.findViewById<AppCompatButton>(R.id.buttonPositive)

                    btnCancel.setOnClickListener(CancelDeleteListener(dialogSheet))
                    btnDelete.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // The id is read before removeAt because afterwards the same index
                            // points to the next task. The row disappears at once, without waiting
                            // for the API result.
                            deleteTaskApi(arrayList[adapterPosition].id)
                            arrayList.removeAt(adapterPosition)
                            this@TaskDetailAdapter.notifyDataSetChanged()
                            dialogSheet.dismiss()
                        }
                    })

                    dialogSheet.setTitle("Warning!")
                            .setCancelable(false)
                            .show()
                }
            })

            copy.setOnClickListener(CopyClickListener(this))
            done.setOnClickListener(DoneClickListener(this))
            notDone.setOnClickListener(NotDoneClickListener(this))
            status.setOnClickListener(StatusClickListener(this))
        }

        /**
         * Shows the given message read-only under the not-done-reason title with a single OK
         * button and no way to dismiss it by tapping outside.
         */
        internal fun openStatusPopup(message: String) {
            val dialog = DialogSheet(context)
            dialog.setTitle(R.string.not_done_reason).setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, StatusPopupPositiveListener(dialog))
                    .setButtonsColorRes(R.color.colorPrimary)
                    .show()
        }

        // Asks for the reason and reports the task as not done ("0")
        internal fun openReasonPopup() {
            val sheetView = View.inflate(context, R.layout.sheet_not_done_reason, null)
            val dialogSheet = DialogSheet(context)
            dialogSheet.setView(sheetView)
            val btnCancel = sheetView.findViewById<AppCompatButton>(R.id.buttonNegative)
            val btnSend = sheetView.findViewById<AppCompatButton>(R.id.buttonPositive)

            val inputLayout = sheetView.findViewById<TextInputLayout>(R.id.task_layout)
            val reason = sheetView.findViewById<EditText>(R.id.task)
            // Captured because inside the listener object below, this refers to the listener
            // rather than the holder.
            val holder = this
            btnCancel.setOnClickListener(ReasonCancelListener(dialogSheet))
            btnSend.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The length check runs on the raw text while the trimmed text is sent, so a
                    // reason made only of spaces passes and goes out as an empty string. Trimming
                    // with it <= ' ' also drops control characters at both ends.
                    if (reason.length() > 0) {
                        val id = arrayList[holder.adapterPosition].id
                        val trim = reason.text.toString().trim { it <= ' ' }
                        holder.publishStatus(id, "0", trim)
                        dialogSheet.dismiss()
                    } else {
                        inputLayout.error = "Please Enter reason"
                    }
                }
            })
            dialogSheet.setTitle("Task Not Done Reason")
                    .setCancelable(false)
                    .show()
        }

        /**
         * The order of observeOn and subscribeOn does not matter here: the request runs on an IO
         * thread and its result is handled on the main thread by PublishStatusConsumer, which gets
         * the status that was sent. Failures are only logged under TAG.
         */
        internal fun publishStatus(taskId: String?, status: String, reason: String) {
            disposable.add(APIService.getEmployeeApi()
                    .updateTaskStatus(taskId, status, reason)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(PublishStatusConsumer(this, status), Consumer { throwable -> Log.e(TAG, "publishStatus: ", throwable) }))
        }
    }

    companion object {
        /**
         * Log tag used for publishStatus failures.
         */
        private val TAG = "TaskDetailAdapter"
    }
}
