/*
 * Launches a PressDelayLambda in the given scope and reads input.b(). It then picks which events
 * to emit from whether the launched job is still active and whether that read was true, and each
 * of its three paths ends by clearing state.F.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DelayedCompletionHandler(
    private val input: InputHolder,
    private val delayMillis: Long,
    private val emitter: EventEmitter2,
    private val state: CompletionState,
) {
    suspend fun run(scope: CoroutineScope) {
        val press = CoroutineLauncher.z(scope, null, PressDelayLambda(state, delayMillis, emitter, null, 0), 3)
        val released = input.b()
        if (!press.isActive) {
            state.F?.let { emitter.a(if (released) ItemEventB(it) else ItemEventA(it)) }
            state.F = null
            return
        }
        press.a(null)
        press.D()
        if (!released) {
            state.F = null
            return
        }
        val pressEvent = EventData2(delayMillis)
        emitter.a(pressEvent)
        emitter.a(ItemEventB(pressEvent))
        state.F = null
    }
}
