/*
 * Data-binding adapters for allowance buttons. One adds an approved drawable to a button whose
 * status is "1". The other picks the background and text colour from the status string while
 * keeping the button's own padding.
 */
@file:JvmName("AllowancesVMKt")

package cylanor.my.distributor.tracker.vmClasses

import android.databinding.BindingAdapter
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.widget.Button
import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R

@BindingAdapter("app:setEmoji")
fun setEmojiAllowance(textView: Button, status: String?) {
    // Only "1" (case-insensitive) sets a drawable; no other status touches the compound drawables.
    if ("1".equals(status, true)) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.approved, 0)
    }
}

@BindingAdapter("app:button_states_allowance")
fun setButtonStatesAllowance(button: Button, status: String?) {
    // Padding is read first because setting a background drawable can replace the view's padding
    // with the drawable's own; every branch puts these values back.
    val bottom = button.paddingBottom
    val left = button.paddingLeft
    val right = button.paddingRight
    val top = button.paddingTop

    // Status colours apply only when the status is non-empty and AllowancesVM.action is not the
    // updateAllowance action string; otherwise the default gradient with white text is used.
    if (!TextUtils.isEmpty(status) && !"cylanor.my.distributor.tracker.vmClasses.AllowancesVM.updateAllowance".equals(AllowancesVM.action, true)) {
        // For example, "2" gives a grey background with colorPrimary text, while an unknown value
        // such as "3" falls to the default gradient.
        when (status) {
            "0" -> {
                button.setBackgroundResource(R.drawable.btn_gradient_grey)
                button.setPadding(left, top, right, bottom)
                button.setTextColor(ContextCompat.getColor(App.instance, R.color.black))
            }
            "1" -> {
                button.setBackgroundResource(R.drawable.btn_gradient_green)
                button.setPadding(left, top, right, bottom)
                button.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
            }
            "2" -> {
                button.setBackgroundResource(R.drawable.btn_gradient_grey)
                button.setPadding(left, top, right, bottom)
                button.setTextColor(ContextCompat.getColor(App.instance, R.color.colorPrimary))
            }
            else -> {
                button.setBackgroundResource(R.drawable.btn_gradient)
                button.setPadding(left, top, right, bottom)
                button.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
            }
        }
    } else {
        button.setBackgroundResource(R.drawable.btn_gradient)
        button.setPadding(left, top, right, bottom)
        button.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
    }


}
