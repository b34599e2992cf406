package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation

/**
 * Runs a wheel scroll block as a user scroll of the logic's state (kind 6): the state's scope is
 * the logic's `scrollScope` while the block runs.
 */
class ScrollRunner(
    private val scrollLogic: ScrollLogic,
    private val block: FlingScrollBlock,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        scrollLogic.state.scroll(MutatePriority.UserInput) {
            scrollLogic.scrollScope = this
            try {
                block.invoke(ScrollScopeHolder(scrollLogic))
            } finally {
                scrollLogic.scrollScope = null
            }
        }
    }
}
