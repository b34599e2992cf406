package unnamed

import android.webkit.JavascriptInterface
import com.minevel.aiqua.sdk.inapp.ui.InAppWebView

/**
 * What a creative-studio page calls as `MinevelSdk`: log an event (its parameters as a JSON object)
 * against the message the web view shows, and close the web view with the page's last action.
 */
class MinevelSdkBridge(private val webView: InAppWebView) {
    @JavascriptInterface
    fun logEvent(name: String, json: String?) {
        val params = LinkedHashMap<String, String?>()
        if (!json.isNullOrEmpty()) {
            try {
                val parsed = AnalyticsParams(json)
                for (key in parsed.keys()) params[key] = parsed.optString(key, null)
            } catch (e: Exception) {
                Log2.logger.error(e, "bad event parameters: %s", json)
            }
        }
        UiThread.post { webView.logEvent(name, params) }
    }

    @JavascriptInterface
    fun close(action: String?) {
        UiThread.post {
            webView.lastAction = action
            InAppWebView.closeWebView(webView)
        }
    }
}
