/*
 * WebView that presents in-app creative content with JavaScript, DOM storage and two script
 * bridges, and passes touches through only where they land in a rectangle from touchAreas, unless
 * hasOverlay is set. Companion handlers react to content events: closing removes the view and, for
 * the currently cached view, reports lastAction to the SDK callback; start and change-view events
 * reschedule the window-size task and post UI work when a callback exists; the form event records
 * lead user properties. Teardown is split: destroy() only marks the view and posts a task, while
 * WebView.destroy() runs through closeWebView.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import unnamed.AnalyticsParams
import unnamed.AndroidBridge
import unnamed.MinevelSdk
import unnamed.MinevelSdkBridge
import unnamed.CreativeStudio
import unnamed.InAppChromeClient
import unnamed.StudioCallback
import unnamed.WebViewCallback
import unnamed.InAppWebViewClient
import unnamed.Log2
import unnamed.SdkUtils
import unnamed.UiThread
import unnamed.ViewAction
import unnamed.InAppTask

class InAppWebView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : WebView(context, attrs, defStyle) {
    companion object {
        @JvmField
        val SUPPORTED_ACTIONS = arrayOf("opentab", "redirect", "get", "post")

        @JvmStatic
        fun closeWebView(webView: InAppWebView) {
            val callback = webView.callback
            if (callback != null) {
                val action = webView.lastAction
                // Any callback other than a StudioCallback makes this cast throw.
                val holder = callback as StudioCallback
                Log2.logger.debug("onExit: %s", webView)
                (webView.parent as? ViewGroup)?.removeView(webView)
                // only the web view that is currently presented reports its exit
                if (webView === CreativeStudioView.cachedWebViewRef?.get()) {
                    // Cleared before onExit, so a second close of the same view no longer matches
                    // and reports nothing.
                    CreativeStudioView.cachedWebViewRef = null
                    holder.studioView.sdkCallback.onExit(action)
                }
            }
            // Runs with or without a callback; the destroy() override never reaches
            // WebView.destroy() itself.
            webView.superDestroy()
        }

        @JvmStatic
        fun onGiosgChangeView(webView: InAppWebView, params: AnalyticsParams) {
            Log2.logger.debug("giosg change view: %s", params)
            // Reschedules the window-size task, then posts a ViewAction only when a callback is
            // attached.
            webView.getWindowSize()
            if (webView.callback != null) {
                UiThread.post(ViewAction(webView, 23))
            }
        }

        @JvmStatic
        fun onGiosgForm(webView: InAppWebView, params: AnalyticsParams) {
            Log2.logger.debug("giosg form: %s", params)
            // Read once, so the offset and the date text describe the same instant.
            val time: Date = Calendar.getInstance().time
            val sdk = MinevelSdk.getInstance(webView.context)
            val dateTime: String
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(time)
            } else {
                // the "XXX" pattern is not available before API 24, so the offset colon is inserted by hand
                val locale = Locale.US
                val zone = SimpleDateFormat("Z", locale).format(time)
                // For a zone of +0530 this joins +05, a colon and 30 into +05:30.
                val offset = zone.subSequence(0, 3).toString() + ":" + zone.subSequence(3, zone.length)
                dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", locale).format(time) + offset
            }
            sdk.setUserProperty("qg_lead_gen_datetime", dateTime)
            MinevelSdk.getInstance(webView.context).setUserProperty("qg_lead_gen_notification_id", webView.notificationId)
            SdkUtils.onLeadGenerated(webView.context, webView.notificationId)
            // logEvent catches every Throwable, so a failing analytics call does not escape this
            // handler.
            webView.logEvent("qg_inapp_lead_gen", Collections.singletonMap("leadType", "creativeStudio"))
        }

        @JvmStatic
        fun onGiosgStart(webView: InAppWebView, params: AnalyticsParams) {
            Log2.logger.debug("giosg start: %s", params)
            // Removes any pending startTask before rescheduling the window-size task.
            UiThread.removeCallbacks(webView.startTask)
            webView.getWindowSize()
            if (webView.callback != null) {
                UiThread.post(InAppTask(webView, 3))
            }
        }
    }

    /**
     * Built with a MutableContextWrapper so onDetachedFromWindow can swap its base context.
     */
    constructor(context: MutableContextWrapper) : this(context, null, 0)

    var callback: WebViewCallback? = null
    @JvmField var notificationId = 0L
    @JvmField var uri: Uri? = null
    var hasOverlay = false
    @JvmField var resizeOnLayout = false
    @JvmField var contentWidth = 0
    @JvmField var contentHeight = 0
    /**
     * Rectangles in content pixels out of contentWidth by contentHeight; onTouchEvent compares
     * them as fractions, iterating in insertion order.
     */
    @JvmField val touchAreas = LinkedHashMap<String, RectF>()

    /**
     * Set by the first destroy() call so later calls return early.
     */
    @JvmField var destroyed = false
    @JvmField var touchActive = false
    @JvmField var lastAction: String? = null

    @JvmField var contentListener: CreativeStudio? = null
    @JvmField var campaignId: String? = null

    init {
        Log2.logger.debug("init")
        setBackgroundColor(Color.TRANSPARENT)
        clearCache(true)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(false)
        @Suppress("DEPRECATION")
        settings.setBuiltInZoomControls(false)
        @Suppress("DEPRECATION")
        settings.setDisplayZoomControls(false)
        // Two bridges under separate JavaScript names, so the page can reach both.
        addJavascriptInterface(AndroidBridge(this), "Android")
        addJavascriptInterface(MinevelSdkBridge(this), "MinevelSdk")
        webViewClient = InAppWebViewClient(this, context)
        webChromeClient = InAppChromeClient(this, 1)
    }

    /**
     * Kept as fixed instances so removeCallbacks can cancel the exact runnable posted earlier.
     */
    @JvmField val windowSizeTask = InAppTask(this, 0)

    @JvmField val startTask = InAppTask(this, 1)

    private fun getWindowSize() {
        // Any earlier posting of windowSizeTask is removed before it is posted again, so repeated
        // calls do not stack runs.
        UiThread.removeCallbacks(windowSizeTask)
        UiThread.post(windowSizeTask)
    }

    /**
     * Lets the companion reach WebView.destroy() past the override below, which only schedules
     * teardown.
     */
    private fun superDestroy() {
        super.destroy()
    }

    /**
     * notificationId is added before the caller's entries; any Throwable, including one from
     * getInstance, is logged and swallowed.
     */
    fun logEvent(event: String, params: Map<String, String?>) {
        try {
            val sdk = MinevelSdk.getInstance(context)
            val eventParams = AnalyticsParams()
            eventParams.putLong(notificationId, "notificationId")
            for ((key, value) in params) eventParams.put(key, value)
            sdk.logEvent(event, eventParams, null)
        } catch (e: Throwable) {
            Log2.logger.error(e, "log event failed: %s, %s", event, params)
        }
    }

    /**
     * Pending tasks are cancelled on every call, repeats included; the flag makes the rest run
     * once, and teardown is posted as an InAppTask rather than done here.
     */
    override fun destroy() {
        UiThread.removeCallbacks(windowSizeTask)
        UiThread.removeCallbacks(startTask)
        if (destroyed) {
            Log2.logger.debug("destroy but already destroyed")
            return
        }
        Log2.logger.debug("destroy")
        destroyed = true
        UiThread.post(InAppTask(this, 2))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log2.logger.debug("detached: %s", context)
        (context as? MutableContextWrapper)?.let {
            // release the activity context we used for presenting the content
            it.baseContext = context.applicationContext
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Log2.logger.debug("onSizeChanged: %dx%d, %b", w, h, resizeOnLayout)
        // Only views marked resizeOnLayout re-measure after a size change.
        if (resizeOnLayout) getWindowSize()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (hasOverlay)
            return super.onTouchEvent(event)
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            // Example: a touch at 540px on a 1080px-wide view gives 0.5; an area from 100 to 300
            // in 400px-wide content spans 0.25 to 0.75, so it matches. While contentWidth or
            // contentHeight is 0 the fractions are infinite or NaN and nothing matches.
            val fx = event.x / width
            val fy = event.y / height
            touchActive = false
            for (area in touchAreas.values) {
                val fl = area.left / contentWidth
                val ft = area.top / contentHeight
                val fr = area.right / contentWidth
                val fb = area.bottom / contentHeight
                if (fl <= fx && fx <= fr && ft <= fy && fy <= fb) {
                    Log2.logger.debug("touch: %.2f, %.2f, [%.2f,%.2f,%.2f,%.2f], %.2fx%.2f, %dx%d",
                        fx, fy, fl, ft, fr, fb, event.x, event.y, width, height)
                    touchActive = true
                    break
                }
            }
            if (!touchActive)
                Log2.logger.debug("touch (ignore): %.2f, %.2f, %.2fx%.2f, %dx%d",
                    fx, fy, event.x, event.y, width, height)
        } else if (event?.action == MotionEvent.ACTION_UP ||
            event?.action == MotionEvent.ACTION_CANCEL) {
            // The gesture's end is handed to WebView and touchActive is reset, so the next gesture
            // is judged afresh on its DOWN.
            if (touchActive) {
                touchActive = false
                return super.onTouchEvent(event)
            }
        }
        // Moves pass through only inside an active touch; returning false on DOWN means the rest
        // of that gesture is not sent to this view.
        if (touchActive)
            return super.onTouchEvent(event)
        return false
    }
}
