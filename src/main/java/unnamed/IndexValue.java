package unnamed;

/**
 * Compose's Hyphens in its boxed form, as a saved paragraph style holds it.
 */
public final class IndexValue {
    public final int value;

    public IndexValue(int value) {
        this.value = value;
    }
}
