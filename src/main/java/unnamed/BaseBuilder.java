package unnamed;

import java.util.Arrays;

/**
 * The array-based builder of the app's immutable collections (Guava's ArrayBasedBuilder): it
 * grows its array as elements come; once the array is handed to a built list (forceCopy), the
 * next add copies it first.
 */
public abstract class BaseBuilder {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public BaseBuilder(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("initialCapacity cannot be negative but was: " + initialCapacity);
        }
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    public abstract BaseBuilder add(Object element);

    public final void addInternal(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        int minCapacity = size + 1;
        if (contents.length < minCapacity) {
            int newCapacity = contents.length + (contents.length >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            contents = Arrays.copyOf(contents, newCapacity);
            forceCopy = false;
        } else if (forceCopy) {
            contents = contents.clone();
            forceCopy = false;
        }
        contents[size++] = element;
    }
}
