package unnamed;

/** The measure and layout state of a layout tree node: its depth, what it still needs, its owner and its measure pass. */
public class LayoutStateInfo {
    public int depth;
    public boolean needsRemeasure;
    public boolean needsRelayout;
    public android.view.View owner;
    /** The node's measure pass, as its parent's layout pass reads it. */
    public Object passDelegate;
}
