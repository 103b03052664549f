/*
 * Backs a data-bound screen for adding, editing or viewing a notice. The constructor sets up a
 * horizontal attachment list and calls updateUI, which copies the Notice_list model into
 * observable fields based on the action string and on whether the stored user is an employee. When
 * an employee views a notice, a view record is sent. Their interest taps go through
 * postInterestAPI, which on success refetches the notice with getNoticeFromApi, replaces the
 * model, broadcasts it and runs updateUI again. addNotice checks the form and posts it as
 * multipart, and the RxJava requests share one CompositeDisposable that onDestroy clears.
 */
package cylanor.my.distributor.tracker.admin.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import com.fenvezo.core.utils.NetworkUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.util.Locale
import okhttp3.MultipartBody
import org.apache.commons.lang.WordUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.admin.NoticeViewListActivity
import cylanor.my.distributor.tracker.adpaters.AttachmentListAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.Attachment
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.noticeboard.Notice_list
import cylanor.my.distributor.tracker.tasks.DownloadTask
import cylanor.my.distributor.tracker.utils.EventBus
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils

/**
 * A null model means an empty add form, and updateUI then changes nothing. With a model, context
 * is cast to Activity, so it must be one. The action is matched case-insensitively against "edit"
 * and "view".
 */
class AddNoticeVM(private val context: Context, private val root: View, attachmentList: RecyclerView, private val action: String?, private var model: Notice_list?) : BaseObservable() {

    companion object {
        private const val TAG = "AddNoticeVM"
    }

    /**
     * Assigned in init before updateUI runs, because updateUI clears and fills it.
     */
    var adapter: AttachmentListAdapter
    var docPaths: ArrayList<String> = ArrayList()
    /**
     * Each entry's attachment becomes one "attachment[]" multipart part in addNotice. An empty
     * list sends no file parts.
     */
    var photoList: ArrayList<Attachment> = ArrayList()


    val title: ObservableField<String> = ObservableField()
    val description: ObservableField<String> = ObservableField()
    /**
     * updateUI replaces this with "Update Your Notice" whenever a model is present, in view mode
     * as well as edit.
     */
    val btnText: ObservableField<String> = ObservableField("Add Notice")
    val checkBoxText: ObservableField<String> = ObservableField()
    val attachmentTextView: ObservableField<String> = ObservableField()

    val urgentCheckBox: ObservableField<Boolean> = ObservableField(false)
    val enableTextViewForCheckBox: ObservableField<Boolean> = ObservableField(false)
    /**
     * True in edit mode. False in view mode and for any employee user, since the employee block
     * runs last in updateUI.
     */
    val statusGone: ObservableField<Boolean> = ObservableField(true)
    val btnStatusGone: ObservableField<Boolean> = ObservableField(true)
    val progressVisible: ObservableField<Boolean> = ObservableField(false)
    /**
     * Starts true and is set false only in view mode when the notice has no attachments, together
     * with the "No Attachments" text.
     */
    val recyclerViewGone: ObservableField<Boolean> = ObservableField(true)
    val isImportant: ObservableField<Boolean> = ObservableField(false)

    /**
     * Read from preferences once in init. Elsewhere the code queries PreferenceUtils directly.
     */
    val isEmployee: ObservableField<Boolean> = ObservableField(false)
    /**
     * Only view mode changes this: it is false for meeting or event notices and true for all
     * others.
     */
    val hideInterestCount: ObservableField<Boolean> = ObservableField(true)
    val isMeeting: ObservableField<Boolean> = ObservableField(false)
    val isEvent: ObservableField<Boolean> = ObservableField(false)
    /**
     * At most one of these three flags is set true by updateUI or by the checked handlers. An
     * unrecognised noticeType leaves the previous values, which default to general.
     */
    val isGeneral: ObservableField<Boolean> = ObservableField(true)

    /**
     * True only for employee users on event or meeting notices.
     */
    val showAction: ObservableField<Boolean> = ObservableField(false)
    /**
     * These two flags follow interestStatus. "1" disables interested, "0" disables not interested,
     * and any other value, including null, enables both.
     */
    val interestedEnable: ObservableField<Boolean> = ObservableField(false)
    val notInterestedEnable: ObservableField<Boolean> = ObservableField(false)
    val postedTime: ObservableField<String> = ObservableField()
    val postedBy: ObservableField<String> = ObservableField()

