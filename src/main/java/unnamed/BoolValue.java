package unnamed;

/**
 * Compose's PlatformParagraphStyle as the text savers restore it: whether font padding is included.
 */
public final class BoolValue {
    public final boolean includeFontPadding;

    public BoolValue(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
