package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import ist.giloo.android.R;

/** View binding of the in-app web page: its title and the web view that BackKeyListener steps back in. */
public final class WebViewActivityBinding {
    public final View root;
    public final TextView title;
    public final Object webView;

    private WebViewActivityBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.toolbar);
        this.webView = root.findViewById(R.id.web_view);
    }

    public static WebViewActivityBinding inflate(LayoutInflater inflater) {
        return new WebViewActivityBinding(inflater.inflate(R.layout.activity_web_view, null, false));
    }
}
