package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/**
 * Compose's scrolling logic of one scrollable: its state, its axis and whether it runs reversed.
 * It turns an amount on the axis into a packed (x, y) offset (x in the high, y in the low 32 bits)
 * and back; `scrollScope` is the scope of the scroll in progress, set while `ScrollRunner` runs.
 */
class ScrollLogic(
    @JvmField val state: ScrollableState,
    @JvmField val orientation: Orientation,
    @JvmField val reverseDirection: Boolean
) {
    @JvmField
    var scrollScope: ScrollScope? = null

    /** Whether the scrollable takes scrolls now; a fling is cancelled while it does not. */
    @JvmField
    var isEnabled: () -> Boolean = { true }

    /** Whether a fling of this scrollable runs now; a nested post-fling then leaves the velocity alone. */
    @JvmField
    var isFlinging = false

    /**
     * Flings the state with the packed velocity (px/s) on its axis, decaying as Compose's default
     * fling does, and returns the velocity left (a VelocityValue), or COROUTINE_SUSPENDED.
     */
    fun fling(available: Long, continuation: Continuation<Any?>): Any? {
        val run: suspend () -> Any? = { VelocityValue(toOffset(flingNow(toFloat(available)))) }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun flingNow(available: Float): Float {
        var velocityLeft = reverseIfNeeded(available)
        isFlinging = true
        try {
            state.scroll {
                if (abs(velocityLeft) > 1f) {
                    var lastValue = 0f
                    AnimationState(0f, velocityLeft).animateDecay(exponentialDecay()) {
                        val delta = value - lastValue
                        val consumed = scrollBy(delta)
                        lastValue = value
                        velocityLeft = velocity
                        // Stops at an edge: the rest of the velocity is left to the caller.
                        if (abs(delta - consumed) > 0.5f) cancelAnimation()
                    }
                }
            }
        } finally {
            isFlinging = false
        }
        return reverseIfNeeded(velocityLeft)
    }

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    fun reverseOffset(offset: Long): Long =
        if (reverseDirection) SharedConstants.packFloats(-xOf(offset), -yOf(offset)) else offset

    fun toOffset(value: Float): Long =
        if (orientation == Orientation.Horizontal) SharedConstants.packFloats(value, 0.0f)
        else SharedConstants.packFloats(0.0f, value)

    fun toFloat(offset: Long): Float = if (orientation == Orientation.Horizontal) xOf(offset) else yOf(offset)

    companion object {
        @JvmStatic
        fun xOf(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

        @JvmStatic
        fun yOf(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())

        /**
         * Scrolls the target's scope by the offset's amount on its axis and returns what it
         * consumed as an offset. The source (1 user input, 2 fling) is kept for the callers' form.
         */
        @JvmStatic
        fun performScroll(target: ScrollLogic, scope: ScrollScope?, offset: Long, source: Int): Long {
            val consumed = scope!!.scrollBy(target.toFloat(offset))
            return target.toOffset(consumed)
        }
    }
}
