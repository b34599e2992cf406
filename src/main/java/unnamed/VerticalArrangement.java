package unnamed;

/**
 * How a column places its children: the top offset of each child, from their sizes.
 */
public interface VerticalArrangement {
    void computePrefixOffsets(Density density, int totalSize, int[] sizes, int[] outPositions);
}
