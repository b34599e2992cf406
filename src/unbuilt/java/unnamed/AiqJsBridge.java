/*
 * Exposes methods to JavaScript in a WebView and answers by evaluating script in that same
 * WebView. Each call from the page arrives as JSON text, is parsed into AnalyticsParams and is
 * forwarded to the AiqSdk singleton for the stored context. Request-style calls carry a reqId and
 * are answered by calling aiqMobileSdk resolve or reject functions with that id. Every string
 * spliced into those scripts passes through templateText first, so it stays inside a JavaScript
 * template literal. Parse errors are only logged for one-way calls, and are turned into reject
 * calls for requests.
 */
package unnamed;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class AiqJsBridge {
    public final Context context;
    public final WebView webView;

    public AiqJsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /**
     * JavascriptInterface methods run on a background thread, while WebView methods must run on
     * its own thread. So the script is posted to the WebView rather than run here, wrapped in a
     * DispatchRunnable built with code 21.
     */
    public final void evaluateScript(String script) {
        this.webView.post(new DispatchRunnable(21, this, script, false));
    }

    /**
     * Escapes text for a JavaScript template literal. A backslash is doubled, and a backtick or
     * dollar sign gets a backslash in front, so a`b${x} becomes a\`b\${x} and can neither close
     * the literal nor start an interpolation. A carriage return becomes the two characters \r. A
     * null value becomes the text null through String.valueOf.
     */
    private static String templateText(String value) {
        String text = String.valueOf(value);
        StringBuilder builder = new StringBuilder(text.length() + 16);
        for(int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            switch(c) {
                case '\\': builder.append("\\\\"); break;
                case '`': builder.append("\\`"); break;
                case '$': builder.append("\\$"); break;
                case '\r': builder.append("\\r"); break;
                default: builder.append(c);
            }
        }

        return builder.toString();
    }

    @JavascriptInterface
    public String getPlatform() {
        return "android";
    }

    @JavascriptInterface
    public String getVersion() {
        return "7.26.0";
    }

    @JavascriptInterface
    public void logEvent(String json) {
        // An EventParamException here is only logged, so the page gets no reply to a logEvent
        // call.
        try {
            AnalyticsParams params = new AnalyticsParams(json);
            String eventName = params.getString("eventName");
            AnalyticsParams parameters = params.optObject("parameters");
            AiqSdk sdk = AiqSdk.getInstance(this.context);
            if(params.values.containsKey("")) {
                sdk.logEvent(eventName, parameters, params.optValue(""));
            }

            else {
                sdk.logEvent(eventName, parameters, null);
            }
        }
        catch(EventParamException e) {
            Log2.INSTANCE.e(e, "Log event exception", new Object[0]);
        }
    }

    @JavascriptInterface
    public void nativeEcho(String reqId, String jsonParams) {
        try {
            // Parsing only validates the payload before it is echoed back.
            new AnalyticsParams(jsonParams);
            // On success the reply carries the original JSON text unchanged, not a re-serialised
            // copy.
            this.evaluateScript("aiqMobileSdk.resolveEcho(`" + templateText(reqId) + "`, `" + templateText(jsonParams) + "`);");
        }
        catch(EventParamException e) {
            this.evaluateScript("aiqMobileSdk.rejectEcho(`" + templateText(reqId) + "`, `" + templateText(e.getMessage()) + "`);");
        }
    }

    @JavascriptInterface
    public void nativeGetRecommendationByScenario(String reqId, String jsonParams) {
        String scenarioId;
        String productId;
        AiqSdk sdk;
        try {
            AnalyticsParams params = new AnalyticsParams(jsonParams);
            scenarioId = params.getString("scenarioId");
            productId = ParamUtils.optString(params, "productId");
            AnalyticsParams filter = params.optObject("filter");
            // The num field is optional: any failure while reading it leaves count at 0.
            int count = 0;
            try {
                count = params.getInt("num");
            }
            catch(Exception ignored) {
            }

            String userId = ParamUtils.optString(params, "user_id");
            // The request holds only the fields that are present: filter when given, num_items
            // when count is above zero, and user_id when it is non-empty. For example
            // {scenarioId:"s", num:5} produces {num_items:5}.
            AnalyticsParams request = new AnalyticsParams();
            if(filter != null) {
                request.put("filter", filter);
            }

            if(count > 0) {
                request.putInt(count, "num_items");
            }

            if(WebSdkUtils.isNonEmpty(userId)) {
                request.put("user_id", userId);
            }

            sdk = AiqSdk.getInstance(this.context);
            // The Renderer, built with code 27 and reqId, receives the outcome later. On success
            // this method sends no reply itself.
            sdk.fetchRecommendation(scenarioId, productId, request, new Renderer(this, 27, reqId));
        }
        catch(EventParamException e) {
            // Only parse or lookup failures raised before the fetch starts reach this reject call,
            // which carries the exception message.
            this.evaluateScript("aiqMobileSdk.rejectGetRecommendationByScenario(`" + templateText(reqId) + "`, `" + templateText(e.getMessage()) + "`);");
        }
    }

    @JavascriptInterface
    public void setCustomKey(String json) {
        try {
            AnalyticsParams params = new AnalyticsParams(json);
            String key = params.getString("key");
            // The value is passed on exactly as params.get returns it; there is no type check at
            // this point.
            AiqSdk.getInstance(this.context).setUserProperty(key, params.get("value"));
        }
        catch(EventParamException e) {
            Log2.INSTANCE.e(e, "Set custom key exception", new Object[0]);
        }
    }
}
