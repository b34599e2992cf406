package unnamed;

/**
 * The layout coordinates of a pointer interop filter: a local position (packed offset) to the
 * root's coordinates.
 */
public interface Event2 {
    long getCoordinates(long localPosition);
}
