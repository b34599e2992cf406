/*
 * Carries messages between a WebView page and the aiDeal handler in both directions. The page
 * calls conversion, emit and page with JSON text, and each method parses it, checks the required
 * fields and passes the data to aiDeal, logging and dropping bad or incomplete input.
 * dispatchSocketEvent goes the other way: it builds a JavaScript dispatch expression and posts it
 * to the web view.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.minevel.AiDeal;

import java.util.Objects;

/** JavaScript interface that forwards web page messages to {@link AiDeal}. */
public final class WebViewBridge {

    /**
     * Every accepted message is handed to this handler, and the methods call it without a null
     * check.
     */
    public AiDeal aiDeal;

    /**
     * When null, dispatchSocketEvent builds its expression but drops it.
     */
    public WebView webView;

    public final void dispatchSocketEvent(AnalyticsParams params, String event) {
        String data;
        if (params != null) {
            String text = params.toString();
            StringBuilder builder = new StringBuilder();
            // Escapes backslash, newline and both quote kinds so the text fits inside the
            // single-quoted JavaScript string below; e.g. it's becomes it\'s.
            for (char c : text.toCharArray()) {
                if (c == '\\') {
                    builder.append("\\\\");
                } else if (c == '\n') {
                    builder.append("\\n");
                } else if (c == '\'') {
                    builder.append("\\'");
                } else if (c == '"') {
                    builder.append("\\\"");
                } else {
                    builder.append(c);
                }
            }
            data = builder.toString();
        } else {
            // A null params leaves data null, which string concatenation turns into the text null
            // inside the quotes.
            data = null;
        }
        final String expression = "__zc.socket.dispatch('" + event + "', '" + data + "')";
        View view = webView;
        if (view != null) {
            // View.post runs the task on the UI thread, so this method may be called from any
            // thread.
            view.post(
                    new TaskRunnable2(
                            2,
                            this,
                            expression));
        }
    }

    @JavascriptInterface
    public final void conversion(String conversion) {
        if (conversion == null) {
            Log.w("AiDeal", "Conversion data is null");
            return;
        }

        try {
            AnalyticsParams params = new AnalyticsParams(conversion);
            String data = params.optString("data", "");
            // Only a non-empty data field is forwarded; a message without one is silently ignored.
            if (data != null && data.length() != 0) {
                aiDeal.onConversion(params.optString("data", ""));
            }
        } catch (Exception exc) {
            Log2.INSTANCE.error("AiDeal", exc.getMessage());
        }
    }

    @JavascriptInterface
    public final void emit(String emit) {
        if (emit == null) {
            Log.w("AiDeal", "Emit data is null");
            return;
        }

        // Stays null unless every field was read, which is how any failure below skips the onEmit
        // call.
        kotlin.Triple data = null;

        try {
            AnalyticsParams params = new AnalyticsParams(emit);

            String id = params.optString("id", null);
            String event = params.getString("event");

            String payload = params.optString("data", "");
            // Unparsable data is passed on as the raw string.
            Object object = payload;
            // The payload is tried first as a JSON object and then as an array; an empty payload
            // becomes null.
            if (payload != null && payload.length() != 0) {
                try {
                    object = new AnalyticsParams(payload);
                } catch (EventParamException ignored) {
                    try {
                        object = new JsonArray(payload);
                    } catch (EventParamException ignored_) {
                    }
                }
            } else {
                object = null;
            }
            // requireNonNull turns a missing event into an exception caught below, so a null event
            // never reaches onEmit.
            data = new kotlin.Triple(id, Objects.requireNonNull(event), object);
        } catch (Exception exc) {
            Log2.INSTANCE.error("AiDeal", exc.getMessage());
        }

        if (data == null) {
            return;
        }

        final Object obj_ = data.getThird();
        final String event_ = (String) data.getSecond();
        final String id_ = (String) data.getFirst();

        // A reply callback is created only when the page sent an id; without an id, aiDeal gets
        // null.
        if (id_ != null) {
            aiDeal.onEmit(event_, obj_, new ActionCallback(this, 1, data));
        } else {
            aiDeal.onEmit(event_, obj_, null);
        }
    }

    @JavascriptInterface
    public final void page(String page) {
        if (page == null) {
            Log.w("AiDeal", "Page data is null");
            return;
        }

        try {
            final AnalyticsParams params = new AnalyticsParams(page);

            final String id = params.optString("id", "");
            if (id == null || id.length() == 0) {
                Log.w("AiDeal", "Page data id is null or empty");
                return;
            }

            final String data = params.optString("data", "");
            if (data == null || data.length() == 0) {
                Log.w("AiDeal", "Page init data is null");
                return;
            }

            // Both id and data must be non-empty, and the callback receives the whole parsed
            // params, id included.
            aiDeal.onPage(
                    params.optString("data", "")
                    , new ActionCallback(this, 2, params)
            );
        } catch (Exception exc) {
            Log2.INSTANCE.error("AiDeal", exc.getMessage());
        }
    }
}
