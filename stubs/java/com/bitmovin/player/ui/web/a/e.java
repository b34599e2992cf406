// Stand-in for a piece of the video player SDK's web UI (not served): the UI's web view, into
// which a script is evaluated on the main thread (TaskRunnable2's default kind posts it).
package com.bitmovin.player.ui.web.a;

import android.webkit.WebView;

public final class e {
    public WebView a;

    public e(WebView webView) {
        this.a = webView;
    }

    public static void p(e ui, String script) {
        if (ui.a != null) {
            ui.a.evaluateJavascript(script, null);
        }
    }
}
