package unnamed

import android.content.Context
import android.view.LayoutInflater

/**
 * A member profile's follow sheet (FollowSheetType: its followers or those it follows): a list in
 * a bottom sheet dialog, made once; [owner] is the profile that opened it. ProfileClickListener
 * named it BottomSheetDialogController (isShowing, dialog): it is this class.
 */
class FollowListSheet(val context: Context, val type: FollowSheetType) {
    var owner: ProfileContentFragment? = null
    private val layout = BottomSheetLayout.inflate(LayoutInflater.from(context))
    private val adapter = ItemAdapter()
    val dialogLazy: Lazy<LoadingDialog2> = lazy { LoadingDialog2(context) }

    init {
        layout.recyclerView.adapter = adapter
        layout.recyclerView.addItemDecoration(ListDividerDecoration(context))
        val dialog = dialogLazy.value
        dialog.setOnShowListener(SheetShowListener(this, 3, dialog))
        dialog.setContentView(layout.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun listAdapter(): ItemAdapter = adapter

    /** True while the sheet is on screen. */
    fun isReady(): Boolean = dialogLazy.isInitialized() && dialogLazy.value.isShowing
}
