package unnamed;

/**
 * Compose's TextMotion.Linearity in its boxed form.
 */
public final class DecorationType {
    public final int value;

    public DecorationType(int value) {
        this.value = value;
    }
}
