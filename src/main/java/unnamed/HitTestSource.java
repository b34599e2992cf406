package unnamed;

/**
 * What a layout node's hit test looks for (MixedUtilities: its semantics nodes): the node kind
 * (c), whether a node takes events outside its bounds (b), the test of a child (e) and whether the
 * test goes on into a node's children (g).
 */
public interface HitTestSource {
    int c();

    boolean b(BaseNode node);

    void e(LayoutNode layoutNode, long position, HitTestResult hitResult, int pointerType, boolean isInLayer);

    boolean g(LayoutNode layoutNode);
}
