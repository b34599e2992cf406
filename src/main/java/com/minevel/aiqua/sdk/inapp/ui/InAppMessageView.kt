/*
 * Shows an in-app message as three stacked full-size children: a badge, a dimming backdrop and a
 * JavaScript-enabled web view that loads one of the bundled HTML layouts. All three start hidden,
 * and toggleExpanded flips the expanded flag and swaps which children are visible, either at once
 * or with a 250 ms fade of the web view. Page scripts can reach the bridge registered as
 * "Android", and actions arriving through onAction go straight to the listener.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.webkit.WebView
import android.widget.RelativeLayout
import com.minevel.aiqua.sdk.InAppListener
import unnamed.AnimationCallback
import unnamed.EventTracker
import unnamed.InAppCallback
import unnamed.InAppMessage2
import unnamed.InAppWebChromeClient
import unnamed.InAppWebViewClient
import unnamed.JsBridge

class InAppMessageView(
    activity: Activity,
    val config: InAppMessage2,
    val listener: InAppListener,
    val dismissOnTouch: Boolean,
) : RelativeLayout(activity), InAppCallback {
    val badge: BadgeContainerView
    val backdrop: View
    val webView: WebView
    /**
     * Seeded from the configuration, then flipped by every toggleExpanded call, even when neither
     * visibility branch runs.
     */
    var expanded: Boolean
    var pending = false

    init {
        badge = BadgeContainerView(activity, config, this, false)
        backdrop = View(activity)

        expanded = config.initialStateExpanded
        if (config.backgroundDim) {
            backdrop.setBackgroundColor(Color.BLACK)
            // Drawable alpha runs from 0 to 255, so 128 gives a roughly half-opaque black.
            backdrop.background.alpha = 128
        } else {
            backdrop.setBackgroundColor(Color.TRANSPARENT)
        }

        val allowOpenLinksWithExternalBrowser = config.allowOpenLinksWithExternalBrowser
        webView = WebView(activity)
        webView.settings.javaScriptEnabled = true

        webView.addJavascriptInterface(JsBridge(this), "Android")

        webView.webViewClient = InAppWebViewClient(this, allowOpenLinksWithExternalBrowser)
        webView.webChromeClient = InAppWebChromeClient()
        // Pick the bundled HTML layout matching the configured size; medium is the default.
        var fileName = "layout_medium"
        val size = config.layout?.size?.value
        if (size != null) {
            when (size) {
                "small" -> {
                    fileName = "layout_small"
                }

                "large" -> {
                    fileName = "layout_large"
                }

                "medium" -> {
                    fileName = "layout_medium"
                }

                else -> {}
            }
        }
        webView.loadUrl("file:///android_asset/$fileName.html")
        webView.setBackgroundColor(Color.TRANSPARENT)

        // Children draw in insertion order, so the web view covers the backdrop, which covers the
        // badge.
        addView(badge, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(backdrop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Nothing shows after construction, whatever the initial expanded state, until the first
        // toggleExpanded call decides what appears.
        badge.visibility = GONE
        backdrop.visibility = GONE
        webView.visibility = GONE

        webView.settings.setSupportZoom(false)
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
    }

    /**
     * Toggles rather than forces the state, so calling it while the web view is visible fades the
     * message out.
     */
    override fun expand() {
        toggleExpanded(true)
    }

    override fun onAction(action: String?) {
        listener.onAction(action)
    }

    fun getTopMargin(): Int {
        return badge.getTopMargin()
    }

    /**
     * The direction comes from the web view's visibility, not from the expanded flag: VISIBLE
     * closes and GONE opens. Without animation, closing leaves only the badge showing, and opening
     * shows the backdrop and web view at once.
     */
    fun toggleExpanded(animated: Boolean) {
        this.expanded = !this.expanded
        if (animated) {
            if (webView.visibility == VISIBLE) {
                EventTracker.track(context, config.campaign, "close")
                badge.visibility = GONE
                backdrop.visibility = VISIBLE
                webView.visibility = VISIBLE
                webView.alpha = 1f
                val animate = webView.animate()
                animate.alpha(0f)
                animate.duration = 250
                // Fades the web view from 1 to 0 on an accelerating curve; the start and end
                // actions are callbacks built with codes 1 and 2.
                animate.interpolator = AccelerateInterpolator(1F)
                animate.withStartAction(AnimationCallback(this, 1))
                animate.withEndAction(AnimationCallback(this, 2))
                animate.start()
                if (config.autoDismiss) {
                    // The null action is sent as soon as the fade starts, not when it ends.
                    listener.onAction(null)
                }
            } else if (webView.visibility == GONE) {
                EventTracker.track(context, config.campaign, "open")
                badge.visibility = GONE
                backdrop.visibility = VISIBLE
                backdrop.alpha = 0f
                webView.visibility = VISIBLE
                // The backdrop and web view both start at alpha 0, but only the web view is faded
                // in here, on a decelerating curve.
                webView.alpha = 0f
                val animation = webView.animate()
                animation.withStartAction(AnimationCallback(this, 0))
                animation.alpha(1f)
                animation.duration = 250
                animation.interpolator = DecelerateInterpolator(1F)
                animation.start()
            }
        } else {
            if (webView.visibility == VISIBLE) {
                badge.visibility = VISIBLE
                backdrop.visibility = GONE
                webView.visibility = GONE
            } else if (webView.visibility == GONE) {
                badge.visibility = GONE
                backdrop.visibility = VISIBLE
                webView.visibility = VISIBLE
            }
        }
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
