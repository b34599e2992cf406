package unnamed

import android.view.View
import com.minevel.aiqua.sdk.inapp.ui.DraggableView

/** The close button on an in-app badge (kind 0): the whole message is closed. */
class CloseClickListener(private val badge: DraggableView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            else -> badge.dismissListener.actionListener.onAction("close")
        }
    }
}
