package unnamed

/** A subscriber of the event bus: the node it listens on and its handler. */
class NodeBinding(@JvmField val node: NamedNode, @JvmField val handler: NodeHandler)
