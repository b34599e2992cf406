package unnamed;

/** The cells of a lazy grid's line: each cell's size (extra) and start position (payload), as int arrays. */
public final class LineSpans {
    public final Object extra;
    public final Object payload;

    public LineSpans(int[] sizes, int[] positions) {
        this.extra = sizes;
        this.payload = positions;
    }
}
