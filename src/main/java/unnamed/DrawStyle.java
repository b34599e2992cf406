package unnamed;

/** How a shape is drawn: filled (FillStyle) or stroked. */
public abstract class DrawStyle {
}
