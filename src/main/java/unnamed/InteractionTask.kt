package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import kotlinx.coroutines.CoroutineScope

/**
 * A press on a clickable node, in the scope that ConditionalSyncTask opens for it: the press is
 * reported at once, then ended with a release (ItemEventB) or a cancel (ItemEventA) when the
 * pointer lifts or leaves.
 */
class InteractionTask(
    private val pressScope: Any?,
    private val position: Long,
    private val emitter: EventEmitter2,
    private val state: CompletionState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = EventData2(position)
        state.currentPress = press
        emitter.emit(press)
        val released = (pressScope as PressGestureScope).tryAwaitRelease()
        emitter.emit(if (released) ItemEventB(press) else ItemEventA(press))
        state.currentPress = null
    }
}
