/*
 * Holds two values with value equality: equals compares both parts, hashCode combines them so that
 * order matters, and toString prints them as a bound pair.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check also rejects null, so a Pair2 never equals another type even when
        // the parts match.
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 that = (Pair2) other;
        // Null-aware equality on both parts.
        if (!Intrinsics.areEqual(this.first, that.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, that.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object value1 = this.first;
        // Null parts hash to 0, e.g. (null, x) hashes to x.hashCode().
        int resultHash = (value1 == null ? 0 : value1.hashCode()) * 31;
        Object value2 = this.second;
        // Swapping the parts usually changes the hash: parts hashing to 1 and 2 give 1*31+2 = 33,
        // while the swapped pair gives 2*31+1 = 63.
        return resultHash + (value2 != null ? value2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text labels the parts lower and upper.
        sb.append("ApproximationBounds(lower=");
        sb.append(this.first);
        sb.append(", upper=");
        return Analytics.appendAndClose(sb, this.second, ')');
    }
}
