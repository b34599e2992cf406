package unnamed;

import java.util.Arrays;

/**
 * The fields of a protobuf message that its schema does not know: their tags and values in the
 * order read. EMPTY is shared and never written into; a mutable set grows as fields are added.
 */
public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] objects;
    public boolean mutable;

    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    /** Grows the arrays (by half, at least to 8) so that they hold minimumCapacity fields. */
    public final void ensureCapacity(int minimumCapacity) {
        int[] tags = this.tags;
        if (minimumCapacity > tags.length) {
            int newCapacity = this.count + (this.count / 2);
            if (newCapacity < minimumCapacity) {
                newCapacity = minimumCapacity;
            }
            if (newCapacity < 8) {
                newCapacity = 8;
            }
            this.tags = Arrays.copyOf(tags, newCapacity);
            this.objects = Arrays.copyOf(this.objects, newCapacity);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet set = (UnknownFieldSet) other;
        if (this.count != set.count) {
            return false;
        }
        for (int i = 0; i < this.count; i++) {
            if (this.tags[i] != set.tags[i]) {
                return false;
            }
            Object value = this.objects[i];
            Object otherValue = set.objects[i];
            if (value == null ? otherValue != null : !value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 527 + this.count;
        for (int i = 0; i < this.count; i++) {
            hash = (hash * 31) + this.tags[i];
            hash = (hash * 31) + (this.objects[i] == null ? 0 : this.objects[i].hashCode());
        }
        return hash;
    }
}
