/*
 * Shows the badge image and, for layout type 1, a message image on each side with optional close
 * buttons, opening or collapsing the message on the badge's current side. The constructor inflates
 * the layout, sizes the message drawables from the screen width and hides both sides.
 * updateMessageToggle then flips the expanded state, either at once or with a 200 ms
 * scale-and-fade animation that also logs open or close events. Collapsed means alpha 0.3, half
 * scale and a sideways shift of a third of the message width. setBadgeDirection shows only the
 * side matching the direction, and the container reads messageWidth to set its drag limits.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.quantumgraph.qg.R
import unnamed.AnimationEndAction
import unnamed.CaseDispatchFunction
import unnamed.CloseClickListener
import unnamed.Direction
import unnamed.EventTracker
import unnamed.InAppMessage2
import unnamed.MessageDrawable
import unnamed.MessageLayoutFunction
import kotlin.math.max

@SuppressLint("ViewConstructor")
internal class InAppBadgeView(
    context: Context,
    campaign: InAppMessage2,
    direction: Direction,
    actionListener: BadgeContainerView,
    dismissListener: BadgeContainerView,
) : DraggableView(context, campaign, direction, actionListener, dismissListener) {
    companion object {
        /**
         * Identity transform: the expanded pose that animations run to and collapses start from.
         */
        fun resetViewTransform(view: View) {
            view.alpha = 1.0f
            view.translationX = 0.0f
            view.translationY = 0.0f
            view.scaleX = 1.0f
            view.scaleY = 1.0f
        }
    }

    private val layoutType: Int = campaign.layoutType
    /**
     * Starts false, so the messages begin collapsed and the first toggle opens them.
     */
    var expanded: Boolean = false

    private var messageHeight: Int = 0
    var messageWidth: Int = 0
    private var leftMessage: MessageView? = null
    private var rightMessage: MessageView? = null
    private var leftMsgCloseButton: CloseButton? = null
    private var rightMsgCloseButton: CloseButton? = null
    override val badgeView: GifView
    private var badgeCloseButton: CloseButton? = null

    init {
        clipChildren = false
        clipToPadding = false
        View.inflate(context, R.layout.inapp_badge, this)
        // The layout must contain badgeView; !! throws if the id is missing.
        badgeView = findViewById<GifView>(R.id.badgeView)!!
        setBadgeView(campaign)
        // Shown only when the campaign asks for it; otherwise it stays null and
        // updateMessageToggle skips it.
        if (campaign.hasBadgeCloseButton) {
            badgeCloseButton = findViewById<CloseButton>(R.id.badgeCloseButton)?.apply {
                setDrawable(true)
                setOnClickListener(CloseClickListener(this@InAppBadgeView, 0))
                visibility = View.VISIBLE
            }
        } else {
            badgeCloseButton = null
        }
        // Only layout type 1 has side messages; other types leave every message field null or
        // zero, so updateMessageToggle returns early and setBadgeDirection only stores the
        // direction.
        if (layoutType == 1) {
            val leftMsg = findViewById<MessageView>(R.id.leftMessage)!!
            leftMessage = leftMsg
            leftMsg.visibility = View.INVISIBLE
            val rightMsg = findViewById<MessageView>(R.id.rightMessage)!!
            rightMessage = rightMsg
            rightMsg.visibility = View.INVISIBLE
            if (layoutType == 1) {
                // Sets messageWidth and messageHeight before delta reads them.
                setupMessageDrawable(resources.displayMetrics.widthPixels)
                val text = this.campaign.messageText
                // Half of how much taller the badge is than the message, floored at zero: badge 60
                // and message 40 give 10, while a message 80 tall gives 0.
                val delta = max(dimension.badgeSize.toInt() - messageHeight, 0) / 2
                val layoutMessage = MessageLayoutFunction(text, delta, this, 1)
                layoutMessage.invoke(leftMsg)
                layoutMessage.invoke(rightMsg)
            } else {
                messageHeight = 0
                messageWidth = 0
            }

            // Close buttons come as a pair, both set or both null, and the toggles check both
            // before moving them.
            if (campaign.hasMessageCloseButton) {
                val leftCloseButton = findViewById<CloseButton>(R.id.leftMsgCloseButton)!!
                leftMsgCloseButton = leftCloseButton
                leftCloseButton.visibility = View.INVISIBLE
                val rightCloseButton = findViewById<CloseButton>(R.id.rightMsgCloseButton)!!
                rightMsgCloseButton = rightCloseButton
                rightCloseButton.visibility = View.INVISIBLE
                val setupCloseButton = CaseDispatchFunction(6, this)
                setupCloseButton.invoke(leftCloseButton)
                setupCloseButton.invoke(rightCloseButton)
            } else {
                leftMsgCloseButton = null
                rightMsgCloseButton = null
            }

            if (expanded) {
                setBadgeDirection(direction)
            }
        } else {
            leftMessage = null
            rightMessage = null
            messageHeight = 0
            messageWidth = 0

            leftMsgCloseButton = null
            rightMsgCloseButton = null
        }
    }

    /**
     * The view is made visible and put in the collapsed pose at once, then animated to the
     * identity transform over 200 ms with deceleration.
     */
    private fun animateIn(view: AppCompatImageView, offsetX: Float, isMessage: Boolean) {
        view.visibility = View.VISIBLE
        setCollapsedState(view, offsetX, isMessage)
        view.animate().apply {
            alpha(1.0f)
            translationX(0.0f)
            translationY(0.0f)
            scaleX(1.0f)
            scaleY(1.0f)
            duration = 200L
            interpolator = DecelerateInterpolator(1.0f)
            start()
        }
    }

    /**
     * Starts from the identity transform and animates to the collapsed pose over 200 ms with
     * acceleration; what happens at the end is left to AnimationEndAction, which gets the view,
     * the message flag and removeAfterTransform.
     */
    private fun animateOut(view: AppCompatImageView, offsetX: Float, isMessage: Boolean, removeAfterTransform: Boolean) {
        view.visibility = View.VISIBLE
        resetViewTransform(view)
        // Same vertical lift as setCollapsedState, so the animation ends exactly in the collapsed
        // pose.
        val offsetY = if (isMessage && (messageHeight > dimension.badgeSize)) {
            -(messageHeight - dimension.badgeSize) / 4.0f
        } else {
            0.0f
        }
        view.animate().apply {
            alpha(0.3f)
            translationX(offsetX)
            translationY(offsetY)
            scaleX(0.5f)
            scaleY(0.5f)
            duration = 200L
            withEndAction(AnimationEndAction(view, isMessage, removeAfterTransform, this@InAppBadgeView))
            interpolator = AccelerateInterpolator(1.0f)
            start()
        }
    }

    /**
     * Instant flip: when expanded, both sides take the collapsed pose with opposite offsets and
     * the new side is hidden; when collapsed, both poses reset and the new side is shown. The old
     * side's visibility is never changed here.
     */
    private fun toggleMessages(newMessage: MessageView, oldMessage: MessageView, newMsgCloseButton: CloseButton?, oldMsgCloseButton: CloseButton?, offsetX: Float) {
        if (expanded) {
            setCollapsedState(newMessage, offsetX, true)
            setCollapsedState(oldMessage, -offsetX, true)
            newMessage.visibility = View.INVISIBLE
            if (newMsgCloseButton != null && oldMsgCloseButton != null) {
                setCollapsedState(newMsgCloseButton, offsetX, false)
                setCollapsedState(oldMsgCloseButton, -offsetX, false)
                newMsgCloseButton.visibility = View.INVISIBLE
            }
            expanded = false
        } else {
            resetViewTransform(newMessage)
            resetViewTransform(oldMessage)
            newMessage.visibility = View.VISIBLE
            if (newMsgCloseButton != null && oldMsgCloseButton != null) {
                resetViewTransform(newMsgCloseButton)
                resetViewTransform(oldMsgCloseButton)
                newMsgCloseButton.visibility = View.VISIBLE
            }
            expanded = true
        }
    }

    private fun toggleMessagesAnimated(
        newMessage: MessageView,
        oldMessage: MessageView,
        newMsgCloseButton: CloseButton?,
        oldMsgCloseButton: CloseButton?,
        offsetX: Float,
        statsAct: Boolean,
    ) {
        // Only the new side animates; the opposite side just gets its matching pose at once. Every
        // animated flip logs a badge open or close event.
        if (expanded) {
            animateOut(newMessage, offsetX, true, statsAct)
            setCollapsedState(oldMessage, -offsetX, true)
            if (newMsgCloseButton != null && oldMsgCloseButton != null) {
                animateOut(newMsgCloseButton, offsetX, false, statsAct)
                setCollapsedState(oldMsgCloseButton, -offsetX, false)
            }
            EventTracker.logBadgeEvent(context, notificationId, "close")
            expanded = false
        } else {
            animateIn(newMessage, offsetX, true)
            resetViewTransform(oldMessage)
            if (newMsgCloseButton != null && oldMsgCloseButton != null) {
                animateIn(newMsgCloseButton, offsetX, false)
                resetViewTransform(oldMsgCloseButton)
            }
            EventTracker.logBadgeEvent(context, notificationId, "open")
            expanded = true
        }
    }

    /**
     * canCloseAll selects the animated, event-logging flip over the instant one, and both flip
     * expanded. The direction decides which side is new: LEFT uses the left message with offset
     * -messageWidth/3, e.g. -100 for width 300, and RIGHT uses the right one with +100. Any other
     * direction leaves the state unchanged.
     */
    fun updateMessageToggle(canCloseAll: Boolean, statsAct: Boolean) {
        val leftMsg = leftMessage
        val rightMsg = rightMessage
        if (layoutType != 1 || leftMsg == null || rightMsg == null) {
            return
        }
        if (canCloseAll) {
            when (direction) {
                Direction.LEFT -> {
                    val offsetX = -messageWidth.toFloat() / 3.0f
                    toggleMessagesAnimated(leftMsg, rightMsg, leftMsgCloseButton, rightMsgCloseButton, offsetX, statsAct)
                }
                Direction.RIGHT -> {
                    val offsetX = messageWidth.toFloat() / 3.0f
                    toggleMessagesAnimated(rightMsg, leftMsg, rightMsgCloseButton, leftMsgCloseButton, offsetX, statsAct)
                }
                else -> {}
            }
        } else {
            when (direction) {
                Direction.LEFT -> {
                    val offsetX = -messageWidth.toFloat() / 3.0f
                    toggleMessages(leftMsg, rightMsg, leftMsgCloseButton, rightMsgCloseButton, offsetX)
                }
                Direction.RIGHT -> {
                    val offsetX = messageWidth.toFloat() / 3.0f
                    toggleMessages(rightMsg, leftMsg, rightMsgCloseButton, leftMsgCloseButton, offsetX)
                }
                else -> {}
            }
        }
        // Raises the badge, and its close button when visible, above the messages so they draw on
        // top.
        badgeView.bringToFront()
        badgeCloseButton?.let {
            if (it.visibility == View.VISIBLE) {
                it.bringToFront()
            }
        }
    }

    /**
     * Collapsed pose: a message taller than the badge is also lifted by a quarter of the excess,
     * e.g. message 100 and badge 60 give -10; close buttons and shorter messages get no vertical
     * shift.
     */
    private fun setCollapsedState(view: View, offsetX: Float, isMessage: Boolean) {
        val offsetY = if (isMessage && (messageHeight > dimension.badgeSize)) {
            -(messageHeight - dimension.badgeSize) / 4.0f
        } else {
            0.0f
        }
        view.alpha = 0.3f
        view.translationX = offsetX
        view.translationY = offsetY
        view.scaleX = 0.5f
        view.scaleY = 0.5f
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A spec of 0 is UNSPECIFIED with size 0, so the view measures at its own wanted size
        // whatever the parent offers.
        super.onMeasure(0, 0)
    }

    fun setBadgeDirection(direction: Direction) {
        // The direction is stored for every layout type; only layout 1 has message views to show
        // or hide.
        this.direction = direction
        if (layoutType != 1) {
            return
        }
        val rm = rightMessage
        val lm = leftMessage
        val rmcb = rightMsgCloseButton
        val lmcb = leftMsgCloseButton
        // Only the message on the direction's side is shown, and only while expanded; the other
        // side is always hidden.
        when (direction) {
            Direction.LEFT -> {
                if (expanded) {
                    lm?.visibility = View.VISIBLE
                    lmcb?.visibility = View.VISIBLE
                } else {
                    lm?.visibility = View.INVISIBLE
                    lmcb?.visibility = View.INVISIBLE
                }
                rm?.visibility = View.INVISIBLE
                rmcb?.visibility = View.INVISIBLE
            }

            Direction.RIGHT -> {
                lm?.visibility = View.INVISIBLE
                lmcb?.visibility = View.INVISIBLE
                if (expanded) {
                    rm?.visibility = View.VISIBLE
                    rmcb?.visibility = View.VISIBLE
                } else {
                    rm?.visibility = View.INVISIBLE
                    rmcb?.visibility = View.INVISIBLE
                }
            }

            else -> {}
        }
    }

    fun setupMessageDrawable(newScreenWidth: Int) {
        if (layoutType != 1) {
            return
        }
        // Space left beside the badge: screen 1080 with edge margin 16, badge 60, message margin 8
        // and message edge margin 16 leaves 980.
        val messageSpaceWidth = newScreenWidth - dimension.edgeMargin - dimension.badgeSize - dimension.messageMargin - dimension.messageEdgeMargin
        val text = campaign.messageText
        val leftMsgDrawable = MessageDrawable(context, text, messageSpaceWidth, Direction.LEFT)
        val rightMsgDrawable = MessageDrawable(context, text, messageSpaceWidth, Direction.RIGHT)
        // Both drawables share the text and width limit, so the left one's size stands for both.
        messageHeight = leftMsgDrawable.height
        messageWidth = leftMsgDrawable.width
        leftMessage?.setImageDrawable(leftMsgDrawable)
        rightMessage?.setImageDrawable(rightMsgDrawable)
    }
}
