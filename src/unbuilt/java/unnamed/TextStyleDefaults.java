/*
 * Builds DEFAULT_STYLE once at class load from the base style, with the default line style and no
 * text decorations.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final TextStyle DEFAULT_STYLE;

    static {
        ParagraphConfig paragraphConfig = new ParagraphConfig(0, LineStyles.DEFAULT);
        DEFAULT_STYLE = TextStyle.create(TextStyle.BASE, 0L, null, null, 0L, 0L, TextDecorations.NONE, paragraphConfig, 15204351);
    }
}
