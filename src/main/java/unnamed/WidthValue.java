package unnamed;

/**
 * Compose's TextAlign in its boxed form, as a saved paragraph style holds it.
 */
public final class WidthValue {
    public final int value;

    public WidthValue(int value) {
        this.value = value;
    }
}
