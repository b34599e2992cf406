package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow

/** The event bus's queue: events posted by node name, handed to a node's subscribers when dispatched. */
class EventDispatcher {
    @JvmField
    val pending = HashMap<String, MutableList<Any?>>()

    @Synchronized
    fun post(node: NamedNode, event: Any?) {
        pending.getOrPut(node.name()) { ArrayList() }.add(event)
    }

    /** The events handed on at once by [dispatch], for the collectors that follow this bus. */
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    /** Hands [event] to the collectors of [events], in the compiled suspend form (continuation last). */
    @Suppress("UNCHECKED_CAST")
    fun dispatch(event: Any?, continuation: Continuation<*>): Any? =
        (suspend { events.emit(event) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    companion object {
        /** Hands the events waiting for node to handler, in posting order, and clears them. */
        @JvmStatic
        fun dispatch(dispatcher: EventDispatcher, owner: NamedNode, node: NamedNode, handler: NodeHandler) {
            val events = synchronized(dispatcher) { dispatcher.pending.remove(node.name()) } ?: return
            for (event in events) {
                handler.onEvent(owner, node, event)
            }
        }
    }
}
