package unnamed;

import java.util.List;

/** Measures a lazy layout's item under the given constraints, giving its placeables. */
public interface ChunkMeasurer {
    List getChunks(int index, long constraints);
}
