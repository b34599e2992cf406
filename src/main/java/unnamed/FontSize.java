package unnamed;

/**
 * Compose's BaselineShift in its boxed form: the shift as a fraction of the font's ascent.
 */
public final class FontSize {
    public final float multiplier;

    public FontSize(float multiplier) {
        this.multiplier = multiplier;
    }
}
