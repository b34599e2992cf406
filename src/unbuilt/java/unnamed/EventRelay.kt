/*
 * Sends payload to host's emitter, if non-null, in a form chosen by variant: 0 wraps it in
 * ItemEventA, 1 sends it unchanged, any other value wraps it in ItemEventB.
 */
package unnamed

class EventRelay(
    private val variant: Int,
    private val host: CompletionState,
    private val payload: EventData2
) {
    suspend fun relay() {
        val collector = host.emitter
        if (collector != null) {
            when (variant) {
                0 -> collector.emit(
                    ItemEventA(payload)
                )

                1 -> collector.emit(payload)

                else -> collector.emit(
                    ItemEventB(payload)
                )
            }
        }
    }
}
