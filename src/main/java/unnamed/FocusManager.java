package unnamed;

/**
 * The focus manager of a compose tree as a focus search reads it (Compose's own is internal): the
 * node that has focus, and the log of the focus change in progress.
 */
public final class FocusManager {
    public InteractionLogger interactionLogger;
    public FocusNode focusedNode;
}
