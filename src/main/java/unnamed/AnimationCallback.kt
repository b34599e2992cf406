package unnamed

import android.view.View
import com.minevel.aiqua.sdk.inapp.ui.InAppMessageView

/**
 * The start and end actions of an InAppMessageView's fade: 0 starts an open (the backdrop fades in
 * with it), 1 starts a close (a toggle is pending), 2 ends it (WebView and backdrop hidden, the
 * badge shown).
 */
class AnimationCallback(private val view: InAppMessageView, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> view.backdrop.alpha = 1f
            1 -> view.pending = true
            else -> {
                view.webView.visibility = View.GONE
                view.backdrop.visibility = View.GONE
                view.badge.visibility = View.VISIBLE
                view.pending = false
            }
        }
    }
}
