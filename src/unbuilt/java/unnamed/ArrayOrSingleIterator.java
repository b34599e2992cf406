/*
 * List iterator over either an array or a single element, with the mode set by the constructor
 * used. The cursor h is inherited from b2. Each move first checks hasNext or hasPrevious and
 * otherwise calls ThrowHelpers.throwNoSuchElement.
 */
package unnamed;

public final class ArrayOrSingleIterator extends b2 {
    public final int $id;
    public final Object value;

    @Override
    public final Object next() {
        switch ($id) {
            case 0:
                if (!hasNext()) {
                    ThrowHelpers.throwNoSuchElement();
                    return null;
                }
                Object[] array = (Object[]) this.value;
                // Post-increment: the element at h is returned and then h moves forward, so h 2
                // returns array[2] and leaves h at 3.
                int i = this.h;
                this.h = i + 1;
                return array[i];
            default:
                if (!hasNext()) {
                    ThrowHelpers.throwNoSuchElement();
                    return null;
                }
                // Only the cursor moves, and the same element is returned at every position.
                this.h++;
                return this.value;
        }
    }

    @Override
    public final Object previous() {
        switch ($id) {
            case 0:
                if (!hasPrevious()) {
                    ThrowHelpers.throwNoSuchElement();
                    return null;
                }
                Object[] array = (Object[]) this.value;
                // Pre-decrement mirrors next: h 3 returns array[2] and leaves h at 2, so
                // alternating next and previous yields the same element.
                int i = this.h - 1;
                this.h = i;
                return array[i];
            default:
                if (!hasPrevious()) {
                    ThrowHelpers.throwNoSuchElement();
                    return null;
                }
                this.h--;
                return this.value;
        }
    }

    /**
     * Single-element mode passes 1 as the second super argument alongside the index.
     */
    public ArrayOrSingleIterator(int index, Object element) {
        super(index, 1);
        this.$id = 1;
        this.value = element;
    }

    public ArrayOrSingleIterator(int index, int size, Object[] array) {
        super(index, size);
        this.$id = 0;
        this.value = array;
    }
}
