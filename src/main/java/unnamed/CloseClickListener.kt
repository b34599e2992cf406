package unnamed

import android.view.View
import com.minevel.aiqua.sdk.inapp.ui.DraggableView

/**
 * The close buttons of an in-app badge: 0 the badge's own (the whole message is closed), 1 a side
 * message's (the side messages collapse; the container decides what else a close does).
 */
class CloseClickListener(private val badge: DraggableView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> badge.dismissListener.actionListener.onAction("close")
            else -> badge.dismissListener.onClose()
        }
    }
}
