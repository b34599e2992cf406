package unnamed;

/** What a draw call paints with: a brush or, as FillStyle, a plain fill. */
public interface DrawSpec {
}
