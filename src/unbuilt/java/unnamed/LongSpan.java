/*
 * Steps through a range of indexes over either a LongSource or a LongArray, with kind telling
 * which one source holds. It reports the start and end value at the current index.
 */
package unnamed;

public final class LongSpan extends LongRange {
    public final int kind;
    public final Object source;

    public LongSpan(LongSource longSource, long j, long j2) {
        super(j, j2);
        this.kind = 0;
        this.source = longSource;
    }

    public LongSpan(LongArray longArray, int i) {
        // Covers index i through the last element; for example, count 5 and i 2 give indexes 2 to
        // 4.
        super(i, longArray.count - 1);
        this.kind = 1;
        this.source = longArray;
    }

    @Override
    public final long getStart() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                checkIndex();
                return ((LongSource) obj).startAt(this.currentIndex);
            default:
                checkIndex();
                return ((LongArray) obj).starts[(int) this.currentIndex];
        }
    }

    @Override
    public final long getEnd() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                checkIndex();
                return ((LongSource) obj).endAt(this.currentIndex);
            default:
                // Going through getStart also runs checkIndex. The end is start plus length; for
                // example, start 100 and length 50 give 150.
                long start = getStart();
                return ((LongArray) obj).lengthAt((int) this.currentIndex) + start;
        }
    }
}
