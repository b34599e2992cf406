package unnamed;

/**
 * A node of a composed layout tree as the app's copies of Compose's node callbacks see it: a dirty
 * flag, its measure and layout state, and whether it has been detached from its owner.
 */
public class LayoutTreeNode {
    public LayoutStateInfo layoutState;
    public boolean isDetached;
    private boolean dirty;

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
