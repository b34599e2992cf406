/*
 * Keeps longs in the first size slots of array and presents them as a List<Long>: get and add box
 * and unbox through getLong and addLong, which do the bounds check and the growth.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * A protobuf repeated int64 field: a growable list of longs kept in a long array.
 */
public final class LongArrayList extends AbstractList<Long> {
    public long[] array;
    public int size;

    public LongArrayList() {
        // Starts with room for 10 values while size stays 0.
        this.array = new long[10];
    }

    public final long getLong(int index) {
        // Checks against size rather than array length, so spare slots past size are never
        // readable.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
        return this.array[index];
    }

    public final void addLong(long value) {
        if (this.size == this.array.length) {
            // When full, grows by half plus one: 10 slots become 16, then 25.
            this.array = Arrays.copyOf(this.array, ((this.size * 3) / 2) + 1);
        }
        this.array[this.size++] = value;
    }

    @Override
    public final Long get(int index) {
        return getLong(index);
    }

    @Override
    public final boolean add(Long value) {
        addLong(value);
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
