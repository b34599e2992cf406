/*
 * Base class for a draggable campaign badge that holds the campaign, the edge direction used by
 * DraggableContainer.snapToEdge, and the dragging flag that blocks snapping. setBadgeView
 * validates the image URL, reuses or creates a GifHolder on the badge view, launches the image
 * load in a main-dispatcher coroutine, and then attaches a MultiTouchListener bound to this view.
 */
package com.minevel.aiqua.sdk.inapp.ui

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.widget.RelativeLayout
import unnamed.CoroutineLauncher
import unnamed.CoroutineScopes
import unnamed.Direction
import unnamed.DragDimension
import unnamed.GifLoader
import unnamed.GifHolder
import unnamed.HintRunnable
import unnamed.InAppCallback
import unnamed.InAppException
import unnamed.MultiTouchListener
import unnamed.SuccessCallback
import unnamed.InAppMessage2
import unnamed.Log2

/**
 * DraggableView - generic abstract for individual draggable views
 */
abstract class DraggableView(context: Context,
                             val campaign: InAppMessage2,
                             var direction: Direction,
                             actionListener: BadgeContainerView,
                             @JvmField val dismissListener: BadgeContainerView
) : RelativeLayout(context) {


    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * The BadgeContainerView argument is kept here through its InAppCallback role.
     */
    val actionListener: InAppCallback = actionListener
    val notificationId: Long = campaign.id

    var dragging: Boolean = false // used by parent to determine whether view is snappable (i.e. not during drag)

    abstract val badgeView: GifView
    @JvmField var touchOffsetX = 0F
    @JvmField var touchOffsetY = 0F
    val dimension = DragDimension(context)

    @Throws(InAppException::class)
    fun setBadgeView(campaign: InAppMessage2) {
        val imageUrl = campaign.imageUrl
        // An empty URL or the literal text null throws before any holder or loader is created.
        if (imageUrl.isEmpty() || imageUrl == "null") throw InAppException("Invalid image URL", 0)

        badgeView.apply {
            // Whole pixels: a 96.6px size becomes 96.
            val sz = this@DraggableView.dimension.size.toInt()
            // Created once per badge view and reused by later calls.
            if (gifState == null) {
                gifState = GifHolder().also { Log2.logger.debug("create player: %s, %d", it, sz) }
            }
            gifState?.also {
                // load the badge image on the main dispatcher
                CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.Main)) {
                    GifLoader(
                        imageUrl,
                        sz,
                        it,
                        this@apply,
                        context,
                        SuccessCallback(3, this@apply),
                        HintRunnable(this@apply, 5, imageUrl)
                    ).load()
                }
            }
        }

        // The coroutine is only launched above, so this listener is in place before the image
        // finishes loading.
        badgeView.setOnTouchListener(MultiTouchListener(2, this))
    }
}
