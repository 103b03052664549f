/*
 * Backs one inbox row: it holds that row's ChatModel, and onClick opens ChatWithActivity with the
 * value that M.getEmployeeFromId returns for the row's baseId.
 */
package cylanor.my.distributor.tracker.mychat.vm

import android.content.Context
import android.databinding.BaseObservable
import android.view.View

import cylanor.my.distributor.tracker.models.ChatResponse
import cylanor.my.distributor.tracker.mychat.activity.ChatWithActivity
import cylanor.my.distributor.tracker.utils.M

class InboxAdapterListVM(internal var context: Context, private val root: View, val employeesList: ChatResponse.ChatModel) : BaseObservable() {

    fun onClick() {
        ChatWithActivity.start(context, M.getEmployeeFromId(employeesList.baseId))
    }
}
