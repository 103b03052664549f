/*
 * A bottom-sheet dialog fragment with no behaviour of its own.
 */
package cylanor.my.distributor.tracker.bottomsheet

import android.support.design.widget.BottomSheetDialogFragment

class BottomSheetDialog : BottomSheetDialogFragment()
