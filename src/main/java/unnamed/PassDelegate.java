package unnamed;

/**
 * A layout node's measure pass (Compose's MeasurePassDelegate) on the app's node model: the place
 * order of this pass and of the previous one, how its parent uses it, its alignment lines, and the
 * state of the node it measures.
 */
public class PassDelegate {
    public final LayoutStateHolder stateHolder;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    public int placeOrder = Integer.MAX_VALUE;
    public UsageKind usage = UsageKind.NotUsed;
    public final AlignmentState alignmentLines = new AlignmentState();
    public boolean detached;

    public PassDelegate(LayoutStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    /** The coordinator that measures the node: its outer one. */
    public SessionSource getCoordinator() {
        return (SessionSource) stateHolder.node.nodes.outer;
    }

    public void setDetached(boolean detached) {
        this.detached = detached;
    }
}
