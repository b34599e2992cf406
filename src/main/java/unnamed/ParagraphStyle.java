package unnamed;

/**
 * Compose's Shadow as the text savers restore it: its color (a packed Color), offset (a packed Offset) and blur radius.
 */
public final class ParagraphStyle {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public ParagraphStyle(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    /** Shadow.None: black, no offset, no blur. */
    public static final ParagraphStyle DEFAULT = new ParagraphStyle(ColorBlack.BLACK, 0L, 0.0f);
}
