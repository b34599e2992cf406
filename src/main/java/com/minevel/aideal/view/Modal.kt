/*
 * A web view that exposes close, copy, page-loaded and campaign-event calls to page JavaScript,
 * and plays modal show or hide animations on visibility changes. JavaScript interface methods run
 * off the main thread. Each one therefore posts a ViewAction carrying this view and either a
 * numeric code or the event name to a handler on the main looper. This keeps all view work on the
 * UI thread.
 */
package com.minevel.aideal.view

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.minevel.aideal.R
import unnamed.ViewAction

@SuppressLint("ViewConstructor")
class Modal protected constructor(context: android.content.Context) : WebView(context) {

    @JavascriptInterface
    fun close() {
        Handler(getContext().mainLooper).post(ViewAction(this, 15))
    }

    @JavascriptInterface
    fun copyCode() {
        Handler(context.mainLooper).post(ViewAction(this, 13))
    }

    @JavascriptInterface
    fun onPageLoaded() {
        Handler(getContext().mainLooper).post(ViewAction(this, 14))
    }

    @JavascriptInterface
    fun sendCampaignEvent(eventName: String) {
        Handler(context.mainLooper).post(ViewAction(this, eventName))
    }

    override fun setVisibility(visibility: Int) {
        // Returns early when visibility is unchanged, so animations play only on real transitions.
        if (visibility == getVisibility()) {
            return
        }
        when (visibility) {
            View.GONE, View.INVISIBLE -> startAnimation(
                AnimationUtils.loadAnimation(
                    getContext(),
                    R.anim.modal_hide
                )
            )
            View.VISIBLE -> startAnimation(
                AnimationUtils.loadAnimation(
                    getContext(),
                    R.anim.modal_show
                )
            )
        }
        super.setVisibility(visibility)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
