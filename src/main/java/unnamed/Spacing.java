package unnamed;

/**
 * Compose's LineHeightStyle as the text savers restore it: how line height is trimmed (trim, Compose's
 * Trim bits) and where the text sits in the added height (alignment, Compose's Alignment fraction).
 */
public final class Spacing {
    public final int trim;
    public final float alignment;

    public Spacing(int trim, float alignment) {
        this.trim = trim;
        this.alignment = alignment;
    }

    /** Compose's LineHeightStyle.Default: trim Both (first and last line), alignment Proportional. */
    public static final Spacing DEFAULT = new Spacing(17, -1.0f);
}
