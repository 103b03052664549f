/*
 * Lets a grid view grow to show every row when its height is wrap_content, by swapping the height
 * spec for an effectively unbounded AT_MOST spec before the normal grid measure runs.
 */
package cylanor.my.distributor.tracker.admin

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.GridView

class MyGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GridView(context, attrs, defStyleAttr) {

    // Lets a wrap_content grid take the full height of its items instead of scrolling
    @SuppressLint("Range")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE, View.MeasureSpec.AT_MOST)
        // Only wrap_content heights are expanded; fixed and match_parent heights keep the parent's
        // spec, so the grid still scrolls inside them.
        if (this.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            heightMeasureSpec = expandSpec
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
