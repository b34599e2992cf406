package unnamed;

/**
 * One pointer's state in a frame of pointer input: its id (key), position packed as two floats
 * (nodeId), pointer type (zIndex), whether it is pressed now (attached) and was pressed in the
 * previous frame (invalidated), its previous position, and whether a handler consumed it.
 */
public class ImageEntry {
    public final long key;
    public final long nodeId;
    public final int zIndex;
    public final boolean attached;
    public boolean invalidated;
    public long previousPosition;
    public boolean consumed;

    public ImageEntry(long key, long nodeId, int zIndex, boolean attached) {
        this.key = key;
        this.nodeId = nodeId;
        this.zIndex = zIndex;
        this.attached = attached;
        this.previousPosition = nodeId;
    }

    /** True once a handler has consumed this change. */
    public boolean requiresMeasure() {
        return consumed;
    }
}
