package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation

/**
 * SuspendBlock case 13: a scrollable node's scrolling logic attached to it. While the node's
 * coroutine runs, the logic holds a scroll of its state at default priority and its
 * `scrollScope` is that scroll's scope (as `ScrollRunner` sets it for user input), so scrolls
 * made through the logic reach the state; a user scroll takes the state over, and the node's
 * detach (its coroutine cancelled) ends the hold.
 */
fun ScrollLogic.attach(@Suppress("UNUSED_PARAMETER") node: ScrollableNode, continuation: Continuation<*>): Any? =
    callSuspend(continuation) {
        state.scroll(MutatePriority.Default) {
            scrollScope = this
            try {
                awaitCancellation()
            } finally {
                scrollScope = null
            }
        }
    }
