package cylanor.my.distributor.tracker.vmClasses

import android.databinding.BindingAdapter
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R

/**
 * An empty status, or the update action, gives the default gradient with white text. Status "0" is
 * grey with black text, "1" green with white, and "2" grey with primary colour. Any other value
 * falls back to the default.
 */
@BindingAdapter("app:button_states")
fun setButtonStates(button: Button, status: String?) {

    // Padding is saved first because setting a drawable background can replace the view's padding.
    // Each status branch restores it afterwards.
    val paddingBottom = button.paddingBottom
    val paddingLeft = button.paddingLeft
    val paddingRight = button.paddingRight
    val paddingTop = button.paddingTop

    // With the update action every status gets the default look. This branch does not restore the
    // saved padding.
    if (TextUtils.isEmpty(status) || "cylanor.my.distributor.tracker.activities.LeaveActivity.updateLeave".equals(LeaveVM.action, true)) {
        button.setBackgroundResource(R.drawable.btn_gradient);
        button.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.white))
    } else {
        when (status) {
            "0" -> {
                button.setBackgroundResource(R.drawable.btn_gradient_grey)
                button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                button.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.black))
            }
            "2" -> {
                button.setBackgroundResource(R.drawable.btn_gradient_grey)
                button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                button.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.colorPrimary))
            }
            "1" -> {
                button.setBackgroundResource(R.drawable.btn_gradient_green)
                button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                button.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.white))
            }
            else -> {
                button.setBackgroundResource(R.drawable.btn_gradient);
                button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                button.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.white))
            }
        }

    }

}

@BindingAdapter("app:make_selected")
fun setAllowanceSelected(view: View, active: Boolean) {
    view.isSelected = active
}

@BindingAdapter("app:setEmoji")
fun setEmojiLeave(textView: TextView, status: String?) {
    // Only "1" sets the icon; other statuses leave the drawables untouched. A view rebound from
    // "1" to another status therefore keeps the icon.
    if ("1".equals(status, true)) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.approved, 0)
    }
}


@BindingAdapter("app:active_leave")
fun setLeaveActive(view: View, active: Boolean) {
    view.isActivated = active
}
