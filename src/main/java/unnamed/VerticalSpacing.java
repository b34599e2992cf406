package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * How a column spaces its children: the top offset of each child, from their sizes.
 */
public interface VerticalSpacing {
    void placeSpaceAround(Density density, int totalSize, int[] sizes, int[] outPositions);

    float getSpacing();
}
