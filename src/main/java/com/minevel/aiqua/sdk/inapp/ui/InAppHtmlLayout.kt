/*
 * Full-screen lightbox that shows a campaign's HTML in a script-enabled WebView over an optional
 * dim overlay, with a close button pinned to the web view's top end and a full-size
 * BadgeContainerView that stands in for the content while collapsed. Every child starts GONE;
 * toggleExpanded flips the expanded flag and swaps between the content views and the badge, either
 * instantly or through 250 ms fades whose start and end steps run in AnimationCallbacks. Overlay
 * and close button clicks go to LayoutClickListener instances, and any InAppCallback action makes
 * the listener behind sdkHolder dismiss the message.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.minevel.aiqua.sdk.InAppListener
import com.quantumgraph.qg.R
import java.lang.ref.WeakReference
import unnamed.ApiCallbackHandler
import unnamed.MinevelSdk
import unnamed.EventTracker
import unnamed.HtmlJsInterface
import unnamed.HtmlWebViewClient
import unnamed.InAppCallback
import unnamed.InAppException
import unnamed.InAppMessage2
import unnamed.LayoutClickListener
import unnamed.LongClickBlocker
import unnamed.NativeBridge
import unnamed.AnimationCallbacks

/**
 * In-App HTML Content Lightbox Layout
 */
class InAppHtmlLayout @Throws(InAppException::class) constructor(context: Context, val campaign: InAppMessage2, val sdkHolder: ApiCallbackHandler, val dismissible: Boolean) : RelativeLayout(context), InAppCallback {
    val dimOverlay: View = View(context)
    val webView: WebView = WebView(context)
    val badge = BadgeContainerView(context, campaign, this, false)
    val closeButton = CloseButton(context)
    /**
     * Starts from campaign.startExpanded and is negated on every toggleExpanded call, while that
     * method picks its branch from webView's visibility, not from this flag.
     */
    var expanded: Boolean = campaign.startExpanded
        private set
    var animating = false