    val noticeType: ObservableField<String> = ObservableField()
    /**
     * Holds the Rx subscriptions from postInterestAPI and getNoticeFromApi so onDestroy can
     * dispose them. The Retrofit enqueue calls are not held here.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    val interestedCount :ObservableField<Int> = ObservableField(0)
    val notInterestedCount :ObservableField<Int> = ObservableField(0)

    /**
     * Order matters: the adapter must exist before updateUI, which calls adapter.clear().
     */
    init {
        isEmployee.set(PreferenceUtils.getInstance().isEmployee)
        attachmentList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        attachmentList.setHasFixedSize(true)
        adapter = AttachmentListAdapter(context, DownloadTask.DownloadType.NOTICE)
        attachmentList.adapter = adapter
        recyclerViewGone.set(true)
        updateUI()
    }

    /**
     * Runs from init and again after every successful refetch. Because the adapter is cleared
     * first, repeated runs do not duplicate attachments.
     */
    private fun updateUI() {
        if (model != null) {
            if ("edit".equals(action, true)) {
                (context as Activity).title = "Update Notice"
                btnStatusGone.set(true)
                statusGone.set(true)
                checkBoxText.set("Urgent")
                enableTextViewForCheckBox.set(true)
            } else if ("view".equals(action, true)) {
                (context as Activity).title = "View Notice"
                btnStatusGone.set(false)
                statusGone.set(false)
                checkBoxText.set("Urgent")
                isImportant.set(model?.isUrgentBool())
                enableTextViewForCheckBox.set(true)
                // The interest counts are shown only for notice types that take responses. For
                // example, "Event" matches case-insensitively and so unhides them.
                if ("meeting".equals(model?.noticeType, true) || "event".equals(model?.noticeType, true)) {
                    hideInterestCount.set(false)
                } else {
                    hideInterestCount.set(true)
                }
            }


            // These copy the counts as given. A null count from the model becomes a null field
            // value.
            interestedCount.set(model?.interestedCount)
            notInterestedCount.set(model?.notInterestedCount)

            btnText.set("Update Your Notice")
            title.set(model?.title)
            description.set(model?.description)

            if ("1".equals(model?.interestStatus, true)) {
                interestedEnable.set(false)
                notInterestedEnable.set(true)
            } else if ("0".equals(model?.interestStatus, true)) {
                interestedEnable.set(true)
                notInterestedEnable.set(false)
            } else {
                interestedEnable.set(true)
                notInterestedEnable.set(true)
            }


            // In edit mode with no attachments the list stays empty and the "No Attachments"
            // message is not set.
            adapter.clear()
            if ("edit".equals(action, true)) {
                val attachments = model?.attachments
                if (attachments != null && attachments.isNotEmpty()) {
                    for (attachment in attachments) {
                        adapter.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
                    }
                }
            } else if ("view".equals(action, true)) {
                val attachments = model?.attachments
                if (attachments != null && attachments.isNotEmpty()) {
                    for (attachment in attachments) {
                        adapter.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
                    }
                } else {
                    recyclerViewGone.set(false)
                    attachmentTextView.set("No Attachments")
                }

            }


            if ("event".equals(model?.noticeType, true)) {
                isMeeting.set(false)
                isEvent.set(true)
                isGeneral.set(false)
            } else if ("meeting".equals(model?.noticeType, true)) {
                isMeeting.set(true)
                isEvent.set(false)
                isGeneral.set(false)
            } else if ("general notice".equals(model?.noticeType, true)) {
                isMeeting.set(false)
                isEvent.set(false)
                isGeneral.set(true)
            }


            // Capitalises each word, so "general notice" is shown as "General Notice".
            noticeType.set(WordUtils.capitalize(model?.noticeType))
            urgentCheckBox.set(model?.isUrgentBool())
            showAction.set(PreferenceUtils.getInstance().isEmployee && ("event".equals(model?.noticeType, true) || "meeting".equals(model?.noticeType, true)))

            postedTime.set(model?.updated)
            // A userType of "employee" gives "name (Admin)". Any other userType, null included,
            // gives "name (Sub Admin)".
            postedBy.set(String.format(Locale.getDefault(), "%s (%s)", model?.userName, if ("employee".equals(model?.userType, true)) "Admin" else "Sub Admin"))

            // Runs after the action branches, so for employees it overrides their title and
            // visibility settings. The view record is sent only in view mode, and it is sent again
            // each time updateUI reruns after a refetch.
            if (PreferenceUtils.getInstance().isEmployee) {
                (context as Activity).title = "View Notice"
                statusGone.set(false)
                btnStatusGone.set(false)
                if ("view".equals(action, true)) {
                    addNoticeView()
                    title.set(model?.title)
                    description.set(model?.description)
                }
            }
        }
    }

