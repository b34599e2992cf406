package unnamed;

/** A range of an annotated text: what it holds, where it starts and ends, and its tag. */
public final class SpanRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public SpanRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
