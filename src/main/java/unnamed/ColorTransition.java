package unnamed;

/** A colour change of a panel: its two colours. */
public final class ColorTransition {
    public final ColorPair colors;

    public ColorTransition(ColorPair colors) {
        this.colors = colors;
    }
}
