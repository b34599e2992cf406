package unnamed

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.minevel.aiqua.sdk.inapp.ui.InAppMessageView

/**
 * What a bundled in-app layout page calls as `Android`: expand or collapse the message, or report
 * a button's action. Page calls arrive off the main thread and are posted to it.
 */
class JsBridge(private val view: InAppMessageView) {
    private val handler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun toggle() {
        handler.post { view.toggleExpanded(true) }
    }

    @JavascriptInterface
    fun onAction(action: String?) {
        handler.post { view.onAction(action) }
    }
}
