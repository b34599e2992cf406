package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * Runnable posted by several callers; {@code kind} picks its role: 13-15 and the event-name form
 * act on an aideal Modal (copy its code, show it once loaded, close it, send a campaign event),
 * 22 fetches the analytics events, 23 shows an in-app web view after its content changed view,
 * 25 is the empty ready callback of a surface sync group. {@code context} is the target view's.
 */
public final class ViewAction implements Runnable {
    public final int kind;
    public final Object target;
    public final String eventName;
    public final Context context;

    public ViewAction(int kind) {
        this.kind = kind;
        this.target = null;
        this.eventName = null;
        this.context = null;
    }

    public ViewAction(View target, int kind) {
        this.kind = kind;
        this.target = target;
        this.eventName = null;
        this.context = target.getContext();
    }

    /** The campaign-event form of a Modal (kind 16). */
    public ViewAction(com.minevel.aideal.view.Modal modal, String eventName) {
        this.kind = 16;
        this.target = modal;
        this.eventName = eventName;
        this.context = modal.getContext();
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13: {
                // The page keeps the offer code in an element with id "code"; it goes to the
                // clipboard.
                final com.minevel.aideal.view.Modal modal = (com.minevel.aideal.view.Modal) this.target;
                modal.evaluateJavascript("(function(){var e=document.getElementById('code');return e?e.innerText:'';})()", value -> {
                    String code = value == null ? "" : value.replaceAll("^\"|\"$", "");
                    ClipboardManager clipboard = (ClipboardManager) modal.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText("code", code));
                    }
                });
                return;
            }
            case 14:
                ((View) this.target).setVisibility(View.VISIBLE);
                return;
            case 15:
                ((View) this.target).setVisibility(View.GONE);
                return;
            case 16:
                com.minevel.AiDeal.getInstance().onEmit(this.eventName, null, null);
                return;
            case 22:
                AnalyticsInitializer.isInitialized.set(true);
                AnalyticsInitializer.INSTANCE.fetchEvents();
                return;
            case 23: {
                com.minevel.aiqua.sdk.inapp.ui.InAppWebView webView = (com.minevel.aiqua.sdk.inapp.ui.InAppWebView) this.target;
                // The content changed its view: the web view is shown and takes focus when it has
                // an overlay.
                if (webView.getVisibility() != View.VISIBLE) {
                    webView.setVisibility(View.VISIBLE);
                }
                if (webView.getHasOverlay()) {
                    webView.requestFocus();
                }
                return;
            }
            default:
                // Kind 25: the ready callback of SurfaceSyncHelper's sync group, whose hook is
                // empty.
                return;
        }
    }
}
