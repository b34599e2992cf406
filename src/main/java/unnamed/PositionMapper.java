package unnamed;

/**
 * Maps a position in a line of text to the position shown.
 */
public interface PositionMapper {
    int identityPosition(TextLine line, int position);
}
