package unnamed;

/** Finds the owner that a layout tree node is attached to (its layout state's owner view). */
public final class LayoutOwners {
    private LayoutOwners() {
    }

    public static ComposeOwner ownerOf(LayoutTreeNode node) {
        return (ComposeOwner) node.layoutState.owner;
    }
}
