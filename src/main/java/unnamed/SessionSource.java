package unnamed;

/**
 * The coordinator of a layout node's chain (Compose's NodeCoordinator, internal to Compose): the
 * layout node and the chain node it measures, its size and position, the coordinator that wraps
 * it, its draw layer, and the canvas and constraints of a draw that waits until it is attached.
 */
public class SessionSource {
    public final LayoutNode node;
    public BaseNode tail;
    public SessionSource wrappedBy;
    public LayoutScope scope;
    public LayerHolder layer;
    public long size;
    public long position;
    public CanvasDrawer canvas;
    public Object constraints;
    public boolean pending;

    public SessionSource(LayoutNode node) {
        this.node = node;
    }

    public BaseNode getNode() {
        return this.tail;
    }

    public final boolean isAttached() {
        return this.tail != null && this.tail.isAttached;
    }

    public final LayoutScope getScope() {
        return this.scope;
    }

    /**
     * Asks the owner to lay out again when a layer holds this coordinator's drawing; true when
     * there was a layer to update.
     */
    public final boolean prepare(boolean invokeOnLayoutChange) {
        if (this.layer == null) {
            return false;
        }
        if (invokeOnLayoutChange) {
            this.node.requestRelayout(false);
        }
        return true;
    }

    /** The packed offset (x in the high 32 bits, y in the low, as floats) moved into the root's space. */
    public final long localToRoot(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        for (SessionSource c = this; c != null; c = c.wrappedBy) {
            x += (int) (c.position >> 32);
            y += (int) c.position;
        }
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** A position in the parent's space as a position in this coordinator's (both packed floats). */
    public final long fromParentPosition(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32)) - (int) (this.position >> 32);
        float y = Float.intBitsToFloat((int) position) - (int) this.position;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * The hit test of this coordinator's node for source: a position inside the node's size hits
     * the node, and the test goes on into its children when the source allows it.
     */
    public final void hitTest(HitTestSource source, long position, HitTestResult result, int pointerType, boolean isInLayer) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        if (x < 0 || y < 0 || x >= (int) (this.size >> 32) || y >= (int) this.size) {
            return;
        }
        result.hits.add(this.node);
        if (source.g(this.node)) {
            for (Object child : this.node.childrenList()) {
                source.e((LayoutNode) child, position, result, pointerType, isInLayer);
            }
        }
    }
}
