package unnamed;

/** The measure and layout state of a layout tree node: its depth, what it still needs, and its owner. */
public class LayoutStateInfo {
    public int depth;
    public boolean needsRemeasure;
    public boolean needsRelayout;
    public android.view.View owner;
}
