package unnamed

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import com.minevel.aiqua.sdk.inapp.ui.CreativeStudioView
import com.minevel.aiqua.sdk.inapp.ui.InAppWebView

/**
 * The chrome client of a creative-studio web view (kind 1): a page's full-screen view (a video)
 * is shown over the CreativeStudioView that holds the web view, and taken down when the page ends
 * it; console messages go to the SDK's log.
 */
class InAppChromeClient(private val webView: InAppWebView, private val kind: Int) : WebChromeClient() {
    private fun studioView(): CreativeStudioView? = (webView.callback as? StudioCallback)?.studioView

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        val studio = studioView()
        if (view == null || studio == null) {
            callback?.onCustomViewHidden()
            return
        }
        studio.customView = view
        studio.customViewCallback = callback
        studio.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onHideCustomView() {
        val studio = studioView() ?: return
        studio.customView?.let { studio.removeView(it) }
        studio.customViewCallback?.onCustomViewHidden()
        studio.customView = null
        studio.customViewCallback = null
    }

    override fun onConsoleMessage(consoleMessage: android.webkit.ConsoleMessage?): Boolean {
        Log2.logger.debug("console: %s", consoleMessage?.message())
        return true
    }
}
