package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A reading shown as a web page: loads the page given under "url" in its arguments; the back
 * key goes back inside the page while it can (BackKeyListener kind 1).
 */
public final class ReaderFragment extends ParentHolder {
    public WebViewActivityBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WebViewActivityBinding.inflate(inflater);
        WebView webView = (WebView) binding.webView;
        webView.setWebViewClient(new WebViewClient());
        webView.setFocusableInTouchMode(true);
        webView.setOnKeyListener(new BackKeyListener(1, this));
        String url = getArguments() != null ? getArguments().getString("url") : null;
        if (url != null) {
            webView.loadUrl(url);
        }
        return binding.root;
    }
}
