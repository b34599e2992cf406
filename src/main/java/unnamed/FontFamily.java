package unnamed;

/**
 * Compose's FontStyle in its boxed form (0 normal, 1 italic), as a saved span style holds it.
 */
public final class FontFamily {
    public final int value;

    public FontFamily(int value) {
        this.value = value;
    }
}
