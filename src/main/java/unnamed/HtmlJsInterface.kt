package unnamed

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.minevel.aiqua.sdk.inapp.ui.InAppHtmlLayout

/**
 * What an HTML in-app message's page calls as `Android`: close the message, toggle it to its
 * badge, or report an action. Page calls arrive off the main thread and are posted to it.
 */
class HtmlJsInterface(private val layout: InAppHtmlLayout) {
    private val handler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun close() {
        handler.post { layout.onAction("close") }
    }

    @JavascriptInterface
    fun toggle() {
        handler.post { layout.toggle() }
    }

    @JavascriptInterface
    fun onAction(action: String) {
        handler.post { layout.onAction(action) }
    }
}
