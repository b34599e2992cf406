package unnamed;

/**
 * A float kept in its own box (Compose's LineHeightStyle.Alignment, a value class) as a saved list holds it.
 */
public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
