package unnamed;

/** The nodes that an owner keeps track of; a released node is removed (e: its rectangle, unregister: its entry). */
public interface NodeRegistry {
    void e(LayoutTreeNode node);

    void unregister(LayoutTreeNode node);
}
