/*
 * Immutable list held in one flat array of at most 32 elements. Every change returns a new
 * instance over a fresh copy and leaves the receiver untouched. Growing past 32 elements, by
 * insert or append, hands the full array and a new 32-slot buffer to LargePersistentVector. Bulk
 * appends beyond 32 go through the builder.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class PersistentVector extends PersistentList {

    /**
     * Shared empty instance returned by filter and removeAt instead of a new empty vector.
     */
    public static final PersistentVector EMPTY = new PersistentVector(new Object[0]);
    public final Object[] elements;

    public PersistentVector(Object[] objArr) {
        this.elements = objArr;
    }

    @Override
    public final int getSize() {
        return elements.length;
    }

    @Override
    public final PersistentList insertAt(int i, Object obj) {
        Object[] objArr = this.elements;
        EventTracker.checkPositionIndex(i, objArr.length);
        // An index equal to the size is allowed and means append.
        if (i == objArr.length) {
            return append(obj);
        }
        // Below 32 elements, the new array is one longer: elements before i are kept and the rest
        // shift right by one.
        if (objArr.length < 32) {
            Object[] objArr2 = new Object[objArr.length + 1];
            ArrayUtils.copyPrefix(0, i, 6, objArr, objArr2);
            ArrayUtils.copyShifted(i + 1, i, objArr.length, objArr, objArr2);
            objArr2[i] = obj;
            return new PersistentVector(objArr2);
        }
        // At 32 elements, the same-size copy pushes out the last element, which starts the new
        // buffer. Example: inserting x at 0 into a0..a31 gives x, a0..a30 in the array and a31 in
        // buffer slot 0, with size 33.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        ArrayUtils.copyShifted(i + 1, i, objArr.length - 1, objArr, copyOf);
        copyOf[i] = obj;
        Object obj2 = objArr[31];
        Object[] objArr3 = new Object[32];
        objArr3[0] = obj2;
        return new LargePersistentVector(copyOf, objArr3, objArr.length + 1, 0);
    }

    @Override
    public final PersistentList append(Object obj) {
        Object[] objArr = this.elements;
        if (objArr.length < 32) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length + 1);
            copyOf[objArr.length] = obj;
            return new PersistentVector(copyOf);
        }
        // A full array becomes the first part of a LargePersistentVector, and the appended element
        // fills slot 0 of its new buffer, giving size 33.
        Object[] objArr2 = new Object[32];
        objArr2[0] = obj;
        return new LargePersistentVector(objArr, objArr2, objArr.length + 1, 0);
    }

    @Override
    public final Object get(int i) {
        Object[] objArr = this.elements;
        EventTracker.checkIndex(i, objArr.length);
        return objArr[i];
    }

    @Override
    public final PersistentList appendAll(Collection collection) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        // When the total fits in 32, the collection's elements are copied after the existing ones
        // in iteration order.
        if (collection.size() + length <= 32) {
            int length2 = objArr.length;
            Object[] copyOf = Arrays.copyOf(objArr, collection.size() + length2);
            int length3 = objArr.length;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                copyOf[length3] = it.next();
                length3++;
            }
            return new PersistentVector(copyOf);
        }
        PersistentVectorBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final PersistentVectorBuilder builder() {
        return new PersistentVectorBuilder(this, null, this.elements, 0);
    }

    @Override
    public final int indexOf(Object obj) {
        return ArrayUtils.indexOfElement(obj, this.elements);
    }

    /**
     * Searches from the end. null is matched by identity and other values by equals, and -1 means
     * not found.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        Object[] objArr = this.elements;
        if (obj == null) {
            for (int length = objArr.length - 1; length >= 0; length--) {
                if (objArr[length] == null) {
                    return length;
                }
            }
        } else {
            for (int length2 = objArr.length - 1; length2 >= 0; length2--) {
                if (obj.equals(objArr[length2])) {
                    return length2;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int i) {
        Object[] objArr = this.elements;
        // The start may equal the size, which places the iterator after the last element.
        EventTracker.checkPositionIndex(i, objArr.length);
        return new ArrayOrSingleIterator(i, objArr.length, objArr);
    }

    /**
     * Drops every element for which the predicate returns true and keeps the rest in order. No
     * copy is made until the first match. Example: [a, b, c] with only b matching copies the array
     * at index 1, writes c to slot 1 and returns [a, c]. With no match it returns this; with all
     * matching it returns EMPTY.
     */
    @Override
    public final PersistentList filter(Predicate predicate) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        int length2 = objArr.length;
        Object[] objArr2 = objArr;
        boolean z = false;
        for (int i2 = 0; i2 < length2; i2++) {
            Object obj = objArr[i2];
            if (((Boolean) predicate.invoke(obj)).booleanValue()) {
                if (!z) {
                    objArr2 = Arrays.copyOf(objArr, objArr.length);
                    length = i2;
                    z = true;
                }
            } else if (z) {
                objArr2[length] = obj;
                length++;
            }
        }
        if (length == objArr.length) {
            return this;
        }
        if (length == 0) {
            return EMPTY;
        }
        return new PersistentVector(ArrayUtils.copyOfRange(0, length, objArr2));
    }

    /**
     * Removing the only element returns EMPTY; otherwise the later elements move left by one in a
     * copy one shorter.
     */
    @Override
    public final PersistentList removeAt(int i) {
        Object[] objArr = this.elements;
        EventTracker.checkIndex(i, objArr.length);
        if (objArr.length == 1) {
            return EMPTY;
        }
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length - 1);
        ArrayUtils.copyShifted(i, i + 1, objArr.length, objArr, copyOf);
        return new PersistentVector(copyOf);
    }

    /**
     * The whole array is copied even though only one slot changes, so the receiver stays
     * unchanged.
     */
    @Override
    public final PersistentList setAt(int i, Object obj) {
        Object[] objArr = this.elements;
        EventTracker.checkIndex(i, objArr.length);
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        copyOf[i] = obj;
        return new PersistentVector(copyOf);
    }

}
