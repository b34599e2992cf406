package unnamed

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet opening (kind 3: the member profile's member list): it opens fully expanded. */
class SheetShowListener(private val sheet: Any, private val kind: Int, private val dialog: BottomSheetDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(shown: DialogInterface?) {
        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
