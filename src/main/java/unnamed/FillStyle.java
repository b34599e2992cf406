package unnamed;

/** The fill draw style: the shape's whole area is painted. */
public final class FillStyle extends DrawStyle implements DrawSpec {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
