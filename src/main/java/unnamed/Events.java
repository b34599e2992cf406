package unnamed;

/**
 * The semantics properties that the merged semantics lambdas (CallbackAdapter) set on a node's
 * collected semantics: its role, and its being a traversal group (a surface's content).
 */
public final class Events {
    private Events() {
    }

    /** Gives the node a role (Compose's Role values: 0 a button, 1 a checkbox, ...). */
    public static void dispatch(Event semantics, int role) {
        semantics.set(SemanticsKeys.ROLE, role);
    }

    /** Marks the node as a traversal group, so accessibility reads its children together. */
    public static void flush(Event semantics) {
        semantics.set(SemanticsKeys.IS_TRAVERSAL_GROUP, Boolean.TRUE);
    }
}
