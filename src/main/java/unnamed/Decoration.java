package unnamed;

/**
 * Compose's TextMotion: its linearity (DecorationType's value) and whether glyphs are placed at subpixel positions.
 */
public final class Decoration {
    public final int linearity;
    public final boolean subpixelTextPositioning;

    public Decoration(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }
}
