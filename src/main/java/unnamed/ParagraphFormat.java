package unnamed;

/**
 * Compose's ParagraphStyle as the text savers restore it: alignment, direction, line height (a packed TextUnit),
 * indent, platform style, line height style, line break, hyphens and text motion; null where none was saved.
 */
public final class ParagraphFormat {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextRange textIndent;
    public final BoolValue platformStyle;
    public final Spacing lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final Decoration textMotion;

    public ParagraphFormat(int textAlign, int textDirection, long lineHeight, TextRange textIndent, BoolValue platformStyle, Spacing lineHeightStyle, int lineBreak, int hyphens, Decoration textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
