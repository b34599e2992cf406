package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView

/** A page's way to open a link of an in-app message outside the WebView, in the app that handles it. */
class NativeBridge(private val context: Context, private val webView: WebView) {
    @JavascriptInterface
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        webView.post { context.startActivity(intent) }
    }
}
