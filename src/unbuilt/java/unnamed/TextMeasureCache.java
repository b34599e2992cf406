/*
 * Turns a minimum line count into height constraints using text metrics measured once. The first
 * call lays out one and two lines of sample text with the resolved style, density and font
 * resolver, then caches the single-line height and the height each extra line adds. Later calls
 * reuse these values, and the returned constraints keep the incoming width bounds and max height.
 */
package unnamed;

public final class TextMeasureCache {

    public static TextMeasureCache instance;

    public final LayoutDirectionValue layoutDirection;

    public final TextStyleSpec style;

    public final DensitySpec density;

    public final FontResolver fontResolver;

    public final TextStyleSpec resolvedStyle;

    /**
     * NaN until the first computeOffset measures text; NaN means not yet measured.
     */
    public float lineHeightDelta;

    public float oneLineHeight;

    public TextMeasureCache(LayoutDirectionValue layoutDirection, TextStyleSpec style, DensitySpec density, FontResolver fontResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
        this.resolvedStyle = StyleResolver.resolveDefaults(style, layoutDirection);
        this.lineHeightDelta = Float.NaN;
        this.oneLineHeight = Float.NaN;
    }

    public final long computeOffset(int minLines, long constraints) {
        float oneLine = this.oneLineHeight;
        float delta = this.lineHeightDelta;
        int height = 0;
        // If either cached value is NaN, both are measured again together.
        if (Float.isNaN(oneLine) || Float.isNaN(delta)) {
            // measure one and two lines of sample text once and cache the heights
            String oneLineText = SampleTexts.oneLine;
            long first = ConstraintsFactory.create(0, 0, 15);
            oneLine = ExtensionUtils.measure(oneLineText, this.resolvedStyle, first, this.density, this.fontResolver, 1).getHeight();
            String twoLineText = SampleTexts.twoLines;
            long second = ConstraintsFactory.create(0, 0, 15);
            delta = ExtensionUtils.measure(twoLineText, this.resolvedStyle, second, this.density, this.fontResolver, 2).getHeight() - oneLine;
            this.oneLineHeight = oneLine;
            this.lineHeightDelta = delta;
        }
        if (minLines != 1) {
            // The height is one line plus delta for each further line, rounded and clamped to 0
            // through maxHeight. For example, oneLine 20, delta 18 and minLines 3 give round(56) =
            // 56. With minLines 1, the incoming minHeight is used as is.
            height = Math.min(Math.max(Math.round(oneLine + (((float) (minLines - 1)) * delta)), 0), PackedFlags.maxHeight(constraints));
        } else {
            height = PackedFlags.minHeight(constraints);
        }
        return ConstraintsFactory.fromBounds(PackedFlags.minWidth(constraints), PackedFlags.maxWidth(constraints), height, PackedFlags.maxHeight(constraints));
    }
}
