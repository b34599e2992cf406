package unnamed

/** A scrollable container's bring-into-view responder: [viewportNode] is the viewport that it scrolls. */
class BringIntoViewModifier(@JvmField val viewportNode: ViewportNode)
