/*
 * Backs one chat-list row: onStartChat opens ChatWithActivity for the row's employee, using the
 * context given at construction.
 */
package cylanor.my.distributor.tracker.mychat.vm

import android.content.Context
import android.databinding.BaseObservable
import android.view.View

import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.mychat.activity.ChatWithActivity

class ChatListAdapterVM(private val context: Context, private val root: View,
                        val employeeModel: EmployeeModel) : BaseObservable() {


    fun onStartChat() {
        ChatWithActivity.start(context, employeeModel)
    }

}
