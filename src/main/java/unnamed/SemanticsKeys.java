package unnamed;

/**
 * The semantics keys that the merged semantics lambdas set: the node's target marker and the
 * action attached to it.
 */
public final class SemanticsKeys {
    public static final SemanticsKey TARGET = new SemanticsKey("Target");
    public static final SemanticsKey ACTION = new SemanticsKey("Action");
    /** The node's role (Compose's Role: 0 a button, 1 a checkbox, ...). */
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    /** Whether the node groups its children for accessibility traversal. */
    public static final SemanticsKey IS_TRAVERSAL_GROUP = new SemanticsKey("IsTraversalGroup");

    private SemanticsKeys() {
    }
}
