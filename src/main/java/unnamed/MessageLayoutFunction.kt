package unnamed

import android.view.ViewGroup
import com.minevel.aiqua.sdk.inapp.ui.DraggableView
import com.minevel.aiqua.sdk.inapp.ui.MessageView

/**
 * Lays out one of a badge's side messages (kind 1): it takes the message text and is moved down by
 * the gap that centres it on a taller badge.
 */
class MessageLayoutFunction(
    private val text: String,
    private val topOffset: Int,
    private val badge: DraggableView,
    private val kind: Int,
) : (MessageView) -> Unit {
    override fun invoke(view: MessageView) {
        view.text = text
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = topOffset
            view.layoutParams = it
        }
    }
}
