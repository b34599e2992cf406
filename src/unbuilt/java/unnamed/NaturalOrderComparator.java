/*
 * Comparator that orders Comparable values naturally or in reverse, chosen by kind, with the
 * shared ASCENDING and DESCENDING instances covering both. compare casts both arguments to
 * Comparable and throws NullPointerException on null instead of placing nulls first or last.
 * reversed switches between the two shared instances instead of allocating a wrapper. The
 * thenComparing variants forward to the desugared library's default implementations, so the
 * comparator also serves as a j$.util.Comparator.
 */
package unnamed;

import j$.util.Comparator$_CC;

import java.util.Comparator;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class NaturalOrderComparator implements Comparator, j$.util.Comparator {
    public static final NaturalOrderComparator ASCENDING = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator DESCENDING = new NaturalOrderComparator(1);
    // 0 compares in natural order, any other value in reverse order.
    public final int kind;

    public NaturalOrderComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        // The casts throw ClassCastException for values that are not Comparable.
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        switch (i) {
            case 0:
                Objects.requireNonNull(comparable);
                Objects.requireNonNull(comparable2);
                return comparable.compareTo(comparable2);
            default:
                Objects.requireNonNull(comparable);
                Objects.requireNonNull(comparable2);
                // Reverse order swaps the receiver: for 1 and 2, 2.compareTo(1) is positive, so 2
                // sorts first.
                return comparable2.compareTo(comparable);
        }
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        int i = this.kind;
        switch (i) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }

    @Override // java.util.Comparator
    public Comparator thenComparing(Comparator comparator) {
        int i = this.kind;
        // The combined comparator applies this order first and consults the given one only for
        // ties.
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override // java.util.Comparator, j$.util.Comparator
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        int i = this.kind;
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override // java.util.Comparator, j$.util.Comparator
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        int i = this.kind;
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override // java.util.Comparator, j$.util.Comparator
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        int i = this.kind;
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }

    @Override // java.util.Comparator, j$.util.Comparator
    public Comparator thenComparing(Function function) {
        int i = this.kind;
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override // j$.util.Comparator
    public Comparator thenComparing(Function function, Comparator comparator) {
        int i = this.kind;
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }
}
