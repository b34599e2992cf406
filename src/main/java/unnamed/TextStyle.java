package unnamed;

/**
 * Compose's SpanStyle as the text savers restore it: colors and text units are packed longs, the rest as saved
 * (null where none was saved). The last constructor argument is the compiled call's defaults mask (the bits of the
 * arguments left at their defaults).
 */
public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final FontFamily fontStyle;
    public final FontSynthesis fontSynthesis;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final FontSize baselineShift;
    public final androidx.compose.ui.text.style.TextGeometricTransform textGeometricTransform;
    public final androidx.compose.ui.text.intl.LocaleList localeList;
    public final long background;
    public final androidx.compose.ui.text.style.TextDecoration textDecoration;
    public final ParagraphStyle shadow;
    public final int defaultsMask;

    public TextStyle(long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, FontFamily fontStyle, FontSynthesis fontSynthesis, androidx.compose.ui.text.font.FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, FontSize baselineShift, androidx.compose.ui.text.style.TextGeometricTransform textGeometricTransform, androidx.compose.ui.text.intl.LocaleList localeList, long background, androidx.compose.ui.text.style.TextDecoration textDecoration, ParagraphStyle shadow, int defaultsMask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.defaultsMask = defaultsMask;
    }
}
