package unnamed;

/** Maps a packed position to another. */
public interface PositionTransform {
    long d(long position);
}
