package unnamed;

/**
 * Compose's TextDirection in its boxed form, as a saved paragraph style holds it.
 */
public final class HeightValue {
    public final int value;

    public HeightValue(int value) {
        this.value = value;
    }
}
