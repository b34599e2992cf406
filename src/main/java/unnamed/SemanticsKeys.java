package unnamed;

/**
 * The semantics keys that the merged semantics lambdas set: the node's target marker and the
 * action attached to it.
 */
public final class SemanticsKeys {
    public static final SemanticsKey TARGET = new SemanticsKey("Target");
    public static final SemanticsKey ACTION = new SemanticsKey("Action");

    private SemanticsKeys() {
    }
}
