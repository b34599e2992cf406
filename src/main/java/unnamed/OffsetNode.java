package unnamed;

/** A layout modifier node that moves its content by an offset in dp, mirrored in right-to-left layouts when rtlAware. */
public class OffsetNode {
    public float offsetX;
    public float offsetY;
    public boolean rtlAware;
}
