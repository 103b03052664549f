/*
 * Keeps the travel amount field in step with its checkbox. Checking it shows the layout and sets
 * the shared flag to true; unchecking hides it with GONE and sets the flag to false.
 */
package cylanor.my.distributor.tracker.vmClasses

import android.support.design.widget.TextInputLayout
import android.view.View
import android.widget.CompoundButton
import kotlin.jvm.internal.Ref

/**
 * The BooleanRef is a mutable holder, so whoever passed it in can read the current checked state
 * after this callback changes it.
 */
class TravelCheckedChangeListener(private val travelAmountLayout: TextInputLayout, private val isCheckedTravelAmountCheckBox: Ref.BooleanRef) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            travelAmountLayout.visibility = View.VISIBLE
            isCheckedTravelAmountCheckBox.element = true
        } else {
            travelAmountLayout.visibility = View.GONE
            isCheckedTravelAmountCheckBox.element = false
        }
    }
}
