package unnamed;

/**
 * A node of a layout tree as a depth-sorted set keeps it: its depth from the root and whether it
 * is attached.
 */
public class SemanticsNode {
    public int depth;
    public boolean attached;

    public boolean isAttached() {
        return this.attached;
    }
}
