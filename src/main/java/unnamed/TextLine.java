package unnamed;

/**
 * A line of laid out text whose positions a PositionMapper maps.
 */
public interface TextLine {
}
