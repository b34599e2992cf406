package unnamed;

/**
 * The scope in which a measured layout element reports its alignment lines: the element itself.
 */
public final class LayoutAlignmentScope {
    public final LayoutElement source;

    public LayoutAlignmentScope(LayoutElement source) {
        this.source = source;
    }
}
