package unnamed;

/**
 * The semantics of a layout node collected from its semantics nodes (kind bit 8), tail to head,
 * as Compose collapses them; null when the node has none.
 */
public final class CollapsedSemantics {
    private CollapsedSemantics() {
    }

    public static Event of(LayoutNode layoutNode) {
        Event event = null;
        for (BaseNode node = (BaseNode) layoutNode.nodes.tail; node != null; node = node.parent) {
            if ((node.kindSet & 8) != 0 && node instanceof Session) {
                Session session = (Session) node;
                if (event == null) {
                    event = new Event();
                }
                if (session.isInitialized()) {
                    event.merged = true;
                }
                if (session.clearsDescendants()) {
                    event.cleared = true;
                }
                session.addListener(event);
            }
        }
        return event;
    }
}
