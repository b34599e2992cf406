package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialog

/** Builds a sheet's dialog when first needed (kind 13: the member profile's member list sheet). */
class SheetDialogFactory(private val kind: Int, private val sheet: MemberListSheet) : () -> BottomSheetDialog {
    override fun invoke(): BottomSheetDialog = BottomSheetDialog(sheet.context!!)
}
