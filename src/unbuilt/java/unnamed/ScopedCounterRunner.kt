/*
 * Advances the owner's id store and puts the new id in the counter, then delivers the payload in
 * the scope's context. When notify is set, it emits a SuccessState with the payload, its hash (0
 * for null) and that id.
 */
package unnamed

class ScopedCounterRunner(
    private val counter: PkCounter,
    private val owner: OwnerHolder,
    private val payload: Any?,
    private val notify: Boolean,
) {

    private suspend fun run(scope: ClosableScope) {
        val state = owner.idGenerator()
        val count = state.store.lastId.incrementAndGet()
        counter.current = count

        // A closed scope throws IllegalStateException after the counter has already been advanced.
        if (scope.closed.get()) {
            error("This scope has already been closed.")
        }
        executeIn(scope.context) { scope.deliver(payload) }

        if (notify) {
            owner.events.emit(SuccessState(payload, payload?.hashCode() ?: 0, counter.current))
        }
    }
}
