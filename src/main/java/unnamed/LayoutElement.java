package unnamed;

import androidx.compose.ui.unit.IntSize;

/**
 * A layout node that a semantics node belongs to.
 */
public class LayoutElement {
    /** The alignment lines that this element reports (made on its first report). */
    public AlignmentLines alignmentLines;
    /** The coordinator that measures this element. */
    public ElementCoordinator nodeCoordinator;
    /** The measured size: width in the upper 32 bits, height in the lower. */
    public IntSize measuredSize;

    public ElementCoordinator getNodeCoordinator() {
        return this.nodeCoordinator;
    }

    public IntSize getMeasuredSize() {
        return this.measuredSize;
    }
}
