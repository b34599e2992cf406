package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page inside the login and settings screens (terms, privacy policy, help): loads the page
 * given under "url" in its arguments; links inside the page stay in it.
 */
public class WebViewFragment extends ParentHolder {
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        Bundle arguments = getArguments();
        String url = arguments != null ? arguments.getString("url") : null;
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
