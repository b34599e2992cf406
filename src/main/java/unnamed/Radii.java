package unnamed;

import coil3.size.Dimension;

/**
 * The undefined dimension of an image size.
 */
public final class Radii {
    public static final Dimension INSTANCE = Dimension.Undefined.INSTANCE;

    private Radii() {
    }
}
