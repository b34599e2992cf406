/*
 * Immutable sequence over the first size slots of an array, starting at index zero and never a
 * partial view of a larger list.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Objects;

/** Implementation of {@link ImmutableSequence} backed by a simple array. */
public final class ArrayBackedImmutableList extends ImmutableSequence {

  public static final ArrayBackedImmutableList EMPTY = new ArrayBackedImmutableList(0, new Object[0]);

  public final transient Object[] elements;

  public final transient int size;

  /**
   * Keeps the array reference as given, so callers must not change it afterwards; size may be
   * smaller than elements.length.
   */
  public ArrayBackedImmutableList(int size, Object[] elements) {
    this.elements = elements;
    this.size = size;
  }

  @Override
  public final int copyInto(int index, Object[] dest) {
    // Copies the size elements into dest starting at index and returns the next free slot; e.g.
    // index 3 and size 4 return 7.
    System.arraycopy(elements, 0, dest, index, size);
    return index + size;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int internalArrayEnd() {
    return size;
  }

  @Override
  public final Object get(int index) {
    // Rejects indexes outside 0..size-1, and a null slot throws instead of returning null.
    Preconditions.checkElementIndex(index, size);
    return Objects.requireNonNull(elements[index]);
  }

  @Override
  public final int internalArrayOffset() {
    return 0;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public Object writeReplace() {
    return super.writeReplace();
  }
}
