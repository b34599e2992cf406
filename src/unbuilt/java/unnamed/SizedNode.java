/*
 * View holder that wraps a LayoutInfo, passing its view to the base class and keeping the info.
 */
package unnamed;

public final class SizedNode extends BaseViewHolder {
    public static final int NO_FLAGS = 0;
    public final LayoutInfo layoutInfo;

    public SizedNode(LayoutInfo layoutToWrap) {
        super(layoutToWrap.view);
        this.layoutInfo = layoutToWrap;
    }
}
