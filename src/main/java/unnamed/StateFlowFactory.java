package unnamed;

/**
 * Merged static helpers: Kotlin's ranges in their compiled form (`until`: from start up to, not
 * including, end; empty when end is Integer.MIN_VALUE).
 */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static IndexRange rangeUntil(int start, int end) {
        return end <= Integer.MIN_VALUE ? IndexRange.EMPTY : new IndexRange(start, end - 1, 1);
    }

    public static IndexRange rangeOf(int start, int end) {
        return rangeUntil(start, end);
    }

    public static IndexRange range(int start, int end) {
        return rangeUntil(start, end);
    }
}
