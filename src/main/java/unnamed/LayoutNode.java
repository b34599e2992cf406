package unnamed;

/**
 * A node of the composed layout tree (Compose's LayoutNode, whose members are internal to
 * Compose): its chain of modifier nodes, its parent and children, the owner it is attached to,
 * and what it still needs (measure, layout, draw), which it asks of its owner's view.
 */
public class LayoutNode extends LayoutTreeNode {
    public final NodeChain nodes = new NodeChain();
    public ComposeOwner owner;
    public LayoutNode parent;
    public final MutableVector children = new MutableVector(new LayoutNode[16]);
    public boolean needsRedraw;
    /** How many times this node was measured in the current layout pass. */
    public int measurePasses;
    /** Its density (F) and layout direction (G), and the view configuration of its owner. */
    public Density F;
    public androidx.compose.ui.unit.LayoutDirection G = androidx.compose.ui.unit.LayoutDirection.Ltr;
    public androidx.compose.ui.platform.ViewConfiguration viewConfiguration;

    /** The one int is the defaults mask of the compiled constructor: every field takes its default. */
    public LayoutNode(int defaults) {
        this.layoutState = new LayoutStateInfo();
    }

    public final int getMeasurePasses() {
        return this.measurePasses;
    }

    public final boolean isAttached() {
        return this.owner != null;
    }

    public final LayoutNode getParent() {
        return this.parent;
    }

    public final MutableVector childrenVector() {
        return this.children;
    }

    /** The children in order, as a list view of the children vector's filled slots. */
    public final java.util.List childrenList() {
        return java.util.Arrays.asList(this.children.content).subList(0, this.children.size);
    }

    public final void invalidate() {
        this.needsRedraw = true;
        if (this.layoutState.owner != null) {
            this.layoutState.owner.invalidate();
        }
    }

    /** Invalidates its draw layer (the compiled name that a view holder's invalidate calls). */
    public final void B() {
        invalidate();
    }

    public final void requestRemeasure(boolean forceRequest) {
        if (forceRequest || !this.layoutState.needsRemeasure) {
            this.layoutState.needsRemeasure = true;
            setDirty(true);
            if (this.layoutState.owner != null) {
                this.layoutState.owner.requestLayout();
            }
        }
    }

    public final void requestRelayout(boolean forceRequest) {
        if (forceRequest || !this.layoutState.needsRelayout) {
            this.layoutState.needsRelayout = true;
            setDirty(true);
            if (this.layoutState.owner != null) {
                this.layoutState.owner.requestLayout();
            }
        }
    }

    /** The compiled form with defaults: bit 1 of mask leaves forceRequest at false. */
    public static void requestRemeasureDefaults(LayoutNode layoutNode, boolean forceRequest, int mask) {
        layoutNode.requestRemeasure((mask & 1) == 0 && forceRequest);
    }

    public static void requestRelayoutDefaults(LayoutNode layoutNode, boolean forceRequest, int mask) {
        layoutNode.requestRelayout((mask & 1) == 0 && forceRequest);
    }
}
