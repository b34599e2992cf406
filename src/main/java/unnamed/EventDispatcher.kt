package unnamed

/** The event bus's queue: events posted by node name, handed to a node's subscribers when dispatched. */
class EventDispatcher {
    @JvmField
    val pending = HashMap<String, MutableList<Any?>>()

    @Synchronized
    fun post(node: NamedNode, event: Any?) {
        pending.getOrPut(node.name()) { ArrayList() }.add(event)
    }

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
