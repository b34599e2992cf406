package unnamed;

/** A node of the focus tree, which a focus search visits. */
public class FocusNode extends BaseNode {
    public FocusState focusState = FocusState.Inactive;
    public final FocusProperties focusProperties = new FocusProperties();

    public FocusNode() {
        // 0x400 is the focus kind that a traversal looks for.
        this.kindSet = 0x400;
        this.aggregateChildKindSet = 0x400;
    }

    public FocusState getFocusState() {
        return this.focusState;
    }

    public FocusProperties getFocusProperties() {
        return this.focusProperties;
    }
}
