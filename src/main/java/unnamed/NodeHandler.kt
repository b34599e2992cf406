package unnamed

/** A subscriber's handler on the event bus: given each event posted to the node it listens on. */
fun interface NodeHandler {
    fun onEvent(owner: NamedNode, node: NamedNode, event: Any?)
}
