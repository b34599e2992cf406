package unnamed;

import java.util.Arrays;

/**
 * A growable array used as a stack while walking a node tree: size is the number of filled slots
 * of content.
 */
public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }

    public final void add(Object element) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(this.size * 2, 16));
        }
        this.content[this.size++] = element;
    }

    public final Object removeAt(int index) {
        Object[] content = this.content;
        Object removed = content[index];
        if (index != this.size - 1) {
            System.arraycopy(content, index + 1, content, index, (this.size - index) - 1);
        }
        this.size--;
        content[this.size] = null;
        return removed;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }
}
