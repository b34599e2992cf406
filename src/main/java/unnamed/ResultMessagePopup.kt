package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** A short message shown over the middle of anchor's window, as wide as the text; it closes on a touch outside. */
class ResultMessagePopup(
    context: Context,
    private val anchor: View,
    message: String,
    textWidth: Int,
    onDismiss: PopupWindow.OnDismissListener?,
) {
    private val popup: PopupWindow

    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val text = TextView(context).apply {
            this.text = message
            textSize = 12f
            setPadding(padding, padding, padding, padding)
        }
        popup = PopupWindow(text, textWidth + 2 * padding, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        popup.isOutsideTouchable = true
        popup.setOnDismissListener(onDismiss)
    }

    fun show() {
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0)
    }
}
