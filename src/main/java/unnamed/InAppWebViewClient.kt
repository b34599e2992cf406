package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.minevel.aiqua.sdk.inapp.ui.InAppMessageView
import com.minevel.aiqua.sdk.inapp.ui.InAppWebView

/**
 * The WebView client of the in-app views, two roles by `kind`: 0 an InAppMessageView's bundled
 * layout page (shows the message once loaded; a followed link opens in the browser where the message
 * allows it, and is reported as the action), 1 a creative-studio InAppWebView (keeps the loaded
 * address and opens followed links in the app that handles them).
 */
class InAppWebViewClient private constructor(
    private val kind: Int,
    private val messageView: InAppMessageView?,
    private val webView: InAppWebView?,
    private val context: Context?,
    private val openExternally: Boolean,
) : WebViewClient() {
    constructor(view: InAppMessageView, openExternally: Boolean) : this(0, view, null, null, openExternally)

    constructor(view: InAppWebView, context: Context) : this(1, null, view, context, true)

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        when (kind) {
            0 -> messageView?.let { if (it.expanded && it.webView.visibility == android.view.View.GONE) { it.expanded = false; it.toggleExpanded(false) } else if (!it.expanded) it.badge.visibility = android.view.View.VISIBLE }
            else -> webView?.uri = url?.let { Uri.parse(it) }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url ?: return false
        if (!openExternally) {
            messageView?.onAction(url.toString())
            return true
        }
        val ctx = context ?: view?.context ?: return false
        try {
            ctx.startActivity(Intent(Intent.ACTION_VIEW, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // no installed app handles this link
        }
        messageView?.onAction(url.toString())
        return true
    }
}
