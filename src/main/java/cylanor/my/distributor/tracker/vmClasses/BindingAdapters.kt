/*
 * Data-binding adapters that turn status strings and flags into view state. They cover activation
 * flags, coloured Waiting/Approved/Rejected labels for "0", "1" and "2", logged-in text and a
 * Glide-loaded image.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.databinding.BindingAdapter
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cylanor.my.distributor.tracker.GlideApp
import cylanor.my.distributor.tracker.R

@BindingAdapter("app:active")
fun setActive(view: View, active: Boolean) {
    view.isActivated = active
}

@BindingAdapter("bind:my_color")
fun setColor(textView: TextView, status: String) {
    // Any status other than "0", "1" or "2" leaves the text colour as it was.
    when (status) {
        "0" -> textView.setTextColor(Color.rgb(255, 165, 0))
        "1" -> textView.setTextColor(Color.rgb(0, 100, 0))
        "2" -> textView.setTextColor(Color.RED)
    }
}

@BindingAdapter("bind:my_text")
fun setText(textView: TextView, status: String) {
    // Any other status leaves the existing text untouched, so the label keeps whatever it showed
    // before.
    when (status) {
        "0" -> textView.text = ("Waiting")
        "1" -> textView.text = ("Approved")
        "2" -> textView.text = ("Rejected")
    }
}

/**
 * Same colour mapping as my_color, exposed under the leave attribute name.
 */
@BindingAdapter("bind:my_color_leave")
fun setColorStatus(textView: TextView, status: String) {
    when (status) {
        "0" -> textView.setTextColor(Color.rgb(255, 165, 0))
        "1" -> textView.setTextColor(Color.rgb(0, 100, 0))
        "2" -> textView.setTextColor(Color.RED)
    }
}

@BindingAdapter("bind:my_text_leave")
fun setTextStatus(textView: TextView, status: String) {
    when (status) {
        "0" -> textView.text = ("Waiting")
        "1" -> textView.text = ("Approved")
        "2" -> textView.text = ("Rejected")
    }
}


@BindingAdapter("userStatusView")
fun setUserStatusView(view: View, status: String) {
    // Only "1", compared ignoring case, activates the view; any other value deactivates it.
    view.isActivated = "1".equals(status, true)
}

@BindingAdapter("userStatus")
fun setUserStatus(view: TextView, status: String) {
    // Every value other than "1" counts as logged out.
    if ("1".equals(status, true)) {
        view.text = "Logged In"
        view.setTextColor(ContextCompat.getColor(view.context, R.color.green))
    } else {
        view.text = "Logged Out"
        view.setTextColor(ContextCompat.getColor(view.context, R.color.offline_color))
    }

}

@BindingAdapter("app:active_allowance")
fun setAllowanceActive(view: View, active: Boolean) {
    view.isActivated = active
}


@BindingAdapter("app:image")
fun setImage(imageView: ImageView, url: String?) {
    // A null or empty URL hides the view with GONE, so it takes no layout space.
    if (TextUtils.isEmpty(url))
        imageView.visibility = View.GONE
    else {
        // Visibility is set back explicitly, because an earlier empty URL may have hidden this
        // view.
        imageView.visibility = View.VISIBLE
        // The same drawable serves as the placeholder while loading and as the fallback when the
        // load fails.
        GlideApp.with(imageView.context)
                .load(url)
                .placeholder(R.drawable.btn_employer)
                .error(R.drawable.btn_employer)
                .centerCrop()
                .into(imageView)
    }
}
