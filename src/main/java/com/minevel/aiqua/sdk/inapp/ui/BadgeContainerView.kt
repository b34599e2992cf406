/*
 * Hosts a draggable in-app badge for one campaign and routes its taps and closes either to the
 * badge's side messages or to the outer listener. The constructor picks the badge side from the
 * campaign position. It builds the InAppBadgeView with this container as both its action and
 * dismiss listener, then sets the drag limits from the message width. onSizeChanged stores the new
 * size and posts a BadgeTask.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import unnamed.BadgeTask
import unnamed.Direction
import unnamed.EventTracker
import unnamed.InAppCallback
import unnamed.InAppMessage2
import unnamed.Logger2

@SuppressLint("ViewConstructor")
class BadgeContainerView(
    context: Context,
    val campaign: InAppMessage2,
    actionListener: InAppCallback,
    expand: Boolean
) : DraggableContainer(context, actionListener), InAppCallback {

    private val layoutType: Int = campaign.layoutType
    private val draggableBadge: InAppBadgeView

    init {
        val badgePosition = campaign.badgePosition
        // Any position other than "topRight", or no position at all, leaves the badge on the left.
        var badgeDirection = Direction.LEFT
        if (badgePosition != null) {
            when (badgePosition.position) {
                "topLeft" -> {
                    badgeDirection = Direction.LEFT
                }
                "topRight" -> {
                    badgeDirection = Direction.RIGHT
                }
            }
        }
        draggableBadge = InAppBadgeView(context, campaign, badgeDirection, this, this)
        draggableBadge.translationY = campaign.badgeOffsetY
        updateEdgeBounds()
        // Lets the badge and its side messages draw beyond this container's bounds.
        clipChildren = false
        addView(deleteButton)
        addView(draggableView)

        // The badge starts collapsed, so this first toggle opens the messages either way; expand
        // only selects the animated path, which also logs an open event, over the instant one.
        if (layoutType == 1 && campaign.messageEnabled) {
            draggableBadge.updateMessageToggle(expand, false)
        }

        post(BadgeTask(this, 1))
    }

    override fun onAction(action: String) {
        actionListener.onAction(action)
    }

    /**
     * A tap on the badge: with side messages it opens or closes them, otherwise the message itself
     * is expanded by the listener.
     */
    override fun toggle() {
        if (layoutType == 1 && campaign.messageEnabled) {
            // The animated toggle flips the messages open or closed and logs a badge open or close
            // event.
            draggableBadge.updateMessageToggle(true, false)
        } else {
            actionListener.toggle()
        }
    }

    override fun onClose() {
        if (layoutType == 1) {
            // A close event is logged only when the messages are open, the badge position exists
            // and is enabled, and close tracking is on.
            if (draggableBadge.expanded) {
                campaign.badgePosition
                    ?.let { it.enabled }
                    ?.let { if (campaign.closeTrackingEnabled && it) EventTracker.logCampaignClose(context, campaign) }
            }
            draggableBadge.updateMessageToggle(true, false)
        } else {
            actionListener.onClose()
        }
        // Runs on both paths, after the messages or the listener have handled the close.
        snapToEdge(false)
    }

    fun updateEdgeBounds() {
        // Worked example: messageWidth 300, messageMargin 8 and edgeMargin 16 give leftEdgeX -292;
        // with viewWidth 1080 and badgeSize 60, rightEdgeX is 1080 - 16 - 60 - 300 - 8 = 696.
        leftEdgeX = (-draggableBadge.messageWidth.toFloat() - dimension.messageMargin) + dimension.edgeMargin
        rightEdgeX = (((viewWidth.toFloat() - dimension.edgeMargin) - dimension.badgeSize) - draggableBadge.messageWidth) - dimension.messageMargin
    }

    override val draggableView: DraggableView
        get() = draggableBadge

    val expanded: Boolean
        get() = (draggableView as InAppBadgeView).expanded

    fun getTopMargin(): Int {
        return draggableView.y.toInt()
    }

    public override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        Logger2.instance.debug("onSizeChanged: %dx%d -> %dx%d (%dx%d)", oldWidth, oldHeight, width, height)
        // The size is stored first; the BadgeTask is posted to run later on the UI thread, after
        // this callback returns.
        viewWidth = width
        viewHeight = height
        post(BadgeTask(this, 0))
    }
}
