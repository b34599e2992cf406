/*
 * Shows a campaign's creative-studio content in a web view that is shared between instances
 * through a weak reference and reused when the same notification and studio come back. The
 * constructor reuses, replaces or creates that web view and rebinds its context and callback. It
 * adds an optional dimming overlay and, for new content, loads a small HTML page that pulls in the
 * studio script while a start task is posted for 10 seconds later. While attached, a window-insets
 * listener on the root view shrinks the web view above the keyboard; detaching removes that
 * listener and drops any full-screen custom view.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.minevel.aiqua.sdk.InAppListener
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.math.abs
import unnamed.FragmentClickListener
import unnamed.InAppMessage2
import unnamed.KeyDismissListener
import unnamed.Logger2
import unnamed.UiThread
import unnamed.StringListHolder
import unnamed.StudioCallback

@SuppressLint("ViewConstructor")
class CreativeStudioView(
    context: Context,
    url: String,
    val campaign: InAppMessage2,
    val sdkCallback: InAppListener,
) : FrameLayout(context) {
    companion object {
        /**
         * Process-wide slot for the one reusable web view; the weak reference lets it be collected
         * once no view holds it, after which the next instance builds a new one.
         */
        @JvmField var cachedWebViewRef: WeakReference<InAppWebView>? = null

        /** The shared web view's weak reference, for the Java listeners that read it. */
        @JvmStatic
        fun cachedWebView(): WeakReference<InAppWebView>? = cachedWebViewRef

        /**
         * Fits the shared web view into the space above the keyboard: root height 2400 minus
         * status 80 and navigation 120 gives 2200, and a 900 px keyboard leaves 1300 for the web
         * view. If the keyboard would take all of that, the height is left as is; when the
         * keyboard is hidden it returns to MATCH_PARENT. The insets are then handed to the root
         * view, or returned unchanged without one.
         */
        fun applyWindowInsets(studioView: CreativeStudioView, view: View, insets: WindowInsets): WindowInsets {
            val webView = cachedWebViewRef?.get()
            if (webView != null) {
                if (insets.isVisible(WindowInsets.Type.ime())) {
                    val imeInsets = insets.getInsets(WindowInsets.Type.ime())
                    // Each bar height is the gap between bottom and top insets, taken as a
                    // positive number.
                    val imeHeight = abs(imeInsets.bottom - imeInsets.top)
                    val statusHeight = if (insets.isVisible(WindowInsets.Type.statusBars())) {
                        val statusInsets = insets.getInsets(WindowInsets.Type.statusBars())
                        abs(statusInsets.bottom - statusInsets.top)
                    } else {
                        0
                    }
                    val navigationHeight = if (insets.isVisible(WindowInsets.Type.navigationBars())) {
                        val navigationInsets = insets.getInsets(WindowInsets.Type.navigationBars())
                        abs(navigationInsets.bottom - navigationInsets.top)
                    } else {
                        0
                    }
                    val viewHeight = studioView.rootView.measuredHeight - statusHeight - navigationHeight
                    if (viewHeight > imeHeight) {
                        val layoutParams = webView.layoutParams
                        Logger2.instance.debug("ime visible: %d, %d, %d, %d", viewHeight, statusHeight, navigationHeight, imeHeight)
                        layoutParams.height = viewHeight - imeHeight
                        webView.layoutParams = layoutParams
                    } else {
                        Logger2.instance.debug("ime visible (not enough space): %d, %d, %d, %d", viewHeight, statusHeight, navigationHeight, imeHeight)
                    }
                } else {
                    Logger2.instance.debug("ime invisible")
                    val layoutParams = webView.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    webView.layoutParams = layoutParams
                }
            }
            return studioView.rootView?.onApplyWindowInsets(insets) ?: insets
        }
    }

    var overlayView: View? = null
    /**
     * Set from outside; on detach the view is removed from its parent and the callback told it was
     * hidden.
     */
    var customView: View? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null

    init {
        val hasOverlay = campaign.hasOverlay
        val notificationId = campaign.notificationId
        val callback = StudioCallback(this)
        val studio = campaign.creativeStudio
        if (studio != null) {
            val version = studio.version
            var loaded = false
            val holder = StringListHolder()

            // Reuse needs the same notificationId and a studio equal to the stored one; otherwise
            // the old web view is destroyed and replaced. A reused view is first taken out of its
            // old parent, since a view can have only one parent.
            val cached = cachedWebViewRef?.get()
            holder.webView = cached
            if (cached == null) {
                Logger2.instance.debug("init (new): %s, %s, %s, %s", url, campaign, sdkCallback, context)
                // Built on the application context inside a MutableContextWrapper so its base
                // context can be switched to each new host further down.
                holder.webView = InAppWebView(MutableContextWrapper(context.applicationContext))
                cachedWebViewRef = WeakReference(holder.webView as InAppWebView)
            } else {
                (cached.parent as? ViewGroup)?.removeView(cached)
                if (notificationId == cached.notificationId && studio == cached.contentListener) {
                    Logger2.instance.debug("init (reuse): %s, %s, %s, %s", url, campaign, sdkCallback, context)
                } else {
                    Logger2.instance.debug("init (remove and new): %s, %s, %s, %s", url, campaign, sdkCallback, context)
                    cached.destroy()
                    holder.webView = InAppWebView(MutableContextWrapper(context.applicationContext))
                    cachedWebViewRef = WeakReference(holder.webView as InAppWebView)
                }
            }

            val webView = holder.webView as InAppWebView
            webView.setFocusable(true)
            webView.setFocusableInTouchMode(true)
            webView.callback = callback
            (webView.context as? MutableContextWrapper)?.setBaseContext(context)
            if (hasOverlay) {
                webView.hasOverlay = true
                val overlay = View(context)
                // Half-transparent black layer, added before the web view so the web view draws on
                // top of it.
                overlay.setBackgroundColor(Color.argb(128, 0, 0, 0))
                overlay.setOnClickListener(FragmentClickListener(2))
                webView.setOnKeyListener(KeyDismissListener(3, holder))
                overlayView = overlay
                addView(overlay)
            } else {
                webView.hasOverlay = false
                (overlayView?.parent as? ViewGroup)?.removeView(overlayView)
                overlayView = null
                // Without an overlay the shared view loses focus and its key listener, undoing
                // what an earlier overlay campaign set on it.
                webView.clearFocus()
                webView.setOnKeyListener(null)
            }
            addView(webView)

            val startTask = webView.startTask
            // Loads only when the shared view holds other content; matching content keeps the page
            // already loaded.
            if (notificationId != webView.notificationId || studio != webView.contentListener) {
                val uri = try {
                    Uri.parse(url)
                } catch (e: Throwable) {
                    Logger2.instance.error(e, "load but invalid host: %s, %s, %s", webView.notificationId, webView.contentListener, url)
                    null
                }
                if (uri != null) {
                    webView.uri = uri
                    val handler = UiThread
                    // Pending tasks from an earlier load are removed before startTask is posted
                    // again, so only one is queued.
                    handler.removeCallbacks(webView.windowSizeTask)
                    handler.removeCallbacks(startTask)
                    val host = if (url.startsWith("https://")) {
                        url
                    } else if (url.startsWith("http://")) {
                        url.replace("http://", "https://")
                    } else {
                        "https://$url"
                    }
                    // URLEncoder writes spaces as + and escapes !'()~; these replacements give
                    // encodeURIComponent-style output, e.g. version 1.0 (beta) becomes
                    // 1.0%20(beta).
                    val creativeVersion = URLEncoder.encode(version, StandardCharsets.UTF_8.name())
                        .replace("+", "%20")
                        .replace("%21", "!")
                        .replace("%27", "'")
                        .replace("%28", "(")
                        .replace("%29", ")")
                        .replace("%7E", "~")
                    Logger2.instance.debug("load: %s, %s, %s -> %s, %s -> %s", notificationId, studio, url, host, version, creativeVersion)
                    // Storing the notification and studio here is what lets a later instance
                    // detect matching content and skip the reload.
                    webView.notificationId = notificationId
                    webView.contentListener = studio
                    webView.campaignId = null
                    webView.lastAction = host
                    // startTask runs after 10 s unless a later load removes it first.
                    handler.postDelayed(startTask, 10000L)
                    // The page defines script hooks that forward interaction events and element
                    // bounds to the Android bridge object, then loads the studio script; the host,
                    // interaction id and encoded version placeholders are filled in below.
                    val data = """<!--CreativeStudio-->
<!DOCTYPE html>
<html>
<head>
    <meta name="viewport" content="width=device-width, initial-scale=1 maximum-scale=1 user-scalable=no">
</head>
<body>
    <script>
        window.onGiosgInteractionEvent = (event) => {
            return new Promise((resolve, reject) => {
                Android.onGiosgInteractionEvent(JSON.stringify(event));
                resolve();
            });
        };
        Android.setVisibleElementsBoundingBox = function(event) {
            console.log("setVisibleElementsBoundingBox", JSON.stringify(event));
            Android.onElementLayoutChanged(
                event.id, event.isVisible, event.x, event.y, event.width, event.height
            );
        }
    </script>
    <script src="<host>/id/<interactionId>/live.js?aiq_v=<version>"></script>
</body>
</html>""".replace("<host>", host).replace("<interactionId>", studio.interactionId).replace("<version>", creativeVersion)

                    // Using host as the base URL gives the inline page that origin when it loads
                    // the script.
                    webView.loadDataWithBaseURL(host, data, "text/html; charset=utf-8", "UTF-8", null)
                    loaded = true
                    // A fresh load leaves both the web view and the overlay hidden.
                    overlayView?.visibility = INVISIBLE
                    webView.visibility = INVISIBLE
                }
            } else {
                Logger2.instance.debug("load but loaded: %s, %s, %s", webView.notificationId, webView.contentListener, url)
            }
            // On reuse the overlay follows the web view's current visibility, and focus is
            // requested only when the content is already showing.
            if (!loaded && hasOverlay) {
                overlayView?.visibility = webView.visibility
                if (webView.visibility == VISIBLE) {
                    webView.requestFocus()
                }
            }
        } else {
            Logger2.instance.debug("init but no creative studio: %s, %s, %s", url, campaign, sdkCallback)
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // WindowInsets.Type exists only from Android 11 (API 30), so the listener is set only
            // there.
            rootView?.setOnApplyWindowInsetsListener { v, insets ->
                applyWindowInsets(this, v, insets)
            }
        }
    }

    public override fun onDetachedFromWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rootView?.setOnApplyWindowInsetsListener(null)
        }
        super.onDetachedFromWindow()
        // A custom view still inside a parent is removed and its callback notified; both
        // references are cleared either way.
        customView?.let { view ->
            (view.parent as? ViewGroup)?.let { vg ->
                Logger2.instance.debug("detached and remove custom view")
                vg.removeView(view)
                customViewCallback?.onCustomViewHidden()
            }
        }
        customView = null
        customViewCallback = null
    }
}
