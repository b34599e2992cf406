package unnamed;

import java.util.ArrayList;

/**
 * A node of the pointer hit-test tree: a rectangle in root coordinates, an optional handler and
 * children. placeNode walks the tree and records, outermost first, every handler whose bounds
 * contain the position.
 */
public class TreeRenderer {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final PointerHandler handler;
    public final ArrayList<TreeRenderer> children = new ArrayList<>();

    public TreeRenderer(float left, float top, float right, float bottom, PointerHandler handler) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.handler = handler;
    }

    public void placeNode(long position, RecordingBuffer result, int pointerType, boolean isTouchEvent) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        if (x < left || x >= right || y < top || y >= bottom) {
            return;
        }
        if (handler != null) {
            result.pending.add(handler);
        }
        for (TreeRenderer child : children) {
            child.placeNode(position, result, pointerType, isTouchEvent);
        }
    }
}