    /**
     * Sends a view record and does not read the reply. Only a failure is shown: a ConnectException
     * uses the no_internet string, and any other error shows its localized message.
     */
    private fun addNoticeView() {
        APIService.getEmployeeApi().viewNotice(PreferenceUtils.getInstance().userId, model?.id).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {}

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                if (t is ConnectException) {
                    Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(root, "${t.localizedMessage}", Snackbar.LENGTH_SHORT).show()
                }
            }
        })
    }

    @SuppressLint("RestrictedApi")
    fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        urgentCheckBox.set(checked)
    }

    /**
     * Acts only when a model is loaded and the stored user is an employee. It sends status "1".
     */
    fun interested() {
        if (model != null) {
            if (PreferenceUtils.getInstance().isEmployee) {
                postInterestAPI("1")
            }
        }
    }

    /**
     * Same guards as interested, but sends status "0".
     */
    fun notInterested() {
        if (model != null) {
            if (PreferenceUtils.getInstance().isEmployee) {
                postInterestAPI("0")
            }
        }
    }

    /**
     * Opens the list of users who marked the notice as not interested. It does nothing without a
     * model.
     */
    fun notInterestedViews() {
        if (model != null) {
            NoticeViewListActivity.startNotInterested(context, model?.id)
        }
    }

    fun interestedViews() {
        if (model != null) {
            NoticeViewListActivity.startInterested(context, model?.id)
        }
    }

    private fun postInterestAPI(status: String?) {
        // Toggles the buttons before the request returns so the tap shows at once. The error
        // and refusal handlers restore the earlier state if the call fails.
        val wasInterestedEnabled = interestedEnable.get()
        val wasNotInterestedEnabled = notInterestedEnable.get()
        if ("1".equals(status, ignoreCase = true)) {
            interestedEnable.set(false)
            notInterestedEnable.set(true)
        } else {
            interestedEnable.set(true)
            notInterestedEnable.set(false)
        }

        // The request runs on the IO scheduler, and its result is handled on the main thread,
        // where the observable fields and toasts can be touched safely.
        disposable.add(
                APIService.getEmployeeApi().noticeInterest(model?.id, PreferenceUtils.getInstance().userId, status)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response ->
                                    if (response != null) {
                                        // On success the buttons get the same toggle again and the
                                        // notice is refetched, so the counts and interestStatus
                                        // come from the server. On a refusal, the saved enable
                                        // states are put back.
                                        if ("1".equals(response.success, ignoreCase = true)) {
                                            Toast.makeText(context, "Thanks for response.", Toast.LENGTH_SHORT).show()
                                            if ("1".equals(status, ignoreCase = true)) {
                                                interestedEnable.set(false)
                                                notInterestedEnable.set(true)
                                            } else {
                                                interestedEnable.set(true)
                                                notInterestedEnable.set(false)
                                            }
                                            getNoticeFromApi()

                                        } else {
                                            interestedEnable.set(wasInterestedEnabled)
                                            notInterestedEnable.set(wasNotInterestedEnabled)
                                            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                },
                                {
                                    // A stream error is logged, the two enable flags go back to
                                    // their saved values, and the message is shown in a snackbar.
                                    L.e(TAG, "postInterestAPI: ", it)
                                    interestedEnable.set(wasInterestedEnabled)
                                    notInterestedEnable.set(wasNotInterestedEnabled)
                                    Snackbar.make(root, "${it.localizedMessage}", Snackbar.LENGTH_SHORT).show()
                                })
        )
    }

    /**
     * Disposing here stops pending interest or refetch callbacks from touching a closed screen.
     * Retrofit calls made with enqueue are not cancelled.
     */
    fun onDestroy() {
        disposable.clear()
    }

    /**
     * Refetches the notice by id, user id and user type. With success "1" and a non-empty list,
     * the first notice becomes the model, is posted to EventBus, and updateUI runs again. Errors
     * are only logged, so the screen keeps its old data.
     */
    fun getNoticeFromApi() {

        if (model != null) {

            disposable.add(APIService.getEmployeeApi()
                    .getSingleNotice(model?.id, PreferenceUtils.getInstance().userId, PreferenceUtils.getInstance().userType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ noticeList ->
                        if (noticeList != null && "1".equals(noticeList.success, ignoreCase = true)) {
                            if (noticeList.notice_list != null) {
                                val list = noticeList.notice_list
                                if (list != null && list.isNotEmpty()) {
                                    model = list[0]
                                    EventBus.getInstance().sendNoticeData(model!!)
                                    updateUI()
                                }
                            }
                        }
                    }, {
                        Log.e(TAG, "getNoticeFromApi: ", it)
                    }))
        }
    }

    fun addNotice() {
        var type = ""
        // An empty id makes the server treat the request as a new notice. A loaded model's id
        // makes it an update, and the result toast uses the same test.
        var id = model?.id ?: ""
        // Title is checked before description, so only the first empty field is reported before
        // returning.
        if (TextUtils.isEmpty(title.get())) {
            Toast.makeText(context, "Enter title", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(description.get())) {
            Toast.makeText(context, "Enter description", Toast.LENGTH_SHORT).show()
            return
        }
        val docList = ArrayList<MultipartBody.Part>()
        if (photoList.size > 0) {
            for (model in photoList) {
                docList.add(M.createPart("attachment[]", model.attachment))
            }
        }

        // Meeting wins over event, and event wins over general. If no flag is true, type stays
        // empty.
        if (isMeeting.get() == true) {
            type = "meeting"
        } else if (isEvent.get() == true) {
            type = "event"
        } else if (isGeneral.get() == true) {
            type = "general notice"
        }


        // Without a connection the method returns with no message and no request.
        if (NetworkUtils.isConnectionAvailable(context)) {
            // The parts are positional, so this order must match the API method's parameter list.
            // The type part is always the fixed string "image".
            val call = APIService.getEmployeeApi().addNotice(
                    M.createPartFromString(PreferenceUtils.getInstance().adminId),
                    M.createPartFromString(id),
                    M.createPartFromString(title.get()),
                    M.createPartFromString(description.get()),
                    M.createPartFromString(if (urgentCheckBox.get() == true) "1" else "0"),
                    docList,
                    M.createPartFromString("image"),
                    M.createPartFromString(type),
                    M.createPartFromString(PreferenceUtils.getInstance().userType),
                    M.createPartFromString(PreferenceUtils.getInstance().employeeName)
            )

            // The progress bar is shown once the call is built, and both callbacks hide it again.
            progressVisible.set(true)
            // Copies the id for the callback, which picks "Added" when it is empty and "Updated"
            // otherwise.
            val finalNoticeId = id

            call.enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    progressVisible.set(false)
                    val baseResponse = response.body()
                    // Only a non-null body with success "1" closes the screen with RESULT_OK. Any
                    // other reply hides the progress bar and leaves the form open.
                    if (baseResponse != null) {
                        if ("1".equals(baseResponse.success, ignoreCase = true)) {

                            if (TextUtils.isEmpty(finalNoticeId)) {
                                Toast.makeText(context, "Notice Added successfully", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(context, "Notice Updated successfully", Toast.LENGTH_SHORT).show()
                            }
                            (context as Activity).setResult(Activity.RESULT_OK)
                            (context as Activity).finish()
                        } else {
                            Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // A ConnectException shows the no_internet string, and any other failure shows its
                // localized message. The form stays open either way.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    progressVisible.set(false)
                    if (t is ConnectException) {
                        Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(root, "${t.localizedMessage}", Snackbar.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }

    /**
     * Only a checked event acts. Unchecking is ignored, because the newly checked sibling's
     * handler resets all three flags.
     */
    fun onMeeting(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            isMeeting.set(true)
            isEvent.set(false)
            isGeneral.set(false)
        }
    }

    /**
     * Like onMeeting, this makes event the only type set, and only when it becomes checked.
     */
    fun onEvent(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            isMeeting.set(false)
            isEvent.set(true)
            isGeneral.set(false)
        }

    }

    /**
     * Makes general the only type set. This is also the default type before a model is loaded.
     */
    fun onGeneral(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            isMeeting.set(false)
            isEvent.set(false)
            isGeneral.set(true)
        }
    }

}