    init {
        id = R.id.inapp_html
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dimOverlay.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dimOverlay.setOnClickListener(LayoutClickListener(this, 0))

        clipToPadding = false;
        if (campaign.dimBackground) {
            dimOverlay.setBackgroundColor(Color.BLACK)
            // 128 of 255 is about half-opaque black; the alpha goes on the background drawable, so
            // the overlay view's own alpha stays free for the fades.
            dimOverlay.background.alpha = 128
        } else {
            dimOverlay.setBackgroundColor(Color.TRANSPARENT)
        }

        webView.id = R.id.inapp_custom
        webView.isLongClickable = true
        webView.setOnLongClickListener(LongClickBlocker())
        // Fully transparent, so transparent parts of the page let the overlay behind show through.
        webView.setBackgroundColor(0x00000000)
        // Full width minus the margin on each side, height wrapping the page, centred in this
        // layout.
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin = context.resources.getDimension(R.dimen.web_view_margin).toInt()
        layoutParams.setMargins(margin, margin, margin, margin)
        layoutParams.addRule(CENTER_IN_PARENT)

        webView.layoutParams = layoutParams
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        ((MinevelSdk.getInstance(context).contextRef as WeakReference<*>).get() as Context?)?.apply {
            webView.addJavascriptInterface(NativeBridge(this, webView), "aiqMobileSdk")
        }
        // A name of its own, as InAppMessageView's page reaches its JsBridge: a later registration
        // under "aiqMobileSdk" would replace the bridge above and hide it from the page.
        webView.addJavascriptInterface(HtmlJsInterface(this), "Android")
        webView.loadDataWithBaseURL("", campaign.html, "text/html", "UTF-8", "")
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = HtmlWebViewClient(webView, this)


        closeButton.id = R.id.inapp_dismiss_button
        closeButton.setDrawable(false)
        closeButton.setOnClickListener(LayoutClickListener(this, 1))

        val badgeSize = context.resources.getDimension(R.dimen.badge_size)
        val badgeMargin = context.resources.getDimension(R.dimen.badge_margin)
        val closeButtonSize = context.resources.getDimension(R.dimen.close_button_size)
        val shadowSize = context.resources.getDimension(R.dimen.shadow_size)
        val shadowShiftX = context.resources.getDimension(R.dimen.shadow_shift_X)
        val shadowShiftY = context.resources.getDimension(R.dimen.shadow_shift_Y)
        val btnSizeDefault = context.resources.getDimension(R.dimen.delete_button_size)
        val btnBottomMarginDefault = context.resources.getDimension(R.dimen.delete_button_bottom_margin)
        val deleteDistance = context.resources.getDimension(R.dimen.delete_distance)
        val messageTopMargin = context.resources.getDimension(R.dimen.message_start_margin)
        val messageBottomMargin = context.resources.getDimension(R.dimen.message_end_margin)

        val closeButtonLayoutParams = RelativeLayout.LayoutParams(closeButtonSize.toInt(), closeButtonSize.toInt())
        // Aligned to the web view's top and end edges, end following right-to-left layouts, then
        // inset by the close button margin from top and end only.
        closeButtonLayoutParams.addRule(ALIGN_TOP, webView.id)
        closeButtonLayoutParams.addRule(ALIGN_END, webView.id)
        val margin_int = context.resources.getDimension(R.dimen.creative_close_button_margin).toInt()
        closeButtonLayoutParams.setMargins(0, margin_int, margin_int, 0)
        closeButton.layoutParams = closeButtonLayoutParams

        // Add order is drawing order: overlay lowest, then web view and close button, with the
        // full-size badge on top.
        addView(dimOverlay)
        addView(webView)
        addView(closeButton)
        addView(badge, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Nothing is visible until toggleExpanded runs; zoom is also turned off for the page.
        closeButton.visibility = View.GONE

        dimOverlay.visibility = View.GONE
        webView.visibility = View.GONE
        badge.visibility = View.GONE
        webView.settings.setSupportZoom(false)
        @Suppress("DEPRECATION") webView.settings.setBuiltInZoomControls(false)
        @Suppress("DEPRECATION") webView.settings.setDisplayZoomControls(false)

    }

    /**
     * type is ignored, and the cast throws ClassCastException if sdkHolder.target is not an
     * InAppListener.
     */
    override fun onAction(type: String) {
        (sdkHolder.target as InAppListener).dismiss(true)
    }

    fun toggleExpanded(animate: Boolean) {
        // Flipped before any branch, so it changes even when webView is INVISIBLE and neither
        // branch runs.
        expanded = !expanded

        if (animate) {
            if (webView.visibility == View.VISIBLE) {
                EventTracker.track(context, campaign.id, "close")
                webView.alpha = 1f
                val animator = webView.animate()
                animator.alpha(0f)
                animator.duration = 250
                animator.interpolator = DecelerateInterpolator(1f)
                animator.withStartAction(AnimationCallbacks(this, 0))
                animator.withEndAction(AnimationCallbacks(this, 1))
                animator.start()
                // The fade has only been started when dismiss is requested, so dismissal does not
                // wait for the end callback.
                if (campaign.toggleOnClose && campaign.closeAfterToggle) {
                    (sdkHolder.target as InAppListener).dismiss(true)
                }
            } else if (webView.visibility == View.GONE) {
                // Overlay and web view become visible at alpha 0 and only the web view is faded in
                // here; unlike the instant path, this method does not show the close button.
                EventTracker.track(context, campaign.id, "open")
                dimOverlay.visibility = View.VISIBLE
                dimOverlay.alpha = 0f
                webView.visibility = View.VISIBLE
                webView.alpha = 0f
                val animator = webView.animate()
                animator.alpha(1f)
                animator.duration = 250
                animator.interpolator = DecelerateInterpolator(1f)
                animator.withStartAction(AnimationCallbacks(this, 2))
                animator.start()
            }
        } else {
            // Instant swaps track no open or close event; the close button appears only when
            // campaign.showCloseButton is set.
            if (webView.visibility == View.VISIBLE) {
                webView.visibility = View.GONE
                dimOverlay.visibility = View.GONE
                closeButton.visibility = View.GONE
                badge.visibility = View.VISIBLE
            } else if (webView.visibility == View.GONE) {
                badge.visibility = View.GONE
                dimOverlay.visibility = View.VISIBLE
                webView.visibility = View.VISIBLE
                if (campaign.showCloseButton) {
                    closeButton.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Toggles arriving through InAppCallback always animate.
     */
    override fun toggle() {
        toggleExpanded(true)
    }

    /**
     * Delegates to the badge container's own top margin.
     */
    val topMargin: Int
        get() {
            return badge.getTopMargin()
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
