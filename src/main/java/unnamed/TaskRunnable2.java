/*
 * Runnable that carries one of several small jobs. The integer variant picks the job, and run
 * casts the untyped target and argument to whatever that job needs. Variants 0 to 5 cover metric
 * reporting, view tagging, running a script in a web view, running a tracked queued task,
 * reporting a fatal error and handling an in-app click. Any other value goes to an external static
 * handler. The two constructors take their parameters in different orders, so a caller must match
 * the order of the constructor it calls.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import java.util.Base64;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 5 have their own case, and every other value falls to
     * the default case.
     */
    public final int variant;
    public final Object target;
    public final Object argument;

    public TaskRunnable2(int i, Object obj, String str) {
        this.variant = i;
        this.target = obj;
        this.argument = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        switch (this.variant) {
            case 0:
                // Passes the argument and target strings to the metric reporter with an empty
                // value array. The getClass call throws first if the target is null.
                String str = (String) this.argument;
                String str2 = (String) this.target;
                str2.getClass();
                HashSet hashSet = MetricRegistry.keys;
                MetricReporter.report(str, str2, new float[0]);
                return;
            case 1:
                ViewTagConfig tagConfig = (ViewTagConfig) this.argument;
                View[] viewArr = (View[]) this.target;
                // A key of -1 turns off that step. When the time key is set, every view gets the
                // current System.nanoTime under it. When the clear key is set, every view has that
                // tag reset to null.
                int i2 = tagConfig.timeTagKey;
                if (i2 != -1) {
                    for (View view : viewArr) {
                        view.setTag(i2, Long.valueOf(System.nanoTime()));
                    }
                }
                if (tagConfig.clearTagKey != -1) {
                    int length = viewArr.length;
                    while (i < length) {
                        viewArr[i].setTag(tagConfig.clearTagKey, null);
                        i++;
                    }
                    return;
                }
                return;
            case 2:
                WebViewBridge webViewBridge = (WebViewBridge) this.target;
                String js = (String) this.argument;
                WebView webView = webViewBridge.webView;
                if (webView != null) {
                    // The script is Base64-encoded here and decoded in the page with atob, so
                    // quotes, backslashes or line breaks in it cannot end the javascript: URL's
                    // string literal early. Nothing runs once the bridge has no web view.
                    Base64.Encoder encoder = Base64.getEncoder();
                    byte[] bytes = js.getBytes(CharsetConstants.DEFAULT);
                    bytes.getClass();
                    String encoded = encoder.encodeToString(bytes);
                    encoded.getClass();
                    webView.loadUrl("javascript: eval(atob('" + encoded + "'))");
                    return;
                }
                return;
            case 3:
                QueuedTask queuedTask = (QueuedTask) this.argument;
                TaskTracker taskTracker = (TaskTracker) this.target;
                // The finally block reports the task to the tracker whether the runnable returns
                // or throws.
                try {
                    ((Runnable) queuedTask.runnable).run();
                    return;
                } finally {
                    taskTracker.complete(queuedTask);
                }
            case 4:
                CrashHandler handler = (CrashHandler) this.argument;
                Throwable error = (Throwable) this.target;
                Context context = handler.context;
                // Fails fast on a null context and logs the error. It then creates the SDK
                // singleton if none exists yet and launches the crash report on the default
                // coroutine dispatcher instead of this thread.
                context.getClass();
                Log2.INSTANCE.error(error, "fatal error");
                if (MinevelSdk.instance == null) {
                    MinevelSdk.getInstance(context);
                }
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                CoroutineLauncher.launch(CoroutineScopes.create(dispatcher), null, new CrashReportTask(context, error, null, 7), 3);
                return;
            case 5:
                AnalyticsParams payload = (AnalyticsParams) this.argument;
                com.minevel.aiqua.sdk.inapp.ui.InAppWebView inAppView = (com.minevel.aiqua.sdk.inapp.ui.InAppWebView) this.target;
                String[] strArr = com.minevel.aiqua.sdk.inapp.ui.InAppWebView.SUPPORTED_ACTIONS;
                try {
                    // Walks urlActions in order and handles only the first action whose lowercased
                    // type is in SUPPORTED_ACTIONS and whose targetUrl is non-empty and parses. An
                    // action with an empty targetUrl is skipped even when its type matches.
                    JsonArray actions = payload.optArray("urlActions");
                    if (actions != null) {
                        ArrayList items = actions.items;
                        if (items.size() > 0) {
                            int size = items.size();
                            for (int index = 0; index < size; index++) {
                                AnalyticsParams action = actions.optObject(index);
                                String type;
                                String lowerCase;
                                if (action != null && (type = action.optString("type", "")) != null) {
                                    lowerCase = type.toLowerCase(Locale.ROOT);
                                } else {
                                    lowerCase = null;
                                }
                                Uri parse;
                                if (action != null) {
                                    try {
                                        String url = action.optString("targetUrl", "");
                                        parse = url == null || url.length() == 0 ? null : Uri.parse(url);
                                    } catch (Throwable th) {
                                        Log2.INSTANCE.error(th, "parse target url failed: %s", action);
                                        parse = null;
                                    }
                                } else {
                                    parse = null;
                                }
                                // Handling saves the click time and logs the inapp-clicked event
                                // with the payload's elementLabel, then returns. If handling
                                // throws, the error is logged and the loop tries the next action.
                                if (parse != null && ArrayLookup.contains(lowerCase, com.minevel.aiqua.sdk.inapp.ui.InAppWebView.SUPPORTED_ACTIONS)) {
                                    Log2.INSTANCE.debug("giosg click: %d, %s, %s, %s", inAppView.notificationId, parse, action, payload);
                                    try {
                                        SdkUtils.saveLastClickTime(inAppView.getContext(), inAppView.notificationId);
                                        Map singletonMap = Collections.singletonMap("callToActionText", payload.optString("elementLabel", ""));
                                        singletonMap.getClass();
                                        inAppView.logEvent("qg_inapp_clicked", singletonMap);
                                        return;
                                    } catch (Throwable th) {
                                        Log2.INSTANCE.error(th, "handle url override failed: %s", parse);
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable th2) {
                    Log2.INSTANCE.error(th2, "handle click event failed: %s", payload);
                }
                // Reached when there is no urlActions array, no action qualifies, every handling
                // attempt threw, or the walk itself threw.
                Log2.INSTANCE.debug("giosg click (not handle): %s", payload);
                return;
            default:
                // Hands the target and the string argument to a static method of the target's
                // class.
                com.bitmovin.player.ui.web.a.e.p((com.bitmovin.player.ui.web.a.e) this.target, (String) this.argument);
                return;
        }
    }

    /**
     * Sets the same fields as the first constructor, but takes the argument first and the target
     * last.
     */
    public TaskRunnable2(Object obj, int i, Object obj2) {
        this.variant = i;
        this.argument = obj;
        this.target = obj2;
    }
}
