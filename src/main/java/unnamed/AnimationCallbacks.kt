package unnamed

import android.view.View
import com.minevel.aiqua.sdk.inapp.ui.InAppHtmlLayout

/**
 * The start and end actions of an InAppHtmlLayout's fade: 0 starts a close (the close button goes),
 * 1 ends it (content and dim layer hidden, the badge shown), 2 starts an open (the badge goes, the
 * close button comes back where the message has one).
 */
class AnimationCallbacks(private val layout: InAppHtmlLayout, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                layout.animating = true
                layout.closeButton.visibility = View.GONE
            }
            1 -> {
                layout.webView.visibility = View.GONE
                layout.dimOverlay.visibility = View.GONE
                layout.badge.visibility = View.VISIBLE
                layout.animating = false
            }
            else -> {
                layout.badge.visibility = View.GONE
                layout.dimOverlay.alpha = 1f
                if (layout.campaign.showCloseButton) {
                    layout.closeButton.visibility = View.VISIBLE
                }
            }
        }
    }
}
