package unnamed;

/**
 * The state of a pointer event's dispatch that an interop filter updates: whether the child
 * views' clip stays on.
 */
public final class BoundsHolder {
    public boolean clipEnabled;
}
