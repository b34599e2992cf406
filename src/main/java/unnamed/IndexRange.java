/*
 * Iteration yields first, first+step and so on without passing last. isEmpty, contains, equals and
 * hashCode each judge the range by the sign of step.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A range of ints from first to last, walked by step (an empty range when step moves past last).
 */
public class IndexRange implements Iterable<Integer> {
    /**
     * 1..0 with step 1 is empty because first exceeds last.
     */
    public static final IndexRange EMPTY = new IndexRange(1, 0, 1);
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public IndexRange(int first, int last) {
        this(first, last, 1);
    }

    public boolean isEmpty() {
        // For example, (5, 1, -1) is not empty, while (1, 5, -1) is.
        return step > 0 ? first > last : first < last;
    }

    public boolean contains(int value) {
        // Only the bounds are checked, not the step: (0, 10, 3) contains 4.
        return step > 0 ? first <= value && value <= last : last <= value && value <= first;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            int next = first;
            boolean hasNext = !isEmpty();

            @Override
            public boolean hasNext() {
                return hasNext;
            }

            @Override
            public Integer next() {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                int value = next;
                // Stops after a value that equals last, or where one more step would pass it. For
                // example, (0, 7, 3) yields 0, 3, 6 because 6 > 7 - 3.
                if (value == last || (step > 0 ? value > last - step : value < last - step)) {
                    hasNext = false;
                } else {
                    next += step;
                }
                return value;
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexRange)) {
            return false;
        }
        IndexRange range = (IndexRange) other;
        // All empty ranges are equal whatever their bounds, which matches the -1 that hashCode
        // gives every empty range.
        return (isEmpty() && range.isEmpty()) || (first == range.first && last == range.last && step == range.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (31 * ((31 * first) + last)) + step;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + (-step);
    }
}
