package ist.giloo.android.ui.setting.qrscanner;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.WebViewActivityBinding;

/**
 * The in-app web page that links, scanned codes and notes open: shows the page at EXTRA_URL under
 * the title EXTRA_TITLE; the back key steps back in the page's history first.
 */
public class WebViewActivity extends AppCompatActivity {
    public static final String TAG = "WebViewActivity";
    public static final String EXTRA_TITLE = "WEBVIEW_TITLE";
    public static final String EXTRA_URL = "WEBVIEW_URL";

    public WebViewActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = (WebView) binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Links inside the page stay in this screen.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        WebView webView = (WebView) binding.webView;
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
