/*
 * Growable int buffer: values has spare capacity, size counts the filled slots, and build copies
 * only the first size entries into an IntArrayValue.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayBuilder {
    public int[] values;
    public int size;

    @Override
    public final Object build() {
        int[] copyOf = Arrays.copyOf(this.values, this.size);
        return new IntArrayValue(copyOf);
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] iArr = this.values;
        if (iArr.length < i) {
            // Grow to at least double the current length.
            int length = iArr.length * 2;
            // Example: length 4 with a request for 5 grows to 8, while a request for 20 grows to
            // 20.
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(iArr, i);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
