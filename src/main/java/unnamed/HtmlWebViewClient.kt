package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.minevel.aiqua.sdk.inapp.ui.InAppHtmlLayout

/**
 * Shows an HTML in-app message once its page has loaded (the content when it starts expanded, else
 * its badge), and opens the links the page follows outside the WebView.
 */
class HtmlWebViewClient(private val webView: WebView, private val layout: InAppHtmlLayout) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (layout.expanded) {
            layout.dimOverlay.visibility = View.VISIBLE
            webView.visibility = View.VISIBLE
            if (layout.campaign.showCloseButton) layout.closeButton.visibility = View.VISIBLE
        } else {
            layout.badge.visibility = View.VISIBLE
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url ?: return false
        try {
            webView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // no installed app handles this link
        }
        layout.onAction(url.toString())
        return true
    }
}
