/*
 * Growable list of primitive floats behind the boxed List interface, keeping values in elements[0,
 * size) of a backing array that may be longer than size. Every mutator first calls ensureMutable,
 * so the mutability flag given at construction decides whether changes go through, and
 * mutableCopyWithCapacity returns a mutable copy. equals and hashCode compare float bit patterns,
 * while indexOf and contains compare with ==.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList2 extends AbstractMutableList implements RandomAccess, FloatList {

    /**
     * Shared zero-length array, also reused by mutableCopyWithCapacity(0) instead of a fresh
     * allocation.
     */
    public static final float[] EMPTY_FLOATS = new float[0];

    public static final FloatArrayList2 EMPTY_INSTANCE = new FloatArrayList2(EMPTY_FLOATS, 0, false);

    public float[] elements;
    public int size;

    public FloatArrayList2(float[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Object element) {
        // The cast unboxes a Float, so a null or another boxed type fails here, before the list
        // changes.
        float v = (float) element;
        ensureMutable();
        // Grows only when full, copying the live prefix into an array sized by growCapacity.
        if (size == elements.length) {
            float[] newElements = new float[IntFlagConverter.growCapacity(elements.length, 3, 2, 1, 10)];
            System.arraycopy(elements, 0, newElements, 0, size);
            this.elements = newElements;
        }
        elements[size++] = v;
        return true;
    }

    @Override
    public void add(int index, Object element) {
        float v = (float) element;
        ensureMutable();
        // index may equal size, which appends; anything outside 0..size goes to Exceptions.fail.
        if (index < 0 || index > size) {
            Exceptions.fail(PermissionChecker.outOfBoundsMessage(size, index, (byte) 13, "Index:", ", Size:"));
            return;
        }
        // Example: elements [a, b, c] with size 3 and add(1, x) finds the array full. It copies a,
        // then b and c shifted one place right, into a new array, giving [a, x, b, c] with size 4.
        int nextIdx = index + 1;
        if (size < elements.length) {
            System.arraycopy(elements, index, elements, nextIdx, size - index);
        } else {
            float[] newElements = new float[IntFlagConverter.growCapacity(elements.length, 3, 2, 1, 10)];
            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(elements, index, newElements, nextIdx, size - index);
            this.elements = newElements;
        }
        elements[index] = v;
        size++;
        modCount++;
    }

    @Override
    public boolean addAll(Collection c) {
        ensureMutable();
        Charset collection = Charsets.DEFAULT;
        Objects.requireNonNull(c);
        final FloatArrayList2 list;
        // Other collections go through the parent's addAll; only another FloatArrayList2 takes the
        // bulk array copy.
        if (!(c instanceof FloatArrayList2)) {
            return super.addAll(c);
        } else {
            list = (FloatArrayList2) c;
        }
        final int newElementsCount = list.size;
        if (newElementsCount == 0) {
            return false;
        }
        // Guards size + count against int overflow before the sum is computed.
        if (Integer.MAX_VALUE - size < newElementsCount) {
            throw new OutOfMemoryError();
        }
        final int newSize = size + newElementsCount;
        // Grows to exactly the needed size, with no extra headroom.
        if (newSize > elements.length) {
            this.elements = Arrays.copyOf(elements, newSize);
        }
        System.arraycopy(list.elements, 0, elements, size, list.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    public void checkIndex(int index) {
        // Unlike add(int, Object), index == size is out of range here, because the index must name
        // an existing element.
        if (index < 0 || index >= size) {
            Exceptions.fail(PermissionChecker.outOfBoundsMessage(size, index, (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FloatArrayList2)) {
            return super.equals(o);
        }
        FloatArrayList2 other = (FloatArrayList2) o;
        if (size != other.size) {
            return false;
        }
        final float[] otherElements = other.elements;
        for (int i = 0; i < size; i++) {
            // The bit comparison treats NaN as equal to NaN and 0.0 as different from -0.0,
            // matching hashCode.
            if (Float.floatToIntBits(elements[i]) != Float.floatToIntBits(otherElements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = 31 * result + Float.floatToIntBits(elements[i]);
        }
        return result;
    }

    @Override
    public int indexOf(Object element) {
        // Non-Float arguments, including null, are never found.
        if (!(element instanceof Float)) {
            return -1;
        }
        final float elem = (float) element;
        for (int i = 0, size = this.size; i < size; i++) {
            // == never matches NaN and matches 0.0 against -0.0, unlike the bitwise test in
            // equals.
            if (elements[i] == elem) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop elements, so it is refused.
        if (capacity < size) {
            JsonTransformer.throwUnsupported();
            return null;
        }
        final float[] newElements = (capacity == 0) ? EMPTY_FLOATS : Arrays.copyOf(elements, capacity);
        return new FloatArrayList2(newElements, size, true);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        float[] elements = this.elements;
        float oldValue = elements[index];
        int size = this.size;
        // Removing the last element needs no shift; otherwise the tail moves one place left.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        this.size--;
        modCount++;
        return oldValue;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            Exceptions.fail("toIndex < fromIndex");
            return;
        }
        float[] elements = this.elements;
        // Example: with size 5, removeRange(1, 3) copies elements 3 and 4 to positions 1 and 2 and
        // leaves size 3.
        System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        // Overwrites in place and returns the boxed previous value. This is not a structural
        // change, so modCount stays the same.
        float v = (float) element;
        ensureMutable();
        checkIndex(index);
        float oldValue = elements[index];
        elements[index] = v;
        return oldValue;
    }
}
