package unnamed

import android.view.View
import com.minevel.aiqua.sdk.inapp.ui.InAppHtmlLayout

/**
 * Clicks on an InAppHtmlLayout: 0 the dim layer (closes a dismissible message), 1 the close button
 * (collapses the message to its badge when it toggles on close, else closes it).
 */
class LayoutClickListener(private val layout: InAppHtmlLayout, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (layout.animating) return
        when (kind) {
            0 -> if (layout.dismissible) layout.onAction("close")
            else -> if (layout.campaign.toggleOnClose) layout.toggleExpanded(true) else layout.onAction("close")
        }
    }
}
