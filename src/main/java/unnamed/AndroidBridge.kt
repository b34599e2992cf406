package unnamed

import android.graphics.RectF
import android.webkit.JavascriptInterface
import com.minevel.aiqua.sdk.inapp.ui.InAppWebView

/**
 * What a creative-studio page calls as `Android` (see the page that CreativeStudioView loads): its
 * interaction events (start, change of view, a lead form sent), the boxes of its visible elements,
 * which become the web view's touch areas, and its window size, against which those boxes are read.
 */
class AndroidBridge(private val webView: InAppWebView) {
    @JavascriptInterface
    fun onGiosgInteractionEvent(json: String) {
        val params = try {
            AnalyticsParams(json)
        } catch (e: Exception) {
            Log2.logger.error(e, "bad interaction event: %s", json)
            return
        }
        when (params.optString("type", "")) {
            "start" -> InAppWebView.onGiosgStart(webView, params)
            "changeView" -> InAppWebView.onGiosgChangeView(webView, params)
            "form" -> InAppWebView.onGiosgForm(webView, params)
            else -> Log2.logger.debug("interaction event: %s", json)
        }
    }

    @JavascriptInterface
    fun onElementLayoutChanged(id: String, isVisible: Boolean, x: Float, y: Float, width: Float, height: Float) {
        UiThread.post {
            if (isVisible) {
                webView.touchAreas[id] = RectF(x, y, x + width, y + height)
            } else {
                webView.touchAreas.remove(id)
            }
        }
    }

    @JavascriptInterface
    fun onWindowSize(width: Int, height: Int) {
        UiThread.post {
            webView.contentWidth = width
            webView.contentHeight = height
        }
    }
}
