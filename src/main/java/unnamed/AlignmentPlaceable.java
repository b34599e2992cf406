package unnamed;

import java.util.Map;

/**
 * A placeable of a layout node as its alignment lines are read (Compose's lookahead-capable
 * placeable, internal to Compose): its parent, the lines already recorded on its owner, and the
 * placing flags set while a line is computed.
 */
public abstract class AlignmentPlaceable {
    public boolean isShallowPlacing;
    public boolean isPlacingForAlignment;

    public abstract AlignmentPlaceable getParent();

    public abstract LinesOwner getAlignmentLinesOwner();

    /** The position of the line in this placeable, or Integer.MIN_VALUE when it has none. */
    public abstract int calculateAlignmentLine(DelegateBase alignmentLine);

    public abstract void invalidateLayout();

    /** The measured size, width in the high 32 bits and height in the low. */
    public abstract long getMeasuredSize();

    /** The owner of the alignment lines computed so far. */
    public interface LinesOwner {
        Map getLines();
    }
}
