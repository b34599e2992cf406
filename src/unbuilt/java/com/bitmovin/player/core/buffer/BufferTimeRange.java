/*
 * Immutable pair of nullable Double bounds, start and end, with value equality over both fields
 * and a string form that shows both.
 */
package com.bitmovin.player.core.buffer;

import unnamed.CurrentUserKt;

public final class BufferTimeRange {
    private final Double start;
    private final Double end;

    public BufferTimeRange(final Double start, final Double end) {
        this.start = start;
        this.end = end;
    }

    public final Double getEnd() {
        return this.end;
    }

    public final Double getStart() {
        return this.start;
    }

    @Override
    public boolean equals(Object other) {
        // Both bounds are boxed and may be null, so they are compared through
        // CurrentUserKt.areEqual rather than with ==, which would compare references.
        if (this == other) {
            return true;
        } else if (!(other instanceof BufferTimeRange)) {
            return false;
        } else if (!CurrentUserKt.areEqual(
                this.start, ((BufferTimeRange) other).start)) {
            return false;
        } else if (!CurrentUserKt.areEqual(
                this.end, ((BufferTimeRange) other).end)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null bound counts as 0, so the hash is 31*hash(start) + hash(end). For example, start
        // and end both null give 0.
        Double value = this.start;
        int endHash = 0;
        int startHash = (value == null ? 0 : value.hashCode()) * 31;
        value = this.end;
        if (value != null) {
            endHash = value.hashCode();
        }

        return startHash + endHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BufferTimeRange(start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(')');
        return builder.toString();
    }
}
