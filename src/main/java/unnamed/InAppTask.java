/*
 * A runnable that performs one of six actions on an in-app web view, chosen by an integer set at
 * construction, so each action can be posted as its own task. Action 0 asks the page script to
 * report the window size through the Android bridge. Action 1 logs and records a start timeout,
 * then destroys the view. Action 2 closes it. Action 3 shows the creative-studio overlay and the
 * cached web view, then tracks a display event. Action 4 sets resizeOnLayout, and any other value
 * destroys the view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.ref.Reference;

public final class InAppTask implements Runnable {
    public final int action;
    public final com.minevel.aiqua.sdk.inapp.ui.InAppWebView display;

    public InAppTask(com.minevel.aiqua.sdk.inapp.ui.InAppWebView display, int action) {
        this.action = action;
        this.display = display;
    }

    @Override
    public final void run() {
        String[] strArr = com.minevel.aiqua.sdk.inapp.ui.InAppWebView.SUPPORTED_ACTIONS;
        switch (this.action) {
            case 0:
                com.minevel.aiqua.sdk.inapp.ui.InAppWebView sizedView = this.display;
                // The script calls onWindowSize on the page's Android JavaScript interface with
                // the inner width and height; the result callback is null, so no value comes back
                // here.
                sizedView.evaluateJavascript("javascript:Android.onWindowSize(window.innerWidth, window.innerHeight);", null);
                return;
            case 1:
                com.minevel.aiqua.sdk.inapp.ui.InAppWebView inAppWebView = this.display;
                Log2 logger3 = Log2.logger;
                logger3.log("giosg start timeout: %s, %s", inAppWebView.lastAction, inAppWebView.contentListener);
                String jsUrl;
                // The failure event records lastAction as the script URL, with an empty string
                // when it is null, before the field is overwritten with the timeout reason.
                inAppWebView.logEvent("qg_inapp_failed", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("reason", "giosg_timed_out"), new kotlin.Pair("giosgJsUrl", (jsUrl = inAppWebView.lastAction) == null ? "" : jsUrl)));
                inAppWebView.lastAction = "giosg_timed_out";
                inAppWebView.destroy();
                return;
            case 2:
                com.minevel.aiqua.sdk.inapp.ui.InAppWebView.closeWebView(this.display);
                return;
            case 3:
                com.minevel.aiqua.sdk.inapp.ui.InAppWebView webView = this.display;
                WebViewCallback cb = webView.getCallback();
                // Nothing happens when no callback is attached; a non-null callback is cast to
                // StudioCallback, so a callback of any other type throws ClassCastException.
                if (cb != null) {
                    StudioCallback studioCallback = (StudioCallback) cb;
                    Log2 logger32 = Log2.logger;
                    logger32.log("onStart: %s", webView);
                    com.minevel.aiqua.sdk.inapp.ui.CreativeStudioView cs = studioCallback.studioView;
                    View view = cs.getOverlayView();
                    // getVisibility returns 0 for VISIBLE, so these checks change visibility only
                    // when the view is invisible or gone.
                    if (view != null && view.getVisibility() != 0) {
                        view.setVisibility(View.VISIBLE);
                    }
                    // The cached web view is held through a Reference that may be cleared, so both
                    // the reference and its referent are checked; focus is requested only when the
                    // campaign has an overlay.
                    Reference cachedRef = com.minevel.aiqua.sdk.inapp.ui.CreativeStudioView.cachedWebViewRef;
                    if (cachedRef != null) {
                        View webViewCached = (com.minevel.aiqua.sdk.inapp.ui.InAppWebView) cachedRef.get();
                        if (webViewCached != null) {
                            if (webViewCached.getVisibility() != 0) {
                                webViewCached.setVisibility(View.VISIBLE);
                            }
                            if (cs.getCampaign().hasOverlay) {
                                webViewCached.requestFocus();
                            }
                        }
                    }
                    // The display event is tracked only when an SDK listener is set, using the
                    // scope's activity and the message's notification id.
                    com.minevel.aiqua.sdk.InAppListener inAppListener = cs.getSdkCallback();
                    if (inAppListener != null) {
                        Scope scope = inAppListener.getScope();
                        // getClass acts as a null check and throws if the listener returns no
                        // scope.
                        scope.getClass();
                        InAppMessage2 inAppMessage2 = (InAppMessage2) scope.message;
                        logger32.log("onCreativeStudioStarted: %d", inAppMessage2.notificationId);
                        EventTracker.track((Activity) scope.activity, "qg_inapp_displayed", inAppMessage2.notificationId);
                    }
                    return;
                }
                return;
            case 4:
                this.display.resizeOnLayout = true;
                return;
            default:
                this.display.destroy();
                return;
        }
    }
}
