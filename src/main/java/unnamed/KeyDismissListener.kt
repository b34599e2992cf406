package unnamed

import android.view.KeyEvent
import android.view.View
import com.minevel.aiqua.sdk.inapp.ui.InAppWebView

/**
 * The key listener of a creative-studio web view shown over an overlay (kind 3): the back key
 * closes the web view held by the holder; other keys go on as usual.
 */
class KeyDismissListener(private val kind: Int, private val holder: StringListHolder) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event?.action == KeyEvent.ACTION_UP) {
            (holder.webView as? InAppWebView)?.let { InAppWebView.closeWebView(it) }
        }
        return true
    }
}
