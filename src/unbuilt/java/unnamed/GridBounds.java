/*
 * Describes a region by four corner points and their integer bounding edges. A missing start or
 * end pair is filled in from the layout width.
 */
package unnamed;

public final class GridBounds {
    public final Layout layout;
    public final int bottom;
    public final Point bottomStart;
    public final Point bottomEnd;
    public final int left;
    public final int right;
    public final int top;
    public final Point topStart;
    public final Point topEnd;

    /**
     * Copies every field of another instance; the Point objects are shared, not duplicated.
     */
    public GridBounds(GridBounds segment) {
        this.layout = segment.layout;
        this.topStart = segment.topStart;
        this.bottomStart = segment.bottomStart;
        this.topEnd = segment.topEnd;
        this.bottomEnd = segment.bottomEnd;
        this.left = segment.left;
        this.right = segment.right;
        this.top = segment.top;
        this.bottom = segment.bottom;
    }

    /**
     * At least one pair of points must be complete, or this throws. A missing start pair is placed
     * at x = 0, and a missing end pair at x = layout.width - 1. Each uses the other pair's y
     * values.
     */
    public GridBounds(Layout layout, Point topStart, Point bottomStart, Point topEnd, Point bottomEnd) throws ReusableCancellationException {
        // topMissing is true when either start point is null, and bottomMissing is true when
        // either end point is null.
        boolean topMissing = topStart == null || bottomStart == null;
        boolean bottomMissing = topEnd == null || bottomEnd == null;
        if (topMissing && bottomMissing) {
            throw ReusableCancellationException.obtain();
        }
        if (topMissing) {
            topStart = new Point(0.0f, topEnd.y);
            bottomStart = new Point(0.0f, bottomEnd.y);
        } else if (bottomMissing) {
            topEnd = new Point((float) (layout.width - 1), topStart.y);
            bottomEnd = new Point((float) (layout.width - 1), bottomStart.y);
        }
        this.layout = layout;
        this.topStart = topStart;
        this.bottomStart = bottomStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        // The int cast truncates each edge: for example, starts at x 2.7 and 3.2 give left = 2.
        // right takes the larger end x, top the smaller top y, and bottom the larger bottom y.
        this.left = (int) Math.min(topStart.x, bottomStart.x);
        this.right = (int) Math.max(topEnd.x, bottomEnd.x);
        this.top = (int) Math.min(topStart.y, topEnd.y);
        this.bottom = (int) Math.max(bottomStart.y, bottomEnd.y);
    }
}
