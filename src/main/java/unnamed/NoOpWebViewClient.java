/*
 * A WebViewClient whose page-started and page-finished callbacks do nothing. Its URL-loading hook
 * always returns false, so the WebView itself loads each navigation instead of handing it to the
 * app.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoOpWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView webView, String url) {
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap icon) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }
}
