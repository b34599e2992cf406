/*
 * Supplies a default padding of 16 and a color taken from the current composition's palette at
 * 0.32 alpha.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public abstract class ContentPaddings {

    public static final float defaultPadding;

    static {
        SpacingScale scale = Spacings.defaults;
        defaultPadding = 16;
    }

    public static long resolveColor(Composer c) {
        ColorPalette palette = (ColorPalette) c.consume(ColorLocals.colors);
        return ColorUtils.withAlpha(0.32f, palette.baseColor());
    }
}
