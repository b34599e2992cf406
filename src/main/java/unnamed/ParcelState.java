package unnamed;

/**
 * A saved state that keeps its values in a bundle.
 */
public final class ParcelState {
    public Object bundle;
}
