/*
 * Builds two shared style constants once at class load: a shortcut state on the default color
 * scheme, and an accent color paired with ColorBlack.withAlpha(0.4f) applied to it.
 */
package unnamed;

public abstract class ColorTheme {

    public static final ShortcutState sharedStyle;

    public static final ColorPair accentColorStyle;

    static {
        ColorScheme scheme = ColorScheme.DEFAULT;
        sharedStyle = new ShortcutState(scheme);
        long accentColor = ColorUtils.color(0xFF4286F4L);
        accentColorStyle = new ColorPair(accentColor, ColorBlack.withAlpha(0.4f, accentColor));
    }
}
